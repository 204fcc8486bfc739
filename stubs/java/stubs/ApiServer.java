package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the bus company's HTTP server, which can't be had here: it answers every endpoint
 * of data/api/ApiSpecification from a JSON data file (stubs/api-data.json), by the request's path
 * and parameters, 404 for an unknown id. Run: java stubs.ApiServer PORT [DATA_FILE].
 */
public final class ApiServer {

    static final int PAGE_SIZE = 20;
    static final int MAX_NEIGHBORS = 4;

    private final JsonObject data;

    private ApiServer(JsonObject data) {
        this.data = data;
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        ApiServer api = new ApiServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/api-data.json");
        System.out.println("API stub on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        try {
            answer = "POST".equals(exchange.getRequestMethod()) ? post(path, exchange) : get(path, query);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement get(String[] path, Map<String, String> query) {
        String last = path[path.length - 1];
        switch (path[0]) {
            case "info":
                return data.get("info");
            case "rutaDetalle":
                return first("rutaDetalle", o -> o.get("gid").getAsString().equals(query.get("grupo"))
                        && o.get("ruta").getAsString().equals(query.get("ruta")));
            case "vehiculos":
                if (path.length == 3 && path[1].equals("qr")) {
                    return first("vehiculos", o -> o.get("qr").getAsString().equals(last));
                }
                if (path.length == 3 && path[1].equals("location")) {
                    return data.getAsJsonObject("locations").get(last);
                }
                return path.length == 2 ? vehicle(last) : null;
            case "retrasos":
                if (path.length == 1) {
                    return page(query);
                }
                switch (path[1]) {
                    case "detail":
                        return delayOf(query.get("placa"), 0);
                    case "previous":
                        return delayOf(query.get("placa"), 1);
                    case "vecinos":
                        return neighbors(query);
                    default:
                        return first("retrasos", o -> o.get("id").getAsString().equals(last));
                }
            default:
                return null;
        }
    }

    /** device-unlock/activate: the code must match the data file's; a wrong one gets 404. */
    private JsonElement post(String[] path, HttpExchange exchange) throws IOException {
        if (!String.join("/", path).equals("device-unlock/activate")) {
            return null;
        }
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject unlock = data.getAsJsonObject("unlock");
        if (!request.has("code") || !request.has("deviceId")
                || !unlock.get("code").getAsString().equals(request.get("code").getAsString())) {
            return null;
        }
        JsonObject answer = unlock.deepCopy();
        answer.remove("code");
        return answer;
    }

    private JsonObject vehicle(String id) {
        return first("vehiculos", o -> o.get("deviceID").getAsString().equals(id));
    }

    /** The delays of a group and route, PAGE_SIZE a page from page 0. */
    private JsonArray page(Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        List<JsonObject> all = all("retrasos", o -> o.get("groupID").getAsString().equals(query.get("grupo"))
                && o.get("ruta").getAsString().equals(query.get("ruta")));
        JsonArray answer = new JsonArray();
        all.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).forEach(answer::add);
        return answer;
    }

    /** The plate's delays, newest first: age 0 is the last one, 1 the one before it. */
    private JsonObject delayOf(String placa, int age) {
        List<JsonObject> delays = all("retrasos", o -> o.get("placa").getAsString().equals(placa));
        delays.sort(Comparator.comparingLong((JsonObject o) -> o.get("creation").getAsLong()).reversed());
        return age < delays.size() ? delays.get(age) : null;
    }

    /**
     * The other vehicles of the device's group and route, nearest departure first, skipping
     * {@code offset}, at most MAX_NEIGHBORS.
     */
    private JsonArray neighbors(Map<String, String> query) {
        JsonObject self = vehicle(query.get("deviceID"));
        if (self == null) {
            return null;
        }
        long salida = self.get("salida").getAsLong();
        List<JsonObject> others = all("vehiculos", o -> o != self
                && o.get("groupID").getAsInt() == self.get("groupID").getAsInt()
                && o.get("ruta").getAsString().equals(self.get("ruta").getAsString()));
        others.sort(Comparator.comparingLong(o -> Math.abs(o.get("salida").getAsLong() - salida)));
        JsonArray answer = new JsonArray();
        others.stream().skip(Long.parseLong(query.getOrDefault("offset", "0"))).limit(MAX_NEIGHBORS)
                .forEach(answer::add);
        return answer;
    }

    private JsonObject first(String table, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = all(table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JsonObject> all(String table, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
