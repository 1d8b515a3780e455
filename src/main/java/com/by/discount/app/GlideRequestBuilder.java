/*
 * A Glide request builder type for the app that adds nothing to Glide's RequestBuilder; it only
 * passes the Glide instance, manager, result class and context through.
 */
package com.by.discount.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's type of Glide request builder, returned by GlideRequestManager (the shape Glide's
 * annotation processor generates).
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only code in this package creates one.
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
