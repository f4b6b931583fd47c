/*
 * Callback interface that hands two strings together in one onStringPair call.
 */
package com.longtailvideo.jwplayer.utils.listeners;

public interface StringPairListener
{
	void onStringPair(final String pair0, final String pair1);
}
