/*
 * Replacement for the music service's web API (the real server can't be had here): a local HTTP
 * server that answers the endpoints com.mk.spotify.api.SpotifyService declares from the small
 * catalogue below, with search filtered by the query, paging by offset and limit, look-up by id
 * and the API's error bodies (404 for unknown ids, 401 for missing or unknown tokens). Its
 * /api/token handler is a plain stand-in for sign-in's token endpoint: it issues tokens for any
 * code or refresh token. start() runs it on a free localhost port and returns the base URL, which
 * goes into the SpotifyClient.BASE_URL_PROPERTY system property.
 */
package com.mk.spotify.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class WebApiServer {
    private static final String CATALOGUE = """
            {
              "artists": [
                {"id": "ar1", "name": "Aurora Lane", "followers": 1200},
                {"id": "ar2", "name": "Blue Harbor", "followers": 340}
              ],
              "albums": [
                {"id": "al1", "name": "Northern Lights", "artist": "ar1", "group": "album", "tracks": ["tr1", "tr2", "tr3"]},
                {"id": "al2", "name": "Harbor Nights", "artist": "ar2", "group": "single", "tracks": ["tr4", "tr5"]}
              ],
              "tracks": [
                {"id": "tr1", "name": "First Light", "album": "al1"},
                {"id": "tr2", "name": "Light Rain", "album": "al1"},
                {"id": "tr3", "name": "Northern Road", "album": "al1"},
                {"id": "tr4", "name": "Harbor Lights", "album": "al2"},
                {"id": "tr5", "name": "Low Tide", "album": "al2"}
              ],
              "playlists": [
                {"id": "pl1", "name": "Morning Light", "owner": "Test User", "tracks": ["tr1", "tr4", "tr2"]},
                {"id": "pl2", "name": "Evening Calm", "owner": "Test User", "tracks": ["tr5", "tr3"]}
              ],
              "shows": [
                {"id": "sh1", "name": "Garden Talk", "publisher": "Green Radio", "episodes": ["ep1", "ep2"]},
                {"id": "sh2", "name": "Night Stories", "publisher": "Quiet Hours", "episodes": ["ep3"]}
              ],
              "episodes": [
                {"id": "ep1", "name": "Spring Planting", "show": "sh1"},
                {"id": "ep2", "name": "Light and Shade", "show": "sh1"},
                {"id": "ep3", "name": "The Lighthouse", "show": "sh2"}
              ],
              "categories": [
                {"id": "mood", "name": "Mood", "playlists": ["pl1", "pl2"]},
                {"id": "wellness", "name": "Wellness", "playlists": ["pl2"]}
              ],
              "me": {"tracks": ["tr1", "tr4", "tr5"], "shows": ["sh1"], "playlists": ["pl1", "pl2"]}
            }
            """;
    private static final JsonObject catalogue = JsonParser.parseString(CATALOGUE).getAsJsonObject();
    /** Access tokens this server issued, with the time (ms) each one expires. */
    private static final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private static String baseUrl;

    private WebApiServer() {
    }

    /** Starts the server once per process on a free localhost port; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            InetAddress host = InetAddress.getLoopbackAddress();
            HttpServer server = HttpServer.create(new InetSocketAddress(host, 0), 0);
            server.createContext("/v1/", WebApiServer::handleApi);
            server.createContext("/api/token", WebApiServer::handleToken);
            server.start();
            baseUrl = "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/v1/";
        }
        return baseUrl;
    }

    private static void handleToken(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String grantType = form.getOrDefault("grant_type", "");
        boolean code = grantType.equals("authorization_code") && form.containsKey("code");
        if (!code && !(grantType.equals("refresh_token") && form.containsKey("refresh_token"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            send(exchange, 400, error);
            return;
        }
        String accessToken = "access-" + UUID.randomUUID();
        accessTokens.put(accessToken, System.currentTimeMillis() + 3600_000L);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        if (code) {
            body.addProperty("refresh_token", "refresh-" + UUID.randomUUID());
        }
        send(exchange, 200, body);
    }

    /**
     * The request method is never read, so every method on a path gets the answer a GET would,
     * unlike the Web API, whose answer depends on the method.
     */
    private static void handleApi(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Long expiry = authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
        // A request with no Authorization header gets the invalid-token message here, while the
        // Web API answers it with 401 and a message saying no token was provided.
        if (expiry == null || expiry < System.currentTimeMillis()) {
            send(exchange, 401, error(401, expiry == null ? "Invalid access token" : "The access token expired"));
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring("/v1/".length()).split("/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body;
        try {
            body = route(path, query);
        } catch (NotFound e) {
            send(exchange, 404, error(404, e.getMessage()));
            return;
        }
        send(exchange, 200, body);
    }

    private static JsonObject route(String[] path, Map<String, String> query) throws NotFound {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        // Limit and offset are used as given, while the Web API takes limits from 1 to 50 on most
        // endpoints (100 for playlist tracks) and answers others with 400.
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        // The id is the second path segment (the third under browse/categories); the key has {id}.
        String id = "";
        String key = String.join("/", path);
        // Under browse/categories/{id}, only the category's playlists are answered. A request for
        // the category itself falls through to 404, while the Web API returns the category object.
        if (path[0].equals("browse") && path.length == 4) {
            id = path[2];
            key = "browse/categories/{id}/" + path[3];
        } else if (path.length > 1 && !path[0].equals("me") && !path[0].equals("browse")) {
            id = path[1];
            key = path[0] + "/{id}" + (path.length > 2 ? "/" + path[2] : "");
        }
        switch (key) {
            case "search":
                return search(query.getOrDefault("q", ""), query.getOrDefault("type", ""), offset, limit);
            case "me/tracks":
            case "me/shows":
            case "me/playlists":
                return page(library(path[1]), offset, limit);
            case "browse/categories":
                return wrap("categories", page(filter("categories", raw -> true), offset, limit));
            case "browse/categories/{id}/playlists":
                return wrap("playlists", page(children("categories", id, "playlists"), offset, limit));
            case "tracks/{id}":
            case "albums/{id}":
            case "artists/{id}":
            case "playlists/{id}":
            case "shows/{id}":
            case "episodes/{id}":
                return full(path[0], id);
            case "albums/{id}/tracks":
            case "playlists/{id}/tracks":
            case "shows/{id}/episodes":
                return page(children(path[0], id, path[2]), offset, limit);
            case "artists/{id}/top-tracks":
                require("artists", id);
                String artistId = id;
                // Every track on the artist's albums is returned, while the Web API returns at
                // most ten top tracks.
                return wrap("tracks", filter("tracks", raw -> find("albums", raw.get("album").getAsString()).get("artist").getAsString().equals(artistId)));
            case "artists/{id}/albums":
                require("artists", id);
                String owner = id;
                // Without include_groups only albums and singles come back, while the Web API then
                // returns all groups, compilations and appearances included.
                List<String> groups = Arrays.asList(query.getOrDefault("include_groups", "album,single").split(","));
                return page(filter("albums", raw -> raw.get("artist").getAsString().equals(owner) && groups.contains(raw.get("group").getAsString())), offset, limit);
            default:
                throw new NotFound("Service not found");
        }
    }

    /** One section per requested type, with the items whose name or artists' names hold every word of q. */
    private static JsonObject search(String q, String types, int offset, int limit) {
        // An empty q splits to one empty word, which every name contains, so every item of each
        // type matches, while the Web API answers a search without q or type with 400.
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonObject result = new JsonObject();
        for (String type : types.split(",")) {
            JsonArray found = filter(type + "s", raw -> {
                JsonObject item = item(type + "s", raw);
                StringBuilder text = new StringBuilder(item.get("name").getAsString());
                if (item.has("artists")) {
                    for (JsonElement artist : item.getAsJsonArray("artists")) {
                        text.append(' ').append(artist.getAsJsonObject().get("name").getAsString());
                    }
                }
                String lower = text.toString().toLowerCase(Locale.ROOT);
                return Arrays.stream(words).allMatch(lower::contains);
            });
            result.add(type + "s", page(found, offset, limit));
        }
        return result;
    }

    /** The user's saved tracks and shows (with the time they were added) or playlists. */
    private static JsonArray library(String kind) {
        JsonArray items = new JsonArray();
        for (JsonElement id : catalogue.getAsJsonObject("me").getAsJsonArray(kind)) {
            JsonObject item = item(kind, find(kind, id.getAsString()));
            items.add(kind.equals("playlists") ? item : saved(kind, item));
        }
        return items;
    }

    private static JsonObject saved(String kind, JsonObject item) {
        JsonObject entry = new JsonObject();
        // Every saved entry carries the same fixed time, not the time the item was saved.
        entry.addProperty("added_at", "2024-01-01T00:00:00Z");
        entry.add(kind.substring(0, kind.length() - 1), item);
        return entry;
    }

    /** The look-up of one item: the item with its first page of children where it has them. */
    private static JsonObject full(String kind, String id) throws NotFound {
        JsonObject raw = require(kind, id);
        JsonObject item = item(kind, raw);
        switch (kind) {
            case "albums":
                item.add("tracks", page(children(kind, id, "tracks"), 0, 50));
                break;
            case "playlists":
                item.add("tracks", page(children(kind, id, "tracks"), 0, 100));
                break;
            case "shows":
                item.add("episodes", page(children(kind, id, "episodes"), 0, 50));
                break;
            case "episodes":
                item.add("show", item("shows", find("shows", raw.get("show").getAsString())));
                break;
            case "artists":
                JsonObject followers = new JsonObject();
                followers.add("href", JsonNull.INSTANCE);
                followers.addProperty("total", raw.get("followers").getAsInt());
                item.add("followers", followers);
                break;
            default:
        }
        return item;
    }

    /** The items an album, playlist, show or category lists (playlist tracks with their added time). */
    private static JsonArray children(String kind, String id, String childKind) throws NotFound {
        JsonArray items = new JsonArray();
        for (JsonElement childId : require(kind, id).getAsJsonArray(childKind)) {
            JsonObject child = item(childKind, find(childKind, childId.getAsString()));
            items.add(kind.equals("playlists") ? saved("tracks", child) : child);
        }
        return items;
    }

    /** An item as the API lists it: id, name, uri, images and the fields of its kind. */
    private static JsonObject item(String kind, JsonObject raw) {
        String type = kind.substring(0, kind.length() - 1);
        JsonObject item = new JsonObject();
        String id = raw.get("id").getAsString();
        item.addProperty("id", id);
        item.addProperty("name", raw.get("name").getAsString());
        item.addProperty("type", type);
        item.addProperty("uri", "spotify:" + type + ":" + id);
        item.addProperty("href", baseUrl + kind + "/" + id);
        item.add("images", new JsonArray());
        switch (kind) {
            case "albums":
                item.addProperty("album_type", raw.get("group").getAsString());
                item.add("artists", artists(raw.get("artist").getAsString()));
                break;
            case "tracks":
                JsonObject album = find("albums", raw.get("album").getAsString());
                item.add("artists", artists(album.get("artist").getAsString()));
                item.add("album", item("albums", album));
                break;
            case "playlists":
                JsonObject owner = new JsonObject();
                owner.addProperty("id", "user");
                owner.addProperty("display_name", raw.get("owner").getAsString());
                item.add("owner", owner);
                JsonObject tracks = new JsonObject();
                tracks.addProperty("total", raw.getAsJsonArray("tracks").size());
                item.add("tracks", tracks);
                break;
            case "shows":
                item.addProperty("publisher", raw.get("publisher").getAsString());
                item.addProperty("description", "Episodes of " + raw.get("name").getAsString());
                break;
            case "episodes":
                item.addProperty("description", "An episode of " + find("shows", raw.get("show").getAsString()).get("name").getAsString());
                break;
            case "categories":
                item.remove("type");
                item.remove("uri");
                item.add("icons", item.remove("images"));
                break;
            default:
        }
        return item;
    }

    private static JsonArray artists(String artistId) {
        JsonArray artists = new JsonArray();
        artists.add(item("artists", find("artists", artistId)));
        return artists;
    }

    /** The catalogue's items of a kind that match, as the API lists them. */
    private static JsonArray filter(String kind, Predicate<JsonObject> match) {
        JsonArray items = new JsonArray();
        JsonArray all = catalogue.getAsJsonArray(kind);
        for (JsonElement raw : all == null ? new JsonArray() : all) {
            if (match.test(raw.getAsJsonObject())) {
                items.add(item(kind, raw.getAsJsonObject()));
            }
        }
        return items;
    }

    private static JsonObject find(String kind, String id) {
        for (JsonElement raw : catalogue.getAsJsonArray(kind)) {
            if (raw.getAsJsonObject().get("id").getAsString().equals(id)) {
                return raw.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject require(String kind, String id) throws NotFound {
        JsonObject raw = find(kind, id);
        if (raw == null) {
            throw new NotFound("Non existing id: '" + id + "'");
        }
        return raw;
    }

    /** A paging object over items: the slice at offset of at most limit items, with the total. */
    private static JsonObject page(JsonArray items, int offset, int limit) {
        JsonObject page = new JsonObject();
        JsonArray slice = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            slice.add(items.get(i));
        }
        // href is the server's base URL, and next and previous are null even when items remain.
        // The Web API puts the request's URL in href and the URLs of the neighbouring pages in
        // next and previous, so paging here goes by offset and total only.
        page.addProperty("href", baseUrl);
        page.add("items", slice);
        page.addProperty("limit", limit);
        page.add("next", JsonNull.INSTANCE);
        page.addProperty("offset", offset);
        page.add("previous", JsonNull.INSTANCE);
        page.addProperty("total", items.size());
        return page;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(name, value);
        return wrapper;
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        return wrap("error", error);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class NotFound extends Exception {
        NotFound(String message) {
            super(message);
        }
    }
}
