// Stand-in.
package net.minecraft;

public class class_2302 {
    public int method_9827() { return 7; }

    public int method_9829(class_2680 state) { return state.age(); }

    public class_2680 method_9828(int age) { return new class_2680(age); }

    public boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }

    /**
     * Empty here; in Minecraft a random tick can grow the crop.
     */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
