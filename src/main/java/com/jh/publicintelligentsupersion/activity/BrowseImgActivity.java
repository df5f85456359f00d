package com.jh.publicintelligentsupersion.activity;

import android.content.Context;

import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.publicintelligentsupersion.model.TagPic;

import java.util.ArrayList;

/**
 * Browsing pictures full screen: the picture viewer ImageShowActivity does it.
 */
public class BrowseImgActivity {

    /**
     * Shows the pictures (addresses or file paths), starting at the one at position.
     */
    public static void toStartAcitivity(Context context, int position, ArrayList<String> urls) {
        ImageShowActivity.startViewPic(context, urls, position);
    }

    /**
     * Shows the marked pictures by their addresses, starting at the one at position.
     */
    public static void toStartAcitivity(Context context, int position, ArrayList<TagPic> pics, boolean showIndex) {
        ArrayList<String> urls = new ArrayList<>();
        for (TagPic pic : pics) {
            urls.add(pic.getEleUrl());
        }
        ImageShowActivity.startViewPic(context, urls, position, showIndex);
    }
}
