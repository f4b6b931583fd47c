// Stand-in for the Facebook SDK's LoginManager (a sign-in service, not rebuilt here). It signs
// nobody in by itself: only a test's own call to giveAccount names the account (its access token
// and the profile that "/me" returns) that the next login click signs in.
package com.facebook.login;

import com.facebook.AccessToken;

import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private AccessToken account;
    private JSONObject profile;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void giveAccount(AccessToken account, JSONObject profile) {
        this.account = account;
        this.profile = profile;
    }

    public AccessToken getAccount() {
        return account;
    }

    public JSONObject getProfile() {
        return profile;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
