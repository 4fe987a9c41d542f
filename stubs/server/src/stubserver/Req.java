// Stand-in for the app's backend, written for tests: one parsed HTTP request, its refusal type and JSON helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** One request: method, path without the leading "/", query, form, JSON body or multipart file. */
final class Req {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final String method, path, type;
    final Map<String, String> query = new HashMap<>();
    final byte[] raw;
    private JsonObject body;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath().trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        path = p.trim();
        type = ex.getRequestHeaders().getFirst("Content-Type");
        raw = readAll(ex.getRequestBody());
        String q = ex.getRequestURI().getRawQuery();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) q = (q == null ? "" : q + "&") + new String(raw, StandardCharsets.UTF_8);
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!k.isEmpty()) query.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    /** A query or form value, else a JSON body value; null when absent. */
    String v(String k) {
        if (query.containsKey(k)) return query.get(k);
        JsonObject b = body();
        return b == null ? null : s(b, k);
    }

    /** A value that must be present and non-blank, trimmed. */
    String need(String k) {
        String x = v(k);
        if (x == null || x.trim().isEmpty()) throw new Fail(400, "Falta el dato obligatorio: " + k);
        return x.trim();
    }

    JsonObject body() {
        if (body == null && raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) body = GSON.fromJson(text, JsonObject.class);
        }
        return body;
    }

    /** The multipart part named "file": {file name, bytes}. */
    Object[] file() {
        String t = type == null ? "" : type;
        int i = t.indexOf("boundary=");
        if (!t.startsWith("multipart/") || i < 0) throw new Fail(400, "Se esperaba un archivo (multipart, parte \"file\")");
        String b = t.substring(i + 9);
        if (b.indexOf(';') >= 0) b = b.substring(0, b.indexOf(';'));
        byte[] delim = ("--" + b.trim().replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int headEnd = indexOf(raw, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(raw, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int f = head.indexOf("filename=\"");
                String name = f < 0 ? "archivo" : head.substring(f + 10, head.indexOf('"', f + 10));
                return new Object[]{name.isEmpty() ? "archivo" : name, Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2))};
            }
            pos = next;
        }
        throw new Fail(400, "Falta la parte \"file\" con el archivo");
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null ? 0 : (int) Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key/value pairs; numbers stay JSON numbers, null becomes JSON null. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], el(kv[i + 1]));
        return r;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A copy of the listed keys ("a,b,c"), null where the source has none. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(",")) {
            JsonElement e = src == null ? null : src.get(k.trim());
            r.add(k.trim(), e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return r;
    }

    static <T> JsonArray map(Collection<T> l, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        for (T x : l) a.add(el(f.apply(x)));
        return a;
    }

    /** The objects of an array member (the same instances, so changes stick). */
    static List<JsonObject> list(JsonObject o, String k) {
        return list(o == null ? null : o.get(k));
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) r.add(e.getAsJsonObject());
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}

/** A refusal: becomes {"message": message, "internal_code": code, "response_object": null}. */
final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
