// Stand-in for the game's entry in a server's player sample.
package net.minecraft;

public record class_11560(String comp_4423) {}
