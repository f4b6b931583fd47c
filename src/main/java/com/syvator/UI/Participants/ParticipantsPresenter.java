/*
 * Loads the participant list for ParticipantsFragment. getData sends a GET to the participants
 * endpoint through the shared Volley queue. setData parses the reply with Gson into Participants
 * and passes a non-empty list to the fragment. On success the progress bar is hidden and the list
 * is faded in; a failed request only hides the progress bar.
 */
package com.syvator.UI.Participants;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.syvator.Api.Models.Participant;
import com.syvator.Api.Models.Participants;
import com.syvator.Api.MySingleton;

import java.util.List;

import org.json.JSONObject;

public class ParticipantsPresenter {

    private static final String TAG = ParticipantsPresenter.class.getSimpleName();
    private ParticipantsFragment fragment = null;

    public ParticipantsPresenter(ParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    public void getData() {
        String url = System.getProperty("api.url", "http://api.example/v1") + "/participants";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                        (Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                setData(response);
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                fragment.hideProgressBar();
                            }
                        });
        MySingleton.getInstance(fragment.getActivity()).addToRequestQueue(jsObjRequest);
    }

    private void setData(JSONObject response) {
        Gson gson = new Gson();
        Participants participants = gson.fromJson(String.valueOf(response), Participants.class);
        List<Participant> participantList = participants.getParticipants();

        // An empty list leaves the fragment's current rows in place; for example, a refresh that
        // returns zero participants keeps the earlier list shown.
        if(participantList.size() > 0){
            fragment.setData( participantList );
        }
        fragment.hideProgressBar();
        fragment.showData();
    }
}
