/*
 * Callbacks the login flow uses to toggle a loading indicator and finish login.
 */
package com.syvator.UI.Login;

public interface ILoginView {
    void showLoader();
    void hideLoader();
    void finalActivity();
}
