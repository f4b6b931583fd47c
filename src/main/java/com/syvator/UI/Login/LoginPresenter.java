/*
 * Turns a Facebook login into an app session. getFacebookValues reads the Graph user object and
 * the access token, builds a request body and posts it to the sessions endpoint through the shared
 * Volley queue. When the reply arrives, setValues stores the returned app token and user details
 * in UserPreferences, then tells the LoginActivity to hide its loader and move on. A reply with an
 * errors key, or a network error, hides the loader without saving anything. The email is kept in a
 * field between the two steps because the reply is not read for it.
 */
package com.syvator.UI.Login;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.login.LoginResult;
import com.syvator.Api.MySingleton;
import com.syvator.Util.UserPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();
    private LoginActivity context = null;

    private String mUserFullName = "";
    private String mUserLastName = "";
    private String mUserFirstName = "";
    private String mUserFBId = "";
    private String mUserId = "";
    private String mUserEmail = "";
    private String mUserFBAccessToken = "";
    private String mUserAccessToken = "";

    public LoginPresenter(LoginActivity context){
        this.context = context;
    }

    /**
     * Expects name, last_name, first_name, id and email in object. The posted body nests the
     * Facebook fields under user and adds from_facebook set to 1, for example
     * {"user":{"facebook_id":...,"is_from_android":1},"from_facebook":1}.
     */
    public void getFacebookValues(LoginResult loginResult, JSONObject object) {
        JSONObject mUserParams = new JSONObject();
        JSONObject mUser = new JSONObject();
        try {
            mUserFullName = object.getString("name");
            mUserLastName = object.getString("last_name");
            mUserFirstName = object.getString("first_name");
            mUserFBId = object.getString("id");
            mUserEmail = object.getString("email");
            mUserFBAccessToken = loginResult.getAccessToken().getToken();

            mUserParams.put("facebook_id",mUserFBId);
            mUserParams.put("facebook_access_token",mUserFBAccessToken);
            mUserParams.put("first_name", mUserFirstName);
            mUserParams.put("last_name",mUserLastName);
            mUserParams.put("is_from_android",1);

            mUser.put("user", mUserParams);
            mUser.put("from_facebook",1);
        }  catch (JSONException e) {
            e.printStackTrace();
        }
        getValuesUrl(mUser);
    }

    private void getValuesUrl(JSONObject object)
    {
        // The base address comes from the api.url system property, falling back to a built-in
        // default.
        String url = System.getProperty("api.url", "https://api.example/v1") + "/sessions";

        Log.e(TAG, url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, url, object, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        setValues(response);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        context.hideLoader();
                        Log.e(TAG,"Error Volley");
                    }
                });
        MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
    }

    private void setValues(JSONObject response)
    {
        final UserPreferences mUser;
        try
        {
            if(!response.has("errors"))
            {
                // All setters run between openEditor and closeEditor so the values are saved
                // together; the email comes from the Facebook step and every other value from the
                // server reply.
                mUser = new UserPreferences(context);
                mUser.openEditor();
                mUser.setAppToken(response.getString("app_token"));
                mUser.setEmail(mUserEmail);
                mUser.setFirstName(response.getString("first_name"));
                mUser.setLastName(response.getString("last_name"));
                mUser.setFbId(response.getString("facebook_id"));
                mUser.setFbToken(response.getString("facebook_access_token"));
                mUser.setId(response.getInt("id"));
                mUser.setIsLogin(true);
                mUser.closeEditor();
                context.hideLoader();
                context.finalActivity();
            }
            else
            {
                context.hideLoader();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
