/*
 * A small replacement of the CRM server, written for this project from the app's calls: it serves the app's
 * endpoints on loopback from one data file. This class holds the data set (crm-data.json), turns its day offsets
 * into real dates and answers the shared questions (scope of a user, periods, dates).
 */
package com.crm.qpcrm.stubserver;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrmData {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static class Target {
        public int registerUsers, orderUsers, orderTotal;
        public double salesAmount;
    }

    public static class Account {
        public int id, agentId, teamId, parentId;
        public String loginName, password, truename, cellphone, email, userLevelId, roleType, storeId;
        public String companyName, logo, telephone;
        public boolean deleted;
        public Target target;

        /** The client's reading of roleType: first match of "1", "3", "2". */
        int role() {
            String r = roleType == null ? "" : roleType;
            return r.contains("1") ? 1 : r.contains("3") ? 3 : r.contains("2") ? 2 : 0;
        }
    }

    public static class Team {
        public int id, agentId;
        public String title;
    }

    public static class Region {
        public int id;
        public String name;
        public List<Region> citys, districts;
    }

    public static class Contact {
        public String name, phone;
    }

    public static class Customer {
        public int id, districtId, sellerId, regDaysAgo;
        public String name, cellphone, level, checked, address;
        public double latitude, longitude;
        public List<Contact> contacts = new ArrayList<>();
        LocalDateTime regAt;
        Region province, city, district;
        Account seller;
        int teamId, agentId;
    }

    public static class Brand {
        public int id;
        public String title, logo;
    }

    public static class Goods {
        public int id, brandId;
        public String title, image, code, unit, standard;
        public double price;
    }

    public static class Order {
        public String orderNo, time, payType;
        public int customerId, daysAgo, status;
        public double expressFee;
        public List<int[]> items;
        LocalDateTime at;
        Customer customer;
        double amount;
        int qty;

        double realAmount() {
            return amount + expressFee;
        }
    }

    public static class Purchase {
        public String orderNo, time, status, payType;
        public int agentId, daysAgo, point;
        public List<int[]> items;
        LocalDateTime at;
        double amount;
        int qty;
    }

    public static class Record {
        public int executBy, daysAgo;
        public String time, desc, address;
        public List<String> image = new ArrayList<>();
        LocalDateTime at;
    }

    public static class Visit {
        public int id, creator, customerId, executBy, daysAgo, timeType, remindTime;
        public String start, end, desc;
        public List<Record> records = new ArrayList<>();
        LocalDateTime startAt, endAt;
    }

    public static class Feedback {
        public String userId, title, contact, content, image;
    }

    public static class AppVersion {
        public String versionNo, link, updatedContent;
        public int isForceUpdate;
    }

    public static class Named {
        public String code, name, title, timeType;
    }

    public List<Account> accounts;
    public List<Team> teams;
    public List<Region> regions;
    public List<Customer> customers;
    public List<Brand> brands;
    public List<Goods> goods;
    public List<Order> orders;
    public List<Named> payTypes, periods;
    public Map<String, String> orderStatus, files;
    public List<Purchase> purchases;
    public List<Visit> visits;
    public List<Feedback> feedbacks = new ArrayList<>();
    public AppVersion appVersion;
    public Map<String, List<String>> screens;
    public String verifyUrl;

    final Map<Integer, Region> regionById = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();

    static CrmData load() {
        try (InputStream in = CrmData.class.getResourceAsStream("/crm-data.json")) {
            if (in == null) {
                throw new IllegalStateException("crm-data.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            CrmData d = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), CrmData.class);
            d.link(LocalDate.now());
            return d;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void link(LocalDate today) {
        for (Region p : regions) {
            regionById.put(p.id, p);
            for (Region c : p.citys) {
                regionById.put(c.id, c);
                for (Region d : c.districts) {
                    regionById.put(d.id, d);
                }
            }
        }
        for (Customer c : customers) {
            c.regAt = past(today.minusDays(c.regDaysAgo).atTime(LocalTime.of(8, 0).plusMinutes(c.id * 7 % 600)));
            c.district = regionById.get(c.districtId);
            for (Region p : regions) {
                for (Region ci : p.citys) {
                    if (ci.districts.contains(c.district)) {
                        c.city = ci;
                        c.province = p;
                    }
                }
            }
            c.seller = account(c.sellerId);
            c.teamId = c.seller.teamId;
            c.agentId = c.seller.agentId;
        }
        for (Order o : orders) {
            o.at = past(today.minusDays(o.daysAgo).atTime(LocalTime.parse(o.time)));
            o.customer = customer(o.customerId);
            for (int[] it : o.items) {
                o.amount += goods(it[0]).price * it[1];
                o.qty += it[1];
            }
        }
        for (Purchase p : purchases) {
            p.at = past(today.minusDays(p.daysAgo).atTime(LocalTime.parse(p.time)));
            for (int[] it : p.items) {
                p.amount += unitCost(goods(it[0])) * it[1];
                p.qty += it[1];
            }
        }
        for (Visit v : visits) {
            LocalDate day = today.minusDays(v.daysAgo);
            v.startAt = v.timeType == 2 ? day.atStartOfDay() : day.atTime(LocalTime.parse(v.start));
            v.endAt = v.timeType == 2 ? day.atTime(23, 59) : day.atTime(LocalTime.parse(v.end));
            for (Record r : v.records) {
                r.at = past(today.minusDays(r.daysAgo).atTime(LocalTime.parse(r.time)));
            }
        }
    }

    /** Things that already happened today are not later than now. */
    private static LocalDateTime past(LocalDateTime t) {
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        return t.isAfter(now) ? now : t;
    }

    static double unitCost(Goods g) {
        return Math.round(g.price * 70) / 100.0;
    }

    Account account(int id) {
        for (Account a : accounts) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Customer customer(int id) {
        for (Customer c : customers) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    Brand brand(int id) {
        for (Brand b : brands) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    Team team(int id) {
        for (Team t : teams) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    Visit visit(int id) {
        for (Visit v : visits) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }

    String name(int accountId) {
        Account a = account(accountId);
        return a == null ? "" : a.truename;
    }

    /** Customers a user sees: agent admin all of the agent's, team manager the team's, salesman his own. */
    List<Customer> customersOf(Account me) {
        List<Customer> list = new ArrayList<>();
        for (Customer c : customers) {
            int role = me.role();
            if (role == 2 ? c.sellerId == me.id : role == 3 ? c.teamId == me.teamId : c.agentId == me.agentId) {
                list.add(c);
            }
        }
        return list;
    }

    /** Salesmen (accounts with roleType 2) a user sees, same rule as customersOf. */
    List<Account> sellersOf(Account me) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) {
            int role = me.role();
            if (a.role() == 2 && !a.deleted
                    && (role == 2 ? a.id == me.id : role == 3 ? a.teamId == me.teamId : a.agentId == me.agentId)) {
                list.add(a);
            }
        }
        return list;
    }

    List<Team> teamsOf(Account me) {
        List<Team> list = new ArrayList<>();
        for (Team t : teams) {
            if (me.role() == 2 || me.role() == 3 ? t.id == me.teamId : t.agentId == me.agentId) {
                list.add(t);
            }
        }
        return list;
    }

    /** Monthly target of a user, a team (sum of its salesmen) or a salesman. */
    Target target(Account me, int teamId, int sellerId) {
        Target t = new Target();
        for (Account a : accounts) {
            boolean take = sellerId > 0 ? a.id == sellerId
                    : teamId > 0 ? a.role() == 2 && a.teamId == teamId && !a.deleted : a.id == me.id;
            if (take && a.target != null) {
                t.registerUsers += a.target.registerUsers;
                t.orderUsers += a.target.orderUsers;
                t.orderTotal += a.target.orderTotal;
                t.salesAmount += a.target.salesAmount;
            }
        }
        return t;
    }

    /** A date window [from, to] (whole days) with the period code it came from. */
    static class Win {
        final LocalDate from, to;
        final String type;

        Win(LocalDate from, LocalDate to, String type) {
            this.from = from;
            this.to = to;
            this.type = type;
        }

        boolean has(LocalDateTime t) {
            LocalDate d = t.toLocalDate();
            return !d.isBefore(from) && !d.isAfter(to);
        }

        long days() {
            return ChronoUnit.DAYS.between(from, to) + 1;
        }

        /** How many months of target the window is worth: whole months count as such, else days / 30. */
        double months() {
            if (from.getDayOfMonth() == 1 && to.equals(to.withDayOfMonth(to.lengthOfMonth()))) {
                return ChronoUnit.MONTHS.between(from, to.plusDays(1));
            }
            return days() / 30.0;
        }
    }

    /** The window of a period code, relative to today. */
    static Win period(String type) {
        LocalDate t = LocalDate.now();
        switch (type) {
            case "today":
                return new Win(t, t, type);
            case "yesterday":
                return new Win(t.minusDays(1), t.minusDays(1), type);
            case "week":
                LocalDate mon = t.minusDays(t.getDayOfWeek().getValue() - 1);
                return new Win(mon, mon.plusDays(6), type);
            case "month":
                return new Win(t.withDayOfMonth(1), t.withDayOfMonth(t.lengthOfMonth()), type);
            case "lastmonth":
                LocalDate l = t.minusMonths(1);
                return new Win(l.withDayOfMonth(1), l.withDayOfMonth(l.lengthOfMonth()), type);
            case "year":
                return new Win(t.withDayOfYear(1), t.withDayOfYear(t.lengthOfYear()), type);
            default:
                return null;
        }
    }
}
