// Stand-in for the game's server status data; only its player counts are used.
package net.minecraft;

import java.util.List;

public class class_2926 {
    /** max, online, sample */
    public record class_2927(int comp_1279, int comp_1280, List<class_11560> comp_1281) {}
}
