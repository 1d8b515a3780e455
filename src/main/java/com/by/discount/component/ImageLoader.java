/*
 * Wraps Glide so screens load a picture in one call. Every variant starts from Glide.with on the
 * given context or the view's context, adds options for placeholder, error image and
 * transformation, and targets the ImageView. Most variants end up in load(Context, String,
 * ImageView, int), which makes the banner image the usual fallback.
 */
package com.by.discount.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.by.discount.R;
import com.by.discount.util.ScreenUtils;

/**
 * Loads pictures into ImageViews with Glide; the variants differ in placeholder, crop and shape.
 */
public class ImageLoader {

    /**
     * Loads a url with the view's own context, no placeholder.
     */
    public static void load(String url, ImageView imageView) {
        // Unlike the other variants, no placeholder or error image is set here.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Loads a url, showing the placeholder until it arrives and when it fails.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        // One resource serves as both placeholder and error image, so a failed load looks the same
        // as one still in progress.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads a url with the default banner placeholder, using the view's own context.
     */
    public static void load2(String url, ImageView imageView) {
        // The view's own context scopes the request, as in load(String, ImageView).
        load(imageView.getContext(), url, imageView, R.mipmap.img_def_banner);
    }

    /**
     * Loads a url with the default banner placeholder.
     */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.mipmap.img_def_banner);
    }

    /**
     * Loads a url with the given placeholder.
     */
    public static void loadPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // Same as loadWithPlaceholder; both only pass through to load.
        load(context, url, imageView, placeholder);
    }

    /**
     * Loads a url with the given placeholder.
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    /**
     * Loads a url in its original size (not scaled to the view), with the given placeholder.
     */
    public static void loadWithPlaceholderFullSize(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    /**
     * Loads a url cut to a circle (avatars).
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.img_def_header)
                        .error(R.mipmap.img_def_header))
                .into(imageView);
    }

    /**
     * Loads a banner picture, centre-cropped to fill the view.
     */
    public static void loadBannerCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.img_def_banner)
                        .error(R.mipmap.img_def_banner))
                .into(imageView);
    }

    /**
     * Loads a url centre-cropped to fill the view.
     */
    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        // Gives the same result as loadBannerCrop, including its banner placeholder.
        loadBannerCrop(context, url, imageView);
    }

    /**
     * Loads a url centre-cropped with rounded corners (4dp).
     */
    public static void loadRounded(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dp2px(context, 4)))
                        .placeholder(R.mipmap.img_def_banner).error(R.mipmap.img_def_banner))
                .into(imageView);
    }
}
