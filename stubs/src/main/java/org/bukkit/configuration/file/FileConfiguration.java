// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object>
{
  public FileConfiguration(File file)
  {
    try (Reader reader = new FileReader(file)) {
      putAll(new Yaml().load(reader));
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Does nothing, so missing keys never fall back to defaults as they do in Bukkit.
   */
  public void setDefaults(FileConfiguration defaults) { }
  public String getString(String path) { return Objects.toString(get(path), null); }
  public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
  public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, List.of()); }
}
