// Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1 that
// answers the app's API (http/APIService) from in-memory state loaded from /server-data.json.
package com.evvalio.chfdj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ApiServer {

    /** Who an endpoint needs: nobody, a signed-in chef, or a signed-in agency account. */
    enum Auth { NONE, CHEF, AGENCY }

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final State state;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(this, state);
        SettleApi.register(this, state);
        ChefOrderApi.register(this, state);
        ChefCenterApi.register(this, state);
        AgentApi.register(this, state);
        CommonApi.register(this, state);
        makeFiles();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the server on port (0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        System.out.println("[API] listening on " + server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    void get(String path, Auth auth, Handler h) {
        routes.put("GET " + path, new Route(auth, h));
    }

    void post(String path, Auth auth, Handler h) {
        routes.put("POST " + path, new Route(auth, h));
    }

    /** The files served as they are: placeholder images named in the data, the web pages, the APK. */
    private void makeFiles() throws IOException {
        System.setProperty("java.awt.headless", "true");
        String all = state.dataText() + " " + state.baseUrl + "h5/yyzz.png";
        Matcher m = Pattern.compile(Pattern.quote(state.baseUrl) + "((?:uploads|h5)/[\\w-]+\\.png)").matcher(all);
        while (m.find()) {
            state.files.put(m.group(1), png(m.group(1)));
        }
        JsonObject pages = state.conf("pages");
        for (String name : pages.keySet()) {
            JsonObject page = pages.getAsJsonObject(name);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width,initial-scale=1\"><title>" + Util.s(page, "title")
                    + "</title></head><body><h3>" + Util.s(page, "title") + "</h3>" + Util.s(page, "body")
                    + "</body></html>";
            state.files.put("h5/" + name + ".html", html.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(apk);
        zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        zip.write(new byte[16 * 1024]);
        zip.close();
        state.files.put("download/app.apk", apk.toByteArray());
    }

    /** A small solid-colour PNG, its colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        try {
            byte[] file = state.files.get(path);
            if (file != null && method.equals("GET")) {
                System.out.println("[API] GET /" + path + " -> file " + file.length + " bytes");
                send(ex, 200, type(path), file);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            String token = ex.getRequestHeaders().getFirst("token");
            Req r = new Req(params, token);
            if (ctype.startsWith("multipart/form-data")) {
                parseMultipart(body, ctype, r);
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                System.out.println("[API] " + method + " /" + path + " -> 404");
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(Util.obj("code", 404, "msg", "接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (state) {
                answer = answer(route, r);
            }
            String json = GSON.toJson(answer);
            System.out.println("[API] " + method + " /" + path + " " + params + (r.files.isEmpty() ? "" : " files=" + r.files.size())
                    + " -> " + (json.length() > 300 ? json.substring(0, 300) + "…" : json));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("[API] " + method + " /" + path + " -> 500 " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(Route route, Req r) throws Exception {
        if (route.auth == Auth.CHEF) {
            r.chef = state.user(r.token, "chef");
        } else if (route.auth == Auth.AGENCY) {
            r.account = state.user(r.token, "account");
        }
        if (route.auth != Auth.NONE && r.chef == null && r.account == null) {
            return Util.obj("code", 401, "msg", "登录已失效，请重新登录");
        }
        try {
            return route.handler.handle(r);
        } catch (Util.Fail f) {
            return Util.obj("code", f.code, "msg", f.getMessage());
        }
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "html": return "text/html; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become parameters; every part with a filename is an upload, kept in order. */
    private static void parseMultipart(byte[] body, String ctype, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = Math.max(headEnd + 4, next - 2);
                byte[] data = new byte[dataEnd - headEnd - 4];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    r.files.add(new Req.Part(file.group(1), data));
                } else if (name.find()) {
                    r.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int n = from; n <= hay.length - needle.length; n++) {
            for (int k = 0; k < needle.length; k++) {
                if (hay[n + k] != needle[k]) {
                    continue outer;
                }
            }
            return n;
        }
        return -1;
    }
}
