// Stand-in for the game's client: its text renderer and whether Shift is held.
package net.minecraft;

public class class_310 {
    public final class_327 field_1772 = new class_327();
    public boolean shiftDown;

    public boolean method_74187() { return shiftDown; }
}
