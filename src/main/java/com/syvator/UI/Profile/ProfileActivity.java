/*
 * Shows the signed-in user's Facebook profile picture and full name, both read from stored
 * preferences, and lets the user end the session. The picture URL is built from the stored
 * Facebook id, and Glide loads it into the circular view. The close button opens a confirmation
 * dialog, and this activity acts as that dialog's listener. A positive answer logs out of
 * Facebook, clears every stored value and restarts at the splash screen; a negative answer does
 * nothing.
 */
package com.syvator.UI.Profile;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.syvator.R;
import com.syvator.UI.Dialogs.ConfirmationDialog.ConfirmationDialog;
import com.syvator.UI.Splash.SplashActivity;
import com.syvator.Util.UserPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import io.fabric.sdk.android.Fabric;

public class ProfileActivity extends AppCompatActivity implements ConfirmationDialog.ConfirmationDialogListener {

    private Toolbar mToolbar;
    private CircleImageView CIProfile;
    private TextView TVProfileName;
    private Button BTCloseSession;
    private LoginManager loginManager;
    private Bitmap preset;
    private Resources res;
    private static final String TAG = ProfileActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crash reporting is started before the rest of setup, so it is active while the layout
        // and views are built.
        Fabric.with(this, new Crashlytics());
        super.onCreate(savedInstanceState);

        // The Facebook SDK is initialized here, before getLoginManager uses LoginManager at
        // logout.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_profile);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow is shown; onOptionsItemSelected handles that arrow
        // as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        CIProfile = (CircleImageView) findViewById(R.id.CIProfile);
        TVProfileName = (TextView)findViewById(R.id.TVProfileName);

        BTCloseSession = (Button)findViewById(R.id.BTCloseSession);

        UserPreferences userPreferences = new UserPreferences(ProfileActivity.this);
        // getProfilePic only formats a Graph picture URL around the stored Facebook id; it does no
        // network work itself.
        String mProfileImage = userPreferences.getProfilePic(userPreferences.getFbId());

        Log.e(TAG, "mProfileImage: "+mProfileImage);
        Log.e(TAG, "userPreferences.getFbId(): "+userPreferences.getFbId());

        // The same drawable shows while loading and when the load fails, and the image is cropped
        // to fill the circle.
        Glide.with(ProfileActivity.this)
                .load(mProfileImage)
                .placeholder(R.drawable.n1_holder)
                .error(R.drawable.n1_holder)
                .centerCrop()
                .into(CIProfile);

        // Each name defaults to empty when it is not stored, so a missing part leaves only the
        // separating space.
        TVProfileName.setText(userPreferences.getFirstName() +" "+ userPreferences.getLastName());

        BTCloseSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only asks for confirmation; the actual logout happens in
                // onDialogPositiveClick.
                closeSessions();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow simply finishes this screen, and all other items fall through to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the LoginManager singleton lazily and caches it in the field.
     */
    LoginManager getLoginManager() {
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }
        return loginManager;
    }

    private void closeSessions() {
        String mMessage = getString(R.string.label_close_session_confirmation);

        DialogFragment dialog = ConfirmationDialog.newInstance(mMessage);
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog, Integer origin) {
        // Order: log out of Facebook, then wipe every stored value (tokens, ids, is_login), then
        // start the splash screen in a new task, clearing the screens of the closed session.
        getLoginManager().logOut();

        // removeAllValues clears the "CurrentUser" store and commits synchronously, so the splash
        // screen already sees the cleared state.
        UserPreferences userPreferences = new UserPreferences(ProfileActivity.this);
        userPreferences.removeAllValues();


        Intent mIntent = new Intent(ProfileActivity.this, SplashActivity.class);
        // CLEAR_TASK only works together with NEW_TASK; the pair discards this activity and its
        // back stack, so Back cannot return to the profile.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
    }

    /**
     * Cancelling leaves the session and stored values untouched.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog, Integer origin) {

    }
}
