// Stand-in.
package net.minecraft;

public record class_1657(double x, double y, double z, class_1799 method_6047, class_1799 method_6079) {
    public double method_5649(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
