package com.by.discount.app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's type of Glide request options, stored by GlideRequestManager (the shape Glide's
 * annotation processor generates).
 */
public class GlideRequestOptions extends RequestOptions {
}
