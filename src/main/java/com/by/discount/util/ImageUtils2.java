/*
 * Decodes bitmaps scaled down toward a requested size, and turns content, document and file Uris
 * into file system paths. Each decode method first reads only the image bounds, derives a sample
 * size from them, then decodes again with that size. Path lookup picks a route by Android version
 * and Uri kind, and most routes end in a query of the _data column. getFileUri builds the Uri
 * handed to a camera intent.
 */
package com.by.discount.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils2 {

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth,
                                               int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First decode with inJustDecodeBounds=true to check dimensions
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight, which calculateInSampleSize reads.
        BitmapFactory.decodeResource(res, resId, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    @SuppressLint("NewApi")
    private static String resolveFilePath(Context context, Uri uri) {
        String data = null;
        // Document Uris from the media and downloads providers are mapped to a content Uri that
        // can be queried; a document Uri from any other provider falls through and yields null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // A media document id has the form type:number, so split[1] is the row id, matched
                // against the external images table.
                String[] split = id.split(":");
                String selection = "_id=?";
                String[] selectionArgs = {split[1]};
                data = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // An id that is not numeric throws NumberFormatException here, and data is left
                // null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    data = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    data = null;
                }
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are queried directly for their _data column.
            data = getDataColumn(context, uri, null, null);
        }
        // File
        else if ("file".equals(uri.getScheme())) {
            // File Uris already carry the path.
            data = uri.getPath();
        }
        // Null when the scheme is neither content nor file, or when the lookup finds nothing.
        return data;
    }

    private static String getPathFromContentUri(Context context, Uri uri) {
        return getDataColumn(context, uri, null,
                null);
    }

    public static Bitmap decodeSampledFileDescriptor(FileDescriptor res, int reqWidth,
                                                     int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First decode with inJustDecodeBounds=true to check dimensions
        options.inJustDecodeBounds = true;
        Rect rect = new Rect(0, 0, reqWidth, reqHeight);
        BitmapFactory.decodeFileDescriptor(res, rect, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(res, rect, options);
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static Bitmap decodeSampledStream(FileInputStream res, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is read twice, so it is moved back to where it started before the second
        // decode.
        try {
            long start = res.getChannel().position();
            BitmapFactory.decodeStream(res, null, options);
            res.getChannel().position(start);
        } catch (IOException e) {
            // If the channel position cannot be read or restored, no decode is attempted and the
            // caller gets null.
            return null;
        }
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeStream(res, null, options);
    }

    public static Bitmap decodeSampledFile(String pathName, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, options);
    }

    // 确定缩放比例
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The sample size is the smaller of the two rounded ratios, so the tighter side stays near
        // its target: a 4000x3000 image with a 1000x1000 request gives min(4, 3) = 3. When neither
        // side exceeds its target, the image is decoded at full size with 1.
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.min(Math.round((float) width / (float) reqWidth),
                    Math.round((float) height / (float) reqHeight));
        }
        return inSampleSize;
    }

    /**
     * 从文件Uri中获取文件路径
     */
    public static String getFilePath(final Context context, Uri uri) {
        // DocumentProvider
        if (Build.VERSION.SDK_INT >= 19) {
            // API 19 or +
            return resolveFilePath(context, uri);
        }
        // MediaStore
        else {
            return getPathFromContentUri(context, uri);
        }
    }

    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        // The _data column of a MediaStore or provider row holds the file path.
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; a null cursor or an empty result falls through to return
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // The finally block closes the cursor on every path, including the early return from
            // inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 获取文件的Uri，Android N及以上通过FileProvider并授予读取权限
     */
    public static Uri getFileUri(Context mContext, Intent cameraIntent, File file) {
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a FileProvider content Uri is used, whose authority has to match a
            // provider declared for the app, and the read grant is added to the intent that will
            // carry it.
            data = FileProvider.getUriForFile(mContext, "com.by.discount.fileprovider", file);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions hand out a direct file Uri.
            data = Uri.fromFile(file);
        }
        return data;
    }

}
