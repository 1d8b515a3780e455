// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: the look of the one-key login page (ShanYanUIConfig) and its builder, with the setters
// under the names util/codec/OneKeyLoginUi calls. The stand-in shows no page; it keeps the settings.
package com.chuanglan.shanyan_sdk.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.g.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the login page: bar, background, logo, number, login button, agreements, check box
 * and extra views.
 */
public class a {

    private final b builder;

    private a(b builder) {
        this.builder = builder;
    }

    /**
     * Context of the views added to the page (the app's context).
     */
    public Context getCustomViewContext() {
        return builder.customViews.isEmpty() ? null : builder.customViews.get(0).view.getContext();
    }

    /**
     * A view added to the page, where it goes and what a tap on it does.
     */
    static class CustomView {
        final View view;
        final boolean onAuthPage;
        final boolean finishOnClick;
        final h_2 listener;

        CustomView(View view, boolean onAuthPage, boolean finishOnClick, h_2 listener) {
            this.view = view;
            this.onAuthPage = onAuthPage;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    /**
     * Builder of the page settings, in the order OneKeyLoginUi sets them.
     */
    public static class b {
        int navColor;
        String navText;
        int navTextColor;
        boolean navTransparent;
        Drawable background;
        Drawable logo;
        int logoWidth;
        int logoHeight;
        int logoOffsetY;
        boolean logoHidden;
        int numberColor;
        int numberOffsetX;
        int numberOffsetY;
        int numberSize;
        String loginButtonText;
        int loginButtonTextColor;
        Drawable loginButtonBackground;
        int loginButtonOffsetY;
        int loginButtonTextSize;
        int loginButtonHeight;
        int privacyOffsetY;
        String privacyOneName;
        String privacyOneUrl;
        String privacyTwoName;
        String privacyTwoUrl;
        int privacyBaseColor;
        int privacyClauseColor;
        int checkBoxOffsetX;
        Drawable uncheckedImage;
        Drawable checkedImage;
        int sloganColor;
        int sloganOffsetY;
        boolean privacyState;
        final List<CustomView> customViews = new ArrayList<>();

        public b m(int color) {
            navColor = color;
            return this;
        }

        public b b(String text) {
            navText = text;
            return this;
        }

        public b s(int color) {
            navTextColor = color;
            return this;
        }

        public b a(boolean transparent) {
            navTransparent = transparent;
            return this;
        }

        public b a(Drawable drawable) {
            background = drawable;
            return this;
        }

        public b d(Drawable drawable) {
            logo = drawable;
            return this;
        }

        public b l(int width) {
            logoWidth = width;
            return this;
        }

        public b h(int height) {
            logoHeight = height;
            return this;
        }

        public b k(int offsetY) {
            logoOffsetY = offsetY;
            return this;
        }

        public b d(boolean hidden) {
            logoHidden = hidden;
            return this;
        }

        public b z(int color) {
            numberColor = color;
            return this;
        }

        public b x(int offsetX) {
            numberOffsetX = offsetX;
            return this;
        }

        public b y(int offsetY) {
            numberOffsetY = offsetY;
            return this;
        }

        public b A(int size) {
            numberSize = size;
            return this;
        }

        public b a(String text) {
            loginButtonText = text;
            return this;
        }

        public b e(int color) {
            loginButtonTextColor = color;
            return this;
        }

        public b c(Drawable drawable) {
            loginButtonBackground = drawable;
            return this;
        }

        public b d(int offsetY) {
            loginButtonOffsetY = offsetY;
            return this;
        }

        public b f(int size) {
            loginButtonTextSize = size;
            return this;
        }

        public b a(int height) {
            loginButtonHeight = height;
            return this;
        }

        public b g(int offsetY) {
            privacyOffsetY = offsetY;
            return this;
        }

        public b a(String name, String url) {
            privacyOneName = name;
            privacyOneUrl = url;
            return this;
        }

        public b b(String name, String url) {
            privacyTwoName = name;
            privacyTwoUrl = url;
            return this;
        }

        public b a(int baseColor, int clauseColor) {
            privacyBaseColor = baseColor;
            privacyClauseColor = clauseColor;
            return this;
        }

        public b B(int offsetX) {
            checkBoxOffsetX = offsetX;
            return this;
        }

        public b f(Drawable drawable) {
            uncheckedImage = drawable;
            return this;
        }

        public b b(Drawable drawable) {
            checkedImage = drawable;
            return this;
        }

        public b I(int color) {
            sloganColor = color;
            return this;
        }

        public b H(int offsetY) {
            sloganOffsetY = offsetY;
            return this;
        }

        public b i(boolean checked) {
            privacyState = checked;
            return this;
        }

        public b a(View view, boolean onAuthPage, boolean finishOnClick, h_2 listener) {
            customViews.add(new CustomView(view, onAuthPage, finishOnClick, listener));
            return this;
        }

        public a a() {
            return new a(this);
        }
    }
}
