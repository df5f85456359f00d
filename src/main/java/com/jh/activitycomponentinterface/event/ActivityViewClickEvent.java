package com.jh.activitycomponentinterface.event;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;

/**
 * A tap on an activity of an activity view.
 */
public class ActivityViewClickEvent {
    private ActivityViewDto dto;

    public ActivityViewDto getDto() {
        return dto;
    }

    public void setDto(ActivityViewDto dto) {
        this.dto = dto;
    }
}
