// Stand-in server for two services that can't be had here: the maker's key server (it hands out the translation key
// and secret) and Baidu's AI text translation API (OAuth token and /rpc/2.0/mt/texttrans/v1). It answers in the
// services' shapes and translates by replacing the words of a small Chinese/English table, line by line. It also keeps
// the texts that the feedback page posts to the maker's server.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final String[][] TABLE = {
            {"苹果", "apple"}, {"香蕉", "banana"}, {"你好", "hello"}, {"世界", "world"}, {"学习", "study"},
            {"英语", "English"}, {"老师", "teacher"}, {"学生", "student"}, {"朋友", "friend"}, {"书", "book"},
            {"猫", "cat"}, {"狗", "dog"}, {"喜欢", "like"}, {"我", "I"}, {"你", "you"}, {"是", "is"}};

    private final HttpServer server;
    private final String key;
    private final String secret;
    private final Set<String> tokens = new HashSet<>();
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    public StandInServer(int port, String key, String secret) throws IOException {
        this.key = key;
        this.secret = secret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/keys", this::keys);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rpc/2.0/mt/texttrans/v1", this::translate);
        server.createContext("/feedback", this::feedback);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> getFeedback() {
        return feedback;
    }

    private void feedback(HttpExchange exchange) throws IOException {
        feedback.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, 200, "{\"code\":0}");
    }

    private void keys(HttpExchange exchange) throws IOException {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", query(exchange).get("type"));
        entry.addProperty("key", key);
        entry.addProperty("secret", secret);
        JsonArray answer = new JsonArray();
        answer.add(entry);
        send(exchange, 200, answer.toString());
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject answer = new JsonObject();
        // Unlike Baidu's OAuth 2.0 token endpoint, this one does not check grant_type; only
        // client_id and client_secret must match.
        if (key.equals(query.get("client_id")) && secret.equals(query.get("client_secret"))) {
            String token = UUID.randomUUID().toString();
            synchronized (tokens) {
                tokens.add(token);
            }
            answer.addProperty("access_token", token);
            // Tokens are never removed from the set, so this lifetime is reported but not
            // enforced, and a token stays valid until the server stops.
            answer.addProperty("expires_in", 2592000);
            send(exchange, 200, answer.toString());
        } else {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
            send(exchange, 401, answer.toString());
        }
    }

    private void translate(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        boolean known;
        synchronized (tokens) {
            known = tokens.contains(query(exchange).get("access_token"));
        }
        if (!known) {
            answer.addProperty("error_code", 110);
            answer.addProperty("error_msg", "Access token invalid or no longer valid");
            send(exchange, 200, answer.toString());
            return;
        }
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String from = request.get("from").getAsString();
        String to = request.get("to").getAsString();
        JsonArray results = new JsonArray();
        for (String line : request.get("q").getAsString().split("\n")) {
            JsonObject result = new JsonObject();
            result.addProperty("src", line);
            // Only "zh" as from or to picks a direction. Any other pair, including from "auto",
            // which Baidu detects, returns the source line unchanged.
            result.addProperty("dst", "zh".equals(from) ? toEnglish(line) : "zh".equals(to) ? toChinese(line) : line);
            results.add(result);
        }
        JsonObject result = new JsonObject();
        result.addProperty("from", from);
        result.addProperty("to", to);
        result.add("trans_result", results);
        answer.add("result", result);
        answer.addProperty("log_id", System.nanoTime());
        send(exchange, 200, answer.toString());
    }

    static String toEnglish(String line) {
        for (String[] pair : TABLE) {
            line = line.replace(pair[0], " " + pair[1] + " ");
        }
        return line.trim().replaceAll(" +", " ");
    }

    static String toChinese(String line) {
        Map<String, String> words = new HashMap<>();
        for (String[] pair : TABLE) {
            words.put(pair[1].toLowerCase(), pair[0]);
        }
        Matcher matcher = Pattern.compile("[A-Za-z]+").matcher(line);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = words.get(matcher.group().toLowerCase());
            matcher.appendReplacement(out, word != null ? word : matcher.group());
        }
        return matcher.appendTail(out).toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                String[] pair = part.split("=", 2);
                map.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
