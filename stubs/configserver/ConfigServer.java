// Stand-in for the app's config server (not part of the app): answers
// POST <base>api/queryConfigByKey, form field key, with the AdConfigModel JSON that its data holds
// for that key, and code 0 with a message for a key it does not hold. It listens on 127.0.0.1 only.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ConfigServer {

    private final HttpServer server;
    private final JsonObject answers;

    private ConfigServer(String data) throws IOException {
        answers = JsonParser.parseString(data).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the answers of the data (a JSON object from key to answer) on a free port. */
    public static ConfigServer start(String data) throws IOException {
        return new ConfigServer(data);
    }

    /** What api.baseUrl is set to for the app to call this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String key = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && "key".equals(URLDecoder.decode(pair[0], "UTF-8"))) {
                key = URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        JsonElement answer = key == null ? null : answers.get(key);
        if (answer == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("code", 0);
            unknown.addProperty("msg", "no config for key " + key);
            answer = unknown;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
