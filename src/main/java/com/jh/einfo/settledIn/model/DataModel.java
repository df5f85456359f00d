package com.jh.einfo.settledIn.model;

/**
 * A named, coded choice (an industry, a street, a community), with the id of the entry it belongs
 * to; the wheels' DataModel holds the name and code.
 */
public class DataModel extends com.jh.publicintelligentsupersion.views.dto.DataModel {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
