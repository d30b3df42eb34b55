// Stand-in.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public boolean field_9236;
    public final List<class_1657> players = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public List<class_1657> method_18456() { return players; }

    /**
     * Flags are ignored and nothing is returned; Minecraft's method returns a boolean.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); }
}
