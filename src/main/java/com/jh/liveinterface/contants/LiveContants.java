package com.jh.liveinterface.contants;

/**
 * The live components' names, as the registry (assets/components.xml) and the menus name them.
 */
public class LiveContants {
    /**
     * The live component: stores, areas, cameras.
     */
    public static final String LIVECOMCONTANTS = "LiveCom";
    /**
     * The video player component.
     */
    public static final String LIVETENCENTCOMCONTANTS = "LiveTencentCom";
    /**
     * The result extra of the area picker: the AreaDto picked.
     */
    public static final String RESULT_CHANGE_AREA = "result_change_area";
}
