/*
 * Fixes the positions, colours and tooltip text that StatusRenderer produces. Each test reads the
 * records of a draw context that logs every call as a string, with a text renderer that makes each
 * character 6 px wide. In what render() returns, call 0 is the ping text, 1 and 2 are the bar's
 * track and fill, and 3 is the tooltip when one is shown. tooltip() reads buildTooltip's lines as
 * plain strings.
 */
package io.github.beldezo.serverscope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_11560;
import net.minecraft.class_2561;
import net.minecraft.class_2926.class_2927;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4267;
import net.minecraft.class_642;
import net.minecraft.class_642.class_9083;

import org.junit.jupiter.api.Test;

class StatusRendererTest {

    /** What a row at 0,0, 220 by 32, draws beyond its own part, as ServerEntryMixin calls it. */
    static List<String> render(class_642 server, int mouseX, int mouseY, boolean hovered, boolean shift) {
        class_310 client = new class_310();
        client.shiftDown = shift;
        class_332 ctx = new class_332();
        class_4267.class_4270 row = new class_4267.class_4270(client, server, 0, 0, 220, 32);
        // The row's own method_25343 is not called, so the recorded calls hold only what
        // StatusRenderer draws.
        StatusRenderer.render(ctx, client, server, row.method_73380(), row.method_73382(), row.method_73387(),
                row.method_73384(), mouseX, mouseY, hovered);
        return ctx.calls;
    }

    static class_642 server(class_9083 status, int online, int max) {
        // Ping 45 and an empty sample, so the tooltip lists no names.
        return Example.server("Hub", status, 45, new class_2927(max, online, List.of()));
    }

    static List<String> drawn(int online, int max) {
        return render(server(class_9083.field_47884, online, max), 0, 0, false, false);
    }

    @Test
    void pingLeftOfPlayerCountInBandColour() {
        // "15/20" and "45 ms" are 30 px each: 220 - 21 - 30 - 30.
        assertEquals("text \"45 ms\" at 139,1 #FF55FF55", drawn(15, 20).get(0));
    }

    @Test
    void occupancyBarTrackThenFill() {
        // The bar is the row's right-hand 40 px, on rows 29 to 31. 15/20 is 75%, and 75% of 40 px
        // is 30 px, so the fill ends at 210.
        assertEquals(List.of("fill 180,29 to 220,31 #FF303030", "fill 180,29 to 210,31 #FFFFFF55"),
                drawn(15, 20).subList(1, 3));
    }

    @Test
    void tooltipOverPingOrWithShift() {
        class_642 server = server(class_9083.field_47883, 15, 20);
        // The ping text spans x 139 to 169 at y 1, so the mouse at 150,5 is over it.
        assertTrue(render(server, 150, 5, true, false).get(3).startsWith("tooltip at 150,5\n  Hub\n"));
        assertTrue(render(server, 10, 20, true, true).get(3).startsWith("tooltip at 10,20"));
        // Without Shift, a mouse away from the ping gets no tooltip. Shift alone does not help
        // when the row is not hovered.
        assertEquals(3, render(server, 10, 20, true, false).size());
        assertEquals(3, render(server, 150, 5, false, true).size());
    }

    @Test
    void otherStatusDrawsNothing() {
        // Status field_47882 draws no ping, no bar and no tooltip, even when hovered with Shift
        // held.
        assertEquals(List.of(), render(server(class_9083.field_47882, 15, 20), 150, 5, true, true));
    }

    @Test
    void noBarWithoutCapacityOrPlayerList() {
        // A 0/0 count and a null player list both leave only the ping text.
        assertEquals(1, drawn(0, 0).size());
        assertEquals(1, render(Example.server("Hub", class_9083.field_47884, 45, null), 0, 0, false, false).size());
    }

    @Test
    void fillClampedAtFull() {
        // 30/20 is 150%, but the fill stops at the track's end, 220, in the red used for the
        // highest occupancy.
        assertEquals("fill 180,29 to 220,31 #FFFF5555", drawn(30, 20).get(2));
    }

    static List<String> tooltip(class_642 server) {
        return StatusRenderer.buildTooltip(server).stream().map(class_2561::getString).toList();
    }

    @Test
    void colourAndQualityBandEdges() {
        // Ping -1 gets grey yet keeps the word excellent, so the colour and the word are chosen
        // separately.
        long[] pings = {-1, 0, 60, 120, 200, 350};
        int[] colours = {0xFFAAAAAA, 0xFF55FF55, 0xFFA8FF55, 0xFFFFFF55, 0xFFFFAA00, 0xFFFF5555};
        String[] words = {"excellent", "excellent", "good", "fair", "poor", "bad"};
        for (int i = 0; i < pings.length; i++) {
            assertEquals(colours[i], StatusRenderer.pingColor(pings[i]));
            assertEquals("Ping: " + pings[i] + " ms (" + words[i] + ")",
                    tooltip(Example.server("Hub", class_9083.field_47884, pings[i], null)).get(3));
        }
        // 9/40 is 22.5%, which fills 9 px in green. 10/20 is 50%, 20 px in yellow. 17/20 is 85%,
        // 34 px in red.
        assertEquals("fill 180,29 to 189,31 #FF55FF55", drawn(9, 40).get(2));
        assertEquals("fill 180,29 to 200,31 #FFFFFF55", drawn(10, 20).get(2));
        assertEquals("fill 180,29 to 214,31 #FFFF5555", drawn(17, 20).get(2));
    }

    @Test
    void tooltipListsFortyNamesAndCountsTheRest() {
        List<String> lines = tooltip(Example.server("Hub", class_9083.field_47884, 45,
                new class_2927(100, 55, Collections.nCopies(45, new class_11560("P")))));
        assertEquals("Online: 55/100 (55%)", lines.get(4));
        // The overflow count is 15, the 55 online minus the 40 names listed, not the 45 in the
        // sample. The last listed name is at index 46.
        assertEquals(List.of(" \u2022 P", "... and 15 more"), lines.subList(46, 48));
        assertEquals(49, lines.size());
    }

    @Test
    void tooltipWithoutPlayerListOrVersion() {
        class_642 server = Example.server("Hub", class_9083.field_47884, 45, null);
        // The status line shows the enum constant's name, and without a version the fifth line is
        // blank.
        assertEquals(List.of("Hub", "Address: hub.example.net", "Status: field_47884", "Ping: 45 ms (excellent)", "",
                "No players listed", "Hover the ping or hold Shift to show this"), tooltip(server));
        server.field_3760 = class_2561.method_43470("1.21.9");
        server.field_3756 = 773;
        // Once a version is set, its line takes fifth place, with the protocol number in brackets.
        assertEquals("Version: 1.21.9 (protocol 773)", tooltip(server).get(4));
    }
}
