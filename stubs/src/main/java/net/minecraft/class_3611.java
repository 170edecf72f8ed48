// Stand-in (stubs/) for Minecraft's Fluid: only its tags are used.
package net.minecraft;

public abstract class class_3611 {
}
