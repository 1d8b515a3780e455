/*
 * Builds TextView content with clickable or formatted parts. fromHtmlWithLinks parses HTML and
 * passes each link to replaceUrlSpan, which swaps it for a ClickableSpan over the same range with
 * the same flags. setClickableText marks one keyword as a clickable span without underline. The
 * remaining methods set a right-hand drawable, fill a format string, or hide the view when the
 * value is empty or zero.
 */
package com.by.discount.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextLinkUtils {
    private static void replaceUrlSpan(Context context, SpannableStringBuilder stringBuilder, final URLSpan urlSpan) {
        int start = stringBuilder.getSpanStart(urlSpan);
        int end = stringBuilder.getSpanEnd(urlSpan);
        int flags = stringBuilder.getSpanFlags(urlSpan);
        // Clicking prints the link's URL to standard output instead of opening it.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                final String url = urlSpan.getURL();
                System.out.println(url);
            }
        };
        stringBuilder.setSpan(span, start, end, flags);
        stringBuilder.removeSpan(urlSpan);
    }


    public static CharSequence fromHtmlWithLinks(Context context, String html) {
        CharSequence text = Html.fromHtml(html);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The spans are collected into an array first, so replacing them inside the loop does not
        // disturb the iteration.
        URLSpan[] spans = stringBuilder.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceUrlSpan(context, stringBuilder, span);
        }
        return stringBuilder;
    }

    public static void setClickableText(Context context, TextView textView, @NonNull String content, String keyword,
                                        String clickedColor, boolean append) {
        if (TextUtils.isEmpty(keyword)) {
            // With no keyword, content is added as plain text: it replaces the text only when the
            // view is empty and is appended otherwise, whatever append says.
            if (TextUtils.isEmpty(textView.getText().toString())) {
                textView.setText(content);
            } else {
                textView.append(content);
            }
            return;
        }
        SpannableString ss = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Only the first occurrence of keyword is spanned, and keyword must occur in content for
        // the span range to be valid.
        int start = content.indexOf(keyword);
        ss.setSpan(clickableSpan, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (append) {
            textView.append(ss);
        } else {
            textView.setText(ss);
        }
        // LinkMovementMethod lets the span receive taps, and the transparent highlight colour
        // hides the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    public static void setRightDrawable(Context context, TextView v, int drawableRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        v.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Shows content in the format given, e.g. "返 ￥%s".
     */
    public static void setFormatText(TextView v, String content, String format) {
        // format must contain one %s placeholder, which receives content.
        v.setText(String.format(format, content));
    }

    public static void setTextOrHide(TextView v, String content, String format) {
        if (TextUtils.isEmpty(content)) {
            v.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.toDouble(content) == 0) {
            v.setVisibility(View.GONE);
            return;
        }
        v.setVisibility(View.VISIBLE);
        v.setText(String.format(format, content));
    }
}
