/*
 * Sends real HTTP requests through the app's request queue to a local test server, started once
 * before the tests. It checks what reaches the listeners: a JSON GET, a form POST followed by a
 * follower list, and a 401 reported as AuthFailureError. Listeners store into two AtomicReference
 * fields that the send helper clears and polls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request queue against the stand-in hosts on 127.0.0.1 (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class HttpQueueTest {
    /**
     * Base URL set once in startHosts; request paths are appended to it directly.
     */
    static String base;

    @BeforeClass
    public static void startHosts() {
        base = server.StandInServer.start();
    }

    /**
     * Written by the listeners and read by the polling loop in send.
     */
    final AtomicReference<Object> value = new AtomicReference<>();
    final AtomicReference<BaseException> error = new AtomicReference<>();

    /** Adds the request and runs the main looper until a listener was called there. */
    void send(Request<?> request) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Both are cleared first, so a value or error left by the previous request cannot end the
        // wait early.
        value.set(null);
        error.set(null);
        RequestManager.getRequestQueue(context).add(request);
        // Waits up to 500 × 10 ms, idling the main looper each time so responses posted there are
        // delivered.
        for (int i = 0; i < 500 && value.get() == null && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    <T> VolleyRequest.ResponseListener<T> onValue() {
        return v -> {
            // Every value listener asserts that it runs on the main looper's thread.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            value.set(v);
        };
    }

    @Test
    public void jsonGetIsAnsweredOnTheMainThread() throws Exception {
        // Method code 0 is the GET named by the test, sent with no body.
        send(new JsonObjectRequest(0, base + "data/api/settings.json", null, onValue(), error::set));
        assertNull(error.get());
        JSONObject settings = (JSONObject) value.get();
        JSONObject frame = settings.getJSONObject("frameSetting").getJSONArray("myFrames").getJSONObject(0);
        assertEquals("christmas", frame.getString("frameCode"));
        assertEquals(base + "data/Photos/Frames/thumb/christmas/christmas(1).png", frame.getString("icon"));
    }

    @Test
    public void postSendsItsParameters() throws Exception {
        // Method code 1 is the POST; the anonymous subclass supplies its form fields through
        // getPostParams2.
        send(new StringVolleyRequest(1, base + "social/get_follow.php", onValue(), error::set) {
            @Override
            public Map<String, String> getPostParams2() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id1", "3");
                params.put("user_key", "key-cleo");
                params.put("user_id2", "2");
                params.put("action", "follow");
                return params;
            }
        });
        assertNull(error.get());
        // The follow succeeded when the server's JSON has error set to false.
        assertEquals(false, new JSONObject((String) value.get()).getBoolean("error"));

        // Stores a user id and key in the app's preferences before the followers request for user
        // 2.
        UserPreferences.prefs(RuntimeEnvironment.getApplication()).edit().putInt("user_id", 2).putString("user_key", "key-ben").commit();
        send(new FollowersRequest(RuntimeEnvironment.getApplication(), 1, base + "social/get_followers.php", onValue(), error::set, 2));
        JSONArray followers = new JSONObject((String) value.get()).getJSONArray("follow");
        boolean found = false;
        for (int i = 0; i < followers.length(); i++) {
            // The follow posted above has to show up, so user 3 is looked for among user 2's
            // followers.
            found |= followers.getJSONObject(i).getInt("user_id") == 3;
        }
        assertTrue(found);
    }

    @Test
    public void httpErrorReachesTheErrorListener() throws Exception {
        // This key is refused by the server, so the notification request fails.
        UserPreferences.prefs(RuntimeEnvironment.getApplication()).edit().putInt("user_id", 1).putString("user_key", "wrong").commit();
        send(new NotificationRequest(RuntimeEnvironment.getApplication(), 1, base + "social/get_notification.php", onValue(), error::set));
        assertNull(value.get());
        assertNotNull(error.get());
        // The HTTP 401 arrives as an AuthFailureError through the error listener, and no value is
        // delivered.
        assertEquals(401, error.get().getStatusCode());
        assertTrue(error.get() instanceof AuthFailureError);
    }
}
