/*
 * Checks the shard item's group entry, tooltip, glint and speed-up of nearby crops and furnaces;
 * the shard field is null unless its id was registered before each test instance is built.
 */
package prirotia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TimeShardTest {
    private final class_1792 shard = class_7923.field_41178.get(class_2960.method_60655(TimeShard.MOD_ID, "prirotia"));

    @Test
    void loadingAddsTheShardToTheFunctionalGroup() {
        List<class_1792> entries = new ArrayList<>();
        // Runs every listener registered for the group; the list must then hold the shard exactly
        // once.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach(listener -> listener.modifyEntries(entries::add));
        assertEquals(List.of(shard), entries);
    }

    @Test
    void shardGlintsAndAdvancedTooltipAddsTheRadius() {
        List<class_2561> lines = new ArrayList<>();
        shard.method_67187(null, null, null, lines::add, () -> false);
        assertEquals(3, lines.size());
        shard.method_67187(null, null, null, lines::add, () -> true);
        // Lines accumulate in the same list, so the advanced call adds four, the last at index 6.
        assertEquals(7, lines.size());
        assertEquals("Effect Radius: 8 blocks", lines.get(6).text());
        assertTrue(shard.method_7886(null));
    }

    @Test
    void holderSpeedsUpCropsAndFurnacesWithinEightBlocks() {
        class_3218 world = new class_3218();
        // Holder at the origin: x = 8 is at squared distance 64, x = 9 at 81.
        world.players.add(new class_1657(0, 0, 0, new class_1799(null), new class_1799(shard)));
        List<Integer> results = new ArrayList<>();
        for (int x = 8; x <= 9; x++) {
            class_2338 pos = new class_2338(x, 0, 0);
            world.method_8652(pos, new class_2680(0), 2);
            for (int i = 0; i < 99; i++) {
                new class_2302().method_9514(world.blocks.get(pos), world, pos, new class_5819());
            }
            class_2609 furnace = new class_2609();
            class_2609.method_31651(world, pos, null, furnace);
            results.add(world.blocks.get(pos).age());
            results.add(furnace.cookTicks);
        }
        // Per x, age then cook ticks: at 8 the crop reaches 7 and the furnace ticks twice; at 9
        // only the stub's own single tick happens.
        assertEquals(List.of(7, 2, 0, 1), results);
    }
}
