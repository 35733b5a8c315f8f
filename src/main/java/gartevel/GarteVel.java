/*
 * Registers the Bukkit plugin, loads display settings and the crafted bow from config, and exposes
 * them through static getters for the listeners and the command. onEnable stores the instance in
 * the static plugin field, because loadConfig and registerRecipe read config and build keys
 * through it. loadConfig fills the messages, limits, name and lore, then registers the recipe from
 * them. A reload must call reloadPlugin and then loadConfig, since loadConfig appends to lore and
 * adds the recipe under a fixed key. When the jar is run from a command line, main prints a banner
 * or the version.
 */
package gartevel;

import gartevel.events.TargetListener;
import gartevel.command.GarteVelCommand;
import gartevel.listener.HomingListener;
import gartevel.listener.arrow.ArrowHitListener;
import gartevel.listener.arrow.ArrowShootListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class GarteVel
  extends JavaPlugin
{
  private static final String VERSION = "1.0.4";
  private static Plugin plugin;
  private static String targetMessage;
  private static String capturedMessage;
  private static double maxDistance;
  private static double maxRotationAngle;
  private static final String zeusKey = "zeus";
  private static String itemName = ChatColor.BLUE + "Zeus";
  private static final Material bowMaterial = Material.BOW;
  /**
   * Raw shared list of lore lines, passed directly to setLore here and in the command class.
   * loadConfig only appends to it, so reloadPlugin clears it first.
   */
  public static List lore = new ArrayList();
  public static String prefix = ChatColor.GREEN + "[=" + ChatColor.DARK_AQUA + "Homing" + ChatColor.DARK_RED + "Arrow" + ChatColor.GREEN + "=] ";
  public static String attribution = ChatColor.WHITE + " | " + ChatColor.RED + "Plugin by Vexlor (Standalone Version)";
  
  /**
   * Null args and empty args both print the banner, since args[0] on an empty array throws and the
   * catch returns early.
   */
  private static void printUsage(final String[] args) {
		if(args == null) {
			System.out.println("GarteVel by Vexlor");
			
		}
		else {
			final String cmd;
			try {
			 cmd = args[0];
			}
			catch(final IndexOutOfBoundsException e) {
				System.out.println("GarteVel by Vexlor");
				
				
				
				return;
			}
			// Lower-cased first, so "VERSION" or "Version" also matches the version case.
			switch(cmd.toLowerCase()) {
			case "version":
				System.out.println("GarteVel Version: " + VERSION);
				break;
				default: System.out.println("GarteVel by Vexlor");
				break;
			}
		}
		
	}
  
  /**
   * Runs only when the jar is started from a command line. The server uses onEnable instead.
   */
  public static void main(final String[] args)
  {
    printUsage(args);
  }
  
  private static String getVersion() {
	  return VERSION;
  }

  public final void onEnable()
  {
    // Set before anything else, because saveDefaultConfig and loadConfig both go through this
    // static reference.
    plugin = this;
    // Writes the bundled config file only when none exists yet, so loadConfig always has a file to
    // read.
    saveDefaultConfig();
    
    loadConfig();
    Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD + "has been " + ChatColor.GREEN + "enabled" + attribution);
    
    registerListeners(plugin, new HomingListener(), new ArrowHitListener(), new ArrowShootListener(), new TargetListener());
    getCommand("gartevel").setExecutor(new GarteVelCommand());
  }
  
  public final void onDisable()
  {
    // getPlugin returns null after this, so static methods that use plugin must not run once the
    // plugin is disabled.
    plugin = null;
    Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GOLD + "has been " + ChatColor.RED + "disabled" + attribution);
  }
  
  private static void registerListeners(Plugin plugin, Listener... listeners)
  {
    for (Listener listener : listeners) {
      Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
    }
  }
  
  public static Plugin getPlugin()
  {
    return plugin;
  }
  
  /**
   * Builds the result from the current itemName and lore, so it must run after loadConfig has set
   * them. The unsafe variant adds the enchantments without Bukkit's applicability checks.
   */
  private static void registerRecipe()
  {
    ItemStack bowStack = new ItemStack(bowMaterial);
    ItemMeta meta = bowStack.getItemMeta();
    
    meta.setDisplayName(itemName);
    meta.setLore(lore);
    bowStack.setItemMeta(meta);
    bowStack.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
    bowStack.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
    ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(plugin, zeusKey), bowStack);
    // Reading the rows gives an ender pearl in the top-left and bottom-right corners, a redstone
    // block in the top-right, a bow in the centre and redstone in the other five slots.
    recipe.shape("EAR", "ABA", "AAE");
    recipe.setIngredient('R', Material.REDSTONE_BLOCK);
    recipe.setIngredient('E', Material.ENDER_PEARL);
    recipe.setIngredient('B', Material.BOW);
    recipe.setIngredient('A', Material.REDSTONE);
    Bukkit.addRecipe(recipe);
  }
  
  /**
   * This only clears state. loadConfig must follow, or the item has no lore and no recipe exists.
   */
  public static void reloadPlugin()
  {
    plugin.reloadConfig();
    
    Bukkit.removeRecipe(new NamespacedKey(plugin, zeusKey));
    lore.clear();
  }
  
  /**
   * Turns '&' colour codes into Minecraft colour codes. For example, "&cHit" becomes red "Hit".
   */
  public static void loadConfig()
  {
    ensureConfigDefaults();
    String targetMsg = plugin.getConfig().getString("command_target_message");
    String capturedMsg = plugin.getConfig().getString("target_captured");
    targetMessage = ChatColor.translateAlternateColorCodes('&', targetMsg);
    capturedMessage = ChatColor.translateAlternateColorCodes('&', capturedMsg);
    maxDistance = plugin.getConfig().getDouble("MaxDistance");
    // Each configured line is appended to the existing list, so calling this twice without
    // clearing doubles the lore.
    plugin.getConfig().getStringList("lore").stream().forEach(l -> {
      lore.add(ChatColor.translateAlternateColorCodes('&'
        , l));
    });
    itemName = ChatColor.translateAlternateColorCodes('&'
      , plugin.getConfig().getString("item_name"));
    maxRotationAngle = plugin.getConfig().getDouble("MaxRotationAngle");
    
    registerRecipe();
  }
  
  /**
   * Runs before any value is read. It puts a marker string into itemName or lore when item_name or
   * lore is absent from the config.
   */
  private static void ensureConfigDefaults()
  {
    if (plugin.getConfig().getString("item_name") == null)
    {
      plugin.getConfig().setDefaults(plugin.getConfig());
      itemName = "§cError_404";
    }
    if (plugin.getConfig().getString("lore") == null)
    {
      plugin.getConfig().setDefaults(plugin.getConfig());
      lore.add("§cError_404");
    }
  }
  
  private static String getZeusKey()
  {
    return zeusKey;
  }
  
  public static Material getBowMaterial()
  {
    return bowMaterial;
  }
  
  public static String getItemName()
  {
    return itemName;
  }
  
  public static String getTargetMessage()
  {
    return targetMessage;
  }
  
  public static String getCapturedMessage()
  {
    return capturedMessage;
  }
  
  public static double getMaxRotationAngle()
  {
    return maxRotationAngle;
  }
  
  public static double getMaxDistance()
  {
    return maxDistance;
  }
}
