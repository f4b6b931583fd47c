// Replacement for the app's API server, which can't be had here. It answers, under /v1, the three
// calls that the presenters make: GET participants (read from stubs/participants.json, their
// relative cover and video paths made absolute on this server), POST sessions (users by
// facebook_id, a fresh app_token at each sign-in) and POST votes (checked against the user's
// current app_token and the known participants, recorded, and answered with a new app_token).
// State lives in memory. Start: ApiServer [port [data file]]; it listens on 127.0.0.1 only.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private final HttpServer server;
    private final String url;
    private final JsonObject participants;
    private final Map<String, JsonObject> usersByFacebookId = new HashMap<>();
    private final List<Integer> votes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public ApiServer(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
        participants = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement item : participants.getAsJsonArray("participants")) {
            JsonObject participant = item.getAsJsonObject().getAsJsonObject("participant");
            for (String key : new String[]{"cover_2x", "video"}) {
                participant.addProperty(key, url + "/" + participant.get(key).getAsString());
            }
        }
        server.createContext("/v1/participants", handler("GET"));
        server.createContext("/v1/sessions", handler("POST"));
        server.createContext("/v1/votes", handler("POST"));
        server.start();
    }

    public String getUrl() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** How many votes this server has recorded for the participant. */
    public synchronized int votesFor(int participantId) {
        int count = 0;
        for (int voted : votes) {
            if (voted == participantId) {
                count++;
            }
        }
        return count;
    }

    private HttpHandler handler(final String method) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                int status = 200;
                JsonObject answer;
                try {
                    if (!exchange.getRequestMethod().equals(method)) {
                        status = 405;
                        answer = errors("method not allowed");
                    } else if (path.endsWith("/participants")) {
                        answer = participants();
                    } else {
                        JsonElement body = JsonParser.parseReader(
                                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                        answer = path.endsWith("/sessions") ? session(request) : vote(request);
                    }
                } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                        | ClassCastException e) {
                    status = 400;
                    answer = errors("malformed request");
                }
                byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        };
    }

    private synchronized JsonObject participants() {
        return participants.deepCopy();
    }

    private synchronized JsonObject session(JsonObject request) {
        JsonObject given = request.has("user") ? request.getAsJsonObject("user") : new JsonObject();
        if (!given.has("facebook_id") || !given.has("facebook_access_token")) {
            return errors("facebook_id and facebook_access_token are required");
        }
        String facebookId = given.get("facebook_id").getAsString();
        JsonObject user = usersByFacebookId.get(facebookId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", usersByFacebookId.size() + 1);
            user.addProperty("facebook_id", facebookId);
            user.addProperty("first_name", "");
            user.addProperty("last_name", "");
            usersByFacebookId.put(facebookId, user);
        }
        for (String key : new String[]{"facebook_access_token", "first_name", "last_name"}) {
            if (given.has(key)) {
                user.add(key, given.get(key));
            }
        }
        user.addProperty("app_token", newToken());
        return user.deepCopy();
    }

    private synchronized JsonObject vote(JsonObject request) {
        JsonObject answer = new JsonObject();
        JsonObject user = null;
        for (JsonObject candidate : usersByFacebookId.values()) {
            if (request.has("user_id") && candidate.get("id").equals(request.get("user_id"))) {
                user = candidate;
            }
        }
        JsonObject vote = request.has("vote") ? request.getAsJsonObject("vote") : new JsonObject();
        answer.addProperty("success", false);
        if (user == null || !user.get("app_token").equals(request.get("app_token"))) {
            answer.addProperty("message", "Tu sesión no es válida, vuelve a iniciar sesión");
        } else if (!vote.has("participant_id") || !isParticipant(vote.get("participant_id"))) {
            answer.addProperty("message", "El participante no existe");
        } else {
            votes.add(vote.get("participant_id").getAsInt());
            user.addProperty("app_token", newToken());
            answer.addProperty("success", true);
            answer.addProperty("message", "¡Gracias por tu voto!");
            answer.add("app_token", user.get("app_token"));
        }
        return answer;
    }

    private boolean isParticipant(JsonElement id) {
        for (JsonElement item : participants.getAsJsonArray("participants")) {
            if (item.getAsJsonObject().getAsJsonObject("participant").get("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject errors(String message) {
        JsonObject answer = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        answer.add("errors", errors);
        return answer;
    }

    private String newToken() {
        return new java.math.BigInteger(130, random).toString(32);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/participants.json");
        System.out.println("API replacement listening at " + server.getUrl());
    }
}
