// Stand-in for AdvancedLuban (me.shaohui.advancedluban), which no registry serves: the listener
// Luban.launch reports to.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {

    /** Called at once, before the compression runs. */
    void onStart();

    /** Called on the main thread with the compressed picture. */
    void onSuccess(File file);

    /** Called on the main thread when the picture cannot be read or written. */
    void onError(Throwable e);
}
