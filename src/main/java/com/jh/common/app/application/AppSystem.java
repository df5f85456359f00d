/*
 * Holds the process-wide Android context in a lazily created singleton and answers app facts from
 * it: package name, label, version and storage folder. Settings come from XML files in assets.
 * readXMLListFromAssets parses a file once per tag with a pull parser, collects the key attribute
 * and trimmed text of each matching element in document order, and caches the map under
 * "file#tag". readAssets and readXMLFromAssets build on it with the tag "item". setContext must
 * run first: without a context the readers return an empty, uncached map, and the other getters
 * throw on the null context.
 */
package com.jh.common.app.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The program's context and the settings of assets/appId.xml. Such a settings file holds
 * {@code <item key="...">value</item>} entries.
 */
public class AppSystem {
    private static final String TAG = "AppSystem";
    public static final String APP_CONFIG = "appId.xml";

    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls share one object.
     */
    private static AppSystem instance;

    private Context context;
    /**
     * Maps "fileName#tag" to the parsed entries for the life of the process. Callers receive the
     * cached map itself, so they must not modify it.
     */
    private final Map<String, LinkedHashMap<String, String>> assetsCache = new HashMap<>();

    public static synchronized AppSystem getInstance() {
        if (instance == null) {
            instance = new AppSystem();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return readXMLFromAssets(APP_CONFIG, "appId");
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /** The app id that appId.xml configures. */
    public String getAppConfigAppId() {
        return getAppId();
    }

    public String getAPPName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // A missing package and a null versionName both yield "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The app's own storage folder, ending in "/". */
    public String getAppDirPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/";
    }

    /**
     * @return the value of the key in the assets settings file, or null where it has none
     */
    public synchronized String readXMLFromAssets(String fileName, String key) {
        // A key that is absent, or a file that failed to parse, yields null.
        return readAssets(fileName).get(key);
    }

    synchronized Map<String, String> readAssets(String fileName) {
        return readXMLListFromAssets(fileName, "item");
    }

    /**
     * @return the {@code <tag key="...">value</tag>} entries of the assets settings file, in
     * their order
     */
    public synchronized LinkedHashMap<String, String> readXMLListFromAssets(String fileName, String tag) {
        // For example, "appId.xml" with "item" is cached under "appId.xml#item".
        String cacheKey = fileName + "#" + tag;
        LinkedHashMap<String, String> values = assetsCache.get(cacheKey);
        if (values != null) {
            return values;
        }
        values = new LinkedHashMap<>();
        // Nothing is cached without a context, so a call after setContext still reads the file.
        if (context != null) {
            try (InputStream in = context.getAssets().open(fileName)) {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                        String itemKey = parser.getAttributeValue(null, "key");
                        // nextText moves the parser to the element's end tag. It throws if the
                        // element has nested tags, and the entries read so far are then kept. An
                        // empty key skips the entry, and a repeated key keeps its first position
                        // but takes the last value.
                        String value = parser.nextText();
                        if (!TextUtils.isEmpty(itemKey)) {
                            values.put(itemKey, value == null ? "" : value.trim());
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "reading " + fileName, e);
            }
            // Cached even after a failure, so a missing or broken file is not read again.
            assetsCache.put(cacheKey, values);
        }
        return values;
    }

    PackageInfo packageInfo() {
        try {
            // Flags 0 requests no extra details; an unknown package gives null, which the version
            // getters turn into "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
