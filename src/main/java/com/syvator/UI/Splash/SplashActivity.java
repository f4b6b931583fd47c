package com.syvator.UI.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syvator.UI.Login.LoginActivity;
import com.syvator.UI.Main.MainActivity;
import com.syvator.Util.UserPreferences;

/**
 * Launcher: opens MainActivity for a signed-in user, else LoginActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPreferences userPreferences = new UserPreferences(SplashActivity.this);
        Class<?> next = userPreferences.getIsLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(SplashActivity.this, next));
        finish();
    }
}
