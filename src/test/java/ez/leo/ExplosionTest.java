/*
 * Starts the stubbed server twice in one setup, then checks the block rows it prints and the
 * config file it leaves. The first start has no config and a ten-block row. The second runs on a
 * hand-edited one-line config with a two-block row. The tests read only what setup captured, plus
 * Explosion.locations.
 */
package ez.leo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.craftbukkit.Main;
import org.junit.*;

public class ExplosionTest {
    static final Path CONFIG = Paths.get("plugins/BetterExplosions/config.yml");
    static String first, written, edited, kept;

    /**
     * Returns everything the start printed by pointing System.out at a buffer while Main.main
     * runs.
     */
    static String start(String... row) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(row);
        System.setOut(out);
        return printed.toString();
    }

    @BeforeClass
    public static void startTwice() throws Exception {
        Files.deleteIfExists(CONFIG);
        first = start("OBSIDIAN", "STONE", "GRASS", "MYCEL", "SAND", "TNT", "THIN_GLASS", "LEAVES", "TORCH", "GLASS");
        written = new String(Files.readAllBytes(CONFIG));
        // Replaces the written config with one line, so the second start finds the block effect
        // off and the regeneration key missing.
        Files.write(CONFIG, "Settings.ExplosionBlockEffect: false\n".getBytes());
        edited = start("STONE", "SAND");
        kept = new String(Files.readAllBytes(CONFIG));
        Files.delete(CONFIG);
    }

    @Test
    public void startWritesConfigOnce() {
        assertEquals("Settings.ExplosionBlockEffect: true\nSettings.ExplosionRegeneration: true\n", written);
        assertEquals("Settings.ExplosionBlockEffect: false\n", kept);
    }

    @Test
    public void explosionThrowsSolidBlocksKeepsGlassAndCancelsLanding() {
        assertTrue(first.contains("2 seconds: [OBSIDIAN, AIR, AIR, AIR, AIR, AIR, AIR, AIR, AIR, GLASS] thrown [OBSIDIAN, STONE, DIRT, DIRT, DIRT]"));
    }

    @Test
    public void blocksGrowBackAndObsidianBlowsUpAgain() {
        assertTrue(first.contains("3 minutes: [OBSIDIAN, STONE, GRASS, MYCEL, SAND, TNT, THIN_GLASS, LEAVES, TORCH, GLASS] thrown [OBSIDIAN, STONE, DIRT, DIRT, DIRT, OBSIDIAN]"));
    }

    @Test
    public void settingsOffRemoveThrownBlocksAndLeaveAir() {
        assertTrue(edited.endsWith("3 minutes: [AIR, AIR] thrown []\n"));
        assertTrue(Explosion.locations.isEmpty());
    }
}
