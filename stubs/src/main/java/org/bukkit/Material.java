// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
  BOW, ENDER_PEARL, REDSTONE, REDSTONE_BLOCK
}
