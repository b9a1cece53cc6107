// Stand-in for the app's social server (ServerConfig.baseUrl, ApiConfig.UPLOAD_IMAGE_URL, ApiConstants;
// no library): keeps users, follows, uploaded photos, notifications and reports in its state folder
// (seeded from its data folder's users.json) and answers each endpoint from that state.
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
 * Endpoints (POST form or query parameters; answers are JSON with "error"): login.php, image_upload.php,
 * get_notification.php, get_followers.php, get_follow.php, delete_photo.php, report_photo.php,
 * get_profile_info.php, image_get.php; and the files data/images/NAME_SUFFIX.jpg and
 * data/default/profile/default_SUFFIX.jpg. login.php answers the user of that user_name with its
 * key, adding a new one. A wrong user_key is 401, an unknown user or photo 404.
 */
public class SocialHost implements HttpHandler {
    public final File seed;
    public final File stateDir;
    public final File images;
    public final File stateFile;
    public JSONObject state;

    public SocialHost(File seed, File stateDir) throws IOException {
        this.seed = seed;
        this.stateDir = stateDir;
        this.images = new File(stateDir, "images");
        this.stateFile = new File(stateDir, "state.json");
        images.mkdirs();
        try {
            if (stateFile.isFile()) {
                state = new JSONObject(read(stateFile));
            } else {
                state = new JSONObject();
                state.put("users", new JSONArray(read(new File(seed, "users.json"))));
                state.put("follows", new JSONArray());
                state.put("photos", new JSONArray());
                state.put("notifications", new JSONArray());
                state.put("reports", new JSONArray());
                state.put("nextPhotoId", 1);
                save();
            }
        } catch (JSONException e) {
            throw new IOException("bad social data", e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/social/".length());
        byte[] body = StandInServer.readBody(exchange);
        try {
            synchronized (this) {
                route(exchange, path, body, StandInServer.params(exchange, body));
            }
        } catch (JSONException e) {
            StandInServer.sendJson(exchange, 400, error(e.getMessage()));
        }
    }

    void route(HttpExchange ex, String path, byte[] body, Map<String, String> p) throws IOException, JSONException {
        if (path.startsWith("data/images/")) {
            String name = path.substring("data/images/".length()).replaceAll("_[a-z]+\\.jpg$", ".jpg");
            StandInServer.sendFile(ex, images, name);
            return;
        }
        if (path.startsWith("data/default/profile/default")) {
            StandInServer.sendFile(ex, seed, "default_profile.png");
            return;
        }
        switch (path) {
            case "login.php": login(ex, p); return;
            case "image_upload.php": upload(ex, body, p); return;
            case "get_notification.php": notifications(ex, p); return;
            case "get_followers.php": followers(ex, p); return;
            case "get_follow.php": follow(ex, p); return;
            case "delete_photo.php": deletePhoto(ex, p); return;
            case "report_photo.php": reportPhoto(ex, p); return;
            case "get_profile_info.php": profile(ex, p); return;
            case "image_get.php": photo(ex, p); return;
            default: StandInServer.sendJson(ex, 404, error("unknown endpoint " + path));
        }
    }

    // ---- endpoints ----

    void login(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        String name = p.getOrDefault("user_name", "").trim();
        if (name.isEmpty()) {
            StandInServer.sendJson(ex, 400, error("no user_name"));
            return;
        }
        JSONArray users = state.getJSONArray("users");
        JSONObject user = null;
        int lastId = 0;
        for (int i = 0; i < users.length(); i++) {
            lastId = Math.max(lastId, users.getJSONObject(i).getInt("user_id"));
            if (users.getJSONObject(i).getString("user_name").equals(name)) user = users.getJSONObject(i);
        }
        if (user == null) {
            user = new JSONObject().put("user_id", lastId + 1).put("user_name", name).put("username", "")
                    .put("user_key", java.util.UUID.randomUUID().toString()).put("fb_id", "").put("gender", "").put("image_path", "");
            users.put(user);
            save();
        }
        JSONObject answer = ok();
        for (String key : new String[]{"user_id", "user_name", "image_path", "user_key", "gender"}) answer.put(key, user.get(key));
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    void upload(HttpExchange ex, byte[] body, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = signedIn(ex, p, "user_id");
        if (user == null) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] image = type == null ? null : filePart(body, type);
        if (image == null || image.length == 0) {
            StandInServer.sendJson(ex, 400, error("no image part"));
            return;
        }
        int id = state.getInt("nextPhotoId");
        state.put("nextPhotoId", id + 1);
        String name = "photo" + id;
        Files.write(new File(images, name + ".jpg").toPath(), image);
        JSONObject photo = new JSONObject();
        photo.put("photo_id", id);
        photo.put("user_id", user.getInt("user_id"));
        photo.put("image_path", name);
        photo.put("is_public", Integer.parseInt(p.getOrDefault("is_public", "1")));
        photo.put("img_height", Integer.parseInt(p.getOrDefault("img_height", "0")));
        state.getJSONArray("photos").put(photo);
        JSONArray follows = state.getJSONArray("follows");
        for (int i = 0; i < follows.length(); i++) {
            JSONArray f = follows.getJSONArray(i);
            if (f.getInt(1) == user.getInt("user_id")) {
                notify(f.getInt(0), user, "photo", "added a new photo", id, name);
            }
        }
        save();
        JSONObject answer = ok();
        answer.put("id", id);
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    void notifications(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = signedIn(ex, p, "user_id");
        if (user == null) return;
        JSONArray list = new JSONArray();
        JSONArray all = state.getJSONArray("notifications");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject n = all.getJSONObject(i);
            if (n.getInt("user_id") != user.getInt("user_id")) continue;
            JSONObject from = user(n.getInt("user_id2"));
            JSONObject item = new JSONObject();
            item.put("user_id2", n.getInt("user_id2"));
            item.put("user_path", from == null ? "" : from.optString("image_path", ""));
            item.put("fb_id", from == null ? "" : from.optString("fb_id", ""));
            item.put("user_name", from == null ? "" : from.getString("user_name"));
            item.put("notification_text", n.getString("notification_text"));
            item.put("photo_id", n.getInt("photo_id"));
            item.put("image_path", n.getString("image_path"));
            item.put("action", n.getString("action"));
            list.put(item);
        }
        JSONObject answer = ok();
        answer.put("not_count", list.length());
        answer.put("notification", list);
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    void followers(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        int viewer = Integer.parseInt(p.getOrDefault("user_id", "-1"));
        int profileId = Integer.parseInt(p.getOrDefault("profile_user_id", String.valueOf(viewer)));
        if (profileId == -1) profileId = viewer;
        if (user(profileId) == null) {
            StandInServer.sendJson(ex, 404, error("unknown user " + profileId));
            return;
        }
        JSONArray list = new JSONArray();
        JSONArray follows = state.getJSONArray("follows");
        for (int i = 0; i < follows.length(); i++) {
            JSONArray f = follows.getJSONArray(i);
            if (f.getInt(1) != profileId) continue;
            JSONObject u = user(f.getInt(0));
            JSONObject item = new JSONObject();
            item.put("user_id", u.getInt("user_id"));
            item.put("user_photo_url", u.optString("image_path", ""));
            item.put("fb_id", u.optString("fb_id", ""));
            item.put("user_name", u.getString("user_name"));
            item.put("username", u.optString("username", ""));
            item.put("is_follow", follows(viewer, u.getInt("user_id")) >= 0 ? 1 : 0);
            list.put(item);
        }
        JSONObject answer = ok();
        answer.put("follow", list);
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    void follow(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        int from = Integer.parseInt(p.getOrDefault("user_id1", "-1"));
        int to = Integer.parseInt(p.getOrDefault("user_id2", "-1"));
        String action = p.getOrDefault("action", "");
        JSONObject fromUser = signedIn(ex, p, "user_id1");
        if (fromUser == null) return;
        if (user(to) == null) {
            StandInServer.sendJson(ex, 404, error("unknown user"));
            return;
        }
        if (from == to || !(action.equals("follow") || action.equals("unfollow"))) {
            StandInServer.sendJson(ex, 400, error("bad follow request"));
            return;
        }
        JSONArray follows = state.getJSONArray("follows");
        int index = follows(from, to);
        if (action.equals("follow") && index < 0) {
            follows.put(new JSONArray().put(from).put(to));
            notify(to, fromUser, "follow", "started following you", -1, "");
        } else if (action.equals("unfollow") && index >= 0) {
            follows.remove(index);
        }
        save();
        StandInServer.sendJson(ex, 200, ok().toString());
    }

    void deletePhoto(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = signedIn(ex, p, "user_id");
        if (user == null) return;
        int userId = user.getInt("user_id");
        int index = photoIndex(Integer.parseInt(p.getOrDefault("photo_id", "-1")));
        if (index < 0) {
            StandInServer.sendJson(ex, 404, error("unknown photo"));
            return;
        }
        JSONObject photo = state.getJSONArray("photos").getJSONObject(index);
        if (photo.getInt("user_id") != userId) {
            StandInServer.sendJson(ex, 403, error("not your photo"));
            return;
        }
        new File(images, photo.getString("image_path") + ".jpg").delete();
        state.getJSONArray("photos").remove(index);
        save();
        StandInServer.sendJson(ex, 200, ok().toString());
    }

    void reportPhoto(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = signedIn(ex, p, "user_id");
        if (user == null) return;
        int photoId = Integer.parseInt(p.getOrDefault("photo_id", "-1"));
        if (photoIndex(photoId) < 0) {
            StandInServer.sendJson(ex, 404, error("unknown photo"));
            return;
        }
        state.getJSONArray("reports").put(new JSONObject().put("photo_id", photoId)
                .put("user_id", user.getInt("user_id")));
        save();
        StandInServer.sendJson(ex, 200, ok().toString());
    }

    void profile(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        int id = Integer.parseInt(p.getOrDefault("user_id", "-1"));
        JSONObject u = user(id);
        if (u == null) {
            StandInServer.sendJson(ex, 404, error("unknown user " + id));
            return;
        }
        int photos = 0, followers = 0, following = 0;
        JSONArray all = state.getJSONArray("photos");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getInt("user_id") == id) photos++;
        JSONArray follows = state.getJSONArray("follows");
        for (int i = 0; i < follows.length(); i++) {
            if (follows.getJSONArray(i).getInt(1) == id) followers++;
            if (follows.getJSONArray(i).getInt(0) == id) following++;
        }
        JSONObject answer = ok();
        answer.put("user_id", id);
        answer.put("user_name", u.getString("user_name"));
        answer.put("image_path", u.optString("image_path", ""));
        answer.put("photos", photos);
        answer.put("followers", followers);
        answer.put("following", following);
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    void photo(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        int index = photoIndex(Integer.parseInt(p.getOrDefault("photo_id", "-1")));
        if (index < 0) {
            StandInServer.sendJson(ex, 404, error("unknown photo"));
            return;
        }
        JSONObject answer = ok();
        answer.put("photo", state.getJSONArray("photos").getJSONObject(index));
        StandInServer.sendJson(ex, 200, answer.toString());
    }

    // ---- state ----

    /** The user named by the id parameter whose user_key matches; otherwise answers 401 and returns null. */
    JSONObject signedIn(HttpExchange ex, Map<String, String> p, String idParam) throws IOException, JSONException {
        JSONObject u = user(Integer.parseInt(p.getOrDefault(idParam, "-1")));
        if (u == null || !u.getString("user_key").equals(p.get("user_key"))) {
            StandInServer.sendJson(ex, 401, error("not signed in"));
            return null;
        }
        return u;
    }

    JSONObject user(int id) throws JSONException {
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getInt("user_id") == id) return users.getJSONObject(i);
        }
        return null;
    }

    int follows(int from, int to) throws JSONException {
        JSONArray follows = state.getJSONArray("follows");
        for (int i = 0; i < follows.length(); i++) {
            JSONArray f = follows.getJSONArray(i);
            if (f.getInt(0) == from && f.getInt(1) == to) return i;
        }
        return -1;
    }

    int photoIndex(int id) throws JSONException {
        JSONArray photos = state.getJSONArray("photos");
        for (int i = 0; i < photos.length(); i++) {
            if (photos.getJSONObject(i).getInt("photo_id") == id) return i;
        }
        return -1;
    }

    void notify(int to, JSONObject from, String action, String text, int photoId, String imagePath) throws JSONException {
        state.getJSONArray("notifications").put(new JSONObject().put("user_id", to)
                .put("user_id2", from.getInt("user_id")).put("action", action)
                .put("notification_text", text).put("photo_id", photoId).put("image_path", imagePath));
    }

    void save() throws IOException {
        File tmp = new File(stateDir, "state.json.tmp");
        Files.write(tmp.toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), stateFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    static JSONObject ok() throws JSONException {
        return new JSONObject().put("error", false);
    }

    static String error(String message) {
        return "{\"error\":true,\"message\":" + JSONObject.quote(String.valueOf(message)) + "}";
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The bytes of the first file part of a multipart body (between its blank line and the next boundary). */
    static byte[] filePart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return null;
        byte[] boundary = ("\r\n--" + contentType.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("filename=");
        if (part < 0) return null;
        int start = text.indexOf("\r\n\r\n", part);
        if (start < 0) return null;
        start += 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (end < 0) return null;
        byte[] out = new byte[end - start];
        System.arraycopy(body, start, out, 0, out.length);
        return out;
    }
}
