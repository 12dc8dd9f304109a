// Stand-in for the fleet server's older admin API (/ws/v200/admin/<Path>, called by the app's
// api/impl/ApiServiceImpl), which can't be had here. It answers from the same seed tables, logins
// and tokens as FleetServer's own endpoints: snake_case fields, times as epoch seconds, x = longitude
// and y = latitude, status 1 on success.
package com.lordavo.fleetserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LegacyApi {
    static final String PATH = "/ws/v200/admin/";
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final FleetServer s;
    private final SecureRandom random = new SecureRandom();

    LegacyApi(FleetServer s) {
        this.s = s;
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> out;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = FleetServer.parseQuery(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (s) {
                out = dispatch(path.substring(path.lastIndexOf('/') + 1), p, host == null ? "127.0.0.1:" + s.port() : host);
            }
        } catch (FleetServer.Fail f) {
            out = FleetServer.fail(f.status, f.getMessage());
        } catch (RuntimeException e) {
            out = FleetServer.fail(FleetServer.FAIL, "server error: " + e);
        }
        FleetServer.send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> dispatch(String name, Map<String, String> p, String host) {
        if (name.equals("Login")) return login(p);
        if (name.equals("AppVersion")) return appVersion(p, host);
        String user = s.tokens.get(p.get("token"));
        if (user == null) {
            throw new FleetServer.Fail(FleetServer.TOKEN_INVALID, p.get("token") == null || p.get("token").isEmpty()
                    ? "token missing, please log in" : "token invalid, please log in again");
        }
        switch (name) {
            case "BaiDuUserId": return baiduUserId(user, p);
            case "SOSList": return alarms("sos");
            case "RolloverList": return alarms("rollover");
            // ApiServiceImpl.markProccedErr sends the id of a fault entry (ErrList) here.
            case "ImpactList": return p.containsKey("id") ? markFaultHandled(p) : alarms("impact");
            case "UserInfo": return userInfo(p);
            case "Location": return location(p);
            case "ErrList": return errList();
            case "ErrInfo": return errInfo(p);
            case "MaintainList": return maintainState();
            case "InsuranceList": return dueState("insurance", true);
            case "InspectionList": return dueState("inspection", false);
            case "HealthList": return healthState();
            case "BookList": return bookList(p);
            case "DeleteBooks": return deleteBooks(p);
            default: throw new FleetServer.Fail(FleetServer.FAIL, "unknown endpoint: " + name);
        }
    }

    /** The password comes as the hex MD5 of its UTF-8 bytes. */
    private Map<String, Object> login(Map<String, String> p) {
        Map<String, String> admin = s.find("admins", "user", FleetServer.req(p, "user"));
        if (admin == null || !md5Hex(admin.get("pwd")).equalsIgnoreCase(FleetServer.req(p, "pwd"))) {
            throw new FleetServer.Fail(FleetServer.BAD_LOGIN, "用户名或密码错误");
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        String token = t.toString();
        s.tokens.put(token, admin.get("user"));
        s.rows("logins").add(s.row("logins", p, "token", token, "loginDate", FleetServer.now()));
        Map<String, Object> o = FleetServer.ok();
        o.put("token", token);
        return o;
    }

    private Map<String, Object> appVersion(Map<String, String> p, String host) {
        String type = p.getOrDefault("type", "9");
        Map<String, String> v = s.sorted("versions", "versionCode", true).stream()
                .filter(r -> r.get("type").equals(type)).findFirst()
                .orElseThrow(() -> new FleetServer.Fail(FleetServer.FAIL, "no version for type " + type));
        Map<String, Object> o = FleetServer.ok();
        o.put("versionCode", FleetServer.num(v.get("versionCode")));
        o.put("url", "http://" + host + FleetServer.FILES_PATH + v.get("file"));
        return o;
    }

    private Map<String, Object> baiduUserId(String user, Map<String, String> p) {
        FleetServer.req(p, "userid");
        s.rows("baiduUsers").removeIf(r -> r.get("user").equals(user));
        s.rows("baiduUsers").add(s.row("baiduUsers", p, "user", user, "createDate", FleetServer.now()));
        return FleetServer.ok();
    }

    /** Alarms of one kind not handled yet, newest first. */
    private Map<String, Object> alarms(String table) {
        List<Object> items = new ArrayList<>();
        for (Map<String, String> a : s.sorted(table, "createDate", true)) {
            if ("1".equals(a.get("status"))) continue;
            Map<String, Object> it = person(a.get("deviceId"));
            it.put("upload_at", epoch(a.get("createDate")));
            it.put("x", FleetServer.num(a.get("lon")));
            it.put("y", FleetServer.num(a.get("lat")));
            items.add(it);
        }
        return list("user_list", items);
    }

    /** A fault entry is a device whose OBD reports error codes; its id is the device id. */
    private Map<String, Object> errList() {
        List<Object> items = new ArrayList<>();
        for (Map<String, String> obd : s.sorted("obd", "deviceId", false)) {
            if (obd.get("errorCode").isEmpty()) continue;
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("id", FleetServer.num(obd.get("deviceId")));
            it.putAll(person(obd.get("deviceId")));
            Map<String, String> last = lastGps(obd.get("deviceId"));
            it.put("upload_at", last == null ? 0 : epoch(last.get("createDate")));
            it.put("err_codes", obd.get("errorCode"));
            items.add(it);
        }
        return list("user_list", items);
    }

    private Map<String, Object> markFaultHandled(Map<String, String> p) {
        Map<String, String> obd = s.find("obd", "deviceId", FleetServer.req(p, "id"));
        if (obd == null || obd.get("errorCode").isEmpty()) throw new FleetServer.Fail(FleetServer.FAIL, "fault not found: " + p.get("id"));
        obd.put("errorCode", "");
        return FleetServer.ok();
    }

    private Map<String, Object> errInfo(Map<String, String> p) {
        Map<String, String> obd = s.need("obd", "deviceId", FleetServer.req(p, "deviceId"), "no OBD data for this device");
        List<Object> items = new ArrayList<>();
        for (String code : obd.get("errorCode").split("[,;\\s]+")) {
            if (code.isEmpty()) continue;
            Map<String, String> e = s.find("errorCodes", "code", code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("error_code", code);
            m.put("error_info", e == null ? "暂无该故障码的解释" : e.get("content"));
            items.add(m);
        }
        return list("errList", items);
    }

    /** By deviceId, or else by licence plate (case and spaces ignored). */
    private Map<String, Object> userInfo(Map<String, String> p) {
        Map<String, String> dev;
        if (p.containsKey("deviceId")) {
            dev = s.need("devices", "id", FleetServer.req(p, "deviceId"), "user not found");
        } else {
            String lic = FleetServer.req(p, "license").replace(" ", "");
            Map<String, String> car = s.rows("cars").stream().filter(c -> c.get("license").equalsIgnoreCase(lic))
                    .findFirst().orElseThrow(() -> new FleetServer.Fail(FleetServer.FAIL, "user not found: " + lic));
            dev = s.need("devices", "carInfoId", car.get("id"), "no device on this car");
        }
        Map<String, String> car = s.carOfDevice(dev.get("id"));
        Map<String, String> u = car == null ? null : s.find("users", "id", car.get("userId"));
        if (u == null) throw new FleetServer.Fail(FleetServer.FAIL, "user not found");
        Map<String, String> d = s.find("carDetails", "carInfoId", car.get("id"));
        Map<String, String> obd = s.find("obd", "deviceId", dev.get("id"));
        Map<String, Object> o = FleetServer.ok();
        o.put("device_id", dev.get("id"));
        o.put("full_name", u.get("fullName"));
        o.put("phone", u.get("phone"));
        o.put("birthdate", u.get("birthdate"));
        o.put("gender", u.get("gender"));
        o.put("brand_series", car.get("brandSeries"));
        o.put("car_body_num", car.get("vin"));
        o.put("motor_num", d == null ? "" : d.get("motorNum"));
        o.put("license", car.get("license"));
        o.put("car_output", d == null ? "" : d.get("carOutput"));
        o.put("license_at", d == null ? "0" : String.valueOf(epoch(d.get("licenseDate"))));
        o.put("setup_by", d == null ? "" : d.get("setupBy"));
        o.put("cur_mileage", obd == null ? "" : obd.get("curMileage"));
        o.put("error_code", obd == null ? "" : obd.get("errorCode"));
        return o;
    }

    private Map<String, Object> location(Map<String, String> p) {
        String dev = s.need("devices", "id", FleetServer.req(p, "deviceId"), "device not found").get("id");
        Map<String, String> g = lastGps(dev);
        if (g == null) throw new FleetServer.Fail(FleetServer.FAIL, "no location for device " + dev);
        Map<String, Object> o = FleetServer.ok();
        o.put("last_gps_info_at", epoch(g.get("createDate")));
        o.put("x", FleetServer.num(g.get("lon")));
        o.put("y", FleetServer.num(g.get("lat")));
        o.put("speed", FleetServer.num(g.get("speed")));
        o.put("direction", FleetServer.num(g.get("direction")));
        return o;
    }

    /** Cars with maintenance records, by the worse of their time and mileage status. */
    private Map<String, Object> maintainState() {
        int[] n = new int[3];
        for (Map<String, String> car : s.rows("cars")) {
            if (s.find("maintains", "carInfoId", car.get("id")) == null) continue;
            int[] st = s.maintainStatus(car);
            n[Math.max(st[0], st[1])]++;
        }
        Map<String, Object> o = FleetServer.ok();
        o.put("before_maintain", n[0]);
        o.put("between_maintain", n[1]);
        o.put("over_maintain", n[2]);
        return o;
    }

    /** Cars with insurance (or inspection) records: fine, or due within 30 days or overdue. */
    private Map<String, Object> dueState(String kind, boolean insurance) {
        int fine = 0, due = 0;
        for (Map<String, String> car : s.rows("cars")) {
            if (s.find(insurance ? "insurances" : "inspections", "carInfoId", car.get("id")) == null) continue;
            if ((insurance ? s.insuranceStatus(car) : s.inspectionStatus(car)) == 0) fine++;
            else due++;
        }
        Map<String, Object> o = FleetServer.ok();
        o.put("before_" + kind, fine);
        o.put("nearby_" + kind, due);
        return o;
    }

    private Map<String, Object> healthState() {
        String[] keys = {"below_sixty", "below_seventy", "below_eighty", "below_ninety", "below_full", "full_score"};
        int[] n = new int[keys.length];
        for (Map<String, String> d : s.rows("carDetails")) {
            long score = FleetServer.intOf(d.get("healthScore"));
            n[score >= 100 ? 5 : score < 60 ? 0 : (int) (score / 10) - 5]++;
        }
        Map<String, Object> o = FleetServer.ok();
        for (int i = 0; i < keys.length; i++) o.put(keys[i], n[i]);
        return o;
    }

    /** All bookings, newest first, from offset "off", at most "length" of them. */
    private Map<String, Object> bookList(Map<String, String> p) {
        int off = Math.max(0, FleetServer.intParam(p, "off", 0)), len = FleetServer.intParam(p, "length", 10);
        List<Map<String, String>> books = s.sorted("books", "createDate", true);
        List<Object> items = new ArrayList<>();
        for (int i = off; i < books.size() && items.size() < len; i++) {
            Map<String, String> b = books.get(i);
            Map<String, String> car = s.find("cars", "userId", b.get("userId"));
            Map<String, String> dev = car == null ? null : s.find("devices", "carInfoId", car.get("id"));
            Map<String, String> u = s.find("users", "id", b.get("userId"));
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("id", FleetServer.num(b.get("id")));
            it.put("device_id", dev == null ? "" : dev.get("id"));
            it.put("full_name", u == null ? "" : u.get("fullName"));
            it.put("phone", u == null ? "" : u.get("phone"));
            it.put("content", b.get("content"));
            it.put("bookAt", b.get("bookDate"));
            items.add(it);
        }
        return list("book_list", items);
    }

    /** bookIds: one id or several separated by commas; all must exist. */
    private Map<String, Object> deleteBooks(Map<String, String> p) {
        List<String> ids = new ArrayList<>();
        for (String id : FleetServer.req(p, "bookIds").split("[,\\s]+")) {
            if (id.isEmpty()) continue;
            s.need("books", "id", id, "booking not found");
            ids.add(id);
        }
        s.rows("books").removeIf(b -> ids.contains(b.get("id")));
        return FleetServer.ok();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** device_id, full_name and phone of a device's car owner. */
    private Map<String, Object> person(String deviceId) {
        Map<String, String> car = s.carOfDevice(deviceId);
        Map<String, String> u = car == null ? null : s.find("users", "id", car.get("userId"));
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("device_id", deviceId);
        it.put("full_name", u == null ? "" : u.get("fullName"));
        it.put("phone", u == null ? "" : u.get("phone"));
        return it;
    }

    private Map<String, String> lastGps(String deviceId) {
        return s.sorted("gps", "createDate", true).stream().filter(g -> g.get("deviceId").equals(deviceId))
                .findFirst().orElse(null);
    }

    private static long epoch(String ts) {
        String v = ts.length() == 10 ? ts + " 00:00:00" : ts;
        return LocalDateTime.parse(v, TS).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static Map<String, Object> list(String key, List<Object> items) {
        Map<String, Object> o = FleetServer.ok();
        o.put(key, items);
        return o;
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
