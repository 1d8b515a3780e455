// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves: the holder of
// the player that was last set up, which a screen releases when it stops.
package com.xiao.nicevideoplayer;

/**
 * Keeps the current player.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    private NiceVideoPlayer currentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) {
            releaseNiceVideoPlayer();
            currentPlayer = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /**
     * Whether the back press was used to leave full screen or a small window. This player shows
     * neither, so back always goes on to the screen.
     */
    public boolean onBackPressd() {
        return false;
    }
}
