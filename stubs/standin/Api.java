// Stand-in for the app's servers: the routes of data/routes.json over the JSON files beside it, plus login, SMS, upload and chat.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Answers HTTP calls from JSON files loaded into an in-memory db. http records each call, merges
 * parameters from the query and a JSON, form or multipart body, maps a live bearer token to a
 * user, and takes the route whose literal path segments match most; it then runs that route's act
 * and its then steps, wrapping the data, or a Fail's code and message, in a status_code/msg/data
 * envelope sent as HTTP 200. Route specs read request parameters, record fields and user values
 * through val's prefixes. control's reset reloads the files and clears requests, SMS codes and
 * uploads, but not tokens.
 */
class Api {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();
    static final String FILES = "https://api.ss.staging.example/files/";

    final String dir;
    final List<String> requests = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Object[]> tokens = new HashMap<>();
    final Map<String, Object> refreshTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    Map<String, Object> routes, settings, db;
    StandIn.Socket socket;

    static class Reply {
        final int code;
        final String type;
        final byte[] bytes;

        Reply(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Ctx {
        final Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> user;
        String fileName;
        byte[] file;
        Object newId;
    }

    Api(String dir) {
        this.dir = dir;
        load();
    }

    @SuppressWarnings("unchecked")
    final synchronized void load() {
        db = new HashMap<>();
        File[] list = new File(dir).listFiles((d, n) -> n.endsWith(".json"));
        if (list == null) throw new IllegalStateException("no data in " + new File(dir).getAbsolutePath());
        Arrays.sort(list);
        for (File f : list) {
            try {
                Map<String, Object> m = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Map.class);
                if (f.getName().equals("routes.json")) {
                    routes = (Map<String, Object>) m.get("routes");
                    settings = (Map<String, Object>) m.get("settings");
                } else {
                    db.putAll(m);
                }
            } catch (Exception e) {
                throw new IllegalStateException("bad data file " + f, e);
            }
        }
    }

    synchronized String control(String op, String arg) {
        switch (op) {
            case "requests":
                return GSON.toJson(requests);
            case "reset":
                load();
                requests.clear();
                codes.clear();
                files.clear();
                return "ok";
            case "sms":
                return codes.getOrDefault(arg, "");
            case "expire":
                for (Object[] t : tokens.values()) t[1] = 0L;
                return "ok";
            case "put": {
                int space = arg.indexOf(' ');
                db.put(arg.substring(0, space), GSON.fromJson(arg.substring(space + 1), Object.class));
                return "ok";
            }
            case "patient_message":
                patientMessage(map(GSON.fromJson(arg, Map.class)));
                return "ok";
            default:
                return "unknown " + op;
        }
    }

    synchronized void record(String method, String host, String path, String body) {
        requests.add(method + " " + host + path + (body == null || body.isEmpty() ? "" : " " + body));
    }

