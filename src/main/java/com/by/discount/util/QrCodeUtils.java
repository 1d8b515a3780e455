/*
 * Renders text as a square QR code bitmap with ZXing. The four wrappers all call encodeQrCode with
 * UTF-8 encoding, error correction H and margin 4, and vary only the colors and logo. encodeQrCode
 * gets a bit matrix the size of the output, paints each pixel from it, and passes the result to
 * overlayBitmap when a logo is given, which draws it scaled into the center of a new bitmap.
 */
package com.by.discount.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {


    @Nullable
    public static Bitmap createQrCode(@Nullable String content, int widthAndHeight) {
        // Black modules on a white background, with no logo.
        return encodeQrCode(content, widthAndHeight, "UTF-8", "H", "4", // 生成二维码图片的格式
                Color.BLACK, Color.WHITE, null, null, 0);
    }

    @Nullable
    public static Bitmap createQrCodeColored(@Nullable String content, int widthAndHeight, @ColorInt int colorForeground, @ColorInt int colorReverse) {
        return encodeQrCode(content, widthAndHeight, "UTF-8", "H", "4", // 生成二维码图片的格式
                colorForeground, colorReverse, null, null, 0);
    }

    @Nullable
    public static Bitmap createQrCodeWithLogo(String content, int widthAndHeight, @Nullable Bitmap logo, float scale) {
        // scale is the logo's share of each side; overlayBitmap replaces values outside 0 to 1
        // with 0.2.
        return encodeQrCode(content, widthAndHeight, "UTF-8", "H", "4", // 生成二维码图片的格式
                Color.BLACK, Color.WHITE, null, logo, scale);
    }

    @Nullable
    public static Bitmap createQrCodeWithCenterLogo(String content, int widthAndHeight, Bitmap centerLogo) {
        return encodeQrCode(content, widthAndHeight, "UTF-8", "H", "4", // 生成二维码图片的格式
                Color.BLACK, Color.WHITE, null, centerLogo, 0.2f);
    }

    /**
     * @param text               二维码内容
     * @param widthAndHeight     图片宽高
     * @param characterSet       编码方式
     * @param errorCorrection    容错率
     * @param margin             空白边距
     * @param colorForeground    二维码的彩色前景
     * @param colorReverse       二维码的反前景
     * @param logo               二维码 logo
     * @param logoWidthAndHeight logo ,二维码宽高比
     */
    @Nullable
    public static Bitmap encodeQrCode(@Nullable String text, int widthAndHeight, @Nullable String characterSet, @Nullable String errorCorrection,
                                      @Nullable String margin, @ColorInt int colorForeground, @ColorInt int colorReverse, @Nullable Bitmap qrCodeBitmap, @Nullable Bitmap logo,
                                      float logoWidthAndHeight) {
        // Empty or null text and a non-positive size both return null before any encoding.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        if (widthAndHeight <= 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // Hints are added only when non-empty, so a null or empty argument leaves that setting
            // to ZXing.
            if (!TextUtils.isEmpty(characterSet))
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            if (!TextUtils.isEmpty(errorCorrection))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);

            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthAndHeight,
                    widthAndHeight, hints);
            if (qrCodeBitmap != null){
                // The texture bitmap is scaled to the output size so that getPixel(x, y) below
                // stays inside its bounds.
                qrCodeBitmap = Bitmap.createScaledBitmap(qrCodeBitmap,widthAndHeight,widthAndHeight,false);
            }
            // Pixels are stored row by row: for a 300 px code, pixel (10, 2) sits at index 2 * 300
            // + 10 = 610.
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    // Set matrix cells take the texture's color at that point or the foreground
                    // color; unset cells take colorReverse.
                    if (matrix.get(x, y)) {
                        if (qrCodeBitmap != null)
                            pixels[y * widthAndHeight + x] = qrCodeBitmap.getPixel(x, y);
                        else
                            pixels[y * widthAndHeight + x] = colorForeground;
                    } else {
                        pixels[y * widthAndHeight + x] = colorReverse;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight,
                    widthAndHeight);
            if (logo != null)
                bitmap = overlayBitmap(bitmap, logo, logoWidthAndHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param base                底图
     * @param overlayLogo         叠加图片
     * @param overlayWidthAndHeight 叠加图片的宽高比
     */
    @Nullable
    private static Bitmap overlayBitmap(@Nullable Bitmap base, @Nullable Bitmap overlayLogo, float overlayWidthAndHeight) {
        if (base == null) return null;
        if (overlayLogo == null) return base;
        // A negative ratio or one above 1 falls back to 0.2.
        if (overlayWidthAndHeight < 0 || overlayWidthAndHeight > 1) {
            overlayWidthAndHeight = 0.2f;
        }
        int baseWidth = base.getWidth();
        int baseHeight = base.getHeight();
        int overlayWidth = overlayLogo.getWidth();
        int overlayHeight = overlayLogo.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(baseWidth, baseHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawBitmap(base, 0, 0, null);
        // Scaling about the center makes the logo span that share of each side: a 400 px base, a
        // 100 px logo and 0.2 give a factor of 0.8, so the logo drawn at 150 lands at 160 to 240.
        // Width and height scale separately, so a non-square logo is stretched to a square.
        canvas.scale(baseWidth * overlayWidthAndHeight / overlayWidth, baseHeight * overlayWidthAndHeight / overlayHeight, baseWidth / 2, baseHeight / 2);
        canvas.drawBitmap(overlayLogo, baseWidth / 2 - overlayWidth / 2, baseHeight / 2 - overlayHeight / 2, null);

        return outBitmap;
    }


}
