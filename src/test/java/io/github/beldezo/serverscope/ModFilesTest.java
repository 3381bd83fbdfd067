/*
 * Checks that the first mixin config named in fabric.mod.json leads, through its package and its
 * first client entry, to a class that loads.
 */
package io.github.beldezo.serverscope;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

class ModFilesTest {

    static JsonObject read(String name) {
        return JsonParser.parseReader(new InputStreamReader(ModFilesTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }

    @Test
    void loaderReachesTheMixinFromTheModFile() throws Exception {
        JsonObject config = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        // Class.forName throws if the joined name does not resolve, and that fails the test.
        Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString());
    }
}
