package com.syvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.syvator.UI.VideoPlayer.VideoPlayerActivity;
import com.syvator.Util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player: the URL, orientation, Back, lifecycle and a recreated player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private static final String URL = "http://127.0.0.1:8080/v1/videos/1.mp4";

    private static JWPlayerView player(ActivityController<VideoPlayerActivity> controller) {
        return controller.get().findViewById(R.id.playerView);
    }

    private static boolean back(ActivityController<VideoPlayerActivity> controller) {
        return controller.get().onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void turn(ActivityController<VideoPlayerActivity> controller, int orientation) {
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void playsTheUrlAndFollowsOrientationBackAndLifecycle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(Util.INTENT_URL_VIDEO, URL);
        ActivityController<VideoPlayerActivity> controller =
                Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        JWPlayerView player = player(controller);
        assertEquals(URL, player.getPlaylistItem().getFile());
        assertEquals("resumed", player.getLifecycle());

        turn(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertTrue(player.getFullscreen());
        assertFalse(back(controller));
        turn(controller, Configuration.ORIENTATION_PORTRAIT);
        assertFalse(player.getFullscreen());
        assertTrue(back(controller));

        controller.pause();
        assertEquals("paused", player.getLifecycle());
        controller.recreate();
        assertEquals("destroyed", player.getLifecycle());
        assertEquals(URL, player(controller).getPlaylistItem().getFile());
    }
}
