/*
 * Prints, line by line, what a server list would draw for three sample servers: each row's own
 * name text, followed by what StatusRenderer adds. The draw context here records each call as a
 * line of text instead of drawing it. server() fills an entry the way a status ping would. main
 * then draws each row and passes that row's bounds to StatusRenderer, in that order.
 */
package io.github.beldezo.serverscope;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11560;
import net.minecraft.class_2561;
import net.minecraft.class_2926.class_2927;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4267;
import net.minecraft.class_642;
import net.minecraft.class_642.class_9083;

/** Does the game's part: draws server rows, each followed by what ServerEntryMixin adds, and prints it. */
public final class Example {

    /**
     * When players is given, the count label is set to online/max, so Big gets "55/100"; with null
     * players the label stays unset. The address is the lower-cased name plus .example.net.
     */
    static class_642 server(String name, class_9083 status, long ping, class_2927 players) {
        class_642 server = new class_642(name, name.toLowerCase() + ".example.net", status);
        server.field_3758 = ping;
        server.field_41861 = players;
        if (players != null) server.field_3753 = class_2561.method_43470(players.comp_1280() + "/" + players.comp_1279());
        return server;
    }

    public static void main(String[] args) {
        List<class_11560> sample = new ArrayList<>();
        // The 45 names are five more than the tooltip lists, so Big's tooltip ends with a count of
        // those left out.
        for (int i = 1; i <= 45; i++) sample.add(new class_11560("Player" + i));
        // Modded has capacity 0, so it gets no occupancy bar. Gone's status makes StatusRenderer
        // draw nothing at all.
        List<class_642> servers = List.of(server("Big", class_9083.field_47884, 45, new class_2927(100, 55, sample)),
                server("Modded", class_9083.field_47883, 180, new class_2927(0, 0, List.of())),
                server("Gone", class_9083.field_47882, -1, null));

        class_310 client = new class_310();
        class_332 ctx = new class_332();
        for (int i = 0; i < servers.size(); i++) {
            // Rows are 32 px high and placed 36 px apart, so their tops are at y 10, 46 and 82.
            class_4267.class_4270 row = new class_4267.class_4270(client, servers.get(i), 10, 10 + 36 * i, 300, 32);
            boolean hovered = i == 0; // the mouse is over the first row's ping
            row.method_25343(ctx, 230, 14, hovered, 0f);
            // This call comes after the row's own draw, so its records follow the row's name in
            // ctx.calls.
            StatusRenderer.render(ctx, client, servers.get(i), row.method_73380(), row.method_73382(),
                    row.method_73387(), row.method_73384(), 230, 14, hovered);
        }
        ctx.calls.forEach(System.out::println);
    }
}
