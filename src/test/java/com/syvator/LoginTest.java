package com.syvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.syvator.UI.Login.LoginActivity;
import com.syvator.UI.Main.MainActivity;
import com.syvator.Util.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Signing in with Facebook opens a session on the API and MainActivity. */
public class LoginTest extends AppTest {

    @Test
    public void signInStoresTheSessionAndOpensMain() throws Exception {
        LoginActivity login = signIn(profile("fb-1"));
        UserPreferences user = prefs();
        waitFor(user::getIsLogin);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, (int) user.getId());
        assertEquals("fb-1", user.getFbId());
        assertEquals("fb-token", user.getFbToken());
        assertEquals("Ana", user.getFirstName());
        assertEquals("Torres", user.getLastName());
        assertEquals("ana@example.com", user.getEmail());
        assertFalse(user.getAppToken().isEmpty());
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void noFacebookAccountIsACancel() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertFalse(prefs().getIsLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverDownHidesTheLoaderAndStoresNothing() throws Exception {
        server.stop();
        LoginActivity login = signIn(profile("fb-1"));
        waitFor(() -> login.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertFalse(prefs().getIsLogin());
    }

    @Test
    public void sessionWithoutFacebookIdIsRefused() throws Exception {
        LoginActivity login = signIn(profile("fb-1").put("id", null));
        assertFalse(prefs().getIsLogin());
        assertTrue(prefs().getAppToken().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
        waitFor(() -> login.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }
}
