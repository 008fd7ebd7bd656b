// Stand-in for the app's servers: the endpoints whose answer needs code (login, SMS and captcha codes, upload, chat, prescriptions, withdrawal).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.Api.FILES;
import static standin.Api.GSON;
import static standin.Api.copy;
import static standin.Api.map;
import static standin.Api.num;
import static standin.Api.str;

final class Special {
    private Special() {
    }

    static Object run(Api a, String act, Map<String, Object> spec, Api.Ctx c) {
        Map<String, Object> p = c.p;
        switch (act) {
            case "sms_send": {
                Map<String, Object> digits = map(a.settings.get("sms_digits"));
                int n = num(digits.containsKey(str(p.get("type"))) ? digits.get(str(p.get("type"))) : digits.get("default"), 4);
                // The code has n digits (n = 4 gives 1000 + nextInt(9000), so 1000 to 9999) and is
                // only printed to stdout and kept in a.codes under the phone. No text message
                // leaves the process, so a test reads it with lastSmsCode.
                String code = String.valueOf((long) Math.pow(10, n - 1) + a.random.nextInt((int) (9 * Math.pow(10, n - 1))));
                a.codes.put(str(p.get("phone")), code);
                System.out.println("[standin] sms code for " + p.get("phone") + ": " + code);
                return status200();
            }
            case "sms_verify":
                checkSms(a, p.get("phone"), p.get("verification_code"));
                return status200();
            case "captcha": {
                // The captcha code is only printed and stored under the single key "captcha". The
                // image returned is built from the same digits in the process.
                String code = String.valueOf(1000 + a.random.nextInt(9000));
                a.codes.put("captcha", code);
                System.out.println("[standin] captcha code: " + code);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("data", Api.pngDataUrl(code));
                return m;
            }
            case "login": {
                Map<String, Object> user = a.find(a.coll("users"), "phone", p.get("phone"));
                if ("3".equals(str(p.get("login_type")))) {
                    if (user == null) throw new Api.Fail("20007", "账号尚未注册");
                    if (!str(p.get("password")).equals(str(map(a.db.get("passwords")).get(str(p.get("phone")))))) {
                        throw new Api.Fail("20090", "密码错误");
                    }
                } else {
                    checkSms(a, p.get("phone"), p.get("verification_code"));
                    if (user == null) user = register(a, p.get("phone"));
                }
                return login(a, user, true);
            }
            case "refresh": {
                Object uid = a.refreshTokens.remove(str(p.get("refresh_token")));
                Map<String, Object> user = uid == null ? null : a.find(a.coll("users"), "id", uid);
                if (user == null || !str(uid).equals(str(p.get("user_id")))) throw new Api.Fail("10003", "登录已失效，请重新登录");
                return login(a, user, false);
            }
            case "find_pwd": {
                checkSms(a, p.get("phone"), p.get("sms_code"));
                if (!str(p.get("captcha_code")).equals(a.codes.get("captcha"))) throw new Api.Fail("20002", "图形验证码错误");
                if (a.find(a.coll("users"), "phone", p.get("phone")) == null) throw new Api.Fail("20007", "账号尚未注册");
                map(a.db.get("passwords")).put(str(p.get("phone")), str(p.get("reset_password")));
                return new LinkedHashMap<>();
            }
            case "book_list": {
                // type 1 lists a category (author then carries its title), type 2 an author.
                Map<String, Object> s = new LinkedHashMap<>(spec);
                Map<String, Object> w = new LinkedHashMap<>(map(spec.get("where")));
                w.remove("2".equals(str(p.get("type"))) ? "category_id" : "author");
                s.put("where", w);
                return a.list(s, c);
            }
            case "third_login": {
                Map<String, Object> bind = a.find(a.coll("third_binds"), "unionid", p.get("unionid"));
                if (bind == null) throw new Api.Fail("20005", "请先绑定手机号");
                return login(a, a.find(a.coll("users"), "id", bind.get("user_id")), true);
            }
            case "bind_phone": {
                if (num(p.get("need_verify"), 1) != 0) checkSms(a, p.get("phone"), p.get("sms_code"));
                Map<String, Object> user = a.find(a.coll("users"), "phone", p.get("phone"));
                if (user == null) user = register(a, p.get("phone"));
                bind(a, user, p.get("type"), p);
                return login(a, user, true);
            }
            case "bind_three": {
                bind(a, c.user, p.get("login_type"), p);
                return login(a, c.user, false);
            }
            case "unbind_three": {
                Api.removeWhere(a.coll("third_binds"), "key", c.user.get("id") + ":" + p.get("type"));
                c.user.put(p.get("type") + "_bind", null);
                return login(a, c.user, false);
            }
            case "update_phone": {
                checkSms(a, p.get("phone"), p.get("verification_code"));
                if (a.find(a.coll("users"), "phone", p.get("phone")) != null) throw new Api.Fail("20006", "此手机号已存在！");
                Map<String, Object> pw = map(a.db.get("passwords"));
                Object old = pw.remove(str(c.user.get("phone")));
                if (old != null) pw.put(str(p.get("phone")), old);
                c.user.put("phone", p.get("phone"));
                return copy(c.user);
            }
            case "phone_exists": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("is_have", a.find(a.coll("users"), "phone", p.get("phone")) != null);
                return m;
            }
            case "log_off": {
                a.coll("users").remove(c.user);
                a.tokens.values().removeIf(t -> str(t[0]).equals(str(c.user.get("id"))));
                return new LinkedHashMap<>();
            }
            case "upload": {
                String path = p.get("work_path") + "/" + p.get("file_name");
                // The uploaded file is only kept in the in-memory a.files map under
                // work_path/file_name. The returned url points back at FILES.
                a.files.put(path, c.file);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("path", path);
                m.put("url", FILES + path);
                return m;
            }
            case "prescription_list": {
                // 未购药 (status 1) and 已购药 (status 2), as the app tells them: an order status of 1 to 4 is bought.
                List<Object> ids = new ArrayList<>();
                for (Object o : a.coll(str(spec.get("from")))) {
                    int order = num(Api.path(map(o), "list.order_status"), 0);
                    if ((order >= 1 && order <= 4) == "2".equals(str(p.get("status")))) ids.add(map(o).get("id"));
                }
                Map<String, Object> s = new LinkedHashMap<>(spec);
                Map<String, Object> w = new LinkedHashMap<>(map(spec.get("where")));
                if (num(p.get("status"), 0) > 0) w.put("id", ids);
                s.put("where", w);
                return a.list(s, c);
            }
            case "circle_list": {
                // 按热度: most answers first; 按时间: newest first; 仅看我: the user's own.
                String key = "answer_count".equals(str(p.get("order_type"))) ? "answer_count" : "question_id";
                a.coll(str(spec.get("from"))).sort((x, y) -> num(map(y).get(key), 0) - num(map(x).get(key), 0));
                Map<String, Object> s = new LinkedHashMap<>(spec);
                Map<String, Object> where = new LinkedHashMap<>(map(spec.get("where")));
                if ("only_self".equals(str(p.get("order_type")))) where.put("user_id", "@user");
                s.put("where", where);
                return a.list(s, c);
            }
            case "baike_list": {
                List<Object> out = new ArrayList<>();
                boolean vip = c.user != null && num(Api.path(c.user, "vip.level"), 0) > 0;
                int left = c.user == null ? 0 : num(c.user.get("query_times"), 0);
                for (Object o : a.coll("baike_words")) {
                    Map<String, Object> w = copy(map(o));
                    if (!str(w.get("keyword")).equals(str(p.get("keyword")))) continue;
                    w.put("times", vip ? -1 : left);
                    w.put("is_vip", vip ? 1 : 0);
                    w.put("permission", vip || left > 0);
                    w.put("loaded", false);
                    if (!vip && left <= 0) w.put("content", "");
                    out.add(w);
                }
                return out;
            }
            case "baike_info": {
                boolean vip = c.user != null && num(Api.path(c.user, "vip.level"), 0) > 0;
                if (!vip) {
                    int left = c.user == null ? 0 : num(c.user.get("query_times"), 0);
                    if (left <= 0) throw new Api.Fail("20020", "您的试用权益已用尽，请开通会员");
                    c.user.put("query_times", left - 1);
                }
                for (Object o : a.coll("baike_words")) {
                    Map<String, Object> w = map(o);
                    if (str(w.get("keyword")).equals(str(p.get("keyword"))) && str(w.get("dictionary_id")).equals(str(p.get("dictionary_id")))) return copy(w);
                }
                return new LinkedHashMap<>();
            }
            case "drug_search": {
                String kw = str(p.get("keyword"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("have", matching(a.coll("drugs"), kw, null));
                m.put("prescriptions", matching(a.coll("formulas"), kw, null));
                m.put("self_prescriptions", matching(a.coll("self_prescriptions"), kw, p.get("doctor_id")));
                return m;
            }
            case "drug_names": {
                List<Object> out = new ArrayList<>();
                for (String n : str(p.get("names")).split(",")) {
                    Map<String, Object> d = a.find(a.coll("drugs"), "name", n.trim());
                    Map<String, Object> e = d == null ? new LinkedHashMap<>() : copy(d);
                    e.put("name", n.trim());
                    e.put("is_have", d != null && Api.truth(d.get("stock")));
                    e.put("replace", (d == null || !Api.truth(d.get("stock"))) && map(a.db.get("drug_replacements")).containsKey(n.trim()));
                    e.put("quantity", "");
                    out.add(e);
                }
                return out;
            }
            case "drug_check":
                return drugCheck(a, p);
            case "chat_history":
                return history(a, p);
            case "chat_list":
                return chats(a, p);
            case "prescribe":
                return prescribe(a, c);
            case "withdraw": {
                checkSms(a, c.user.get("phone"), p.get("verification_code"));
                Map<String, Object> income = a.find(a.coll("incomes"), "doctor_id", p.get("doctor_id"));
                double amount = Double.parseDouble(str(p.get("amount")));
                double can = Double.parseDouble(str(income.get("can_withdrawal")));
                // A withdrawal moves no money. It only lowers the stored can_withdrawal and
                // balance strings and puts a pending bill at the head of bills.
                if (amount < 10 || amount > can) throw new Api.Fail("20030", "可提现金额不足");
                income.put("can_withdrawal", String.format("%.2f", can - amount));
                income.put("balance", String.format("%.2f", Double.parseDouble(str(income.get("balance"))) - amount));
                Map<String, Object> bill = new LinkedHashMap<>();
                bill.put("id", Api.nextId(a.coll("bills"), "id"));
                bill.put("doctor_id", p.get("doctor_id"));
                bill.put("out_trade_no", "W" + System.currentTimeMillis());
                bill.put("price", -amount);
                bill.put("username", p.get("account"));
                bill.put("created_at", System.currentTimeMillis() / 1000);
                bill.put("type", "withdrawal");
                bill.put("type2", 2);
                bill.put("status", 0);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("remark", "提现至支付宝 " + str(p.get("account")));
                info.put("status", 0);
                bill.put("withdraw_info", info);
                a.coll("bills").add(0, bill);
                return new LinkedHashMap<>();
            }
            default:
                throw new IllegalStateException("unknown act " + act);
        }
    }

    static Map<String, Object> status200() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", 200);
        return m;
    }

