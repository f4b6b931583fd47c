package com.syvator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.syvator.UI.Login.LoginActivity;
import com.syvator.Util.UserPreferences;

import apiserver.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the API replacement for each test and points api.url at it; no Facebook account is given. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0, "stubs/participants.json");
        System.setProperty("api.url", server.getUrl());
        LoginManager.getInstance().giveAccount(null, null);
        AccessToken.setCurrentAccessToken(null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.url");
    }

    protected static UserPreferences prefs() {
        return new UserPreferences(RuntimeEnvironment.getApplication());
    }

    protected static JSONObject profile(String id) throws Exception {
        return new JSONObject().put("id", id).put("name", "Ana Torres").put("first_name", "Ana")
                .put("last_name", "Torres").put("email", "ana@example.com");
    }

    /** Idles the main looper until done holds, as Volley's answers arrive from its own threads. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Idles the main looper for a while when nothing marks the end of the answer. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Signs in through LoginActivity's Facebook button against the server; returns the activity. */
    protected LoginActivity signIn(JSONObject profile) throws Exception {
        LoginManager.getInstance().giveAccount(new AccessToken("fb-token"), profile);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_button).performClick();
        settle();
        return login;
    }
}
