/*
 * A small replacement of the CRM server, written for this project from the app's calls: it serves the app's
 * endpoints on loopback from one data file (crm-data.json on the class path). This class starts the JDK http
 * server, reads GET queries, url-encoded forms and multipart uploads, routes each path to its handler in CrmApi,
 * keeps uploaded files and serves them back.
 */
package com.crm.qpcrm.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class CrmServer {

    interface Handler {
        Object run(Req r, CrmData.Account me) throws Exception;
    }

    /** One request: path id, parameters (last value of a key wins, a "[]" key keeps all), headers, an uploaded file. */
    static final class Req {
        String id = "";
        final Map<String, String> p = new HashMap<>();
        HttpExchange ex;
        byte[] file;
        String fileName;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }

    static volatile CrmData data;
    /** Server base (files, upload) and api root; the api sits under /crm/ because the JDK server cannot route a
     * request path that starts with "//" (the app's brand top path is root + "/" + brand id). */
    static String base, root;
    private static HttpServer server;
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Handler> open = new HashMap<>();

    static {
        open.put("user/login", CrmApi::login);
        open.put("appversion", CrmApi::appVersion);
        open.put("//*", CrmApi::brandTop);
        routes.put("", CrmApi::personal);
        routes.put("verify", CrmApi::verify);
        routes.put("branchs", CrmApi::branchs);
        routes.put("branch/*", CrmApi::branchChange);
        routes.put("user/delete", CrmApi::deleteUser);
        routes.put("feedback", CrmApi::feedback);
        routes.put("screen", CrmApi::screen);
        routes.put("region", CrmApi::region);
        routes.put("team", CrmApi::team);
        routes.put("sellers", CrmApi::sellers);
        routes.put("task", CrmApi::task);
        routes.put("customer", CrmApi::customer);
        routes.put("order", CrmApi::business);
        routes.put("brands", CrmApi::brands);
        routes.put("teams", CrmApi::teams);
        routes.put("brand/report/*", CrmApi::brandReport);
        routes.put("user/goods/*", CrmApi::brandGoods);
        routes.put("goods/info/*", CrmApi::goodsBuyers);
        routes.put("brand/users/*", CrmApi::brandUsers);
        routes.put("teams/details/*", CrmApi::teamDetails);
        routes.put("teams/orders/*", CrmApi::teamOrders);
        routes.put("sellerlists", CrmApi::sellerList);
        routes.put("seller/details/*", CrmApi::sellerDetails);
        routes.put("userlists", CrmApi::userList);
        routes.put("user/details/*", CrmApi::userDetails);
        routes.put("targets", CrmApi::targets);
        routes.put("user/register", CrmApi::todayRegister);
        routes.put("user/deal", CrmApi::todayDeal);
        routes.put("order/lists", CrmApi::orderList);
        routes.put("news", CrmApi::news);
        routes.put("news/customer", CrmApi::newsCustomers);
        routes.put("news/order", CrmApi::newsOrders);
        routes.put("customer/info/*", CrmApi::customerInfo);
        routes.put("order/info/*", CrmApi::orderInfo);
        routes.put("purchaseorders", CrmApi::purchases);
        routes.put("purchaseorders/show/*", CrmApi::purchaseDetail);
        routes.put("brandpurchaseorders", CrmApi::brandPurchases);
        routes.put("brandpurchaseorders/show/*", CrmApi::brandPurchaseGoods);
        routes.put("sellervisit/visits", CrmVisitApi::visits);
        routes.put("sellervisit/createvisit", CrmVisitApi::createVisit);
        routes.put("sellervisit/customers", CrmVisitApi::customers);
        routes.put("sellervisit/sellers", CrmVisitApi::sellers);
        routes.put("sellervisit/detail", CrmVisitApi::detail);
        routes.put("sellervisit/createrecord", CrmVisitApi::createRecord);
        routes.put("sellervisit/customerinfo", CrmVisitApi::customerInfo);
        routes.put("sellervisit/createcontact", CrmVisitApi::createContact);
        routes.put("sellervisit/customerorders", CrmVisitApi::customerOrders);
        routes.put("sellervisit/followinfo", CrmVisitApi::followInfo);
        routes.put("sellervisit/location", CrmVisitApi::location);
        routes.put("visitsuggest/sellers", CrmVisitApi::suggestSellers);
        routes.put("sellervisits/agent", CrmVisitApi::suggestDetail);
    }

    /** Starts the server once per JVM on 127.0.0.1 and points crm.api / crm.upload at it; returns the api root. */
    public static synchronized String start() {
        if (server == null) {
            data = CrmData.load();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        Integer.getInteger("crm.port", 0)), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", CrmServer::exchange);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "crm-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            root = base + "crm/";
        }
        System.setProperty("crm.api", root);
        System.setProperty("crm.upload", base + "api/uploadimg");
        return root;
    }

    /** Reloads the data set from the file and forgets uploads and tokens. */
    public static synchronized void reset() {
        data = CrmData.load();
        synchronized (uploads) {
            uploads.clear();
        }
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            Req r = new Req();
            r.ex = ex;
            String path = ex.getRequestURI().getRawPath();
            path = path.startsWith("/crm/") ? path.substring(4) : path;
            String key;
            if (path.equals("/")) {
                key = "";
            } else if (path.startsWith("//")) {
                key = "//*";
                r.id = path.substring(2);
            } else {
                key = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
            }
            if (key.startsWith("files/")) {
                String name = key.substring(6);
                body = file(name);
                type = name.endsWith(".html") ? "text/html;charset=utf-8"
                        : name.endsWith(".apk") ? "application/octet-stream" : "image/png";
            } else {
                readParams(r, ex);
                body = JSON.toJSONString(dispatch(key, r)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = JSON.toJSONString(CrmApi.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object dispatch(String key, Req r) throws Exception {
        if (key.equals("api/uploadimg")) {
            return upload(r);
        }
        Handler h = open.get(key) != null ? open.get(key) : routes.get(key);
        if (h == null && key.contains("/")) {
            r.id = key.substring(key.lastIndexOf('/') + 1);
            String pattern = key.substring(0, key.lastIndexOf('/')) + "/*";
            h = open.get(pattern) != null ? open.get(pattern) : routes.get(pattern);
        }
        if (h == null) {
            return CrmApi.fail("接口不存在: " + key);
        }
        synchronized (CrmServer.class) {
            CrmData.Account me = CrmApi.me(r);
            if (me == null && !open.containsValue(h)) {
                return CrmApi.fail("用户不存在或已注销，请重新登录");
            }
            return h.run(r, me);
        }
    }

    private static void readParams(Req r, HttpExchange ex) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), r);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            multipart(body, ct, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static void parseForm(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String key = URLDecoder.decode(k, "UTF-8");
            // a repeated list key (images[]) keeps every value, comma-joined
            r.p.merge(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"),
                    (a, b) -> key.endsWith("[]") ? a + "," + b : b);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Tolerant multipart reader: parts are split at "--boundary", or at the bare boundary if that is absent. */
    private static void multipart(byte[] body, String ct, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!m.find()) {
            return;
        }
        byte[] delim = ("--" + m.group(1).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) {
            delim = m.group(1).trim().getBytes(StandardCharsets.ISO_8859_1);
            pos = indexOf(body, delim, 0);
        }
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        while (pos >= 0) {
            int start = pos + delim.length;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int head = indexOf(body, gap, start);
            if (head > 0 && head < next) {
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                int from = head + 4;
                int to = next >= from + 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
                Matcher n = NAME.matcher(headers);
                Matcher f = FILENAME.matcher(headers);
                if (f.find()) {
                    r.fileName = f.group(1);
                    r.file = java.util.Arrays.copyOfRange(body, from, to);
                } else if (n.find()) {
                    r.p.put(n.group(1), new String(body, from, to - from, StandardCharsets.UTF_8).trim());
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Both uploads (visit report photos, feedback pictures): success is status 0 with the file's URL. */
    private static Object upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            return CrmApi.fail(1, "没有收到文件");
        }
        String ext = r.fileName != null && r.fileName.contains(".")
                ? r.fileName.substring(r.fileName.lastIndexOf('.')).replaceAll("[^.\\w]", "") : ".png";
        String name;
        synchronized (uploads) {
            name = "upload/" + (uploads.size() + 1) + ext;
            uploads.put(name, r.file);
        }
        JSONObject o = CrmApi.obj("status", 0, "msg", "上传成功");
        o.put("data", CrmApi.obj("imgUrl", base + "files/" + name));
        return o;
    }

    /** An uploaded file, a text file of the data set, or a plain coloured square standing in for any picture. */
    private static byte[] file(String name) throws IOException {
        synchronized (uploads) {
            if (uploads.containsKey(name)) {
                return uploads.get(name);
            }
        }
        String text = data.files.get(name);
        if (text != null) {
            return text.getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 255) / 255f, .45f, .9f));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
