/*
 * A small replacement of the CRM server, written for this project from the app's calls: it serves the app's
 * endpoints on loopback from one data file. This class answers the account, filter, report, list, message and
 * purchase endpoints; every figure is computed from the data set (CrmData) for the asked period and filter.
 */
package com.crm.qpcrm.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.stubserver.CrmData.Account;
import com.crm.qpcrm.stubserver.CrmData.Brand;
import com.crm.qpcrm.stubserver.CrmData.Customer;
import com.crm.qpcrm.stubserver.CrmData.Goods;
import com.crm.qpcrm.stubserver.CrmData.Order;
import com.crm.qpcrm.stubserver.CrmData.Purchase;
import com.crm.qpcrm.stubserver.CrmData.Region;
import com.crm.qpcrm.stubserver.CrmData.Team;
import com.crm.qpcrm.stubserver.CrmData.Win;
import com.crm.qpcrm.stubserver.CrmServer.Req;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToDoubleFunction;

class CrmApi {

    // ---------------------------------------------------------------- helpers

    static CrmData d() {
        return CrmServer.data;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject ok(Object data) {
        return obj("status", 1, "msg", "", "data", data);
    }

    static JSONObject fail(String msg) {
        return fail(0, msg);
    }

    static JSONObject fail(int status, String msg) {
        return obj("status", status, "msg", msg);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String pct(double part, double whole) {
        return String.format(Locale.US, "%.2f%%", whole == 0 ? 0 : part * 100 / whole);
    }

    static String growth(double cur, double prev) {
        return prev == 0 ? (cur == 0 ? "0.00%" : "100.00%") : pct(cur - prev, prev);
    }

    static String url(String rel) {
        return rel == null || rel.isEmpty() || rel.startsWith("http") ? rel : CrmServer.base + "files/" + rel;
    }

    static String time(java.time.LocalDateTime t) {
        return t.format(CrmData.MINUTE);
    }

    /** The user: userId param (current or branch account), else the account of the appToken header. */
    static Account me(Req r) {
        Account a = d().account(r.num("userId"));
        if (a == null) {
            Integer id = d().tokens.get(r.header("appToken"));
            a = id == null ? null : d().account(id);
        }
        return a == null || a.deleted ? null : a;
    }

    static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The period asked for: startTime/endTime if both given, else the period code, else the screen's default. */
    static Win window(Req r, String def) {
        Win w = CrmData.period(r.get("type"));
        LocalDate s = day(r.get("startTime"));
        LocalDate e = day(r.get("endTime"));
        if (s != null && e != null && !e.isBefore(s)) {
            w = new Win(s, e, w == null ? "" : w.type);
        }
        return w != null ? w : CrmData.period(def);
    }

    static String title(Win w) {
        for (CrmData.Named p : d().periods) {
            if (p.timeType.equals(w.type)) {
                return p.title;
            }
        }
        return w.from.format(CrmData.DAY) + "至" + w.to.format(CrmData.DAY);
    }

    static JSONArray dateConfig(Win w) {
        JSONArray a = new JSONArray();
        for (CrmData.Named p : d().periods) {
            Win pw = CrmData.period(p.timeType);
            a.add(obj("title", p.title, "timeType", p.timeType, "startTime", pw.from.format(CrmData.DAY),
                    "endTime", pw.to.format(CrmData.DAY), "isSelected", p.timeType.equals(w.type) ? 1 : 0));
        }
        return a;
    }

    /** A report's data object started with its title and date config. */
    static JSONObject head(String titleKey, Win w) {
        return obj(titleKey, title(w), "dateConfig", dateConfig(w));
    }

    static JSONObject page(JSONObject data, String key, List<?> rows, Req r, String pageKey, int defSize) {
        int size = r.num("pageSize") > 0 ? r.num("pageSize") : defSize;
        int page = Math.max(1, r.num(pageKey));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        data.put(key, new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size),
                Math.min(rows.size(), page * size))));
        if (pageKey.equals("currentPageNo")) {
            data.put("total_page", pages);
        } else {
            data.put("currentPage", page);
            data.put("totalPage", pages);
        }
        return data;
    }

    /** Customers of the user narrowed by the regionId/teamId/sellerId filter. */
    static List<Customer> scope(Account me, Req r) {
        return scope(me, r.num("regionId"), r.num("teamId"), r.num("sellerId"));
    }

    static List<Customer> scope(Account me, int regionId, int teamId, int sellerId) {
        List<Customer> list = new ArrayList<>();
        for (Customer c : d().customersOf(me)) {
            if ((regionId <= 0 || c.province.id == regionId || c.city.id == regionId || c.districtId == regionId)
                    && (teamId <= 0 || c.teamId == teamId) && (sellerId <= 0 || c.sellerId == sellerId)) {
                list.add(c);
            }
        }
        return list;
    }

    static List<Order> orders(Collection<Customer> cs, Win w) {
        List<Order> list = new ArrayList<>();
        for (Order o : d().orders) {
            if (cs.contains(o.customer) && (w == null || w.has(o.at))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((Order o) -> o.at).reversed());
        return list;
    }

    static double sum(List<Order> os) {
        double s = 0;
        for (Order o : os) {
            s += o.realAmount();
        }
        return s;
    }

    static Set<Customer> buyers(List<Order> os) {
        Set<Customer> s = new HashSet<>();
        for (Order o : os) {
            s.add(o.customer);
        }
        return s;
    }

    static List<Customer> registeredIn(Collection<Customer> cs, Win w) {
        List<Customer> l = new ArrayList<>();
        for (Customer c : cs) {
            if (w.has(c.regAt)) {
                l.add(c);
            }
        }
        return l;
    }

    static List<Customer> registeredBy(Collection<Customer> cs, Win w) {
        List<Customer> l = new ArrayList<>();
        for (Customer c : cs) {
            if (!c.regAt.toLocalDate().isAfter(w.to)) {
                l.add(c);
            }
        }
        return l;
    }

    /** Active = ordered in the 30 days up to the window's end (or today); zombie = registered but not active. */
    static Set<Customer> active(Collection<Customer> cs, Win w) {
        return buyers(orders(registeredBy(cs, w), lastDays(w)));
    }

    /** The window's last 30 days, up to today: an active customer has bought in them. */
    static Win lastDays(Win w) {
        LocalDate end = w.to.isAfter(LocalDate.now()) ? LocalDate.now() : w.to;
        return new Win(end.minusDays(29), end, "");
    }

    /** Order lines grouped by a key (brand or goods id): amount, quantity, buyers. */
    static final class Agg {
        final int id;
        double amount;
        int qty;
        final Set<Customer> buyers = new HashSet<>();

        Agg(int id) {
            this.id = id;
        }
    }

    static List<Agg> lines(List<Order> os, boolean byBrand, int brandId) {
        Map<Integer, Agg> m = new LinkedHashMap<>();
        for (Order o : os) {
            for (int[] it : o.items) {
                Goods g = d().goods(it[0]);
                if (brandId > 0 && g.brandId != brandId) {
                    continue;
                }
                Agg a = m.computeIfAbsent(byBrand ? g.brandId : g.id, Agg::new);
                a.amount += g.price * it[1];
                a.qty += it[1];
                a.buyers.add(o.customer);
            }
        }
        List<Agg> l = new ArrayList<>(m.values());
        l.sort((a, b) -> Double.compare(b.amount, a.amount));
        return l;
    }

    static List<Win> buckets(Win w) {
        List<Win> l = new ArrayList<>();
        if (w.days() <= 31) {
            for (LocalDate x = w.from; !x.isAfter(w.to); x = x.plusDays(1)) {
                l.add(new Win(x, x, ""));
            }
        } else {
            for (LocalDate x = w.from; !x.isAfter(w.to); ) {
                LocalDate e = x.withDayOfMonth(x.lengthOfMonth());
                e = e.isAfter(w.to) ? w.to : e;
                l.add(new Win(x, e, ""));
                x = e.plusDays(1);
            }
        }
        return l;
    }

    static String label(Win b) {
        return b.from.format(DateTimeFormatter.ofPattern(b.days() == 1 ? "MM-dd" : "yyyy-MM"));
    }

    static Win before(Win b) {
        return b.days() == 1 ? new Win(b.from.minusDays(1), b.from.minusDays(1), "")
                : new Win(b.from.minusMonths(1).withDayOfMonth(1), b.from.minusDays(1), "");
    }

    static Win yearBefore(Win b) {
        return new Win(b.from.minusYears(1), b.to.minusYears(1), "");
    }

    /** A detail series {date, data, target, growthRate, reachRate} for team and salesman reports. */
    static JSONArray series(Win w, ToDoubleFunction<Win> f, double monthlyTarget, boolean amount) {
        JSONArray a = new JSONArray();
        for (Win b : buckets(w)) {
            double v = f.applyAsDouble(b);
            double t = Math.round(monthlyTarget * b.months() * 100) / 100.0;
            a.add(obj("date", label(b), "data", amount ? money(v) : String.valueOf((long) v),
                    "target", amount || t != Math.rint(t) ? money(t) : String.valueOf((long) t),
                    "growthRate", growth(v, f.applyAsDouble(before(b))), "reachRate", pct(v, t)));
        }
        return a;
    }

    static JSONArray payment(List<Order> os) {
        JSONArray a = new JSONArray();
        double all = sum(os);
        for (CrmData.Named p : d().payTypes) {
            double s = 0;
            for (Order o : os) {
                s += o.payType.equals(p.code) ? o.realAmount() : 0;
            }
            a.add(obj("name", p.name, "value", pct(s, all)));
        }
        return a;
    }

    static JSONArray goodsRows(Order o, String image, String title, String amount, String qty) {
        JSONArray a = new JSONArray();
        for (int[] it : o.items) {
            Goods g = d().goods(it[0]);
            a.add(obj(image, url(g.image), title, g.title, amount, money(g.price * it[1]), qty, String.valueOf(it[1])));
        }
        return a;
    }

    static String statusLabel(Order o) {
        return d().orderStatus.get(String.valueOf(o.status));
    }

    // ---------------------------------------------------------------- account (server.md §1)

    static Object login(Req r, Account ignored) {
        for (Account a : d().accounts) {
            if (a.loginName.equals(r.get("loginName")) || a.cellphone.equals(r.get("loginName"))) {
                if (a.deleted) {
                    return fail("该账号已注销");
                }
                if (!a.password.equals(r.p.get("loginPwd"))) {
                    return fail("账号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                d().tokens.put(token, a.id);
                return ok(obj("info", obj("id", String.valueOf(a.id), "cellphone", a.cellphone, "truename", a.truename,
                        "email", a.email, "userLevelId", a.userLevelId, "appToken", token, "storeId", a.storeId,
                        "roleType", a.roleType)));
            }
        }
        return fail("账号或密码错误");
    }

    static Object personal(Req r, Account me) {
        Account agent = d().account(me.agentId);
        Win w = CrmData.period("month");
        List<Customer> cs = registeredBy(d().customersOf(me), w);
        List<Order> os = orders(cs, w);
        int trading = buyers(os).size();
        int active = active(cs, w).size();
        boolean branches = false;
        for (Account a : d().accounts) {
            branches |= a.parentId == me.id && !a.deleted;
        }
        CrmData.Target t = d().target(me, 0, 0);
        return ok(obj("agentInfo", obj("companyName", agent.companyName, "logo", url(agent.logo)),
                "reach", obj("numberOfRegisteredCustomers", cs.size(), "numberOfTransactions", trading,
                        "activeCustomers", active, "salesVolume", money(sum(os))),
                "reachRate", obj("registrationRate", pct(registeredIn(cs, w).size(), t.registerUsers),
                        "transactionRate", pct(trading, cs.size()), "activeReach", pct(active, cs.size())),
                "telephone", agent.telephone, "isSwitchable", branches ? 1 : 0));
    }

    static Object verify(Req r, Account me) {
        return ok(obj("url", url(d().verifyUrl)));
    }

    static Object branchs(Req r, Account me) {
        JSONArray a = new JSONArray();
        for (Account b : d().accounts) {
            if (b.parentId == me.id && !b.deleted) {
                a.add(obj("id", String.valueOf(b.id), "cellphone", b.cellphone, "agent_parent_id", b.parentId,
                        "true_name", b.truename, "is_disabled", 0, "company_name", b.companyName));
            }
        }
        return ok(obj("branchs", a));
    }

    static Object branchChange(Req r, Account me) {
        Account b = d().account(parseInt(r.id));
        if (b == null || b.deleted || b.parentId != me.id) {
            return fail("无权切换到该分公司");
        }
        return ok("已切换到" + b.companyName);
    }

    static Object deleteUser(Req r, Account me) {
        me.deleted = true;
        return obj("status", 1, "msg", "账号已注销");
    }

    static Object appVersion(Req r, Account me) {
        CrmData.AppVersion v = d().appVersion;
        return ok(obj("versionNo", v.versionNo, "link", url(v.link), "updatedContent", v.updatedContent,
                "isForceUpdate", v.isForceUpdate));
    }

    static Object feedback(Req r, Account me) {
        if (r.get("content").isEmpty()) {
            return fail("请填写反馈内容");
        }
        CrmData.Feedback f = new CrmData.Feedback();
        f.userId = String.valueOf(me.id);
        f.title = r.get("title");
        f.contact = r.get("contact");
        f.content = r.get("content");
        f.image = r.get("images[]");
        d().feedbacks.add(f);
        return obj("status", 1, "msg", "感谢您的反馈", "data", new JSONObject());
    }

    static Object brandTop(Req r, Account me) {
        return ok(new JSONObject());
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- filter sources (§2)

    static Object screen(Req r, Account me) {
        JSONArray a = new JSONArray();
        List<String> types = d().screens.get(String.valueOf(me.role()));
        for (String t : types == null ? d().screens.get("1") : types) {
            a.add(obj("type", t));
        }
        return ok(a);
    }

    static Object region(Req r, Account me) {
        JSONArray ps = new JSONArray();
        for (Region p : d().regions) {
            JSONArray cs = new JSONArray();
            for (Region c : p.citys) {
                JSONArray ds = new JSONArray();
                for (Region x : c.districts) {
                    ds.add(obj("id", x.id, "name", x.name));
                }
                cs.add(obj("id", c.id, "name", c.name, "districts", ds));
            }
            ps.add(obj("id", p.id, "name", p.name, "citys", cs));
        }
        return ok(ps);
    }

    static Object team(Req r, Account me) {
        JSONArray a = new JSONArray();
        for (Team t : d().teamsOf(me)) {
            a.add(obj("id", t.id, "title", t.title));
        }
        return ok(a);
    }

    static Object sellers(Req r, Account me) {
        JSONArray a = new JSONArray();
        for (Account s : d().sellersOf(me)) {
            a.add(obj("id", s.id, "title", s.truename, "true_name", s.truename));
        }
        return ok(a);
    }

    // ---------------------------------------------------------------- dashboards (§3)

    static JSONObject progress(double complete, double target) {
        return obj("target", String.valueOf(Math.round(target)), "complete", String.valueOf(Math.round(complete)),
                "percentage", pct(complete, target));
    }

    static JSONArray teamRows(Account me, Win w, List<Customer> cs, boolean rank) {
        List<JSONObject> rows = new ArrayList<>();
        for (Team t : d().teamsOf(me)) {
            List<Customer> tc = new ArrayList<>();
            for (Customer c : cs) {
                if (c.teamId == t.id) {
                    tc.add(c);
                }
            }
            List<Order> os = orders(tc, w);
            rows.add(obj("department_id", String.valueOf(t.id), "title", t.title, "totalAmount", money(sum(os)),
                    "registeredNumber", registeredIn(tc, w).size(), "tradedNumber", buyers(os).size()));
        }
        rows.sort((a, b) -> Double.compare(Double.parseDouble(b.getString("totalAmount")),
                Double.parseDouble(a.getString("totalAmount"))));
        JSONArray a = new JSONArray();
        for (JSONObject o : rows) {
            if (rank) {
                o.put("rownum", a.size() + 1);
            }
            a.add(o);
        }
        return a;
    }

    static Object task(Req r, Account me) {
        Win w = window(r, "month");
        List<Customer> cs = scope(me, r);
        List<Order> os = orders(cs, w);
        CrmData.Target t = d().target(me, r.num("teamId"), r.num("sellerId"));
        double m = w.months();
        JSONObject data = head("taskName", w);
        data.put("overview", obj("registeredUser", progress(registeredIn(cs, w).size(), t.registerUsers * m),
                "tradingCustomer", progress(buyers(os).size(), t.orderUsers * m),
                "transactionAmount", progress(sum(os), t.salesAmount * m),
                "tradingVolume", progress(os.size(), t.orderTotal * m)));
        Win today = CrmData.period("today");
        List<Customer> all = d().customersOf(me);
        List<Order> to = orders(all, today);
        data.put("today", obj("orderNumber", to.size(), "registeredUsers", registeredIn(all, today).size(),
                "numberOfTransactions", buyers(to).size(), "amount", money(sum(to))));
        JSONArray brands = new JSONArray();
        for (Agg a : lines(os, true, 0)) {
            if (brands.size() < 3) {
                Brand b = d().brand(a.id);
                brands.add(obj("rownum", brands.size() + 1, "brandId", String.valueOf(b.id),
                        "brandFileName", url(b.logo), "totalAmount", money(a.amount)));
            }
        }
        data.put("brands", brands);
        data.put("teams", teamRows(me, w, cs, true));
        JSONArray visits = new JSONArray();
        for (CrmData.Visit v : CrmVisitApi.mine(me)) {
            if (today.has(v.startAt)) {
                visits.add(CrmVisitApi.row(v));
            }
        }
        data.put("todayVisit", visits);
        JSONArray top = new JSONArray();
        for (Agg a : purchaseLines(purchases(me, w), true)) {
            if (top.size() < 3) {
                Brand b = d().brand(a.id);
                top.add(obj("rownum", top.size() + 1, "goods_brand_id", String.valueOf(b.id), "goods_quantity", a.qty,
                        "goods_amount", money(a.amount), "brand_title", b.title, "file_name", url(b.logo)));
            }
        }
        data.put("brandpurchases", top);
        return ok(data);
    }

    static Object customer(Req r, Account me) {
        Win w = window(r, "month");
        List<Customer> cs = registeredBy(scope(me, r), w);
        List<Order> os = orders(cs, w);
        int trading = buyers(os).size();
        int active = active(cs, w).size();
        CrmData.Target t = d().target(me, r.num("teamId"), r.num("sellerId"));
        JSONObject data = head("title", w);
        data.put("customer", obj("registeredUsers", cs.size(), "tradingVolume", trading, "activeUsers", active,
                "zombieUsers", cs.size() - active));
        data.put("customerRate", obj("customerPenetration", pct(trading, cs.size()),
                "customerActivity", pct(active, cs.size())));
        JSONObject enrollment = obj("data", new JSONArray(), "details", new JSONArray());
        JSONObject volume = obj("data", new JSONArray(), "details", new JSONArray());
        for (Win b : buckets(w)) {
            int reg = registeredIn(cs, b).size();
            int prevReg = registeredIn(cs, before(b)).size();
            int buy = buyers(orders(cs, b)).size();
            int prevBuy = buyers(orders(cs, before(b))).size();
            double regT = Math.round(t.registerUsers * b.months() * 100) / 100.0;
            double buyT = Math.round(t.orderUsers * b.months() * 100) / 100.0;
            enrollment.getJSONArray("data").add(obj("date", label(b), "target", regT, "complete", reg));
            enrollment.getJSONArray("details").add(obj("date", label(b), "complete", String.valueOf(reg),
                    "growthRate", growth(reg, prevReg), "percentage", pct(reg, regT)));
            volume.getJSONArray("data").add(obj("date", label(b), "target", buyT, "complete", buy));
            volume.getJSONArray("details").add(obj("date", label(b), "complete", String.valueOf(buy),
                    "growthRate", growth(buy, prevBuy), "percentage", pct(buy, buyT)));
        }
        data.put("enrollment", enrollment);
        data.put("volume", volume);
        return ok(data);
    }

    static Object business(Req r, Account me) {
        Win w = window(r, "month");
        List<Customer> cs = scope(me, r);
        List<Order> os = orders(cs, w);
        double credit = 0;
        for (Order o : os) {
            credit += o.payType.equals("credit") ? o.realAmount() : 0;
        }
        JSONObject data = head("title", w);
        data.put("order", obj("orderVolume", money(sum(os)), "orderNumber", os.size(),
                "onlinePaymentTransaction", money(sum(os) - credit), "creditPaymentTransaction", money(credit)));
        JSONArray amountData = new JSONArray(), amountDetails = new JSONArray();
        JSONArray countData = new JSONArray(), countDetails = new JSONArray(), pay = new JSONArray();
        for (Win b : buckets(w)) {
            List<Order> bo = orders(cs, b);
            List<Order> yo = orders(cs, yearBefore(b));
            amountData.add(obj("date", label(b), "complete", Math.round(sum(bo) * 100) / 100.0));
            amountDetails.add(obj("date", label(b), "salesAmount", money(sum(bo)), "an", growth(sum(bo), sum(yo))));
            countData.add(obj("date", label(b), "complete", bo.size()));
            countDetails.add(obj("date", label(b), "salesAmount", String.valueOf(bo.size()),
                    "an", growth(bo.size(), yo.size())));
            JSONObject p = obj("date", label(b));
            for (CrmData.Named t : d().payTypes) {
                double s = 0;
                for (Order o : bo) {
                    s += o.payType.equals(t.code) ? o.realAmount() : 0;
                }
                if (!t.code.equals("credit")) {
                    p.put(t.code, Math.round(s * 100) / 100.0);
                }
            }
            pay.add(p);
        }
        data.put("trendChart", obj("salesAmount", obj("data", amountData, "details", amountDetails),
                "salesVolume", obj("data", countData, "details", countDetails), "payment", obj("data", pay)));
        data.put("paymentRatio", payment(os));
        return ok(data);
    }

    static Object brands(Req r, Account me) {
        Win w = window(r, "month");
        Map<Integer, Agg> sold = new LinkedHashMap<>();
        for (Agg a : lines(orders(scope(me, r), w), true, 0)) {
            sold.put(a.id, a);
        }
        for (Brand b : d().brands) {
            sold.putIfAbsent(b.id, new Agg(b.id));
        }
        JSONArray a = new JSONArray();
        for (Agg g : sold.values()) {
            Brand b = d().brand(g.id);
            a.add(obj("brandId", String.valueOf(b.id), "brandTitle", b.title, "brandFileName", url(b.logo),
                    "salesVolume", g.qty, "totalAmount", money(g.amount)));
        }
        JSONObject data = head("taskName", w);
        data.put("brands", a);
        return ok(data);
    }

    static Object teams(Req r, Account me) {
        Win w = window(r, "month");
        JSONObject data = head("taskName", w);
        data.put("teams", teamRows(me, w, scope(me, r), false));
        return ok(data);
    }

    // ---------------------------------------------------------------- brand drill-down (§4.1-4.4)

    static Object brandReport(Req r, Account me) {
        Brand b = d().brand(parseInt(r.id));
        if (b == null) {
            return fail("品牌不存在");
        }
        Win w = window(r, "month");
        List<Customer> cs = scope(me, r);
        List<Order> os = orders(cs, w);
        List<Agg> total = lines(os, true, b.id);
        Agg all = total.isEmpty() ? new Agg(b.id) : total.get(0);
        // active customers, as the Customers tab counts them, who bought the brand in those days
        int active = brandAgg(registeredBy(cs, w), lastDays(w), b.id).buyers.size();
        JSONObject data = head("title", w);
        data.put("brandOverview", obj("totalSales", money(all.amount), "salesVolume", all.qty,
                "customerTransactions", all.buyers.size(), "activeNumber", active));
        JSONArray chart = new JSONArray(), details = new JSONArray();
        for (Win x : buckets(w)) {
            Agg cur = brandAgg(cs, x, b.id);
            chart.add(obj("date", label(x), "salesAmount", Math.round(cur.amount * 100) / 100.0,
                    "salesVolume", cur.qty));
            details.add(obj("date", label(x), "salesAmount", money(cur.amount),
                    "an", growth(cur.amount, brandAgg(cs, yearBefore(x), b.id).amount),
                    "mom", growth(cur.amount, brandAgg(cs, before(x), b.id).amount)));
        }
        data.put("trendChart", chart);
        data.put("details", details);
        JSONArray top = new JSONArray();
        for (Agg g : lines(os, false, b.id)) {
            top.add(obj("title", d().goods(g.id).title, "salesVolume", g.qty, "totalAmount", money(g.amount)));
        }
        data.put("top", top);
        return ok(data);
    }

    static Agg brandAgg(List<Customer> cs, Win w, int brandId) {
        List<Agg> l = lines(orders(cs, w), true, brandId);
        return l.isEmpty() ? new Agg(brandId) : l.get(0);
    }

    static Object brandGoods(Req r, Account me) {
        Win w = window(r, "month");
        JSONArray a = new JSONArray();
        for (Agg g : lines(orders(scope(me, r), w), false, parseInt(r.id))) {
            a.add(obj("goods_id", g.id, "goods_title", d().goods(g.id).title, "user_count", g.buyers.size(),
                    "goods_amount", money(g.amount), "goods_quantity", String.valueOf(g.qty)));
        }
        JSONObject data = head("title", w);
        data.put("lists", a);
        return ok(data);
    }

    static Object goodsBuyers(Req r, Account me) {
        Goods g = d().goods(parseInt(r.id));
        if (g == null) {
            return fail("商品不存在");
        }
        Win w = window(r, "month");
        Map<Customer, double[]> m = new LinkedHashMap<>();
        for (Order o : orders(d().customersOf(me), w)) {
            for (int[] it : o.items) {
                if (it[0] == g.id) {
                    double[] v = m.computeIfAbsent(o.customer, k -> new double[2]);
                    v[0] += g.price * it[1];
                    v[1] += it[1];
                }
            }
        }
        List<Map.Entry<Customer, double[]>> es = new ArrayList<>(m.entrySet());
        es.sort((x, y) -> Double.compare(y.getValue()[0], x.getValue()[0]));
        JSONArray a = new JSONArray();
        for (Map.Entry<Customer, double[]> e : es) {
            a.add(obj("user_id", String.valueOf(e.getKey().id), "user_name", e.getKey().name,
                    "a_turnover", money(e.getValue()[0]), "trading_volume", String.valueOf((int) e.getValue()[1])));
        }
        JSONObject data = head("title", w);
        data.put("users", a);
        return ok(data);
    }

    static Object brandUsers(Req r, Account me) {
        Win w = window(r, "month");
        int brandId = parseInt(r.id);
        Map<Customer, double[]> m = new LinkedHashMap<>();
        for (Order o : orders(scope(me, r), w)) {
            for (int[] it : o.items) {
                Goods g = d().goods(it[0]);
                if (g.brandId == brandId) {
                    double[] v = m.computeIfAbsent(o.customer, k -> new double[2]);
                    v[0] += g.price * it[1];
                    v[1] += it[1];
                }
            }
        }
        List<Map.Entry<Customer, double[]>> es = new ArrayList<>(m.entrySet());
        es.sort((x, y) -> Double.compare(y.getValue()[0], x.getValue()[0]));
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<Customer, double[]> e : es) {
            rows.add(obj("company_name", e.getKey().name, "amount", money(e.getValue()[0]),
                    "quantity", String.valueOf((int) e.getValue()[1])));
        }
        JSONObject data = head("title", w);
        data.put("total_users", String.valueOf(rows.size()));
        return ok(page(data, "users", rows, r, "currentPageNo", 10));
    }

    // ---------------------------------------------------------------- teams and salesmen (§4.5-4.8)

    static Object teamDetails(Req r, Account me) {
        Team t = d().team(parseInt(r.id));
        if (t == null || !d().teamsOf(me).contains(t)) {
            return fail("团队不存在");
        }
        Win w = window(r, "month");
        List<Customer> cs = scope(me, r.num("regionId"), t.id, r.num("sellerId"));
        List<Order> os = orders(cs, w);
        CrmData.Target tg = d().target(me, t.id, r.num("sellerId"));
        JSONObject data = head("title", w);
        data.put("teamOverview", obj("aTurnover", money(sum(os)), "orderNumber", os.size(),
                "registeredNumber", registeredIn(cs, w).size(), "transactionNumber", buyers(os).size()));
        data.put("details", obj("aTurnover", series(w, b -> sum(orders(cs, b)), tg.salesAmount, true),
                "transaction", series(w, b -> buyers(orders(cs, b)).size(), tg.orderUsers, false),
                "registered", series(w, b -> registeredIn(cs, b).size(), tg.registerUsers, false)));
        List<JSONObject> sellers = new ArrayList<>();
        for (Account s : d().sellersOf(me)) {
            if (s.teamId == t.id && (r.num("sellerId") <= 0 || s.id == r.num("sellerId"))) {
                List<Order> so = orders(scope(me, r.num("regionId"), t.id, s.id), w);
                List<Agg> top = lines(so, true, 0);
                int qty = 0;
                for (Order o : so) {
                    qty += o.qty;
                }
                sellers.add(obj("agent_seller_id", s.id, "trueName", s.truename, "totalAmount", money(sum(so)),
                        "salesVolume", String.valueOf(qty), "brandId", top.isEmpty() ? 0 : top.get(0).id));
            }
        }
        sellers.sort((a, b) -> Double.compare(b.getDoubleValue("totalAmount"), a.getDoubleValue("totalAmount")));
        for (int i = 0; i < sellers.size(); i++) {
            sellers.get(i).put("rownum", i + 1);
        }
        data.put("sellers", sellers);
        data.put("topBrand", topBrands(os));
        JSONArray chart = new JSONArray();
        for (Win b : buckets(w)) {
            List<Order> bo = orders(cs, b);
            chart.add(obj("date", label(b), "registeredNumber", registeredIn(cs, b).size(),
                    "transactionNumber", buyers(bo).size(), "aTurnover", money(sum(bo))));
        }
        data.put("trendChart", chart);
        return ok(data);
    }

    static JSONArray topBrands(List<Order> os) {
        JSONArray a = new JSONArray();
        for (Agg g : lines(os, true, 0)) {
            Brand b = d().brand(g.id);
            a.add(obj("rownum", a.size() + 1, "brandId", b.id, "brandTitle", b.title, "brandFileName", url(b.logo),
                    "totalAmount", money(g.amount), "salesVolume", String.valueOf(g.qty)));
        }
        return a;
    }

    static Object teamOrders(Req r, Account me) {
        Team t = d().team(parseInt(r.id));
        if (t == null || !d().teamsOf(me).contains(t)) {
            return fail("团队不存在");
        }
        Win w = window(r, "month");
        List<Order> os = orders(scope(me, 0, t.id, 0), w);
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : os) {
            rows.add(obj("company_name", o.customer.name, "order_status", statusLabel(o), "goods_total", o.qty,
                    "real_amount", money(o.realAmount()),
                    "goods", goodsRows(o, "file_name", "goods_title", "goods_amount", "goods_quantity")));
        }
        JSONObject data = head("title", w);
        data.put("total_amount", money(sum(os)));
        data.put("total_orders", os.size());
        return ok(page(data, "orders", rows, r, "currentPageNo", 10));
    }

    static JSONObject sellerFigures(List<Customer> cs, Win w) {
        List<Customer> reg = registeredBy(cs, w);
        List<Order> os = orders(reg, w);
        int active = active(reg, w).size();
        int trading = buyers(os).size();
        return obj("achievement", money(sum(os)), "cumulativeCustomer", reg.size(),
                "newCustomer", registeredIn(reg, w).size(), "tradeCustomer", trading, "activeCustomer", active,
                "corpseCustomer", reg.size() - active, "permeability", pct(trading, reg.size()),
                "activityRate", pct(active, reg.size()));
    }

    static Object sellerList(Req r, Account me) {
        Win w = window(r, "month");
        JSONArray a = new JSONArray();
        for (Account s : d().sellersOf(me)) {
            if ((r.num("teamId") <= 0 || s.teamId == r.num("teamId"))
                    && (r.num("sellerId") <= 0 || s.id == r.num("sellerId"))) {
                JSONObject f = sellerFigures(scope(me, r.num("regionId"), 0, s.id), w);
                a.add(obj("agent_seller_id", s.id, "title", s.truename, "totalAmount", f.get("achievement"),
                        "aggregateCustomer", f.get("cumulativeCustomer"), "newCustomer", f.get("newCustomer"),
                        "tradeCustomer", f.get("tradeCustomer")));
            }
        }
        JSONObject data = head("title", w);
        data.put("sellers", a);
        return ok(data);
    }

    static Object sellerDetails(Req r, Account me) {
        Account s = d().account(parseInt(r.id));
        if (s == null || !d().sellersOf(me).contains(s)) {
            return fail("业务员不存在");
        }
        Win w = window(r, "month");
        List<Customer> cs = scope(me, r.num("regionId"), r.num("teamId"), s.id);
        List<Customer> reg = registeredBy(cs, w);
        CrmData.Target tg = d().target(me, 0, s.id);
        JSONObject data = head("title", w);
        data.put("teamOverview", sellerFigures(cs, w));
        data.put("details", obj("achievement", series(w, b -> sum(orders(reg, b)), tg.salesAmount, true),
                "transaction", series(w, b -> buyers(orders(reg, b)).size(), tg.orderUsers, false),
                "registered", series(w, b -> registeredIn(cs, b).size(), tg.registerUsers, false)));
        List<Order> os = orders(reg, w);
        data.put("topBrands", topBrands(os));
        JSONArray chart = new JSONArray();
        for (Win b : buckets(w)) {
            List<Order> bo = orders(reg, b);
            chart.add(obj("date", label(b), "registeredNumber", registeredIn(cs, b).size(),
                    "transactionNumber", buyers(bo).size(), "achievement", money(sum(bo))));
        }
        data.put("chart", chart);
        return ok(data);
    }

    // ---------------------------------------------------------------- customers (§4.9-4.11)

    static Object userList(Req r, Account me) {
        Win w = window(r, "month");
        List<Customer> reg = registeredBy(scope(me, r), w);
        Set<Customer> trading = buyers(orders(reg, w));
        Set<Customer> active = active(reg, w);
        int type = r.num("userType") == 0 ? 5 : r.num("userType");
        List<Customer> picked = new ArrayList<>();
        for (Customer c : reg) {
            if (type == 1 ? trading.contains(c) : type == 2 ? active.contains(c) : type == 3 ? !active.contains(c)
                    : type != 4 || w.has(c.regAt)) {
                picked.add(c);
            }
        }
        Map<Customer, Double> spend = new LinkedHashMap<>();
        for (Customer c : picked) {
            spend.put(c, sum(orders(java.util.Collections.singletonList(c), w)));
        }
        picked.sort((a, b) -> a.id - b.id);
        picked.sort((a, b) -> Double.compare(spend.get(b), spend.get(a)));
        List<JSONObject> rows = new ArrayList<>();
        for (Customer c : picked) {
            rows.add(obj("user_id", String.valueOf(c.id), "company_name", c.name, "cellphone", c.cellphone,
                    "amount", money(spend.get(c))));
        }
        return ok(page(head("title", w), "users", rows, r, "currentPageNo", 20));
    }

    static Object userDetails(Req r, Account me) {
        Customer c = d().customer(parseInt(r.id));
        if (c == null || !d().customersOf(me).contains(c)) {
            return fail("客户不存在");
        }
        Win w = window(r, "month");
        List<Customer> one = java.util.Collections.singletonList(c);
        List<Order> os = orders(one, w);
        JSONObject data = head("title", w);
        data.put("companyName", c.name);
        data.put("userOverview", obj("totalOrder", money(sum(os)), "orderNumber", os.size()));
        JSONArray brands = new JSONArray();
        for (Agg g : lines(os, true, 0)) {
            Brand b = d().brand(g.id);
            brands.add(obj("brandId", String.valueOf(b.id), "brandFileName", url(b.logo),
                    "totalAmount", money(g.amount), "salesVolume", String.valueOf(g.qty)));
        }
        data.put("userBrands", brands);
        JSONArray charts = new JSONArray(), details = new JSONArray();
        for (Win b : buckets(w)) {
            double v = sum(orders(one, b));
            charts.add(obj("date", label(b), "salesVolume", Math.round(v * 100) / 100.0));
            details.add(obj("date", label(b), "salesVolume", money(v),
                    "growthRate", growth(v, sum(orders(one, before(b))))));
        }
        data.put("userCharts", charts);
        data.put("userDetails", details);
        data.put("payment", payment(os));
        return ok(data);
    }

    static JSONObject targetRow(String title, CrmData.Target t, int months) {
        return obj("title", title, "register_users", String.valueOf(t.registerUsers * months),
                "order_users", String.valueOf(t.orderUsers * months), "order_total", String.valueOf(t.orderTotal * months),
                "sales_amount", money(t.salesAmount * months));
    }

    static Object targets(Req r, Account me) {
        CrmData.Target t = d().target(me, 0, 0);
        int year = LocalDate.now().getYear();
        JSONArray months = new JSONArray();
        for (int m = 1; m <= 12; m++) {
            months.add(targetRow(year + "年" + m + "月", t, 1));
        }
        return ok(obj("year", targetRow(year + "年", t, 12), "months", months));
    }

    // ---------------------------------------------------------------- today lists (§5)

    static List<JSONObject> sellerName(Customer c) {
        List<JSONObject> l = new ArrayList<>();
        l.add(obj("true_name", c.seller.truename));
        return l;
    }

    static Object todayRegister(Req r, Account me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Customer c : registeredIn(d().customersOf(me), CrmData.period("today"))) {
            rows.add(obj("company_name", c.name, "cellphone", c.cellphone, "user_level_name", c.level,
                    "is_checked", c.checked, "sellers", sellerName(c)));
        }
        return ok(page(new JSONObject(true), "lists", rows, r, "currentPageNo", 10));
    }

    static Object todayDeal(Req r, Account me) {
        List<Order> os = orders(d().customersOf(me), CrmData.period("today"));
        Map<Customer, Double> m = new LinkedHashMap<>();
        for (Order o : os) {
            m.merge(o.customer, o.realAmount(), Double::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<Customer, Double> e : m.entrySet()) {
            rows.add(obj("user_id", String.valueOf(e.getKey().id), "company_name", e.getKey().name,
                    "amount", money(e.getValue()), "sellers", sellerName(e.getKey())));
        }
        return ok(page(new JSONObject(true), "lists", rows, r, "currentPageNo", 10));
    }

    static Object orderList(Req r, Account me) {
        Win w = window(r, "today");
        List<Customer> cs = d().customersOf(me);
        if (r.num("memberId") > 0) {
            cs.retainAll(java.util.Collections.singletonList(d().customer(r.num("memberId"))));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : orders(cs, w)) {
            rows.add(obj("user_company_name", o.customer.name, "order_status", statusLabel(o),
                    "created_at", time(o.at), "order_goods_count", o.qty, "real_amount", money(o.realAmount()),
                    "order_goods", goodsRows(o, "image_name", "goods_title", "goods_amount", "goods_quantity")));
        }
        return ok(page(head("title", w), "lists", rows, r, "currentPageNo", 10));
    }

    // ---------------------------------------------------------------- messages (§6)

    static Object news(Req r, Account me) {
        List<Customer> cs = d().customersOf(me);
        List<Order> os = orders(cs, null);
        List<Customer> regs = new ArrayList<>(cs);
        regs.sort((a, b) -> b.regAt.compareTo(a.regAt));
        JSONArray a = new JSONArray();
        if (!os.isEmpty()) {
            Order o = os.get(0);
            a.add(obj("name", "订单助手", "time", time(o.at),
                    "description", o.customer.name + "下单¥" + money(o.realAmount())));
        }
        if (!regs.isEmpty()) {
            a.add(obj("name", "客户通知", "time", time(regs.get(0).regAt),
                    "description", regs.get(0).name + "注册成为新客户"));
        }
        return ok(obj("lists", a));
    }

    static Object newsCustomers(Req r, Account me) {
        List<Customer> cs = d().customersOf(me);
        cs.sort((a, b) -> b.regAt.compareTo(a.regAt));
        List<JSONObject> rows = new ArrayList<>();
        for (Customer c : cs) {
            rows.add(obj("id", String.valueOf(c.id), "created_at", time(c.regAt), "company_name", c.name,
                    "cellphone", c.cellphone));
        }
        return ok(page(new JSONObject(true), "list", rows, r, "currentPageNo", 10));
    }

    static Object newsOrders(Req r, Account me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : orders(d().customersOf(me), null)) {
            JSONArray g = new JSONArray();
            for (int[] it : o.items) {
                g.add(obj("image_name", url(d().goods(it[0]).image)));
            }
            rows.add(obj("order_no", o.orderNo, "company_name", o.customer.name, "created_at", time(o.at),
                    "goods_number", o.qty, "real_amount", money(o.realAmount()), "goods", g));
        }
        return ok(page(new JSONObject(true), "list", rows, r, "currentPageNo", 10));
    }

    static Object customerInfo(Req r, Account me) {
        Customer c = d().customer(parseInt(r.id));
        if (c == null || !d().customersOf(me).contains(c)) {
            return fail("客户不存在");
        }
        return ok(obj("info", obj("company_name", c.name, "is_checked", c.checked, "cellphone", c.cellphone,
                "user_level_id", c.level, "province_id", c.province.name, "city_id", c.city.name,
                "district_id", c.district.name, "created_at", time(c.regAt))));
    }

    static Object orderInfo(Req r, Account me) {
        Order o = null;
        for (Order x : orders(d().customersOf(me), null)) {
            o = x.orderNo.equals(r.id) ? x : o;
        }
        if (o == null) {
            return fail("订单不存在");
        }
        Customer c = o.customer;
        Account agent = d().account(c.agentId);
        int created = (int) o.at.atZone(ZoneId.systemDefault()).toEpochSecond();
        JSONObject info = obj("id", o.orderNo.hashCode() & 0xffff, "order_no", o.orderNo, "order_status", o.status,
                "is_pay", o.status == 1 || o.status == 6 ? 0 : 1, "pay_at", o.status == 1 ? 0 : created + 60,
                "created_at", created, "user_id", c.id, "user_true_name", c.contacts.isEmpty() ? c.name
                        : c.contacts.get(0).name, "user_company_name", c.name, "user_phone", c.cellphone,
                "agent_true_name", agent.truename, "agent_company_name", agent.companyName,
                "agent_phone", agent.telephone, "recipient", c.contacts.isEmpty() ? c.name : c.contacts.get(0).name,
                "recipient_mobile", c.cellphone, "province_id", c.province.id, "city_id", c.city.id,
                "areas_id", c.districtId, "pcd_name", c.province.name + c.city.name + c.district.name,
                "address", c.address, "amount", money(o.amount), "express_fee", money(o.expressFee),
                "real_amount", money(o.realAmount()), "pay_amount", money(o.realAmount()),
                "seller_id", c.sellerId, "order_type", 1, "point", 0);
        JSONArray trace = new JSONArray();
        trace.add(obj("id", 1, "order_no", o.orderNo, "operator_type", 1, "operator_status", 1,
                "description", "客户下单", "remark", time(o.at)));
        if (o.status != 1) {
            trace.add(obj("id", 2, "order_no", o.orderNo, "operator_type", 2, "operator_status", o.status,
                    "description", statusLabel(o), "remark", ""));
        }
        JSONArray goods = new JSONArray();
        for (int[] it : o.items) {
            Goods g = d().goods(it[0]);
            goods.add(obj("goods_id", g.id, "goods_code", g.code, "goods_unit_price", money(g.price),
                    "pay_unit_price", money(g.price), "goods_quantity", it[1], "goods_amount", money(g.price * it[1]),
                    "goods_total_amount", money(g.price * it[1]), "goods_title", g.title,
                    "goods_standard_title", g.standard, "image_name", url(g.image)));
        }
        return ok(obj("title", "订单详情", "info", obj("order_info", info, "order_trace", trace, "order_goods", goods)));
    }

    // ---------------------------------------------------------------- purchases (§7)

    static List<Purchase> purchases(Account me, Win w) {
        List<Purchase> l = new ArrayList<>();
        for (Purchase p : d().purchases) {
            if (p.agentId == me.agentId && (w == null || w.has(p.at))) {
                l.add(p);
            }
        }
        l.sort((a, b) -> b.at.compareTo(a.at));
        return l;
    }

    static List<Agg> purchaseLines(List<Purchase> ps, boolean byBrand) {
        Map<Integer, Agg> m = new LinkedHashMap<>();
        for (Purchase p : ps) {
            for (int[] it : p.items) {
                Goods g = d().goods(it[0]);
                Agg a = m.computeIfAbsent(byBrand ? g.brandId : g.id, Agg::new);
                a.amount += CrmData.unitCost(g) * it[1];
                a.qty += it[1];
            }
        }
        List<Agg> l = new ArrayList<>(m.values());
        l.sort((a, b) -> Double.compare(b.amount, a.amount));
        return l;
    }

    static Object purchases(Req r, Account me) {
        Win w = window(r, "month");
        List<JSONObject> rows = new ArrayList<>();
        for (Purchase p : purchases(me, w)) {
            JSONArray g = new JSONArray();
            for (int[] it : p.items) {
                Goods x = d().goods(it[0]);
                g.add(obj("file_name", url(x.image), "goods_amount", money(CrmData.unitCost(x) * it[1]),
                        "goods_quantity", String.valueOf(it[1])));
            }
            rows.add(obj("order_no", p.orderNo, "order_status", p.status, "created_at", time(p.at),
                    "order_goods_count", p.qty, "amount", money(p.amount), "order_goods", g));
        }
        return ok(page(head("title", w), "orders", rows, r, "currentPageNo", 10));
    }

    static Object purchaseDetail(Req r, Account me) {
        Purchase p = null;
        for (Purchase x : purchases(me, null)) {
            p = x.orderNo.equals(r.id) ? x : p;
        }
        if (p == null) {
            return fail("采购单不存在");
        }
        int created = (int) p.at.atZone(ZoneId.systemDefault()).toEpochSecond();
        JSONArray lines = new JSONArray();
        for (int[] it : p.items) {
            Goods g = d().goods(it[0]);
            double unit = CrmData.unitCost(g);
            lines.add(obj("goods_id", g.id, "goods_code", g.code, "goods_unit_price", money(unit),
                    "goods_quantity", it[1], "goods_amount", money(unit * it[1]),
                    "goods_total_amount", money(unit * it[1]), "created_at", created, "order_no", p.orderNo,
                    "goods_title", g.title, "goods_brand_id", g.brandId, "goods_standard_id", g.id,
                    "default_img", url(g.image), "goods_unit_title", g.unit, "goods_standard_title", g.standard));
        }
        return ok(obj("title", "采购单" + p.orderNo, "total_page", 1, "info", obj("order_no", p.orderNo, "order_status", p.status,
                "amount", money(p.amount), "pay_type", p.payType, "created_at", time(p.at),
                "pay_amount", money(p.amount - p.point / 100.0), "point", p.point), "order_goods", lines));
    }

    static Object brandPurchases(Req r, Account me) {
        Win w = window(r, "month");
        List<JSONObject> rows = new ArrayList<>();
        for (Agg a : purchaseLines(purchases(me, w), true)) {
            Brand b = d().brand(a.id);
            rows.add(obj("goods_brand_id", String.valueOf(b.id), "goods_quantity", String.valueOf(a.qty),
                    "goods_amount", money(a.amount), "brand_title", b.title, "file_name", url(b.logo)));
        }
        JSONObject holder = new JSONObject(true);
        JSONObject data = page(head("taskName", w), "rows", rows, r, "currentPageNo", 20);
        holder.put("data", data.remove("rows"));
        data.put("brands", holder);
        return ok(data);
    }

    static Object brandPurchaseGoods(Req r, Account me) {
        Win w = window(r, "month");
        int brandId = parseInt(r.id);
        List<Purchase> ps = purchases(me, w);
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        for (Agg a : purchaseLines(ps, false)) {
            Goods g = d().goods(a.id);
            if (g.brandId != brandId) {
                continue;
            }
            String last = "";
            for (Purchase p : ps) {
                for (int[] it : p.items) {
                    last = it[0] == g.id && last.isEmpty() ? time(p.at) : last;
                }
            }
            total += a.amount;
            rows.add(obj("goods_brand_id", brandId, "goods_id", g.id, "goods_quantity", String.valueOf(a.qty),
                    "goods_amount", money(a.amount), "finally_at", last, "goods_title", g.title,
                    "file_name", url(g.image)));
        }
        JSONObject data = page(head("title", w), "rows", rows, r, "currentPageNo", 10);
        data.put("goods", obj("amount", money(total), "data", data.remove("rows")));
        return ok(data);
    }
}
