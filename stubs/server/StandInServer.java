// Stand-in for the app's three web hosts (no library): the data host (ApiUrls.BASE_URL), the ads and
// more-apps config host (MainActivity.adsUrl) and the social server (ServerConfig.baseUrl), served by
// one small HTTP server on 127.0.0.1 from the data folder stubs/server/data and its own state folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Starts once per JVM and sets the settings that point the app at it:
 * {@code photolab.dataUrl} = http://127.0.0.1:PORT/data/, {@code photolab.adsHost} =
 * http://127.0.0.1:PORT/ads/ and {@code photolab.socialUrl} = http://127.0.0.1:PORT/social/.
 * The data folder is {@code photolab.standin.data} (default stubs/server/data), the social state
 * folder {@code photolab.standin.state} (default target/stand-in/social).
 */
public final class StandInServer {
    public static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server unless one runs in this JVM already; returns its base URL. */
    public static synchronized String start() {
        String running = System.getProperty("photolab.standin.url");
        if (running != null && answers(running)) {
            return running;
        }
        try {
            File data = new File(System.getProperty("photolab.standin.data", "stubs/server/data")).getAbsoluteFile();
            File state = new File(System.getProperty("photolab.standin.state", "target/stand-in/social")).getAbsoluteFile();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/data/", new FilesHost(new File(data, "host"), "/data/"));
            server.createContext("/ads/", new AdsHost(new File(data, "ads")));
            server.createContext("/social/", new SocialHost(new File(data, "social"), state));
            server.createContext("/", exchange -> send(exchange, 404, "text/plain", bytes("no such host")));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("photolab.standin.url", base);
        System.setProperty("photolab.dataUrl", base + "data/");
        System.setProperty("photolab.adsHost", base + "ads/");
        System.setProperty("photolab.socialUrl", base + "social/");
        return base;
    }

    static boolean answers(String base) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "ping").openConnection();
            c.setConnectTimeout(500);
            c.setReadTimeout(500);
            int code = c.getResponseCode();
            c.disconnect();
            return code > 0;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- shared helpers ----

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || status == 304 ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && status != 304) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", bytes(json));
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Query parameters, then (for a form POST) the body's parameters on top. */
    static Map<String, String> params(HttpExchange exchange, byte[] body) {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body != null && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.US);
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    /**
     * Sends a file with Last-Modified and ETag, answering 304 when the client's validators match;
     * 404 when the file is missing or the path leaves the folder.
     */
    static void sendFile(HttpExchange exchange, File root, String relative) throws IOException {
        File file = new File(root, relative).getCanonicalFile();
        if (relative.contains("..") || !file.getPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain", bytes("not found: " + relative));
            return;
        }
        String etag = "\"" + Long.toHexString(file.length()) + "-" + Long.toHexString(file.lastModified()) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.getResponseHeaders().set("Last-Modified", httpDate(file.lastModified()));
        exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            send(exchange, 304, contentType(file.getName()), new byte[0]);
            return;
        }
        send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }
}
