package com.jh.common.cache;

import android.content.Context;

import com.jh.common.app.application.AppSystem;

import java.io.File;

/**
 * Where the app keeps its cached files: a folder of the app's files for each kind.
 */
public class FileCache {
    private static FileCache instance;

    private final Context context;

    public enum FileEnum {
        IMAGE, TEMP
    }

    public FileCache() {
        this(AppSystem.getInstance().getContext());
    }

    private FileCache(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FileCache getInstance(Context context) {
        if (instance == null) {
            instance = new FileCache(context);
        }
        return instance;
    }

    /**
     * The path of the file of that name (any URL-like text: what is not a letter, digit, "." or
     * "-" becomes "_") in the kind's folder, which is made where missing.
     */
    public String getLocalFileAbsoluteName(String name, FileEnum kind) {
        File dir = new File(context.getFilesDir(), kind.name());
        dir.mkdirs();
        return new File(dir, name.replaceAll("[^\\w.-]", "_")).getAbsolutePath();
    }
}
