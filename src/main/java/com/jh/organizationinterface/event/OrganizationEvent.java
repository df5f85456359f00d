package com.jh.organizationinterface.event;

import com.jh.organizationinterface.data.OrganizationResponseData;

/**
 * The user's organizations have been read: whether it worked, the data and the one chosen.
 */
public class OrganizationEvent {
    private boolean status;
    private OrganizationResponseData data;
    private int position;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public OrganizationResponseData getData() {
        return data;
    }

    public void setData(OrganizationResponseData data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
