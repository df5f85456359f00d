package com.jh.placerTemplateTwoStage.analytical.layout;

import android.util.Log;

import com.jh.placerTemplate.analytical.layout.model.Container;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the layout of the second-level pages (same form as the main layout) into {@link #layout}.
 */
public class LayoutConfigLoader extends com.jh.placerTemplate.analytical.layout.LayoutConfigLoader {
    /** The second-level layout last read, or null. */
    public static ArrayList<Container> layout;

    public static LayoutConfigLoader newInstance() {
        return new LayoutConfigLoader();
    }

    @Override
    public void pase(File file) {
        try (InputStream in = new FileInputStream(file)) {
            layout = read(in);
        } catch (Exception e) {
            Log.e("LayoutConfigLoader", "reading " + file, e);
        }
    }
}
