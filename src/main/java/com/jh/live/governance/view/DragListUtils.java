package com.jh.live.governance.view;

import com.jh.live.governance.model.CoImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the images to audit from the list to the audit pager, which may be too many for an intent.
 */
public class DragListUtils {
    private static final DragListUtils instance = new DragListUtils();
    private List<CoImage> imageList = new ArrayList<>();

    public static DragListUtils getInstance() {
        return instance;
    }

    public void addImageList(List<CoImage> images) {
        imageList = images == null ? new ArrayList<CoImage>() : new ArrayList<>(images);
    }

    public List<CoImage> getImageList() {
        return imageList;
    }
}
