/*
 * Extends the live module's share helper with an overload that sets the ordinary share content on
 * a share view and then adds the mini program fields.
 */
package com.jh.qgp.utils;

import com.jh.publicshareinterface.interfaces.IshareView;

import java.util.HashMap;

/**
 * The live part's share helpers, with the goods' share content that also names a mini program.
 */
public class ShareReflectionUtil extends com.jh.live.utils.ShareReflectionUtil {

    public static void executeSetShareContentMap(IshareView shareView, String url, String title, HashMap<Integer, String> texts,
                                                 String logo, String content, String appName, int shareType, int contentType,
                                                 String originId, String path, String shareUid, String shareUserId, int miniprogramType) {
        // The common fields are set first through the inherited nine-argument overload; the mini
        // program fields then go to invoke under the name setMiniProgram.
        executeSetShareContentMap(shareView, url, title, texts, logo, content, appName, shareType, contentType);
        invoke(shareView, "setMiniProgram", originId, path, shareUid, shareUserId, miniprogramType);
    }
}
