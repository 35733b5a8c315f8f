// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no force or cancel state, unlike Bukkit's event.
 */
public record EntityShootBowEvent(LivingEntity getEntity, ItemStack getBow, Entity getProjectile)
{
}
