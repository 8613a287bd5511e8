/*
 * Offers two separate tools: character replacement, which every log method applies before writing
 * to the Bukkit logger, and Base64, random keys and AES-GCM encryption. encrypt and decrypt both
 * build their cipher through one helper that derives the AES key from the key and salt strings by
 * PBKDF2, so both calls need the same pair of strings. One SecureRandom serves both the IVs and
 * genKey.
 */
package me.quaralin.canvas.logger;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;

// encrypt gives Base64 of a random IV and the AES-GCM ciphertext, so a wrong key or salt fails.
public class CraftObfuscator implements Obfuscator {

    /**
     * Only lowercase letters are mapped, so "secret" becomes "53cr37" while "SECRET" passes
     * unchanged.
     */
    private static final Map<Character, Character> REPLACEMENTS =
            Map.of('a', '4', 'e', '3', 'i', '1', 'o', '0', 's', '5', 't', '7');
    /**
     * decrypt takes the first 12 bytes of its input as the IV, matching how encrypt lays them out.
     */
    private static final int IV_LENGTH = 12;

    private final SecureRandom random = new SecureRandom();

    @Override
    public String obfuscateMessage(String message) {
        return obfuscateMessage(message, REPLACEMENTS);
    }

    @Override
    public void log(String msg) {
        logMsg(Level.INFO, msg);
    }

    @Override
    public void error(String msg) {
        logMsg(Level.SEVERE, msg);
    }

    @Override
    public void warn(String msg) {
        logMsg(Level.WARNING, msg);
    }

    @Override
    public void logMsg(Level level, String msg) {
        Bukkit.getLogger().log(level, obfuscateMessage(msg));
    }

    @Override
    public String obfuscateMessage(String message, Map<Character, Character> replacements) {
        StringBuilder result = new StringBuilder(message.length());
        for (char c : message.toCharArray()) {
            // Characters with no entry are kept, so the output is as long as the input.
            result.append(replacements.getOrDefault(c, c));
        }
        return result.toString();
    }

    @Override
    public String genKey(int length) {
        StringBuilder key = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(36) gives 0 to 35 and forDigit in base 36 turns that into 0-9 or a-z; a
            // length of 0 gives an empty string.
            key.append(Character.forDigit(random.nextInt(36), 36));
        }
        return key.toString();
    }

    @Override
    public String encodeBase64(String input) {
        return Base64.getEncoder().encodeToString(input.getBytes(UTF_8));
    }

    @Override
    public String decodeBase64(String input) {
        return new String(Base64.getDecoder().decode(input), UTF_8);
    }

    @Override
    public String encrypt(String input, String key, String salt) {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes two encryptions of the same text differ.
        random.nextBytes(iv);
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, salt, new GCMParameterSpec(128, iv))
                    .doFinal(input.getBytes(UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + encrypted.length)
                    .put(iv).put(encrypted).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    @Override
    public String decrypt(String encryptedInput, String key, String salt) {
        // Bad Base64, or data shorter than 12 bytes when the GCMParameterSpec is built, throws
        // IllegalArgumentException, which the catch below does not cover.
        byte[] data = Base64.getDecoder().decode(encryptedInput);
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, salt, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            // A wrong key or salt yields a different AES key, so the 128-bit tag check fails.
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption failed: wrong key or salt", e);
        }
    }

    @Override
    public String generateEncryptionKey(String seed) {
        // Builds a name-based UUID from the seed's bytes, so the same seed always gives the same
        // string.
        return UUID.nameUUIDFromBytes(seed.getBytes(UTF_8)).toString();
    }

    private static Cipher cipher(int mode, String key, String salt, GCMParameterSpec iv)
            throws GeneralSecurityException {
        // Uses 65536 iterations and a 256-bit key, and this derivation runs on every encrypt and
        // decrypt call.
        PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(UTF_8), 65536, 256);
        byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(secret, "AES"), iv);
        return cipher;
    }
}
