/*
 * A small replacement of the CRM server, written for this project from the app's calls: it serves the app's
 * endpoints on loopback from one data file. This class answers the visit ("schedule") endpoints: the day lists,
 * creating visits and work reports, a customer's contacts, location, orders and follow-up, and visit reviews.
 */
package com.crm.qpcrm.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.qpcrm.stubserver.CrmData.Account;
import com.crm.qpcrm.stubserver.CrmData.Customer;
import com.crm.qpcrm.stubserver.CrmData.Goods;
import com.crm.qpcrm.stubserver.CrmData.Order;
import com.crm.qpcrm.stubserver.CrmData.Record;
import com.crm.qpcrm.stubserver.CrmData.Visit;
import com.crm.qpcrm.stubserver.CrmServer.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.crm.qpcrm.stubserver.CrmApi.d;
import static com.crm.qpcrm.stubserver.CrmApi.fail;
import static com.crm.qpcrm.stubserver.CrmApi.money;
import static com.crm.qpcrm.stubserver.CrmApi.obj;
import static com.crm.qpcrm.stubserver.CrmApi.ok;
import static com.crm.qpcrm.stubserver.CrmApi.page;
import static com.crm.qpcrm.stubserver.CrmApi.time;
import static com.crm.qpcrm.stubserver.CrmApi.url;

class CrmVisitApi {

    /** Visits the user created or carries out, by start time. */
    static List<Visit> mine(Account me) {
        List<Visit> l = new ArrayList<>();
        for (Visit v : d().visits) {
            if (v.creator == me.id || v.executBy == me.id) {
                l.add(v);
            }
        }
        l.sort((a, b) -> a.startAt.compareTo(b.startAt));
        return l;
    }

    static String status(Visit v) {
        return !v.records.isEmpty() ? "已拜访" : v.endAt.isAfter(LocalDateTime.now()) ? "待拜访" : "已过期";
    }

    static String at(Visit v, LocalDateTime t) {
        return v.timeType == 2 ? t.format(CrmData.DAY) : time(t);
    }

    static String customerName(Visit v) {
        Customer c = d().customer(v.customerId);
        return c == null ? "" : c.name;
    }

    static JSONObject row(Visit v) {
        return obj("id", String.valueOf(v.id), "startAt", at(v, v.startAt), "customerName", customerName(v),
                "executName", d().name(v.executBy), "statusDesc", status(v));
    }

    static JSONObject record(Record r) {
        JSONArray images = new JSONArray();
        for (String s : r.image) {
            images.add(url(s));
        }
        return obj("executName", d().name(r.executBy), "createdAt", time(r.at), "desc", r.desc,
                "address", r.address, "image", images);
    }

    static JSONArray records(List<Visit> vs) {
        List<Record> all = new ArrayList<>();
        for (Visit v : vs) {
            all.addAll(v.records);
        }
        all.sort((a, b) -> b.at.compareTo(a.at));
        JSONArray a = new JSONArray();
        for (Record r : all) {
            a.add(record(r));
        }
        return a;
    }

    /** A customer the user may see, by a request parameter. */
    static Customer customer(Req r, Account me, String key) {
        Customer c = d().customer(r.num(key));
        return c != null && d().customersOf(me).contains(c) ? c : null;
    }

    static Object visits(Req r, Account me) {
        LocalDate day;
        try {
            day = LocalDate.of(r.num("year"), r.num("month"), r.num("date"));
        } catch (RuntimeException e) {
            day = LocalDate.now();
        }
        List<LocalDate> marks = new ArrayList<>();
        List<JSONObject> rows = new ArrayList<>();
        for (Visit v : mine(me)) {
            LocalDate vd = v.startAt.toLocalDate();
            if (vd.getYear() == day.getYear() && vd.getMonth() == day.getMonth()) {
                if (!marks.contains(vd)) {
                    marks.add(vd);
                }
            }
            if (vd.equals(day)) {
                rows.add(row(v));
            }
        }
        JSONArray stat = new JSONArray();
        for (LocalDate m : marks) {
            stat.add(obj("date", m.format(CrmData.DAY)));
        }
        JSONObject list = page(new JSONObject(true), "list", rows, r, "page", 10);
        return ok(obj("stat", stat, "visits", obj("count", rows.size(), "list", list.get("list"))));
    }

