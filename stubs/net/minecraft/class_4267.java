// Stand-in for the game's multiplayer server list; only its row, the mixin's target, is used.
package net.minecraft;

public class class_4267 {
    public record class_4270(class_310 field_19119, class_642 field_19120, int x, int y, int width, int height) {
        public int method_73380() { return x; }

        public int method_73382() { return y; }

        public int method_73387() { return width; }

        public int method_73384() { return height; }

        /** The row's own part: its server's name. */
        public void method_25343(class_332 ctx, int mouseX, int mouseY, boolean hovered, float delta) {
            ctx.method_25303(field_19119.field_1772, field_19120.field_3752, x + 35, y + 1, 0xFFFFFFFF);
        }
    }
}
