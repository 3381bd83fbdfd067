// Stand-in for the game's text renderer: every character is 6 px wide.
package net.minecraft;

public class class_327 {
    public int method_1727(String s) { return 6 * s.length(); }

    public int method_27525(class_2561 text) { return method_1727(text.getString()); }
}
