// Stand-in for the app's ads and more-apps config host (MainActivity.adsUrl, get_ads_n_app.php; no
// library): answers from its folder: apps/<app_id>.json (that app's ad ids), more_apps.json, logos/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * get_ads_n_app.php?app_id=N answers {"AD": the ad ids of app N, "APPS": the promoted apps other
 * than N, with their logo links on this host}; an unknown app is 404, a missing app_id 400.
 */
public class AdsHost implements HttpHandler {
    public final File root;

    public AdsHost(File root) {
        this.root = root;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/ads/logos/")) {
            StandInServer.sendFile(exchange, new File(root, "logos"), path.substring("/ads/logos/".length()));
            return;
        }
        if (!path.endsWith("/get_ads_n_app.php")) {
            StandInServer.sendJson(exchange, 404, "{\"error\":true,\"message\":\"unknown endpoint\"}");
            return;
        }
        Map<String, String> params = StandInServer.params(exchange, StandInServer.readBody(exchange));
        String appId = params.get("app_id");
        if (appId == null || !appId.matches("\\d+")) {
            StandInServer.sendJson(exchange, 400, "{\"error\":true,\"message\":\"app_id required\"}");
            return;
        }
        File adFile = new File(root, "apps/" + appId + ".json");
        if (!adFile.isFile()) {
            StandInServer.sendJson(exchange, 404, "{\"error\":true,\"message\":\"unknown app " + appId + "\"}");
            return;
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("AD", new JSONObject(read(adFile)));
            String logoBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/ads/logos/";
            JSONArray apps = new JSONArray();
            JSONArray all = new JSONArray(read(new File(root, "more_apps.json")));
            for (int i = 0; i < all.length(); i++) {
                JSONObject app = all.getJSONObject(i);
                if (appId.equals(app.optString("app_id"))) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("app_name", app.getString("app_name"));
                item.put("logo_link", logoBase + app.getString("logo"));
                item.put("app_link", app.getString("app_link"));
                item.put("category_name", app.getString("category_name"));
                apps.put(item);
            }
            answer.put("APPS", apps);
            StandInServer.sendJson(exchange, 200, answer.toString());
        } catch (JSONException e) {
            StandInServer.sendJson(exchange, 500, "{\"error\":true,\"message\":\"bad data file\"}");
        }
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
