/*
 * Replaces the trading app's backend, which cannot be had: one in-process HTTP server (JDK
 * com.sun.net.httpserver + Gson) that hosts every Retrofit base URL of the app (AccountApi,
 * ProductApi, ImageApi and its signed upload URL, BrandApi, TranslateApi). It keeps users, SMS codes,
 * tokens, stores, products, favourites, follows, sticks, addresses, push rules, IM accounts and
 * uploaded images in memory and computes every answer from that state; seed.json beside it holds
 * what the app only reads (brand tree, seeded users with their stores and goods, orders, visits,
 * the translate word table). Answers use the app's envelope {resultCode,status,message,data}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {
    /** The conf id the Sell form sends for the brand, series and model tree. */
    static final String BRAND_TREE_ID = "3734ba8a902e4b39ab610a5f747c9a40";
    static final String AREA = "产品所在地", BRAND = "品牌", ALL = "全部";

    /** A user with what only the server knows about them; info is the UserInfo the app reads. */
    public static class User {
        public final JsonObject info = new JsonObject();
        public final List<String> roles = new ArrayList<>();
        public String password, storeId, inviterId, clientId;
        public JsonObject im, settlement;
        public JsonObject rules = rules(false, new JsonArray());

        public String id() { return info.get("id").getAsString(); }
        public String phone() { return info.get("phone").getAsString(); }
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static class Route {
        String method; Pattern pattern; boolean auth, raw; Handler handler;
    }

    /** One request: path groups, query, JSON (or form) body and, on token routes, the caller. */
    static class Req {
        Matcher m; Map<String, String> query; JsonElement body; User user; byte[] raw; String type;
        String p(int i) { return m.group(i); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        JsonObject data() { JsonElement d = obj().get("data"); return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject(); }
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject seed;
    private long lastTime;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> favorites = new ArrayList<>(), follows = new ArrayList<>(), sticks = new ArrayList<>(),
            addresses = new ArrayList<>(), orders = new ArrayList<>(), visits = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, String> signatures = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        routes();
        load();
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("trading stub server at " + s.url());
    }

    // ---- accessors for tests ---------------------------------------------------------------

    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    public synchronized User user(String phone) {
        return users.values().stream().filter(u -> u.phone().equals(phone)).findFirst().orElse(null);
    }

    public synchronized JsonObject product(String id) { return products.get(id); }

    public synchronized JsonObject store(String id) { return stores.get(id); }

    public synchronized List<JsonObject> addresses(String phone) {
        return addresses.stream().filter(a -> user(phone).id().equals(s(a, "tuId"))).collect(Collectors.toList());
    }

    public synchronized JsonObject productTitled(String title) {
        return products.values().stream().filter(p -> title.equals(s(p, "title"))).findFirst().orElse(null);
    }

    /** The ids of the products the user with [phone] has favourited. */
    public synchronized List<String> favorites(String phone) {
        String id = user(phone).id();
        return favorites.stream().filter(f -> id.equals(s(f, "tuId"))).map(f -> s(f, "prodId")).collect(Collectors.toList());
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------

    private void on(String method, String path, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
        r.auth = auth;
        r.handler = h;
        routes.add(r);
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("upload/")) {
                upload(ex, path.substring(7), raw);
                return;
            }
            if (path.startsWith("anon/store/instance/storeId/")) {
                // the store's stored picture, which the share screens save beside the photos
                String picture = s(stores.getOrDefault(path.substring(28), new JsonObject()), "profilePicture");
                upload(ex, picture == null ? "" : picture.substring(picture.lastIndexOf('/') + 1), raw);
                return;
            }
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!rt.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Req r = new Req();
                r.m = m;
                r.query = form(ex.getRequestURI().getRawQuery());
                r.raw = raw;
                r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String text = new String(raw, StandardCharsets.UTF_8);
                r.body = r.type.contains("form-urlencoded") ? gson.toJsonTree(form(text))
                        : r.type.contains("multipart") || text.isBlank() ? null : JsonParser.parseString(text);
                if (rt.auth) r.user = caller(ex.getRequestHeaders().getFirst("Authorization"));
                Object out = rt.handler.handle(r);
                if (rt.raw) send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
                else envelope(ex, 200, "ok", out == null ? "" : out);
                return;
            }
            send(ex, 404, "text/plain;charset=UTF-8", ("没有此接口: " + ex.getRequestMethod() + " /" + path).getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            envelope(ex, f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, 500, e.toString(), JsonNull.INSTANCE);
        }
    }

    private void envelope(HttpExchange ex, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.add("data", gson.toJsonTree(data));
        o.addProperty("timestamp", System.currentTimeMillis());
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** PUT stores the bytes of a key signed by the ImageApi sign call; GET serves them. */
    private void upload(HttpExchange ex, String key, byte[] raw) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) {
            String sign = form(ex.getRequestURI().getRawQuery()).get("sign");
            if (sign == null || !sign.equals(signatures.remove(key))) {
                send(ex, 403, "text/plain;charset=UTF-8", "签名无效".getBytes(StandardCharsets.UTF_8));
                return;
            }
            images.put(key, raw);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (images.containsKey(key)) {
            byte[] b = images.get(key);
            send(ex, 200, b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' ? "image/png"
                    : b.length > 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 ? "image/jpeg" : "application/octet-stream", b);
        } else {
            send(ex, 404, "text/plain;charset=UTF-8", "图片不存在".getBytes(StandardCharsets.UTF_8));
        }
    }

    private User caller(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(401, "请重新登录");
        return users.get(id);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- small helpers ---------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k, double dflt) {
        String v = s(o, k);
        return v == null || v.isBlank() ? dflt : Double.parseDouble(v.trim());
    }

    /** A number as the app writes it in String fields: "12000", not "12000.0". */
    static String plain(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    static boolean on(String showStatus) { return "Yes".equals(showStatus) || "putOnSale".equals(showStatus); }

    static JsonObject rules(boolean open, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("open", open);
        o.add("ruleList", list);
        return o;
    }

    private String newId() { return UUID.randomUUID().toString().replace("-", ""); }

    /** Strictly increasing clock, so that records made in one millisecond still sort. */
    private long now() { return lastTime = Math.max(System.currentTimeMillis(), lastTime + 1); }

    private JsonObject record(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        o.addProperty("createTime", now());
        return o;
    }

    private JsonObject find(List<JsonObject> list, String k1, String v1, String k2, String v2) {
        for (JsonObject o : list) if (v1 != null && v1.equals(s(o, k1)) && (k2 == null || v2 != null && v2.equals(s(o, k2)))) return o;
        return null;
    }

    private JsonObject remove(List<JsonObject> list, String id, String ownerKey, String owner, String missing) {
        JsonObject o = find(list, "id", id, ownerKey, owner);
        if (o == null) throw new Fail(400, missing);
        list.remove(o);
        return o;
    }

    /** Page n (from 1; 0 reads as 1) of pageSize rows: records, total, size, current, pages. */
    private JsonObject page(JsonObject q, List<JsonObject> all) {
        int size = (int) num(q, "pageSize", 10), n = Math.max(1, (int) num(q, "pageNum", 1));
        if (size <= 0) size = 10;
        JsonArray records = new JsonArray();
        all.stream().skip((long) (n - 1) * size).limit(size).forEach(records::add);
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", n);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** An uploaded (or seeded) image key becomes the URL this server serves it at. */
    private String urls(String keys) {
        if (keys == null) return null;
        List<String> out = new ArrayList<>();
        for (String k : keys.split(",")) if (!k.isEmpty()) out.add(images.containsKey(k) ? url() + "upload/" + k : k);
        return String.join(",", out);
    }

    private byte[] png(String hex) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, Color.decode(hex).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- views: what the app parses --------------------------------------------------------

    private JsonObject userInfo(User u) {
        JsonObject v = u.info.deepCopy();
        v.addProperty("profilePicture", urls(s(u.info, "profilePicture")));
        return v;
    }

    private JsonObject storeView(JsonObject st, User caller) {
        if (st == null) return null;
        JsonObject v = st.deepCopy();
        String id = s(st, "id");
        v.addProperty("profilePicture", urls(s(st, "profilePicture")));
        v.addProperty("newProdCount", products.values().stream().filter(p -> id.equals(s(p, "storeId")) && market(p) && "No".equals(s(p, "distributionStatus"))).count());
        v.addProperty("distributionProdCount", products.values().stream().filter(p -> id.equals(s(p, "storeId")) && market(p) && "Yes".equals(s(p, "distributionStatus"))).count());
        v.addProperty("concernedCount", follows.stream().filter(f -> id.equals(s(f, "storeId"))).count());
        v.add("storeConcerned", caller == null ? null : find(follows, "storeId", id, "tuId", caller.id()));
        return v;
    }

    /** ProdBean: putOnSaleTime as epoch ms digits, price never null. */
    private JsonObject prodView(JsonObject p, User caller) {
        JsonObject v = p.deepCopy();
        v.addProperty("putOnSaleTime", String.valueOf(p.get("putOnSaleTime").getAsLong()));
        v.addProperty("image", urls(s(p, "image")));
        v.addProperty("manufacturingCodeImage", urls(s(p, "manufacturingCodeImage")));
        v.add("storeInstance", storeView(stores.get(s(p, "storeId")), caller));
        JsonObject source = products.get(s(p, "distributionPid"));
        if (source != null) v.add("distributionFromStoreInstance", storeView(stores.get(s(source, "storeId")), caller));
        v.add("prodStick", find(sticks, "prodId", s(p, "id"), null, null));
        if (caller != null) {
            v.add("prodFavorites", find(favorites, "prodId", s(p, "id"), "tuId", caller.id()));
            JsonObject copy = copyIn(s(p, "id"), caller.storeId);
            v.add("distributionProdInstance", copy == null ? null : distView(copy));
        }
        return v;
    }

    /** DistributionProdInstance: the same record with numeric price and times, Sell's key names. */
    private JsonObject distView(JsonObject c) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "approve", "brand", "series", "modelNo", "screw", "type", "downMode", "hydraulicPumpType",
                "storageType", "manufacturingCode", "title", "tuId", "storeId", "sharedStatus", "showStatus", "currentProvince",
                "currentCity", "currentDistrict", "discription", "distributionStatus", "distributionPid", "stock", "purchaseTime",
                "putOnSaleTime", "createTime", "modifyTime"})
            if (c.has(k)) v.add(k, c.get(k));
        v.addProperty("image", urls(s(c, "image")));
        v.addProperty("manufacturingCodeImage", urls(s(c, "manufacturingCodeImage")));
        v.addProperty("status", s(c, "deviceStatus"));
        v.addProperty("agingDegree", s(c, "productCondition"));
        v.addProperty("price", (long) c.get("price").getAsDouble());
        return v;
    }

    private List<JsonObject> prodViews(List<JsonObject> list, User caller) {
        return list.stream().map(p -> prodView(p, caller)).collect(Collectors.toList());
    }

    // ---- products --------------------------------------------------------------------------

    static boolean live(JsonObject p) { return p.get("deleteFlag").getAsInt() == 0; }

    static boolean market(JsonObject p) {
        return live(p) && "PassApprove".equals(s(p, "approve")) && "Yes".equals(s(p, "showStatus")) && p.get("stock").getAsInt() > 0;
    }

    private JsonObject copyIn(String sourceId, String storeId) {
        if (storeId == null) return null;
        for (JsonObject p : products.values()) if (sourceId.equals(s(p, "distributionPid")) && storeId.equals(s(p, "storeId")) && live(p)) return p;
        return null;
    }

    /** The filters the lists send in "data"; a filter absent from the request does not apply. */
    static boolean matches(JsonObject p, JsonObject d) {
        String kw = s(d, "keyword"), show = s(d, "showStatus");
        double price = p.get("price").getAsDouble();
        if (kw != null && !kw.isEmpty() && !(s(p, "title") + s(p, "brand") + s(p, "series") + s(p, "modelNo")).toLowerCase().contains(kw.toLowerCase())) return false;
        if (show != null && on(show) != on(s(p, "showStatus"))) return false;
        if (d.has("minimumPrice") && (price < 0 || price < num(d, "minimumPrice", 0))) return false;
        if (d.has("maximumPrice") && (price < 0 || price > num(d, "maximumPrice", 0))) return false;
        if (d.has("maximumStock") && p.get("stock").getAsInt() > num(d, "maximumStock", 0)) return false;
        for (String[] k : new String[][]{{"brand", "brand"}, {"currentProvince", "currentProvince"}, {"approveTypeEnum", "approve"},
                {"approve", "approve"}, {"distributionStatus", "distributionStatus"}, {"storeId", "storeId"}}) {
            String want = s(d, k[0]);
            if (want != null && !want.isEmpty() && !want.equals(s(p, k[1]))) return false;
        }
        return true;
    }

    private List<JsonObject> select(Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        return products.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
    }

    static Comparator<JsonObject> newest(String key) { return Comparator.comparingLong((JsonObject p) -> p.get(key).getAsLong()).reversed(); }

    /** Pinned goods first, then the newest on sale. */
    private Comparator<JsonObject> pinned() {
        return Comparator.comparing((JsonObject p) -> find(sticks, "prodId", s(p, "id"), null, null) == null).thenComparing(newest("putOnSaleTime"));
    }

    /** The Sell form as a product: Sell's names mapped to the names the readers use. */
    private JsonObject publish(User u, JsonObject f, String id) {
        if (u.storeId == null) throw new Fail(400, "请先完成店铺认证");
        if (first(s(f, "title")) == null) throw new Fail(400, "请输入发布的标题");
        JsonObject p = new JsonObject();
        for (String k : new String[]{"title", "brand", "series", "modelNo", "currentProvince", "currentCity", "currentDistrict",
                "hydraulicPumpType", "storageType", "downMode", "screw", "productionPlace", "image", "manufacturingCode",
                "manufacturingCodeImage", "type", "remould"})
            if (f.has(k)) p.add(k, f.get(k));
        p.addProperty("id", id != null ? id : newId());
        p.addProperty("discription", s(f, "description"));
        p.addProperty("productCondition", s(f, "agingDegree"));
        p.addProperty("deviceStatus", s(f, "status"));
        p.addProperty("stock", (int) num(f, "stock", 1));
        p.addProperty("price", num(f, "price", -1));
        p.addProperty("customerPrice", plain(num(f, "customerPrice", -1)));
        p.addProperty("showStatus", on(s(f, "showStatus")) ? "Yes" : "No");
        p.addProperty("sharedStatus", "Yes".equals(s(f, "sharedStatus")) ? "Yes" : "No");
        p.addProperty("approve", "PassApprove");
        p.addProperty("distributionStatus", "No");
        p.addProperty("sharedStoreCount", 0);
        p.addProperty("deleteFlag", 0);
        String purchase = s(f, "purchaseTime");
        if (purchase != null) {
            try {
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                p.addProperty("purchaseTime", iso.parse(purchase).getTime());
            } catch (ParseException e) {
                throw new Fail(400, "购买时间格式有误");
            }
        }
        return stamp(p, u);
    }

    private JsonObject stamp(JsonObject p, User u) {
        long t = now();
        p.addProperty("storeId", u.storeId);
        p.addProperty("tuId", u.id());
        p.addProperty("phone", u.phone());
        p.addProperty("createTime", t);
        p.addProperty("modifyTime", t);
        p.addProperty("productCreateTime", String.valueOf(t));
        p.addProperty("putOnSaleTime", t);
        products.put(s(p, "id"), p);
        return p;
    }

    /** A live product of the caller's own store, or a refusal. */
    private JsonObject own(Req r) {
        JsonObject p = products.get(first(s(r.obj(), "prodId"), r.m.groupCount() > 0 ? r.p(1) : null));
        if (p == null || !live(p) || !s(p, "storeId").equals(r.user.storeId)) throw new Fail(400, "商品不存在或不属于您的店铺");
        p.addProperty("modifyTime", now());
        return p;
    }

    private JsonObject ownOriginal(Req r) {
        JsonObject p = own(r);
        if ("Yes".equals(s(p, "distributionStatus"))) throw new Fail(400, "分销的商品只能修改客户价");
        return p;
    }

    private JsonObject openStore(User u, String name, String picture) {
        JsonObject st = new JsonObject();
        st.addProperty("id", newId());
        st.addProperty("name", name);
        st.addProperty("tuId", u.id());
        st.addProperty("authenticationStatus", "Yes");
        st.addProperty("createTime", now());
        st.addProperty("profilePicture", picture);
        stores.put(s(st, "id"), st);
        u.storeId = s(st, "id");
        return st;
    }

    // ---- users and codes -------------------------------------------------------------------

    private User register(String phone, String password) {
        if (user(phone) != null) throw new Fail(400, "该手机号已注册");
        User u = new User();
        u.password = password;
        u.info.addProperty("id", newId());
        u.info.addProperty("phone", phone);
        u.info.addProperty("nickname", phone);
        u.info.addProperty("authenticationStatus", "No");
        u.info.addProperty("createTime", now());
        users.put(u.id(), u);
        return u;
    }

    private String token(User u) {
        String t = newId();
        tokens.put(t, u.id());
        return t;
    }

    /** Generates a code for phone and purpose and delivers it as an SMS would: to the log. */
    private Object sendCode(Req r, String purpose, boolean mustExist) {
        String phone = r.query.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        if (mustExist != (user(phone) != null)) throw new Fail(400, mustExist ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS] " + phone + ": 您的验证码是 " + code);
        return "";
    }

    private void checkCode(String purpose, String phone, String code) {
        if (code == null || !code.equals(codes.get(purpose + ":" + phone))) throw new Fail(400, "验证码错误");
        codes.remove(purpose + ":" + phone);
    }

    // ---- endpoints -------------------------------------------------------------------------

    private void routes() {
        // auth, registration, password
        on("GET", "anon/authenticate/login/code", false, r -> sendCode(r, "login", true));
        on("GET", "anon/sysUser/register/code", false, r -> sendCode(r, "register", false));
        on("GET", "anon/sysUser/reset/code", false, r -> sendCode(r, "reset", true));
        on("POST", "authenticate/login", false, r -> {
            JsonObject q = r.obj();
            String phone = s(q.getAsJsonObject("principalObject"), "principal");
            JsonObject c = q.getAsJsonObject("credentialObject");
            User u = user(phone);
            if (u == null) throw new Fail(400, "该手机号未注册");
            if ("captcha".equals(s(c, "credentialType"))) checkCode("login", phone, s(c, "credential"));
            else if (!u.password.equals(s(c, "credential"))) throw new Fail(400, "用户名或密码错误");
            if (q.has("appEdition")) u.info.add("appEdition", q.get("appEdition"));
            return token(u);
        });
        on("POST", "anon/sysUser/register", false, r -> {
            JsonObject q = r.obj();
            if (first(s(q, "password")) == null) throw new Fail(400, "请输入密码");
            if (user(s(q, "phone")) != null) throw new Fail(400, "该手机号已注册");
            checkCode("register", s(q, "phone"), s(q, "code"));
            User u = register(s(q, "phone"), s(q, "password"));
            u.info.addProperty("appEdition", s(q, "appEdition"));
            return token(u);
        });
        on("POST", "anon/sysUser/passwordResetByVC", false, r -> {
            JsonObject q = r.obj();
            User u = user(s(q, "phone"));
            if (u == null) throw new Fail(400, "该手机号未注册");
            if (first(s(q, "password")) == null) throw new Fail(400, "请输入密码");
            checkCode("reset", s(q, "phone"), s(q, "code"));
            u.password = s(q, "password");
            return "ok";
        });
        on("POST", "authenticate/login/record", true, r -> {
            for (String k : new String[]{"appVersion", "appEdition", "deviceType"}) r.user.info.addProperty(k, s(r.obj(), k));
            return "";
        });

        // users, roles, profile, store settlement
        on("GET", "sysUser/current/userStoreRole", true, r -> {
            JsonObject o = new JsonObject();
            o.add("sysUser", userInfo(r.user));
            o.add("storeInstance", storeView(stores.get(r.user.storeId), r.user));
            o.add("pendingApproveStoreSettled", r.user.settlement);
            JsonArray roles = new JsonArray();
            for (String name : r.user.roles) {
                JsonObject role = new JsonObject();
                role.addProperty("roleName", name);
                roles.add(role);
            }
            o.add("sysRoleList", roles);
            return o;
        });
        on("GET", "sysUser/id/{}", true, r -> {
            User u = users.get(r.p(1));
            if (u == null) throw new Fail(400, "用户不存在");
            return userInfo(u);
        });
        on("GET", "sysUser/prod/owner/prodId/{}", true, r -> {
            JsonObject p = products.get(r.p(1));
            if (p == null) throw new Fail(400, "商品不存在");
            return userInfo(users.get(s(stores.get(s(p, "storeId")), "tuId")));
        });
        on("PUT", "member", true, r -> {
            for (String k : new String[]{"nickname", "realName", "gender", "birthday", "province", "city", "district", "profilePicture"})
                if (r.obj().has(k)) r.user.info.add(k, r.obj().get(k));
            return "";
        });
        on("POST", "storeSettled/application", true, r -> {
            if (r.user.storeId != null && "Yes".equals(s(stores.get(r.user.storeId), "authenticationStatus"))) throw new Fail(400, "您的店铺已认证");
            JsonObject a = r.obj().deepCopy();
            a.addProperty("id", newId());
            a.addProperty("tuId", r.user.id());
            a.addProperty("approve", "PendingApprove");
            a.addProperty("createTime", now());
            r.user.settlement = a;
            // the applicant's store stands unverified until the back office approves it
            if (r.user.storeId == null) openStore(r.user, s(a, "storeName"), s(a, "profilePicture")).addProperty("authenticationStatus", "No");
            return "";
        });
        on("PUT", "store/instance", true, r -> {
            JsonObject st = stores.get(s(r.obj(), "id"));
            if (st == null || !s(st, "id").equals(r.user.storeId)) throw new Fail(400, "店铺不存在");
            for (String k : new String[]{"name", "profilePicture"}) if (r.obj().has(k)) st.add(k, r.obj().get(k));
            return "";
        });

        // IM and push
        on("GET", "yunxin/IM/info", true, r -> {
            if (r.user.im == null) {
                r.user.im = new JsonObject();
                r.user.im.addProperty("accid", r.user.id());
                r.user.im.addProperty("token", newId());
            }
            JsonObject o = new JsonObject();
            o.add("info", r.user.im);
            return o;
        });
        on("PUT", "app/push/getui", true, r -> {
            if (first(s(r.obj(), "clientId")) == null) throw new Fail(400, "clientId 不能为空");
            r.user.clientId = s(r.obj(), "clientId");
            return "";
        });
        on("GET", "app/push/prod/rule/view", true, r -> r.user.rules);
        on("PUT", "app/push/prod/rule", true, r -> {
            JsonElement list = r.obj().get("ruleList");
            r.user.rules = rules("true".equals(s(r.obj(), "open")), list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
            return "";
        });

        // addresses and orders
        on("POST", "po/address/page", true, r -> page(r.obj(), addresses.stream().filter(a -> r.user.id().equals(s(a, "tuId"))).collect(Collectors.toList())));
        on("POST", "po/address", true, r -> {
            JsonObject a = r.obj().deepCopy();
            a.addProperty("id", newId());
            a.addProperty("tuId", r.user.id());
            addresses.add(a);
            return saveAddress(r.user, a, "true".equals(s(a, "isDflt")) || find(addresses, "tuId", r.user.id(), "isDflt", "true") == null);
        });
        on("PUT", "po/address", true, r -> {
            JsonObject a = find(addresses, "id", s(r.obj(), "id"), "tuId", r.user.id());
            if (a == null) throw new Fail(400, "地址不存在");
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) if (!e.getKey().equals("tuId")) a.add(e.getKey(), e.getValue());
            return saveAddress(r.user, a, "true".equals(s(a, "isDflt")));
        });
        on("PUT", "po/address/default", true, r -> {
            JsonObject a = find(addresses, "id", s(r.obj(), "id"), "tuId", r.user.id());
            if (a == null) throw new Fail(400, "地址不存在");
            return saveAddress(r.user, a, true);
        });
        on("DELETE", "po/address/id/{}", true, r -> remove(addresses, r.p(1), "tuId", r.user.id(), "地址不存在"));
        on("POST", "po/order/page", true, r -> {
            JsonObject d = r.data();
            List<String> statuses = new ArrayList<>();
            if (d.has("orderStatusList")) d.getAsJsonArray("orderStatusList").forEach(e -> statuses.add(e.getAsString()));
            return page(r.obj(), orders.stream()
                    .filter(o -> !"false".equals(s(d, "isBuyer")) && r.user.phone().equals(s(o, "buyerPhone")))
                    .filter(o -> statuses.isEmpty() || statuses.contains(s(o, "orderStatus")))
                    .sorted(newest("createTime"))
                    .map(o -> { JsonObject v = o.deepCopy(); v.addProperty("prodImage", urls(s(o, "prodImage"))); return v; })
                    .collect(Collectors.toList()));
        });

        // favourites
        on("POST", "prod/favorites", true, r -> {
            JsonObject p = products.get(s(r.obj(), "prodId"));
            if (p == null || !live(p)) throw new Fail(400, "商品不存在");
            JsonObject f = find(favorites, "prodId", s(p, "id"), "tuId", r.user.id());
            if (f == null) favorites.add(f = record("prodId", s(p, "id"), "tuId", r.user.id()));
            return f;
        });
        on("DELETE", "prod/favorites/id/{}", true, r -> remove(favorites, r.p(1), "tuId", r.user.id(), "收藏不存在"));
        on("POST", "prod/instance/pageInFavorites", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = favorites.size() - 1; i >= 0; i--) {
                JsonObject p = products.get(s(favorites.get(i), "prodId"));
                if (r.user.id().equals(s(favorites.get(i), "tuId")) && p != null && live(p)) list.add(p);
            }
            return page(r.obj(), prodViews(list, r.user));
        });
        on("GET", "prod/favorites/count/invalid", true, r -> invalidFavorites(r.user).size());
        on("DELETE", "prod/favorites/invalid", true, r -> {
            favorites.removeAll(invalidFavorites(r.user));
            return "";
        });

        // products: reading
        on("GET", "prod/instance/id/{}", true, r -> {
            JsonObject p = products.get(r.p(1));
            if (p == null || !live(p)) throw new Fail(400, "商品不存在或已删除");
            return prodView(p, r.user);
        });
        on("POST", "anon/prod/instance/full/text/page", false, r -> page(r.obj(),
                select(p -> market(p) && "No".equals(s(p, "distributionStatus")) && matches(p, r.data()), newest("putOnSaleTime"))
                        .stream().map(p -> prodView(p, null)).collect(Collectors.toList())));
        on("POST", "prod/instance/page", true, r -> {
            JsonObject d = r.data();
            String storeId = s(d, "storeId"), order = s(d, "prodInstanceQueryOrder");
            List<JsonObject> list;
            if (storeId != null) list = select(p -> market(p) && matches(p, d), pinned());
            else if (order != null) list = select(p -> market(p) && "No".equals(s(p, "distributionStatus")) && matches(p, d)
                            && (!"StoreConcerned".equals(order) || find(follows, "storeId", s(p, "storeId"), "tuId", r.user.id()) != null),
                    "Recommend".equals(order) ? Comparator.comparingInt((JsonObject p) -> -p.get("sharedStoreCount").getAsInt()).thenComparing(newest("putOnSaleTime")) : newest("putOnSaleTime"));
            else {
                // the caller's own goods answer in the Goods screens' showStatus vocabulary
                List<JsonObject> own = prodViews(select(p -> live(p) && r.user.id().equals(s(p, "tuId")) && "No".equals(s(p, "distributionStatus")) && matches(p, d),
                        newest("productCreateTime".equals(s(r.obj(), "desc")) ? "createTime" : "putOnSaleTime")), r.user);
                own.forEach(v -> v.addProperty("showStatus", on(s(v, "showStatus")) ? "putOnSale" : "pullOffShelves"));
                return page(r.obj(), own);
            }
            return page(r.obj(), prodViews(list, r.user));
        });
        on("POST", "prod/instance/pageInStore", true, r -> {
            if (r.user.storeId == null) throw new Fail(400, "您还没有店铺");
            return page(r.obj(), prodViews(select(p -> live(p) && r.user.storeId.equals(s(p, "storeId")) && matches(p, r.data()), pinned()), r.user));
        });
        on("POST", "prod/instance/pageInPush", true, r -> {
            List<String> areas = new ArrayList<>(), brands = new ArrayList<>();
            if (r.user.rules.get("open").getAsBoolean()) for (JsonElement e : r.user.rules.getAsJsonArray("ruleList")) {
                String key = s(e.getAsJsonObject(), "ruleKey"), value = s(e.getAsJsonObject(), "ruleValue");
                if (!ALL.equals(value)) (AREA.equals(key) ? areas : BRAND.equals(key) ? brands : new ArrayList<String>()).add(value);
            }
            return page(r.obj(), prodViews(select(p -> market(p) && "No".equals(s(p, "distributionStatus"))
                    && (areas.isEmpty() || areas.contains(s(p, "currentProvince"))) && (brands.isEmpty() || brands.contains(s(p, "brand"))),
                    newest("putOnSaleTime")), r.user));
        });
        on("POST", "store/instance/pageDistributionStoreInstanceByProd", true, r -> page(r.obj(),
                select(p -> live(p) && s(r.data(), "prodId") != null && s(r.data(), "prodId").equals(s(p, "distributionPid")), newest("putOnSaleTime"))
                        .stream().map(c -> {
                            JsonObject v = storeView(stores.get(s(c, "storeId")), r.user);
                            v.add("distributionProdInstance", prodView(c, r.user));
                            return v;
                        }).collect(Collectors.toList())));

        // products: publishing and store management
        on("POST", "prod/instance", true, r -> prodView(publish(r.user, r.obj(), null), r.user));
        on("DELETE", "prod/instance/id/{}", true, r -> {
            JsonObject p = own(r);
            p.addProperty("deleteFlag", 1);
            JsonObject source = products.get(s(p, "distributionPid"));
            if (source != null) source.addProperty("sharedStoreCount", source.get("sharedStoreCount").getAsInt() - 1);
            return "";
        });
        on("PUT", "prod/instance/putOnSale", true, r -> {
            JsonObject p = own(r);
            p.addProperty("showStatus", "Yes");
            p.addProperty("putOnSaleTime", now());
            return "";
        });
        on("PUT", "prod/instance/pullOffShelves", true, r -> { own(r).addProperty("showStatus", "No"); return ""; });
        on("PUT", "prod/instance/price", true, r -> { ownOriginal(r).addProperty("price", num(r.obj(), "price", -1)); return ""; });
        on("PUT", "prod/instance/customerPrice", true, r -> { own(r).addProperty("customerPrice", plain(num(r.obj(), "customerPrice", -1))); return ""; });
        on("PUT", "prod/instance/stock/consume", true, r -> {
            JsonObject p = own(r);
            int n = (int) num(r.obj(), "stock", 1), stock = p.get("stock").getAsInt();
            if (n <= 0 || n > stock) throw new Fail(400, "库存不足");
            p.addProperty("stock", stock - n);
            return "";
        });
        on("PUT", "prod/instance/share", true, r -> { ownOriginal(r).addProperty("sharedStatus", "Yes"); return ""; });
        on("POST", "prod/instance/distribute", true, r -> {
            JsonObject src = products.get(s(r.obj(), "distributionId"));
            if (r.user.storeId == null) throw new Fail(400, "请先完成店铺认证");
            if (src == null || !market(src)) throw new Fail(400, "商品不存在或已下架");
            if (r.user.storeId.equals(s(src, "storeId"))) throw new Fail(400, "无法操作您自己店铺的商品");
            if (!"Yes".equals(s(src, "sharedStatus"))) throw new Fail(400, "该商品未开放共享");
            if (copyIn(s(src, "id"), r.user.storeId) != null) throw new Fail(400, "您已经上架过该商品了");
            JsonObject c = src.deepCopy();
            c.addProperty("id", newId());
            c.addProperty("distributionStatus", "Yes");
            c.addProperty("distributionPid", s(src, "id"));
            c.addProperty("customerPrice", plain(num(r.obj(), "customerPrice", -1)));
            c.addProperty("showStatus", on(first(s(r.obj(), "showStatus"), "Yes")) ? "Yes" : "No");
            c.addProperty("sharedStatus", "No");
            c.addProperty("sharedStoreCount", 0);
            src.addProperty("sharedStoreCount", src.get("sharedStoreCount").getAsInt() + 1);
            return distView(stamp(c, r.user));
        });
        on("POST", "prod/stick", true, r -> {
            JsonObject p = own(r), st = find(sticks, "prodId", s(p, "id"), null, null);
            if (st == null) sticks.add(st = record("prodId", s(p, "id"), "storeId", s(p, "storeId")));
            return st;
        });
        on("DELETE", "prod/stick/id/{}", true, r -> remove(sticks, r.p(1), "storeId", r.user.storeId, "置顶记录不存在"));

        // stores and follows
        on("GET", "store/instance/id/{}", true, r -> {
            JsonObject st = storeView(stores.get(r.p(1)), r.user);
            if (st == null) throw new Fail(400, "店铺不存在");
            return st;
        });
        on("POST", "store/instance/page", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            if ("Yes".equals(s(r.data(), "storeConcernedStatus"))) {
                for (int i = follows.size() - 1; i >= 0; i--)
                    if (r.user.id().equals(s(follows.get(i), "tuId"))) list.add(storeView(stores.get(s(follows.get(i), "storeId")), r.user));
            } else stores.values().forEach(st -> list.add(storeView(st, r.user)));
            return page(r.obj(), list);
        });
        on("POST", "store/concerned", true, r -> {
            String storeId = s(r.obj(), "storeId");
            if (!stores.containsKey(storeId)) throw new Fail(400, "店铺不存在");
            JsonObject f = find(follows, "storeId", storeId, "tuId", r.user.id());
            if (f == null) follows.add(f = record("storeId", storeId, "tuId", r.user.id()));
            return f;
        });
        on("DELETE", "store/concerned/id/{}", true, r -> remove(follows, r.p(1), "tuId", r.user.id(), "未关注该店铺"));

        // visits and subordinates
        on("POST", "visit/record/pageGroupByProd", true, r -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            visits.stream().filter(v -> s(v, "storeId").equals(r.user.storeId)).sorted(newest("createTime"))
                    .forEach(v -> count.merge(s(v, "prodId"), 1, Integer::sum));
            List<JsonObject> list = new ArrayList<>();
            count.forEach((prodId, n) -> {
                JsonObject v = new JsonObject();
                v.addProperty("prodId", prodId);
                v.addProperty("storeId", r.user.storeId);
                v.add("prodInstance", prodView(products.get(prodId), r.user));
                v.addProperty("visitCount", n);
                list.add(v);
            });
            return page(r.obj(), list);
        });
        on("POST", "visit/record/pageDetail", true, r -> page(r.obj(), visits.stream()
                .filter(v -> s(v, "storeId").equals(r.user.storeId) && (s(r.data(), "prodId") == null || s(r.data(), "prodId").equals(s(v, "prodId"))))
                .sorted(newest("createTime")).map(v -> {
                    JsonObject o = v.deepCopy();
                    o.addProperty("wxInfo", v.get("wxInfo").toString());
                    o.add("storeInstance", storeView(stores.get(s(v, "storeId")), r.user));
                    o.add("prodInstance", prodView(products.get(s(v, "prodId")), r.user));
                    return o;
                }).collect(Collectors.toList())));
        on("POST", "sysUser/page/invited", true, r -> page(r.obj(), users.values().stream()
                .filter(u -> r.user.id().equals(u.inviterId) && u.storeId != null).map(u -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.id());
                    o.addProperty("phone", u.phone());
                    o.addProperty("profilePicture", urls(s(u.info, "profilePicture")));
                    o.add("storeInstance", storeView(stores.get(u.storeId), r.user));
                    return o;
                }).collect(Collectors.toList())));

        // configuration
        on("POST", "conf/value/list", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement type : r.data().getAsJsonArray("typeIdList"))
                for (JsonElement brand : seed.getAsJsonArray("brandTree")) {
                    if (type.getAsString().equals("conf_type_brand")) out.add(brand.deepCopy());
                    if (type.getAsString().equals("conf_type_series"))
                        for (JsonElement series : brand.getAsJsonObject().getAsJsonArray("children")) out.add(leaf(series));
                }
            return out;
        });
        on("POST", "anon/prod/conf/value/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray())
                if (BRAND_TREE_ID.equals(s(e.getAsJsonObject(), "id"))) out.addAll(seed.getAsJsonArray("brandTree").deepCopy());
            return out;
        });

        // estimate, the old product form and the brand list (only screens nothing starts call these)
        on("POST", "anon/est/estimate/estimate", false, r -> {
            for (String[] keys : new String[][]{{"brand", "series", "modelNo"}, {"brand", "series"}, {"brand"}}) {
                double average = products.values().stream().filter(p -> live(p) && "No".equals(s(p, "distributionStatus")) && p.get("price").getAsDouble() > 0
                        && Arrays.stream(keys).allMatch(k -> s(r.obj(), k) != null && s(r.obj(), k).equals(s(p, k))))
                        .mapToDouble(p -> p.get("price").getAsDouble()).average().orElse(-1);
                if (average > 0) return average;
            }
            throw new Fail(400, "暂无该型号的估价数据");
        });
        on("POST", "nicolas/eszsj/productAdd", false, r -> {
            JsonObject f = r.obj(), p = new JsonObject();
            for (String[] k : new String[][]{{"title", "title"}, {"brand", "brand"}, {"machineType", "series"}, {"model", "modelNo"},
                    {"hydraulicPumpType", "hydraulicPumpType"}, {"locationMode", "storageType"}, {"productCondition", "agingDegree"},
                    {"deviceStatus", "status"}, {"downMode", "downMode"}, {"screw", "screw"}, {"price", "price"}, {"productionPlace", "productionPlace"},
                    {"productCount", "stock"}, {"image", "image"}, {"type", "type"}, {"remould", "remould"}, {"discription", "description"}})
                if (f.has(k[0])) p.add(k[1], f.get(k[0]));
            if (s(f, "productionTime") != null) p.addProperty("purchaseTime", s(f, "productionTime") + "-01T00:00:00.000Z");
            return prodView(publish(caller(s(f, "userToken")), p, null), null);
        });
        on("GET", "GuJia/findAllBrandAndSeries", false, r -> {
            JsonObject o = new JsonObject();
            JsonArray brands = new JsonArray(), series = new JsonArray(), models = new JsonArray();
            for (JsonElement b : seed.getAsJsonArray("brandTree")) {
                brands.add(s(b.getAsJsonObject(), "name"));
                for (JsonElement se : b.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("brand", s(b.getAsJsonObject(), "name"));
                    item.addProperty("series", s(se.getAsJsonObject(), "name"));
                    series.add(item);
                    for (JsonElement m : se.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject model = item.deepCopy();
                        model.addProperty("model_no", s(m.getAsJsonObject(), "name"));
                        models.add(model);
                    }
                }
            }
            o.add("brandlist", brands);
            o.add("serieslist", series);
            o.add("modellist", models);
            return o;
        });
        routes.get(routes.size() - 1).raw = true;

        // images
        on("PUT", "obs/sign/obs637fBucket/objectKey/{}", true, r -> {
            String sign = newId();
            signatures.put(r.p(1), sign);
            return url() + "upload/" + r.p(1) + "?sign=" + sign;
        });

        on("POST", "qiniu/upload/test", false, r -> {
            String body = new String(r.raw, StandardCharsets.ISO_8859_1), boundary = "\r\n--" + r.type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
            int part = body.indexOf("name=\"file\""), start = body.indexOf("\r\n\r\n", part) + 4;
            if (part < 0) throw new Fail(400, "缺少文件");
            String key = newId();
            images.put(key, body.substring(start, body.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
            return url() + "upload/" + key;
        });

        // translate (no envelope)
        Handler translate = r -> {
            // Reads only q and to and checks no app id, salt or sign, whereas the public endpoint
            // at this path rejects a bad sign with an error_code; "from" comes from whether q
            // holds a Han character, and any from parameter is ignored.
            Map<String, String> q = new HashMap<>(r.query);
            if (r.body != null && r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> q.put(e.getKey(), e.getValue().getAsString()));
            JsonObject o = new JsonObject(), line = new JsonObject();
            String text = q.getOrDefault("q", "");
            o.addProperty("from", text.matches(".*[\\u4e00-\\u9fa5].*") ? "zh" : "en");
            o.addProperty("to", q.getOrDefault("to", "zh"));
            line.addProperty("src", text);
            line.addProperty("dst", translate(text));
            JsonArray result = new JsonArray();
            result.add(line);
            o.add("trans_result", result);
            return o;
        };
        on("GET", "api/trans/vip/translate", false, translate);
        on("POST", "api/trans/vip/translate", false, translate);
        routes.get(routes.size() - 1).raw = routes.get(routes.size() - 2).raw = true;
    }

    private static JsonObject leaf(JsonElement conf) {
        JsonObject c = conf.getAsJsonObject().deepCopy();
        c.add("children", new JsonArray());
        return c;
    }

    private Object saveAddress(User u, JsonObject a, boolean dflt) {
        if (!dflt) a.addProperty("isDflt", false);
        else for (JsonObject o : addresses) if (u.id().equals(s(o, "tuId"))) o.addProperty("isDflt", o == a);
        return a;
    }

    private List<JsonObject> invalidFavorites(User u) {
        return favorites.stream().filter(f -> u.id().equals(s(f, "tuId")))
                .filter(f -> !products.containsKey(s(f, "prodId")) || !market(products.get(s(f, "prodId")))).collect(Collectors.toList());
    }

    /** Word by word from the seed's table, longest phrase first; words it lacks stay as they are. */
    private String translate(String text) {
        JsonObject words = seed.getAsJsonObject("words");
        String[] tokens = text.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tokens.length; ) {
            int j = tokens.length;
            String hit = null;
            while (j > i && (hit = s(words, String.join(" ", List.of(tokens).subList(i, j)).toLowerCase().replaceAll("[^a-z' ]", ""))) == null) j--;
            if (hit == null) out.append(out.length() > 0 ? " " : "").append(tokens[i++]);
            else {
                out.append(hit);
                i = j;
            }
        }
        return out.toString();
    }

    // ---- seed ------------------------------------------------------------------------------

    private void load() throws IOException {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet()) images.put(e.getKey(), png(e.getValue().getAsString()));
        Map<String, String> ids = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register(s(o, "phone"), s(o, "password"));
            ids.put(u.phone(), u.id());
            for (String k : new String[]{"nickname", "realName", "gender", "province", "city", "district", "profilePicture", "appEdition", "appVersion"})
                if (o.has(k)) u.info.add(k, o.get(k));
            if (o.has("roles")) o.getAsJsonArray("roles").forEach(x -> u.roles.add(x.getAsString()));
            if (o.has("inviter")) u.inviterId = ids.get(s(o, "inviter"));
            if (!o.has("store")) continue;
            u.info.addProperty("authenticationStatus", "Yes");
            openStore(u, s(o.getAsJsonObject("store"), "name"), s(o.getAsJsonObject("store"), "profilePicture"));
            for (JsonElement p : o.getAsJsonArray("products")) {
                JsonObject made = publish(u, p.getAsJsonObject(), s(p.getAsJsonObject(), "id"));
                // a seeded product may still wait for the back office's approval
                if (p.getAsJsonObject().has("approve")) made.add("approve", p.getAsJsonObject().get("approve"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("visits")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("id", newId());
            v.addProperty("storeId", s(products.get(s(v, "prodId")), "storeId"));
            visits.add(v);
        }
    }
}
