// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves (and whose
// engine needs ijkplayer's native libraries): a view that holds the video's URL, headers, player
// type and controller and shows the controller (cover, title, length). It plays nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The video area of a screen.
 */
public class NiceVideoPlayer extends FrameLayout {

    private int playerType;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**
     * The video to show; this player becomes the one NiceVideoPlayerManager releases.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        // The library registers a player with the manager only when it starts playing; this stub
        // does it on setUp, so setting up a second player releases the first.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    /**
     * Shows the controller in place of the one shown before.
     */
    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Drops the video that was set up.
     */
    public void release() {
        url = null;
        headers = null;
    }
}
