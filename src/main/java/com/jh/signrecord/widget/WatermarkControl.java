/*
 * Builds the watermark as a vertical stack of white 12sp text lines: the current minute when
 * asked, then the logged-in account if there is one. One shared instance comes from the Singleton
 * enum. It remembers only the last view it built, until removeWatermark clears it.
 */
package com.jh.signrecord.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The sign-in photo's watermark: the time of the photo and who took it, kept until removed.
 */
public class WatermarkControl {
    private View watermark;

    public enum Singleton {
        INSTANCE;
        private final WatermarkControl instance = new WatermarkControl();

        public WatermarkControl getInstance() {
            return instance;
        }
    }

    /**
     * @param type     the watermark's kind (0: time and user)
     * @param withTime whether the time line shows
     */
    public View getWatermarkView(int type, boolean withTime) {
        // Built with the application context, so the view is not tied to any one activity.
        Context context = AppSystem.getInstance().getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        if (withTime) {
            // The time is fixed when the view is built and does not update afterwards.
            view.addView(line(context, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())));
        }
        // With no account name, only the time line remains, or no line at all when withTime is
        // false.
        String name = ILoginService.getIntance().getAccount();
        if (!TextUtils.isEmpty(name)) {
            view.addView(line(context, name));
        }
        watermark = view;
        return view;
    }

    private static TextView line(Context context, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextColor(Color.WHITE);
        line.setTextSize(12);
        return line;
    }

    /**
     * Only drops the reference; the view stays wherever it was added.
     */
    public void removeWatermark() {
        watermark = null;
    }
}
