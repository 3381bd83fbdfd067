// Stand-in for the game's draw context: it records each call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each call as a line of text and draws nothing, unlike the game's draw context.
 */
public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        calls.add(String.format("text \"%s\" at %d,%d #%08X", text, x, y, color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        StringBuilder s = new StringBuilder("tooltip at " + x + "," + y);
        for (class_2561 line : lines) s.append("\n  ").append(line.getString());
        calls.add(s.toString());
    }
}
