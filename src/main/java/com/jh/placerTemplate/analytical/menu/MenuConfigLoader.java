/*
 * Builds JHMenuItems from a menu file and publishes them as the MenuControllerImpl instance. A
 * static table maps the lower-cased one-argument setter names of JHMenuItem to their setters. pase
 * walks the pull parser and calls item for each menu tag, and item fills a new item by looking up
 * each attribute in that table.
 */
package com.jh.placerTemplate.analytical.menu;

import android.util.Log;
import android.util.Xml;

import com.jh.menu.JHMenuItem;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads a menu file of the main template into MenuControllerImpl:
 * <pre>
 * &lt;menus&gt;
 *   &lt;menu id="..." parentid="home" name="巡检" business="JH_Patrol" type="function" extended="..."/&gt;
 * &lt;/menus&gt;
 * </pre>
 * Each attribute sets the JHMenuItem property of its name (any case: url sets URL); what an item
 * does not give is "" (or false, 0).
 */
public class MenuConfigLoader {
    private static final String TAG = "MenuConfigLoader";
    private static final Map<String, Method> SETTERS = new HashMap<>();

    static {
        for (Method method : JHMenuItem.class.getMethods()) {
            if (method.getName().startsWith("set") && method.getParameterTypes().length == 1) {
                // The key is the name after "set", lower-cased, e.g. setParentid is stored as
                // parentid, and attribute names are lower-cased the same way before lookup.
                SETTERS.put(method.getName().substring(3).toLowerCase(Locale.ROOT), method);
            }
        }
    }

    public static MenuConfigLoader newInstance() {
        return new MenuConfigLoader();
    }

    /** Reads the file; a file that does not read leaves the menus read before. */
    public void pase(File file) {
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            ArrayList<JHMenuItem> items = new ArrayList<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only menu tags count and their nesting is ignored, so the list is flat in
                // document order.
                if (event == XmlPullParser.START_TAG && "menu".equals(parser.getName())) {
                    items.add(item(parser));
                }
            }
            MenuControllerImpl.setInstance(new MenuControllerImpl(items));
        } catch (Exception e) {
            Log.e(TAG, "reading " + file, e);
        }
    }

    private JHMenuItem item(XmlPullParser parser) throws Exception {
        JHMenuItem item = new JHMenuItem();
        // Every instance String field, private ones included, starts as "" instead of null before
        // the attributes are applied.
        for (Field field : JHMenuItem.class.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(item, "");
            }
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            Method setter = SETTERS.get(parser.getAttributeName(i).toLowerCase(Locale.ROOT));
            // An attribute with no matching setter is skipped.
            if (setter == null) {
                continue;
            }
            String value = parser.getAttributeValue(i);
            Class<?> type = setter.getParameterTypes()[0];
            // Only String, boolean and int setters are filled, and other parameter types are left
            // alone. A non-number for an int setter throws and fails the whole file.
            if (type == String.class) {
                setter.invoke(item, value);
            } else if (type == boolean.class) {
                setter.invoke(item, Boolean.parseBoolean(value));
            } else if (type == int.class) {
                setter.invoke(item, Integer.parseInt(value));
            }
        }
        return item;
    }
}
