/*
 * Every message goes through log, whichever method it enters by; log maps the Canvas level to a
 * java.util.logging level and writes to the Bukkit server logger.
 */
package me.quaralin.canvas.logger;

import java.util.logging.Level;

import org.bukkit.Bukkit;

public class CraftCanvasLogger implements CanvasLogger {

    private final Obfuscator obfuscator = new CraftObfuscator();

    @Override
    public void info(String msg) {
        log(LogLevel.INFO, msg);
    }

    @Override
    public void logColored(ConsoleColor color, LogLevel level, String msg) {
        // RESET is appended so the color ends with this message.
        log(level, color.getStringValue() + msg + ConsoleColor.RESET.getStringValue());
    }

    @Override
    public void log(LogLevel level, String msg) {
        Level julLevel = switch (level) {
            case INFO -> Level.INFO;
            case WARNING -> Level.WARNING;
            // java.util.logging has no ERROR level, so ERROR maps to SEVERE.
            case ERROR -> Level.SEVERE;
        };
        Bukkit.getLogger().log(julLevel, msg);
    }

    @Override
    public void error(String msg) {
        log(LogLevel.ERROR, msg);
    }

    @Override
    public void warning(String msg) {
        log(LogLevel.WARNING, msg);
    }

    @Override
    public Obfuscator getObfuscator() {
        return obfuscator;
    }
}
