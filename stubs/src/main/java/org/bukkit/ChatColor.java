// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
  DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), WHITE('f');

  private final char code;

  ChatColor(char code) { this.code = code; }
  public String toString() { return "\u00a7" + code; }

  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
  {
    // Replaces every such character; Bukkit converts only those before a color code.
    return textToTranslate.replace(altColorChar, '\u00a7');
  }
}
