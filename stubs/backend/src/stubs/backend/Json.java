// Stand-in replacement of the app's backend, for running and testing here: JSON helpers and the reply envelope.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class Json {

    /** A validation failure; the dispatcher turns it into a FAILED envelope carrying the message. */
    static final class Invalid extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Invalid(String message) {
            super(message);
        }
    }

    private Json() {
    }

    /** Finds a key ignoring case and underscores, so "userName", "UserName" and "user_name" all match. */
    static JsonElement find(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement direct = o.get(key);
        if (direct != null) {
            return direct;
        }
        String wanted = key.replace("_", "").toLowerCase();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().replace("_", "").toLowerCase().equals(wanted)) {
                return e.getValue();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = find(o, key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static String trimmed(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.trim();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String need(JsonObject o, String key, String label) {
        String s = str(o, key);
        if (blank(s)) {
            throw new Invalid(label + " is required.");
        }
        return s.trim();
    }

    static Double num(JsonObject o, String key) {
        String s = str(o, key);
        if (blank(s)) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int needInt(JsonObject o, String key, String label) {
        Double d = num(o, key);
        if (d == null || d != Math.floor(d)) {
            throw new Invalid(label + " must be a whole number.");
        }
        return d.intValue();
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("yes"));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = find(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = find(o, key);
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static void check(boolean condition, String message) {
        if (!condition) {
            throw new Invalid(message);
        }
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        return new JsonPrimitive(v.toString());
    }

    /** Builds an object from key/value pairs: of("a", 1, "b", "x"). */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** The envelope every service reply uses. */
    static JsonObject envelope(boolean success, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", success ? "SUCCESS" : "FAILED");
        o.addProperty("statusMessageEn", message);
        o.addProperty("statusMessageAr", message);
        o.addProperty("statusMessageUr", message);
        o.addProperty("errorCode", success ? 0 : 1);
        o.add("result", el(result));
        return o;
    }

    static JsonObject ok(String message, Object result) {
        return envelope(true, message, result);
    }

    static JsonObject fail(String message) {
        return envelope(false, message, null);
    }

    static boolean hasAttachment(JsonObject body) {
        for (JsonElement e : arr(body, "attachments")) {
            if (e.isJsonObject() && !blank(str(e.getAsJsonObject(), "byteStream"))) {
                return true;
            }
        }
        return false;
    }

    static int attachmentCount(JsonObject body) {
        int n = 0;
        for (JsonElement e : arr(body, "attachments")) {
            if (e.isJsonObject() && !blank(str(e.getAsJsonObject(), "byteStream"))) {
                n++;
            }
        }
        return n;
    }
}
