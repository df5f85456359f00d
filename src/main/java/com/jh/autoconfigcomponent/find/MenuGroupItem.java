package com.jh.autoconfigcomponent.find;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of menu items with its name and content type. Callers use it raw, so the items of a
 * group may be MyPageMenuItem or plain JHMenuItem entries.
 */
public class MenuGroupItem<T> {
    private String mName;
    private String mContentType;
    private boolean mShow = true;
    private boolean selected;
    private List<T> mItems = new ArrayList<>();

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmContentType() {
        return mContentType;
    }

    public void setmContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    public boolean ismShow() {
        return mShow;
    }

    public void setmShow(boolean mShow) {
        this.mShow = mShow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<T> getmItems() {
        return mItems;
    }

    public void addmItem(T item) {
        mItems.add(item);
    }

    public void addmItems(List<T> items) {
        mItems.addAll(items);
    }
}
