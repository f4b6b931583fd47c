package com.syvator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvator.UI.Main.MainActivity;
import com.syvator.UI.Profile.ProfileActivity;
import com.syvator.UI.VideoPlayer.VideoPlayerActivity;
import com.syvator.Util.UserPreferences;
import com.syvator.Util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** MainActivity: the list, refresh, voting, a row's video and the profile action. */
public class MainActivityTest extends AppTest {
    private MainActivity main;
    private RecyclerView list;

    private static void refresh(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    private View openMainAndRow() throws Exception {
        shadowOf(signIn(profile("fb-1"))).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.RVList);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void vote(View row, String expectedMessage) throws Exception {
        row.findViewById(R.id.LLParticipantVote).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.loader).getVisibility());
        waitFor(() -> expectedMessage.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void listShowsTheParticipantsAndRefreshes() throws Exception {
        View row = openMainAndRow();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ana Torres", ((TextView) row.findViewById(R.id.TVParticipantName)).getText().toString());
        ImageView cover = row.findViewById(R.id.IVParticipant);
        waitFor(() -> cover.getDrawable() != null);
        assertEquals(R.drawable.n1_holder, shadowOf(cover.getDrawable()).getCreatedFromResId());

        RecyclerView.Adapter<?> before = list.getAdapter();
        SwipeRefreshLayout swipe = main.findViewById(R.id.SWContainer);
        refresh(swipe);
        waitFor(() -> list.getAdapter() != before && !swipe.isRefreshing());
    }

    @Test
    public void failedListRequestHidesTheProgressBarAndStopsRefreshing() throws Exception {
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View progressBar = main.findViewById(R.id.progressBar);
        waitFor(() -> progressBar.getAlpha() == 0f);
        SwipeRefreshLayout swipe = main.findViewById(R.id.SWContainer);
        refresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void voteStoresTheNewTokenAndShowsTheMessage() throws Exception {
        View row = openMainAndRow();
        String signedInToken = prefs().getAppToken();
        vote(row, "¡Gracias por tu voto!");
        assertNotEquals(signedInToken, prefs().getAppToken());
        assertEquals(1, server.votesFor(1));
    }

    @Test
    public void refusedOrFailedVoteKeepsTheToken() throws Exception {
        View row = openMainAndRow();
        UserPreferences user = prefs();
        user.openEditor();
        user.setAppToken("stale");
        user.closeEditor();
        vote(row, "Tu sesión no es válida, vuelve a iniciar sesión");
        server.stop();
        vote(row, "Ocurrio un error al enviar tu voto, intentalo nuevamente");
        assertEquals("stale", prefs().getAppToken());
        assertEquals(0, server.votesFor(1));
    }

    @Test
    public void rowVideoOpensThePlayerWithItsUrl() throws Exception {
        openMainAndRow().findViewById(R.id.LLVideoPlayer).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(server.getUrl() + "/videos/1.mp4", player.getStringExtra(Util.INTENT_URL_VIDEO));
    }

    @Test
    public void toolbarActionOpensTheProfile() throws Exception {
        openMainAndRow();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
