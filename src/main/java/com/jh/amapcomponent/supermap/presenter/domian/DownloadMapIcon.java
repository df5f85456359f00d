/*
 * Runs one background thread per call that turns each point's five icon URLs into local cache
 * files, downloading only the ones not cached yet. The file paths are written back onto the same
 * beans. At the end one result is posted to the main thread. A point counts as done when every
 * icon has a path, and a missing URL counts as done. Each call to getInstance makes a new object
 * with its own listener.
 */
package com.jh.amapcomponent.supermap.presenter.domian;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.common.app.application.AppSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the marker icons of the map points (big, small, selected, the ShuZi icon and the logo
 * background) into the app's cache, once each, and records their local files on the points. The
 * listener hears on the main thread whether every icon is there.
 */
public class DownloadMapIcon {

    public interface OnDownloadMapIcon {
        void onDownloadMap(boolean isSuccess);
    }

    private final File folder = new File(AppSystem.getInstance().getContext().getCacheDir(), ".jhDownloadMap");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDownloadMapIcon listener;

    public static DownloadMapIcon getInstance() {
        return new DownloadMapIcon();
    }

    public void setOnDownloadMapIcon(OnDownloadMapIcon listener) {
        this.listener = listener;
    }

    public void downloadThreadMapIcon(List<MapDataSourceBean> beans) {
        // The thread walks a copy, so later changes to the caller's list do not affect it. The
        // beans are shared, though, and get their local paths set from this thread.
        final List<MapDataSourceBean> points = new ArrayList<>(beans);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = true;
                for (MapDataSourceBean bean : points) {
                    String big = local(bean.getBigIcon());
                    String small = local(bean.getSmallIcon());
                    String select = local(bean.getSelectIcon());
                    String shuZi = local(bean.getShuZiIcon());
                    String logo = local(bean.getLogoBackImage());
                    // One failed icon makes the whole batch report false. Later points are still
                    // processed, and the failed icon's local field is set to null.
                    ok &= big != null && small != null && select != null && shuZi != null && logo != null;
                    bean.setLocalBigIcon(big);
                    bean.setLocalSmallIcon(small);
                    bean.setLocalSelectIcon(select);
                    bean.setLocalShuZiIcon(shuZi);
                    bean.setLocalLogoBackImage(logo);
                }
                final boolean success = ok;
                // The result goes to the main looper, so the listener may touch views. It is read
                // when the post runs, not when the download started.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onDownloadMap(success);
                        }
                    }
                });
            }
        }).start();
    }

    /** The icon's local file ("" for no icon), or null where it could not be downloaded. */
    private String local(String url) {
        // An empty value, or one not starting with http, gives "" rather than null. It therefore
        // counts as success and is never fetched.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return "";
        }
        // The cache name is the URL's hashCode in hex, an underscore, then the text after the last
        // slash. A URL ending in /pin.png becomes <hex>_pin.png, so two URLs with the same last
        // segment still get different names.
        File file = new File(folder, Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1));
        // A file already under the final name is taken as complete; no new request is made.
        if (file.exists()) {
            return file.getPath();
        }
        folder.mkdirs();
        File part = null;
        try {
            // The bytes go to a temporary .part file first. A broken download therefore never sits
            // under the final name, where the exists check above would accept it later.
            part = File.createTempFile("dl_" + file.getName(), ".part", folder);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // If the rename fails but the file exists, for example because another download
            // finished it first, the path is still returned. The leftover part file is deleted
            // either way.
            boolean moved = part.renameTo(file);
            part.delete();
            return moved || file.exists() ? file.getPath() : null;
        } catch (Exception e) {
            if (part != null) {
                part.delete();
            }
            return null;
        }
    }
}
