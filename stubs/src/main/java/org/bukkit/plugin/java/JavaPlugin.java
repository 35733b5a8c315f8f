// Bukkit API stand-in: see Plugin.
package org.bukkit.plugin.java;

public abstract class JavaPlugin extends org.bukkit.plugin.Plugin
{
}
