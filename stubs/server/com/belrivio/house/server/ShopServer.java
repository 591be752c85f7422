/*
 * Stand-in for the app's shop server (the endpoints that ConstanUrl names). A small working server on
 * the JDK's HttpServer: POST /<ConstanUrl field name> with form fields answers the envelope
 * {"success":"true"|"false","message":…,"token":…,"result":…}, computed from in-memory state that is
 * seeded from stubs/server/data/*.json (on the test classpath under server-data/). Users, sessions,
 * SMS codes, carts, favourites, search history and orders are kept as state. GET /img/<name>.png serves
 * a placeholder image, GET /files/<name> the app package named by the version data or a product video,
 * POST /uploadImage (multipart, part "file") keeps an image and answers its /img/ URL;
 * GET /sms?mobile=…&type=… the last SMS code (what lastCode reads when another class loader started it).
 * Run alone with main (see README.md); tests start it in-process with ShopServer.start().
 */
package com.belrivio.house.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ShopServer {
    public static final int DEFAULT_PORT = 8090;
    private static final Map<Integer, ShopServer> STARTED = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 6, POST_PAGE_SIZE = 4, HISTORY_SIZE = 10;

    private final String base;
    private HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();      // "mobile|type" -> code
    private final Set<String> checkedMobiles = new HashSet<>();     // passed checkSMS, for setPassword
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private int nextId = 10000;
    private String issuedToken;

    private JsonObject app, home;
    private List<Cat> categories, squareCategories;
    private JsonElement squareBanners;
    private List<Post> posts;
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Sku> skus = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    static class Cat { String id, name; List<String> banners = new ArrayList<>(); List<Cat> children = new ArrayList<>(); }
    static class Product {
        String id, title, cat, business, story;
        double underlinedPrice;
        int status = 1, imgs = 1;
        boolean video;
        List<String> tags, serves, specs;
        List<JsonArray> skus;
        transient List<Sku> rows = new ArrayList<>();
    }
    static class Sku { String id; Product p; List<String> values = new ArrayList<>(); int kc; double xyPrice, price; }
    static class Post { int id, cat, child, shareCount, images; String realname, releaseTime, title, product, contents; boolean saveImage; }
    static class Line { String id; Sku sku; int num; boolean buyNow; }
    static class Order { String id, payNumber; double total; int status; List<Line> lines; }
    static class User {
        String id, mobile, realname, avatarImg, authId = "", wxNickname = "", wxNumber = "", wxEwm = "";
        String fxCode, fxParentCode = "", loginPwd = "", payPass = "", createDateTime, password, payPassword;
        int vipType, messages;
        List<JsonArray> cartSeed = new ArrayList<>();                  // [skuId, num] lines put in the cart before the start
        transient List<Line> cart = new ArrayList<>();
        transient Set<String> favourites = new HashSet<>();
        transient LinkedList<String> history = new LinkedList<>();
        transient List<Order> orders = new ArrayList<>();
    }

    /** A failed request: its message goes out in the envelope with success "false". */
    static class Fail extends RuntimeException { Fail(String message) { super(message); } }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", DEFAULT_PORT));
    }

    public static ShopServer start() {
        return start(DEFAULT_PORT);
    }

    /**
     * Starts the server on 127.0.0.1:port once; later calls answer the same object. When the port is
     * already served (another class loader of this JVM started it, e.g. another Robolectric sandbox),
     * the answer is an object that reads SMS codes from that server.
     */
    public static synchronized ShopServer start(int port) {
        return STARTED.computeIfAbsent(port, ShopServer::new);
    }

    private ShopServer(int port) {
        base = "http://127.0.0.1:" + port + "/";
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            System.out.println("[ShopServer] port " + port + " already served; reading codes from it");
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        load();
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[ShopServer] listening on " + base);
    }

    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to mobile for type (get_yzm_code), or null. */
    public String lastCode(String mobile, String type) {
        if (http != null) {
            synchronized (this) {
                return codes.get(mobile + "|" + type);
            }
        }
        try (InputStream in = new URL(base + "sms?mobile=" + mobile + "&type=" + type).openStream()) {
            String code = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return code.isEmpty() ? null : code;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- seed

    private String read(String name) {
        try (InputStream in = ShopServer.class.getResourceAsStream("/server-data/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("@/", base);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        app = JsonParser.parseString(read("app.json")).getAsJsonObject();
        home = JsonParser.parseString(read("home.json")).getAsJsonObject();
        JsonObject square = JsonParser.parseString(read("square.json")).getAsJsonObject();
        categories = GSON.fromJson(read("categories.json"), new TypeToken<List<Cat>>() {}.getType());
        squareCategories = GSON.fromJson(square.get("categories"), new TypeToken<List<Cat>>() {}.getType());
        squareBanners = square.get("banners");
        posts = GSON.fromJson(square.get("posts"), new TypeToken<List<Post>>() {}.getType());
        List<Product> list = GSON.fromJson(read("products.json"), new TypeToken<List<Product>>() {}.getType());
        for (Product p : list) {
            products.put(p.id, p);
            int n = p.specs.size();
            for (JsonArray a : p.skus) {
                Sku s = new Sku();
                s.id = p.id + "-" + (p.rows.size() + 1);
                s.p = p;
                for (int i = 0; i < n; i++) s.values.add(a.get(i).getAsString());
                s.kc = a.get(n).getAsInt();
                s.xyPrice = a.get(n + 1).getAsDouble();
                s.price = a.get(n + 2).getAsDouble();
                p.rows.add(s);
                skus.put(s.id, s);
            }
        }
        for (User u : GSON.fromJson(app.get("users"), User[].class)) {
            u.loginPwd = u.password.isEmpty() ? "" : md5(u.password);
            u.payPass = u.payPassword.isEmpty() ? "" : md5(u.payPassword);
            addUser(u);
            for (JsonArray a : u.cartSeed) newLine(u, skus.get(a.get(0).getAsString()), false).num = a.get(1).getAsInt();
        }
    }

    private void addUser(User u) {
        u.id = "" + (++nextId);
        u.fxCode = "BH" + u.id;
        if (u.avatarImg == null) u.avatarImg = img("avatar_u" + u.id);
        u.createDateTime = now();
        users.add(u);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> f = form(ex.getRequestURI().getRawQuery());
        byte[] body;
        String type = "application/json;charset=utf-8";
        synchronized (this) {
            if (path.startsWith("img/") && path.endsWith(".png")) {
                body = images.computeIfAbsent(path.substring(4, path.length() - 4), this::placeholder);
                type = "image/png";
            } else if (path.startsWith("files/")) {
                body = file(path.substring(6));
                type = "application/octet-stream";
            } else if (path.equals("sms")) {
                body = Objects.toString(codes.get(f.get("mobile") + "|" + f.get("type")), "").getBytes(StandardCharsets.UTF_8);
                type = "text/plain;charset=utf-8";
            } else {
                byte[] raw = ex.getRequestBody().readAllBytes();
                String contentType = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
                if (contentType.startsWith("multipart/form-data")) {
                    multipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), f);
                } else {
                    f.putAll(form(new String(raw, StandardCharsets.UTF_8)));
                }
                body = answer(path, f);
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> f = new HashMap<>();
        if (raw == null || raw.isEmpty()) return f;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    /**
     * Parts of a multipart/form-data body into f: text parts as UTF-8, a file part (one with a
     * filename) as its bytes held one char per byte (ISO-8859-1), which uploadImage turns back.
     */
    private static void multipart(byte[] raw, String boundary, Map<String, String> f) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (split < 0 || nameAt < 0 || nameAt > split) continue;
            String headers = part.substring(0, split);
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String value = part.substring(split + 4, part.length() - 2);
            f.put(name, headers.contains("filename=") ? value
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private byte[] answer(String name, Map<String, String> f) {
        issuedToken = "";
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object result = call(name, f);
            if (result == null) return null;
            env.put("success", "true");
            env.put("message", "");
            env.put("token", issuedToken);
            env.put("result", result);
        } catch (Fail e) {
            env.put("success", "false");
            env.put("message", e.getMessage());
            env.put("token", "");
            env.put("result", "");
        }
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private Object call(String name, Map<String, String> f) {
        switch (name) {
            // accounts
            case "get_yzm_code": return sendCode(f);
            case "checkSMS": return checkSms(f);
            case "login": return login(f);
            case "register": return register(f);
            case "user_info": return userInfo(me(f));
            case "setting_info": return settingInfo(me(f));
            case "setPassword": return setPassword(f);
            case "setPayPassWord": return setPayPassWord(me(f), f.get("payPassWord"), f.get("payPassWordAgain"));
            case "updatePayPassWord": return updatePayPassWord(me(f), f);
            case "bindMobile": return bindMobile(me(f), f);
            case "changeNickName": return changeNickName(me(f), p(f, "nickName"));
            case "uploadImage": return uploadImage(me(f), Objects.toString(f.get("file"), ""));
            case "getAccountList": return accounts(p(f, "mobile"));
            case "logout": sessions.remove(p(f, "token")); return "";
            case "destroy": return destroy(me(f));
            case "check_version": return version();
            // shop
            case "homePageData": return homePage();
            case "otherProductList": return otherProducts(f);
            case "categoryList": return categoryList(p(f, "id"), p(f, "type"));
            case "categoryProductList": return categoryProducts(f);
            case "search_page": return map("list", app.get("hotWords"), "input", app.get("inputHint"));
            case "get_suggest": return suggest(p(f, "searchKey"));
            case "get_his_list": return meOrNull(f) == null ? List.of() : meOrNull(f).history;
            case "del_search_log": if (meOrNull(f) != null) meOrNull(f).history.clear(); return "";
            case "productDetail": return productDetail(product(p(f, "id")), meOrNull(f));
            case "collectProduct": return collect(me(f), product(p(f, "productId")));
            case "addCar": return addCar(me(f), f);
            case "carList": return carList(me(f));
            case "updateCar": return updateCar(me(f), f);
            case "deleteCar": return deleteCar(me(f), p(f, "ids"));
            case "confirmOrder": return confirmOrder(me(f), p(f, "paramJsonStr"));
            case "getWechatAppletPageShareUrl": return qrCode(p(f, "page"), p(f, "scene"));
            case "aliPay": return aliPay(order(me(f), p(f, "id")));
            case "wxPay": return wxPay(order(me(f), p(f, "id")));
            // square
            case "friendIndex": return friendIndex();
            case "friendIndexDetail": return friendPosts(f);
            case "friendIndexDetailShare": return sharePost(p(f, "id"));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String p(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    private static int number(String s, String message) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Fail(message);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        return hex("MD5", s);
    }

    private User meOrNull(Map<String, String> f) {
        return sessions.get(p(f, "token"));
    }

    private User me(Map<String, String> f) {
        User u = meOrNull(f);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    private User find(Predicate<User> test) {
        return users.stream().filter(test).findFirst().orElse(null);
    }

    private User byMobile(String mobile) {
        return find(u -> u.mobile.equals(mobile));
    }

    private Object session(User u) {
        issuedToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(issuedToken, u);
        return u.id;
    }

    // ---------------------------------------------------------------- accounts

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
    }

    private Object sendCode(Map<String, String> f) {
        String mobile = p(f, "mobile"), type = p(f, "type");
        checkMobile(mobile);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + type, code);
        System.out.println("[ShopServer] SMS to " + mobile + " (type " + type + "): " + code);
        return "";
    }

    /** Whether code is the last one sent to mobile, for type or (type null) for any purpose. */
    private boolean codeOk(String mobile, String code, String type) {
        if (code.isEmpty()) return false;
        if (type != null) return code.equals(codes.get(mobile + "|" + type));
        return codes.entrySet().stream().anyMatch(e -> e.getKey().startsWith(mobile + "|") && e.getValue().equals(code));
    }

    private void checkCode(String mobile, String code, String type) {
        if (!codeOk(mobile, code, type)) throw new Fail("验证码错误");
    }

    private Object checkSms(Map<String, String> f) {
        checkCode(p(f, "mobile"), p(f, "code"), null);
        checkedMobiles.add(p(f, "mobile"));
        return "";
    }

    /**
     * The login's SMS code. Choosing an account (SelectAccountActivity, no code) is let through for
     * the mobile that the caller's session already holds.
     */
    private void checkLoginCode(Map<String, String> f, String mobile) {
        User current = meOrNull(f);
        if (p(f, "yzmCode").isEmpty() && current != null && current.mobile.equals(mobile)) return;
        checkCode(mobile, p(f, "yzmCode"), null);
    }

    private Object login(Map<String, String> f) {
        String mobile = p(f, "mobile"), authId = p(f, "authId");
        User u;
        switch (p(f, "loginType")) {
            case "2":
                u = byMobile(mobile);
                if (u == null) throw new Fail("该手机号未注册");
                if (u.loginPwd.isEmpty() || !u.loginPwd.equals(md5(p(f, "loginPassWord")))) throw new Fail("手机号或密码错误");
                break;
            case "0":
                checkLoginCode(f, mobile);
                u = byMobile(mobile);
                if (u == null) return "NEED_REGISTER";
                break;
            case "1":
                if (authId.isEmpty()) throw new Fail("微信授权失败");
                if (mobile.isEmpty()) {
                    u = find(x -> x.authId.equals(authId));
                    if (u == null) return "NEED_REGISTER_WECHAT";
                } else {
                    checkLoginCode(f, mobile);
                    u = byMobile(mobile);
                    if (u == null) return "NEED_REGISTER_WECHAT";
                    u.authId = authId;
                    u.wxNickname = p(f, "nickName");
                }
                break;
            default:
                throw new Fail("不支持的登录方式");
        }
        return session(u);
    }

    private Object register(Map<String, String> f) {
        String mobile = p(f, "mobile"), parent = p(f, "fxParentCode");
        checkMobile(mobile);
        checkCode(mobile, p(f, "yzmCode"), null);
        if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
        if (!parent.isEmpty() && find(x -> x.fxCode.equals(parent)) == null) throw new Fail("邀请码不存在");
        User u = new User();
        u.mobile = mobile;
        u.fxParentCode = parent;
        u.realname = "用户" + mobile.substring(7);
        if ("2".equals(p(f, "registerType"))) {
            if (p(f, "authId").isEmpty()) throw new Fail("微信授权失败");
            u.authId = p(f, "authId");
            u.wxNickname = p(f, "nickName");
            if (!u.wxNickname.isEmpty()) u.realname = u.wxNickname;
            if (!p(f, "headImg").isEmpty()) u.avatarImg = p(f, "headImg");
        }
        addUser(u);
        codes.keySet().removeIf(k -> k.startsWith(mobile + "|"));
        return session(u);
    }

    private Object userInfo(User u) {
        List<JsonElement> tools = new ArrayList<>();
        for (JsonElement t : app.getAsJsonArray("tools")) {
            if (Arrays.asList(t.getAsJsonObject().get("vipType").getAsString().split(",")).contains("" + u.vipType)) tools.add(t);
        }
        String[] orderKeys = {"orderDzfNum", "orderDfhNum", "orderDshNum", "orderYwcNum", "orderShzNum"};
        Map<String, Object> orderNum = new LinkedHashMap<>();
        for (int i = 0; i < orderKeys.length; i++) {
            int status = i;
            orderNum.put(orderKeys[i], "" + u.orders.stream().filter(o -> o.status == status).count());
        }
        User parent = find(x -> x.fxCode.equals(u.fxParentCode));
        return map("tagImage", app.get("tagImage"), "tagImageUrl", app.get("tagImageUrl"),
                "userMessageNum", u.messages, "userShopingCarNum", cartLines(u).mapToInt(l -> l.num).sum(),
                "userOrderNum", orderNum, "userTools", tools,
                "userInfo", map("id", u.id, "mobile", u.mobile, "realname", u.realname, "avatarImg", u.avatarImg,
                        "vipType", u.vipType, "payPass", u.payPass, "loginPwd", u.loginPwd, "wxEwm", u.wxEwm,
                        "wxNumber", u.wxNumber, "wxNickname", u.wxNickname, "fxCode", u.fxCode,
                        "fxParentCode", u.fxParentCode, "referrer", parent == null ? "" : parent.realname,
                        "referrerPhone", parent == null ? "" : parent.mobile, "authId", u.authId, "createDateTime", u.createDateTime, "status", 1));
    }

    /** Keeps the uploaded image (multipart part "file") and answers the URL it is served at. */
    private Object uploadImage(User u, String file) {
        if (file.isEmpty()) throw new Fail("请选择图片");
        String name = "upload_" + u.id + "_" + (++nextId);
        images.put(name, file.getBytes(StandardCharsets.ISO_8859_1));
        return img(name);
    }

    private Object settingInfo(User u) {
        return map("userInfo", map("loginPassWord", u.loginPwd), "payInfo", map("payPassWord", u.payPass));
    }

    private Object setPassword(Map<String, String> f) {
        String mobile = p(f, "mobile");
        User u = byMobile(mobile);
        if (u == null) throw new Fail("该手机号未注册");
        if (!checkedMobiles.contains(mobile)) throw new Fail("请先验证手机号");
        if (p(f, "loginPassWord").isEmpty()) throw new Fail("请输入密码");
        checkedMobiles.remove(mobile);
        u.loginPwd = md5(p(f, "loginPassWord"));
        return "";
    }

    private Object setPayPassWord(User u, String first, String again) {
        if (first == null || first.isEmpty()) throw new Fail("请输入支付密码");
        if (!first.equals(again)) throw new Fail("两次输入的密码不一致");
        u.payPass = md5(first);
        return "";
    }

    private Object updatePayPassWord(User u, Map<String, String> f) {
        if (u.payPass.isEmpty() || !u.payPass.equals(p(f, "payPassWord"))) throw new Fail("原支付密码错误");
        return setPayPassWord(u, f.get("newPayPassWord"), f.get("newPayPassWordAgain"));
    }

    private Object bindMobile(User u, Map<String, String> f) {
        String mobile = p(f, "mobile");
        checkMobile(mobile);
        checkCode(mobile, p(f, "code"), "5");
        User other = byMobile(mobile);
        if (other != null && other != u) throw new Fail("该手机号已绑定其他账号");
        u.mobile = mobile;
        return "";
    }

    private Object changeNickName(User u, String name) {
        if (name.isEmpty()) throw new Fail("请输入昵称");
        u.realname = name;
        return "";
    }

    private Object accounts(String mobile) {
        return users.stream().filter(u -> u.mobile.equals(mobile))
                .map(u -> map("id", u.id, "realname", u.realname, "avatarImg", u.avatarImg, "mobile", u.mobile))
                .collect(Collectors.toList());
    }

    private Object destroy(User u) {
        users.remove(u);
        sessions.values().removeIf(x -> x == u);
        return "";
    }

    private Object version() {
        JsonObject v = app.getAsJsonObject("version");
        return map("newEdition", v.get("newEdition"), "type", v.get("type"), "url", base + "files/" + v.get("file").getAsString(),
                "list", v.get("list"));
    }

    /** The package file of the version data (a zip naming its version) or a product's video (an empty MP4). */
    private byte[] file(String name) {
        JsonObject v = app.getAsJsonObject("version");
        try {
            if (name.equals(v.get("file").getAsString())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("assets/version.txt"));
                    zip.write(v.get("newEdition").getAsString().getBytes(StandardCharsets.UTF_8));
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Product p = name.startsWith("p") && name.endsWith(".mp4") ? products.get(name.substring(1, name.length() - 4)) : null;
        if (p == null || !p.video) return null;
        // an MP4 holding only its file-type box: ftyp, brand isom, version 0x200, compatible isom and mp41
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    /**
     * A PNG of one colour taken from the name, so each image is told apart by its colour: 64x64, or a
     * 64x12 strip for the module title images.
     */
    private byte[] placeholder(String name) {
        int height = name.startsWith("title") ? 12 : 64;
        BufferedImage image = new BufferedImage(64, height, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x606060 | (name.hashCode() & 0x9f9f9f);
        for (int y = 0; y < height; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- shop

    private Product product(String id) {
        Product p = products.get(id);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    private double yhPrice(Product p) {
        return p.rows.stream().mapToDouble(s -> s.xyPrice).min().orElse(0);
    }

    private String mainImage(Product p) {
        return img("p" + p.id + "_1");
    }

    private JsonObject business(Product p) {
        for (JsonElement b : app.getAsJsonArray("businesses")) {
            if (b.getAsJsonObject().get("businessId").getAsString().equals(p.business)) return b.getAsJsonObject();
        }
        throw new Fail("店铺不存在");
    }

    private Map<String, Object> listItem(Product p) {
        return map("id", p.id, "productId", p.id, "title", p.title, "imgUrl", mainImage(p), "productUrl", mainImage(p),
                "yhPrice", yhPrice(p), "underlinedPrice", money(p.underlinedPrice), "tags", p.tags);
    }

    private Object homePage() {
        Map<String, Object> r = map("banner", home.get("banner"), "icon", home.get("icon"),
                "indexHoverButton", home.get("indexHoverButton"), "indexTagInfo", home.get("indexTagInfo"));
        List<Object> bktj = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("bktj")) {
            JsonObject m = e.getAsJsonObject();
            int listType = m.get("listType").getAsInt();
            List<Object> children = new ArrayList<>();
            if (m.has("products")) {
                for (JsonElement id : m.getAsJsonArray("products")) {
                    Product p = products.get(id.getAsString());
                    if (p.status != 1) continue;
                    children.add(map("id", p.id, "productId", p.id, "thumbUrl", mainImage(p), "btype", 0, "parameterJump", p.id,
                            "categoryName", "", "productName", p.title, "yhPrice", yhPrice(p), "underlinedPrice", p.underlinedPrice));
                }
            } else {
                JsonArray list = m.getAsJsonArray("children");
                for (int i = 0; i < list.size(); i++) {
                    JsonObject c = list.get(i).getAsJsonObject().deepCopy();
                    c.addProperty("id", listType + "_" + i);
                    c.addProperty("thumbUrl", img("home_" + listType + "_" + i));
                    if (!c.has("categoryName")) c.addProperty("categoryName", "");
                    children.add(c);
                }
            }
            bktj.add(map("listType", listType, "modelTitle", m.get("modelTitle"), "btype", m.get("btype"),
                    "parameterJump", m.get("parameterJump"), "categoryName", m.get("categoryName"), "homePageBktjListVOList", children));
        }
        r.put("bktj", bktj);
        return r;
    }

    private boolean inStock(Product p) {
        return p.rows.stream().anyMatch(s -> s.kc > 0);
    }

    private Object otherProducts(Map<String, String> f) {
        String type = p(f, "type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("推荐类型有误");
        User u = meOrNull(f);
        Set<Product> inCart = new HashSet<>();
        if (u != null && type.equals("2")) cartLines(u).forEach(l -> inCart.add(l.sku.p));
        return products.values().stream().filter(p -> p.status == 1 && inStock(p) && !inCart.contains(p))
                .map(this::listItem).collect(Collectors.toList());
    }

    private Object categoryList(String id, String type) {
        if (type.equals("0")) return categories.stream().map(c -> map("id", c.id, "name", c.name)).collect(Collectors.toList());
        if (!type.equals("1")) throw new Fail("分类类型有误");
        Cat one = categories.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> new Fail("分类不存在"));
        List<Object> r = new ArrayList<>();
        for (String b : one.banners) r.add(map("isBanner", 1, "bannerImg", img(b)));
        for (Cat two : one.children) {
            r.add(map("isBanner", 0, "id", two.id, "name", two.name, "mallCategoryList", two.children.stream()
                    .map(c -> map("isBanner", 0, "id", c.id, "name", c.name, "img", img("cat_" + c.id))).collect(Collectors.toList())));
        }
        return r;
    }

    private String categoryName(String id) {
        for (Cat one : categories) for (Cat two : one.children) for (Cat three : two.children) if (three.id.equals(id)) return three.name;
        return "";
    }

    private Object categoryProducts(Map<String, String> f) {
        int page = Math.max(1, number(p(f, "page"), "页码有误"));
        String cat = p(f, "category3Id"), key = p(f, "searchKey");
        User u = meOrNull(f);
        if (cat.isEmpty() && !key.isEmpty() && u != null) {
            u.history.remove(key);
            u.history.addFirst(key);
            if (u.history.size() > HISTORY_SIZE) u.history.removeLast();
        }
        List<Product> hits = products.values().stream().filter(p -> p.status == 1
                && (cat.isEmpty() ? p.title.contains(key) || categoryName(p.cat).contains(key) : p.cat.equals(cat))).collect(Collectors.toList());
        int from = Math.min(hits.size(), (page - 1) * PAGE_SIZE);
        return hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE)).stream().map(this::listItem).collect(Collectors.toList());
    }

    private Object suggest(String key) {
        if (key.isEmpty()) return List.of();
        Set<String> words = new LinkedHashSet<>();
        for (Cat one : categories) for (Cat two : one.children) for (Cat three : two.children) if (three.name.contains(key)) words.add(three.name);
        products.values().stream().filter(p -> p.status == 1 && p.title.contains(key)).forEach(p -> words.add(p.title));
        return words.stream().limit(10).map(w -> map("suggestion", w)).collect(Collectors.toList());
    }

    private Object productDetail(Product p, User u) {
        Map<String, Object> top = map("id", p.id + "-top", "productId", p.id, "cols1", "SKU", "cols2", "图片");
        for (int i = 0; i < p.specs.size(); i++) top.put("cols" + (i + 3), p.specs.get(i));
        top.putAll(map("kc", "库存", "xyPrice", "售价", "price", "原价", "status", 1, "invalid", 0));
        List<Object> rows = new ArrayList<>();
        for (Sku s : p.rows) {
            Map<String, Object> row = map("id", s.id, "productId", p.id, "cols1", s.id, "cols2", img("sku_" + s.id));
            for (int i = 0; i < s.values.size(); i++) row.put("cols" + (i + 3), s.values.get(i));
            row.putAll(map("kc", s.kc, "xyPrice", s.xyPrice, "price", s.price, "qyjy", 0, "status", 1, "invalid", 0));
            rows.add(row);
        }
        List<Object> banners = new ArrayList<>(), details = new ArrayList<>(), serves = new ArrayList<>();
        for (int i = 1; i <= p.imgs; i++) {
            banners.add(map("imgUrl", img("p" + p.id + "_" + i)));
            details.add(map("imgUrl", img("p" + p.id + "_d" + i)));
        }
        for (String s : p.serves) serves.add(map("title", s, "content", app.getAsJsonObject("services").get(s)));
        JsonObject b = business(p);
        return map("id", p.id, "title", p.title, "yhPrice", yhPrice(p),
                "price", p.rows.stream().mapToDouble(s -> s.price).min().orElse(0), "underlinedPrice", p.underlinedPrice,
                "status", p.status, "collectMark", u != null && u.favourites.contains(p.id),
                "videoUrl", p.video ? base + "files/p" + p.id + ".mp4" : "", "videoPicUrl", p.video ? img("p" + p.id + "_video") : "",
                "shareUrl", "https://h5.shop.example/index.html#/product?id=" + p.id, "shareTitle", p.title,
                "shareContent", p.story.isEmpty() ? p.title : p.story,
                "businessId", b.get("businessId"), "businessDetailId", b.get("businessDetailId"),
                "tags", p.tags, "story", map("storyContent", p.story), "serveList", serves,
                "productBannerList", banners, "productImgsList", details, "mallSpecTopList", List.of(top), "mallSpecDataList", rows);
    }

    private Object collect(User u, Product p) {
        if (!u.favourites.remove(p.id)) u.favourites.add(p.id);
        return u.favourites.contains(p.id);
    }

    /** The cart lines the user sees (buy-now lines stay hidden). */
    private java.util.stream.Stream<Line> cartLines(User u) {
        return u.cart.stream().filter(l -> !l.buyNow);
    }

    private Map<String, Object> lineJson(Line l) {
        Product p = l.sku.p;
        return map("id", l.id, "productId", p.id, "skuid", l.sku.id, "num", l.num, "title", p.title,
                "specification", String.join(" ", l.sku.values), "thumbUrl", img("sku_" + l.sku.id),
                "price", l.sku.xyPrice, "yhPrice", l.sku.xyPrice, "underlinedPrice", p.underlinedPrice, "businessId", p.business);
    }

    private static void checkStock(Sku s, int num) {
        if (s.kc == 0) throw new Fail("该规格已售罄");
        if (num > s.kc) throw new Fail("库存不足");
    }

    private Object addCar(User u, Map<String, String> f) {
        Sku s = skus.get(p(f, "skuId"));
        if (s == null) throw new Fail("商品规格不存在");
        if (s.p.status != 1) throw new Fail("商品已下架");
        int num = number(p(f, "num"), "数量有误");
        if (num < 1) throw new Fail("数量有误");
        String type = p(f, "type");
        if (type.equals("1")) {
            Line line = cartLines(u).filter(l -> l.sku == s).findFirst().orElse(null);
            checkStock(s, num + (line == null ? 0 : line.num));
            if (line == null) line = newLine(u, s, false);
            line.num += num;
            return "";
        }
        if (!type.equals("2")) throw new Fail("加购类型有误");
        checkStock(s, num);
        u.cart.removeIf(l -> l.buyNow);
        Line line = newLine(u, s, true);
        line.num = num;
        JsonObject b = business(s.p);
        return map("businessId", b.get("businessId"), "businessDetailId", b.get("businessDetailId"), "orderCarVOS", List.of(lineJson(line)));
    }

    private Line newLine(User u, Sku s, boolean buyNow) {
        Line l = new Line();
        l.id = "" + (++nextId);
        l.sku = s;
        l.buyNow = buyNow;
        u.cart.add(l);
        return l;
    }

    private Object carList(User u) {
        Map<String, List<Object>> valid = new LinkedHashMap<>();
        List<Object> lose = new ArrayList<>();
        cartLines(u).forEach(l -> (l.sku.p.status == 1 ? valid.computeIfAbsent(l.sku.p.business, k -> new ArrayList<>()) : lose).add(lineJson(l)));
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : valid.entrySet()) {
            JsonObject b = business(products.values().stream().filter(p -> p.business.equals(e.getKey())).findFirst().get());
            groups.add(map("businessId", b.get("businessId"), "businessName", b.get("businessName"),
                    "businessDetailId", b.get("businessDetailId"), "orderCarVOS", e.getValue()));
        }
        return map("validCarsList", groups, "loseCarsList", lose);
    }

    private Line line(User u, String id) {
        return u.cart.stream().filter(l -> l.id.equals(id)).findFirst().orElseThrow(() -> new Fail("购物车商品不存在"));
    }

    private Object updateCar(User u, Map<String, String> f) {
        Line l = line(u, p(f, "id"));
        Sku s = skus.get(p(f, "skuId"));
        if (s == null || s.p != l.sku.p) throw new Fail("商品规格不存在");
        int num = number(p(f, "num"), "数量有误");
        if (num < 1) throw new Fail("数量有误");
        if (s.kc == 0) throw new Fail("该规格已售罄");
        l.sku = s;
        l.num = Math.min(num, s.kc);
        return lineJson(l);
    }

    private Object deleteCar(User u, String ids) {
        Set<String> set = new HashSet<>(Arrays.asList(ids.split(",")));
        if (!u.cart.removeIf(l -> set.contains(l.id))) throw new Fail("购物车商品不存在");
        return "";
    }

    private Object confirmOrder(User u, String json) {
        JsonObject o;
        try {
            o = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("订单参数有误");
        }
        if (o.has("userId") && !o.get("userId").getAsString().equals(u.id)) throw new Fail("用户信息有误");
        Order order = new Order();
        order.lines = new ArrayList<>();
        for (JsonElement group : o.getAsJsonArray("listData")) {
            for (JsonElement req : group.getAsJsonObject().getAsJsonArray("carDataReqs")) {
                Line l = line(u, req.getAsJsonObject().get("id").getAsString());
                if (l.sku.p.status != 1) throw new Fail("商品已下架");
                checkStock(l.sku, l.num);
                order.lines.add(l);
                order.total += l.sku.xyPrice * l.num;
            }
        }
        if (order.lines.isEmpty()) throw new Fail("请选择商品");
        u.cart.removeAll(order.lines);
        order.id = "" + (++nextId);
        order.payNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.id;
        u.orders.add(order);
        return map("orderId", order.id, "payNumber", order.payNumber, "totalMoney", order.total, "status", order.status,
                "list", order.lines.stream().map(this::lineJson).collect(Collectors.toList()));
    }

    private Order order(User u, String payNumber) {
        Order o = u.orders.stream().filter(x -> x.payNumber.equals(payNumber)).findFirst().orElseThrow(() -> new Fail("订单不存在"));
        if (o.status != 0) throw new Fail("订单已支付");
        return o;
    }

    /** Alipay APP order string. There is no merchant RSA key here: sign is a SHA-256 digest of the content and the stand-in key. */
    private Object aliPay(Order o) {
        JsonObject pay = app.getAsJsonObject("pay");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", pay.get("aliAppId").getAsString());
        params.put("biz_content", GSON.toJson(map("out_trade_no", o.payNumber, "total_amount", money(o.total),
                "subject", "贝里维奥家居订单" + o.id, "product_code", "QUICK_MSECURITY_PAY")));
        params.put("charset", "utf-8");
        params.put("format", "json");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", now());
        params.put("version", "1.0");
        String content = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // Alipay checks sign as an RSA2 (SHA256withRSA) signature over the sorted content. This
        // digest has the form of a sign value, but Alipay itself would refuse it.
        String sign = Base64.getEncoder().encodeToString(hex("SHA-256", content + pay.get("key").getAsString()).getBytes(StandardCharsets.UTF_8));
        params.put("sign", sign);
        return params.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    /** WeChat APP pay request, signed as WeChat Pay v2 does: MD5 of the sorted fields and the key, upper case. */
    private Object wxPay(Order o) {
        JsonObject pay = app.getAsJsonObject("pay");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", pay.get("wxAppId").getAsString());
        req.put("partnerid", pay.get("wxPartnerId").getAsString());
        // WeChat Pay issues a real prepay id from its own order API. Here the id is built from the
        // pay number, so WeChat itself would not accept this request; only code that reads the
        // fields does.
        req.put("prepayid", "wx" + o.payNumber);
        req.put("noncestr", md5(o.payNumber + random.nextLong()).substring(0, 16));
        req.put("timestamp", "" + System.currentTimeMillis() / 1000);
        req.put("package", "Sign=WXPay");
        String content = req.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        req.put("sign", md5(content + "&key=" + pay.get("key").getAsString()).toUpperCase());
        return req;
    }

    /** The mini-program code of page and scene: a QR code as base64 PNG. */
    private Object qrCode(String page, String scene) {
        if (page.isEmpty()) throw new Fail("页面路径为空");
        try {
            // WeChat's mini-program code API answers a round mini-program code, not a QR code.
            // Here "page?scene=scene" is encoded as a plain 240x240 QR image that any QR reader
            // decodes.
            BitMatrix m = new QRCodeWriter().encode(page + "?scene=" + scene, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            return Base64.getEncoder().encodeToString(png(image));
        } catch (com.google.zxing.WriterException e) {
            throw new Fail(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- square

    private Object friendIndex() {
        return map("friendBanner", squareBanners, "friendVOS", squareCategories.stream().map(c -> map("id", Integer.parseInt(c.id), "name", c.name,
                "friendChildVOS", c.children.stream().map(x -> map("id", Integer.parseInt(x.id), "name", x.name, "friendChildVOS", List.of()))
                        .collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    private Object friendPosts(Map<String, String> f) {
        String one = p(f, "categoryOneId"), two = p(f, "categoryTwoId");
        int page = Math.max(1, number(p(f, "page"), "页码有误"));
        List<Post> hits = posts.stream().filter(x -> ("" + x.cat).equals(one) && (two.isEmpty() || ("" + x.child).equals(two)))
                .sorted(Comparator.comparing((Post x) -> x.releaseTime).reversed()).collect(Collectors.toList());
        int from = Math.min(hits.size(), (page - 1) * POST_PAGE_SIZE);
        List<Object> r = new ArrayList<>();
        for (Post x : hits.subList(from, Math.min(hits.size(), from + POST_PAGE_SIZE))) {
            List<Object> pics = new ArrayList<>();
            for (int i = 1; i <= x.images; i++) pics.add(map("imgUrl", img("post_" + x.id + "_" + i)));
            Map<String, Object> m = map("id", x.id, "avatarImg", img("avatar_" + x.id), "realname", x.realname, "releaseTime", x.releaseTime,
                    "shareCount", x.shareCount, "contents", x.contents, "title", x.title, "saveImage", x.saveImage, "friendContentDetails", pics);
            Product p = x.product == null ? null : products.get(x.product);
            if (p != null) m.put("product", map("id", p.id, "price", yhPrice(p), "underlinedPrice", money(p.underlinedPrice), "productUrl", mainImage(p)));
            r.add(m);
        }
        return r;
    }

    private Object sharePost(String id) {
        Post x = posts.stream().filter(q -> ("" + q.id).equals(id)).findFirst().orElseThrow(() -> new Fail("动态不存在"));
        return ++x.shareCount;
    }
}
