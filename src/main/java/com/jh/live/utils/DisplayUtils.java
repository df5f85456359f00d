package com.jh.live.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jh.common.app.application.AddressConfig;

/**
 * Sizes of the screen and views, star values and thumbnail addresses for the live screens.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        return DeviceUtils.dip2px(context, dpValue);
    }

    public static int getWidth(Context context) {
        return DeviceUtils.getScreenWidth(context);
    }

    public static int getScreenWidth(Context context) {
        return DeviceUtils.getScreenWidth(context);
    }

    public static int getHeight(Context context) {
        return DeviceUtils.getScreenHeight(context);
    }

    public static void setViewSize(View view, int width, double height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, (int) height);
        } else {
            params.width = width;
            params.height = (int) height;
        }
        view.setLayoutParams(params);
    }

    /**
     * A score as the server sends it ("4.5"), 0 when it is empty or no number.
     */
    public static float getFloatData(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        try {
            return Float.parseFloat(data.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A score rounded to whole stars: "3.5" gives 4.
     */
    public static int getRoundData(String data) {
        return Math.round(getFloatData(data));
    }

    /**
     * The file server's thumbnail of an image that it serves (".../GetFile?fileURL=X").
     */
    public static String getImageThumbnail(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int start = url.indexOf("GetFile?fileURL=");
        String imageURL = start < 0 ? url : url.substring(start + 16);
        return AddressConfig.getInstance().getAddress("CCPFileServerAddress") + String.format(
                "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetImageThumbnail?imgURL=%s&width=%s&height=%s",
                imageURL, width, height);
    }
}
