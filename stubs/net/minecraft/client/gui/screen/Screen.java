// Stand-in.
package net.minecraft.client.gui.screen;

public class Screen {
}
