package com.syvator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvator.UI.Login.LoginActivity;
import com.syvator.UI.Main.MainActivity;
import com.syvator.Util.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start in its host: the manifest's launcher opens the first screen. */
public class StartTest extends AppTest {

    private String launch() throws Exception {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syvator");
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        String opened = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
        System.out.println(launcher.getSimpleName() + " opened " + opened);
        return opened;
    }

    @Test
    public void launcherOpensLoginWhenNobodyIsSignedIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void launcherOpensMainWhenSignedIn() throws Exception {
        UserPreferences user = prefs();
        user.openEditor();
        user.setIsLogin(true);
        user.closeEditor();
        assertEquals(MainActivity.class.getName(), launch());
    }
}
