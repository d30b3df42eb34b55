/*
 * Fabric mod entry point that, at startup, builds the shard item under the identifier made from
 * MOD_ID and "prirotia", keeps it in TIME_SHARD_ITEM, and adds it to an item group through an
 * ItemGroupEvents listener. registerItem attaches the key to the settings, lets the factory build
 * the item, and hands the key and item to class_2378.method_39197.
 */
package prirotia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import prirotia.item.TimeShardItem;

public class TimeShard implements ModInitializer {
    public static final String MOD_ID = "time-shard-xau66gyc";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize runs; the item-group listener reads this field only when the group's
     * entries are built, so it must be assigned first.
     */
    public static class_1792 TIME_SHARD_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Time Shard Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "prirotia");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        TIME_SHARD_ITEM = registerItem(itemKey,
                (settings) -> new TimeShardItem(settings),
                new class_1792.class_1793().method_63686(itemKey).method_7889(64));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((entries) -> {
            entries.method_45421(TIME_SHARD_ITEM);
        });

        LOGGER.info("Time Shard initialized! Hold near crops or furnaces to speed them up.");
    }

    /**
     * Generic so that the caller gets back the factory's concrete item type instead of the base
     * class.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = itemFactory.apply(idSettings);
        class_2378.method_39197(class_7923.field_41178, key, item);
        return item;
    }
}
