// Stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class ItemGroupEvents {
    private static final HashMap<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> group) { return EVENTS.computeIfAbsent(group, key -> new Event()); }

    /**
     * Listeners are only stored here; Fabric invokes them when building the group.
     */
    public static class Event extends ArrayList<ModifyEntries> {
        public void register(ModifyEntries listener) { add(listener); }
    }

    public interface ModifyEntries { void modifyEntries(Entries entries); }

    public interface Entries { void method_45421(class_1792 item); }
}
