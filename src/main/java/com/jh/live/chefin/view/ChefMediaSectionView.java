/*
 * Base for the chef detail page's sections. The constructor inflates a title and a horizontal list
 * and hides the whole view. A subclass calls load with its title, url and parameters, and the view
 * becomes visible only when the reply carries a non-empty list. The running request is kept in
 * task so that onViewDestory can cancel it when the page goes away.
 */
package com.jh.live.chefin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.adapter.ChefMediaAdapter;
import com.jh.live.chefin.net.res.ResChefMedia;
import com.pelmedor.commonlib.livecom.R;

import java.util.Map;

/**
 * A section of the chef detail page: a title over a row of pictures loaded from the server. It
 * shows only once it has items.
 */
public abstract class ChefMediaSectionView extends LinearLayout {
    private final TextView title;
    private final RecyclerView list;
    private CommonHttpTask task;

    public ChefMediaSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_live_chef_media_section, this, true);
        title = findViewById(R.id.tv_chef_section_title);
        list = findViewById(R.id.rv_chef_section);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Hidden from the start, so a section with no data or a failed request never leaves a bare
        // title on the page.
        setVisibility(GONE);
    }

    protected void load(String sectionTitle, String url, Map<String, String> params) {
        // The title is set right away, but it stays hidden with the section until a successful
        // reply arrives.
        title.setText(sectionTitle);
        task = HttpRequestUtils.postHttpData(params, url, new ICallBack<ResChefMedia>() {
            @Override
            public void success(ResChefMedia res) {
                // An unsuccessful, null or empty reply changes nothing here, so the view stays
                // GONE unless an earlier load had shown it.
                if (res != null && res.isIsSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    list.setAdapter(new ChefMediaAdapter(getContext(), res.getData()));
                    setVisibility(VISIBLE);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                setVisibility(GONE);
            }
        }, ResChefMedia.class);
    }

    /**
     * Meant for the owner's teardown. A task that has already finished, or that never started
     * because load was not called, is left alone.
     */
    public void onViewDestory() {
        if (task != null && task.isRunning()) {
            task.cancel();
        }
    }
}
