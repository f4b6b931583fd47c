/*
 * Plays one video URL with JW Player, with the status bar hidden. On first start the URL comes
 * from the intent extra under Util.INTENT_URL_VIDEO. On re-creation it comes from saved state,
 * which onSaveInstanceState writes under the same key. Lifecycle events are forwarded to the
 * player view, landscape orientation switches the player to fullscreen, and Back is held back
 * while the player is fullscreen.
 */
package com.syvator.UI.VideoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.syvator.R;
import com.syvator.Util.Util;

import io.fabric.sdk.android.Fabric;

public class VideoPlayerActivity extends AppCompatActivity{

    private String mUrlVideo = "";
    private JWPlayerView jwPlayerView;
    private String TAG = VideoPlayerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_video_player);

        //Hide normal Status Bar
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // SYSTEM_UI_FLAG_FULLSCREEN exists only from Jelly Bean, so older versions use the
            // window fullscreen flag instead.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Saved state takes priority over the intent, so a re-created activity keeps playing the
        // same video.
        if (savedInstanceState != null) {
            mUrlVideo = savedInstanceState.getString(Util.INTENT_URL_VIDEO);
        }else{
            Intent intent = getIntent();
            if (intent != null) {
                mUrlVideo = intent.getStringExtra(Util.INTENT_URL_VIDEO);
            }
        }

        jwPlayerView = (JWPlayerView)findViewById(R.id.playerView);
        Log.e(TAG, "mUrlVideo: "+mUrlVideo);
        PlaylistItem item = new PlaylistItem(mUrlVideo);
        jwPlayerView.load(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(Util.INTENT_URL_VIDEO, mUrlVideo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape turns fullscreen on, and any other orientation turns it off.
        boolean fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        jwPlayerView.setFullscreen(fullscreen, true);
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onResume() {
        // Each lifecycle event is passed to the player before the superclass handles it.
        jwPlayerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        jwPlayerView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        jwPlayerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Skipping the superclass while fullscreen keeps Back from closing the activity; outside
        // fullscreen, Back works as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && jwPlayerView.getFullscreen()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