    static void checkSms(Api a, Object phone, Object code) {
        String want = a.codes.get(str(phone));
        if (want == null || !want.equals(str(code))) throw new Api.Fail("20001", "短信验证失败");
    }

    static Map<String, Object> register(Api a, Object phone) {
        Map<String, Object> user = copy(map(a.settings.get("new_user")));
        long id = Api.nextId(a.coll("users"), "id");
        user.put("id", id);
        user.put("user_id", id);
        user.put("phone", str(phone));
        user.put("nickname", "用户" + str(phone).substring(Math.max(0, str(phone).length() - 4)));
        a.coll("users").add(user);
        return user;
    }

    static void bind(Api a, Map<String, Object> user, Object type, Map<String, Object> p) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("key", user.get("id") + ":" + type);
        b.put("user_id", user.get("id"));
        b.put("type", type);
        b.put("unionid", p.get("unionid"));
        b.put("openid", p.get("openid"));
        b.put("nickname", p.get("nickname"));
        Api.removeWhere(a.coll("third_binds"), "key", b.get("key"));
        a.coll("third_binds").add(b);
        Map<String, Object> shown = new LinkedHashMap<>();
        shown.put("nickname", p.get("nickname") == null ? user.get("nickname") : p.get("nickname"));
        user.put(type + "_bind", shown);
    }

    // A fresh login ends the user's other sessions (they then get 10002); a refresh or a binding keeps them.
    static Map<String, Object> login(Api a, Map<String, Object> user, boolean fresh) {
        if (fresh) {
            for (Object[] t : a.tokens.values()) if (str(t[0]).equals(str(user.get("id")))) t[2] = "superseded";
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        long ttl = (long) num(a.settings.get("token_ttl_seconds"), 86400) * 1000;
        a.tokens.put(access, new Object[]{user.get("id"), System.currentTimeMillis() + ttl, null});
        a.refreshTokens.put(refresh, user.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", user.get("id"));
        m.put("access_token", access);
        m.put("refresh_token", refresh);
        m.put("is_set_label", user.get("is_set_label"));
        m.put("doctor", copy(user.get("doctor")));
        return m;
    }

    static List<Object> matching(List<Object> rows, String kw, Object doctorId) {
        List<Object> out = new ArrayList<>();
        for (Object o : rows) {
            Map<String, Object> r = map(o);
            if (str(r.get("name")).contains(kw) && (doctorId == null || str(r.get("doctor_id")).equals(str(doctorId)))) out.add(copy(r));
        }
        return out;
    }

    // Checks in the app's order: stock (-1), incompatible pairs (-2), overdose (-3), non-standard (-5), special usage (-4); "ignore" lists those confirmed.
    static Object drugCheck(Api a, Map<String, Object> p) {
        List<?> drugs = GSON.fromJson(str(p.get("content")).isEmpty() ? "[]" : str(p.get("content")), List.class);
        List<String> ignore = java.util.Arrays.asList(str(p.get("ignore")).split(","));
        List<Object> shortage = new ArrayList<>(), pairs = new ArrayList<>(), over = new ArrayList<>(), nonstd = new ArrayList<>(), usage = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : drugs) names.add(str(map(o).get("name")));
        for (Object o : drugs) {
            Map<String, Object> d = map(o);
            Map<String, Object> known = a.find(a.coll("drugs"), "name", d.get("name"));
            if (known == null || !Api.truth(known.get("stock"))) shortage.add(item("name", d.get("name"), null, null));
            if (known == null) continue;
            if (Double.parseDouble(str(d.get("count")).isEmpty() ? "0" : str(d.get("count"))) > num(known.get("max_count"), 999)) {
                over.add(item("name", d.get("name"), "max_count", str(known.get("max_count"))));
            }
            if (num(known.get("standard_type"), 1) != 1) nonstd.add(item("name", d.get("name"), null, null));
            if (!str(known.get("usage")).isEmpty() && str(d.get("usage")).isEmpty()) usage.add(item("name", d.get("name"), "usage", known.get("usage")));
        }
        for (Object o : a.coll("incompatible")) {
            List<?> pair = (List<?>) o;
            if (names.contains(str(pair.get(0))) && names.contains(str(pair.get(1)))) {
                Map<String, Object> m = item("name", pair.get(0), "taboo_name", pair.get(1));
                m.put("role", "十八反");
                m.put("role_name", "相反");
                pairs.add(m);
            }
        }
        Object[][] order = {{-1, shortage, "1"}, {-2, pairs, "2"}, {-3, over, "3"}, {-5, nonstd, "5"}, {-4, usage, "4"}};
        for (Object[] step : order) {
            if (!((List<?>) step[1]).isEmpty() && (step[2].equals("1") || !ignore.contains(step[2]))) return check((Integer) step[0], step[1]);
        }
        return check(1, new ArrayList<>());
    }

    static Map<String, Object> item(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        if (k2 != null) m.put(k2, v2);
        return m;
    }

    static Map<String, Object> check(int type, Object info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("info", GSON.toJson(info));
        return m;
    }

    // ---- chat ----

    static Map<String, Object> storeMessage(Api a, Object doctorId, Object userId, String from, Map<String, Object> m) {
        String type = m.containsKey("msg_type") ? str(m.get("msg_type")) : "text";
        String body = str(m.get("msg_body"));
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("message_id", Api.nextId(a.coll("chat_messages"), "message_id"));
        msg.put("user_id", num(userId, 0));
        msg.put("doctor_id", num(doctorId, 0));
        msg.put("service_id", num(m.containsKey("service_id") ? m.get("service_id") : m.get("survey_id"), 0));
        msg.put("is_read", 0);
        msg.put("message_type", type);
        msg.put("content", (type.equals("img") || type.equals("voice")) && !body.startsWith("http") ? FILES + body : body);
        msg.put("send_from", from);
        msg.put("length", num(m.get("msg_len"), 0));
        msg.put("created_time", System.currentTimeMillis() / 1000);
        a.coll("chat_messages").add(msg);
        return msg;
    }

    // A follow-up sheet sent in the chat: a new sheet for the patient, not yet written, that the message refers to.
    static Object sheet(Api a, Map<String, Object> m) {
        Map<String, Object> archive = a.find(a.coll("archives"), "user_id", m.get("to_user_id"));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", Api.nextId(a.coll("sheets"), "id"));
        s.put("doctor_id", m.get("doctor_id"));
        s.put("user_id", m.get("to_user_id"));
        for (String k : new String[]{"archive_id", "name", "sex", "age"}) s.put(k, archive == null ? null : archive.get(k));
        s.put("body_feeling", "");
        s.put("write", false);
        s.put("updated_at", System.currentTimeMillis() / 1000);
        a.coll("sheets").add(0, s);
        return s.get("id");
    }

    static Map<String, Object> event(Api a, String action, Map<String, Object> msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg_id", str(msg.get("message_id")));
        m.put("msg_time", msg.get("created_time"));
        m.put("msg_type", msg.get("message_type"));
        m.put("msg_body", msg.get("content"));
        m.put("msg_len", msg.get("length"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("action", action);
        e.put("service_id", msg.get("service_id"));
        e.put("message", m);
        e.put("user", copy(a.find(a.coll("patients"), "id", msg.get("user_id"))));
        e.put("doctor", copy(a.find(a.coll("doctors"), "id", msg.get("doctor_id"))));
        return e;
    }

    static List<Map<String, Object>> conversation(Api a, Object doctorId, Object userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : a.coll("chat_messages")) {
            Map<String, Object> r = map(o);
            if (str(r.get("doctor_id")).equals(str(doctorId)) && (userId == null || str(r.get("user_id")).equals(str(userId)))) rows.add(r);
        }
        rows.sort((x, y) -> Long.compare(num(y.get("message_id"), 0), num(x.get("message_id"), 0)));
        return rows;
    }

    static Object history(Api a, Map<String, Object> p) {
        List<Map<String, Object>> all = conversation(a, p.get("doctor_id"), p.get("user_id"));
        long before = num(p.get("msg_id"), -1);
        int size = num(p.get("size"), 10);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if ((before <= 0 || num(r.get("message_id"), 0) < before) && page.size() < size) page.add(r);
        }
        Map<String, Object> patient = a.find(a.coll("patients"), "id", p.get("user_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("min_msg_id", all.isEmpty() ? 0 : all.get(all.size() - 1).get("message_id"));
        m.put("doctor", copy(a.find(a.coll("doctors"), "id", p.get("doctor_id"))));
        m.put("status", patient == null ? null : copy(patient.get("chat_status")));
        m.put("user", copy(patient));
        m.put("messages", copy(page));
        return m;
    }

    static Object chats(Api a, Map<String, Object> p) {
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Map<String, Object> r : conversation(a, p.get("doctor_id"), null)) {
            String u = str(r.get("user_id"));
            last.putIfAbsent(u, r);
            if (num(r.get("is_read"), 0) == 0 && "patient".equals(r.get("send_from"))) unread.merge(u, 1, Integer::sum);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
            Map<String, Object> patient = a.find(a.coll("patients"), "id", e.getKey());
            Map<String, Object> m = copy(e.getValue());
            m.put("order_id", patient == null ? 0 : patient.get("order_id"));
            m.put("un_read_count", unread.getOrDefault(e.getKey(), 0));
            m.put("status", patient == null ? null : copy(patient.get("chat_status")));
            m.put("user", copy(patient));
            total += unread.getOrDefault(e.getKey(), 0);
            items.add(m);
        }
        int page = Math.max(1, num(p.get("page"), 1)), size = num(p.get("page_size"), 50);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("total_pages", Math.max(1, (items.size() + size - 1) / size));
        out.put("total_unread_count", total);
        out.put("messages", items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size)));
        return out;
    }

    // ---- prescriptions: one record keeps the four shapes the app reads it in ----

    static Object prescribe(Api a, Api.Ctx c) {
        Map<String, Object> p = c.p;
        Map<String, Object> patient = map(GSON.fromJson(str(p.get("patient")).isEmpty() ? "{}" : str(p.get("patient")), Map.class));
        List<?> drugs = GSON.fromJson(str(p.get("content")).isEmpty() ? "[]" : str(p.get("content")), List.class);
        long id = Api.nextId(a.coll("prescriptions"), "id");
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> type = typeOf(a, p.get("provider_id"));
        Map<String, Object> provider = null;
        for (Object pr : type == null ? new ArrayList<>() : (List<?>) type.get("providers")) {
            if (str(map(pr).get("provider_id")).equals(str(p.get("provider_id")))) provider = map(pr);
        }
        String typeName = type == null ? "中药饮片" : str(type.get("name"));
        StringBuilder names = new StringBuilder();
        for (Object d : drugs) names.append(names.length() == 0 ? "" : "、").append(str(map(d).get("name")));

        Map<String, Object> list = new LinkedHashMap<>();
        list.put("prescription_id", id);
        list.put("name", patient.get("name"));
        list.put("sex", patient.get("sex"));
        list.put("sexString", num(patient.get("sex"), 0) == 1 ? "男" : "女");
        list.put("age", patient.get("age"));
        list.put("diseases", patient.get("diseases"));
        list.put("symptons", patient.get("symptons"));
        list.put("content", str(p.get("content")));
        list.put("prescription_type_str", typeName);
        list.put("order_status", 0);
        list.put("orderStatusString", "待支付");
        list.put("diagnosis_price", p.get("diagnosis_price"));
        list.put("total_count", num(p.get("total_count"), 0));
        list.put("totalCountString", "共" + str(p.get("total_count")) + "剂");
        list.put("created_at", now);

        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("doctor_name", c.user == null ? "" : str(Api.path(c.user, "doctor.name")));
        inner.put("created_at", String.valueOf(now));
        inner.put("doctor_id", num(p.get("doctor_id"), 0));
        inner.put("provider_id", num(p.get("provider_id"), 0));
        inner.put("show_type", num(p.get("show_type"), 0));
        inner.put("prescription_id", id);
        inner.put("prescription_type_str", typeName);
        inner.put("content", str(p.get("content")));
        inner.put("total_count", num(p.get("total_count"), 0));
        inner.put("usage", num(p.get("usage"), 0));
        inner.put("once", num(p.get("once"), 0));
        inner.put("one_day_count", num(p.get("one_day_count"), 0));
        inner.put("advice", p.get("advice"));
        inner.put("packing", p.get("packing"));
        inner.put("name", provider == null ? "" : provider.get("name"));
        inner.put("diagnosis_price", num(p.get("diagnosis_price"), 0));
        inner.put("service_price", num(p.get("service_price"), 0));
        inner.put("drug_price", 0);
        inner.put("drug_base_price", 0);
        Map<String, Object> detail = new LinkedHashMap<>(list);
        detail.put("doctor_id", num(p.get("doctor_id"), 0));
        detail.put("experience", p.get("experience"));
        List<Object> photos = new ArrayList<>();
        for (Object ph : patient.get("photos") == null ? new ArrayList<>() : GSON.fromJson(str(patient.get("photos")), List.class)) {
            photos.add(str(ph).startsWith("http") ? ph : FILES + ph);
        }
        detail.put("photos", photos);
        detail.put("prescription", inner);
        detail.put("created_at", now * 1000);

        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"sub", "once", "usage", "advice", "packing", "show_type", "experience", "provider_id", "total_count",
                "one_day_count", "service_price", "diagnosis_price", "prescription_type_id"}) {
            info.put(k, p.get(k));
        }
        info.put("prescription_type", p.get("prescription_type_id"));
        Map<String, Object> contentX = new LinkedHashMap<>();
        contentX.put("patient", str(p.get("patient")));
        contentX.put("prescriptions_info", info);
        contentX.put("content", drugs);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("user_id", num(p.get("user_id"), 0));
        data.put("doctor_id", num(p.get("doctor_id"), 0));
        data.put("content", contentX);
        data.put("created_at", String.valueOf(now));
        data.put("created_at_stamp", now);

        Map<String, Object> hist = new LinkedHashMap<>();
        hist.put("id", id);
        hist.put("patient", patient);
        hist.put("prescription_type_str", typeName);
        hist.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now * 1000)));
        hist.put("content", drugs);
        hist.put("drug_names", names.toString());

        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", id);
        rec.put("doctor_id", num(p.get("doctor_id"), 0));
        rec.put("user_id", num(p.get("user_id"), 0));
        rec.put("list", list);
        rec.put("detail", detail);
        rec.put("data", data);
        rec.put("history", hist);
        a.coll("prescriptions").add(0, rec);
        return copy(list);
    }

    static Map<String, Object> typeOf(Api a, Object providerId) {
        for (Object t : a.coll("drug_types")) {
            for (Object pr : (List<?>) map(t).get("providers")) {
                if (str(map(pr).get("provider_id")).equals(str(providerId))) return map(t);
            }
        }
        return null;
    }
}
