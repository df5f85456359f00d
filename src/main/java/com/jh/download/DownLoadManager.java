/*
 * Starts each added download on a pool of two threads and keeps every task, newest first, so a
 * list screen can read its state and progress. The worker thread writes the response body to the
 * task's file and updates the task as it goes. A third task waits in WAITING until a thread frees
 * up.
 */
package com.jh.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files into a folder, two at a time, and keeps the tasks for the download list.
 */
public class DownLoadManager {
    private final File folder;
    private final List<TaskInfo> tasks = Collections.synchronizedList(new ArrayList<TaskInfo>());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public DownLoadManager(File folder) {
        this.folder = folder;
    }

    /** The tasks, the newest first. */
    public List<TaskInfo> getAllTask() {
        synchronized (tasks) {
            // Copied under the list's lock, because walking a synchronized list needs that lock;
            // callers get a snapshot they can iterate freely.
            return new ArrayList<>(tasks);
        }
    }

    public TaskInfo addTask(String url, String fileName) {
        // Creates the folder if it is missing, before the file path is built inside it.
        folder.mkdirs();
        final TaskInfo task = new TaskInfo(url, fileName, new File(folder, fileName).getPath());
        tasks.add(0, task);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
        return task;
    }

    private void download(TaskInfo task) {
        task.setState(TaskInfo.DOWNLOADING);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            // Any status other than 200 fails the task without writing a file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                task.setState(TaskInfo.FAILED);
                return;
            }
            // This is -1 when the server sends no length, and progress then stays 0 until the task
            // is done.
            task.setTotalSize(connection.getContentLengthLong());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(task.getFilePath())) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    task.setDownloadedSize(done);
                }
            }
            task.setState(TaskInfo.DONE);
        } catch (IOException e) {
            task.setState(TaskInfo.FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
