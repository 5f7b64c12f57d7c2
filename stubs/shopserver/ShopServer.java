// Stand-in for the shop server the app calls through ApiConfig / ApiInterfaceRevamp / ApiInterface (the real one cannot be had).
package shopserver;

import app.strings.StringDecryptor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valnelio.retailakbase.data.helpers.cipher.CipherHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A small working shop server over its own seed.json: catalogue, search, cart, wishlist, checkout, orders,
 * addresses, reviews, autoships and accounts. Each route's path is StringDecryptor.decrypt(n) of the number
 * the matching ProductRepository call site uses (through CipherHelper.resolve where the call site resolves
 * it); ids the call site appends are the path's suffix. Revamp replies come in the ResponseData envelope
 * {data, message, pagination}; the app settings and the legacy-only calls come bare. Errors are an HTTP
 * status with {"message": ...}, which ApiError reads. A session is the "Authorization: Bearer token" header
 * ApiConfig sends; login, sign-up, social login and the guest user hand out tokens. Images are drawn by the
 * server itself under /img/, and /pay/{orderId} is the online payment page.
 */
public final class ShopServer {
    /** The port of live_host and testing_host in src/main/res/values/values_data.xml. */
    public static final int DEFAULT_PORT = 8089;
    private static final Gson GSON = new Gson();
    private static final String JSON = "application/json; charset=utf-8";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Separator ProductRepository.getProducts puts between an id and the ids chosen in the filter screen. */
    private static final String FOLD = dec(-19314775685288L);
    /** Delimiter ProductListViewModel joins the chosen filter ids with. */
    private static final String JOIN = dec(-65554393594024L);
    private static final String CATEGORY_FILTER = dec(-19267531045032L), BRAND_FILTER = dec(-19417854900392L),
            COLLECTION_FILTER = dec(-19516639148200L), PRICE_FILTER = dec(-15097117800616L),
            MIN_PRICE = dec(-20083574831272L), MAX_PRICE = dec(-20169474177192L);
    private static final String[] BASE = {"id", "name", "description", "price", "rule", "images", "stock_qty", "item_code",
            "unit_of_measure", "weight", "packType", "points", "autoship_standard_rate", "has_autoship", "has_toppings",
            "delivery_info", "is_bundle", "is_package"};
    private static final String[] ADDRESS = {"title", "streetName", "buildingNumber", "floorNumber", "flatNumber", "phone",
            "specialLandMark", "countryCodeId", "lat", "lng"};

    private final HttpServer http;
    private final ExecutorService executor;
    private JsonObject db;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> prefixed = new ArrayList<>();
    /** Product or variant id to {item, parent product}. */
    private final Map<Integer, JsonObject[]> items = new HashMap<>();
    /** District id to {district, its country}. */
    private final Map<Integer, JsonObject[]> districts = new HashMap<>();
    private int lineSeq = 1;

    private interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final String method, path;
        final boolean wrap;
        final Handler handler;

