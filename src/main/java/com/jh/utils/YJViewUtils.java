package com.jh.utils;

import com.jh.component.Components;

/**
 * Views of the apps that join the Yijie component.
 */
public class YJViewUtils {
    public static final String YJ_COMPONENT = "YJComponent";

    public static boolean isYJComponent() {
        return Components.hasComponent(YJ_COMPONENT);
    }
}
