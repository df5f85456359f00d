/*
 * Serves as the ListView adapter for a notice's links: each row shows one link, and a tap opens it
 * in the web view component. setData replaces the whole list. getView reuses rows and sets a fresh
 * click listener on each bind, so the listener always holds the row's current link.
 */
package com.jh.intelligentcommunicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.intelligentcommunicate.R;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The links a notice carries; a tap opens the link in the web view.
 */
public class LinkAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so the list shows nothing before setData; a null list passed to setData would
     * throw in getCount.
     */
    private List<String> data = new ArrayList<>();

    public LinkAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_link, parent, false);
        }
        // Final so the click listener below can capture this row's link.
        final String link = data.get(position);
        TextView tvLink = convertView.findViewById(R.id.tv_notice_link);
        tvLink.setText(link);
        // A new listener replaces the old one on each bind; otherwise a reused row would open the
        // link it showed before.
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web component is resolved on each tap.
                IStartJHWebViewActivity web = (IStartJHWebViewActivity) ImplerControl.getInstance()
                        .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                // If the component is absent, the tap does nothing.
                if (web != null) {
                    // Only the URL is set, so no page title is passed.
                    JHWebViewData webViewData = new JHWebViewData();
                    webViewData.setUrl(link);
                    web.startJHWebViewActivity(context, webViewData, false);
                }
            }
        });
        return convertView;
    }
}