        Route(String method, String path, boolean wrap, Handler handler) {
            this.method = method;
            this.path = path;
            this.wrap = wrap;
            this.handler = handler;
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: the path suffix, the query, the JSON body, the bearer token and what the envelope adds. */
    private static final class Call {
        String id, token;
        Map<String, String> query = new HashMap<>();
        JsonElement body;
        JsonObject pagination;
        String message;

        JsonObject body() {
            if (body != null && body.isJsonObject()) return body.getAsJsonObject();
            throw new Fail(400, "A JSON object body is required");
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qi(String key) {
            String v = q(key);
            try {
                return v == null ? null : Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad number for " + key);
            }
        }

        int idNumber() {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw new Fail(404, "Unknown id " + id);
            }
        }
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        load();
        routes();
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Serves on the app's base-url port (or the port given) until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Shop server on " + server.base());
        Thread.currentThread().join();
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private static String dec(long n) {
        return StringDecryptor.decrypt(n);
    }

    /** The path a revamp call site builds: CipherHelper.resolve(decrypt(n), 1). */
    private static String rev(long n) {
        return CipherHelper.resolve(dec(n), 1);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // settings, forms and pages
        on("GET", dec(-25297665128616L), false, c -> db.get("settings").deepCopy());
        on("GET", CipherHelper.resolve(dec(-18382767782056L), 0), true, this::configuration);
        on("GET", rev(-25426514147496L), true, c -> attributesOut(list(db, "customAttributes"), null));
        on("GET", rev(-25503823558824L), true, this::fieldsForms);
        onId("GET", dec(-25847420942504L), true, this::webPage);
        // account
        on("POST", rev(-15290391328936L), true, this::login);
        on("POST", rev(-15187312113832L), true, this::signUp);
        on("POST", rev(-15694118254760L), true, this::socialLogin);
        on("POST", rev(-16218104264872L), true, this::guestUser);
        on("GET", rev(-16355543218344L), true, c -> userOut(user(c), c.token));
        on("PUT", rev(-16467212368040L), true, this::updateProfile);
        on("PUT", rev(-17742817654952L), true, this::updateUserCountry);
        on("POST", rev(-15853032044712L), true, this::changePassword);
        on("POST", rev(-16029125703848L), true, this::resetPassword);
        on("POST", rev(-18107889875112L), true, this::deviceToken);
        // addresses and places
        on("GET", rev(-16548816746664L), true, c -> addressesOf(user(c)));
        on("POST", rev(-16651895961768L), true, c -> saveAddress(c, null, false));
        on("POST", rev(-25705687021736L), true, c -> saveAddress(c, null, true));
        onId("PUT", rev(-16754975176872L), true, c -> saveAddress(c, c.idNumber(), false));
        onId("PUT", rev(-25774406498472L), true, c -> saveAddress(c, c.idNumber(), true));
        onId("DELETE", rev(-16926773868712L), true, this::deleteAddress);
        on("GET", rev(-17566723995816L), true, this::countries);
        on("GET", rev(-17961860987048L), true, this::districtList);
        on("GET", rev(-18507321833640L), true, c -> list(db, "stores").deepCopy());
        on("GET", rev(-18567451375784L), true, c -> list(db, "branches").deepCopy());
        // home and dynamic content
        on("GET", rev(-18661940656296L), true, this::home);
        onId("GET", rev(-18709185296552L), true, this::homeSection);
        on("GET", rev(-18833739348136L), true, c -> db.get("popup").deepCopy());
        on("GET", rev(-22639080372392L), true, this::orderSuggestion);
        on("GET", rev(-25993449830568L), true, this::contentSections);
        onId("GET", rev(-26049284405416L), true, this::contentSection);
        on("GET", rev(-26083644143784L), true, this::contentList);
        onId("GET", rev(-26173838457000L), true, this::contentDetails);
        // catalogue
        on("GET", rev(-19005538039976L), true, this::categories);
        on("GET", rev(-19168746797224L), true, this::brands);
        on("GET", rev(-19228876339368L), true, this::products);
        on("GET", rev(-20878143781032L), true, this::filterCriteria);
        on("GET", rev(-20525956462760L), true, this::suggestions);
        on("GET", rev(-20813719271592L), true, this::recentSearches);
        onId("GET", rev(-21397834823848L) + dec(-21470849267880L), true, this::productDetails);
        onId("GET", rev(-21153021687976L) + dec(-21299050576040L), true, c -> similar(c, false));
        onId("GET", rev(-21307640510632L) + dec(-21389244889256L), true, c -> similar(c, true));
        on("GET", rev(-21015582734504L), true, this::recentlyViewed);
        // reviews
        onId("GET", rev(-23330570107048L) + dec(-23399289583784L), true, this::reviews);
        on("POST", rev(-22991267690664L), true, this::addReview);
        onId("POST", rev(-24103664220328L) + dec(-24163793762472L), true, this::reviewReaction);
        // wishlist
        on("GET", rev(-17098572560552L), true, c -> productsOut(bag("wishlists", owner(c)), c));
        on("POST", rev(-17231716546728L), true, this::addFavorite);
        on("DELETE", rev(-17433580009640L), true, this::deleteFavorite);
        // cart and checkout
        on("GET", rev(-21479439202472L), true, c -> linesOut(bag("carts", owner(c))));
        on("POST", rev(-21522388875432L), true, this::updateCart);
        on("POST", rev(-22037784950952L), true, this::cartCalculation);
        on("POST", rev(-22411447105704L), true, this::validatePromo);
        on("POST", rev(-23407879518376L), true, this::validatePoints);
        on("GET", rev(-21672712730792L), true, c -> list(db, "timeSections").deepCopy());
        on("POST", rev(-21792971815080L), true, this::checkout);
        // orders and loyalty
        on("GET", rev(-22802289129640L), true, this::orders);
        onId("GET", rev(-22922548213928L) + dec(-22982677756072L), true, c -> orderOut(order(c, c.idNumber())));
        onId("POST", rev(-24507391146152L) + dec(-24606175393960L), true, this::reorder);
        on("POST", rev(-24344182388904L), true, this::returnItems);
        on("GET", rev(-23738592000168L), true, this::loyaltyInfo);
        on("GET", rev(-23918980626600L), true, this::loyaltyHistory);
        // legacy service, called whatever is_revamp_server says: bare replies
        on("GET", dec(-24704959641768L), false, this::autoships);
        on("POST", dec(-24747909314728L), false, this::createAutoship);
        onId("PUT", dec(-24790858987688L), false, this::updateAutoship);
        onId("POST", dec(-24838103627944L), false, this::autoshipProducts);
        on("POST", dec(-25160226175144L), false, this::orderNowAutoship);
        on("POST", dec(-24984132516008L), false, this::startStopAutoship);
        onId("DELETE", dec(-24936887875752L), false, this::deleteAutoship);
        onId("GET", dec(-19108617255080L), false, this::categoryDetails);
        on("GET", dec(-25374974539944L), false, c -> page(c, concernsOut(), "page", "pageSize", 10));
        on("GET", dec(-26551795579048L), false, this::savedRecipes);
        on("GET", dec(-25877485713576L), false, c -> new JsonObject());
        on("POST", dec(-25929025321128L), false, c -> {
            bag("customItems", owner(c)).add(c.body().deepCopy());
            return null;
        });
        prefixed.sort(Comparator.comparingInt((Route r) -> r.path.length()).reversed());
    }

    private void on(String method, String path, boolean wrap, Handler handler) {
        if (exact.put(method + " " + path, new Route(method, path, wrap, handler)) != null)
            throw new IllegalStateException("Route twice: " + method + " " + path);
    }

    private void onId(String method, String prefix, boolean wrap, Handler handler) {
        prefixed.add(new Route(method, prefix, wrap, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("pay/")) {
                payment(ex, path);
                return;
            }
            Call c = new Call();
            Route route = exact.get(method + " " + path);
            if (route == null)
                for (Route r : prefixed)
                    if (r.method.equals(method) && path.startsWith(r.path) && path.length() > r.path.length()) {
                        route = r;
                        c.id = path.substring(r.path.length());
                        break;
                    }
            if (route == null) throw new Fail(404, "No route " + method + " /" + path);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    int at = pair.indexOf('=');
                    if (at > 0) c.query.put(decode(pair.substring(0, at)), decode(pair.substring(at + 1)));
                }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) c.token = auth.substring(7).trim();
            byte[] in = readAll(ex.getRequestBody());
            if (in.length > 0) c.body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            JsonElement out;
            synchronized (this) {
                out = route.handler.handle(c);
            }
            if (out == null) {
                send(ex, 204, JSON, null);
                return;
            }
            if (route.wrap) {
                JsonObject envelope = new JsonObject();
                envelope.add("data", out);
                if (c.message != null) envelope.addProperty("message", c.message);
                if (c.pagination != null) envelope.add("pagination", c.pagination);
                out = envelope;
            }
            send(ex, 200, JSON, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            sendError(ex, f.status, f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            sendError(ex, 400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            sendError(ex, 500, "Server error: " + e);
        }
    }

    private static void sendError(HttpExchange ex, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        send(ex, status, JSON, GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null)
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- seed and JSON helpers

    private void load() throws IOException {
        JsonObject seed;
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = expand(new JsonParser().parse(reader)).getAsJsonObject();
        }
        for (JsonElement e : list(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            items.put(num(p, "id"), new JsonObject[]{p, p});
            for (JsonElement v : list(p, "variations_products"))
                items.put(num(v.getAsJsonObject(), "id"), new JsonObject[]{v.getAsJsonObject(), p});
        }
        for (JsonElement e : list(seed, "countries"))
            for (JsonElement city : list(e.getAsJsonObject(), "cities")) {
                districts.put(num(city.getAsJsonObject(), "id"), new JsonObject[]{city.getAsJsonObject(), e.getAsJsonObject()});
                for (JsonElement d : list(city.getAsJsonObject(), "subDistricts"))
                    districts.put(num(d.getAsJsonObject(), "id"), new JsonObject[]{d.getAsJsonObject(), e.getAsJsonObject()});
            }
        for (String kind : new String[]{"carts", "wishlists", "viewed", "searches", "reactions", "customItems"})
            seed.add(kind, new JsonObject());
        seed.add("devices", new JsonArray());
        seed.add("resets", new JsonArray());
        db = seed;
        // the seed's orders hold only their lines: prices and totals are worked out here as for a new order
        JsonArray orders = new JsonArray();
        for (JsonElement e : list(seed, "orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject address = find(list(seed, "addresses"), "id", str(o, "addressId"));
            JsonObject order = buildOrder(num(o, "orderId"), num(o, "userId"), list(o, "items"), str(o, "promoCode"),
                    address == null ? null : addressOut(address), null, str(o, "paymentMethod"), str(o, "date"), str(o, "status"));
            orders.add(order);
        }
        seed.add("orders", orders);
        for (JsonElement e : list(seed, "autoships")) {
            JsonObject a = e.getAsJsonObject();
            if (bool(a, "status")) a.addProperty("nextDeliverDate", nextDate(a));
        }
    }

    /** "$dec:N" becomes StringDecryptor.decrypt(N) and "$img:x" an image URL on this server. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), expand(x.getValue()));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("$dec:")) return new JsonPrimitive(dec(Long.parseLong(s.substring(5))));
            if (s.startsWith("$img:")) return new JsonPrimitive(base() + "img/" + s.substring(5));
        }
        return e;
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        o.add(key, a);
        return a;
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "Not a number: " + key);
        }
    }

    private static double dbl(JsonObject o, String key, double fallback) {
        String s = str(o, key);
        try {
            return s == null || s.trim().isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "Not a number: " + key);
        }
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()) || "true".equals(e.getAsString()));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of the listed members that src has. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys)
            if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a)
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static boolean contains(JsonArray a, int id) {
        for (JsonElement e : a) if (e.getAsInt() == id) return true;
        return false;
    }

    private static void removeInt(JsonArray a, int id) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == id) a.remove(i);
    }

    private static int newId(JsonArray a, String key) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, num(e.getAsJsonObject(), key));
        return max + 1;
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }

    /** The page/pageSize slice of all; with no page the whole list. Sets the envelope's pagination. */
    private static JsonArray page(Call c, JsonArray all, String pageKey, String sizeKey, int defaultSize) {
        Integer page = c.qi(pageKey), size = c.qi(sizeKey);
        int n = all.size();
        if (page == null) {
            c.pagination = pagination(n == 0 ? 0 : 1, n);
            return all;
        }
        int per = size == null || size <= 0 ? defaultSize : size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * per); i < Math.min(n, page * per); i++) out.add(all.get(i));
        c.pagination = pagination((n + per - 1) / per, n);
        return out;
    }

    private static JsonObject pagination(int lastPage, int total) {
        JsonObject p = new JsonObject();
        p.addProperty("last_page", lastPage);
        p.addProperty("total", total);
        return p;
    }

    // ---------------------------------------------------------------- sessions and users

    private JsonObject session(Call c) {
        JsonObject s = c.token == null ? null : sessions.get(c.token);
        if (s == null) throw new Fail(401, "Please sign in or continue as a guest");
        return s;
    }

    private JsonObject optUser(Call c) {
        JsonObject s = c.token == null ? null : sessions.get(c.token);
        return s == null || num(s, "userId") == null ? null : find(list(db, "users"), "id", str(s, "userId"));
    }

    private JsonObject user(Call c) {
        session(c);
        JsonObject u = optUser(c);
        if (u == null) throw new Fail(401, "Please sign in");
        return u;
    }

    /** Whose cart, wishlist and history: the signed-in user's, or the guest token's own. */
    private String owner(Call c) {
        JsonObject s = session(c);
        return num(s, "userId") != null ? "u" + num(s, "userId") : "g" + c.token;
    }

    private String ownerOrNull(Call c) {
        return c.token != null && sessions.containsKey(c.token) ? owner(c) : null;
    }

    private JsonArray bag(String kind, String owner) {
        return arr(db.getAsJsonObject(kind), owner);
    }

    private String newToken(Integer userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        if (userId != null) s.addProperty("userId", userId);
        sessions.put(token, s);
        return token;
    }

    private JsonObject userOut(JsonObject u, String token) {
        JsonObject o = pick(u, "id", "name", "lastName", "email", "phoneNumber", "dateOfBirth", "countryCodeId");
        o.addProperty("accessToken", token);
        o.add("attributes", attributesOut(list(db, "customAttributes"), obj(u, "attributes")));
        return o;
    }

    private JsonElement login(Call c) {
        JsonObject b = c.body();
        String login = str(b, "email");
        JsonObject u = null;
        for (JsonElement e : list(db, "users")) {
            JsonObject x = e.getAsJsonObject();
            if (login != null && (login.equalsIgnoreCase(str(x, "email")) || login.equals(str(x, "phoneNumber")))) u = x;
        }
        if (u == null || !str(u, "password").equals(str(b, "password"))) throw new Fail(401, "Wrong email or password");
        c.message = "Signed in";
        return userOut(u, newToken(num(u, "id")));
    }

    private JsonElement signUp(Call c) {
        JsonObject b = c.body();
        String email = str(b, "email"), password = str(b, "password");
        if (empty(email) || !email.contains("@")) throw new Fail(422, "Enter a valid email");
        if (password == null || password.length() < 6) throw new Fail(422, "The password needs at least 6 characters");
        for (JsonElement e : list(db, "users"))
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) throw new Fail(409, "An account with this email already exists");
        JsonArray users = arr(db, "users");
        JsonObject u = pick(b, "email", "password", "name", "lastName", "phoneNumber", "dateOfBirth", "countryCodeId");
        u.addProperty("id", newId(users, "id"));
        u.addProperty("points", 0);
        u.add("attributes", obj(b, "attributes") == null ? new JsonObject() : obj(b, "attributes").deepCopy());
        users.add(u);
        if (obj(b, "address") != null) {
            JsonObject a = addressFrom(obj(b, "address"), false, new JsonObject());
            a.addProperty("id", newId(arr(db, "addresses"), "id"));
            a.addProperty("userId", num(u, "id"));
            arr(db, "addresses").add(a);
        }
        c.message = "Account created";
        return userOut(u, newToken(num(u, "id")));
    }

    private JsonElement socialLogin(Call c) {
        JsonObject b = c.body();
        String type = str(b, dec(-15775722633384L)), token = str(b, dec(-15797197469864L));
        if (!dec(-15367700740264L).equals(type) && !dec(-15548089366696L).equals(type)) throw new Fail(422, "Unknown sign-in provider");
        if (empty(token)) throw new Fail(401, "The provider gave no token");
        JsonObject u = null;
        for (JsonElement e : list(db, "users")) {
            JsonObject x = e.getAsJsonObject();
            if ((type + ":" + token).equals(str(x, "social")) || token.equalsIgnoreCase(str(x, "email"))) u = x;
        }
        if (u == null) {
            JsonArray users = arr(db, "users");
            u = new JsonObject();
            u.addProperty("id", newId(users, "id"));
            u.addProperty("social", type + ":" + token);
            if (token.contains("@")) u.addProperty("email", token);
            u.addProperty("password", UUID.randomUUID().toString());
            u.addProperty("points", 0);
            u.add("attributes", new JsonObject());
            users.add(u);
        }
        return userOut(u, newToken(num(u, "id")));
    }

    private JsonElement guestUser(Call c) {
        String token = newToken(null);
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("accessToken", token);
        return o;
    }

    private JsonElement updateProfile(Call c) {
        JsonObject u = user(c), b = c.body();
        String email = str(b, "email");
        if (!empty(email) && !email.equalsIgnoreCase(str(u, "email")))
            for (JsonElement e : list(db, "users"))
                if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) throw new Fail(409, "This email is already used");
        for (String k : new String[]{"email", "name", "lastName", "phoneNumber", "dateOfBirth", "countryCodeId"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k).deepCopy());
        JsonObject attributes = obj(b, "attributes");
        if (attributes != null)
            for (Map.Entry<String, JsonElement> e : attributes.entrySet()) obj(u, "attributes").add(e.getKey(), e.getValue().deepCopy());
        c.message = "Profile updated";
        return userOut(u, c.token);
    }

    private JsonElement updateUserCountry(Call c) {
        Integer id = num(c.body(), dec(-17914616346792L));
        if (find(list(db, "countries"), "id", String.valueOf(id)) == null) throw new Fail(404, "Unknown country");
        JsonObject u = optUser(c), s = session(c);
        if (u != null) {
            u.addProperty("countryCodeId", id);
            return userOut(u, c.token);
        }
        s.addProperty("countryCodeId", id);
        JsonObject guest = new JsonObject();
        guest.addProperty("id", 0);
        guest.addProperty("accessToken", c.token);
        guest.addProperty("countryCodeId", id);
        return guest;
    }

    private JsonElement changePassword(Call c) {
        JsonObject u = user(c), b = c.body();
        if (!str(u, "password").equals(str(b, "oldPassword"))) throw new Fail(422, "The current password is wrong");
        String next = str(b, "newPassword");
        if (next == null || next.length() < 6) throw new Fail(422, "The new password needs at least 6 characters");
        u.addProperty("password", next);
        return null;
    }

    private JsonElement resetPassword(Call c) {
        String email = str(c.body(), dec(-16192334461096L));
        if (empty(email) || find(list(db, "users"), "email", email) == null) throw new Fail(404, "No account with this email");
        JsonObject reset = new JsonObject();
        reset.addProperty("email", email);
        reset.addProperty("date", now());
        arr(db, "resets").add(reset);
        return null;
    }

    private JsonElement deviceToken(Call c) {
        JsonObject b = c.body();
        String external = str(b, dec(-18288278501544L)), device = str(b, dec(-18326933207208L));
        if (empty(device)) throw new Fail(422, "No device token");
        JsonArray devices = arr(db, "devices");
        for (int i = devices.size() - 1; i >= 0; i--)
            if (device.equals(str(devices.get(i).getAsJsonObject(), "deviceToken"))) devices.remove(i);
        JsonObject d = new JsonObject();
        d.addProperty("externalId", external);
        d.addProperty("deviceToken", device);
        JsonObject u = optUser(c);
        if (u != null) d.addProperty("userId", num(u, "id"));
        devices.add(d);
        return null;
    }

    /** Attribute definitions; with values, each carries the user's value for its key. */
    private JsonArray attributesOut(JsonArray defs, JsonObject values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : defs) {
            JsonObject a = pick(e.getAsJsonObject(), "id", "name", "key", "value", "type", "values", "placeholder", "container", "required");
            if (values != null && values.has(str(a, "key"))) a.add("value", values.get(str(a, "key")).deepCopy());
            out.add(a);
        }
        return out;
    }

