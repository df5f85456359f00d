/*
 * Builds a store-rules section: a titled header over a vertical list. The constructor runs
 * initView, initEvent and initData in that order. initView sets up the title and list, initEvent
 * is empty, and initData calls getData. getData asks the model for promise data for this store. A
 * successful, non-empty reply installs an adapter. A failure, an unsuccessful reply or an empty
 * list hides both the container and the list. The lifecycle hooks do nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.livegroup.adapter.LiveStorePromiseAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStorePromiseCallback;
import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public class LiveStoreRulesView extends ALiveStoreView {

    private RelativeLayout rvLivestoreRules;
    private RecyclerView rcyLivestoreRules;
    private Context context;
    private LiveStorePromiseAdapter liveStorePromiseAdapter;
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg, titleIcon;
    private LiveStoreDetailModel mModel;
    private String storeId;

    /**
     * This constructor only stores the context and inflates nothing, so the model, store id and
     * child views stay null unless the longer constructor runs.
     */
    public LiveStoreRulesView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * titleBg and titleIcon must be assigned before initView, because initView passes them
     * straight to the title view.
     */
    public LiveStoreRulesView(Context context, LiveStoreDetailModel liveStoreDetailModel, int hight, int type, String appTtitleBg, String appTtitleIcon) {
        this(context);
        this.mModel = liveStoreDetailModel;
        this.storeId = liveStoreDetailModel.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = appTtitleBg;
        this.titleIcon = appTtitleIcon;
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    private void initData() {
        getData();

    }

    private void initEvent() {

    }

    private void initView() {
        // Passing this view as root with attachToRoot true adds the inflated layout as its child,
        // so the following findViewById calls search that layout.
        LayoutInflater.from(context).inflate(R.layout.livestore_rulesview, this, true);
        lt_title =  findViewById(R.id.lt_rules_title);
        lt_title.setTitleText("商家制度");
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        rcyLivestoreRules = findViewById(R.id.rcy_livestore_rules);
        rvLivestoreRules = findViewById(R.id.rv_livestore_rules);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcyLivestoreRules.setLayoutManager(layoutManager);
    }


    public void getData() {
        // The literal 2 and the store id go to the model unchanged. The callback decides whether
        // the section stays visible.
        mModel.requestStorePromise(2, storeId, new ILiveStorePromiseCallback() {
            @Override
            public void getPromiseSuccessed(ResGetStorePromiseDto dto) {
                if (dto != null && dto.isIsSuccess()) {
                    // A successful reply with a null or empty list hides the section, the same as
                    // a failure, instead of showing an empty list.
                    if (dto.getData() == null || dto.getData().size() == 0) {
                        rvLivestoreRules.setVisibility(View.GONE);
                        rcyLivestoreRules.setVisibility(View.GONE);
                    } else {
                        updateUI(dto);
                    }
                } else {
                    rvLivestoreRules.setVisibility(View.GONE);
                    rcyLivestoreRules.setVisibility(View.GONE);
                }
            }

            @Override
            public void getPromiseFailed(String msg, boolean isNetWorkError) {
                // Network and server errors are treated alike; the message and flag are ignored
                // and the section is hidden.
                rvLivestoreRules.setVisibility(View.GONE);
                rcyLivestoreRules.setVisibility(View.GONE);
            }
        });

    }

    private void updateUI(ResGetStorePromiseDto dto) {
        // The adapter is created only on the first successful load. A later getData call with new
        // data leaves the existing adapter and its list as they were.
        if (liveStorePromiseAdapter == null) {
            if (dto.getData() == null) {
                return;
            }
            // The adapter gets the list, the store id and the literal "4", which it receives
            // unchanged.
            liveStorePromiseAdapter = new LiveStorePromiseAdapter(context, dto.getData(), storeId, "4");
            rcyLivestoreRules.setAdapter(liveStorePromiseAdapter);
        }
    }
}
