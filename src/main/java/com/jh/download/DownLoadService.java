package com.jh.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Downloads the files it is started with (extras "url", "fileName") into the app's download
 * folder; its manager holds the tasks while it runs.
 */
public class DownLoadService extends Service {
    private static DownLoadManager manager;

    /** The manager of the running service, or null. */
    public static DownLoadManager getDownLoadManager() {
        return manager;
    }

    public static void download(Context context, String url, String fileName) {
        context.startService(new Intent(context, DownLoadService.class).putExtra("url", url)
                .putExtra("fileName", fileName));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager = new DownLoadManager(new File(getFilesDir(), "download"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("url") != null) {
            manager.addTask(intent.getStringExtra("url"), intent.getStringExtra("fileName"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        manager = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
