package com.jh.common.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jh.app.util.BaseToastV;
import com.jh.common.cache.FileCache;

import java.io.File;

/**
 * Sharing without the WeChat SDK: through the system's share to an app; the cached images.
 */
public class ShareUtil {

    /** Whether the image of that address is in the image cache. */
    public static boolean hasImageCache(String imageUrl) {
        return new File(new FileCache().getLocalFileAbsoluteName(imageUrl, FileCache.FileEnum.IMAGE)).isFile();
    }

    /** Shares the text with the app of that package (null: the app that takes a share). */
    public static void initShareIntent(Context context, String packageName, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            BaseToastV.getInstance(context).showToastShort("没有可分享的应用");
            return;
        }
        context.startActivity(intent);
    }

    /** Shares the picture through the system's choice of app. */
    public static void shareImg(Context context, Uri image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
