package com.jh.intelligentcommunicate.area.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas checked in the area choosers of the notice being written.
 */
public class AreaDataManage {
    private static final List<AreaInfoData> checkAreaList = new ArrayList<>();

    public static void clearCheckAreaList() {
        checkAreaList.clear();
    }
}
