/*
 * Holds the key shared by the video URL intent extra and its saved state.
 */
package com.syvator.Util;

public class Util {

    public static final String INTENT_URL_VIDEO = "url_video";
}
