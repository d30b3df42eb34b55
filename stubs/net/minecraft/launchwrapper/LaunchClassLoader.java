// Stand-in.
package net.minecraft.launchwrapper;

/**
 * Empty; launchwrapper's is a URLClassLoader.
 */
public class LaunchClassLoader {}