    synchronized Reply http(String method, String host, String path, String query, String ctype, String auth, byte[] body, String from) {
        boolean multipart = ctype != null && ctype.startsWith("multipart/");
        String text = multipart ? "[multipart " + body.length + " bytes]" : new String(body, StandardCharsets.UTF_8);
        record(method, host, path + (query == null ? "" : "?" + query), text);
        if (host.equals("ip.example")) return new Reply(200, "text/plain", from.getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("/files/") || path.startsWith("/img/")) {
            byte[] f = files.get(decode(path.substring(7)));
            return new Reply(200, "image/png", f != null ? f : png(path.hashCode(), null));
        }
        Ctx c = new Ctx();
        c.p.putAll(query(query));
        if (multipart) {
            multipart(c, ctype, body);
        } else if (text.trim().startsWith("{")) {
            c.p.putAll(map(GSON.fromJson(text, Map.class)));
        } else if (ctype != null && ctype.contains("x-www-form-urlencoded")) {
            c.p.putAll(query(text));
        }
        c.p.remove("timestamp");
        c.p.remove("platform_type");
        String token = auth == null ? "" : auth.replace("Bearer ", "").trim();
        Object[] t = tokens.get(token);
        if (t != null && (Long) t[1] > System.currentTimeMillis() && t[2] == null) c.user = find(coll("users"), "id", t[0]);
        Map<String, Object> spec = route(method, path, c);
        if (spec == null) {
            System.out.println("[standin] no route for " + method + " " + host + path);
            if (method.equals("GET") && !path.startsWith("/api/")) {
                return new Reply(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + host + "</title></head><body><h3>"
                        + host + path + "</h3><p>页面由本机替身服务提供。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
            return new Reply(404, "text/plain", "no route".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            if ((truth(spec.get("auth")) || truth(spec.get("doctor"))) && c.user == null) {
                if (t != null && t[2] != null) throw new Fail("10002", "您的账号已在其他设备登录，请重新登录");
                throw new Fail("10000", token.isEmpty() ? "请先登录" : "登录已过期");
            }
            if (truth(spec.get("doctor")) && !"2".equals(str(path(c.user, "doctor.status")))) {
                throw new Fail("20010", "您还不是认证医生，请先完成医生认证");
            }
            if (spec.get("deny") instanceof Map) {
                Map<String, Object> deny = map(spec.get("deny"));
                if (!where(Collections.singletonList((Object) c.p), map(deny.get("if")), c, true).isEmpty()) {
                    throw new Fail(str(deny.get("code")), str(deny.get("msg")));
                }
            }
            Object data = act(spec, c);
            if (spec.get("then") instanceof List) {
                for (Object then : (List<?>) spec.get("then")) {
                    Map<String, Object> t2 = map(then);
                    try {
                        if (!t2.containsKey("when") || truth(val(t2.get("when"), c, null))) act(t2, c);
                    } catch (Fail ignored) {
                    }
                }
            }
            env.put("status_code", "200");
            env.put("msg", spec.containsKey("msg") ? spec.get("msg") : "success");
            env.put("data", data);
        } catch (Fail f) {
            env.put("status_code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", null);
        }
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    Map<String, Object> route(String method, String path, Ctx c) {
        String[] segs = path.split("/");
        Map<String, Object> best = null;
        Map<String, String> bestVars = null;
        int bestScore = -1;
        for (Map.Entry<String, Object> e : routes.entrySet()) {
            String[] k = e.getKey().split(" ", 2);
            String[] ps = k.length < 2 ? new String[0] : k[1].split("/");
            if (!k[0].equals(method) || ps.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            int score = 0;
            for (int i = 0; i < ps.length && score >= 0; i++) {
                if (ps[i].startsWith("{")) {
                    vars.put(ps[i].substring(1, ps[i].length() - 1), decode(segs[i]));
                } else if (ps[i].equals(segs[i])) {
                    score++;
                } else {
                    score = -1;
                }
            }
            if (score > bestScore) {
                bestScore = score;
                best = map(e.getValue());
                bestVars = vars;
            }
        }
        if (best != null) c.p.putAll(bestVars);
        return best;
    }

    Object act(Map<String, Object> spec, Ctx c) {
        String act = str(spec.get("act"));
        String from = str(spec.get("from"));
        String id = spec.containsKey("id") ? str(spec.get("id")) : "id";
        switch (act) {
            case "read": {
                Object v = db.get(from);
                if (spec.containsKey("key")) {
                    Map<String, Object> m = map(v);
                    Object k = str(val(spec.get("key"), c, null));
                    v = m.containsKey(k) ? m.get(k) : m.get("default");
                }
                v = copy(v);
                String q = str(val(spec.get("q"), c, null));
                if (!q.isEmpty() && v instanceof List) ((List<?>) v).removeIf(o -> !GSON.toJson(o).contains(q));
                return v;
            }
            case "get": {
                List<Map<String, Object>> rows = where(coll(from), by(spec), c, true);
                if (rows.isEmpty() && spec.containsKey("or")) return deep(spec.get("or"), c, null);
                if (rows.isEmpty()) throw new Fail("20404", "数据不存在");
                if (spec.containsKey("pick")) return copy(rows.subList(0, 1)).get(0).get(str(spec.get("pick")));
                Map<String, Object> row = view(spec, copy(rows.subList(0, 1)), c).get(0);
                return spec.containsKey("reply") ? deep(spec.get("reply"), c, row) : row;
            }
            case "list":
                return list(spec, c);
            case "add": {
                Map<String, Object> rec = new LinkedHashMap<>();
                if (spec.get("fields") instanceof List) {
                    for (Object f : (List<?>) spec.get("fields")) rec.put(str(f), c.p.get(str(f)));
                } else {
                    rec.putAll(c.p);
                }
                Object newId = nextId(coll(from), id);
                if (c.newId == null) c.newId = newId;
                rec.put(id, newId);
                set(rec, map(spec.get("set")), c);
                if (truth(spec.get("append"))) coll(from).add(rec);
                else coll(from).add(0, rec);
                return spec.containsKey("reply") ? deep(spec.get("reply"), c, rec) : copy(rec);
            }
            case "edit": {
                List<Map<String, Object>> rows = where(coll(from), by(spec), c, true);
                if (rows.isEmpty() && truth(spec.get("upsert"))) {
                    Map<String, Object> rec = new LinkedHashMap<>();
                    set(rec, by(spec), c);
                    coll(from).add(0, rec);
                    rows.add(rec);
                }
                if (rows.isEmpty()) throw new Fail("20404", "数据不存在");
                for (Map<String, Object> rec : rows) {
                    if (spec.get("fields") instanceof List) {
                        for (Object f : (List<?>) spec.get("fields")) {
                            if (c.p.containsKey(str(f))) rec.put(str(f), c.p.get(str(f)));
                        }
                    } else {
                        rec.putAll(c.p);
                    }
                    set(rec, map(spec.get("set")), c);
                }
                return spec.containsKey("reply") ? deep(spec.get("reply"), c, rows.get(0)) : copy(rows.get(0));
            }
            case "delete":
                coll(from).removeAll(where(coll(from), by(spec), c, true));
                return spec.containsKey("reply") ? deep(spec.get("reply"), c, null) : new LinkedHashMap<>();
            case "ok":
                return spec.containsKey("reply") ? deep(spec.get("reply"), c, null) : new LinkedHashMap<>();
            default:
                return Special.run(this, act, spec, c);
        }
    }

    Object list(Map<String, Object> spec, Ctx c) {
        String id = spec.containsKey("id") ? str(spec.get("id")) : "id";
        List<Map<String, Object>> rows = where(coll(str(spec.get("from"))), map(spec.get("where")), c, truth(spec.get("strict")));
        String q = str(val(spec.get("q"), c, null));
        if (!q.isEmpty()) {
            rows.removeIf(r -> !GSON.toJson(r).contains(q));
        }
        Object query = val(spec.get("query"), c, null);
        if (query instanceof List) rows.removeIf(r -> !matches(r, (List<?>) query));
        if (spec.containsKey("cursor")) {
            String cur = str(val(spec.get("cursor"), c, null));
            for (int i = 0; i < rows.size(); i++) {
                if (str(rows.get(i).get(id)).equals(cur)) {
                    rows = rows.subList(i + 1, rows.size());
                    break;
                }
            }
        }
        int total = rows.size();
        int page = Math.max(1, num(val(spec.getOrDefault("page", "$page"), c, null), 1));
        int size = num(val(spec.getOrDefault("size", "$page_size"), c, null), 0);
        if (spec.containsKey("cursor")) page = 1;
        if (truth(spec.get("cycle")) && size > 0 && total > 0) page = (page - 1) % ((total + size - 1) / size) + 1;
        if (size > 0) rows = rows.subList(Math.min(total, (page - 1) * size), Math.min(total, page * size));
        List<Map<String, Object>> out = view(spec, copy(rows), c);
        if (!spec.containsKey("wrap")) return out;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(str(spec.get("wrap")), out);
        m.put("total_count", total);
        m.put("total", total);
        m.put("total_pages", size > 0 ? Math.max(1, (total + size - 1) / size) : 1);
        m.put("current_page", page);
        m.put("page", page);
        m.put("last_id", rows.isEmpty() ? 0 : rows.get(rows.size() - 1).get(id));
        set(m, map(spec.get("extra")), c);
        return m;
    }

    // An advanced search's conditions [{field, value, exact, op}]: each is the field equal to (exact) or containing the value, joined in turn by its op.
    static boolean matches(Map<String, Object> row, List<?> query) {
        Boolean hit = null;
        for (Object o : query) {
            Map<String, Object> q = map(o);
            String have = str(path(row, str(q.get("field")))), want = str(q.get("value")), op = str(q.get("op"));
            if (want.isEmpty()) continue;
            boolean m = truth(q.get("exact")) ? have.equals(want) : have.contains(want);
            hit = hit == null ? m != op.equals("not") : op.equals("or") ? hit || m : op.equals("not") ? hit && !m : hit && m;
        }
        return hit == null || hit;
    }

    List<Map<String, Object>> view(Map<String, Object> spec, List<Map<String, Object>> rows, Ctx c) {
        if (spec.get("mark") instanceof List) {
            for (Map<String, Object> row : rows) {
                for (Object o : (List<?>) spec.get("mark")) {
                    Map<String, Object> mk = map(o);
                    Map<String, Object> target = mk.containsKey("at") ? map(path(row, str(mk.get("at")))) : row;
                    if (target == null) continue;
                    List<Map<String, Object>> hit = where(coll(str(mk.get("from"))), map(mk.get("match")), c, true, target);
                    if (mk.containsKey("all")) {
                        List<Object> all = new ArrayList<>();
                        for (Map<String, Object> h : hit) all.add(deep(mk.get("as"), c, h));
                        target.put(str(mk.get("all")), all);
                        continue;
                    }
                    Map<String, Object> s = map(hit.isEmpty() ? mk.get("else") : mk.get("set"));
                    for (Map.Entry<String, Object> e : s.entrySet()) {
                        target.put(e.getKey(), deep(e.getValue(), c, hit.isEmpty() ? null : hit.get(0)));
                    }
                }
            }
        }
        if (spec.get("omit") instanceof List) for (Map<String, Object> row : rows) row.keySet().removeAll((List<?>) spec.get("omit"));
        if (spec.containsKey("pick")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows) out.add(map(row.get(str(spec.get("pick")))));
            return out;
        }
        return rows;
    }

    Map<String, Object> by(Map<String, Object> spec) {
        if (spec.containsKey("by")) return map(spec.get("by"));
        Map<String, Object> m = new HashMap<>();
        m.put(spec.containsKey("id") ? str(spec.get("id")) : "id", "$id");
        return m;
    }

    List<Map<String, Object>> where(List<Object> rows, Map<String, Object> cond, Ctx c, boolean strict) {
        return where(rows, cond, c, strict, null);
    }

    List<Map<String, Object>> where(List<Object> rows, Map<String, Object> cond, Ctx c, boolean strict, Map<String, Object> self) {
        List<Map<String, Object>> out = new ArrayList<>();
        outer:
        for (Object o : rows) {
            Map<String, Object> r = map(o);
            for (Map.Entry<String, Object> e : cond.entrySet()) {
                Object want = val(e.getValue(), c, self);
                boolean blank = want == null || str(want).isEmpty();
                if (blank && (strict || str(e.getValue()).startsWith("@"))) continue outer;
                if (blank || !strict && (str(want).equals("0") || str(want).equals("-1"))) continue;
                List<String> any = new ArrayList<>();
                if (want instanceof List) {
                    for (Object w : (List<?>) want) any.add(str(w));
                } else {
                    any.addAll(Arrays.asList(str(want).split(",")));
                }
                if (!any.contains(str(path(r, e.getKey())))) continue outer;
            }
            out.add(r);
        }
        return out;
    }

    void set(Map<String, Object> rec, Map<String, Object> set, Ctx c) {
        for (Map.Entry<String, Object> e : set.entrySet()) {
            Map<String, Object> at = rec;
            String[] keys = e.getKey().split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(at.get(keys[i]) instanceof Map)) at.put(keys[i], new LinkedHashMap<String, Object>());
                at = map(at.get(keys[i]));
            }
            Object v = deep(e.getValue(), c, rec);
            if (str(e.getValue()).matches("\\+-?\\d+")) v = (long) num(at.get(keys[keys.length - 1]), 0) + Long.parseLong(((String) v).substring(1));
            if (v != null) at.put(keys[keys.length - 1], v);
        }
    }

    Object deep(Object spec, Ctx c, Map<String, Object> rec) {
        if (spec instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(spec).entrySet()) m.put(e.getKey(), deep(e.getValue(), c, rec));
            return m;
        }
        if (spec instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) spec) l.add(deep(o, c, rec));
            return l;
        }
        return val(spec, c, rec);
    }

