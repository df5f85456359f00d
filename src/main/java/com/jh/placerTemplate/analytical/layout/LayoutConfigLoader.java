/*
 * Turns the layout XML into a list of top-level Containers and publishes it as the
 * LayoutControllerImpl instance. read walks the pull parser once, keeping a stack of open
 * container and widget elements so that each new element is attached to the one around it.
 * container and widget build each element from its attributes, with text supplying defaults and dp
 * converting sizes to pixels. A parse or number error in any of these ends the read, and pase only
 * logs it.
 */
package com.jh.placerTemplate.analytical.layout;

import android.util.Log;
import android.util.Xml;

import com.jh.placerTemplate.analytical.layout.model.BottomMenu;
import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Reads a layout file of the main template into LayoutControllerImpl:
 * <pre>
 * &lt;layout&gt;
 *   &lt;container position="title"&gt;&lt;container position="title_middle"&gt;&lt;widget type="Title"/&gt;...
 *   &lt;container position="main" orientation="vertical"&gt;&lt;widget type="MenuGrid" menu="home" columns="4"/&gt;...
 *   &lt;container position="bottom" orientation="horizontal"&gt;
 *     &lt;widget type="BottomMenu"&gt;&lt;widget id="MENU_ITEM_ID"/&gt;...&lt;/widget&gt;
 *   &lt;/container&gt;
 * &lt;/layout&gt;
 * </pre>
 * A container's attributes are the fields of Container (sizes in dp); a widget's those of Widget.
 */
public class LayoutConfigLoader {
    private static final String TAG = "LayoutConfigLoader";

    public static LayoutConfigLoader newInstance() {
        return new LayoutConfigLoader();
    }

    /** Reads the file; a file that does not read leaves the layout read before. */
    public void pase(File file) {
        try (InputStream in = new FileInputStream(file)) {
            LayoutControllerImpl.setInstance(new LayoutControllerImpl(read(in)));
        } catch (Exception e) {
            Log.e(TAG, "reading " + file, e);
        }
    }

    protected ArrayList<Container> read(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        ArrayList<Container> layout = new ArrayList<>();
        // Holds the open container and widget elements, innermost on top. Only those two tags are
        // pushed and popped, so other tags in between do not disturb the nesting.
        Deque<Object> open = new ArrayDeque<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Object element;
                if ("container".equals(parser.getName())) {
                    element = container(parser);
                } else if ("widget".equals(parser.getName())) {
                    element = widget(parser);
                } else {
                    continue;
                }
                // An element inside a container joins that container's elements, and a widget
                // inside a widget (a BottomMenu's buttons) joins the widget's elements. A
                // container at top level joins the result. A widget at top level, or a container
                // inside a widget, is pushed but attached nowhere.
                Object parent = open.peek();
                if (parent instanceof Container) {
                    ((Container) parent).elements.add(element);
                } else if (parent instanceof Widget && element instanceof Widget) {
                    ((Widget) parent).elements.add((Widget) element);
                } else if (parent == null && element instanceof Container) {
                    layout.add((Container) element);
                }
                open.push(element);
            } else if (event == XmlPullParser.END_TAG
                    && ("container".equals(parser.getName()) || "widget".equals(parser.getName()))) {
                open.pop();
            }
        }
        return layout;
    }

    private Container container(XmlPullParser parser) {
        Container container = new Container();
        container.position = parser.getAttributeValue(null, "position");
        container.type = parser.getAttributeValue(null, "type");
        container.visible = parser.getAttributeValue(null, "visible");
        container.width = text(parser, "width", container.width);
        container.height = text(parser, "height", container.height);
        // Weight falls back to "0"; a non-number throws and ends the read.
        container.weight = Float.parseFloat(text(parser, "weight", "0"));
        // Side margins default to margin, e.g. margin="4" and marginTop="8" give 8 on top and 4 on
        // the other sides, each then converted to pixels; padding works the same way.
        int margin = dp(parser, "margin", 0);
        container.marginLeft = dp(parser, "marginLeft", margin);
        container.marginTop = dp(parser, "marginTop", margin);
        container.marginRight = dp(parser, "marginRight", margin);
        container.marginBottom = dp(parser, "marginBottom", margin);
        int padding = dp(parser, "padding", 0);
        container.paddingLeft = dp(parser, "paddingLeft", padding);
        container.paddingTop = dp(parser, "paddingTop", padding);
        container.paddingRight = dp(parser, "paddingRight", padding);
        container.paddingBottom = dp(parser, "paddingBottom", padding);
        container.orientation = text(parser, "orientation", container.orientation);
        container.backgroundColor = text(parser, "backgroundColor", "");
        container.background = text(parser, "background", "");
        return container;
    }

    private Widget widget(XmlPullParser parser) {
        String type = parser.getAttributeValue(null, "type");
        // Only type BottomMenu gets its own subclass; every other type, including a missing one,
        // is a plain Widget.
        Widget widget = "BottomMenu".equals(type) ? new BottomMenu() : new Widget();
        widget.id = parser.getAttributeValue(null, "id");
        widget.type = type;
        widget.menu = parser.getAttributeValue(null, "menu");
        // columns falls back to Widget's default of 4; a non-number throws.
        widget.columns = Integer.parseInt(text(parser, "columns", String.valueOf(widget.columns)));
        return widget;
    }

    private static String text(XmlPullParser parser, String name, String fallback) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? fallback : value;
    }

    private static int dp(XmlPullParser parser, String name, int fallback) {
        String value = parser.getAttributeValue(null, name);
        // Converts dp to pixels with rounding, using the system's display density: 8 at density
        // 2.0 gives (int)(16 + 0.5) = 16, and 3 at density 1.5 gives (int)(4.5 + 0.5) = 5.
        return value == null ? fallback : (int) (Integer.parseInt(value)
                * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
