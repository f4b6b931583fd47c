// Stand-in for JW Player's PlaylistItem: holds the media file's URL.
package com.longtailvideo.jwplayer.media.playlists;

public class PlaylistItem {
    private final String file;

    public PlaylistItem(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
