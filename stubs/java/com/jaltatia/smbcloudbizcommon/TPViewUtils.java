package com.jaltatia.smbcloudbizcommon;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the camera cloud SDK's view helper.
 */
public class TPViewUtils {

    public static void setOnClickListenerTo(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
