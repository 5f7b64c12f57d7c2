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

import java.awt.Color;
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
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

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
    /** ProductRepository.getProducts puts these between a category / brand / collection id and the ids chosen in the filter screen. */
    private static final String[] FOLDS = {dec(-19314775685288L), dec(-19447919671464L), dec(-19568178755752L)};
    /** ProductListViewModel joins the chosen filter ids with this. */
    private static final String JOIN = dec(-65554393594024L);
    private static final String CATEGORY_FILTER = dec(-19267531045032L), BRAND_FILTER = dec(-19417854900392L),
            COLLECTION_FILTER = dec(-19516639148200L), PRICE_FILTER = dec(-15097117800616L),
            MIN_PRICE = dec(-20083574831272L), MAX_PRICE = dec(-20169474177192L), CART_ITEMS = dec(-21565338548392L);
    private static final String[] BASE = {"id", "name", "description", "price", "rule", "images", "stock_qty", "item_code",
            "unit_of_measure", "weight", "packType", "points", "autoship_standard_rate", "has_autoship", "has_toppings",
            "delivery_info", "is_bundle", "is_package"};
    private static final List<String> ADDRESS = Arrays.asList("title", "streetName", "buildingNumber", "floorNumber", "flatNumber",
            "phone", "specialLandMark", "countryCodeId", "lat", "lng");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The points the last calculation of each basket redeemed: the checkout call carries none, the order takes these. */
    private final Map<String, Integer> cartPoints = new HashMap<>();
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> prefixed = new ArrayList<>();
    /** Product or variant id to {item, parent product}. */
    private final Map<Integer, JsonObject[]> items = new HashMap<>();
    /** District id to {district, its country}. */
    private final Map<Integer, JsonObject[]> districts = new HashMap<>();
    private JsonObject db;
    private int lineSeq = 1;

    private interface Handler {
        JsonElement handle(Call c);
    }

    private record Route(String method, String path, boolean wrap, Handler handler) {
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
        final Map<String, String> query = new HashMap<>();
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
            return num(jo(key, q(key)), key);
        }

        int idNumber() {
            if (id == null || !id.matches("\\d+")) throw new Fail(404, "Unknown id " + id);
            return Integer.parseInt(id);
        }
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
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
        on("GET", CipherHelper.resolve(dec(-18382767782056L), 0), true,
                c -> jo("paymentMethods", list(db, "paymentMethods"), "notes", list(db, "notes")).deepCopy());
        on("GET", rev(-25426514147496L), true, c -> attributesOut(list(db, "customAttributes"), null));
        on("GET", rev(-25503823558824L), true, this::fieldsForms);
        onId("GET", dec(-25847420942504L), true, this::webPage);
        // account
        on("POST", rev(-15290391328936L), true, this::login);
        on("POST", rev(-15187312113832L), true, this::signUp);
        on("POST", rev(-15694118254760L), true, this::socialLogin);
        on("POST", rev(-16218104264872L), true, c -> jo("id", 0, "accessToken", newToken(null)));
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
        onId("DELETE", rev(-16926773868712L), true, c -> {
            arr(db, "addresses").remove(ownAddress(user(c), c.idNumber()));
            return null;
        });
        on("GET", rev(-17566723995816L), true, this::countries);
        on("GET", rev(-17961860987048L), true, c -> districtsOut(citiesFor(c)));
        on("GET", rev(-18507321833640L), true, c -> list(db, "stores").deepCopy());
        on("GET", rev(-18567451375784L), true, c -> list(db, "branches").deepCopy());
        // home and dynamic content
        on("GET", rev(-18661940656296L), true, this::home);
        onId("GET", rev(-18709185296552L), true, c -> page(c, sectionItems(homeSection(c.id), ownerOrNull(c)), "pageSize", 10));
        on("GET", rev(-18833739348136L), true, c -> db.get("popup").deepCopy());
        on("GET", rev(-22639080372392L), true, this::orderSuggestion);
        on("GET", rev(-25993449830568L), true, c -> jo("sections", sectionsOut(list(obj(db, "dynamicContent"), "sections"))));
        onId("GET", rev(-26049284405416L), true, c -> pick(find(list(obj(db, "dynamicContent"), "sections"), "key", c.id)
                .orElseThrow(() -> new Fail(404, "Section not found")), "id", "name", "key", "categories"));
        on("GET", rev(-26083644143784L), true, this::contentList);
        onId("GET", rev(-26173838457000L), true, this::contentDetails);
        // catalogue
        on("GET", rev(-19005538039976L), true, c -> page(c, categoriesOut(list(db, "categories")), "pageSize", 10));
        on("GET", rev(-19168746797224L), true, this::brands);
        on("GET", rev(-19228876339368L), true, this::products);
        on("GET", rev(-20878143781032L), true, this::filterCriteria);
        on("GET", rev(-20525956462760L), true, this::suggestions);
        on("GET", rev(-20813719271592L), true, this::recentSearches);
        onId("GET", rev(-21397834823848L) + dec(-21470849267880L), true, this::productDetails);
        onId("GET", rev(-21153021687976L) + dec(-21299050576040L), true, c -> similar(c, false));
        onId("GET", rev(-21307640510632L) + dec(-21389244889256L), true, c -> similar(c, true));
        on("GET", rev(-21015582734504L), true, c -> productsOut(bag("viewed", owner(c)), ownerOrNull(c)));
        // reviews
        onId("GET", rev(-23330570107048L) + dec(-23399289583784L), true, this::reviews);
        on("POST", rev(-22991267690664L), true, this::addReview);
        onId("POST", rev(-24103664220328L) + dec(-24163793762472L), true, this::reviewReaction);
        // wishlist
        on("GET", rev(-17098572560552L), true, c -> productsOut(bag("wishlists", owner(c)), ownerOrNull(c)));
        on("POST", rev(-17231716546728L), true, c -> {
            JsonArray wishlist = bag("wishlists", owner(c));
            int id = num(item(num(c.body(), dec(-17364860532904L)))[1], "id");
            if (!contains(wishlist, id)) wishlist.add(id);
            return null;
        });
        on("DELETE", rev(-17433580009640L), true, c -> {
            removeInt(bag("wishlists", owner(c)), num(item(c.qi("productId"))[1], "id"));
            return null;
        });
        // cart and checkout
        on("GET", rev(-21479439202472L), true, c -> linesOut(bag("carts", owner(c))));
        on("POST", rev(-21522388875432L), true, this::updateCart);
        on("POST", rev(-22037784950952L), true, this::cartCalculation);
        on("POST", rev(-22411447105704L), true, this::validatePromo);
        on("POST", rev(-23407879518376L), true, c -> {
            checkPoints(user(c), num(c.body(), dec(-23618332915880L)));
            return null;
        });
        on("GET", rev(-21672712730792L), true, c -> list(db, "timeSections").deepCopy());
        on("POST", rev(-21792971815080L), true, this::checkout);
        // orders and loyalty
        on("GET", rev(-22802289129640L), true, c -> {
            JsonArray out = new JsonArray();
            ordersOf(c).forEach(o -> out.add(orderOut(o)));
            return out;
        });
        onId("GET", rev(-22922548213928L) + dec(-22982677756072L), true, c -> orderOut(order(c, c.idNumber())));
        onId("POST", rev(-24507391146152L) + dec(-24606175393960L), true, this::reorder);
        on("POST", rev(-24344182388904L), true, this::returnItems);
        on("GET", rev(-23738592000168L), true, this::loyaltyInfo);
        on("GET", rev(-23918980626600L), true, c -> {
            user(c);
            JsonArray out = new JsonArray();
            ordersOf(c).forEach(o -> out.add(pick(o, "orderId", "date", "gainedPoints", "redeemedPoints")));
            return out;
        });
        // the legacy service, called whatever is_revamp_server says: bare replies
        on("GET", dec(-24704959641768L), false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : objs(list(db, "autoships"))) if (num(user(c), "id").equals(num(a, "userId"))) out.add(autoshipOut(a));
            return out;
        });
        on("POST", dec(-24747909314728L), false, this::createAutoship);
        onId("PUT", dec(-24790858987688L), false, c -> autoshipOut(applyAutoship(autoship(c, c.idNumber()), c.body(), user(c))));
        onId("POST", dec(-24838103627944L), false, this::autoshipProducts);
        on("POST", dec(-25160226175144L), false, this::orderNowAutoship);
        on("POST", dec(-24984132516008L), false, this::startStopAutoship);
        onId("DELETE", dec(-24936887875752L), false, c -> {
            arr(db, "autoships").remove(autoship(c, c.idNumber()));
            return null;
        });
        onId("GET", dec(-19108617255080L), false, c -> categoryOut(category(c.id).orElseThrow(() -> new Fail(404, "Category not found")), true));
        on("GET", dec(-25374974539944L), false, c -> page(c, list(db, "concerns").deepCopy(), "pageSize", 10));
        on("GET", dec(-26551795579048L), false, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : list(user(c), "savedRecipes")) find(list(db, "recipes"), "id", id.getAsString()).ifPresent(r -> out.add(r.deepCopy()));
            return out;
        });
        on("GET", dec(-25877485713576L), false, c -> new JsonObject());
        on("POST", dec(-25929025321128L), false, c -> {
            bag("customItems", owner(c)).add(c.body().deepCopy());
            return null;
        });
        prefixed.sort(Comparator.comparingInt((Route r) -> r.path().length()).reversed());
    }

    private void on(String method, String path, boolean wrap, Handler handler) {
        if (exact.put(method + " " + path, new Route(method, path, wrap, handler)) != null)
            throw new IllegalArgumentException("Route twice: " + method + " " + path);
    }

    private void onId(String method, String prefix, boolean wrap, Handler handler) {
        prefixed.add(new Route(method, prefix, wrap, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1), method = ex.getRequestMethod();
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("pay/")) {
                payment(ex, path.split("/"));
                return;
            }
            Call c = new Call();
            Route route = exact.get(method + " " + path);
            for (int i = 0; route == null && i < prefixed.size(); i++) {
                Route r = prefixed.get(i);
                if (r.method().equals(method) && path.startsWith(r.path()) && path.length() > r.path().length()) {
                    route = r;
                    c.id = path.substring(r.path().length());
                }
            }
            if (route == null) throw new Fail(404, "No route " + method + " /" + path);
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&"))
                if (pair.indexOf('=') > 0) c.query.put(decode(pair.substring(0, pair.indexOf('='))), decode(pair.substring(pair.indexOf('=') + 1)));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) c.token = auth.substring(7).trim();
            byte[] in;
            try (InputStream stream = ex.getRequestBody()) {
                in = stream.readAllBytes();
            }
            if (in.length > 0) c.body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            JsonElement out;
            synchronized (this) {
                out = route.handler().handle(c);
            }
            if (out != null && route.wrap()) out = jo("data", out, "message", c.message, "pagination", c.pagination);
            send(ex, out == null ? 204 : 200, JSON, out == null ? null : GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            sendError(ex, f.status, f.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            sendError(ex, 400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            sendError(ex, 500, "Server error: " + e);
        }
    }

    private static void sendError(HttpExchange ex, int status, String message) throws IOException {
        send(ex, status, JSON, GSON.toJson(jo("message", message)).getBytes(StandardCharsets.UTF_8));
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

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- seed and JSON helpers

    private void load() throws IOException {
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = expand(new JsonParser().parse(reader)).getAsJsonObject();
        }
        for (JsonObject p : objs(list(db, "products"))) {
            items.put(num(p, "id"), new JsonObject[]{p, p});
            for (JsonObject v : objs(list(p, "variations_products"))) items.put(num(v, "id"), new JsonObject[]{v, p});
        }
        for (JsonObject country : objs(list(db, "countries")))
            for (JsonObject city : objs(list(country, "cities"))) {
                districts.put(num(city, "id"), new JsonObject[]{city, country});
                for (JsonObject d : objs(list(city, "subDistricts"))) districts.put(num(d, "id"), new JsonObject[]{d, country});
            }
        for (String kind : new String[]{"carts", "wishlists", "viewed", "searches", "reactions", "customItems"}) db.add(kind, new JsonObject());
        db.add("devices", new JsonArray());
        db.add("resets", new JsonArray());
        // the seed's orders hold only their lines: prices and totals are worked out as for a new order
        JsonArray orders = new JsonArray();
        for (JsonObject o : objs(list(db, "orders")))
            orders.add(buildOrder(num(o, "orderId"), num(o, "userId"), list(o, "items"), str(o, "promoCode"),
                    find(list(db, "addresses"), "id", str(o, "addressId")).map(this::addressOut).orElse(null), null,
                    str(o, "paymentMethod"), str(o, "date"), str(o, "status"), 0, null));
        db.add("orders", orders);
        for (JsonObject a : objs(list(db, "autoships"))) if (bool(a, "status")) a.addProperty("nextDeliverDate", nextDate(a));
    }

    /** "$dec:N" becomes StringDecryptor.decrypt(N) and "$img:x" an image URL on this server. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(expand(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey().startsWith("$dec:")
                    ? dec(Long.parseLong(x.getKey().substring(5))) : x.getKey(), expand(x.getValue())));
            return out;
        }
        String s = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : "";
        if (s.startsWith("$dec:")) return new JsonPrimitive(dec(Long.parseLong(s.substring(5))));
        return s.startsWith("$img:") ? new JsonPrimitive(base() + "img/" + s.substring(5)) : e;
    }

    /** An object of key, value pairs; null values are left out. */
    private static JsonObject jo(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            if (pairs[i + 1] != null)
                o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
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
        double d = dbl(o, key, Double.NaN);
        return Double.isNaN(d) ? null : (int) d;
    }

    private static double dbl(JsonObject o, String key, double fallback) {
        String s = str(o, key);
        try {
            return empty(s) ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "Not a number: " + key);
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key)) || "1".equals(str(o, key));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A copy of the listed members that src has. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src != null && src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static Optional<JsonObject> find(JsonArray a, String key, String value) {
        for (JsonElement e : a)
            if (value != null && e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) return Optional.of(e.getAsJsonObject());
        return Optional.empty();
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
        for (JsonObject e : objs(a)) max = Math.max(max, num(e, key));
        return max + 1;
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }

    /** The page/sizeKey slice of all (the whole list with no page); sets the envelope's pagination. */
    private static JsonArray page(Call c, JsonArray all, String sizeKey, int defaultSize) {
        Integer page = c.qi("page"), size = c.qi(sizeKey);
        int n = all.size(), per = page == null ? Math.max(n, 1) : size == null || size <= 0 ? defaultSize : size;
        JsonArray out = new JsonArray();
        for (int i = page == null ? 0 : Math.max(0, (page - 1) * per); i < (page == null ? n : Math.min(n, page * per)); i++) out.add(all.get(i));
        c.pagination = jo("last_page", (n + per - 1) / per, "total", n);
        return out;
    }

    // ---------------------------------------------------------------- sessions and users

    private JsonObject session(Call c) {
        JsonObject s = c.token == null ? null : sessions.get(c.token);
        if (s == null) throw new Fail(401, "Please sign in or continue as a guest");
        return s;
    }

    private JsonObject optUser(Call c) {
        JsonObject s = c.token == null ? null : sessions.get(c.token);
        return find(list(db, "users"), "id", str(s, "userId")).orElse(null);
    }

    private JsonObject user(Call c) {
        session(c);
        JsonObject u = optUser(c);
        if (u == null) throw new Fail(401, "Please sign in");
        return u;
    }

    /** Whose cart, wishlist and history: the signed-in user's, or the guest token's own. */
    private String owner(Call c) {
        Integer user = num(session(c), "userId");
        return user != null ? "u" + user : "g" + c.token;
    }

    private String ownerOrNull(Call c) {
        return c.token != null && sessions.containsKey(c.token) ? owner(c) : null;
    }

    private JsonArray bag(String kind, String owner) {
        return arr(db.getAsJsonObject(kind), owner);
    }

    private String newToken(Integer userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, jo("userId", userId));
        return token;
    }

    private JsonObject userOut(JsonObject u, String token) {
        JsonObject o = pick(u, "id", "name", "lastName", "email", "phoneNumber", "dateOfBirth", "countryCodeId");
        o.addProperty("accessToken", token);
        o.add("attributes", attributesOut(list(db, "customAttributes"), obj(u, "attributes")));
        return o;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : objs(list(db, "users"))) if (email != null && email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonElement login(Call c) {
        JsonObject b = c.body(), u = userByEmail(str(b, "email"));
        if (u == null) u = find(list(db, "users"), "phoneNumber", str(b, "email")).orElse(null);
        if (u == null || !str(u, "password").equals(str(b, "password"))) throw new Fail(401, "Wrong email or password");
        c.message = "Signed in";
        return userOut(u, newToken(num(u, "id")));
    }

    private JsonElement signUp(Call c) {
        JsonObject b = c.body();
        String email = str(b, "email"), password = str(b, "password");
        if (empty(email) || !email.contains("@")) throw new Fail(422, "Enter a valid email");
        if (password == null || password.length() < 6) throw new Fail(422, "The password needs at least 6 characters");
        if (userByEmail(email) != null) throw new Fail(409, "An account with this email already exists");
        JsonObject u = pick(b, "email", "password", "name", "lastName", "phoneNumber", "dateOfBirth", "countryCodeId");
        u.addProperty("id", newId(arr(db, "users"), "id"));
        u.addProperty("points", 0);
        u.add("attributes", obj(b, "attributes") == null ? new JsonObject() : obj(b, "attributes").deepCopy());
        arr(db, "users").add(u);
        if (obj(b, "address") != null) {
            JsonObject a = addressFrom(obj(b, "address"), false, jo("id", newId(arr(db, "addresses"), "id"), "userId", num(u, "id")));
            arr(db, "addresses").add(a);
        }
        c.message = "Account created";
        return userOut(u, newToken(num(u, "id")));
    }

    /** One endpoint for both providers; the token the provider gave (an email for the stand-ins) names the account. */
    private JsonElement socialLogin(Call c) {
        JsonObject b = c.body();
        String type = str(b, dec(-15775722633384L)), token = str(b, dec(-15797197469864L));
        if (!dec(-15367700740264L).equals(type) && !dec(-15548089366696L).equals(type)) throw new Fail(422, "Unknown sign-in provider");
        if (empty(token)) throw new Fail(401, "The provider gave no token");
        JsonObject u = find(list(db, "users"), "social", type + ":" + token).orElse(userByEmail(token));
        if (u == null) {
            u = jo("id", newId(arr(db, "users"), "id"), "social", type + ":" + token, "email", token.contains("@") ? token : null,
                    "password", UUID.randomUUID().toString(), "points", 0, "attributes", new JsonObject());
            arr(db, "users").add(u);
        }
        return userOut(u, newToken(num(u, "id")));
    }

    private JsonElement updateProfile(Call c) {
        JsonObject u = user(c), b = c.body();
        JsonObject other = userByEmail(str(b, "email"));
        if (other != null && other != u) throw new Fail(409, "This email is already used");
        for (String k : new String[]{"email", "name", "lastName", "phoneNumber", "dateOfBirth", "countryCodeId"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k).deepCopy());
        if (obj(b, "attributes") != null) obj(b, "attributes").entrySet().forEach(e -> obj(u, "attributes").add(e.getKey(), e.getValue().deepCopy()));
        c.message = "Profile updated";
        return userOut(u, c.token);
    }

    private JsonElement updateUserCountry(Call c) {
        Integer id = num(c.body(), dec(-17914616346792L));
        if (find(list(db, "countries"), "id", String.valueOf(id)).isEmpty()) throw new Fail(404, "Unknown country");
        JsonObject u = optUser(c);
        (u != null ? u : session(c)).addProperty("countryCodeId", id);
        return u != null ? userOut(u, c.token) : jo("id", 0, "accessToken", c.token, "countryCodeId", id);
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
        if (userByEmail(email) == null) throw new Fail(404, "No account with this email");
        arr(db, "resets").add(jo("email", email, "date", now()));
        return null;
    }

    private JsonElement deviceToken(Call c) {
        JsonObject b = c.body(), u = optUser(c);
        String device = str(b, dec(-18326933207208L));
        if (empty(device)) throw new Fail(422, "No device token");
        JsonArray devices = arr(db, "devices");
        find(devices, "deviceToken", device).ifPresent(devices::remove);
        devices.add(jo("externalId", str(b, dec(-18288278501544L)), "deviceToken", device, "userId", u == null ? null : num(u, "id")));
        return null;
    }

    /** Attribute definitions; with values, each carries the value stored for its key. */
    private static JsonArray attributesOut(JsonArray defs, JsonObject values) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objs(defs)) {
            JsonObject a = pick(d, "id", "name", "key", "value", "type", "values", "placeholder", "container", "required");
            if (values != null && values.has(str(a, "key"))) a.add("value", values.get(str(a, "key")).deepCopy());
            out.add(a);
        }
        return out;
    }

    // ---------------------------------------------------------------- settings, places, addresses

    private JsonElement webPage(Call c) {
        String content = str(obj(db, "webPages"), c.id);
        if (content == null) throw new Fail(404, "No page " + c.id);
        return jo("content", content);
    }

    /** The address forms; a city attribute with "source": "districts" lists the caller's cities with their areas. */
    private JsonElement fieldsForms(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject form : objs(list(db, "fieldsForms"))) {
            JsonArray attributes = attributesOut(list(form, "attributes"), null);
            for (int i = 0; i < attributes.size(); i++) {
                if (!"districts".equals(str(list(form, "attributes").get(i).getAsJsonObject(), "source"))) continue;
                JsonArray cities = new JsonArray();
                for (JsonObject city : objs(citiesFor(c))) {
                    JsonArray areas = new JsonArray();
                    for (JsonObject d : objs(list(city, "subDistricts"))) areas.add(jo("id", num(d, "id"), "name", str(d, "name"), "value", str(d, "id")));
                    cities.add(jo("id", num(city, "id"), "name", str(city, "name"), "value", str(city, "id"), "key", "districtId",
                            "type", "DROPDOWN", "placeholder", "Area", "required", true, "values", areas));
                }
                attributes.get(i).getAsJsonObject().add("values", cities);
            }
            out.add(jo("key", str(form, "key"), "attributes", attributes));
        }
        return out;
    }

    private JsonElement countries(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject country : objs(list(db, "countries"))) {
            JsonObject o = pick(country, "id", "name", "countryPhoneCode", "currency", "availableLangCodes", "contactInfo",
                    "deliveryNote", "orderNowNote", "enableLoyalty");
            o.add("paymentMethods", list(db, "paymentMethods").deepCopy());
            o.add("cities", districtsOut(list(country, "cities")));
            out.add(o);
        }
        return out;
    }

    /** The cities (with their areas) of the caller's country, or of every country when it has none. */
    private JsonArray citiesFor(Call c) {
        JsonObject u = optUser(c);
        Integer country = num(u != null ? u : c.token == null ? null : sessions.get(c.token), "countryCodeId");
        JsonArray out = new JsonArray();
        for (JsonObject x : objs(list(db, "countries"))) if (country == null || country.equals(num(x, "id"))) out.addAll(list(x, "cities"));
        return out;
    }

    private static JsonArray districtsOut(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objs(list)) {
            JsonObject o = pick(d, "id", "name", "parentId", "latitude", "longitude");
            if (d.has("subDistricts")) o.add("subDistricts", districtsOut(list(d, "subDistricts")));
            out.add(o);
        }
        return out;
    }

    private JsonObject addressOut(JsonObject a) {
        JsonObject o = pick(a, "id", "title", "streetName", "buildingNumber", "floorNumber", "flatNumber", "phone", "specialLandMark",
                "districtId", "countryCodeId", "lat", "lng", "addressAttributes");
        JsonObject[] d = districts.get(num(a, "districtId"));
        if (d != null) o.add("district", pick(d[0], "id", "name", "parentId", "latitude", "longitude"));
        // the server-defined form reads every answer back from addressAttributes, the model's own columns included
        JsonObject answers = obj(a, "addressAttributes") == null ? new JsonObject() : obj(a, "addressAttributes").deepCopy();
        for (String k : ADDRESS) if (!answers.has(k) && str(a, k) != null) answers.addProperty(k, str(a, k));
        o.add("addressAttributes", answers);
        return o;
    }

    private JsonArray addressesOf(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(list(db, "addresses"))) if (num(u, "id").equals(num(a, "userId"))) out.add(addressOut(a));
        return out;
    }

    /**
     * Copies an Address body, or the app's server-defined address form (its keys, the city and area ids, the
     * picked location; containers flattened), onto into. Form keys the Address model lacks go to addressAttributes.
     */
    private JsonObject addressFrom(JsonObject b, boolean form, JsonObject into) {
        if (form) {
            JsonObject attributes = obj(into, "addressAttributes") == null ? new JsonObject() : obj(into, "addressAttributes");
            Integer[] area = new Integer[2];
            formFields(b, into, attributes, area);
            if (area[0] != null || area[1] != null) into.addProperty("districtId", area[1] != null ? area[1] : area[0]);
            if (attributes.size() > 0) into.add("addressAttributes", attributes);
        } else {
            for (String k : ADDRESS) if (b.has(k) && !b.get(k).isJsonNull()) into.add(k, b.get(k).deepCopy());
            if (num(b, "districtId") != null) into.addProperty("districtId", num(b, "districtId"));
            if (obj(b, "addressAttributes") != null) into.add("addressAttributes", obj(b, "addressAttributes").deepCopy());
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
        Set<String> lat = Set.of(dec(7286823794429698432L), dec(7286823760069960064L)), lng = Set.of(dec(7286823777249829248L), dec(7286823742890090880L));
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonObject()) formFields(e.getValue().getAsJsonObject(), into, attributes, area);
            else if (e.getValue().isJsonNull() || k.equals(dec(7286823725710221696L))) continue;
            else if (k.equals(dec(7286823927573684608L))) area[0] = num(b, k);
            else if (k.equals("districtId")) area[1] = num(b, k);
            else if (lat.contains(k) || lng.contains(k)) into.addProperty(lat.contains(k) ? "lat" : "lng", str(b, k));
            else (ADDRESS.contains(k) ? into : attributes).addProperty(k, str(b, k));
        }
    }

    private JsonElement saveAddress(Call c, Integer id, boolean form) {
        JsonObject u = user(c);
        if (id != null) addressFrom(c.body(), form, ownAddress(u, id));
        else arr(db, "addresses").add(addressFrom(c.body(), form, jo("id", newId(arr(db, "addresses"), "id"), "userId", num(u, "id"))));
        c.message = id == null ? "Address added" : "Address updated";
        return addressesOf(u);
    }

    private JsonObject ownAddress(JsonObject u, Integer id) {
        return find(list(db, "addresses"), "id", String.valueOf(id)).filter(a -> num(u, "id").equals(num(a, "userId")))
                .orElseThrow(() -> new Fail(404, "Address not found"));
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

    /** The lowest price a product sells at (its cheapest variant's when it has variants). */
    private static double listPrice(JsonObject p) {
        return objs(list(p, "variations_products")).stream().mapToDouble(ShopServer::price).min().orElse(price(p));
    }

    private static int stock(JsonObject item) {
        JsonArray variants = list(item, "variations_products");
        return variants.size() == 0 ? Objects.requireNonNullElse(num(item, "stock_qty"), 0) : objs(variants).stream().mapToInt(ShopServer::stock).sum();
    }

    /** ProductBase members of a product, or of a variant (which takes what it lacks from its parent, its discount aside). */
    private JsonObject baseOut(JsonObject item, JsonObject parent) {
        JsonObject o = pick(parent, BASE);
        if (item != parent) {
            o.remove("rule");
            pick(item, BASE).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            if (item.has("variant_values")) o.add("variant_values", item.get("variant_values").deepCopy());
        }
        o.addProperty("stock_qty", stock(item));
        find(list(db, "brands"), "id", str(parent, "brandId")).ifPresent(b -> {
            o.addProperty("brand_name", str(b, "title"));
            o.add("brand", pick(b, "id", "title", "icon"));
        });
        return o;
    }

    private JsonObject productOut(JsonObject p, String owner) {
        JsonObject o = baseOut(p, p);
        for (String k : new String[]{"toppings", "featured_tags", "attributes", "variants", "chart_images"}) if (p.has(k)) o.add(k, p.get(k).deepCopy());
        category(str(p, "categoryId")).ifPresent(c -> o.add("main_cat", categoryOut(c, false)));
        JsonArray variants = new JsonArray();
        for (JsonObject v : objs(list(p, "variations_products"))) {
            JsonObject out = baseOut(v, p);
            if (v.has("toppings")) out.add("toppings", v.get("toppings").deepCopy());
            variants.add(out);
        }
        if (variants.size() > 0) o.add("variations_products", variants);
        JsonArray bundle = new JsonArray();
        for (JsonElement id : list(p, "bundle_items")) bundle.add(baseOut(item(id.getAsInt())[0], item(id.getAsInt())[1]));
        if (bundle.size() > 0) o.add("bundle_items", bundle);
        o.addProperty("is_favourite", owner != null && contains(bag("wishlists", owner), num(p, "id")));
        if (owner != null)
            find(bag("carts", owner), "id", str(p, "id")).ifPresent(l -> {
                o.addProperty("quantity", num(l, "quantity"));
                o.addProperty("cart_item_id", num(l, "cart_item_id"));
            });
        return o;
    }

    private JsonArray productsOut(JsonArray ids, String owner) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) if (items.containsKey(e.getAsInt())) out.add(productOut(items.get(e.getAsInt())[1], owner));
        return out;
    }

    private Optional<JsonObject> category(String id) {
        List<JsonObject> open = objs(list(db, "categories"));
        for (int i = 0; i < open.size(); i++) {
            if (open.get(i).get("id").getAsString().equals(id)) return Optional.of(open.get(i));
            open.addAll(objs(list(open.get(i), "sub_categories")));
        }
        return Optional.empty();
    }

    private static JsonObject categoryOut(JsonObject c, boolean subs) {
        JsonObject o = pick(c, "id", "name", "code", "icon", "image");
        if (subs) o.add("sub_categories", categoriesOut(list(c, "sub_categories")));
        return o;
    }

    private static JsonArray categoriesOut(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(list)) out.add(categoryOut(c, true));
        return out;
    }

    /** The category's id and all its sub-categories' ids. */
    private Set<String> categoryTree(String id) {
        Set<String> out = new HashSet<>();
        category(id).ifPresent(c -> {
            out.add(id);
            for (JsonObject s : objs(list(c, "sub_categories"))) out.addAll(categoryTree(str(s, "id")));
        });
        return out;
    }

    /** Brands with products in the category (all brands with products when none is given). */
    private JsonElement brands(Call c) {
        Set<String> tree = c.q("categoryId") == null ? null : categoryTree(c.q("categoryId")), used = new HashSet<>();
        for (JsonObject p : objs(list(db, "products"))) if (tree == null || tree.contains(str(p, "categoryId"))) used.add(str(p, "brandId"));
        JsonArray out = new JsonArray();
        for (JsonObject b : objs(list(db, "brands"))) if (used.contains(str(b, "id"))) out.add(pick(b, "id", "title", "icon"));
        return out;
    }

    /**
     * The ids of a filter: the value getProducts sends ("id", or "id" FOLD ids joined by JOIN, the chosen ids
     * narrowing the first) or, when the call site left it in the query, the filter screen's own key.
     */
    private static List<String> filterIds(String value, String chosen) {
        if (value == null && chosen == null) return null;
        String v = value == null ? "" : value;
        for (String fold : FOLDS)
            if (v.contains(fold)) {
                chosen = v.substring(v.indexOf(fold) + fold.length());
                v = v.substring(0, v.indexOf(fold));
            }
        List<String> out = new ArrayList<>();
        for (String part : (empty(chosen) ? v : chosen).split(Pattern.quote(JOIN) + "|,")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    /** Products by category / brand / collection / concern / keyword / price, sorted by name or price when asked. */
    private List<JsonObject> matching(Call c) {
        List<String> cats = filterIds(c.q("categoryId"), c.q(CATEGORY_FILTER)), brands = filterIds(c.q("brandId"), c.q(BRAND_FILTER)),
                collections = filterIds(c.q("collectionId"), c.q(COLLECTION_FILTER));
        Set<String> tree = new HashSet<>();
        if (cats != null) cats.forEach(id -> tree.addAll(categoryTree(id)));
        Set<Integer> inCollections = new HashSet<>();
        if (collections != null)
            for (String id : collections) find(list(db, "collections"), "id", id).ifPresent(col -> list(col, "productIds").forEach(p -> inCollections.add(p.getAsInt())));
        String q = c.q("q") == null ? null : c.q("q").trim().toLowerCase(Locale.ROOT);
        JsonArray concern = c.q("concernId") == null ? null : concernProducts(c.q("concernId"));
        double min = dbl(jo("v", c.q(MIN_PRICE)), "v", -1), max = dbl(jo("v", c.q(MAX_PRICE)), "v", Double.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objs(list(db, "products")))
            if ((cats == null || tree.contains(str(p, "categoryId"))) && (brands == null || brands.contains(str(p, "brandId")))
                    && (collections == null || inCollections.contains(num(p, "id"))) && (q == null || searchText(p).contains(q))
                    && (concern == null || contains(concern, num(p, "id")))
                    && listPrice(p) >= min && listPrice(p) <= max)
                out.add(p);
        // The product list's sort: "sort" names the field (getProducts' sortId 1, name; any other, price) and
        // "stock" the direction (the list's descending choice, true, gives the first token).
        Comparator<JsonObject> order = dec(-19679847905448L).equals(c.q("sort")) ? Comparator.comparing(p -> str(p, "name"))
                : dec(-19701322741928L).equals(c.q("sort")) ? Comparator.comparingDouble(ShopServer::listPrice) : null;
        if (order != null) out.sort(dec(-19727092545704L).equals(c.q("stock")) ? order.reversed() : order);
        return out;
    }

    /** The products a concern or sub-concern lists ("productIds"); none for an unknown one. */
    private JsonArray concernProducts(String id) {
        for (JsonObject x : objs(list(db, "concerns"))) {
            if (id.equals(str(x, "id"))) return list(x, "productIds");
            Optional<JsonObject> sub = find(list(x, "subConcerns"), "id", id);
            if (sub.isPresent()) return list(sub.get(), "productIds");
        }
        return new JsonArray();
    }

    private String searchText(JsonObject p) {
        return (str(p, "name") + " " + str(p, "description") + " " + find(list(db, "brands"), "id", str(p, "brandId")).map(b -> str(b, "title")).orElse("")
                + " " + category(str(p, "categoryId")).map(x -> str(x, "name")).orElse("")).toLowerCase(Locale.ROOT);
    }

    /** A page of matching products; a first-page keyword search goes to the caller's recent searches. */
    private JsonElement products(Call c) {
        String owner = ownerOrNull(c);
        JsonArray all = new JsonArray();
        for (JsonObject p : matching(c)) all.add(productOut(p, owner));
        if (owner != null && c.q("q") != null && (c.qi("page") == null || c.qi("page") <= 1)) {
            JsonArray searches = new JsonArray();
            searches.add(c.q("q").trim());
            for (JsonElement s : bag("searches", owner)) if (!s.getAsString().equalsIgnoreCase(c.q("q").trim())) searches.add(s);
            db.getAsJsonObject("searches").add(owner, searches);
        }
        return page(c, all, "pageSize", 10);
    }

    /** Sub-categories, brands and the price range of the products in view, named as getProducts folds them. */
    private JsonElement filterCriteria(Call c) {
        List<JsonObject> shown = matching(c);
        JsonArray out = new JsonArray(), categoryItems = new JsonArray(), brandItems = new JsonArray();
        Set<String> used = new HashSet<>(), usedBrands = new LinkedHashSet<>();
        shown.forEach(p -> {
            used.add(str(p, "categoryId"));
            usedBrands.add(str(p, "brandId"));
        });
        JsonArray choices = category(c.q("categoryId")).map(x -> list(x, "sub_categories")).orElse(list(db, "categories"));
        for (JsonObject x : objs(choices))
            if (categoryTree(str(x, "id")).stream().anyMatch(used::contains)) categoryItems.add(jo("id", str(x, "id"), "title", str(x, "name")));
        if (categoryItems.size() > 0) out.add(criteria(1, "Category", CATEGORY_FILTER, "MULTISELECT", categoryItems));
        for (String id : usedBrands) brandItems.add(jo("id", id, "title", find(list(db, "brands"), "id", id).map(b -> str(b, "title")).orElse(id)));
        if (c.q("brandId") == null && brandItems.size() > 0) out.add(criteria(2, "Brand", BRAND_FILTER, "MULTISELECT", brandItems));
        if (!shown.isEmpty()) {
            JsonArray range = new JsonArray();
            range.add(jo("id", String.valueOf(Math.floor(shown.stream().mapToDouble(ShopServer::listPrice).min().orElse(0))), "title", MIN_PRICE));
            range.add(jo("id", String.valueOf(Math.ceil(shown.stream().mapToDouble(ShopServer::listPrice).max().orElse(0))), "title", MAX_PRICE));
            out.add(criteria(3, "Price", PRICE_FILTER, "RANGE", range));
        }
        return out;
    }

    /** A criterion: the name the filter screen shows and the key its choices go back under. */
    private static JsonObject criteria(int id, String name, String key, String type, JsonArray items) {
        return jo("id", id, "name", name, "key", key, "type", type, "items", items);
    }

    private JsonElement suggestions(Call c) {
        JsonArray out = new JsonArray();
        String q = c.q("q") == null ? null : c.q("q").trim().toLowerCase(Locale.ROOT);
        for (JsonObject p : objs(list(db, "products")))
            if (q != null && out.size() < 10 && str(p, "name").toLowerCase(Locale.ROOT).contains(q)) out.add(pick(p, "id", "name"));
        return out;
    }

    private JsonElement recentSearches(Call c) {
        JsonArray searches = bag("searches", owner(c)), out = new JsonArray();
        int limit = Objects.requireNonNullElse(c.qi("limit"), 10);
        for (int i = 0; i < Math.min(limit, searches.size()); i++) out.add(jo("id", i + 1, "name", searches.get(i).getAsString()));
        return out;
    }

    /** The product (a variant id gives its product); it goes first in the caller's recently viewed. */
    private JsonElement productDetails(Call c) {
        JsonObject p = item(c.idNumber())[1];
        String owner = ownerOrNull(c);
        if (owner != null) {
            JsonArray viewed = new JsonArray();
            viewed.add(num(p, "id"));
            for (JsonElement id : bag("viewed", owner)) if (id.getAsInt() != num(p, "id") && viewed.size() < 20) viewed.add(id);
            db.getAsJsonObject("viewed").add(owner, viewed);
        }
        return productOut(p, owner);
    }

    /** Similar: the same top category; related: the same brand. The product itself is left out. */
    private JsonElement similar(Call c, boolean related) {
        JsonObject p = item(c.idNumber())[1];
        Set<String> tree = new HashSet<>();
        for (JsonObject top : objs(list(db, "categories")))
            if (categoryTree(str(top, "id")).contains(str(p, "categoryId"))) tree = categoryTree(str(top, "id"));
        JsonArray ids = new JsonArray();
        for (JsonObject x : objs(list(db, "products")))
            if ((related ? str(p, "brandId").equals(str(x, "brandId")) : tree.contains(str(x, "categoryId"))) && !x.equals(p) && ids.size() < 10)
                ids.add(num(x, "id"));
        return productsOut(ids, ownerOrNull(c));
    }

    // ---------------------------------------------------------------- home and dynamic content

    private JsonObject homeSection(String id) {
        return find(list(db, "homeSections"), "id", id).orElseThrow(() -> new Fail(404, "Home section not found"));
    }

    /** Everything a home section lists: slides, ads, categories, brands, concerns or a collection's products. */
    private JsonArray sectionItems(JsonObject s, String owner) {
        JsonArray out = new JsonArray();
        switch (str(s, "viewType")) {
            case "categories" -> out.addAll(categoriesOut(list(db, "categories")));
            case "brands" -> objs(list(db, "brands")).forEach(b -> out.add(pick(b, "id", "title", "icon")));
            case "concern" -> out.addAll(list(db, "concerns").deepCopy());
            case "collection" -> out.addAll(productsOut(list(find(list(db, "collections"), "id", str(s, "collectionId")).orElse(null), "productIds"), owner));
            case "embeddedHtml" -> out.add(str(s, "html"));
            default -> out.addAll(list(s, "items").deepCopy());
        }
        return out;
    }

    /** A home entry's data: the first sectionSize items, a collection object, or the embedded html. */
    private JsonElement sectionData(JsonObject s, String owner, Integer limit) {
        if ("embeddedHtml".equals(str(s, "viewType"))) return new JsonPrimitive(str(s, "html"));
        JsonArray all = sectionItems(s, owner), shown = new JsonArray();
        for (int i = 0; i < all.size() && (limit == null || i < limit); i++) shown.add(all.get(i));
        if (!"collection".equals(str(s, "viewType"))) return shown;
        JsonObject collection = pick(find(list(db, "collections"), "id", str(s, "collectionId")).orElse(null), "id", "title");
        collection.add("products", shown);
        return collection;
    }

    private JsonElement home(Call c) {
        String owner = ownerOrNull(c);
        JsonArray out = new JsonArray();
        for (JsonObject s : objs(page(c, list(db, "homeSections"), "pageSize", 10)))
            out.add(jo("id", num(s, "id"), "viewType", str(s, "viewType"), "data", sectionData(s, owner, c.qi("sectionSize"))));
        return out;
    }

    /** The suggestion collection without what is already in the basket, then the suggestion ads. */
    private JsonElement orderSuggestion(Call c) {
        String owner = ownerOrNull(c);
        JsonObject suggestion = obj(db, "orderSuggestion"), col = find(list(db, "collections"), "id", str(suggestion, "collectionId")).orElse(null);
        Set<String> inCart = new HashSet<>();
        if (owner != null) for (JsonObject l : objs(bag("carts", owner))) inCart.add(str(item(num(l, "id"))[1], "id"));
        JsonArray ids = new JsonArray();
        for (JsonElement id : list(col, "productIds")) if (!inCart.contains(id.getAsString())) ids.add(id);
        JsonObject collection = pick(col, "id", "title");
        collection.add("products", productsOut(ids, owner));
        JsonArray out = new JsonArray();
        out.add(jo("id", 1, "viewType", "collection", "data", collection));
        out.add(jo("id", 2, "viewType", "ads", "data", list(suggestion, "ads").deepCopy()));
        return out;
    }

    private static JsonArray sectionsOut(JsonArray sections) {
        JsonArray out = new JsonArray();
        for (JsonObject s : objs(sections)) out.add(pick(s, "id", "name", "key", "categories"));
        return out;
    }

    private List<JsonObject> contents(Integer sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : objs(list(obj(db, "dynamicContent"), "contents"))) if (sectionId == null || sectionId.equals(num(x, "sectionId"))) out.add(x);
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        return out;
    }

    /** A page of a section's contents (newest first), by its key, with a category and a tag when given. */
    private JsonElement contentList(Call c) {
        Integer section = find(list(obj(db, "dynamicContent"), "sections"), "key", c.q("section")).map(s -> num(s, "id"))
                .orElseThrow(() -> new Fail(404, "Section not found"));
        JsonArray all = new JsonArray();
        for (JsonObject x : contents(section))
            if ((c.qi("category") == null || c.qi("category").equals(num(x, "categoryId"))) && (c.qi("tag") == null || contains(list(x, "tagIds"), c.qi("tag"))))
                all.add(pick(x, "id", "name", "imageURL", "shortDescription", "date"));
        return page(c, all, "pageSize", 10);
    }

    private JsonElement contentDetails(Call c) {
        JsonObject x = find(list(obj(db, "dynamicContent"), "contents"), "id", c.id).orElseThrow(() -> new Fail(404, "Content not found"));
        JsonObject o = pick(x, "id", "name", "imageURL", "shortDescription", "date", "description");
        JsonArray tags = new JsonArray(), recent = new JsonArray();
        for (JsonElement t : list(x, "tagIds")) find(list(obj(db, "dynamicContent"), "tags"), "id", t.getAsString()).ifPresent(tag -> tags.add(tag.deepCopy()));
        for (JsonObject other : contents(num(x, "sectionId")))
            if (other != x && recent.size() < 3) recent.add(pick(other, "id", "name", "imageURL", "shortDescription", "date"));
        o.add("tags", tags);
        o.add("recent", recent);
        o.add("relatedProducts", productsOut(list(x, "relatedProductIds"), ownerOrNull(c)));
        return o;
    }

    // ---------------------------------------------------------------- reviews

    /** A page of the product's reviews (newest first) with the rate summary; the call site sends the page size as "type". */
    private JsonElement reviews(Call c) {
        int productId = num(item(c.idNumber())[1], "id");
        String owner = ownerOrNull(c);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : objs(list(db, "reviews"))) if (num(r, "productId") == productId) mine.add(r);
        mine.sort(Comparator.comparing((JsonObject x) -> str(x, "createdDate")).reversed());
        JsonArray all = new JsonArray(), starCount = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject reactions = Objects.requireNonNullElse(obj(db.getAsJsonObject("reactions"), str(r, "id")), new JsonObject());
            long likes = reactions.entrySet().stream().filter(e -> e.getValue().getAsInt() == 1).count();
            Integer own = owner == null ? null : num(reactions, owner);
            all.add(jo("id", num(r, "id"), "rate", dbl(r, "rate", 0), "createdDate", str(r, "createdDate"), "likes", likes,
                    "disLikes", reactions.size() - likes, "likedReview", Objects.equals(own, 1), "dislikedReview", Objects.equals(own, 0)));
        }
        for (int rate = 5; rate >= 1; rate--) {
            int star = rate;
            starCount.add(jo("rate", rate, "count", mine.stream().filter(r -> Math.round(dbl(r, "rate", 0)) == star).count()));
        }
        JsonArray shown = page(c, all, "type", 10);
        return jo("averageRate", money(mine.stream().mapToDouble(r -> dbl(r, "rate", 0)).average().orElse(0)), "commentsCount", mine.size(),
                "total_page_count", c.pagination.get("last_page"), "reviews", shown, "starCount", starCount);
    }

    /** The user's review of the product (a second one replaces the first). */
    private JsonElement addReview(Call c) {
        JsonObject u = user(c), b = c.body();
        int productId = num(item(num(b, dec(-23059987167400L)))[1], "id");
        double rate = dbl(b, dec(-23154476447912L), 0);
        if (rate < 1 || rate > 5) throw new Fail(422, "Choose a rating from 1 to 5");
        JsonArray reviews = arr(db, "reviews");
        JsonObject review = objs(reviews).stream().filter(r -> num(r, "productId") == productId && num(u, "id").equals(num(r, "userId")))
                .findFirst().orElse(null);
        if (review == null) reviews.add(review = jo("id", newId(reviews, "id"), "productId", productId, "userId", num(u, "id")));
        review.addProperty("rate", rate);
        review.addProperty("title", str(b, dec(-23197426120872L)));
        review.addProperty("content", str(b, dec(-23261850630312L)));
        review.addProperty("createdDate", now());
        return jo("message", "Thank you for your review");
    }

    /** Like (1) or dislike (0) of a review, one per caller. */
    private JsonElement reviewReaction(Call c) {
        String owner = owner(c);
        find(list(db, "reviews"), "id", c.id).orElseThrow(() -> new Fail(404, "Review not found"));
        Integer like = num(c.body(), dec(-24172383697064L));
        if (like == null || like != 0 && like != 1) throw new Fail(422, "Like must be 1 or 0");
        JsonObject reactions = db.getAsJsonObject("reactions");
        if (!reactions.has(c.id)) reactions.add(c.id, new JsonObject());
        reactions.getAsJsonObject(c.id).addProperty(owner, like);
        return null;
    }

    // ---------------------------------------------------------------- cart, totals, checkout

    /** Unit price of a basket line: its own (an autoship's) or the item's, plus the chosen toppings. */
    private double unit(JsonObject line) {
        JsonObject[] it = item(num(line, "id"));
        double unit = line.has("price") ? dbl(line, "price", 0) : price(it[0]);
        for (JsonElement t : list(line, "toppings")) unit += find(list(it[1], "toppings"), "id", t.getAsString()).map(x -> dbl(x, "price", 0)).orElse(0.0);
        return unit;
    }

    private double subtotal(JsonArray lines) {
        return money(objs(lines).stream().mapToDouble(l -> unit(l) * num(l, "quantity")).sum());
    }

    private JsonObject lineOut(JsonObject line) {
        JsonObject[] it = item(num(line, "id"));
        JsonObject o = baseOut(it[0], it[1]);
        JsonArray toppings = new JsonArray();
        for (JsonElement t : list(line, "toppings")) find(list(it[1], "toppings"), "id", t.getAsString()).ifPresent(x -> toppings.add(x.deepCopy()));
        if (toppings.size() > 0) o.add("toppings", toppings);
        pick(line, "instructions", "cart_item_id", "price", "quantity").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("total_price", money(unit(line) * num(line, "quantity")));
        return o;
    }

    private JsonArray linesOut(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonObject l : objs(lines)) out.add(lineOut(l));
        return out;
    }

    /**
     * Sets each sent item's quantity in the caller's basket (0 removes it). A line is the sent cart_item_id, or
     * else the item with the same toppings and instructions. Replies with the whole basket; a failing item changes nothing.
     */
    private JsonElement updateCart(Call c) {
        JsonArray lines = bag("carts", owner(c)), sent = list(c.body(), CART_ITEMS), before = lines.deepCopy();
        if (!c.body().has(CART_ITEMS)) throw new Fail(400, "No items sent");
        try {
            updateLines(lines, sent);
        } catch (Fail f) {
            db.getAsJsonObject("carts").add(owner(c), before);
            throw f;
        }
        return linesOut(lines);
    }

    private void updateLines(JsonArray lines, JsonArray sent) {
        for (JsonObject in : objs(sent)) {
            JsonObject[] it = item(num(in, "id"));
            int qty = Objects.requireNonNullElse(num(in, "quantity"), Objects.requireNonNullElse(num(in, "qty"), 0));
            JsonArray toppings = new JsonArray();
            for (JsonElement t : list(in, "toppings")) {
                String id = t.isJsonObject() ? str(t.getAsJsonObject(), "id") : t.getAsString();
                if (find(list(it[1], "toppings"), "id", id).isPresent()) toppings.add(Integer.valueOf(id));
            }
            String note = str(in, "instructions");
            Integer lineId = num(in, "cart_item_id");
            JsonObject line = objs(lines).stream().filter(x -> lineId != null && lineId != 0 ? lineId.equals(num(x, "cart_item_id"))
                    : num(x, "id").equals(num(in, "id")) && list(x, "toppings").equals(toppings) && Objects.equals(note, str(x, "instructions")))
                    .findFirst().orElse(null);
            if (qty <= 0) {
                if (line != null) lines.remove(line);
                continue;
            }
            if (list(it[0], "variations_products").size() > 0) throw new Fail(422, "Choose a variant of " + str(it[1], "name"));
            if (qty > stock(it[0])) throw new Fail(409, stock(it[0]) == 0 ? str(it[1], "name") + " is out of stock"
                    : "Only " + stock(it[0]) + " of " + str(it[1], "name") + " left in stock");
            if (line == null) lines.add(line = jo("cart_item_id", lineSeq++, "id", num(in, "id")));
            line.addProperty("quantity", qty);
            line.add("toppings", toppings);
            if (note != null) line.addProperty("instructions", note);
        }
    }

    private JsonObject promo(String code) {
        if (empty(code)) return null;
        return objs(list(db, "promoCodes")).stream().filter(p -> code.trim().equalsIgnoreCase(str(p, "code"))).findFirst()
                .orElseThrow(() -> new Fail(422, "This promo code is not valid"));
    }

    /** An amount when its type is the one PromoCode.isPercentageDiscount takes for an amount, else a percentage. */
    private static double discount(JsonObject promo, double subtotal) {
        if (promo == null) return 0;
        if (subtotal < dbl(promo, "minSubtotal", 0)) throw new Fail(422, "This promo code needs a basket of at least " + dbl(promo, "minSubtotal", 0));
        double rate = dbl(promo, "discount_rate", 0);
        return money(dec(-43542686202024L).equals(str(promo, "discount_type")) ? Math.min(rate, subtotal) : subtotal * rate / 100);
    }

    /** The fee of the area's city, or the default fee. */
    private double deliveryFee(Integer districtId) {
        JsonObject[] d = districtId == null ? null : districts.get(districtId);
        double fallback = dbl(obj(db, "shipping"), "defaultFee", 0);
        if (d == null) return fallback;
        return dbl(Objects.requireNonNullElse(num(d[0], "parentId"), 0) == 0 ? d[0] : districts.get(num(d[0], "parentId"))[0], "deliveryFee", fallback);
    }

    /** OrderSummaryCalculation: subtotal, promo discount, delivery fee (none for pickup or over the free-shipping rule), VAT, loyalty (taken off the final total the order charges). */
    private JsonObject totals(JsonArray lines, String promoCode, Integer districtId, boolean pickup, int points, JsonObject user) {
        JsonObject shipping = obj(db, "shipping"), promo = promo(promoCode);
        double subtotal = subtotal(lines), discount = discount(promo, subtotal), rule = dbl(shipping, "freeShippingOver", 0);
        double fee = pickup || bool(promo, "has_free_shipping") || rule > 0 && subtotal >= rule ? 0 : deliveryFee(districtId);
        double vat = money((subtotal - discount) * dbl(shipping, "vatPercent", 0) / 100), total = money(subtotal - discount + fee + vat);
        if (points > 0) checkPoints(user, points);
        double loyalty = points > 0 ? Math.min(total, money(points * dbl(obj(db, "loyalty"), "pointValue", 0))) : 0;
        return jo("discount", discount, "loyaltyDiscount", loyalty, "shipping_rate", money(fee), "shipping_rule", rule, "total_price", subtotal,
                "final_total_price", money(total - loyalty), "final_total_price_after_loyalty", money(total - loyalty), "vat", vat);
    }

    private void checkPoints(JsonObject user, Integer points) {
        int min = num(obj(db, "loyalty"), "pointsToRedeem");
        if (points == null || points < min) throw new Fail(422, "Redeem at least " + min + " points");
        if (user == null) throw new Fail(401, "Sign in to use loyalty points");
        if (points > num(user, "points")) throw new Fail(422, "You have only " + num(user, "points") + " points");
    }

    /** The call site's arguments, in order: the address id, the branch id, the promo code and the points to redeem. */
    private JsonElement cartCalculation(Call c) {
        JsonObject b = c.body(), u = optUser(c);
        Integer addressId = num(b, dec(-22188108806312L)), branchId = num(b, dec(-22235353446568L)), points = num(b, dec(-22308367890600L));
        JsonObject address = addressId == null || u == null ? null : ownAddress(u, addressId);
        if (branchId != null && find(list(db, "branches"), "id", String.valueOf(branchId)).isEmpty()) throw new Fail(404, "Branch not found");
        JsonObject t = totals(bag("carts", owner(c)), str(b, dec(-22368497432744L)), num(address, "districtId"), branchId != null,
                Objects.requireNonNullElse(points, 0), u);
        cartPoints.put(owner(c), Objects.requireNonNullElse(points, 0));
        return t;
    }

    /** The promo code with its discount on the caller's basket as it is now. */
    private JsonElement validatePromo(Call c) {
        JsonObject promo = promo(str(c.body(), dec(-22574655862952L)));
        if (promo == null) throw new Fail(422, "Enter a promo code");
        JsonObject o = pick(promo, "discount_rate", "discount_type", "has_free_shipping");
        o.addProperty("amount_after_discount", discount(promo, subtotal(bag("carts", owner(c)))));
        return o;
    }

    /** A cash key as PaymentMethod.isCashPayment tells it. */
    private static boolean cash(String method) {
        String key = method == null ? "" : method.toUpperCase(Locale.ROOT);
        return key.equals(dec(-43297873066152L)) || key.equals(dec(-43319347902632L));
    }

    /** An order of the lines priced now, with copies of the address and branch. */
    private JsonObject buildOrder(Integer orderId, Integer userId, JsonArray lines, String promoCode, JsonObject address, JsonObject branch,
                                  String payment, String date, String status, int points, JsonObject user) {
        JsonObject t = totals(lines, promoCode, num(address, "districtId"), branch != null, points, user);
        JsonArray products = linesOut(lines);
        for (JsonObject p : objs(products)) p.addProperty("returned", false);
        double total = t.get("final_total_price").getAsDouble();
        return jo("orderId", orderId != null ? orderId : Math.max(1001, newId(list(db, "orders"), "orderId")), "userId", userId, "date", date,
                "status", status, "paymentMethod", payment, "promoCode", empty(promoCode) ? null : promoCode.trim().toUpperCase(Locale.ROOT),
                "subtotalPrice", t.get("total_price"), "discount", t.get("discount"), "shippingRate", t.get("shipping_rate"), "vat", t.get("vat"),
                "totalPrice", total, "address", address, "branch", branch, "products", products,
                "gainedPoints", (int) (total / dbl(obj(db, "loyalty"), "priceToGet", 1)), "redeemedPoints", points);
    }

    /** Places the order: checks and takes the stock, stores the order, adds the gained loyalty points and takes the redeemed ones. */
    private JsonObject placeOrder(JsonObject u, String owner, JsonArray lines, String promoCode, JsonObject address, JsonObject branch, String payment, int points) {
        if (lines.size() == 0) throw new Fail(422, "Your basket is empty");
        for (JsonObject l : objs(lines))
            if (num(l, "quantity") > stock(item(num(l, "id"))[0])) throw new Fail(409, str(item(num(l, "id"))[1], "name") + " is no longer in stock");
        JsonObject order = buildOrder(null, u == null ? null : num(u, "id"), lines, promoCode, address, branch, payment, now(),
                cash(payment) ? "pending" : "awaiting_payment", points, u);
        if (u == null) order.addProperty("guest", owner);
        for (JsonObject l : objs(lines)) item(num(l, "id"))[0].addProperty("stock_qty", stock(item(num(l, "id"))[0]) - num(l, "quantity"));
        arr(db, "orders").add(order);
        if (u != null) u.addProperty("points", num(u, "points") + num(order, "gainedPoints") - points);
        return order;
    }

    /** Checkout or guest checkout (one path): delivery to an address or pickup at a branch; empties the basket. */
    private JsonElement checkout(Call c) {
        JsonObject b = c.body(), u = optUser(c), branch = null, address = null;
        // the app sends the chosen method's id
        String owner = owner(c), payment = find(list(db, "paymentMethods"), "id", str(b, "paymentMethod")).map(m -> str(m, "key")).orElse(null);
        if (payment == null) throw new Fail(422, "Choose a payment method");
        Integer addressId = num(b, "addressId"), branchId = num(b, "branchId"), section = num(b, "timeSectionId");
        if (section != null && section != 0 && find(list(db, "timeSections"), "id", String.valueOf(section)).isEmpty())
            throw new Fail(422, "Choose a delivery time");
        if (branchId != null && branchId != 0)
            branch = find(list(db, "branches"), "id", String.valueOf(branchId)).orElseThrow(() -> new Fail(404, "Branch not found")).deepCopy();
        else if (addressId != null && addressId != 0 && u != null) address = addressOut(ownAddress(u, addressId));
        else if (u == null && !empty(str(b, "address")))
            address = jo("title", String.join(" ", Objects.requireNonNullElse(str(b, "firstName"), ""), Objects.requireNonNullElse(str(b, "lastName"), "")).trim(),
                    "streetName", str(b, "address"), "phone", str(b, "mobile"), "countryCodeId", num(b, "countryCodeId"));
        else throw new Fail(422, "Choose a delivery address or a pickup branch");
        JsonArray cart = bag("carts", owner);
        JsonObject order = placeOrder(u, owner, cart, str(b, "promoCode"), address, branch, payment, cartPoints.getOrDefault(owner, 0));
        for (String k : new String[]{"notes", "deliveryTime", "scheduleDate", "timeSectionId", "name", "email", "mobile"})
            if (b.has(k) && !b.get(k).isJsonNull()) order.add(k, b.get(k).deepCopy());
        while (cart.size() > 0) cart.remove(0);
        cartPoints.remove(owner);
        c.message = "Order placed";
        return jo("orderId", num(order, "orderId"), "paymentUrl", cash(payment) ? null : base() + "pay/" + num(order, "orderId"),
                "gainedPoints", num(order, "gainedPoints"), "daysUntilRefund", num(obj(db, "shipping"), "daysUntilRefund"));
    }

    // ---------------------------------------------------------------- orders and loyalty

    private static JsonObject orderOut(JsonObject o) {
        return pick(o, "orderId", "date", "status", "paymentMethod", "promoCode", "subtotalPrice", "shippingRate", "vat", "totalPrice",
                "address", "branch", "products");
    }

    /** The caller's orders (a guest's are its token's), newest first. */
    private List<JsonObject> ordersOf(Call c) {
        JsonObject u = optUser(c);
        String owner = owner(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objs(list(db, "orders"))) if (u != null ? num(u, "id").equals(num(o, "userId")) : owner.equals(str(o, "guest"))) out.add(o);
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        return out;
    }

    private JsonObject order(Call c, int id) {
        return ordersOf(c).stream().filter(o -> num(o, "orderId") == id).findFirst().orElseThrow(() -> new Fail(404, "Order not found"));
    }

    /** Puts an order's items back in the basket, as many as the stock allows. */
    private JsonElement reorder(Call c) {
        JsonObject order = order(c, c.idNumber());
        JsonArray cart = bag("carts", owner(c)), sent = new JsonArray();
        for (JsonObject p : objs(list(order, "products"))) {
            JsonObject line = find(cart, "id", str(p, "id")).orElse(null);
            int qty = Math.min(stock(item(num(p, "id"))[0]), num(p, "quantity") + (line == null ? 0 : num(line, "quantity")));
            if (qty > 0) sent.add(jo("id", num(p, "id"), "cart_item_id", num(line, "cart_item_id"), "quantity", qty, "toppings", p.get("toppings")));
        }
        if (sent.size() == 0) throw new Fail(409, "None of these items is in stock");
        Call add = new Call();
        add.token = c.token;
        add.body = jo(CART_ITEMS, sent);
        updateCart(add);
        return null;
    }

    private JsonElement returnItems(Call c) {
        JsonObject b = c.body(), order = order(c, Objects.requireNonNullElse(num(b, "orderId"), 0));
        if (!"delivered".equals(str(order, "status"))) throw new Fail(422, "Only delivered orders can be returned");
        if (list(b, "products").size() == 0) throw new Fail(422, "Choose the items to return");
        for (JsonObject w : objs(list(b, "products"))) {
            JsonObject p = find(list(order, "products"), "id", str(w, "id")).orElseThrow(() -> new Fail(404, "This item is not in the order"));
            int qty = Objects.requireNonNullElse(num(w, "returned_qty"), Objects.requireNonNullElse(num(w, "quantity"), num(p, "quantity")));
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
        int redeemed = ordersOf(c).stream().mapToInt(o -> num(o, "redeemedPoints")).sum();
        return jo("userPoints", num(u, "points"), "userPointsPrice", money(num(u, "points") * value), "priceToGet", dbl(loyalty, "priceToGet", 0),
                "pointsToRedeem", num(loyalty, "pointsToRedeem"), "priceToRedeem", money(num(loyalty, "pointsToRedeem") * value),
                "userRedeemedPointsPrice", money(redeemed * value));
    }

    // ---------------------------------------------------------------- autoships (legacy service)

    private String nextDate(JsonObject autoship) {
        int days = find(list(db, "autoshipRepetitions"), "id", str(autoship, "repetitionId")).map(r -> num(r, "days")).orElse(7);
        return LocalDateTime.now().plusDays(days).withHour(9).withMinute(0).withSecond(0).format(ISO);
    }

    private JsonObject autoshipOut(JsonObject a) {
        JsonObject o = pick(a, "id", "name", "repetitionId", "addressId", "status", "started", "nextDeliverDate");
        find(list(db, "addresses"), "id", str(a, "addressId")).ifPresent(x -> o.add("address", addressOut(x)));
        o.add("products", linesOut(autoshipLines(a)));
        return o;
    }

    /** The autoship's items as basket lines at their autoship price. */
    private JsonArray autoshipLines(JsonObject a) {
        JsonArray lines = new JsonArray();
        for (JsonObject e : objs(list(a, "items"))) {
            JsonObject[] it = item(num(e, "id"));
            String rate = Objects.requireNonNullElse(str(it[0], "autoship_standard_rate"), Objects.requireNonNullElse(str(it[1], "autoship_standard_rate"), ""));
            lines.add(jo("id", num(e, "id"), "quantity", num(e, "quantity"), "price", rate.isEmpty() ? null : Double.valueOf(rate)));
        }
        return lines;
    }

    private JsonObject autoship(Call c, Integer id) {
        JsonObject u = user(c);
        return find(list(db, "autoships"), "id", String.valueOf(id)).filter(a -> num(u, "id").equals(num(a, "userId")))
                .orElseThrow(() -> new Fail(404, "Autoship not found"));
    }

    private JsonObject applyAutoship(JsonObject a, JsonObject b, JsonObject u) {
        if (b.has("name") && empty(str(b, "name"))) throw new Fail(422, "Name the autoship");
        if (b.has("name")) a.addProperty("name", str(b, "name").trim());
        if (num(b, "repetitionId") != null && num(b, "repetitionId") != 0) {
            if (find(list(db, "autoshipRepetitions"), "id", str(b, "repetitionId")).isEmpty()) throw new Fail(422, "Choose how often to deliver");
            a.addProperty("repetitionId", num(b, "repetitionId"));
        }
        if (num(b, "addressId") != null) a.addProperty("addressId", num(ownAddress(u, num(b, "addressId")), "id"));
        if (bool(a, "status")) a.addProperty("nextDeliverDate", nextDate(a));
        return a;
    }

    private JsonElement createAutoship(Call c) {
        JsonObject u = user(c), b = c.body();
        if (empty(str(b, "name"))) throw new Fail(422, "Name the autoship");
        if (find(list(db, "autoshipRepetitions"), "id", str(b, "repetitionId")).isEmpty()) throw new Fail(422, "Choose how often to deliver");
        JsonObject a = jo("id", newId(arr(db, "autoships"), "id"), "userId", num(u, "id"), "status", true, "started", true, "items", new JsonArray());
        arr(db, "autoships").add(applyAutoship(a, b, u));
        return autoshipOut(a);
    }

    /** Sets each sent product's quantity in the autoship (0 removes it). */
    private JsonElement autoshipProducts(Call c) {
        JsonObject a = autoship(c, c.idNumber());
        JsonArray lines = arr(a, "items");
        for (JsonObject in : objs(list(c.body(), dec(-24915413039272L)))) {
            Integer id = num(in, dec(-24885348268200L));
            JsonObject[] it = item(id);
            int qty = Objects.requireNonNullElse(num(in, dec(-24898233170088L)), 0);
            if (!bool(it[1], "has_autoship")) throw new Fail(422, str(it[1], "name") + " cannot be delivered by autoship");
            if (list(it[0], "variations_products").size() > 0) throw new Fail(422, "Choose a variant of " + str(it[1], "name"));
            JsonObject line = find(lines, "id", String.valueOf(id)).orElse(null);
            if (qty <= 0 && line != null) lines.remove(line);
            else if (qty > 0 && line == null) lines.add(jo("id", id, "quantity", qty));
            else if (qty > 0) line.addProperty("quantity", qty);
        }
        return autoshipOut(a);
    }

    /** Orders the autoship's products now (cash, to its address) and moves its next delivery on. */
    private JsonElement orderNowAutoship(Call c) {
        JsonObject a = autoship(c, num(c.body(), dec(-25241830553768L))), u = user(c);
        if (list(a, "items").size() == 0) throw new Fail(422, "The autoship has no products");
        JsonObject address = find(list(db, "addresses"), "id", str(a, "addressId")).orElseThrow(() -> new Fail(422, "The autoship has no delivery address"));
        String cash = objs(list(db, "paymentMethods")).stream().map(m -> str(m, "key")).filter(ShopServer::cash).findFirst().orElse(null);
        placeOrder(u, owner(c), autoshipLines(a), null, addressOut(address), null, cash, 0);
        a.addProperty("nextDeliverDate", nextDate(a));
        return autoshipOut(a);
    }

    private JsonElement startStopAutoship(Call c) {
        JsonObject b = c.body(), a = autoship(c, num(b, dec(-25104391600296L)));
        boolean start = Objects.equals(num(b, dec(-25074326829224L)), 1);
        a.addProperty("status", start);
        a.addProperty("started", start);
        if (start) a.addProperty("nextDeliverDate", nextDate(a));
        else a.remove("nextDeliverDate");
        return autoshipOut(a);
    }

    // ---------------------------------------------------------------- images and the payment page

    /** A plain PNG: a disc on a background, both coloured from the name. */
    private static byte[] image(String name) throws IOException {
        int size = 96;
        float hue = (name.hashCode() & 0xff) / 255f;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++) {
                boolean disc = (x - size / 2) * (x - size / 2) + (y - size / 2) * (y - size / 2) < size * size / 9;
                img.setRGB(x, y, Color.HSBtoRGB(hue, disc ? 0.6f : 0.25f, disc ? 0.8f : 0.97f));
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * /pay/{id} shows the amount with "Pay" and "Cancel"; /pay/{id}/ok and /pay/{id}/fail settle the order and
     * redirect to the return address OnlinePaymentViewModel recognises (success: all its markers and the
     * order id, which the app reads back; failure: the first marker and the error message).
     */
    private void payment(HttpExchange ex, String[] parts) throws IOException {
        String html, redirect = null;
        JsonObject order;
        synchronized (this) {
            order = parts.length > 1 ? find(list(db, "orders"), "orderId", parts[1]).orElse(null) : null;
            boolean due = order != null && "awaiting_payment".equals(str(order, "status"));
            if (order == null) html = "Unknown order";
            else if (parts.length == 2)
                html = "<h3>Order " + parts[1] + "</h3><p>Amount due: " + str(order, "totalPrice") + "</p>" + (due ? "<p><a href=\"/pay/" + parts[1]
                        + "/ok\">Pay</a> &nbsp; <a href=\"/pay/" + parts[1] + "/fail\">Cancel</a></p>" : "<p>Status: " + str(order, "status") + "</p>");
            else if (due && (parts[2].equals("ok") || parts[2].equals("fail"))) {
                boolean ok = parts[2].equals("ok");
                order.addProperty("status", ok ? "processing" : "payment_failed");
                String back = base() + "pay/" + parts[1] + "/" + dec(-58278718994600L);
                redirect = ok ? back + "/" + dec(-58356028405928L) + "/" + dec(-58433337817256L) + "/" + dec(-58527827097768L) + "?"
                        + dec(-58583661672616L) + "=" + parts[1]
                        : back + "?" + dec(-58656676116648L) + "=" + URLEncoder.encode("The payment was cancelled", StandardCharsets.UTF_8);
                html = "";
            } else html = "Order " + parts[1] + ": " + str(order, "status");
        }
        if (redirect != null) ex.getResponseHeaders().set("Location", redirect);
        send(ex, redirect != null ? 302 : order == null ? 404 : 200, "text/html; charset=utf-8",
                redirect != null ? null : ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
