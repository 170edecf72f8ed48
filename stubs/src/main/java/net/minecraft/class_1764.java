// Stand-in (stubs/) for Minecraft's CrossbowItem.
package net.minecraft;

public class class_1764 extends class_1792 {
}
