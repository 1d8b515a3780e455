// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves: the controller
// view over the video, showing its cover image, title and length.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Cover image filling the view, the title at the top and the length at the bottom right.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView length;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x80000000);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        length = new TextView(context);
        length.setTextColor(Color.WHITE);
        length.setBackgroundColor(0x80000000);
        addView(length, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /** The image view the cover is loaded into. */
    public ImageView imageView() {
        return image;
    }

    /** The video's length in milliseconds, shown as mm:ss. */
    public void setLenght(long length) {
        long seconds = length / 1000;
        // Minutes keep counting past 59 (3,725,000 ms shows 62:05), whereas the library shows an
        // hour or more as hh:mm:ss.
        this.length.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
