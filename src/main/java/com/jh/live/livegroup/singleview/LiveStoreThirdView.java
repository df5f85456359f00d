/*
 * Parses a module's JSON settings and shows them as one title row; a tap on the row opens the
 * module's page in the web view.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.View;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import org.json.JSONObject;

/**
 * A custom module of the page configuration: its title ("title" of the module's data), a tap opens
 * its page ("openurl") in the web view.
 */
public class LiveStoreThirdView extends LiveStoreDefaltView {
    public LiveStoreThirdView(Context context, int hight, int type, LiveStoreDetailModel model, String jsonData) {
        super(context);
        this.hight = hight;
        this.type = type;
        final JSONObject data;
        // Data that does not parse stops construction here, leaving the view empty and its
        // visibility unchanged.
        try {
            data = new JSONObject(jsonData);
        } catch (Exception e) {
            return;
        }
        LiveStoreDetailBaseTitle title = new LiveStoreDetailBaseTitle(context);
        // Without a title key, the store's name is shown.
        title.setTitleText(data.optString("title", model.getStoreName()));
        addView(title);
        setThisVisibility(VISIBLE);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JHWebViewData web = new JHWebViewData();
                // A missing openurl gives an empty string, which is passed to the web view as is.
                web.setUrl(data.optString("openurl"));
                JHWebReflection.startJHWebview(getContext(), web);
            }
        });
    }
}
