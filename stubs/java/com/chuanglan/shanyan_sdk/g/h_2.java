// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: click listener of a custom view on the login page.
package com.chuanglan.shanyan_sdk.g;

import android.content.Context;
import android.view.View;

public interface h_2 {

    void a(Context context, View view);
}
