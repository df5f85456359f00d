package com.jh.component.getImpl;

import android.content.Context;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The component registry: hands out, for a component name and an interface name, the
 * component's implementation of that interface, as assets/components.xml maps them:
 * <pre>
 * &lt;component name="live" init="com.jh.live.LiveAPPInit"&gt;
 *     &lt;impl interface="ILiveInterface" class="com.jh.live.DependencyManage.LiveImpl" /&gt;
 * &lt;/component&gt;
 * </pre>
 * Each implementation is made once, through its public static getInstance() where it has one,
 * else through its no-argument constructor.
 */
public class ImplerControl {
    private static final String TAG = "ImplerControl";
    public static final String SETTINGS = "components.xml";

    private static ImplerControl instance;

    /** component name -> AppInit class name (null where it has none) */
    private final Map<String, String> inits = new LinkedHashMap<>();
    /** component name + "/" + interface name -> class name */
    private final Map<String, String> classes = new HashMap<>();
    private final Map<String, Object> impls = new HashMap<>();

    public static synchronized ImplerControl getInstance() {
        if (instance == null) {
            instance = new ImplerControl();
        }
        return instance;
    }

    /**
     * Reads the settings; the Application calls this before anything asks for an implementation.
     */
    public synchronized void init(Context context) {
        inits.clear();
        classes.clear();
        impls.clear();
        try (InputStream in = context.getAssets().open(SETTINGS)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            String component = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("component".equals(parser.getName())) {
                    component = parser.getAttributeValue(null, "name");
                    inits.put(component, parser.getAttributeValue(null, "init"));
                } else if ("impl".equals(parser.getName()) && component != null) {
                    classes.put(component + "/" + parser.getAttributeValue(null, "interface"),
                            parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "reading " + SETTINGS, e);
        }
    }

    /** The components that the settings name, in their order. */
    public synchronized List<String> getComponents() {
        return new ArrayList<>(inits.keySet());
    }

    public synchronized boolean hasComponent(String component) {
        return inits.containsKey(component);
    }

    /** The AppInit class of a component, or null. */
    public synchronized String getInitClass(String component) {
        return inits.get(component);
    }

    /**
     * @return the implementation, or null where the component or the interface is not joined
     */
    public synchronized Object getImpl(String component, String interfaceName, Object param) {
        String key = component + "/" + interfaceName;
        Object impl = impls.get(key);
        if (impl != null) {
            return impl;
        }
        String className = classes.get(key);
        if (className == null) {
            Log.w(TAG, "no implementation of " + key);
            return null;
        }
        try {
            Class<?> clazz = Class.forName(className);
            Method getInstance = null;
            try {
                getInstance = clazz.getMethod("getInstance");
            } catch (NoSuchMethodException e) {
                // made through its constructor
            }
            impl = getInstance != null && Modifier.isStatic(getInstance.getModifiers())
                    ? getInstance.invoke(null) : clazz.getDeclaredConstructor().newInstance();
            impls.put(key, impl);
            return impl;
        } catch (Exception e) {
            Log.e(TAG, "making " + className, e);
            return null;
        }
    }
}
