package com.syvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.syvator.UI.Login.LoginActivity;
import com.syvator.UI.Profile.ProfileActivity;
import com.syvator.UI.Splash.SplashActivity;
import com.syvator.Util.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The profile shows the stored user; closing the session asks first. */
public class ProfileActivityTest extends AppTest {

    private ProfileActivity openProfile() {
        UserPreferences user = prefs();
        user.openEditor();
        user.setFirstName("Ana");
        user.setLastName("Torres");
        user.setFbId("fb-1");
        user.setIsLogin(true);
        user.closeEditor();
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token"));
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    private AlertDialog answer(ProfileActivity profile, int button) throws Exception {
        profile.findViewById(R.id.BTCloseSession).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.label_close_session_confirmation),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        settle();
        return dialog;
    }

    @Test
    public void showsTheStoredUserAndUpFinishes() throws Exception {
        ProfileActivity profile = openProfile();
        assertEquals("Ana Torres", ((TextView) profile.findViewById(R.id.TVProfileName)).getText().toString());
        ImageView picture = profile.findViewById(R.id.CIProfile);
        waitFor(() -> picture.getDrawable() != null);
        profile.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void yesLogsOutClearsAllAndOpensLogin() throws Exception {
        ProfileActivity profile = openProfile();
        answer(profile, DialogInterface.BUTTON_POSITIVE);
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("CurrentUser", 0).getAll().isEmpty());
        Intent splash = shadowOf(profile).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity started = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noChangesNothing() throws Exception {
        ProfileActivity profile = openProfile();
        AlertDialog dialog = answer(profile, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNotNull(AccessToken.getCurrentAccessToken());
        assertTrue(prefs().getIsLogin());
        assertEquals("fb-1", prefs().getFbId());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
