// Bukkit API stand-in: also PluginCommand.
package org.bukkit.command;

/**
 * Holds only a name and executor; Bukkit's PluginCommand also carries aliases, usage and a
 * permission.
 */
public class Command
{
  private final String name;
  private CommandExecutor executor;

  public Command(String name) { this.name = name; }
  public String getName() { return name; }
  public CommandExecutor getExecutor() { return executor; }
  public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