    // "$p" request parameter, "#f" field of the record at hand, "~p" file URL of a parameter, "@…" a few values of the moment.
    Object val(Object spec, Ctx c, Map<String, Object> rec) {
        if (!(spec instanceof String)) return spec;
        String s = (String) spec;
        if (s.startsWith("$")) return c.p.get(s.substring(1));
        if (s.equals("#")) return copy(rec);
        if (s.startsWith("#")) return rec == null ? null : path(rec, s.substring(1));
        if (s.startsWith("@user.")) return c.user == null ? null : path(c.user, s.substring(6));
        if (s.startsWith("?")) {
            String[] alt = s.substring(1).split("\\|");
            Object v = alt[1 + (str(c.p.get(alt[0])).isEmpty() ? 1 : 0)];
            return str(v).matches("-?\\d+") ? (Object) Long.parseLong(str(v)) : v;
        }
        if (s.startsWith("&")) {
            Object v = c.p.get(s.substring(1));
            return v instanceof String && !((String) v).isEmpty() ? GSON.fromJson((String) v, Object.class) : v;
        }
        if (s.startsWith("~~")) {
            List<Object> urls = new ArrayList<>();
            Object v = val("&" + s.substring(2), c, rec);
            if (v instanceof List) for (Object u : (List<?>) v) urls.add(str(u).startsWith("http") ? u : FILES + u);
            return urls;
        }
        if (s.startsWith("~")) {
            Object v = c.p.get(s.substring(1));
            return v == null || str(v).isEmpty() || str(v).startsWith("http") ? v : FILES + v;
        }
        switch (s) {
            case "@user":
                return c.user == null ? null : c.user.get("id");
            case "@doctor":
                return c.user == null ? null : path(c.user, "doctor.doctor_id");
            case "@now":
                return System.currentTimeMillis() / 1000;
            case "@nowms":
                return System.currentTimeMillis();
            case "@id":
                return c.newId;
            case "@age":
                return str(c.p.get("birthday")).isEmpty() ? null
                        : String.valueOf((System.currentTimeMillis() / 1000 - (long) Double.parseDouble(str(c.p.get("birthday")))) / 31557600L);
            case "@date":
                return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            default:
                return s;
        }
    }

