// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (no registry here serves NiceVideoPlayer):
// remembers the player that last started, so a screen can release it when it closes.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer currentPlayer;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        // also when the same player starts again, so its earlier MediaPlayer is not left open
        releaseNiceVideoPlayer();
        currentPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
