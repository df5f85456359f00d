package com.jh.collect.manager;

import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;

/**
 * Collects the records of the shell's screens by their codes: a module (such as "0x0022") and an
 * operation in it.
 */
public class DataCollectManager {
    public static final String ENTER_PAGE = "onload_page";
    public static final String EXIT_PAGE = "unload_page";

    public static void collectData(String module, String operation, String itemId) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name(module);
        dto.setOper_type(operation);
        dto.setItemid(itemId);
        JHCollectUtils.collectData(dto);
    }

    /** An operation on a menu entry (its id) of the current screen. */
    public static void collectDataByCurrentServiceType(String operation, String itemId) {
        collectData(null, operation, itemId);
    }

    public static void collectDataEntrancePager(String page) {
        pager(page, ENTER_PAGE);
    }

    public static void collectDataExitPager(String page) {
        pager(page, EXIT_PAGE);
    }

    private static void pager(String page, String operation) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setService_type(page);
        dto.setOper_type(operation);
        JHCollectUtils.collectData(dto);
    }
}
