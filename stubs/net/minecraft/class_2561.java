// Stand-in for the game's text: a literal, or a key resolved from assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2561 {
    private final String text;   // the literal, or the key when args is not null
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static class_2561 method_43470(String literal) { return new class_2561(literal, null); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public static class_2561 method_43471(String key) { return method_43469(key); }

    public static class_2561 method_43473() { return method_43470(""); }

    /**
     * This stub drops the formatting, unlike the game, which sets it on the text's style. The next
     * two methods drop theirs too.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }

    public class_2561 method_27695(class_124... formattings) { return this; }

    public class_2561 method_54663(int color) { return this; }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        String s = text;
        if (args != null) {
            // This stub looks only in the lang file named by the key's first segment, unlike the
            // game, which searches all loaded ones.
            JsonObject lang = lang(text.split("\\.")[0]);
            if (lang.has(text)) s = String.format(lang.get(text).getAsString(),
                    Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
        }
        StringBuilder all = new StringBuilder(s);
        for (class_2561 sibling : siblings) all.append(sibling.getString());
        return all.toString();
    }

    private static JsonObject lang(String namespace) {
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
