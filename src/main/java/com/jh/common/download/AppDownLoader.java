package com.jh.common.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * Downloads a file (an app's package) with the system's download service, which shows its
 * progress as a notification.
 */
public class AppDownLoader {
    private final Context context;

    public AppDownLoader(Context context) {
        this.context = context;
    }

    public long downLoadAppOnNotify(String url, String mimeType) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, null, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
