/*
 * Sends form-encoded POSTs to the social endpoints under the base address that
 * server.StandInServer.start() returns, and parses each answer as JSON. Tests use it to set up
 * follows and to read back what the server stored, without going through the app's screens.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Asks the social server stand-in what it holds, as another user's app would (not a test itself). */
final class SocialServer {
    private SocialServer() {
    }

    static JSONObject call(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.StandInServer.start() + "social/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Bodies with status 400 and above are read from the error stream, because getInputStream
        // throws for them; an error answer still yields its JSON.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return new JSONObject(bytes.toString("UTF-8"));
    }

    /** The photo as the server keeps it, or null when it has none of that id. */
    static JSONObject photo(int photoId) throws Exception {
        JSONObject answer = call("image_get.php", "photo_id=" + photoId);
        // An answer flagged as an error means the server has no photo with that id, and is
        // returned as null.
        return answer.getBoolean("error") ? null : answer.getJSONObject("photo");
    }

    /** User 2 (Ben) follows user 1 (Ana) afresh, which gives Ana a notification. */
    static void benFollowsAna() throws Exception {
        // Unfollowing first makes the follow new every time, so a fresh notification is created
        // even when user 2 already follows user 1.
        call("get_follow.php", "user_id1=2&user_key=key-ben&user_id2=1&action=unfollow");
        call("get_follow.php", "user_id1=2&user_key=key-ben&user_id2=1&action=follow");
    }
}
