package com.jh.activitycomponentinterface.interfaces;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;

/**
 * Fills a row's holder (the row view's tag) with one activity.
 */
public interface IBindItemData {
    Object bindData(Object holder, ActivityViewDto dto, int position);
}