    // ---- socket ----

    synchronized void socketMessage(String userId, String text) {
        record("WS", "inquiry.backend.example", "/api/v1/open?user_id=" + userId, text);
        Map<String, Object> m = map(GSON.fromJson(text, Map.class));
        if (!"doctor_send".equals(m.get("action"))) return;
        if ("follow_up".equals(m.get("msg_type"))) m.put("service_id", Special.sheet(this, m));
        Map<String, Object> msg = Special.storeMessage(this, m.get("doctor_id"), m.get("to_user_id"), "doctor", m);
        Map<String, Object> evt = Special.event(this, "doctor_send", msg);
        evt.put("send_tag", m.get("send_tag"));
        socket.sendTo(userId, envelope(evt));
    }

    void patientMessage(Map<String, Object> m) {
        Map<String, Object> patient = find(coll("patients"), "id", m.get("user_id"));
        Object doctorId = m.containsKey("doctor_id") ? m.get("doctor_id") : patient == null ? null : patient.get("doctor_id");
        Map<String, Object> msg = Special.storeMessage(this, doctorId, m.get("user_id"), "patient", m);
        Map<String, Object> doctor = find(coll("doctors"), "id", doctorId);
        if (socket != null && doctor != null) socket.sendTo(str(doctor.get("user_id")), envelope(Special.event(this, "patient_send", msg)));
    }

