/*
 * Loads the properties file once in the constructor and serves copies of the keys, a typed view of
 * the values, the file and the live Properties object; later edits to the file are not seen.
 */
package me.quaralin.canvas.properties;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public class CraftServerProperties implements ServerProperties {

    private final File file;
    private final Properties properties = new Properties();

    public CraftServerProperties(File file) {
        this.file = file;
        try (Reader reader = new FileReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            // Wraps the checked IOException with the file path, so the constructor declares no
            // checked exception.
            throw new UncheckedIOException("Cannot read " + file, e);
        }
    }

    @Override
    public ArrayList<String> getPropertyKeys() {
        return new ArrayList<>(properties.stringPropertyNames());
    }

    // true/false become a Boolean, a whole number an Integer, anything else stays a String.
    @Override
    public HashMap<String, Object> getPropertyMappings() {
        HashMap<String, Object> mappings = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key);
            Object typed = value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : value;
            try {
                // Runs after the boolean check and wins for whole numbers: "20" becomes 20, while
                // "true", "TRUE" or "99999999999" fail to parse and keep their earlier value.
                typed = Integer.valueOf(value);
            } catch (NumberFormatException notWhole) {
            }
            mappings.put(key, typed);
        }
        return mappings;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Properties getRawProperties() {
        return properties;
    }
}
