/*
 * Runs one scripted session through Server.main before the tests, feeding console lines on
 * standard input. It captures everything printed, minus the plugin's prefix and attribution. The
 * tests then look for startup, reload and disable lines, command replies, and arrow positions for
 * shots with and without the configured bow.
 */
package gartevel;

import static org.junit.Assert.*;

import gartevel.events.TargetListener;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.*;

public final class GarteVelTest
{
  private static final String RECIPE = "recipe EAR/ABA/AAE {A=REDSTONE, B=BOW, E=ENDER_PEARL, R=REDSTONE_BLOCK} -> BOW ";
  private static final String ZEUS = "§9Zeus [§7Homing arrows] {ARROW_DAMAGE=5, DURABILITY=2}\n";
  private static String output;
  
  @BeforeClass
  public static void runSession() throws Exception
  {
    Path config = Path.of("plugins/GarteVel/config.yml");
    Files.deleteIfExists(config);
    // Registered before the plugin starts, so the first test can check, by removing it, that the
    // plugin left this recipe in place.
    Bukkit.addRecipe(new ShapedRecipe(new NamespacedKey(null, "other"), null));
    System.setIn(new FilterInputStream(new ByteArrayInputStream(("join bob 0 0 0 gartevel.give\njoin ann 5 0 20\njoin fay 20 0 10\n"
      + "join far 24 0 24\nbob /gartevel give\nbob shoot 24 1.62 24\ntick 1\ntick 29\ngartevel\ngartevel give BOB\ngartevel give nobody\n"
      + "gartevel give\ngartevel a b c\njoin dan 200 0 0\njoin gus 220 0 10\ndan /gartevel reload\ndan shoot 224 1.62 24\ntick 30\n"
      + "gartevel reload").getBytes()))
    {
      public int read(byte[] bytes, int offset, int length) throws IOException
      {
        // Each console read rewrites the saved config, so the final reload loads the renamed item
        // while the enable output still shows the first name.
        Files.writeString(config, Files.readString(config).replace("9Zeus", "6Apollo"));
        return super.read(bytes, offset, length);
      }
    });
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    GarteVel.main(new String[0]);
    GarteVel.main(new String[] { "version" });
    Server.main(null);
    output = printed.toString().replace(GarteVel.prefix, "").replace(GarteVel.attribution, "");
  }
  
  @Test
  public final void mainEnableReloadAndDisable()
  {
    assertTrue(output.startsWith("GarteVel by Vexlor\nGarteVel Version: 1.0.4\n" + RECIPE + ZEUS + "§6has been §aenabled\n"));
    assertTrue(Bukkit.removeRecipe(new NamespacedKey(null, "other")));
    assertTrue(output.endsWith(RECIPE + ZEUS.replace("9Zeus", "6Apollo") + "Config reloaded\n§6has been §cdisabled\n"));
  }
  
  @Test
  public final void commands()
  {
    assertTrue(output.contains("Verion: 1.0.4\nbob receives BOW " + ZEUS + "[bob] §aZeus is yours.\nOnly players can run this command\nUnkown Command\n"));
    assertTrue(output.contains("[dan] You've no permission!\n"));
  }
  
  @Test
  public final void zeusArrowsHomeOnTheCapturedTarget()
  {
    // 0.82 1.62 0.57 is a unit step at about 35 degrees from the x axis. That is the 45 degree aim
    // turned toward the captured player's 26.6 degree bearing, so this holds only with a turn
    // limit of about 10 degrees.
    assertTrue(output.contains("[bob] §aZeus is yours.\n[bob] §aTarget captured!\narrow at 0.82 1.62 0.57\nfay is hit"));
    // The second shooter holds an unnamed bow, so nothing is captured. Thirty unit steps along the
    // 45 degree aim from x 200 give 221.21 and 21.21.
    assertTrue(output.contains("permission!\narrow at 221.21 1.62 21.21\n"));
    // Only the first shooter's entry remains: its arrow's entry went on the hit, and the unnamed
    // bow added none.
    assertEquals(1, TargetListener.targets.size());
  }
}
