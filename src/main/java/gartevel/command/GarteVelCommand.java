/*
 * Handles the gartevel command. With no arguments it replies with the version from the plugin
 * description. With "reload" and permission it reloads the config and rebuilds name, lore and
 * recipe through GarteVel. With "give" it builds the configured bow and gives it to the sender or
 * to a named online player. Everything it reads from GarteVel depends on loadConfig having run
 * during onEnable.
 */
package gartevel.command;

import gartevel.GarteVel;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;

public final class GarteVelCommand
  implements CommandExecutor
{
  /**
   * onEnable registers one executor instance, so this field keeps the last player looked up by the
   * two-argument give across command calls.
   */
  private Player targetPlayer;
  
  public final boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (command.getName().equalsIgnoreCase("gartevel"))
    {
      if (args.length == 0)
      {
        // The version comes from the plugin description, not from the constant in GarteVel.
        PluginDescriptionFile description = GarteVel.getPlugin().getDescription();
        sender.sendMessage(GarteVel.prefix + "Verion: " + description.getVersion() + GarteVel.attribution);
        return true;
      }
      if (args.length == 1)
      {
        if (args[0].equalsIgnoreCase("reload"))
        {
          if (sender.hasPermission("gartevel.reload"))
          {
            // Clears lore and the recipe before loadConfig appends and re-adds them.
            GarteVel.reloadPlugin();
            GarteVel.loadConfig();
            sender.sendMessage(GarteVel.prefix + "Config reloaded");
            return true;
          }
          sender.sendMessage(GarteVel.prefix + "You've no permission!");
          return true;
        }
        
        // A give without permission, or any other single word, falls through to the final return
        // with no reply.
        if ((args[0].equalsIgnoreCase("give")) && 
          (sender.hasPermission("gartevel.give")))
        {
          // The cast below needs this check, because only a player has an inventory to receive the
          // bow.
          if (!(sender instanceof Player))
          {
            sender.sendMessage(GarteVel.prefix + "Only players can run this command");
            return true;
          }
          // This item is built the same way as the recipe result in GarteVel.loadConfig. Keep
          // name, lore and enchantments in step.
          ItemStack itemstack = new ItemStack(GarteVel.getBowMaterial());
          ItemMeta itemData = itemstack.getItemMeta();
          itemData.setDisplayName(GarteVel.getItemName());
          itemData.setLore(GarteVel.lore);
          itemstack.setItemMeta(itemData);
          itemstack.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
          itemstack.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
          Player p = (Player)sender;
          p.getInventory().addItem(itemstack);
          sender.sendMessage(GarteVel.getTargetMessage());
          return true;
        }
      }
      else if (args.length == 2)
      {
        if ((args[0].equalsIgnoreCase("give")) && 
          (sender.hasPermission("gartevel.give")))
        {
          try {
            // Looks up an online player by name and yields null when none matches.
            this.targetPlayer = Bukkit.getPlayer(args[1]);
          }
          catch (Exception e) {
            sender.sendMessage(GarteVel.getTargetMessage());
          }
          // the named player is not online
          if (this.targetPlayer == null) {
            return true;
          }
          ItemStack itemstack = new ItemStack(GarteVel.getBowMaterial());
          ItemMeta itemData = itemstack.getItemMeta();
          itemData.setDisplayName(GarteVel.getItemName());
          itemData.setLore(GarteVel.lore);
          itemstack.setItemMeta(itemData);
          itemstack.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
          itemstack.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
          this.targetPlayer.getInventory().addItem(itemstack);
          // The message goes to the player who receives the bow, not to the sender.
          this.targetPlayer.sendMessage(GarteVel.getTargetMessage());
          return true;
        }
      }
      else
      {
        // Three or more arguments end up here.
        sender.sendMessage(GarteVel.prefix + "Unkown Command");
        return true;
      }
    }
    // Returning true on every path stops Bukkit from printing the command's usage text.
    return true;
  }
}