    static String envelope(Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("status_code", "200");
        env.put("msg", "success");
        env.put("data", data);
        return GSON.toJson(env);
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    List<Object> coll(String name) {
        Object v = db.get(name);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            db.put(name, v);
        }
        return (List<Object>) v;
    }

    Map<String, Object> find(List<Object> rows, String field, Object value) {
        for (Object o : rows) {
            if (str(map(o).get(field)).equals(str(value))) return map(o);
        }
        return null;
    }

    static long nextId(List<Object> rows, String field) {
        long max = 0;
        for (Object o : rows) max = Math.max(max, num(map(o).get(field), 0));
        return max + 1;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : o == null ? new LinkedHashMap<>() : null;
    }

    static Object path(Map<String, Object> m, String dotted) {
        Object v = m;
        for (String k : dotted.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        return v;
    }

    static boolean truth(Object o) {
        return o != null && (Boolean.TRUE.equals(o) || "1".equals(str(o)) || "true".equals(str(o)));
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static int num(Object o, int dflt) {
        try {
            return (int) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) GSON.fromJson(GSON.toJson(o), o instanceof List ? List.class : o instanceof Map ? Map.class : Object.class);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            else if (!kv.isEmpty()) m.put(decode(kv), "");
        }
        return m;
    }

    static void multipart(Ctx c, String ctype, byte[] body) {
        String boundary = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                c.fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                c.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                c.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // A plain PNG: a colour from the seed, and the given digits drawn large when there are any.
    static byte[] png(int seed, String digits) {
        String[] font = {"75557", "26227", "71747", "71717", "55711", "74717", "74757", "71111", "75757", "75717"};
        int w = digits == null ? 240 : 30 * digits.length() + 20, h = digits == null ? 240 : 60;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int bg = digits == null ? 0x808080 | (seed & 0x7f7f7f) : 0xf2efe6;
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, bg);
        for (int d = 0; digits != null && d < digits.length(); d++) {
            for (int row = 0; row < 5; row++) {
                int bits = font[digits.charAt(d) - '0'].charAt(row) - '0';
                for (int k = 0; k < 3; k++) {
                    if ((bits >> (2 - k) & 1) == 0) continue;
                    for (int x = 12 + d * 30 + k * 7; x < 18 + d * 30 + k * 7; x++) {
                        for (int y = 8 + row * 9; y < 16 + row * 9; y++) img.setRGB(x, y, 0x8b3a2a);
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String pngDataUrl(String digits) {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(0, digits));
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    static void removeWhere(List<Object> rows, String field, Object value) {
        for (Iterator<Object> it = rows.iterator(); it.hasNext(); ) {
            if (str(map(it.next()).get(field)).equals(str(value))) it.remove();
        }
    }
}
