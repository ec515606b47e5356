/*
 * Stand-in for the parish server, which can't be had here: a small HTTP server on loopback that
 * answers the app's change of password and contact form as JSON, {"status", "response"}. It keeps
 * each user's new password and each message in memory, and computes every answer from the
 * request. Started with `mvn -q test-compile exec:java` (see README.md), or by the tests.
 */
package parishserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParishServer {
    /** The newest password of each user id that changed it. */
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Every contact message accepted, as the app sent it. */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ParishServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/changepassword", exchange -> answer(exchange, this::changePassword));
        server.createContext("/contact", exchange -> answer(exchange, this::contact));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject changePassword(JsonObject request) {
        String missing = missing(request, "user_id", "password", "key");
        if (missing != null) {
            return reply("0", "Password not changed: no " + missing + " given");
        }
        String userId = request.get("user_id").getAsString();
        passwords.put(userId, request.get("password").getAsString());
        return reply("1", "Password changed for user " + userId);
    }

    private JsonObject contact(JsonObject request) {
        String missing = missing(request, "recipient", "message", "key");
        if (missing != null) {
            return reply("0", "Message not sent: no " + missing + " given");
        }
        messages.add(request);
        return reply("1", "Message sent to " + request.get("recipient").getAsString());
    }

    /** The first of the fields that is absent or empty, or null when all are there. */
    private static String missing(JsonObject request, String... fields) {
        for (String field : fields) {
            JsonElement value = request.get(field);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                return field;
            }
        }
        return null;
    }

    private static JsonObject reply(String status, String response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("response", response);
        return reply;
    }

    private static void answer(HttpExchange exchange, Function<JsonObject, JsonObject> handler) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement request = body.isEmpty() ? null : JsonParser.parseString(body);
        JsonObject reply = handler.apply(request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject());
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Listens at the port of the app's server_url setting. */
    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("name=\"server_url\">[^<]*:(\\d+)/").matcher(strings);
        if (!url.find()) {
            throw new IllegalStateException("No port in the server_url setting");
        }
        new ParishServer(Integer.parseInt(url.group(1)));
        System.out.println("Parish server stand-in listening on 127.0.0.1:" + url.group(1));
    }
}
