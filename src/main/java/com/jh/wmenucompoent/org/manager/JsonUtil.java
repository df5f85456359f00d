/*
 * Reads a text file from the app's assets into one string and maps a JSON string onto an object of
 * a given class with Gson.
 */
package com.jh.wmenucompoent.org.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtil {
    /**
     * Lines are joined with no separator, so line breaks are dropped; on IOException the stack
     * trace is printed and whatever was read so far is returned, possibly an empty string, while
     * try-with-resources closes the reader.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();

        //获取assets资源管理器

        AssetManager assetManager = context.getAssets();

        //通过管理器打开文件并读取

        try (BufferedReader bf = new BufferedReader(new InputStreamReader(

                    assetManager.open(fileName), "utf-8"))) {

            String line;

            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);
            }

        } catch (IOException e) {

            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public static <T> T JsonToObject(String jsonString, Class<T> cls) {
        T t = null;
        Gson gson = new Gson();
        // A new Gson is built per call; JSON keys are matched to the field names of cls.
        t = gson.fromJson(jsonString, cls);
        return t;
    }
}
