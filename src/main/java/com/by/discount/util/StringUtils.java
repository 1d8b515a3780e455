package com.by.discount.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.by.discount.app.App;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    private static DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
    private static DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("0.0");

    public static String substring(String text, int begin, int end) {
        // Deletes the tail before the head so that begin still refers to positions in the original
        // text; e.g. "abcdef" with 1 and 4 gives "bcd".
        StringBuilder builder = new StringBuilder(text);
        builder.delete(end, text.length());
        builder.delete(0, begin);
        return builder.toString();
    }

    /**
     * @return 如果参数1大于等于参数2，返回true
     */
    public static boolean isGreaterOrEqual(String param1, String param2) {
        return toDouble(param1) >= (toDouble(param2));
    }

    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            // Empty or null text gives 0, as does text that fails to parse below.
            return 0F;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0F;
    }

    public static float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 如果参数1小于等于参数2，返回true
     *
     * @param param1 double 或 double 能解析转换的数据
     * @param param2 double 或 double 能解析转换的数据
     */
    public static boolean isLessOrEqual(String param1, String param2) {
        return isGreaterOrEqual(param2, param1);
    }

    public static int firstNonZeroIndex(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            String substring = String.valueOf(str.charAt(i));
            if (!("0").equals(substring)) {
                if (".".equals(substring)) {
                    // Steps back one place when the first non-zero char is the decimal point:
                    // "0012" gives 2, "0.05" gives 0, and an all-zero string gives -1.
                    i -= 1;
                }
                return i;

            }
        }
        return -1;
    }

    public static boolean isNonNegative(String text) {
        return toDouble(text) >= 0F;
    }

    public static String insert(String target, String str, int index) {
        StringBuilder builder = new StringBuilder(target);
        builder.insert(index, str);
        String result = builder.toString();
        builder.delete(0, builder.length());
        return result;
    }

    /**
     * 金额转换（>1亿 /保留两位小数/亿， 或者 >1万 /保留两位小数/万）
     */
    public static String formatMoney(float num) {
        // Amounts from 10000 are shown in 万 and amounts from 100000000 in 亿, with two decimals,
        // e.g. 123456 gives "12.35万"; smaller amounts just get two decimals.
        if (num >= 100000000) {
            return TWO_DECIMAL_FORMAT.format(num / 100000000.0f) + "亿";
        } else if (num >= 10000) {
            return TWO_DECIMAL_FORMAT.format(num / 10000.0f) + "万";
        } else {
            return TWO_DECIMAL_FORMAT.format(num);
        }
    }

    /**
     * 格式化数量转换（>1亿 /保留一位小数/亿 ， >1万 /保留一位小数 / 万）
     */
    public static String formatCount(int num) {
        // Uses the same thresholds as formatMoney with one decimal, e.g. 15000 gives "1.5万";
        // counts below 10000 are printed as they are.
        if (num >= 100000000) {
            return ONE_DECIMAL_FORMAT.format(num / 100000000.0f) + "亿";
        } else if (num >= 10000) {
            return ONE_DECIMAL_FORMAT.format(num / 10000.0f) + "万";
        } else {
            return String.valueOf(num);
        }
    }

    public static float toDiscountRate(String mPrice) {
        // Reads the text as a percentage and returns its complement, e.g. "85" gives about 0.15;
        // empty or bad text gives 1.
        return 1 - (toFloat(mPrice) / 100);
    }

    public static boolean isEqualText(String o1, String o2) {
        // Null on either side, including both, counts as unequal.
        if (o1 == null || o2 == null) {
            return false;
        }
        if (TextUtils.isEmpty(o1)) {
            o1 = "";
        }
        if (TextUtils.isEmpty(o2)) {
            o2 = "";
        }
        return o1 == o2 || (o2.equals(o1));
    }

    public static List<Integer> indexesOf(String source, String value) {
        List<Integer> indexList = new ArrayList<>();
        int index = 0;
        while (source.indexOf(value) != -1) {
            // index tracks the end of the latest match in the original string, so subtracting the
            // value length gives the match start; e.g. "abab" and "ab" give [0, 2]. The source is
            // then cut after the match, so matches never overlap.
            index += source.substring(0, source.indexOf(value) + value.length()).length();
            indexList.add(index - value.length());
            source = source.substring(source.indexOf(value) + value.length());
        }
        return indexList;
    }

    public static void highlight(TextView v, String source, String key, int color) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(key)) {
            return;
        }
        // Only the first occurrence of key is coloured; with an empty source or key the view is
        // left untouched.
        if (!source.contains(key)) {
            v.setText(source);
            return;
        }
        int start = source.indexOf(key);
        int last = start + key.length();
        SpannableString result = new SpannableString(source);
        result.setSpan(new ForegroundColorSpan(color), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setText(result);
        v.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static int parseColorSafe(String hex) {
        if (TextUtils.isEmpty(hex) || !hex.contains("#")) {
            // Empty text, text without '#', and a value Color.parseColor rejects all give the same
            // default colour.
            return Color.parseColor("#F53738");
        }
        try {
            return Color.parseColor(hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.parseColor("#F53738");
    }

    public static void highlightAll(TextView v, int color, String source, String... keys) {
        if (keys.length == 0) {
            return;
        }
        SpannableString result = new SpannableString(source);
        for (String key : keys) {
            // Each key colours only its first occurrence; keys absent from source are skipped.
            if (source.contains(key)) {
                int start = source.indexOf(key);
                int last = start + key.length();
                result.setSpan(new ForegroundColorSpan(color), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        v.setText(result);
        v.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 解析 HTML，img 的 src 作为 drawable 资源 id 加载
     */
    public static Spanned fromHtmlWithImages(String source) {
        return Html.fromHtml(source, id -> {
            Resources resources = App.getInstance().getResources();
            // Each img src must be an integer resource id; the bounds are set to the drawable's
            // intrinsic size so it displays at its natural size.
            Drawable drawable = resources.getDrawable(Integer.parseInt(id));
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }, null);
    }

    public static String toUnicodeEscape(String message) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < message.length(); i++) {
            // Hex digits are not padded, so 'A' becomes a backslash-u followed by "41" rather than
            // a four-digit escape.
            sb.append("\\u" + Integer.toHexString(message.charAt(i)));
        }
        return sb.toString();
    }

    public static String fromUnicodeEscape(String source) {
        StringBuffer out = new StringBuffer();
        // Splitting on the literal backslash-u drops whatever precedes the first escape, so the
        // loop starts at 1; each remaining piece must be pure hex, and unpadded pieces are
        // accepted.
        String[] temp = source.split("\\\\u");
        for (int i = 1; i < temp.length; i++) {
            int code = Integer.parseInt(temp[i], 16);
            out.append((char) code);
        }
        return out.toString();
    }

}
