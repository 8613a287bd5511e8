/*
 * Server properties, as a key list, key-to-value mappings, their File and the raw Properties.
 */
package me.quaralin.canvas.properties;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public interface ServerProperties {
    ArrayList<String> getPropertyKeys();

    HashMap<String, Object> getPropertyMappings();

    File getFile();

    Properties getRawProperties();
}
