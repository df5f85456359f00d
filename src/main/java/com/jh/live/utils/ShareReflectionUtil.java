package com.jh.live.utils;

import com.jh.publicshareinterface.callback.cancleButton;
import com.jh.publicshareinterface.interfaces.IshareView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Calls on a share view the members that only some share views have (looked up by name), and
 * builds the texts that a live share carries.
 */
public class ShareReflectionUtil {
    /** The share channels whose text executeGetShareContent builds. */
    public static final int CHANNEL_WEIXIN = 0;
    public static final int CHANNEL_WEIXIN_TIMELINE = 1;
    public static final int CHANNEL_OTHERS = 2;

    protected static Object invoke(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static boolean has(Object target, String name) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the share view can share: a view that can tell is asked, any other can. */
    public static boolean executeCheckSupportShare(IshareView shareView) {
        if (shareView == null) {
            return false;
        }
        return !has(shareView, "checkSupportShare") || Boolean.TRUE.equals(invoke(shareView, "checkSupportShare"));
    }

    public static void executeSetGridViewAndSetCancleButton(IshareView shareView, cancleButton button) {
        invoke(shareView, "setGridView");
        invoke(shareView, "setCancleButton", button);
    }

    public static void setShareSquareUrl(IshareView shareView, String squareType) {
        invoke(shareView, "setShareSquareUrl", squareType);
    }

    /** The text of a shared short link: the title and the short link (or the page's address). */
    public static String getShareShortUrlContent(String title, String url, String imageUrl, String shortUrl,
                                                 String targetUrl, String channelCode, int shareType) {
        String link = shortUrl != null && shortUrl.length() > 0 ? shortUrl : url;
        return title + " " + link;
    }

    /** The shared text for each channel: the moments get the title alone, the others the content. */
    public static HashMap<Integer, String> executeGetShareContent(String url, String title, String content, String appName) {
        HashMap<Integer, String> texts = new HashMap<>();
        texts.put(CHANNEL_WEIXIN, content);
        texts.put(CHANNEL_WEIXIN_TIMELINE, title);
        texts.put(CHANNEL_OTHERS, content + " " + url + " (" + appName + ")");
        return texts;
    }

    public static void executeSetShareContentMap(IshareView shareView, String url, String title, HashMap<Integer, String> texts,
                                                 String logo, String imagePath, String appName, int shareType, int contentType) {
        shareView.setWeiXinTitleAndContent(title, texts.get(CHANNEL_WEIXIN), texts.get(CHANNEL_WEIXIN_TIMELINE));
        shareView.setShareContent(url, title, texts.get(CHANNEL_OTHERS), logo, imagePath, appName, null, shareType, contentType);
    }
}
