// Stand-in for the game's server list entry data, as a status ping fills it.
package net.minecraft;

public class class_642 {
    public String field_3752, field_3761; // name, address
    public long field_3758; // ping
    public class_2561 field_3753, field_3760; // player count label, version
    public int field_3756; // protocol
    public class_2926.class_2927 field_41861;
    private final class_9083 status;

    public class_642(String name, String address, class_9083 status) {
        field_3752 = name;
        field_3761 = address;
        this.status = status;
    }

    public class_9083 method_55825() { return status; }

    /** unreachable, incompatible, successful */
    public enum class_9083 { field_47882, field_47883, field_47884 }
}
