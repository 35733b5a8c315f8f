// Bukkit API stand-in: also JavaPlugin.
package org.bukkit.plugin;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class Plugin
{
  private final Map<String, Command> commands = new HashMap<>();
  private PluginDescriptionFile description;
  private File configFile;
  private FileConfiguration config;

  public abstract void onEnable();
  public abstract void onDisable();
  public PluginDescriptionFile getDescription() { return description; }
  public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(configFile)); }
  public void reloadConfig() { config = new FileConfiguration(configFile); }

  public final void init(PluginDescriptionFile description, File configFile)
  {
    this.description = description;
    this.configFile = configFile;
  }

  /**
   * Creates any name on demand, whereas Bukkit gives null for a command not declared in
   * plugin.yml.
   */
  public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }

  public void saveDefaultConfig()
  {
    try {
      if (!configFile.exists()) {
        configFile.getParentFile().mkdirs();
        Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
