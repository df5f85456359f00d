// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library).
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseSectionQuickAdapter: a header with its text, or a row with its data t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
