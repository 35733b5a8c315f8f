// Bukkit API stand-in.
package org.bukkit;

public record NamespacedKey(org.bukkit.plugin.Plugin plugin, String key)
{
}
