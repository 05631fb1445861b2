// Stand-in for Bukkit's FileConfiguration and its options(): "path: value" lines
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public class FileConfiguration {
    final Properties values = new Properties();
    final Properties defaults = new Properties();
    boolean copyDefaults;

    public void addDefault(String path, Object value) { defaults.setProperty(path, String.valueOf(value)); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
    public boolean getBoolean(String path) { return Boolean.parseBoolean(values.getProperty(path, defaults.getProperty(path))); }

    /**
     * A missing file leaves the values empty without error, while Bukkit's load(File) throws
     * FileNotFoundException.
     */
    public void load(File file) {
        try (Reader in = new FileReader(file)) {
            // Read as Properties, so only flat "path: value" lines count, and nested YAML as
            // Bukkit writes it would not give dotted paths.
            values.load(in);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(File file) {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file)) {
            // Writes flat dotted keys sorted by name, one per line, where Bukkit writes the path's
            // segments as nested YAML sections.
            new TreeMap<>(values).forEach((path, value) -> out.println(path + ": " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
