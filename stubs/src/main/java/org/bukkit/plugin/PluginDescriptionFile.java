// Bukkit API stand-in.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getVersion)
{
}