    // ---------------------------------------------------------------- settings, places, addresses

    private JsonElement configuration(Call c) {
        JsonObject o = new JsonObject();
        o.add("paymentMethods", list(db, "paymentMethods").deepCopy());
        o.add("notes", list(db, "notes").deepCopy());
        return o;
    }

    private JsonElement webPage(Call c) {
        JsonObject pages = obj(db, "webPages");
        if (!pages.has(c.id)) throw new Fail(404, "No page " + c.id);
        JsonObject o = new JsonObject();
        o.addProperty("content", str(pages, c.id));
        return o;
    }

    /** The address form; a city attribute with "source": "districts" lists the cities with their areas. */
    private JsonElement fieldsForms(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(db, "fieldsForms")) {
            JsonObject form = e.getAsJsonObject(), o = pick(form, "key");
            JsonArray attributes = attributesOut(list(form, "attributes"), null);
            for (int i = 0; i < attributes.size(); i++) {
                if (!"districts".equals(str(list(form, "attributes").get(i).getAsJsonObject(), "source"))) continue;
                JsonArray cities = new JsonArray();
                for (JsonElement city : citiesFor(c)) {
                    JsonObject x = city.getAsJsonObject(), option = pick(x, "id", "name");
                    option.addProperty("value", str(x, "id"));
                    option.addProperty("key", "districtId");
                    option.addProperty("type", "DROPDOWN");
                    option.addProperty("placeholder", "Area");
                    option.addProperty("required", true);
                    JsonArray areas = new JsonArray();
                    for (JsonElement d : list(x, "subDistricts")) {
                        JsonObject area = pick(d.getAsJsonObject(), "id", "name");
                        area.addProperty("value", str(d.getAsJsonObject(), "id"));
                        areas.add(area);
                    }
                    option.add("values", areas);
                    cities.add(option);
                }
                attributes.get(i).getAsJsonObject().add("values", cities);
            }
            o.add("attributes", attributes);
            out.add(o);
        }
        return out;
    }

    private JsonElement countries(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(db, "countries")) {
            JsonObject o = pick(e.getAsJsonObject(), "id", "name", "countryPhoneCode", "currency", "availableLangCodes", "contactInfo",
                    "deliveryNote", "orderNowNote", "enableLoyalty");
            o.add("paymentMethods", list(db, "paymentMethods").deepCopy());
            o.add("cities", districtsOut(list(e.getAsJsonObject(), "cities")));
            out.add(o);
        }
        return out;
    }

    /** The cities (with their areas) of the caller's country, or of every country when it has none. */
    private JsonArray citiesFor(Call c) {
        JsonObject u = optUser(c), s = c.token == null ? null : sessions.get(c.token);
        Integer country = u != null ? num(u, "countryCodeId") : s != null ? num(s, "countryCodeId") : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : list(db, "countries"))
            if (country == null || country.equals(num(e.getAsJsonObject(), "id"))) out.addAll(list(e.getAsJsonObject(), "cities"));
        return out;
    }

    private JsonElement districtList(Call c) {
        return districtsOut(citiesFor(c));
    }

    private static JsonArray districtsOut(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = pick(e.getAsJsonObject(), "id", "name", "parentId", "latitude", "longitude");
            if (e.getAsJsonObject().has("subDistricts")) o.add("subDistricts", districtsOut(list(e.getAsJsonObject(), "subDistricts")));
            out.add(o);
        }
        return out;
    }

    private JsonObject addressOut(JsonObject a) {
        JsonObject o = pick(a, "id", "title", "streetName", "buildingNumber", "floorNumber", "flatNumber", "phone", "specialLandMark",
                "districtId", "countryCodeId", "lat", "lng", "addressAttributes");
        JsonObject[] d = districts.get(num(a, "districtId"));
        if (d != null) o.add("district", pick(d[0], "id", "name", "parentId", "latitude", "longitude"));
        return o;
    }

    private JsonArray addressesOf(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(db, "addresses"))
            if (num(u, "id").equals(num(e.getAsJsonObject(), "userId"))) out.add(addressOut(e.getAsJsonObject()));
        return out;
    }

    /**
     * Copies an Address body, or the app's server-defined address form (its keys, the city and area ids, the
     * picked location, containers flattened), onto into. Keys the Address model lacks go to addressAttributes.
     */
    private JsonObject addressFrom(JsonObject b, boolean form, JsonObject into) {
        if (!form) {
            for (String k : ADDRESS) if (b.has(k) && !b.get(k).isJsonNull()) into.add(k, b.get(k).deepCopy());
            if (num(b, "districtId") != null) into.addProperty("districtId", num(b, "districtId"));
            if (obj(b, "addressAttributes") != null) into.add("addressAttributes", obj(b, "addressAttributes").deepCopy());
        } else {
            JsonObject attributes = obj(into, "addressAttributes") == null ? new JsonObject() : obj(into, "addressAttributes");
            Integer[] area = new Integer[2];
            formFields(b, into, attributes, area);
            if (area[1] != null || area[0] != null) into.addProperty("districtId", area[1] != null ? area[1] : area[0]);
            if (attributes.size() > 0) into.add("addressAttributes", attributes);
        }
        Integer district = num(into, "districtId");
        if (district != null && district != 0) {
            JsonObject[] d = districts.get(district);
            if (d == null) throw new Fail(422, "Choose a valid area");
            if (num(into, "countryCodeId") == null) into.addProperty("countryCodeId", num(d[1], "id"));
        }
        return into;
    }

    private void formFields(JsonObject b, JsonObject into, JsonObject attributes, Integer[] area) {
        Set<String> lat = new HashSet<>(Arrays.asList(dec(7286823794429698432L), dec(7286823760069960064L)));
        Set<String> lng = new HashSet<>(Arrays.asList(dec(7286823777249829248L), dec(7286823742890090880L)));
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject()) formFields(e.getValue().getAsJsonObject(), into, attributes, area);
            else if (k.equals(dec(7286823927573684608L))) area[0] = num(b, k);
            else if (k.equals("districtId")) area[1] = num(b, k);
            else if (lat.contains(k)) into.addProperty("lat", str(b, k));
            else if (lng.contains(k)) into.addProperty("lng", str(b, k));
            else if (k.equals(dec(7286823725710221696L))) continue;
            else if (Arrays.asList(ADDRESS).contains(k)) into.addProperty(k, str(b, k));
            else attributes.addProperty(k, str(b, k));
        }
    }

    private JsonElement saveAddress(Call c, Integer id, boolean form) {
        JsonObject u = user(c);
        JsonArray all = arr(db, "addresses");
        JsonObject a;
        if (id == null) {
            a = new JsonObject();
            addressFrom(c.body(), form, a);
            a.addProperty("id", newId(all, "id"));
            a.addProperty("userId", num(u, "id"));
            all.add(a);
        } else {
            a = ownAddress(u, id);
            addressFrom(c.body(), form, a);
        }
        c.message = id == null ? "Address added" : "Address updated";
        return addressesOf(u);
    }

    private JsonObject ownAddress(JsonObject u, Integer id) {
        JsonObject a = find(list(db, "addresses"), "id", String.valueOf(id));
        if (a == null || !num(u, "id").equals(num(a, "userId"))) throw new Fail(404, "Address not found");
        return a;
    }

    private JsonElement deleteAddress(Call c) {
        JsonObject a = ownAddress(user(c), c.idNumber());
        arr(db, "addresses").remove(a);
        return null;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject[] item(Integer id) {
        JsonObject[] it = id == null ? null : items.get(id);
        if (it == null) throw new Fail(404, "Product not found");
        return it;
    }

    private static double price(JsonObject item) {
        JsonObject rule = obj(item, "rule");
        return rule != null && rule.has("discounted_price") ? dbl(rule, "discounted_price", 0) : dbl(item, "price", 0);
    }

    /** The lowest price a product sells at (its cheapest variant when it has variants). */
    private static double listPrice(JsonObject p) {
        double min = price(p);
        JsonArray variants = list(p, "variations_products");
        for (int i = 0; i < variants.size(); i++)
            min = i == 0 ? price(variants.get(i).getAsJsonObject()) : Math.min(min, price(variants.get(i).getAsJsonObject()));
        return min;
    }

    private static int stock(JsonObject item) {
        JsonArray variants = list(item, "variations_products");
        if (variants.size() == 0) return num(item, "stock_qty") == null ? 0 : num(item, "stock_qty");
        int sum = 0;
        for (JsonElement v : variants) sum += stock(v.getAsJsonObject());
        return sum;
    }

    /** ProductBase members of a product or a variant (which takes the rest from its parent). */
    private JsonObject baseOut(JsonObject item, JsonObject parent) {
        JsonObject o = pick(parent, BASE);
        if (item != parent) {
            o.remove("rule");
            for (Map.Entry<String, JsonElement> e : pick(item, BASE).entrySet()) o.add(e.getKey(), e.getValue());
            if (item.has("variant_values")) o.add("variant_values", item.get("variant_values").deepCopy());
        }
        o.addProperty("stock_qty", stock(item));
        JsonObject brand = find(list(db, "brands"), "id", str(parent, "brandId"));
        if (brand != null) {
            o.addProperty("brand_name", str(brand, "title"));
            o.add("brand", pick(brand, "id", "title", "icon"));
        }
        return o;
    }

    private JsonObject productOut(JsonObject p, String owner) {
        JsonObject o = baseOut(p, p);
        for (String k : new String[]{"toppings", "featured_tags", "attributes", "variants", "chart_images"})
            if (p.has(k)) o.add(k, p.get(k).deepCopy());
        JsonObject category = category(str(p, "categoryId"));
        if (category != null) o.add("main_cat", categoryOut(category, false));
        JsonArray variants = new JsonArray();
        for (JsonElement v : list(p, "variations_products")) variants.add(baseOut(v.getAsJsonObject(), p));
        if (variants.size() > 0) o.add("variations_products", variants);
        int id = num(p, "id");
        o.addProperty("is_favourite", owner != null && contains(bag("wishlists", owner), id));
        if (owner != null)
            for (JsonElement l : bag("carts", owner))
                if (num(l.getAsJsonObject(), "id") == id) {
                    o.addProperty("quantity", num(l.getAsJsonObject(), "quantity"));
                    o.addProperty("cart_item_id", num(l.getAsJsonObject(), "cart_item_id"));
                }
        return o;
    }

    private JsonArray productsOut(JsonArray ids, Call c) {
        String owner = ownerOrNull(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject[] it = items.get(e.getAsInt());
            if (it != null) out.add(productOut(it[1], owner));
        }
        return out;
    }

    private JsonObject category(String id) {
        return id == null ? null : findCategory(list(db, "categories"), id);
    }

    private static JsonObject findCategory(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return c;
            JsonObject sub = findCategory(list(c, "sub_categories"), id);
            if (sub != null) return sub;
        }
        return null;
    }

    private static JsonObject categoryOut(JsonObject c, boolean subs) {
        JsonObject o = pick(c, "id", "name", "code", "icon", "image");
        if (subs) {
            JsonArray out = new JsonArray();
            for (JsonElement s : list(c, "sub_categories")) out.add(categoryOut(s.getAsJsonObject(), true));
            o.add("sub_categories", out);
        }
        return o;
    }

    /** The category id and all its sub-categories' ids. */
    private Set<String> categoryTree(String id) {
        Set<String> out = new HashSet<>();
        JsonObject c = category(id);
        if (c == null) return out;
        out.add(id);
        for (JsonElement s : list(c, "sub_categories")) out.addAll(categoryTree(str(s.getAsJsonObject(), "id")));
        return out;
    }

    private JsonElement categories(Call c) {
        JsonArray all = new JsonArray();
        for (JsonElement e : list(db, "categories")) all.add(categoryOut(e.getAsJsonObject(), true));
        return page(c, all, "page", "pageSize", 10);
    }

    private JsonElement categoryDetails(Call c) {
        JsonObject category = category(c.id);
        if (category == null) throw new Fail(404, "Category not found");
        return categoryOut(category, true);
    }

    /** Brands with products in the category (all brands with products when none is given). */
    private JsonElement brands(Call c) {
        Set<String> tree = c.q("categoryId") == null ? null : categoryTree(c.q("categoryId"));
        Set<String> used = new HashSet<>();
        for (JsonElement e : list(db, "products"))
            if (tree == null || tree.contains(str(e.getAsJsonObject(), "categoryId"))) used.add(str(e.getAsJsonObject(), "brandId"));
        JsonArray out = new JsonArray();
        for (JsonElement b : list(db, "brands"))
            if (used.contains(str(b.getAsJsonObject(), "id"))) out.add(pick(b.getAsJsonObject(), "id", "title", "icon"));
        return out;
    }

    /**
     * The ids of a filter: the value ProductRepository.getProducts sends ("id", or "id" + FOLD + chosen ids
     * joined by JOIN, the chosen ids narrowing the first) or the bare filter key the filter screen sent.
     */
    private static List<String> filterIds(String value, String chosen) {
        if (value == null && chosen == null) return null;
        String v = value == null ? "" : value;
        int at = v.indexOf(FOLD);
        if (at >= 0) {
            chosen = v.substring(at + FOLD.length());
            v = v.substring(0, at);
        }
        String use = !empty(chosen) ? chosen : v;
        List<String> out = new ArrayList<>();
        for (String part : use.split(java.util.regex.Pattern.quote(JOIN) + "|,")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** Products by category / brand / collection / keyword / price / stock, sorted as asked. */
    private List<JsonObject> matching(Call c) {
        List<String> cats = filterIds(c.q("categoryId"), c.q(CATEGORY_FILTER)),
                brands = filterIds(c.q("brandId"), c.q(BRAND_FILTER)),
                collections = filterIds(c.q("collectionId"), c.q(COLLECTION_FILTER));
        Set<String> tree = null;
        if (cats != null) {
            tree = new HashSet<>();
            for (String id : cats) tree.addAll(categoryTree(id));
        }
        Set<Integer> inCollections = null;
        if (collections != null) {
            inCollections = new HashSet<>();
            for (String id : collections) {
                JsonObject col = find(list(db, "collections"), "id", id);
                for (JsonElement p : list(col, "productIds")) inCollections.add(p.getAsInt());
            }
        }
        String q = c.q("q") == null ? null : c.q("q").toLowerCase(Locale.ROOT);
        Double min = c.q(MIN_PRICE) == null ? null : Double.valueOf(c.q(MIN_PRICE)),
                max = c.q(MAX_PRICE) == null ? null : Double.valueOf(c.q(MAX_PRICE));
        boolean inStockOnly = dec(-19727092545704L).equals(c.q("stock"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(db, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (tree != null && !tree.contains(str(p, "categoryId"))) continue;
            if (brands != null && !brands.contains(str(p, "brandId"))) continue;
            if (inCollections != null && !inCollections.contains(num(p, "id"))) continue;
            if (q != null && !searchText(p).contains(q)) continue;
            if (min != null && listPrice(p) < min || max != null && listPrice(p) > max) continue;
            if (inStockOnly && stock(p) <= 0) continue;
            out.add(p);
        }
        if (dec(-19679847905448L).equals(c.q("sort"))) out.sort(Comparator.comparingDouble(ShopServer::listPrice));
        else if (dec(-19701322741928L).equals(c.q("sort"))) out.sort(Comparator.comparingDouble(ShopServer::listPrice).reversed());
        return out;
    }

    private String searchText(JsonObject p) {
        JsonObject brand = find(list(db, "brands"), "id", str(p, "brandId")), category = category(str(p, "categoryId"));
        return (str(p, "name") + " " + str(p, "description") + " " + str(brand, "title") + " " + str(category, "name")).toLowerCase(Locale.ROOT);
    }

    private JsonElement products(Call c) {
        String owner = ownerOrNull(c);
        JsonArray all = new JsonArray();
        for (JsonObject p : matching(c)) all.add(productOut(p, owner));
        if (owner != null && c.q("q") != null && (c.qi("page") == null || c.qi("page") <= 1)) {
            JsonArray searches = bag("searches", owner);
            for (int i = searches.size() - 1; i >= 0; i--) if (searches.get(i).getAsString().equalsIgnoreCase(c.q("q"))) searches.remove(i);
            JsonArray updated = new JsonArray();
            updated.add(c.q("q").trim());
            updated.addAll(searches);
            db.getAsJsonObject("searches").add(owner, updated);
        }
        return page(c, all, "page", "pageSize", 10);
    }

    /** Sub-categories, brands and the price range of the products in view, keyed as the list screen folds them. */
    private JsonElement filterCriteria(Call c) {
        List<JsonObject> shown = matching(c);
        JsonArray out = new JsonArray(), categoryItems = new JsonArray(), brandItems = new JsonArray();
        JsonObject parent = category(c.q("categoryId"));
        Set<String> used = new HashSet<>(), usedBrands = new LinkedHashSet<>();
        for (JsonObject p : shown) {
            used.add(str(p, "categoryId"));
            usedBrands.add(str(p, "brandId"));
        }
        for (JsonElement e : parent == null ? list(db, "categories") : list(parent, "sub_categories")) {
            String id = str(e.getAsJsonObject(), "id");
            for (String inUse : used)
                if (categoryTree(id).contains(inUse)) {
                    categoryItems.add(filterItem(id, str(e.getAsJsonObject(), "name")));
                    break;
                }
        }
        if (categoryItems.size() > 0) out.add(criteria(1, CATEGORY_FILTER, "MULTISELECT", categoryItems));
        if (c.q("brandId") == null) {
            for (String id : usedBrands) brandItems.add(filterItem(id, str(find(list(db, "brands"), "id", id), "title")));
            if (brandItems.size() > 0) out.add(criteria(2, BRAND_FILTER, "MULTISELECT", brandItems));
        }
        if (!shown.isEmpty()) {
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject p : shown) {
                min = Math.min(min, listPrice(p));
                max = Math.max(max, listPrice(p));
            }
            JsonArray range = new JsonArray();
            range.add(filterItem(String.valueOf(Math.floor(min)), MIN_PRICE));
            range.add(filterItem(String.valueOf(Math.ceil(max)), MAX_PRICE));
            out.add(criteria(3, PRICE_FILTER, "RANGE", range));
        }
        return out;
    }

    private static JsonObject filterItem(String id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        return o;
    }

    private static JsonObject criteria(int id, String name, String type, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("key", name);
        o.addProperty("type", type);
        o.add("items", items);
        return o;
    }

    private JsonElement suggestions(Call c) {
        JsonArray out = new JsonArray();
        String q = c.q("q");
        if (q == null) return out;
        for (JsonElement e : list(db, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (out.size() < 10 && str(p, "name").toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT)))
                out.add(pick(p, "id", "name"));
        }
        return out;
    }

    private JsonElement recentSearches(Call c) {
        JsonArray searches = bag("searches", owner(c)), out = new JsonArray();
        int limit = c.qi("limit") == null ? 10 : c.qi("limit");
        for (int i = 0; i < Math.min(limit, searches.size()); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("name", searches.get(i).getAsString());
            out.add(s);
        }
        return out;
    }

    private JsonElement productDetails(Call c) {
        JsonObject p = item(c.idNumber())[1];
        String owner = ownerOrNull(c);
        if (owner != null) {
            JsonArray viewed = bag("viewed", owner), updated = new JsonArray();
            removeInt(viewed, num(p, "id"));
            updated.add(num(p, "id"));
            for (int i = 0; i < Math.min(19, viewed.size()); i++) updated.add(viewed.get(i));
            db.getAsJsonObject("viewed").add(owner, updated);
        }
        return productOut(p, owner);
    }

    /** Similar: the same top category; related: the same brand. The product itself is left out. */
    private JsonElement similar(Call c, boolean related) {
        JsonObject p = item(c.idNumber())[1];
        Set<String> tree = new HashSet<>();
        for (JsonElement top : list(db, "categories"))
            if (categoryTree(str(top.getAsJsonObject(), "id")).contains(str(p, "categoryId")))
                tree = categoryTree(str(top.getAsJsonObject(), "id"));
        JsonArray ids = new JsonArray();
        for (JsonElement e : list(db, "products")) {
            JsonObject x = e.getAsJsonObject();
            boolean match = related ? str(p, "brandId").equals(str(x, "brandId")) : tree.contains(str(x, "categoryId"));
            if (match && !num(x, "id").equals(num(p, "id")) && ids.size() < 10) ids.add(num(x, "id"));
        }
        return productsOut(ids, c);
    }

    private JsonElement recentlyViewed(Call c) {
        return productsOut(bag("viewed", owner(c)), c);
    }

    private JsonArray concernsOut() {
        return list(db, "concerns").deepCopy();
    }

    private JsonElement savedRecipes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : list(user(c), "savedRecipes")) {
            JsonObject recipe = find(list(db, "recipes"), "id", id.getAsString());
            if (recipe != null) out.add(recipe.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- home and dynamic content

    private JsonObject homeSection(String id) {
        JsonObject s = find(list(db, "homeSections"), "id", id);
        if (s == null) throw new Fail(404, "Home section not found");
        return s;
    }

    /** Everything a home section lists: slides, ads, categories, brands, concerns or a collection's products. */
    private JsonArray sectionItems(JsonObject s, String owner) {
        switch (str(s, "viewType")) {
            case "categories": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list(db, "categories")) out.add(categoryOut(e.getAsJsonObject(), true));
                return out;
            }
            case "brands": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list(db, "brands")) out.add(pick(e.getAsJsonObject(), "id", "title", "icon"));
                return out;
            }
            case "concern":
                return concernsOut();
            case "collection": {
                JsonArray out = new JsonArray();
                for (JsonElement id : list(find(list(db, "collections"), "id", str(s, "collectionId")), "productIds"))
                    out.add(productOut(items.get(id.getAsInt())[1], owner));
                return out;
            }
            case "embeddedHtml": {
                JsonArray out = new JsonArray();
                out.add(str(s, "html"));
                return out;
            }
            default:
                return list(s, "items").deepCopy();
        }
    }

    private JsonElement sectionData(JsonObject s, String owner, Integer limit) {
        if ("embeddedHtml".equals(str(s, "viewType"))) return new JsonPrimitive(str(s, "html"));
        JsonArray all = sectionItems(s, owner), shown = new JsonArray();
        for (int i = 0; i < all.size() && (limit == null || i < limit); i++) shown.add(all.get(i));
        if (!"collection".equals(str(s, "viewType"))) return shown;
        JsonObject collection = pick(find(list(db, "collections"), "id", str(s, "collectionId")), "id", "title");
        collection.add("products", shown);
        return collection;
    }

    private JsonObject homeEntry(int id, String viewType, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("viewType", viewType);
        o.add("data", data);
        return o;
    }

    private JsonElement home(Call c) {
        String owner = ownerOrNull(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : page(c, list(db, "homeSections"), "page", "pageSize", 10)) {
            JsonObject s = e.getAsJsonObject();
            out.add(homeEntry(num(s, "id"), str(s, "viewType"), sectionData(s, owner, c.qi("sectionSize"))));
        }
        return out;
    }

    private JsonElement homeSection(Call c) {
        return page(c, sectionItems(homeSection(c.id), ownerOrNull(c)), "page", "pageSize", 10);
    }

    /** The suggestion collection without what is already in the basket, then the suggestion ads. */
    private JsonElement orderSuggestion(Call c) {
        String owner = ownerOrNull(c);
        JsonObject suggestion = obj(db, "orderSuggestion");
        JsonObject col = find(list(db, "collections"), "id", str(suggestion, "collectionId")), collection = pick(col, "id", "title");
        Set<Integer> inCart = new HashSet<>();
        if (owner != null) for (JsonElement l : bag("carts", owner)) inCart.add(item(num(l.getAsJsonObject(), "id"))[1].get("id").getAsInt());
        JsonArray products = new JsonArray();
        for (JsonElement id : list(col, "productIds")) if (!inCart.contains(id.getAsInt())) products.add(productOut(items.get(id.getAsInt())[1], owner));
        collection.add("products", products);
        JsonArray out = new JsonArray();
        out.add(homeEntry(1, "collection", collection));
        out.add(homeEntry(2, "ads", list(suggestion, "ads").deepCopy()));
        return out;
    }

    private JsonObject sectionOut(JsonObject s) {
        return pick(s, "id", "name", "key", "categories");
    }

    private JsonElement contentSections(Call c) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : list(obj(db, "dynamicContent"), "sections")) sections.add(sectionOut(e.getAsJsonObject()));
        JsonObject container = new JsonObject();
        container.add("sections", sections);
        return container;
    }

    private JsonElement contentSection(Call c) {
        JsonObject s = find(list(obj(db, "dynamicContent"), "sections"), "id", c.id);
        if (s == null) throw new Fail(404, "Section not found");
        return sectionOut(s);
    }

    private List<JsonObject> contents(Integer sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(obj(db, "dynamicContent"), "contents"))
            if (sectionId == null || sectionId.equals(num(e.getAsJsonObject(), "sectionId"))) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        return out;
    }

    private JsonElement contentList(Call c) {
        JsonObject section = find(list(obj(db, "dynamicContent"), "sections"), "key", c.q("section"));
        if (c.q("section") != null && section == null) throw new Fail(404, "Section not found");
        Integer category = c.qi("category"), tag = c.qi("tag");
        JsonArray all = new JsonArray();
        for (JsonObject x : contents(section == null ? null : num(section, "id"))) {
            if (category != null && !category.equals(num(x, "categoryId"))) continue;
            if (tag != null && !contains(list(x, "tagIds"), tag)) continue;
            all.add(pick(x, "id", "name", "imageURL", "shortDescription", "date"));
        }
        return page(c, all, "page", "pageSize", 10);
    }

    private JsonElement contentDetails(Call c) {
        JsonObject x = find(list(obj(db, "dynamicContent"), "contents"), "id", c.id);
        if (x == null) throw new Fail(404, "Content not found");
        JsonObject o = pick(x, "id", "name", "imageURL", "shortDescription", "date", "description");
        JsonArray tags = new JsonArray(), recent = new JsonArray();
        for (JsonElement t : list(x, "tagIds")) tags.add(find(list(obj(db, "dynamicContent"), "tags"), "id", t.getAsString()).deepCopy());
        for (JsonObject other : contents(num(x, "sectionId")))
            if (!other.equals(x) && recent.size() < 3) recent.add(pick(other, "id", "name", "imageURL", "shortDescription", "date"));
        o.add("tags", tags);
        o.add("recent", recent);
        o.add("relatedProducts", productsOut(list(x, "relatedProductIds"), c));
        return o;
    }

    // ---------------------------------------------------------------- reviews and wishlist

    private JsonElement reviews(Call c) {
        int productId = num(item(c.idNumber())[1], "id");
        String owner = ownerOrNull(c);
        List<JsonObject> mine = new ArrayList<>();
        int[] stars = new int[6];
        double sum = 0;
        for (JsonElement e : list(db, "reviews"))
            if (num(e.getAsJsonObject(), "productId") == productId) {
                mine.add(e.getAsJsonObject());
                int rate = (int) Math.round(dbl(e.getAsJsonObject(), "rate", 0));
                stars[Math.max(1, Math.min(5, rate))]++;
                sum += dbl(e.getAsJsonObject(), "rate", 0);
            }
        mine.sort(Comparator.comparing((JsonObject x) -> str(x, "createdDate")).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject o = pick(r, "id", "rate", "createdDate");
            int likes = 0, dislikes = 0;
            JsonObject reactions = obj(db.getAsJsonObject("reactions"), str(r, "id"));
            if (reactions != null)
                for (Map.Entry<String, JsonElement> e : reactions.entrySet()) if (e.getValue().getAsInt() == 1) likes++; else dislikes++;
            o.addProperty("likes", likes);
            o.addProperty("disLikes", dislikes);
            o.addProperty("likedReview", owner != null && reactions != null && reactions.has(owner) && reactions.get(owner).getAsInt() == 1);
            o.addProperty("dislikedReview", owner != null && reactions != null && reactions.has(owner) && reactions.get(owner).getAsInt() == 0);
            all.add(o);
        }
        // the call site sends the page size as "type"
        JsonArray shown = page(c, all, "page", "type", 10);
        JsonObject list = new JsonObject();
        list.addProperty("averageRate", mine.isEmpty() ? 0 : money(sum / mine.size()));
        list.addProperty("commentsCount", mine.size());
        list.addProperty("total_page_count", c.pagination.get("last_page").getAsInt());
        list.add("reviews", shown);
        JsonArray starCount = new JsonArray();
        for (int rate = 5; rate >= 1; rate--) {
            JsonObject s = new JsonObject();
            s.addProperty("rate", rate);
            s.addProperty("count", stars[rate]);
            starCount.add(s);
        }
        list.add("starCount", starCount);
        return list;
    }

    private JsonElement addReview(Call c) {
        JsonObject u = user(c), b = c.body();
        int productId = num(item(num(b, dec(-23059987167400L)))[1], "id");
        double rate = dbl(b, dec(-23154476447912L), 0);
        if (rate < 1 || rate > 5) throw new Fail(422, "Choose a rating from 1 to 5");
        JsonArray reviews = arr(db, "reviews");
        JsonObject review = null;
        for (JsonElement e : reviews)
            if (num(e.getAsJsonObject(), "productId") == productId && num(u, "id").equals(num(e.getAsJsonObject(), "userId"))) review = e.getAsJsonObject();
        if (review == null) {
            review = new JsonObject();
            review.addProperty("id", newId(reviews, "id"));
            review.addProperty("productId", productId);
            review.addProperty("userId", num(u, "id"));
            reviews.add(review);
        }
        review.addProperty("rate", rate);
        review.addProperty("title", str(b, dec(-23197426120872L)));
        review.addProperty("content", str(b, dec(-23261850630312L)));
        review.addProperty("createdDate", now());
        JsonObject success = new JsonObject();
        success.addProperty("message", "Thank you for your review");
        return success;
    }

    private JsonElement reviewReaction(Call c) {
        String owner = owner(c);
        JsonObject review = find(list(db, "reviews"), "id", c.id);
        if (review == null) throw new Fail(404, "Review not found");
        Integer like = num(c.body(), dec(-24172383697064L));
        if (like == null || like != 0 && like != 1) throw new Fail(422, "Like must be 1 or 0");
        JsonObject all = db.getAsJsonObject("reactions");
        if (!all.has(c.id)) all.add(c.id, new JsonObject());
        all.getAsJsonObject(c.id).addProperty(owner, like);
        return null;
    }

    private JsonElement addFavorite(Call c) {
        JsonArray wishlist = bag("wishlists", owner(c));
        int id = num(item(num(c.body(), dec(-17364860532904L)))[1], "id");
        if (!contains(wishlist, id)) wishlist.add(id);
        return null;
    }

    private JsonElement deleteFavorite(Call c) {
        JsonArray wishlist = bag("wishlists", owner(c));
        removeInt(wishlist, num(item(c.qi("productId"))[1], "id"));
        return null;
    }

    // ---------------------------------------------------------------- cart, totals, checkout

    /** Unit price of a basket line: its own price (an autoship's) or the item's, plus the chosen toppings. */
    private double unit(JsonObject line) {
        JsonObject[] it = item(num(line, "id"));
        double unit = line.has("price") ? dbl(line, "price", 0) : price(it[0]);
        for (JsonElement t : list(line, "toppings")) {
            JsonObject topping = find(list(it[1], "toppings"), "id", t.getAsString());
            if (topping != null) unit += dbl(topping, "price", 0);
        }
        return unit;
    }

    private JsonObject lineOut(JsonObject line) {
        JsonObject[] it = item(num(line, "id"));
        JsonObject o = baseOut(it[0], it[1]);
        JsonArray toppings = new JsonArray();
        for (JsonElement t : list(line, "toppings")) {
            JsonObject topping = find(list(it[1], "toppings"), "id", t.getAsString());
            if (topping != null) toppings.add(topping.deepCopy());
        }
        if (toppings.size() > 0) o.add("toppings", toppings);
        if (line.has("instructions")) o.add("instructions", line.get("instructions").deepCopy());
        if (line.has("cart_item_id")) o.addProperty("cart_item_id", num(line, "cart_item_id"));
        if (line.has("price")) o.addProperty("price", dbl(line, "price", 0));
        o.addProperty("quantity", num(line, "quantity"));
        o.addProperty("total_price", money(unit(line) * num(line, "quantity")));
        return o;
    }

    private JsonArray linesOut(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement l : lines) out.add(lineOut(l.getAsJsonObject()));
        return out;
    }

    /** Sets each sent item's quantity in the basket (0 removes it); a line is its cart_item_id, or the item with the same toppings and note. */
    private JsonElement updateCart(Call c) {
        JsonArray lines = bag("carts", owner(c));
        JsonElement sent = c.body().get(dec(-21565338548392L));
        if (sent == null || !sent.isJsonArray()) throw new Fail(400, "No items sent");
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject[] it = item(num(in, "id"));
            Integer quantity = num(in, "quantity") != null ? num(in, "quantity") : num(in, "qty");
            int qty = quantity == null ? 0 : quantity;
            JsonArray toppings = new JsonArray();
            for (JsonElement t : list(in, "toppings")) {
                String id = t.isJsonObject() ? str(t.getAsJsonObject(), "id") : t.getAsString();
                if (find(list(it[1], "toppings"), "id", id) != null) toppings.add(Integer.valueOf(id));
            }
            String note = str(in, "instructions");
            JsonObject line = null;
            Integer lineId = num(in, "cart_item_id");
            for (JsonElement l : lines) {
                JsonObject x = l.getAsJsonObject();
                boolean sameLine = lineId != null && lineId != 0 ? lineId.equals(num(x, "cart_item_id"))
                        : num(x, "id").equals(num(in, "id")) && list(x, "toppings").equals(toppings) && java.util.Objects.equals(note, str(x, "instructions"));
                if (sameLine) line = x;
            }
            if (qty <= 0) {
                if (line != null) lines.remove(line);
                continue;
            }
            if (list(it[0], "variations_products").size() > 0) throw new Fail(422, "Choose a variant of " + str(it[1], "name"));
            if (qty > stock(it[0])) throw new Fail(409, stock(it[0]) == 0 ? str(it[1], "name") + " is out of stock"
                    : "Only " + stock(it[0]) + " of " + str(it[1], "name") + " left in stock");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cart_item_id", lineSeq++);
                line.addProperty("id", num(in, "id"));
                lines.add(line);
            }
            line.addProperty("quantity", qty);
            line.add("toppings", toppings);
            if (note != null) line.addProperty("instructions", note);
        }
        return linesOut(lines);
    }

    private JsonObject promo(String code) {
        if (empty(code)) return null;
        for (JsonElement e : list(db, "promoCodes"))
            if (code.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        throw new Fail(422, "This promo code is not valid");
    }

    private static double discount(JsonObject promo, double subtotal) {
        if (promo == null) return 0;
        if (subtotal < dbl(promo, "minSubtotal", 0))
            throw new Fail(422, "This promo code needs a basket of at least " + dbl(promo, "minSubtotal", 0));
        double rate = dbl(promo, "discount_rate", 0);
        // an amount unless its type is the one PromoCode.isPercentageDiscount takes as an amount
        boolean amount = dec(-43542686202024L).equals(str(promo, "discount_type"));
        return money(amount ? Math.min(rate, subtotal) : subtotal * rate / 100);
    }

    private double deliveryFee(Integer districtId) {
        JsonObject[] d = districtId == null ? null : districts.get(districtId);
        JsonObject shipping = obj(db, "shipping");
        if (d == null) return dbl(shipping, "defaultFee", 0);
        JsonObject city = num(d[0], "parentId") == null || num(d[0], "parentId") == 0 ? d[0] : districts.get(num(d[0], "parentId"))[0];
        return dbl(city, "deliveryFee", dbl(shipping, "defaultFee", 0));
    }

    /** OrderSummaryCalculation of the lines: subtotal, promo discount, delivery fee (none for pickup or over the free-shipping rule), VAT, loyalty. */
    private JsonObject totals(JsonArray lines, String promoCode, Integer districtId, boolean pickup, int points, JsonObject user) {
        JsonObject shipping = obj(db, "shipping"), loyalty = obj(db, "loyalty");
        double subtotal = 0;
        for (JsonElement l : lines) subtotal += unit(l.getAsJsonObject()) * num(l.getAsJsonObject(), "quantity");
        subtotal = money(subtotal);
        JsonObject promo = promo(promoCode);
        double discount = discount(promo, subtotal), rule = dbl(shipping, "freeShippingOver", 0);
        double fee = pickup || bool(promo, "has_free_shipping") || rule > 0 && subtotal >= rule ? 0 : deliveryFee(districtId);
        double vat = money((subtotal - discount) * dbl(shipping, "vatPercent", 0) / 100);
        double total = money(subtotal - discount + fee + vat);
        double loyaltyDiscount = 0;
        if (points > 0) {
            checkPoints(user, points);
            loyaltyDiscount = Math.min(total, money(points * dbl(loyalty, "pointValue", 0)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("discount", discount);
        o.addProperty("loyaltyDiscount", loyaltyDiscount);
        o.addProperty("shipping_rate", money(fee));
        o.addProperty("shipping_rule", rule);
        o.addProperty("total_price", subtotal);
        o.addProperty("final_total_price", total);
        o.addProperty("final_total_price_after_loyalty", money(total - loyaltyDiscount));
        o.addProperty("vat", vat);
        return o;
    }

    private void checkPoints(JsonObject user, int points) {
        if (user == null) throw new Fail(401, "Sign in to use loyalty points");
        int min = num(obj(db, "loyalty"), "pointsToRedeem");
        if (points < min) throw new Fail(422, "Redeem at least " + min + " points");
        if (points > num(user, "points")) throw new Fail(422, "You have only " + num(user, "points") + " points");
    }

    /** The call site's arguments, in order: the address id, the branch id, the promo code and the points to redeem. */
    private JsonElement cartCalculation(Call c) {
        JsonObject b = c.body(), u = optUser(c);
        Integer addressId = num(b, dec(-22188108806312L)), branchId = num(b, dec(-22235353446568L)), points = num(b, dec(-22308367890600L));
        JsonObject address = addressId == null || u == null ? null : ownAddress(u, addressId);
        if (branchId != null && find(list(db, "branches"), "id", String.valueOf(branchId)) == null) throw new Fail(404, "Branch not found");
        return totals(bag("carts", owner(c)), str(b, dec(-22368497432744L)), address == null ? null : num(address, "districtId"),
                branchId != null, points == null ? 0 : points, u);
    }

    private JsonElement validatePromo(Call c) {
        JsonObject promo = promo(str(c.body(), dec(-22574655862952L)));
        if (promo == null) throw new Fail(422, "Enter a promo code");
        double subtotal = 0;
        for (JsonElement l : bag("carts", owner(c))) subtotal += unit(l.getAsJsonObject()) * num(l.getAsJsonObject(), "quantity");
        JsonObject o = pick(promo, "discount_rate", "discount_type", "has_free_shipping");
        o.addProperty("amount_after_discount", discount(promo, money(subtotal)));
        return o;
    }

    private JsonElement validatePoints(Call c) {
        checkPoints(user(c), num(c.body(), dec(-23618332915880L)));
        return null;
    }

    private static boolean cash(String method) {
        String key = method == null ? "" : method.toUpperCase(Locale.ROOT);
        return key.equals(dec(-43297873066152L)) || key.equals(dec(-43319347902632L));
    }

    /** Builds and stores an order of the lines, priced now; addresses and branches are copies. */
    private JsonObject buildOrder(Integer orderId, Integer userId, JsonArray lines, String promoCode, JsonObject address, JsonObject branch,
                                  String payment, String date, String status) {
        JsonObject t = totals(lines, promoCode, address == null ? null : num(address, "districtId"), branch != null, 0, null);
        JsonArray products = new JsonArray();
        for (JsonElement l : lines) {
            JsonObject p = lineOut(l.getAsJsonObject());
            p.addProperty("returned", false);
            products.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId != null ? orderId : Math.max(1001, newId(list(db, "orders"), "orderId")));
        if (userId != null) o.addProperty("userId", userId);
        o.addProperty("date", date);
        o.addProperty("status", status);
        o.addProperty("paymentMethod", payment);
        if (!empty(promoCode)) o.addProperty("promoCode", promoCode.trim().toUpperCase(Locale.ROOT));
        o.addProperty("subtotalPrice", t.get("total_price").getAsDouble());
        o.addProperty("discount", t.get("discount").getAsDouble());
        o.addProperty("shippingRate", t.get("shipping_rate").getAsDouble());
        o.addProperty("vat", t.get("vat").getAsDouble());
        o.addProperty("totalPrice", t.get("final_total_price").getAsDouble());
        if (address != null) o.add("address", address);
        if (branch != null) o.add("branch", branch);
        o.add("products", products);
        o.addProperty("gainedPoints", (int) (t.get("final_total_price").getAsDouble() / dbl(obj(db, "loyalty"), "priceToGet", 1)));
        o.addProperty("redeemedPoints", 0);
        return o;
    }

    /** Places the order: takes the stock, empties the basket, adds the loyalty points. */
    private JsonObject placeOrder(JsonObject u, String owner, JsonArray lines, String promoCode, JsonObject address, JsonObject branch, String payment) {
        if (lines.size() == 0) throw new Fail(422, "Your basket is empty");
        for (JsonElement l : lines) {
            JsonObject[] it = item(num(l.getAsJsonObject(), "id"));
            if (num(l.getAsJsonObject(), "quantity") > stock(it[0])) throw new Fail(409, str(it[1], "name") + " is no longer in stock");
        }
        JsonObject order = buildOrder(null, u == null ? null : num(u, "id"), lines, promoCode, address, branch, payment, now(),
                cash(payment) ? "pending" : "awaiting_payment");
        if (u == null) order.addProperty("guest", owner);
        for (JsonElement l : lines) {
            JsonObject it = item(num(l.getAsJsonObject(), "id"))[0];
            it.addProperty("stock_qty", stock(it) - num(l.getAsJsonObject(), "quantity"));
        }
        arr(db, "orders").add(order);
        if (u != null) u.addProperty("points", num(u, "points") + num(order, "gainedPoints"));
        return order;
    }

    private JsonElement checkout(Call c) {
        JsonObject b = c.body(), u = optUser(c);
        String owner = owner(c), payment = str(b, "paymentMethod");
        if (find(list(db, "paymentMethods"), "key", payment) == null) throw new Fail(422, "Choose a payment method");
        Integer addressId = num(b, "addressId"), branchId = num(b, "branchId"), section = num(b, "timeSectionId");
        if (section != null && section != 0 && find(list(db, "timeSections"), "id", String.valueOf(section)) == null)
            throw new Fail(422, "Choose a delivery time");
        JsonObject branch = null, address = null;
        if (branchId != null && branchId != 0) {
            branch = find(list(db, "branches"), "id", String.valueOf(branchId));
            if (branch == null) throw new Fail(404, "Branch not found");
            branch = branch.deepCopy();
        } else if (addressId != null && addressId != 0 && u != null) {
            address = addressOut(ownAddress(u, addressId));
        } else if (u == null && !empty(str(b, "address"))) {
            address = new JsonObject();
            address.addProperty("title", (str(b, "firstName") + " " + str(b, "lastName")).replace("null", "").trim());
            address.addProperty("streetName", str(b, "address"));
            address.addProperty("phone", str(b, "mobile"));
            if (num(b, "countryCodeId") != null) address.addProperty("countryCodeId", num(b, "countryCodeId"));
        } else throw new Fail(422, "Choose a delivery address or a pickup branch");
        JsonArray cart = bag("carts", owner);
        JsonObject order = placeOrder(u, owner, cart, str(b, "promoCode"), address, branch, payment);
        for (String k : new String[]{"notes", "deliveryTime", "scheduleDate", "timeSectionId", "name", "email", "mobile"})
            if (b.has(k) && !b.get(k).isJsonNull()) order.add(k, b.get(k).deepCopy());
        while (cart.size() > 0) cart.remove(0);
        JsonObject success = new JsonObject();
        success.addProperty("orderId", num(order, "orderId"));
        if (!cash(payment)) success.addProperty("paymentUrl", base() + "pay/" + num(order, "orderId"));
        success.addProperty("gainedPoints", num(order, "gainedPoints"));
        success.addProperty("daysUntilRefund", num(obj(db, "shipping"), "daysUntilRefund"));
        c.message = "Order placed";
        return success;
    }

    // ---------------------------------------------------------------- orders and loyalty

    private static JsonObject orderOut(JsonObject o) {
        return pick(o, "orderId", "date", "status", "paymentMethod", "promoCode", "subtotalPrice", "shippingRate", "vat", "totalPrice",
                "address", "branch", "products");
    }

    private List<JsonObject> ordersOf(Call c) {
        JsonObject u = optUser(c);
        String owner = owner(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(db, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (u != null ? num(u, "id").equals(num(o, "userId")) : owner.equals(str(o, "guest"))) out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        return out;
    }

    private JsonObject order(Call c, int id) {
        for (JsonObject o : ordersOf(c)) if (num(o, "orderId") == id) return o;
        throw new Fail(404, "Order not found");
    }

    private JsonElement orders(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(c)) out.add(orderOut(o));
        return out;
    }

    /** Puts an order's items back in the basket, as many as the stock allows. */
    private JsonElement reorder(Call c) {
        JsonObject order = order(c, c.idNumber());
        JsonArray cart = bag("carts", owner(c)), sent = new JsonArray();
        for (JsonElement e : list(order, "products")) {
            JsonObject p = e.getAsJsonObject(), line = null;
            for (JsonElement l : cart) if (num(l.getAsJsonObject(), "id").equals(num(p, "id"))) line = l.getAsJsonObject();
            int qty = Math.min(stock(item(num(p, "id"))[0]), num(p, "quantity") + (line == null ? 0 : num(line, "quantity")));
            if (qty <= 0) continue;
            JsonObject in = pick(p, "id");
            if (line != null) in.addProperty("cart_item_id", num(line, "cart_item_id"));
            in.addProperty("quantity", qty);
            if (p.has("toppings")) in.add("toppings", p.get("toppings").deepCopy());
            sent.add(in);
        }
        if (sent.size() == 0) throw new Fail(409, "None of these items is in stock");
        Call add = new Call();
        add.token = c.token;
        JsonObject body = new JsonObject();
        body.add(dec(-21565338548392L), sent);
        add.body = body;
        updateCart(add);
        return null;
    }

    private JsonElement returnItems(Call c) {
        JsonObject b = c.body(), order = order(c, num(b, "orderId"));
        if (!"delivered".equals(str(order, "status"))) throw new Fail(422, "Only delivered orders can be returned");
        JsonArray wanted = list(b, "products");
        if (wanted.size() == 0) throw new Fail(422, "Choose the items to return");
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject p = find(list(order, "products"), "id", str(w, "id"));
            if (p == null) throw new Fail(404, "This item is not in the order");
            int qty = num(w, "returned_qty") != null ? num(w, "returned_qty") : num(w, "quantity") != null ? num(w, "quantity") : num(p, "quantity");
            if (qty <= 0 || qty > num(p, "quantity")) throw new Fail(422, "Return between 1 and " + num(p, "quantity") + " of " + str(p, "name"));
            p.addProperty("returned", true);
            p.addProperty("returned_qty", qty);
            p.addProperty("returned_status", "pending");
            p.addProperty("return_reason", str(b, "reason"));
        }
        return null;
    }

    private JsonElement loyaltyInfo(Call c) {
        JsonObject u = user(c), loyalty = obj(db, "loyalty");
        double value = dbl(loyalty, "pointValue", 0);
        int redeemed = 0;
        for (JsonObject o : ordersOf(c)) redeemed += num(o, "redeemedPoints");
        JsonObject o = new JsonObject();
        o.addProperty("userPoints", num(u, "points"));
        o.addProperty("userPointsPrice", money(num(u, "points") * value));
        o.addProperty("priceToGet", dbl(loyalty, "priceToGet", 0));
        o.addProperty("pointsToRedeem", num(loyalty, "pointsToRedeem"));
        o.addProperty("priceToRedeem", money(num(loyalty, "pointsToRedeem") * value));
        o.addProperty("userRedeemedPointsPrice", money(redeemed * value));
        return o;
    }

    private JsonElement loyaltyHistory(Call c) {
        user(c);
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(c)) out.add(pick(o, "orderId", "date", "gainedPoints", "redeemedPoints"));
        return out;
    }

    // ---------------------------------------------------------------- autoships (legacy service)

    private String nextDate(JsonObject autoship) {
        JsonObject repetition = find(list(db, "autoshipRepetitions"), "id", str(autoship, "repetitionId"));
        return LocalDateTime.now().plusDays(repetition == null ? 7 : num(repetition, "days")).withHour(9).withMinute(0).withSecond(0).format(ISO);
    }

    private JsonObject autoshipOut(JsonObject a) {
        JsonObject o = pick(a, "id", "name", "repetitionId", "addressId", "status", "started", "nextDeliverDate");
        JsonObject address = find(list(db, "addresses"), "id", str(a, "addressId"));
        if (address != null) o.add("address", addressOut(address));
        o.add("products", linesOut(autoshipLines(a)));
        return o;
    }

    /** The autoship's items as basket lines at their autoship price. */
    private JsonArray autoshipLines(JsonObject a) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : list(a, "items")) {
            JsonObject[] it = item(num(e.getAsJsonObject(), "id"));
            JsonObject line = pick(e.getAsJsonObject(), "id", "quantity");
            String rate = str(it[0], "autoship_standard_rate") != null ? str(it[0], "autoship_standard_rate") : str(it[1], "autoship_standard_rate");
            if (rate != null) line.addProperty("price", Double.parseDouble(rate));
            lines.add(line);
        }
        return lines;
    }

    private JsonObject autoship(Call c, Integer id) {
        JsonObject u = user(c), a = find(list(db, "autoships"), "id", String.valueOf(id));
        if (a == null || !num(u, "id").equals(num(a, "userId"))) throw new Fail(404, "Autoship not found");
        return a;
    }

    private JsonElement autoships(Call c) {
        JsonObject u = user(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : list(db, "autoships"))
            if (num(u, "id").equals(num(e.getAsJsonObject(), "userId"))) out.add(autoshipOut(e.getAsJsonObject()));
        return out;
    }

    private void applyAutoship(JsonObject a, JsonObject b, JsonObject u) {
        if (b.has("name")) {
            if (empty(str(b, "name"))) throw new Fail(422, "Name the autoship");
            a.addProperty("name", str(b, "name").trim());
        }
        if (num(b, "repetitionId") != null && num(b, "repetitionId") != 0) {
            if (find(list(db, "autoshipRepetitions"), "id", str(b, "repetitionId")) == null) throw new Fail(422, "Choose how often to deliver");
            a.addProperty("repetitionId", num(b, "repetitionId"));
        }
        if (num(b, "addressId") != null) a.addProperty("addressId", num(ownAddress(u, num(b, "addressId")), "id"));
        if (bool(a, "status")) a.addProperty("nextDeliverDate", nextDate(a));
    }

    private JsonElement createAutoship(Call c) {
        JsonObject u = user(c), b = c.body();
        if (empty(str(b, "name"))) throw new Fail(422, "Name the autoship");
        if (find(list(db, "autoshipRepetitions"), "id", str(b, "repetitionId")) == null) throw new Fail(422, "Choose how often to deliver");
        JsonArray all = arr(db, "autoships");
        JsonObject a = new JsonObject();
        a.addProperty("id", newId(all, "id"));
        a.addProperty("userId", num(u, "id"));
        a.addProperty("status", true);
        a.addProperty("started", true);
        a.add("items", new JsonArray());
        applyAutoship(a, b, u);
        all.add(a);
        return autoshipOut(a);
    }

    private JsonElement updateAutoship(Call c) {
        JsonObject a = autoship(c, c.idNumber());
        applyAutoship(a, c.body(), user(c));
        return autoshipOut(a);
    }

    /** Sets each sent product's quantity in the autoship (0 removes it). */
    private JsonElement autoshipProducts(Call c) {
        JsonObject a = autoship(c, c.idNumber());
        JsonArray lines = arr(a, "items");
        for (JsonElement e : list(c.body(), dec(-24915413039272L))) {
            JsonObject in = e.getAsJsonObject();
            Integer id = num(in, dec(-24885348268200L));
            JsonObject[] it = item(id);
            int qty = num(in, dec(-24898233170088L)) == null ? 0 : num(in, dec(-24898233170088L));
            if (!bool(it[1], "has_autoship")) throw new Fail(422, str(it[1], "name") + " cannot be delivered by autoship");
            if (list(it[0], "variations_products").size() > 0) throw new Fail(422, "Choose a variant of " + str(it[1], "name"));
            JsonObject line = find(lines, "id", String.valueOf(id));
            if (qty <= 0) {
                if (line != null) lines.remove(line);
                continue;
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", id);
                lines.add(line);
            }
            line.addProperty("quantity", qty);
        }
        return autoshipOut(a);
    }

    private JsonElement orderNowAutoship(Call c) {
        JsonObject a = autoship(c, num(c.body(), dec(-25241830553768L))), u = user(c);
        if (list(a, "items").size() == 0) throw new Fail(422, "The autoship has no products");
        JsonObject address = find(list(db, "addresses"), "id", str(a, "addressId"));
        if (address == null) throw new Fail(422, "The autoship has no delivery address");
        String cash = null;
        for (JsonElement m : list(db, "paymentMethods")) if (cash == null && cash(str(m.getAsJsonObject(), "key"))) cash = str(m.getAsJsonObject(), "key");
        placeOrder(u, owner(c), autoshipLines(a), null, addressOut(address), null, cash);
        a.addProperty("nextDeliverDate", nextDate(a));
        return autoshipOut(a);
    }

    private JsonElement startStopAutoship(Call c) {
        JsonObject b = c.body(), a = autoship(c, num(b, dec(-25104391600296L)));
        boolean start = Integer.valueOf(1).equals(num(b, dec(-25074326829224L)));
        a.addProperty("status", start);
        a.addProperty("started", start);
        if (start) a.addProperty("nextDeliverDate", nextDate(a));
        else a.remove("nextDeliverDate");
        return autoshipOut(a);
    }

    private JsonElement deleteAutoship(Call c) {
        arr(db, "autoships").remove(autoship(c, c.idNumber()));
        return null;
    }

    // ---------------------------------------------------------------- images and the payment page

    /** A plain PNG: a disc on a background, both coloured from the name. */
    private static byte[] image(String name) throws IOException {
        int size = 96, hue = name.hashCode();
        java.awt.Color back = java.awt.Color.getHSBColor((hue & 0xff) / 255f, 0.25f, 0.97f);
        java.awt.Color front = java.awt.Color.getHSBColor((hue & 0xff) / 255f, 0.6f, 0.8f);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++) {
                int dx = x - size / 2, dy = y - size / 2;
                img.setRGB(x, y, dx * dx + dy * dy < size * size / 9 ? front.getRGB() : back.getRGB());
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * /pay/{id} shows the amount with "Pay" and "Cancel"; /pay/{id}/ok and /pay/{id}/fail settle the order and
     * redirect to the return address OnlinePaymentViewModel recognises (success: all its markers and the
     * transaction id; failure: the first marker and the error message).
     */
    private void payment(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        JsonObject order;
        String html, redirect = null;
        synchronized (this) {
            order = parts.length > 1 ? find(list(db, "orders"), "orderId", parts[1]) : null;
            if (order == null) {
                html = "<p>Unknown order</p>";
            } else if (parts.length == 2) {
                html = "<h3>Order " + parts[1] + "</h3><p>Amount due: " + str(order, "totalPrice") + "</p>"
                        + ("awaiting_payment".equals(str(order, "status")) ? "<p><a href=\"/pay/" + parts[1] + "/ok\">Pay</a> &nbsp; <a href=\"/pay/"
                        + parts[1] + "/fail\">Cancel</a></p>" : "<p>Status: " + str(order, "status") + "</p>");
            } else if (("ok".equals(parts[2]) || "fail".equals(parts[2])) && "awaiting_payment".equals(str(order, "status"))) {
                boolean ok = "ok".equals(parts[2]);
                order.addProperty("status", ok ? "processing" : "payment_failed");
                String back = base() + "pay/" + parts[1] + "/" + dec(-58278718994600L);
                redirect = ok ? back + "/" + dec(-58356028405928L) + "/" + dec(-58433337817256L) + "/" + dec(-58527827097768L) + "?"
                        + dec(-58583661672616L) + "=TX" + parts[1]
                        : back + "?" + dec(-58656676116648L) + "=" + URLEncoder.encode("The payment was cancelled", StandardCharsets.UTF_8);
                html = "";
            } else {
                html = "<p>Order " + parts[1] + ": " + str(order, "status") + "</p>";
            }
        }
        if (redirect != null) {
            ex.getResponseHeaders().set("Location", redirect);
            send(ex, 302, "text/html; charset=utf-8", null);
        } else {
            send(ex, order == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }
}
