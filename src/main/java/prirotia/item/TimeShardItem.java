/*
 * Item whose stacks always show a glint and whose tooltip adds three translated lines, plus a
 * radius line when type.method_8035() is true. The furnace and crop mixins call the static
 * isTimeShardNearby to decide whether to speed up. It looks for any player within EFFECT_RADIUS
 * who holds a shard in either checked stack.
 */
package prirotia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class TimeShardItem extends class_1792 {
    /**
     * Used by the tooltip text and, squared, by the distance filter, so changing it affects both.
     */
    private static final int EFFECT_RADIUS = 8; // 8 block radius
    
    public TimeShardItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always enchanted glint
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.time-shard-xau66gyc.prirotia.tooltip")
                .method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.time-shard-xau66gyc.prirotia.tooltip.effect1")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.time-shard-xau66gyc.prirotia.tooltip.effect2")
                .method_27692(class_124.field_1080));
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Effect Radius: " + EFFECT_RADIUS + " blocks")
                    .method_27692(class_124.field_1064));
        }
    }

    /**
     * Check if a player with a Time Shard is near the given position.
     * Used by mixins to create passive area effect.
     */
    public static boolean isTimeShardNearby(class_1937 world, double x, double y, double z) {
        // On a null world, or one with field_9236 set, no player is searched and the boost never
        // applies.
        if (world == null || world.field_9236) {
            return false;
        }

        // The filter bound is EFFECT_RADIUS squared, 64, matching a squared-distance value: a
        // player 6 blocks away gives 36 and passes, while one 9 blocks away gives 81 and fails.
        // anyMatch stops at the first holder.
        return world.method_18456().stream()
                .filter(player -> player.method_5649(x, y, z) <= (EFFECT_RADIUS * EFFECT_RADIUS))
                .anyMatch(TimeShardItem::isHoldingTimeShard);
    }

    /**
     * instanceof also accepts subclasses of TimeShardItem, and a shard in either stack is enough.
     */
    private static boolean isHoldingTimeShard(class_1657 player) {
        return player.method_6047().method_7909() instanceof TimeShardItem ||
               player.method_6079().method_7909() instanceof TimeShardItem;
    }
}
