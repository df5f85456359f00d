package com.jh.common.collect;

import android.content.Context;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.util.GsonUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects the records of what the user does: each is stamped with the time, the user and the
 * app, and appended (one JSON a line) to the collected data in the app's files, off the main
 * thread.
 */
public class JHCollectUtils {
    private static final String TAG = "JHCollectUtils";
    public static final String RECORDS = "collect_records.txt";

    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static void collectData(final CollectLocationDto dto) {
        final Context context = AppSystem.getInstance().getContext();
        if (context == null || dto == null) {
            return;
        }
        dto.setTime(System.currentTimeMillis());
        dto.setUserId(ContextDTO.getCurrentUserId());
        dto.setAppId(AppSystem.getInstance().getAppId());
        final String line = GsonUtil.format(dto);
        writer.execute(() -> {
            try (FileWriter out = new FileWriter(new File(context.getFilesDir(), RECORDS), true)) {
                out.write(line);
                out.write('\n');
            } catch (IOException e) {
                Log.e(TAG, "collecting " + line, e);
            }
        });
    }
}
