/*
 * Stand-in for the app's REST server, which can't be had here. A small working replacement built on
 * the JDK's HttpServer and gson: it binds 127.0.0.1, keeps its data in memory (seeded from
 * stubs/seed.json) and answers the calls of the endpoint interfaces in br.com.welsario.rest.endpoint.
 * Records travel as JSON objects keyed by the app's model field names.
 *
 * Run: java -cp <gson jar> stubs/src/standin/StandInServer.java [port] [seed file]
 * (port 0 or none: a free port; the URL is printed.)
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    static final long TOKEN_LIFETIME_MS = 8L * 60 * 60 * 1000;

    /** Households, individuals or visits: stored records by server id, with owner and time of change. */
    static class Store {
        final Map<Integer, JsonObject> records = new LinkedHashMap<>();
        final Map<Integer, String> owners = new HashMap<>();
        final Map<Integer, Long> changed = new HashMap<>();
        int nextId = 1;

        void put(JsonObject record, String owner) {
            JsonElement id = record.get("id");
            int key = id != null && !id.isJsonNull() && id.getAsInt() != 0 ? id.getAsInt() : nextId;
            nextId = Math.max(nextId, key + 1);
            record.addProperty("id", key);
            record.addProperty("status", 0);
            if (record.has("atualizadoLocalmente")) {
                record.addProperty("atualizadoLocalmente", false);
            }
            records.put(key, record);
            owners.put(key, owner);
            changed.put(key, System.currentTimeMillis());
        }

        JsonArray ownedBy(String owner) {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : records.entrySet()) {
                if (owner.equals(owners.get(e.getKey()))) {
                    list.add(e.getValue());
                }
            }
            return list;
        }

        boolean changedSince(String owner, long time) {
            for (Integer key : records.keySet()) {
                if (owner.equals(owners.get(key)) && changed.get(key) > time) {
                    return true;
                }
            }
            return false;
        }
    }

    static class Session {
        final String cns;
        final long expiration;

        Session(String cns, long expiration) {
            this.cns = cns;
            this.expiration = expiration;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> agents = new ArrayList<>();
    private final JsonObject seed;
    private final Store households = new Store();
    private final Store individuals = new Store();
    private final Store visits = new Store();
    private final Map<String, Session> sessions = new HashMap<>();
    private HttpServer server;

    public StandInServer(String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, JsonObject.class);
        }
        for (JsonElement agent : seed.getAsJsonArray("agents")) {
            agents.add(agent.getAsJsonObject());
        }
        // The seeded records belong to the first agent; uploaded ones, to the agent of the token.
        String owner = agents.get(0).get("cns").getAsString();
        load(households, "households", owner);
        load(individuals, "individuals", owner);
        load(visits, "visits", owner);
    }

    private void load(Store store, String name, String owner) {
        for (JsonElement record : seed.getAsJsonArray(name)) {
            store.put(record.getAsJsonObject(), owner);
        }
    }

    /** Binds 127.0.0.1 on the port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 400, message(String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        JsonElement body = "GET".equals(method) ? null
                : gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);

        if ("POST".equals(method) && path.equals("/api/Login")) {
            JsonObject request = body.getAsJsonObject();
            JsonObject agent = agent(string(request, "username"));
            if (agent == null || !string(agent, "password").equals(string(request, "password"))) {
                reply(exchange, 401, message("CNS ou senha inválidos"));
                return;
            }
            String token = newToken();
            long expiration = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            sessions.put(token, new Session(string(agent, "cns"), expiration));
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", token);
            answer.addProperty("expiration", expiration);
            reply(exchange, 200, answer);
            return;
        }

        Session session = session(exchange.getRequestHeaders().getFirst("Authorization"));
        if (session == null) {
            reply(exchange, 401, message("Token ausente, inválido ou expirado"));
            return;
        }
        String[] parts = path.split("/");
        // "/api/Sync/Visits/<cns>" gives the route "GET Sync/Visits" and the last part "<cns>".
        boolean api = parts.length > 2 && parts[1].equals("api");
        String route = !api ? "" : method + " " + parts[2] + (parts.length > 3 ? "/" + parts[3] : "");
        String last = parts[parts.length - 1];
        Store store = api ? store(parts[2]) : null;

        if (route.equals("GET Account/" + last) && parts.length == 4) {
            JsonObject agent = agent(last);
            reply(exchange, agent == null ? 404 : 200, agent == null ? message("ACS não encontrado") : agent);
        } else if (route.startsWith("PUT Account/") && parts.length == 5 && last.equals("version")) {
            if (!parts[3].equals(session.cns)) {
                reply(exchange, 403, message("Só o próprio ACS altera a sua versão"));
                return;
            }
            JsonObject agent = agent(session.cns);
            agent.add("versionCode", body.getAsJsonObject().get("versionCode"));
            agent.add("versionName", body.getAsJsonObject().get("versionName"));
            reply(exchange, 200, agent);
        } else if (route.equals("GET Sync/City")) {
            JsonArray cities = new JsonArray();
            cities.add(agent(session.cns).get("municipio"));
            reply(exchange, 200, cities);
        } else if (route.equals("GET Sync/neighborhoods") || route.equals("GET Sync/places")
                || route.equals("GET Sync/placeTypes")) {
            reply(exchange, 200, seed.get(last));
        } else if (route.equals("GET Sync/Visits") && parts.length == 5) {
            reply(exchange, 200, visits.ownedBy(last));
        } else if (route.equals("GET Sync/Desktop")) {
            long since = parseDate(query(exchange, "date"));
            reply(exchange, 200, gson.toJsonTree(households.changedSince(session.cns, since)
                    || individuals.changedSince(session.cns, since) || visits.changedSince(session.cns, since)));
        } else if (store != null && route.endsWith("/News") && "POST".equals(method)) {
            reply(exchange, 200, store.ownedBy(string(body.getAsJsonObject(), "cns")));
        } else if (store != null && parts.length == 3 && ("POST".equals(method) || "PUT".equals(method) && store != visits)) {
            // POST stores new households and individuals under new server ids, and visits under the id the
            // app gave them (the app merges downloaded visits by id); PUT replaces stored ones by id.
            JsonArray stored = new JsonArray();
            for (JsonElement record : body.getAsJsonArray()) {
                JsonObject copy = record.getAsJsonObject().deepCopy();
                if ("POST".equals(method) && store != visits) {
                    copy.remove("id");
                }
                store.put(copy, session.cns);
                stored.add(copy);
            }
            reply(exchange, 200, stored);
        } else {
            reply(exchange, 404, message("Rota desconhecida: " + method + " " + path));
        }
    }

    private Store store(String name) {
        return name.equals("Households") ? households : name.equals("Individuals") ? individuals
                : name.equals("Visits") ? visits : null;
    }

    private JsonObject agent(String cns) {
        for (JsonObject agent : agents) {
            if (string(agent, "cns").equals(cns)) {
                return agent;
            }
        }
        return null;
    }

    private Session session(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Session session = sessions.get(authorization.substring("Bearer ".length()));
        if (session != null && session.expiration < System.currentTimeMillis()) {
            sessions.remove(authorization.substring("Bearer ".length()));
            return null;
        }
        return session;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    /** The app sends its last synchronization date as "MM-dd-yyyy HH:mm:ss". */
    private static long parseDate(String date) {
        try {
            return new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("data inválida: " + date);
        }
    }

    private static String query(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = new StandInServer(args.length > 1 ? args[1] : "stubs/seed.json");
        port = server.start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/");
    }
}
