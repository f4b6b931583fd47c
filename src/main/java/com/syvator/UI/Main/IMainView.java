/*
 * Screen contract for showing a text message and toggling a loading indicator.
 */
package com.syvator.UI.Main;

public interface IMainView {
    void showSimpleMessage(final String message);
    void showLoader();
    void hideLoader();
}
