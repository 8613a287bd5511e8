package me.quaralin.canvas.logger;

import java.util.Map;
import java.util.logging.Level;

public interface Obfuscator {

    //Obfuscate a message
    String obfuscateMessage(String message);

    //Log normal message
    void log(String msg);

    //Log an error message
    void error(String msg);

    //Log a warning message
    void warn(String msg);

    //Log message with custom log level
    void logMsg(Level level, String msg);

    //Replace characters in a string with other characters
    String obfuscateMessage(String message, Map<Character, Character> replacements);

    //Generate a key of a certain length
    String genKey(int length);

    //Encode a string to Base64
    String encodeBase64(String input);

    //Decode a string from Base64
    String decodeBase64(String input);

    //Encrypt a string using a key and salt
    String encrypt(String input, String key, String salt);

    //Decrypt a string using a key and salt
    String decrypt(String encryptedInput, String key, String salt);

    //Generate an encryption key from a seed string
    String generateEncryptionKey(String seed);
}
