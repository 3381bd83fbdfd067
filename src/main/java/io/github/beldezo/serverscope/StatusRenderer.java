/*
 * Draws a server list row's coloured ping label and player occupancy bar, and builds that row's
 * tooltip. render draws first, then shows the tooltip only if the row is hovered and either the
 * mouse is over the ping label or Shift is held. The tooltip lines come from buildTooltip.
 * pingColor and quality use the same thresholds (60, 120, 200 and 350 ms) for non-negative pings.
 */
package io.github.beldezo.serverscope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_11560;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2926;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_642;

/** Pure drawing + tooltip construction for a server list row. */
public final class StatusRenderer {

    /**
     * Caps the number of sampled names listed in the tooltip; any remaining players are counted on
     * a single "more" line instead.
     */
    private static final int MAX_LISTED = 40;

    private StatusRenderer() {}

    /**
     * Returns an opaque ARGB colour where each bound is exclusive, so 60 ms is good and 150 ms is
     * fair (0xFFFFFF55); a negative ping gets grey.
     */
    public static int pingColor(long ping) {
        if (ping < 0) return 0xFFAAAAAA;     // N/A (grey)
        if (ping < 60) return 0xFF55FF55;    // excellent
        if (ping < 120) return 0xFFA8FF55;   // good
        if (ping < 200) return 0xFFFFFF55;   // fair
        if (ping < 350) return 0xFFFFAA00;   // poor
        return 0xFFFF5555;                   // bad
    }

    /**
     * Gives the suffix for the "serverscope.q." translation key; it has no negative branch, so any
     * value below 60 yields excellent.
     */
    private static String quality(long ping) {
        if (ping < 60) return "excellent";
        if (ping < 120) return "good";
        if (ping < 200) return "fair";
        if (ping < 350) return "poor";
        return "bad";
    }

    // ---------------------------------------------------------------- drawing

    public static void render(class_332 ctx, class_310 client, class_642 server,
            int x, int y, int width, int height, int mouseX, int mouseY, boolean hovered) {
        class_642.class_9083 status = server.method_55825();
        // Rows in any status other than these two get no ping label, bar or tooltip.
        if (status != class_642.class_9083.field_47884 && status != class_642.class_9083.field_47883) return;
        class_327 textRenderer = client.field_1772;

        // --- ping (right aligned, colored) ---
        int right = x + width;
        String pingStr = server.field_3758 + " ms";
        int countW = server.field_3753 != null ? textRenderer.method_27525(server.field_3753) : 0;
        // Leaves room at the right edge for the player count text plus fixed gaps; for example, a
        // count 20 px wide and a ping 30 px wide give right - 71.
        int pingX = right - 10 - 5 - countW - 6 - textRenderer.method_1727(pingStr);
        ctx.method_25303(textRenderer, pingStr, pingX, y + 1, pingColor(server.field_3758));

        // --- slim occupancy bar along the bottom edge ---
        class_2926.class_2927 players = server.field_41861;
        // The maximum must be positive because it is used as the divisor below.
        if (players != null && players.comp_1279() > 0) {
            int barW = 40;
            int bx = right - barW, by = y + height - 3;
            // The fill is clamped to 1 when online exceeds max; 30 of 40 gives 0.75, which is
            // yellow with a 30 px fill, while 36 of 40 gives 0.9, which is red.
            float fill = Math.min(1f, (float) players.comp_1280() / players.comp_1279());
            int col = fill < 0.5f ? 0xFF55FF55 : fill < 0.85f ? 0xFFFFFF55 : 0xFFFF5555;
            // The dark track is drawn first so the coloured fill paints over it.
            ctx.method_25294(bx, by, bx + barW, by + 2, 0xFF303030);
            ctx.method_25294(bx, by, bx + Math.round(barW * fill), by + 2, col);
        }

        // --- tooltip: hover over the ping, or hold Shift anywhere on the row ---
        if (!hovered) return;
        // The hit box spans the ping text width and 9 px down from the row top.
        boolean overPing = mouseX >= pingX && mouseX <= pingX + textRenderer.method_1727(pingStr)
                && mouseY >= y && mouseY <= y + 9;
        boolean shift = client.method_74187();
        if (overPing || shift) ctx.method_51434(textRenderer, buildTooltip(server), mouseX, mouseY);
    }

    // --------------------------------------------------------------- tooltip

    public static List<class_2561> buildTooltip(class_642 server) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(server.field_3752)
                .method_27695(class_124.field_1065, class_124.field_1067));

        lines.add(class_2561.method_43469("serverscope.address", server.field_3761)
                .method_27692(class_124.field_1080));
        lines.add(class_2561.method_43469("serverscope.status", server.method_55825().name())
                .method_27692(class_124.field_1080));
        // The mask keeps only the 24 RGB bits of the ARGB colour for the text style.
        lines.add(class_2561.method_43469("serverscope.ping", server.field_3758,
                        class_2561.method_43471("serverscope.q." + quality(server.field_3758)))
                .method_54663(pingColor(server.field_3758) & 0xFFFFFF));

        class_2926.class_2927 players = server.field_41861;
        if (players != null) {
            // Rounds to a whole percent, so 7 of 20 gives 35; a zero maximum gives 0 instead of
            // dividing.
            int pct = players.comp_1279() > 0 ? Math.round(100f * players.comp_1280() / players.comp_1279()) : 0;
            lines.add(class_2561.method_43469("serverscope.online",
                    players.comp_1280(), players.comp_1279(), pct).method_27692(class_124.field_1075));
        }
        if (server.field_3760 != null) {
            lines.add(class_2561.method_43469("serverscope.version",
                    server.field_3760, server.field_3756).method_27692(class_124.field_1080));
        }

        // --- player list (the sample the server sends) ---
        lines.add(class_2561.method_43473());
        // A null player block produces an empty sample, which leads to the noplayers line.
        List<class_11560> sample = players != null ? players.comp_1281() : Collections.emptyList();
        if (sample.isEmpty()) {
            lines.add(class_2561.method_43471("serverscope.noplayers")
                    .method_27692(class_124.field_1063));
        } else {
            lines.add(class_2561.method_43471("serverscope.players")
                    .method_27692(class_124.field_1054));
            int n = Math.min(sample.size(), MAX_LISTED);
            for (int i = 0; i < n; i++) {
                lines.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                        .method_10852(class_2561.method_43470(sample.get(i).comp_4423())
                                .method_27692(class_124.field_1068)));
            }
            // players is non-null here because the sample is non-empty; the count includes online
            // players the sample left out, so 50 online with 12 sampled gives 38.
            int hidden = players.comp_1280() - n;
            if (hidden > 0) lines.add(class_2561.method_43469("serverscope.more", hidden)
                    .method_27692(class_124.field_1063));
        }

        // The hint is always the final line, whichever branch ran above.
        lines.add(class_2561.method_43471("serverscope.hint")
                .method_27695(class_124.field_1063, class_124.field_1056));
        return lines;
    }
}
