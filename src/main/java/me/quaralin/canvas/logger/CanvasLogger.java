package me.quaralin.canvas.logger;

/*
 * This class is used to easily log color codes to the
 * Server console.
 */
public interface CanvasLogger {

    /**
     * These are ANSI escape sequences. Text after a colour code keeps that colour until RESET is
     * written, so coloured output should end with RESET.
     */
    enum ConsoleColor {
        WHITE("\u001B[37m"),
        CYAN("\u001B[36m"),
        RESET("\u001B[0m"),
        PURPLE("\u001B[35m"),
        BLUE("\u001B[34m"),
        YELLOW("\u001B[33m"),
        GREEN("\u001B[32m"),
        RED("\u001B[31m"),
        BLACK("\u001B[30m");

        private final String stringValue;

        ConsoleColor(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getStringValue() {
            return stringValue;
        }
    }

    /**
     * These are the only levels log and logColored accept.
     */
    enum LogLevel {
        INFO,
        WARNING,
        ERROR
    }

    //Log normal message
    void info(String msg);

    //Log message with color code
    void logColored(ConsoleColor color, LogLevel level, String msg);

    //Log message with a custom level
    void log(LogLevel level, String msg);

    //Log an error message
    void error(String msg);

    //Log warning message
    void warning(String msg);

    Obfuscator getObfuscator();

}
