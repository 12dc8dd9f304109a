// Stand-in for the fleet server (the "guanjia v100" HTTP API), which can't be had here. It answers
// the endpoints RccApiClient calls from the data in seed.txt beside it, checking passwords and
// tokens, filtering, paging and keeping every change in memory. JDK only (com.sun.net.httpserver).
package com.lordavo.fleetserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class FleetServer {
    public static final String API_PATH = "/ws/guanjia/v100/";
    public static final String FILES_PATH = "/files/";
    /** Key generator data updates (lib.device.core.api.ApiUrls): GetDataInfo, GetDataUpdate, files/NAME. */
    public static final String KEYGEN_PATH = "/keygen/";
    public static final String DEFAULT_SEED = "stubs/fleet-server/com/lordavo/fleetserver/seed.txt";
    /** Failure status codes: generic/bad request, missing or unknown token, wrong account or password. */
    public static final int FAIL = 0, TOKEN_INVALID = 2, BAD_LOGIN = 3;

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern REL_DATE = Pattern.compile("\\{d([+-]\\d+)\\}");

    private final Map<String, Map<String, Character>> types = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Path seedDir;
    private HttpServer server;
    private ExecutorService pool;
    private int port;

    private final Path seed;

    public FleetServer(Path seed) {
        this.seed = seed;
        seedDir = seed.toAbsolutePath().getParent();
        reset();
    }

    /** Puts every table back as the seed has it; handed-out tokens stay valid. */
    public synchronized void reset() {
        tables.clear();
        try {
            load(Files.readAllLines(seed, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seed, e);
        }
    }

    /** The seed beside this class, looked up from the working directory (and its parents). */
    public static Path defaultSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve(DEFAULT_SEED);
            if (Files.isRegularFile(p)) return p;
        }
        return dir.resolve(DEFAULT_SEED);
    }

    /** Starts a server on the default seed and an ephemeral port. */
    public static FleetServer startDefault() {
        FleetServer s = new FleetServer(defaultSeed());
        s.start(0);
        return s;
    }

    public static void main(String[] args) {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        FleetServer s = new FleetServer(args.length > 1 ? Paths.get(args[1]) : defaultSeed());
        s.start(p);
        System.out.println("fleet server stand-in on " + s.baseUrl());
    }

    /** Binds 127.0.0.1 on the given port (0 = ephemeral) and returns the port actually bound. */
    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fleet-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext(API_PATH, this::handleApi);
        server.createContext(FILES_PATH, this::handleFile);
        server.createContext(KEYGEN_PATH, this::handleKeygen);
        server.createContext(LegacyApi.PATH, new LegacyApi(this)::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    public int port() { return port; }

    /** Base URL the app uses: http://127.0.0.1:port/ws/guanjia/v100 (no trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + port + API_PATH.substring(0, API_PATH.length() - 1); }

    // ---- read accessors for tests -------------------------------------------------------------

    /** A copy of the rows of a table (names as in seed.txt: users, cars, sos, feedbacks, ...). */
    public synchronized List<Map<String, String>> table(String name) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows(name)) out.add(new LinkedHashMap<>(r));
        return out;
    }

    public List<Map<String, String>> feedbacks() { return table("feedbacks"); }

    public synchronized String password(String user) {
        Map<String, String> a = find("admins", "user", user);
        return a == null ? null : a.get("pwd");
    }

    public synchronized boolean isValidToken(String token) { return token != null && tokens.containsKey(token); }

    // ---- seed ---------------------------------------------------------------------------------

    private void load(List<String> lines) {
        String cur = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("@")) {
                int sp = line.indexOf(' ');
                cur = line.substring(1, sp);
                Map<String, Character> cols = new LinkedHashMap<>();
                for (String c : line.substring(sp + 1).trim().split("\\|")) {
                    int k = c.indexOf(':');
                    cols.put(k < 0 ? c : c.substring(0, k), k < 0 ? 's' : c.charAt(k + 1));
                }
                types.put(cur, cols);
                tables.put(cur, new ArrayList<>());
                continue;
            }
            if (cur == null) throw new IllegalStateException("seed row before any @table: " + line);
            String[] v = line.split("\\|", -1);
            Map<String, String> row = new LinkedHashMap<>();
            int i = 0;
            for (String c : types.get(cur).keySet()) row.put(c, i < v.length ? expand(v[i++].trim()) : "");
            tables.get(cur).add(row);
        }
    }

    private static String expand(String v) {
        Matcher m = REL_DATE.matcher(v);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString());
        m.appendTail(sb);
        return sb.toString().replace("\\n", "\n");
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, Object> out;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> p = parseQuery(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isEmpty()) parseQuery(body).forEach(p::putIfAbsent);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (this) {
                out = dispatch(name, p, host == null ? "127.0.0.1:" + port : host);
            }
        } catch (Fail f) {
            out = fail(f.status, f.getMessage());
        } catch (RuntimeException e) {
            out = fail(FAIL, "server error: " + e);
        }
        send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(FILES_PATH.length());
        Map<String, String> f;
        synchronized (this) {
            f = find("files", "name", name);
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            send(ex, 200, type, f.get("text").getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- key generator data -------------------------------------------------------------------

    private static final Pattern KEY_DATA = Pattern.compile(".+-ful-(\\d{12})\\.sql");

    /** The newest key database beside the seed (a full database as SQL, named NAME-ful-yyyyMMddHHmm.sql). */
    private Path newestKeyData() throws IOException {
        if (seedDir == null) return null;
        try (java.util.stream.Stream<Path> files = Files.list(seedDir)) {
            return files.filter(f -> KEY_DATA.matcher(f.getFileName().toString()).matches())
                    .max(Comparator.comparing(f -> keyDataTime(f))).orElse(null);
        }
    }

    private static String keyDataTime(Path f) {
        Matcher m = KEY_DATA.matcher(f.getFileName().toString());
        return m.matches() ? m.group(1) : "";
    }

    /**
     * GetDataInfo answers Value "true" when data newer than localDataTime exists; GetDataUpdate
     * answers Code 0 with its url (Value) and length (Size), or Code 1 when there is none; the
     * file itself is under files/. Answers are the key SDK's {Code, Message, EnMessage, Value, Size}.
     */
    private void handleKeygen(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(KEYGEN_PATH.length());
        Map<String, String> p = parseQuery(ex.getRequestURI().getRawQuery());
        Path data = newestKeyData();
        if (name.startsWith("files/")) {
            if (data != null && data.getFileName().toString().equals(name.substring(6))) {
                send(ex, 200, "application/octet-stream", Files.readAllBytes(data));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        String local = p.get("localDataTime");
        if (local == null || p.get("localSDKVersion") == null) {
            out.put("Code", 1);
            out.put("Message", "localSDKVersion and localDataTime are required");
        } else {
            boolean newer = data != null && keyDataTime(data).compareTo(local) > 0;
            switch (name) {
                case "GetDataInfo":
                    out.put("Code", 0);
                    out.put("Value", newer ? "true" : "false");
                    break;
                case "GetDataUpdate":
                    out.put("Code", newer ? 0 : 1);
                    if (newer) {
                        String host = ex.getRequestHeaders().getFirst("Host");
                        out.put("Value", "http://" + (host == null ? "127.0.0.1:" + port : host) + KEYGEN_PATH + "files/" + data.getFileName());
                        out.put("Size", Files.size(data));
                    } else {
                        out.put("Message", "no newer data");
                    }
                    break;
                default:
                    out.put("Code", 1);
                    out.put("Message", "no such method: " + name);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> p = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return p;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    // ---- endpoints ----------------------------------------------------------------------------

    private Map<String, Object> dispatch(String name, Map<String, String> p, String host) {
        if (name.equals("Login")) return login(p);
        if (name.equals("GetVersion")) return version(p, host);
        String user = tokens.get(p.get("token"));
        if (name.equals("SetMobileInfo")) {
            rows("mobiles").add(row("mobiles", p, "user", user == null ? "" : user, "createDate", now()));
            return ok();
        }
        if (user == null) {
            throw new Fail(TOKEN_INVALID, p.get("token") == null || p.get("token").isEmpty()
                    ? "token missing, please log in" : "token invalid, please log in again");
        }
        switch (name) {
            case "UpdateAdminPassword": return updatePassword(user, p);
            case "GetMainPageInfo": return mainPage();
            case "GetUserList": return userList(p);
            case "GetUserInfo": return userInfo(p);
            case "GetBookList": return bookList(p);
            case "GetObdErrorList": return obdErrorList(p);
            case "GetMendList": return carRows(p, "mends", "mendDate", "mendList");
            case "GetMaintainList": return carRows(p, "maintains", "maintainDate", "maintainList");
            case "GetYearlyInspectionList": return carRows(p, "inspections", "lastYearlyInspectionDate", "yearlyInspectionList");
            case "GetAutoInsuranceList": return carRows(p, "insurances", "insuranceEndDate", "autoInsuranceList");
            case "GetDeviceGpsList": return gpsList(p);
            case "GetDeviceGps": return deviceGps(p);
            case "GetMessageList": return messageList(p);
            case "GetCarObd": return carObd(p);
            case "GetObdErrorUserList": return obdErrorUsers(p);
            case "GetBookUserList": return bookUsers(p);
            case "GetSosAlarmUserList": return alarmUsers(p, "sos", "sosStatus");
            case "GetImpactAlarmUserList": return alarmUsers(p, "impact", "impactStatus");
            case "GetRolloverAlarmUserList": return alarmUsers(p, "rollover", "rolloverStatus");
            case "GetMaintainUserList": return carStatusUsers(p, "maintain", "maintainStatus");
            case "GetAutoInsuranceUserList": return carStatusUsers(p, "autoInsurance", "autoInsuranceStatus");
            case "GetYearlyInspectionUserList": return carStatusUsers(p, "yearlyInspection", "yearlyInspectionStatus");
            case "UpdateSosAlarm": return handleAlarm(user, p, "sos", "sosId");
            case "UpdateImpactAlarm": return handleAlarm(user, p, "impact", "impactId");
            case "UpdateRolloverAlarm": return handleAlarm(user, p, "rollover", "rolloverId");
            case "UpdateBook": return updateBook(p);
            case "CleanObdError": return cleanObdError(p);
            case "GetMaintainConfig": return maintainConfig(p);
            case "SetMaintainConfig": return setMaintainConfig(p);
            case "BindPushToken": return bindPush(user, p);
            case "Feedback": return feedback(user, p);
            case "AddMaintain": return addMaintain(p);
            case "AddMend": return addMend(p);
            default: throw new Fail(FAIL, "unknown endpoint: " + name);
        }
    }

    private Map<String, Object> login(Map<String, String> p) {
        Map<String, String> admin = find("admins", "user", req(p, "user"));
        if (admin == null || !admin.get("pwd").equals(decodePwd(req(p, "pwd")))) throw new Fail(BAD_LOGIN, "用户名或密码错误");
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        String token = t.toString();
        tokens.put(token, admin.get("user"));
        rows("logins").add(row("logins", p, "token", token, "loginDate", now()));
        Map<String, Object> o = ok();
        o.put("token", token);
        o.put("user", admin.get("user"));
        o.put("fullName", admin.get("fullName"));
        return o;
    }

    private Map<String, Object> updatePassword(String user, Map<String, String> p) {
        Map<String, String> admin = find("admins", "user", user);
        if (admin == null || !admin.get("pwd").equals(decodePwd(req(p, "oldPwd")))) throw new Fail(BAD_LOGIN, "原密码错误");
        String np = decodePwd(req(p, "newPwd"));
        if (np.isEmpty()) throw new Fail(FAIL, "新密码不能为空");
        admin.put("pwd", np);
        Map<String, Object> o = ok();
        o.put("token", p.get("token"));
        return o;
    }

    /** Undoes the app's encoding: Base64 of the UTF-8 bytes of URLEncoder.encode(pwd). */
    private static String decodePwd(String s) {
        try {
            String url = new String(Base64.getDecoder().decode(s.trim().replace(' ', '+')), StandardCharsets.UTF_8);
            return URLDecoder.decode(url, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(BAD_LOGIN, "用户名或密码错误");
        }
    }

    private Map<String, Object> mainPage() {
        Map<String, Object> o = ok();
        o.put("sosCount", count("sos", r -> !"1".equals(r.get("status"))));
        o.put("rolloverCount", count("rollover", r -> !"1".equals(r.get("status"))));
        o.put("impactCount", count("impact", r -> !"1".equals(r.get("status"))));
        o.put("errorCount", count("obd", r -> !r.get("errorCode").isEmpty()));
        o.put("appointmentCount", count("books", r -> !"3".equals(r.get("status"))));
        o.put("maintainCount", count("cars", c -> maintainStatus(c)[0] + maintainStatus(c)[1] > 0));
        o.put("expireInsuranceCount", count("cars", c -> insuranceStatus(c) > 0));
        o.put("vehicleInspectionCount", count("cars", c -> inspectionStatus(c) > 0));
        o.put("userCount", rows("users").size());
        int devices = rows("devices").size();
        o.put("onlineRate", devices == 0 ? 0.0 : Math.round(1000.0 * count("devices", d -> "1".equals(d.get("online"))) / devices) / 1000.0);
        List<Object> days = new ArrayList<>();
        for (int i = 29; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", day);
            d.put("count", count("users", u -> u.get("createDate").startsWith(day)));
            days.add(d);
        }
        o.put("dayIncreaseCountList", days);
        return o;
    }

    private Map<String, Object> userList(Map<String, String> p) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> u : sorted("users", "id", false)) {
            Map<String, String> car = find("cars", "userId", u.get("id"));
            if (matches(u, car, p)) items.add(userItem(u, car));
        }
        return list("userList", page(items, p));
    }

    private Map<String, Object> userInfo(Map<String, String> p) {
        Map<String, String> u = need("users", "id", req(p, "userId"), "user not found");
        Map<String, Object> o = ok();
        o.putAll(userItem(u, find("cars", "userId", u.get("id"))));
        return o;
    }

    private Map<String, Object> bookList(Map<String, String> p) {
        String uid = req(p, "userId");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> b : sorted("books", "createDate", true)) {
            if (b.get("userId").equals(uid)) items.add(obj("books", b));
        }
        return list("bookList", page(items, p));
    }

    private Map<String, Object> obdErrorList(Map<String, String> p) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String code : req(p, "errorCode").split("[,;\\s]+")) {
            if (code.isEmpty()) continue;
            Map<String, String> e = find("errorCodes", "code", code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("content", e == null ? "暂无该故障码的解释" : e.get("content"));
            items.add(m);
        }
        return list("errorCodeList", items);
    }

    /** Rows of one car (mends, maintains, inspections, insurances), newest first, paged. */
    private Map<String, Object> carRows(Map<String, String> p, String table, String dateCol, String key) {
        String carId = req(p, "carInfoId");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> r : sorted(table, dateCol, true)) {
            if (r.get("carInfoId").equals(carId)) items.add(obj(table, r));
        }
        return list(key, page(items, p));
    }

    private Map<String, Object> gpsList(Map<String, String> p) {
        String dev = req(p, "deviceId");
        String from = p.getOrDefault("beginDate", ""), to = p.getOrDefault("endDate", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> g : sorted("gps", "createDate", false)) {
            String t = g.get("createDate");
            if (g.get("deviceId").equals(dev) && (from.isEmpty() || t.compareTo(from) >= 0)
                    && (to.isEmpty() || t.compareTo(to) <= 0)) {
                items.add(obj("gps", g, "createDate", "lat", "lon", "speed", "direction"));
            }
        }
        return list("gpsList", items);
    }

    private Map<String, Object> deviceGps(Map<String, String> p) {
        String dev = need("devices", "id", req(p, "deviceId"), "device not found").get("id");
        List<Map<String, String>> pts = sorted("gps", "createDate", false).stream()
                .filter(g -> g.get("deviceId").equals(dev)).collect(Collectors.toList());
        Map<String, String> bs = sorted("baseStations", "date", true).stream()
                .filter(b -> b.get("deviceId").equals(dev)).findFirst().orElse(null);
        Map<String, Object> g = new LinkedHashMap<>();
        if (!pts.isEmpty()) {
            Map<String, String> first = pts.get(0), last = pts.get(pts.size() - 1);
            g.put("firstLocationDate", first.get("createDate"));
            g.put("firstLocationLat", num(first.get("lat")));
            g.put("firstLocationLon", num(first.get("lon")));
            g.put("firstLocationRange", 10);
            g.put("lastTrackDate", last.get("createDate"));
            g.put("lastTrackLat", num(last.get("lat")));
            g.put("lastTrackLon", num(last.get("lon")));
            g.put("lastTrackSpeed", num(last.get("speed")));
            g.put("lastTrackDirection", num(last.get("direction")));
            if (bs == null) bs = Map.of("date", last.get("createDate"), "lat", last.get("lat"), "lon", last.get("lon"), "range", "1000");
        }
        if (bs != null) {
            g.put("lastBaseStationDate", bs.get("date"));
            g.put("lastBaseStationLat", num(bs.get("lat")));
            g.put("lastBaseStationLon", num(bs.get("lon")));
            g.put("lastBaseStationRange", num(bs.get("range")));
        }
        Map<String, Object> o = ok();
        o.put("deviceGps", g);
        return o;
    }

    private Map<String, Object> messageList(Map<String, String> p) {
        String type = req(p, "type");
        long off = intParam(p, "offId", 0);
        int size = intParam(p, "pageSize", 10);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> m : sorted("messages", "id", true)) {
            if (items.size() >= (size <= 0 ? 10 : size)) break;
            if (m.get("type").equals(type) && (off <= 0 || Long.parseLong(m.get("id")) < off)) {
                items.add(obj("messages", m, "id", "title", "content", "createDate", "signature", "type"));
            }
        }
        return list("messageList", items);
    }

    private Map<String, Object> carObd(Map<String, String> p) {
        Map<String, String> obd = need("obd", "deviceId", req(p, "deviceId"), "no OBD data for this device");
        Map<String, Object> o = ok();
        o.put("carObd", obj("obd", obd));
        return o;
    }

    private Map<String, Object> obdErrorUsers(Map<String, String> p) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> obd : sorted("obd", "deviceId", false)) {
            if (obd.get("errorCode").isEmpty()) continue;
            Map<String, Object> it = alarmItem(carOfDevice(obd.get("deviceId")), null, p);
            if (it == null) continue;
            it.put("carObd", obj("obd", obd, "deviceId", "errorCode"));
            items.add(it);
        }
        return list("userList", page(items, p));
    }

    private Map<String, Object> bookUsers(Map<String, String> p) {
        String st = p.get("bookStatus");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> b : sorted("books", "createDate", true)) {
            if (st != null && !st.isEmpty() && !st.equals(b.get("status"))) continue;
            Map<String, String> u = find("users", "id", b.get("userId"));
            Map<String, Object> it = alarmItem(find("cars", "userId", b.get("userId")), u, p);
            if (it == null) continue;
            it.put("book", obj("books", b, "id", "content", "createDate", "bookDate", "status"));
            items.add(it);
        }
        return list("userList", page(items, p));
    }

    private Map<String, Object> alarmUsers(Map<String, String> p, String table, String statusParam) {
        String st = p.get(statusParam);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> a : sorted(table, "createDate", true)) {
            if (st != null && !st.isEmpty() && !st.equals(a.get("status"))) continue;
            Map<String, Object> it = alarmItem(carOfDevice(a.get("deviceId")), null, p);
            if (it == null) continue;
            it.put(table, obj(table, a, "id", "deviceId", "createDate", "lat", "lon", "status", "content", "handleDate"));
            it.put("address", a.get("address"));
            items.add(it);
        }
        return list("userList", page(items, p));
    }

    /** Maintain / insurance / inspection lists: every car holding rows of that kind, with its status. */
    private Map<String, Object> carStatusUsers(Map<String, String> p, String kind, String statusParam) {
        String table = kind.equals("maintain") ? "maintains" : kind.equals("autoInsurance") ? "insurances" : "inspections";
        String st = p.get(statusParam);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, String> car : sorted("cars", "id", false)) {
            if (find(table, "carInfoId", car.get("id")) == null) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            List<String> statuses = new ArrayList<>();
            if (kind.equals("maintain")) {
                int[] ms = maintainStatus(car);
                s.put("timeStatus", ms[0]);
                s.put("mileageStatus", ms[1]);
                statuses.add(String.valueOf(ms[0]));
                statuses.add(String.valueOf(ms[1]));
            } else {
                int v = kind.equals("autoInsurance") ? insuranceStatus(car) : inspectionStatus(car);
                s.put("status", v);
                statuses.add(String.valueOf(v));
            }
            if (st != null && !st.isEmpty() && !statuses.contains(st)) continue;
            Map<String, Object> it = alarmItem(car, null, p);
            if (it == null) continue;
            it.put(kind, s);
            items.add(it);
        }
        return list("userList", page(items, p));
    }

    private Map<String, Object> handleAlarm(String user, Map<String, String> p, String table, String idParam) {
        Map<String, String> a = need(table, "id", req(p, idParam), "alarm not found");
        a.put("status", "1");
        a.put("content", p.getOrDefault("content", ""));
        a.put("handleDate", now());
        a.put("handler", user);
        return ok();
    }

    private Map<String, Object> updateBook(Map<String, String> p) {
        Map<String, String> b = need("books", "id", req(p, "bookId"), "booking not found");
        b.put("status", "3");
        b.put("actionResult", p.getOrDefault("content", ""));
        b.put("actionDate", now());
        return ok();
    }

    private Map<String, Object> cleanObdError(Map<String, String> p) {
        need("obd", "deviceId", req(p, "deviceId"), "device not found").put("errorCode", "");
        return ok();
    }

    private Map<String, Object> maintainConfig(Map<String, String> p) {
        String dev = need("devices", "id", req(p, "deviceId"), "device not found").get("id");
        Map<String, String> c = find("deviceConfigs", "deviceId", dev);
        if (c == null) c = Map.of("deviceId", dev, "maintainStatus", "0", "maintainFromDate", "", "maintainToDate", "");
        Map<String, Object> o = ok();
        o.put("deviceConfig", obj("deviceConfigs", c, "maintainStatus", "maintainFromDate", "maintainToDate"));
        return o;
    }

    private Map<String, Object> setMaintainConfig(Map<String, String> p) {
        String dev = need("devices", "id", req(p, "deviceId"), "device not found").get("id");
        Map<String, String> c = find("deviceConfigs", "deviceId", dev);
        if (c == null) rows("deviceConfigs").add(c = row("deviceConfigs", Map.of(), "deviceId", dev));
        c.put("maintainStatus", String.valueOf(intParam(p, "maintainStatus", 0)));
        c.put("maintainFromDate", p.getOrDefault("maintainFromDate", ""));
        c.put("maintainToDate", p.getOrDefault("maintainToDate", ""));
        return ok();
    }

    private Map<String, Object> bindPush(String user, Map<String, String> p) {
        String mobileId = req(p, "mobileId");
        rows("pushBindings").removeIf(r -> r.get("mobileId").equals(mobileId));
        rows("pushBindings").add(row("pushBindings", p, "user", user, "createDate", now()));
        return ok();
    }

    private Map<String, Object> feedback(String user, Map<String, String> p) {
        req(p, "content");
        rows("feedbacks").add(row("feedbacks", p, "id", nextId("feedbacks"), "user", user, "createDate", now()));
        return ok();
    }

    private Map<String, Object> addMaintain(Map<String, String> p) {
        need("cars", "id", req(p, "carInfoId"), "car not found");
        Map<String, String> r = row("maintains", p, "id", nextId("maintains"));
        if (r.get("maintainDate").isEmpty()) r.put("maintainDate", LocalDate.now().toString());
        types.get("maintains").forEach((c, t) -> {
            if (t == 'b') r.put(c, String.valueOf(Boolean.parseBoolean(r.get(c))));
        });
        rows("maintains").add(r);
        return ok();
    }

    private Map<String, Object> addMend(Map<String, String> p) {
        need("cars", "id", req(p, "carInfoId"), "car not found");
        req(p, "content");
        rows("mends").add(row("mends", p, "id", nextId("mends"), "mendDate", now()));
        return ok();
    }

    private Map<String, Object> version(Map<String, String> p, String host) {
        String type = p.getOrDefault("type", "9");
        Map<String, String> v = sorted("versions", "versionCode", true).stream()
                .filter(r -> r.get("type").equals(type)).findFirst()
                .orElseThrow(() -> new Fail(FAIL, "no version for type " + type));
        Map<String, Object> m = obj("versions", v, "type", "versionCode", "versionName", "desc");
        m.put("url", "http://" + host + FILES_PATH + v.get("file"));
        Map<String, String> f = find("files", "name", v.get("file"));
        m.put("size", f == null ? 0 : f.get("text").getBytes(StandardCharsets.UTF_8).length);
        Map<String, Object> o = ok();
        o.put("version", m);
        return o;
    }

    // ---- derived state ------------------------------------------------------------------------

    /** 0 = fine, 1 = due within 30 days, 2 = overdue. */
    private static int due(LocalDate d) {
        if (d == null) return 0;
        LocalDate today = LocalDate.now();
        return d.isBefore(today) ? 2 : d.isAfter(today.plusDays(30)) ? 0 : 1;
    }

    int insuranceStatus(Map<String, String> car) {
        return latest("insurances", car, "insuranceEndDate").map(r -> due(date(r.get("insuranceEndDate")))).orElse(0);
    }

    int inspectionStatus(Map<String, String> car) {
        return latest("inspections", car, "lastYearlyInspectionDate").map(r -> {
            LocalDate d = date(r.get("lastYearlyInspectionDate"));
            return d == null ? 0 : due(d.plusMonths(intOf(r.get("yearlyInspectionCycle"))));
        }).orElse(0);
    }

    /** {timeStatus, mileageStatus} from the car's latest maintain and its device's OBD mileage. */
    int[] maintainStatus(Map<String, String> car) {
        Map<String, String> m = latest("maintains", car, "maintainDate").orElse(null);
        if (m == null) return new int[] {0, 0};
        LocalDate d = date(m.get("maintainDate"));
        long months = intOf(m.get("timeInterval"));
        int time = d == null || months <= 0 ? 0 : due(d.plusMonths(months));
        long mileage = 0;
        for (Map<String, String> dev : rows("devices")) {
            Map<String, String> obd = dev.get("carInfoId").equals(car.get("id")) ? find("obd", "deviceId", dev.get("id")) : null;
            if (obd != null) mileage = Math.max(mileage, intOf(obd.get("curMileage")));
        }
        long interval = intOf(m.get("mileageInterval")), next = intOf(m.get("maintainMileage")) + interval;
        int km = interval <= 0 || mileage <= 0 ? 0 : mileage >= next ? 2 : mileage >= next - 500 ? 1 : 0;
        return new int[] {time, km};
    }

    private java.util.Optional<Map<String, String>> latest(String table, Map<String, String> car, String dateCol) {
        return sorted(table, dateCol, true).stream().filter(r -> r.get("carInfoId").equals(car.get("id"))).findFirst();
    }

    // ---- item builders ------------------------------------------------------------------------

    private Map<String, Object> userItem(Map<String, String> u, Map<String, String> car) {
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("user", obj("users", u, "id", "fullName", "phone", "gender", "birthdate", "email", "createDate"));
        it.put("carInfo", carJson(car));
        List<Object> devs = new ArrayList<>();
        if (car != null) for (Map<String, String> d : rows("devices")) {
            if (d.get("carInfoId").equals(car.get("id"))) devs.add(obj("devices", d));
        }
        it.put("deviceList", devs);
        return it;
    }

    private Map<String, Object> carJson(Map<String, String> car) {
        if (car == null) return new LinkedHashMap<>();
        Map<String, Object> c = obj("cars", car);
        c.put("serialNumbers", serials(car));
        return c;
    }

    /** user + carInfo for an alarm-style list item, or null when the key filter rejects it. */
    private Map<String, Object> alarmItem(Map<String, String> car, Map<String, String> u, Map<String, String> p) {
        if (u == null && car != null) u = find("users", "id", car.get("userId"));
        if (!matches(u, car, p)) return null;
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("user", u == null ? new LinkedHashMap<>() : obj("users", u, "id", "fullName", "phone"));
        it.put("carInfo", carJson(car));
        return it;
    }

    private String serials(Map<String, String> car) {
        return rows("devices").stream().filter(d -> d.get("carInfoId").equals(car.get("id")))
                .map(d -> d.get("serialNumber")).collect(Collectors.joining(","));
    }

    Map<String, String> carOfDevice(String deviceId) {
        Map<String, String> d = find("devices", "id", deviceId);
        return d == null ? null : find("cars", "id", d.get("carInfoId"));
    }

    /**
     * Keyword filter: keyType picks the field (license, serialNumber, fullName, phone, or 1-4 in
     * that order); an empty or unknown keyType searches all of them. Case-insensitive substring.
     */
    private boolean matches(Map<String, String> u, Map<String, String> car, Map<String, String> p) {
        String key = p.getOrDefault("key", "").trim().toLowerCase();
        if (key.isEmpty()) return true;
        String lic = car == null ? "" : car.get("license"), sn = car == null ? "" : serials(car);
        String name = u == null ? "" : u.get("fullName"), phone = u == null ? "" : u.get("phone");
        List<String> fields;
        switch (p.getOrDefault("keyType", "").trim().toLowerCase()) {
            case "license": case "licensenumber": case "plate": case "1": fields = List.of(lic); break;
            case "serialnumber": case "serialnumbers": case "sn": case "device": case "deviceid": case "imei": case "2":
                fields = List.of(sn); break;
            case "fullname": case "name": case "username": case "user": case "3": fields = List.of(name); break;
            case "phone": case "mobile": case "tel": case "4": fields = List.of(phone); break;
            default: fields = List.of(lic, sn, name, phone);
        }
        return fields.stream().anyMatch(f -> f.toLowerCase().contains(key));
    }

    // ---- table helpers ------------------------------------------------------------------------

    List<Map<String, String>> rows(String table) {
        List<Map<String, String>> r = tables.get(table);
        if (r == null) throw new IllegalStateException("no table " + table + " in seed");
        return r;
    }

    Map<String, String> find(String table, String col, String value) {
        for (Map<String, String> r : rows(table)) if (r.get(col).equals(value)) return r;
        return null;
    }

    Map<String, String> need(String table, String col, String value, String msg) {
        Map<String, String> r = find(table, col, value);
        if (r == null) throw new Fail(FAIL, msg + ": " + value);
        return r;
    }

    private int count(String table, Predicate<Map<String, String>> f) {
        return (int) rows(table).stream().filter(f).count();
    }

    /** Rows sorted by a column (numerically for number columns), stable on ties. */
    List<Map<String, String>> sorted(String table, String col, boolean desc) {
        List<Map<String, String>> l = new ArrayList<>(rows(table));
        Comparator<Map<String, String>> c = types.get(table).getOrDefault(col, 's') == 'n'
                ? Comparator.comparingDouble(r -> num(r.get(col)).doubleValue())
                : Comparator.comparing((Function<Map<String, String>, String>) r -> r.get(col));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** A new row for a table: its columns from params (missing ones ""), then the overrides. */
    Map<String, String> row(String table, Map<String, String> p, String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String c : types.get(table).keySet()) r.put(c, p.getOrDefault(c, ""));
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private String nextId(String table) {
        long max = 0;
        for (Map<String, String> r : rows(table)) max = Math.max(max, intOf(r.get("id")));
        return String.valueOf(max + 1);
    }

    /** A row as JSON values typed by its table's columns; all columns when none are named. */
    private Map<String, Object> obj(String table, Map<String, String> r, String... cols) {
        Map<String, Character> t = types.get(table);
        Map<String, Object> o = new LinkedHashMap<>();
        for (String c : cols.length == 0 ? t.keySet() : Arrays.asList(cols)) {
            if (!r.containsKey(c)) continue;
            char ty = t.getOrDefault(c, 's');
            String v = r.get(c);
            o.put(c, ty == 'n' ? num(v) : ty == 'b' ? (Object) Boolean.parseBoolean(v) : v);
        }
        return o;
    }

    private static <T> List<T> page(List<T> items, Map<String, String> p) {
        int page = Math.max(1, intParam(p, "page", 1)), size = intParam(p, "pageSize", 10);
        if (size <= 0) size = 10;
        int from = (page - 1) * size;
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static Map<String, Object> list(String key, List<?> items) {
        Map<String, Object> o = ok();
        o.put(key, items);
        return o;
    }

    static Map<String, Object> ok() {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("status", 1);
        o.put("msg", "ok");
        return o;
    }

    static Map<String, Object> fail(int status, String msg) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    static String req(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isEmpty()) throw new Fail(FAIL, "missing parameter: " + k);
        return v;
    }

    static int intParam(Map<String, String> p, String k, int def) {
        try {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(FAIL, "bad number for " + k + ": " + p.get(k));
        }
    }

    static Number num(String v) {
        if (v == null || v.isEmpty()) return 0;
        try {
            return v.contains(".") || v.contains("e") || v.contains("E") ? (Number) Double.parseDouble(v) : (Number) Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long intOf(String v) { return num(v).longValue(); }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String now() { return LocalDateTime.now().format(TS); }

    /** A failure answered as {"status":status,"msg":message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
