/*
 * Shows the store's promises as a vertical list under a fixed title. The full constructor inflates
 * the layout, sets up the title and layout manager, then asks the store model for the promise data
 * with a callback. Depending on the reply, the callback hides the list containers or creates the
 * adapter.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * 描述：商家承诺视图
 */
public class LiveStorePromiseView extends ALiveStoreView {
    private Context context;
    private LiveStoreDetailBaseTitle lt_title;
    private LiveStorePromiseAdapter liveStorePromiseAdapter;
    private RecyclerView rcyLivestorePromise;
    private RelativeLayout rvLivestore;
    private String storeId;
    private LinearLayout lsd_qualification_rl;
    private String titleIcon;
    private String titleBg;
    /**
     * The model both supplies the store id and performs the promise request in getData.
     */
    private LiveStoreDetailModel mModel;


    public LiveStorePromiseView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * titleBg and titleIcon must be set before initView, which applies them to the title; getData
     * runs last so the callback finds the views it hides or fills.
     */
    public LiveStorePromiseView(Context context, LiveStoreDetailModel liveStoreDetailModel, int hight, int type, String titleBg, String titleIcon) {
        this(context);
        this.mModel = liveStoreDetailModel;
        storeId = liveStoreDetailModel.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initEvent();
        initData();
    }


    private void initData() {
        getData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_promiseview, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_promise_title);
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText("商家承诺");
        rcyLivestorePromise = (RecyclerView) findViewById(R.id.rcy_livestore_promise);
        rvLivestore = (RelativeLayout) findViewById(R.id.rv_livestore_promise);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        rcyLivestorePromise.setLayoutManager(manager2);
        lsd_qualification_rl = (LinearLayout) findViewById(R.id.lsd_qualification_rl);
    }

    public void getData() {
        // Passes a fixed argument of 1 with the store id; the reply comes back through the
        // callback below.
        mModel.requestStorePromise(1, storeId, new ILiveStorePromiseCallback() {
            @Override
            public void getPromiseSuccessed(ResGetStorePromiseDto resGetStorePromiseDto) {
                // A null reply or one not marked successful hides all three containers, including
                // the qualification block.
                if (resGetStorePromiseDto == null || !resGetStorePromiseDto.isIsSuccess()) {
                    rvLivestore.setVisibility(View.GONE);
                    rcyLivestorePromise.setVisibility(View.GONE);
                    lsd_qualification_rl.setVisibility(View.GONE);
                    return;
                }
                // A successful reply with no items hides only the list and its wrapper, leaving
                // the qualification block visible.
                if (resGetStorePromiseDto.getData() == null || resGetStorePromiseDto.getData().size() == 0) {
                    rvLivestore.setVisibility(View.GONE);
                    rcyLivestorePromise.setVisibility(View.GONE);
                    return;
                } else {
                    updateUI(resGetStorePromiseDto);
                }
            }

            // A failed request hides the same three containers as an unsuccessful reply.
            @Override
            public void getPromiseFailed(String msg, boolean special) {
                rvLivestore.setVisibility(View.GONE);
                rcyLivestorePromise.setVisibility(View.GONE);
                lsd_qualification_rl.setVisibility(View.GONE);
            }
        });
    }

    private void updateUI(ResGetStorePromiseDto dto) {
        // The adapter is created from the first non-empty result only; once it exists, later calls
        // leave the list as it is.
        if (liveStorePromiseAdapter == null) {
            if (dto.getData() == null) {
                return;
            }
            // The adapter receives the store id and the fixed string "3" along with the items.
            liveStorePromiseAdapter = new LiveStorePromiseAdapter(context, dto.getData(),storeId ,"3");
            rcyLivestorePromise.setAdapter(liveStorePromiseAdapter);
        }
    }


    private void initEvent() {

    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {

    }
}
