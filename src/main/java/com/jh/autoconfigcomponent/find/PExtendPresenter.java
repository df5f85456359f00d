/*
 * Parses the menu asset into MenuGroupItem lists. getXMLAnalysis walks the pull parser's start
 * tags, opens a new group at each group tag and appends items built by readItem to the latest
 * group. readItem reads each attribute through attr, which turns absent attributes into empty
 * strings.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;
import android.util.Xml;

import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the personal page's menu groups from assets/personal_menu.xml:
 * {@code <group name contentType show><item id name componentId icon iconUrl event show business
 * type extended invokeActivity URL/></group>}.
 */
public class PExtendPresenter {
    public static final String MENU_FILE = "personal_menu.xml";
    private Context context;

    public PExtendPresenter(Context context) {
        this.context = context;
    }

    /**
     * @return the groups in file order, empty when the file is missing or unreadable
     */
    public ArrayList<MenuGroupItem> getXMLAnalysis(Context context) {
        ArrayList<MenuGroupItem> groups = new ArrayList<>();
        // Any failure, from a missing asset to malformed XML, is caught and logged, and the groups
        // parsed before it are still returned. For example, an error inside the third group yields
        // the first two groups.
        try (InputStream in = context.getAssets().open(MENU_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Items that come before the first group tag have no group and are dropped.
            MenuGroupItem<MyPageMenuItem> group = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Nesting is not checked: an item after a closing group tag still joins the last
                // opened group.
                if ("group".equals(parser.getName())) {
                    group = new MenuGroupItem<>();
                    group.setmName(parser.getAttributeValue(null, "name"));
                    group.setmContentType(parser.getAttributeValue(null, "contentType"));
                    // Only the exact text false hides the group; an absent or empty attribute, or
                    // "False", leaves it shown.
                    group.setmShow(!"false".equals(parser.getAttributeValue(null, "show")));
                    groups.add(group);
                } else if ("item".equals(parser.getName()) && group != null) {
                    group.addmItem(readItem(parser));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    private JHMenuItem readItem(XmlPullParser parser) {
        JHMenuItem item = new JHMenuItem();
        item.setId(attr(parser, "id"));
        item.setName(attr(parser, "name"));
        item.setComponentId(attr(parser, "componentId"));
        item.setIcon(attr(parser, "icon"));
        item.setIconUrl(attr(parser, "iconUrl"));
        item.setEvent(attr(parser, "event"));
        item.setShow(!"false".equals(attr(parser, "show")));
        item.setBusiness(attr(parser, "business"));
        item.setType(attr(parser, "type"));
        item.setExtended(attr(parser, "extended"));
        item.setInvokeActivity(attr(parser, "invokeActivity"));
        item.setURL(attr(parser, "URL"));
        // Every item read from this file is flagged as auto-configured.
        item.setAutoConfig(true);
        return item;
    }

    /** An attribute's value, "" when the item leaves it out (as the home menus' items have it). */
    private String attr(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }
}
