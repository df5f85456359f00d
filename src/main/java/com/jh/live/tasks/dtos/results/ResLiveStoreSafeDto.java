package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's picture block (licences, food safety, suppliers): its title, its name and the pictures.
 */
public class ResLiveStoreSafeDto {
    private boolean IsSuccess;
    private String Title;
    private String Name;
    private List<String> ImagList;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getTitle() {
        return Title;
    }

    public String getName() {
        return Name;
    }

    public List<String> getImagList() {
        return ImagList;
    }
}
