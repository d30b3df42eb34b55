package prirotia.mixin;

import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import prirotia.item.TimeShardItem;

@Mixin(class_2302.class)
public class CropBlockMixin {

    /**
     * The crop hook runs before the original body and cancels nothing, so normal growth still
     * happens afterwards.
     */
    @Inject(method = "method_9514", at = @At("HEAD"))
    private void timeshard$accelerateCropGrowth(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // Check if any player with a Time Shard is holding it nearby
        if (TimeShardItem.isTimeShardNearby(world, pos.method_10263(), pos.method_10264(), pos.method_10260())) {
            // The cast goes through Object because this class is not declared a subclass of
            // class_2302, though at runtime this is the target block.
            class_2302 cropBlock = (class_2302) (Object) this;

            // If crop is not fully grown, advance its age by one
            // This means crops grow faster! 
            if (!cropBlock.method_9825(state) && random.method_43048(2) == 0) { // 50% chance for extra growth
                int currentAge = cropBlock.method_9829(state);
                int maxAge = cropBlock.method_9827();
                if (currentAge < maxAge) {
                    // The extra growth adds exactly one age step, for example 3 to 4, and never
                    // goes past maxAge.
                    world.method_8652(pos, cropBlock.method_9828(currentAge + 1), 2);
                }
            }
        }
    }
}
