// Stand-in.
package net.minecraft;

public record class_2680(int age) {}
