// Stand-in.
package net.minecraft;

public class class_2609 {
    public int cookTicks;

    /**
     * Always true; Minecraft checks remaining fuel.
     */
    protected boolean method_11201() { return true; }

    public static void method_31651(class_3218 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        if (furnace.method_11201()) furnace.cookTicks++;
    }
}
