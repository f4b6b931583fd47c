// Stand-in for JW Player's view (a video player is not rebuilt here): it plays nothing and keeps
// what it is given, the loaded item, the fullscreen flag and the last lifecycle call.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

public class JWPlayerView extends FrameLayout {
    private PlaylistItem item;
    private boolean fullscreen;
    private String lifecycle = "";

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(PlaylistItem item) {
        this.item = item;
    }

    public PlaylistItem getPlaylistItem() {
        return item;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        this.fullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void onResume() {
        lifecycle = "resumed";
    }

    public void onPause() {
        lifecycle = "paused";
    }

    public void onDestroy() {
        lifecycle = "destroyed";
    }

    public String getLifecycle() {
        return lifecycle;
    }
}
