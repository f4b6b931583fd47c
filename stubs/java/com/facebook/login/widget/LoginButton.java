// Stand-in for the Facebook SDK's LoginButton: a click reports a cancel unless a test gave
// LoginManager an account, which it then signs in and reports as a success.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessToken account = LoginManager.getInstance().getAccount();
                if (account == null) {
                    callback.onCancel();
                } else {
                    AccessToken.setCurrentAccessToken(account);
                    callback.onSuccess(new LoginResult(account));
                }
            }
        });
    }
}