    static LocalDateTime parseTime(String s) {
        s = s.trim();
        if (s.matches("\\d{10,13}")) {
            long n = Long.parseLong(s);
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(s.length() > 10 ? n : n * 1000), ZoneId.systemDefault());
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(p));
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        LocalDate day = CrmApi.day(s);
        return day == null ? null : day.atStartOfDay();
    }

    static Object createVisit(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("请先选择客户");
        }
        int executBy = r.num("executBy") > 0 ? r.num("executBy") : me.id;
        if (d().account(executBy) == null) {
            return fail("执行人不存在");
        }
        LocalDateTime start = parseTime(r.get("startAt"));
        LocalDateTime end = parseTime(r.get("endAt"));
        if (start == null || end == null) {
            return fail("请选择开始和结束时间");
        }
        Visit v = new Visit();
        v.timeType = r.num("timeType") == 2 ? 2 : 1;
        if (v.timeType == 2) {
            end = end.toLocalDate().atTime(23, 59);
        }
        if (end.isBefore(start)) {
            return fail("结束时间须在开始时间之后");
        }
        for (Visit x : d().visits) {
            v.id = Math.max(v.id, x.id);
        }
        v.id++;
        v.creator = me.id;
        v.customerId = c.id;
        v.executBy = executBy;
        v.startAt = start;
        v.endAt = end;
        v.desc = r.get("desc");
        v.remindTime = r.p.containsKey("remindTime") ? r.num("remindTime") : 15;
        d().visits.add(v);
        return obj("status", 1, "msg", "创建日程成功！");
    }

    static Object customers(Req r, Account me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Customer c : d().customersOf(me)) {
            rows.add(obj("id", String.valueOf(c.id), "companyName", c.name));
        }
        return ok(page(new JSONObject(true), "list", rows, r, "page", 20));
    }

    static Object sellers(Req r, Account me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Account s : d().sellersOf(me)) {
            if (s.id != me.id) {
                rows.add(obj("id", String.valueOf(s.id), "trueName", s.truename, "cellphone", s.cellphone));
            }
        }
        return ok(page(new JSONObject(true), "list", rows, r, "page", 20));
    }

    static Object detail(Req r, Account me) {
        Visit v = d().visit(r.num("visitId"));
        if (v == null) {
            return fail("拜访不存在");
        }
        return ok(obj("visitInfo", obj("customerId", v.customerId, "customerName", customerName(v),
                "startAt", at(v, v.startAt), "endAt", at(v, v.endAt), "executName", d().name(v.executBy)), "record", records(Collections.singletonList(v))));
    }

    static Object createRecord(Req r, Account me) {
        Visit v = d().visit(r.num("visitId"));
        if (v == null) {
            return fail("拜访不存在");
        }
        Record rec = new Record();
        rec.executBy = me.id;
        rec.at = LocalDateTime.now();
        rec.desc = r.get("desc");
        rec.address = r.get("address");
        String image = r.get("image");
        try {
            rec.image.addAll(JSON.parseArray(image.isEmpty() ? "[]" : image, String.class));
        } catch (RuntimeException e) {
            rec.image.add(image);
        }
        v.records.add(rec);
        return obj("status", 1, "msg", "提交成功");
    }

    static Object customerInfo(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("客户不存在");
        }
        JSONArray contacts = new JSONArray();
        for (CrmData.Contact k : c.contacts) {
            contacts.add(obj("name", k.name, "phone", k.phone));
        }
        return ok(obj("customerInfo", obj("companyName", c.name, "province", c.province.name, "city", c.city.name,
                "district", c.district.name, "address", c.address, "latitude", c.latitude,
                "longitude", c.longitude), "contact", contacts));
    }

    static Object createContact(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("客户不存在");
        }
        if (r.get("name").isEmpty() || r.get("phone").isEmpty()) {
            return fail("请填写联系人姓名和电话");
        }
        CrmData.Contact k = new CrmData.Contact();
        k.name = r.get("name");
        k.phone = r.get("phone");
        c.contacts.add(k);
        return obj("status", 1, "msg", "保存成功");
    }

    static Object customerOrders(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("客户不存在");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : CrmApi.orders(Collections.singletonList(c), null)) {
            JSONArray goods = new JSONArray();
            for (int[] it : o.items) {
                Goods g = d().goods(it[0]);
                goods.add(obj("image", url(g.image), "goodsTitle", g.title, "payUnitPrice", money(g.price),
                        "goodsQuantity", String.valueOf(it[1])));
            }
            rows.add(obj("createdAt", time(o.at), "orderStatusDesc", CrmApi.statusLabel(o), "quantity", o.qty,
                    "realAmount", money(o.realAmount()), "goods", goods));
        }
        return ok(page(new JSONObject(true), "list", rows, r, "page", 20));
    }

    static Object followInfo(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("客户不存在");
        }
        List<Visit> vs = new ArrayList<>();
        Visit next = null;
        for (Visit v : d().visits) {
            if (v.customerId == c.id) {
                vs.add(v);
                if (v.startAt.isAfter(LocalDateTime.now()) && (next == null || v.startAt.isBefore(next.startAt))) {
                    next = v;
                }
            }
        }
        JSONObject data = obj("customerInfo", new JSONObject());
        if (next != null) {
            data.put("nextVisit", obj("startAt", at(next, next.startAt), "executName", d().name(next.executBy),
                    "customerName", c.name, "statusDesc", status(next)));
        }
        data.put("record", records(vs));
        return ok(data);
    }

    static Object location(Req r, Account me) {
        Customer c = customer(r, me, "customerId");
        if (c == null) {
            return fail("客户不存在");
        }
        try {
            double lat = Double.parseDouble(r.get("latitude"));
            double lng = Double.parseDouble(r.get("longitude"));
            c.latitude = lat;
            c.longitude = lng;
        } catch (NumberFormatException e) {
            return fail("位置信息有误");
        }
        if (!r.get("address").isEmpty()) {
            c.address = r.get("address");
        }
        return obj("status", 1, "msg", "保存成功");
    }

    /** Visits of the user's salesmen (and the user's own). */
    static List<Visit> team(Account me) {
        List<Account> sellers = d().sellersOf(me);
        List<Visit> l = new ArrayList<>();
        for (Visit v : d().visits) {
            if (v.creator == me.id || v.executBy == me.id || sellers.contains(d().account(v.executBy))) {
                l.add(v);
            }
        }
        return l;
    }

    static Object suggestSellers(Req r, Account me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Account s : d().sellersOf(me)) {
            int n = 0;
            for (Visit v : team(me)) {
                n += v.executBy == s.id && v.startAt.isAfter(LocalDateTime.now()) ? 1 : 0;
            }
            rows.add(obj("number", n));
        }
        return ok(page(new JSONObject(true), "list", rows, r, "page", 10));
    }

    /** Visit review: type 1 upcoming / 2 past, within the next or last week / month / all, grouped by day. */
    static Object suggestDetail(Req r, Account me) {
        LocalDateTime now = LocalDateTime.now();
        boolean upcoming = r.num("type") != 2;
        int days = r.get("timeType").equals("month") ? 30 : r.get("timeType").equals("all") ? 100000 : 7;
        List<Visit> picked = new ArrayList<>();
        for (Visit v : team(me)) {
            boolean in = upcoming ? !v.startAt.isBefore(now) && v.startAt.isBefore(now.plusDays(days))
                    : v.startAt.isBefore(now) && v.startAt.isAfter(now.minusDays(days));
            if (in && (r.num("executBy") <= 0 || v.executBy == r.num("executBy"))) {
                picked.add(v);
            }
        }
        picked.sort((a, b) -> upcoming ? a.startAt.compareTo(b.startAt) : b.startAt.compareTo(a.startAt));
        JSONObject paged = page(new JSONObject(true), "list", picked, r, "page", 10);
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Object o : paged.getJSONArray("list")) {
            Visit v = (Visit) o;
            groups.computeIfAbsent(v.startAt.format(CrmData.DAY), k -> new JSONArray()).add(row(v));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            data.add(obj("date", e.getKey(), "sublist", e.getValue()));
        }
        return obj("status", 1, "msg", "", "totalPage", paged.get("totalPage"), "data", data);
    }
}
