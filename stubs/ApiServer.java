/*
 * Stand-in for the app's web API, which can't be had here: a small working server on the JDK's
 * HttpServer, written from the app's own calls (rest.APIRequest). Run it with
 *     java stubs/ApiServer.java [port] [users file]      (defaults: 8080, stubs/users.csv)
 * POST /login             JSON {"user_name", "password"}, checked against the users file.
 * POST /add_family_member the member as one flat url-encoded form; name, mobile_no and age are
 *                         required. Members are kept for the server's life and logged to stdout.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final Pattern JSON_STRING = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final List<String[]> users = new ArrayList<>();
    private final List<Map<String, String>> members = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path usersFile = Path.of(args.length > 1 ? args[1] : "stubs/users.csv");
        ApiServer api = new ApiServer();
        List<String> lines = Files.readAllLines(usersFile, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) {
                api.users.add(line.split(",", -1));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/login", api::login);
        server.createContext("/add_family_member", api::addFamilyMember);
        server.start();
        System.out.println("API stub on http://localhost:" + port + "/ with " + api.users.size() + " users");
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> body = new LinkedHashMap<>();
        Matcher matcher = JSON_STRING.matcher(read(exchange));
        while (matcher.find()) {
            body.put(matcher.group(1), matcher.group(2).replaceAll("\\\\(.)", "$1"));
        }
        for (String[] user : users) {
            if (user[0].equals(body.get("user_name")) && user[1].equals(body.get("password"))) {
                System.out.println("login: " + user[0]);
                send(exchange, 200, json("status", "success", "message", "Login successful",
                        "user_name", user[0], "zone", user[2], "uphc", user[3]));
                return;
            }
        }
        System.out.println("login refused: " + body.get("user_name"));
        send(exchange, 401, json("status", "error", "message", "Invalid user name or password"));
    }

    private synchronized void addFamilyMember(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : read(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        for (String key : new String[]{"name", "mobile_no", "age"}) {
            if (form.getOrDefault(key, "").isBlank()) {
                send(exchange, 400, json("status", "error", "message", key + " is required"));
                return;
            }
        }
        members.add(form);
        System.out.println("member " + members.size() + ": " + form);
        send(exchange, 200, json("status", "success", "message", "Family member " + form.get("name") + " saved"));
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String json(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
                    .append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return json.append('}').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
