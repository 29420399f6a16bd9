/*
 * Stand-in for the app's servers, which can't be had here: the backend (vos_v.php: signup, rates,
 * param, price, setphone, addpoints), the IP lookup (ipapi.co/json) and the update API
 * (update_android_apps.php). One small HTTP server on this machine, plain JDK, that keeps accounts
 * keyed by uuid, a rate table by prefix and update settings, and answers each request from them.
 * The backend's query and reply are DES/CBC/PKCS5 with the key and IV of belvilor/AbstractService,
 * Base64, in the one GET parameter v; errors are non-2xx replies {errorCode, errorMessage}.
 *
 * Start: java -cp target/classes backend.BackendServer [port]   (default 8080)
 * Settings are system properties server.*, read at each request (see setting(...) below).
 * Started in the app's process, it is also the operator that the pjsua2 stand-in's SIP server asks:
 * the accounts it registers and the calls it bills (see sipServerListensOn below).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    static final String KEY = "KEY_HERE", IV = "87493871";

    /** The rate table: prefix, iso, country, line type, credits a minute, time zone. */
    static final String[][] RATES = {
            {"1", "US", "United States", "", "1", "America/New_York"},
            {"33", "FR", "France", "", "2", "Europe/Paris"},
            {"44", "GB", "United Kingdom", "Fixed", "2", "Europe/London"},
            {"447", "GB", "United Kingdom", "Mobile", "6", "Europe/London"},
            {"49", "DE", "Germany", "", "2", "Europe/Berlin"},
            {"52", "MX", "Mexico", "", "4", "America/Mexico_City"},
            {"63", "PH", "Philippines", "", "10", "Asia/Manila"},
            {"86", "CN", "China", "", "2", "Asia/Shanghai"},
            {"91", "IN", "India", "", "3", "Asia/Kolkata"},
            {"234", "NG", "Nigeria", "", "12", "Africa/Lagos"},
    };

    /** What an invite earns the inviter, by the invited user's country; other countries earn invite_points. */
    static final Map<String, List<String>> INVITE_TIERS = new LinkedHashMap<>();
    static {
        INVITE_TIERS.put("3000", Arrays.asList("GB", "FR", "DE"));
        INVITE_TIERS.put("10000", Arrays.asList("US"));
    }

    static final class Account {
        final String uuid, sip, passwd, country;
        String phone = "";
        int points;

        Account(String uuid, String sip, String passwd, String country) {
            this.uuid = uuid;
            this.sip = sip;
            this.passwd = passwd;
            this.country = country;
        }
    }

    /** A reply with a non-2xx status and {errorCode, errorMessage}. */
    static final class Failure extends Exception {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final Map<String, Account> byUuid = new HashMap<>();
    final Map<String, Account> bySip = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextSip = setting("firstSip", 10001);
    HttpServer http;
    /** The server last started in this process, or null. */
    static volatile BackendServer running;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : setting("port", 8080);
        BackendServer server = start(port);
        String base = "http://127.0.0.1:" + server.port();
        System.out.println("Backend, IP lookup and update API on " + base + "; point the app at it with");
        System.out.println("  -Dbackend.url=" + base + "/vos_v.php -Dipapi.url=" + base + "/json -Dupdate.api.url=" + base + "/");
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(port), 0);
        server.http.createContext("/vos_v.php", exchange -> server.serve(exchange, true));
        server.http.createContext("/json", exchange -> server.serve(exchange, false));
        server.http.createContext("/update_android_apps.php", exchange -> server.serve(exchange, false));
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        running = server;
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (running == this) running = null;
    }

    /**
     * The operator's SIP server runs beside this backend on this machine, at the port it hands out
     * (sipPort); with no backend started in this process there is none.
     */
    public static boolean sipServerListensOn(int port) {
        return running != null && port == setting("sipPort", 5060);
    }

    /** Whether sip and passwd are an account this backend issued: the SIP server registers only those. */
    public static boolean sipAccountIssued(String sip, String passwd) {
        BackendServer server = running;
        if (server == null) return false;
        synchronized (server) {
            Account a = server.bySip.get(sip);
            return a != null && a.passwd.equals(passwd);
        }
    }

    /** Bills a connected call of account sip to number: the rate of the number's prefix for each started minute of its whole seconds. */
    public static void billCall(String sip, String number, long connectedMillis) {
        BackendServer server = running;
        if (server == null) return;
        synchronized (server) {
            Account a = server.bySip.get(sip);
            String[] rate;
            try {
                rate = rate(number(number));
            } catch (Failure f) {
                return;
            }
            if (a != null && rate != null) a.points -= Integer.parseInt(rate[4]) * (int) ((connectedMillis / 1000 + 59) / 60);
        }
    }

    static String setting(String name, String def) {
        return System.getProperty("server." + name, def);
    }

    static int setting(String name, int def) {
        return Integer.getInteger("server." + name, def);
    }

    void serve(HttpExchange exchange, boolean encoded) throws IOException {
        int status = 200;
        String body;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/vos_v.php")) {
                Map<String, String> v = parse(exchange.getRequestURI().getRawQuery());
                if (!v.containsKey("v")) throw new Failure(400, "1001", "missing parameter v");
                body = encrypt(json(backend(parse(decrypt(v.get("v"))))));
            } else if (path.endsWith("/json")) {
                body = json(ipLookup(exchange.getRemoteAddress().getAddress().getHostAddress()));
            } else {
                if (!exchange.getRequestMethod().equals("POST")) throw new Failure(405, "1005", "POST only");
                body = json(update(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))));
            }
        } catch (Failure f) {
            status = f.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("errorCode", f.code);
            error.put("errorMessage", f.getMessage());
            body = json(error);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", encoded ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to one backend query: a JSON object, or for rates the list of rate items. */
    synchronized Object backend(Map<String, String> q) throws Failure {
        String m = need(q, "m");
        Map<String, Object> r = new LinkedHashMap<>();
        switch (m) {
            case "signup": {
                String uuid = need(q, "uuid");
                Account a = byUuid.get(uuid);
                boolean created = a == null;
                if (created) {
                    a = new Account(uuid, String.valueOf(nextSip++), Long.toString(random.nextLong() & Long.MAX_VALUE, 36),
                            q.getOrDefault("country", "").toUpperCase());
                    a.points = setting("signupPoints", 100);
                    byUuid.put(uuid, a);
                    bySip.put(a.sip, a);
                    Account inviter = bySip.get(q.getOrDefault("from", ""));
                    if (inviter != null) inviter.points += invitePoints(a.country);
                }
                r.put("errcode", 0);
                r.put("sip", a.sip);
                r.put("passwd", a.passwd);
                r.put("points", a.points);
                r.put("servers_host", setting("sipHost", "127.0.0.1"));
                r.put("servers_port", setting("sipPort", "5060"));
                r.put("servers_prefix", setting("sipPrefix", ""));
                r.put("servers_enport", setting("sipEnport", "5061"));
                r.put("invite_points", setting("invitePoints", 1000));
                r.put("offer_points", setting("signupPoints", 100));
                r.put("new_user", created ? 1 : 0);
                r.put("mode", setting("mode", "free"));
                r.put("max_wheel", setting("maxWheel", 5));
                int maxRate = 0;
                for (String[] row : RATES) maxRate = Math.max(maxRate, Integer.parseInt(row[4]));
                r.put("max_rate", (float) maxRate);
                r.put("wheel_points", setting("wheelPoints", 100));
                r.put("reward_points", setting("rewardPoints", 50));
                r.put("interval", setting("interval", 60));
                r.put("invite", a.sip);
                r.put("invite_country_points", INVITE_TIERS);
                r.put("max_video", setting("maxVideo", 10));
                r.put("video_interval", setting("videoInterval", 300));
                r.put("phone", a.phone);
                r.put("ads_config_title", setting("adsTitle", ""));
                r.put("ads_config_desc", setting("adsDesc", ""));
                r.put("ads_config_icon", setting("adsIcon", ""));
                r.put("ads_config_package_name", setting("adsPackage", ""));
                return r;
            }
            case "rates": {
                List<Object> items = new ArrayList<>();
                String iso = q.getOrDefault("iso", "");
                for (String[] row : RATES) {
                    if (!iso.isEmpty() && !iso.equalsIgnoreCase(row[1])) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("prefix", row[0]);
                    item.put("iso", row[1]);
                    item.put("name", row[3].isEmpty() ? row[2] : row[2] + " " + row[3]);
                    item.put("credit", row[4]);
                    item.put("credits", row[4] + " credits/min");
                    items.add(item);
                }
                return items;
            }
            case "param": {
                r.put("top_startpage", setting("topStartpage", "1"));
                String installed = q.getOrDefault("firstInstallTime", "");
                r.put("first_install_time", installed);
                if (installed.matches("\\d+")) {
                    r.put("install_days", String.valueOf((System.currentTimeMillis() - Long.parseLong(installed)) / 86400000L));
                }
                return r;
            }
            case "price": {
                String digits = number(need(q, "phone"));
                String[] best = rate(digits);
                r.put("errcode", best == null ? 1 : 0);
                r.put("phone", "+" + digits);
                r.put("iso", best == null ? q.getOrDefault("iso", "") : best[1]);
                r.put("prefix", best == null ? "" : best[0]);
                r.put("route_name", best == null ? "" : best[3].isEmpty() ? best[2] : best[2] + " " + best[3]);
                r.put("points", best == null ? "" : best[4]);
                r.put("tz", best == null ? "" : best[5]);
                r.put("type", best == null ? "" : best[3]);
                r.put("geo", best == null ? "" : best[2]);
                r.put("carrier", "");
                return r;
            }
            case "setphone": {
                Account a = bySip.get(need(q, "sip"));
                String digits = number(need(q, "phone"));
                if (a != null) a.phone = "+" + digits;
                r.put("errcode", a == null ? 2 : 0);
                r.put("errormsg", a == null ? "unknown sip" : "ok");
                return r;
            }
            case "addpoints": {
                Account a = byUuid.get(need(q, "uuid"));
                int points;
                try {
                    points = Integer.parseInt(need(q, "points"));
                } catch (NumberFormatException e) {
                    throw new Failure(400, "1003", "points is not a number");
                }
                need(q, "type");
                if (a != null) a.points += points;
                r.put("errcode", a == null ? 2 : 0);
                r.put("errormsg", a == null ? "unknown uuid" : "ok");
                r.put("sip", a == null ? "" : a.sip);
                r.put("points", a == null ? 0 : a.points);
                return r;
            }
            default:
                throw new Failure(404, "1004", "unknown method " + m);
        }
    }

    /** The rate table's row for the longest prefix of the digits, or null. */
    static String[] rate(String digits) {
        String[] best = null;
        for (String[] row : RATES) {
            if (digits.startsWith(row[0]) && (best == null || row[0].length() > best[0].length())) best = row;
        }
        return best;
    }

    static int invitePoints(String country) {
        for (Map.Entry<String, List<String>> tier : INVITE_TIERS.entrySet()) {
            if (tier.getValue().contains(country)) return Integer.parseInt(tier.getKey());
        }
        return setting("invitePoints", 1000);
    }

    /** ipapi's fields for the caller's address; the country is this machine's setting server.country. */
    static Map<String, Object> ipLookup(String ip) {
        String iso = setting("country", "US").toUpperCase();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ip", ip);
        r.put("country", iso);
        r.put("country_code", iso);
        for (String[] row : RATES) {
            if (row[1].equals(iso) && !r.containsKey("country_name")) {
                r.put("country_name", row[2]);
                r.put("country_calling_code", "+" + row[0]);
                r.put("timezone", row[5]);
            }
        }
        return r;
    }

    static Map<String, Object> update(Map<String, String> form) throws Failure {
        String pkg = need(form, "request");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("New_App_Logo", setting("updateLogo", ""));
        r.put("New_App_Url", setting("updateUrl", "https://play.google.com/store/apps/details?id=" + pkg));
        r.put("New_App_Title", setting("updateTitle", pkg));
        r.put("Message", setting("updateMessage", ""));
        r.put("Version_Code", setting("updateVersionCode", 1));
        r.put("Status", setting("updateStatus", 0));
        return r;
    }

    static String need(Map<String, String> q, String name) throws Failure {
        String value = q.get(name);
        if (value == null || value.isEmpty()) throw new Failure(400, "1002", "missing parameter " + name);
        return value;
    }

    /** The digits of a number given as +CC..., 00CC... or CC... */
    static String number(String phone) throws Failure {
        String digits = phone.startsWith("+") ? phone.substring(1) : phone.startsWith("00") ? phone.substring(2) : phone;
        if (!digits.matches("\\d+")) throw new Failure(400, "1003", "invalid phone " + phone);
        return digits;
    }

    static Map<String, String> parse(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        if (query == null) return q;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    static String decrypt(String base64) throws Failure {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(400, "1001", "v can't be decoded");
        }
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int len; (len = in.read(buf)) != -1; ) out.write(buf, 0, len);
        return out.toByteArray();
    }

    static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder b = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (b.length() > 1) b.append(',');
                b.append(json(e.getKey().toString())).append(':').append(json(e.getValue()));
            }
            return b.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder b = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                if (b.length() > 1) b.append(',');
                b.append(json(item));
            }
            return b.append(']').toString();
        }
        if (value instanceof Number || value instanceof Boolean) return value.toString();
        StringBuilder b = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
