package prirotia.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import prirotia.item.TimeShardItem;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    
    // Set while the extra tick runs, so the injected tick does not recurse into itself
    @Unique
    private static boolean timeshard$inExtraTick = false;

    @Shadow
    protected abstract boolean method_11201();
    
    /**
     * The injection sits at the head of the same static method it calls again. The flag below
     * keeps that to one extra call, so a furnace gets at most two ticks per tick however many
     * holders are near.
     */
    @Inject(method = "method_31651", at = @At("HEAD"))
    private static void timeshard$accelerateFurnaceSmelting(
            class_3218 world,
            class_2338 pos,
            class_2680 state,
            class_2609 blockEntity,
            CallbackInfo ci) {
        
        // Check if any player with a Time Shard is holding it nearby
        if (!timeshard$inExtraTick && TimeShardItem.isTimeShardNearby(world, pos.method_10263(), pos.method_10264(), pos.method_10260())) {
            // Run an extra tick to speed up the furnace
            // This makes the furnace process twice as fast as normal
            timeshard$inExtraTick = true;
            try {
                class_2609.method_31651(world, pos, state, blockEntity);
            } finally {
                // Clearing the flag in finally means an exception in the extra tick does not leave
                // every later furnace stuck without its boost.
                timeshard$inExtraTick = false;
            }
        }
    }
}
