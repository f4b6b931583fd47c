/*
 * Handles the two actions a participant row offers on the main screen. setVoteAction posts a vote
 * built from the stored app token and user id to the votes endpoint, and the loader stays visible
 * until the reply. setVoteValues then saves a new app token when the reply reports success, hides
 * the loader and shows whatever message was read. setVideoAction opens the video player on the
 * participant's video.
 */
package com.syvator.UI.Main;

import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvator.Api.Models.Participant_;
import com.syvator.Api.MySingleton;
import com.syvator.UI.VideoPlayer.VideoPlayerActivity;
import com.syvator.Util.UserPreferences;
import com.syvator.Util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter {
    private static final String TAG = MainPresenter.class.getSimpleName();
    private MainActivity context = null;


    public MainPresenter(MainActivity context) {
        this.context = context;
    }

    /**
     * The body has the shape {"app_token":..., "user_id":..., "vote":{"user_id":...,
     * "participant_id":...}}, with the user id both at the top level and inside vote.
     */
    public void setVoteAction(Participant_ participant_) {
        String url = System.getProperty("api.url", "https://api.example/v1") + "/votes";
        context.showLoader();
        UserPreferences user = new UserPreferences(context);
        JSONObject params = new JSONObject();
        JSONObject vote = new JSONObject();
        try {
            params.put("app_token", user.getAppToken());
            params.put("user_id", user.getId());
            vote.put("user_id", user.getId());
            vote.put("participant_id", participant_.getId());
            params.put("vote", vote);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, url, params, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        setVoteValues(response);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = "Ocurrio un error al enviar tu voto, intentalo nuevamente";
                        context.hideLoader();
                        context.showSimpleMessage(message);
                    }
                });
        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }

    /**
     * If success or message is missing, the JSONException skips the rest of the try, so message
     * stays empty and an empty message is still shown. When success is false, the stored token is
     * left unchanged.
     */
    private void setVoteValues(JSONObject response) {
        String message = "";
        try {
            boolean status = response.getBoolean("success");
            message = response.getString("message");
            if (status) {
                // The stored token is replaced with the one in the reply, so the next vote sends
                // this new value.
                String token = response.getString("app_token");
                UserPreferences mUserPreferences = new UserPreferences(context);
                mUserPreferences.openEditor();
                mUserPreferences.setAppToken(token);
                mUserPreferences.closeEditor();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.hideLoader();
        context.showSimpleMessage(message);
        UserPreferences mPrefe = new UserPreferences(context);
        mPrefe.showPreferencesAllValues();
    }

    public void setVideoAction(Participant_ participant_) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The video address is passed under the Util.INTENT_URL_VIDEO extra key.
        intent.putExtra(Util.INTENT_URL_VIDEO, participant_.getVideo());
        context.startActivity(intent);
    }
}
