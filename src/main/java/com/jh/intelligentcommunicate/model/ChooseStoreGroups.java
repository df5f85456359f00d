package com.jh.intelligentcommunicate.model;

import com.jh.intelligentcommunicate.dto.request.SubmitNewlyNoticeReq;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores chosen for the notice being written; each new notice starts with none.
 */
public class ChooseStoreGroups {
    private static final List<SubmitNewlyNoticeReq.Entity> list = new ArrayList<>();

    public static void reSetList() {
        list.clear();
    }
}
