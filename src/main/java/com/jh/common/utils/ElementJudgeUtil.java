package com.jh.common.utils;

import com.jh.component.Components;

/**
 * Whether an element of the screens can be offered: sharing needs the share component.
 */
public class ElementJudgeUtil {
    public static final String SHARE_COMPONENT = "share";
    public static final int FAIL_NO_COMPONENT = 1;

    public static void shareElement(IElementJudgeBack back) {
        if (Components.hasComponent(SHARE_COMPONENT)) {
            back.success();
        } else {
            back.faild(FAIL_NO_COMPONENT, "暂不支持分享");
        }
    }

    public interface IElementJudgeBack {
        void success();

        void faild(int code, String msg);
    }
}
