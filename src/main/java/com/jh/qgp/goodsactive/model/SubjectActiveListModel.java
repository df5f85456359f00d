/*
 * Holds the tag list that SubjectActiveListTagControl fetches; it is null until setTags is first
 * called, and that control only stores non-null lists.
 */
package com.jh.qgp.goodsactive.model;

import com.jh.framework.base.IBaseModel;
import com.jh.qgp.goodsactive.dto.ActiveListResult_tags;

import java.util.List;

/**
 * The tags of the special-subject activity shown.
 */
public class SubjectActiveListModel extends IBaseModel {
    private List<ActiveListResult_tags> tags;

    public List<ActiveListResult_tags> getTags() {
        return tags;
    }

    public void setTags(List<ActiveListResult_tags> tags) {
        this.tags = tags;
    }
}
