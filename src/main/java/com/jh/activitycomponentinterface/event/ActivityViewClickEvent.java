package com.jh.activitycomponentinterface.event;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;

/**
 * A tap on an activity of an activity view.
 */
public class ActivityViewClickEvent {
    private final ActivityViewDto dto;

    public ActivityViewClickEvent(ActivityViewDto dto) {
        this.dto = dto;
    }

    public ActivityViewDto getDto() {
        return dto;
    }
}
