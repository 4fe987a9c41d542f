// Stand-in for the app's backend, written for tests: seed users (user name / plain password) vendedor1/secreto1 ... vendedor5/secreto5.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A small HTTP server on 127.0.0.1 that answers every path of the app's network/ApiService in the envelope
 * {"message", "internal_code", "response_object"} (internal_code 200 = OK, 1..6 = the app's RESPONSE_1..6, other
 * refusals 400/401/402/403/404/409), always with HTTP 200 and JSON. State lives in memory, fresh from /seed.json at
 * each start. Files are served under /media/: uploads as sent, anything else generated (a solid-colour PNG for
 * picture names, a small HTML or text page otherwise). Security codes are "sent" to {@link #outbox()}.
 * Seed: plan 1 (gift store, requires profile picture and badge) has vendedor1, 2, 4; plan 2 (PayPal) has vendedor3
 * (verified PayPal account) and vendedor5 (account awaiting verification); employee ids MX-2001 (plan 1) and
 * CO-4001 (plan 2) are pre-registered but not registered; the user name of a new registration is its employee id.
 * Alone: main(port) prints the security codes; the README has the command.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private final List<String> outbox = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer http;
    private final Backend backend;
    private volatile boolean echo;

    private StubServer(int port) throws IOException {
        String base = "http://127.0.0.1:" + port;
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            text = new String(Req.readAll(in), StandardCharsets.UTF_8);
        }
        JsonObject seed = Req.GSON.fromJson(text.replace("{BASE}", base), JsonObject.class);
        backend = new Backend(base, seed, line -> {
            outbox.add(line);
            if (echo) System.out.println(line);
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::api);
        http.createContext("/media/", this::media);
        http.start(); // no executor: one thread answers every request in turn, so the state needs no locks
    }

    /** Binds 127.0.0.1:port with a fresh state from seed.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** Every security code sent so far, in order, as "destination code". */
    public List<String> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** The code of the last outbox entry, or null. */
    public String lastCode() {
        synchronized (outbox) {
            if (outbox.isEmpty()) return null;
            String line = outbox.get(outbox.size() - 1);
            return line.substring(line.lastIndexOf(' ') + 1);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        server.echo = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/ (security codes are printed below)");
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = backend.handle(new Req(ex));
        } catch (Fail f) {
            reply = Backend.envelope(f.code, f.getMessage(), null);
        } catch (JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
            reply = Backend.envelope(Backend.BAD, "Solicitud mal formada: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Backend.envelope(500, "Error interno del servidor: " + e, null);
        }
        send(ex, "application/json; charset=utf-8", Req.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange ex) throws IOException {
        String[] type = new String[1];
        byte[] body = backend.media(ex.getRequestURI().getPath().substring("/media/".length()), type);
        send(ex, type[0], body);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        Req.readAll(ex.getRequestBody());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
