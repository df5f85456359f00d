/*
 * Shows a collapsible store introduction. The constructor applies the title text, background and
 * icon when each is non-empty, starts collapsed, and requests the store detail. The view stays
 * visible only when the response succeeds with a non-empty description; otherwise the whole view
 * is set to GONE. Tapping the title's right icon flips isShowDes, and setDesShow then shows or
 * hides the introduction and switches the arrow. onViewDestory cancels the pending request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.results.ResLiveStoreDetailDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * 基础信息
 *
 */
public class LiveStoreInformationViewNew extends ALiveStoreView {

    private Context context;
    private String storeId;
    private CommonHttpTask task;
    private LiveStoreDetailBaseTitle lt_information;//标题
    private String alias;
    private TextView lsd_tv_introduction;
    private RelativeLayout rl_introduction;
    private TextView tv_title;
    private LinearLayout lsd_view_introduction;//简介view
    /**
     * false means collapsed, which is the starting state.
     */
    private boolean isShowDes = false;
    private ImageView img_introduction;
    private String titleBg, titleIcon;

    public LiveStoreInformationViewNew(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Fields are assigned before initView, which reads alias, titleBg and titleIcon.
     */
    public LiveStoreInformationViewNew(Context context, String storeId, int hight, int type,String alias,String titleBg, String titleIcon) {
        this(context);
        this.storeId = storeId;
        this.hight = hight;
        this.type = type;
        this.alias = alias;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        getData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_information_new, this, true);
        lt_information = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_information);
        // Each title setting is skipped when its value is empty, so the layout's defaults remain.
        if (!TextUtils.isEmpty(alias)) {
            lt_information.setTitleText(alias);
        }
        if (!TextUtils.isEmpty(titleBg)) {
            lt_information.setTitleBackground(titleBg);
        }
        if (!TextUtils.isEmpty(titleIcon)) {
            lt_information.setLeftImg(titleIcon);
        }
        // The down arrow matches the collapsed start; setDesShow sets it again at the end of
        // initView.
        lt_information.setRightImg(R.drawable.detail_item_arrow_down, true);
        lt_information.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                // Each tap flips the state: the first tap expands and shows the up arrow, and the
                // second tap collapses again.
                isShowDes = !isShowDes;
                setDesShow();
            }
        });
        lsd_tv_introduction = (TextView) findViewById(R.id.lsd_tv_introduction);
        rl_introduction = (RelativeLayout) findViewById(R.id.rl_introduction);
        tv_title = (TextView) findViewById(R.id.tv_title);
        lsd_view_introduction = (LinearLayout) findViewById(R.id.lsd_view_introduction);
        img_introduction = (ImageView) findViewById(R.id.img_introduction);
        // Applies the collapsed state before any data arrives.
        setDesShow();
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    /**
     * Cancels the request held in task, if getData has started one.
     */
    @Override
    public void onViewDestory() {
        if (task != null) {
            task.cancleTask();
        }
    }

    @Override
    public void onViewStop() {

    }

    public void getData() {
        String liveStoreInformation = HttpUtils.getLiveStoreInformation();
        HttpUtil.Requst requst = new HttpUtil.Requst(storeId);
        // The task is kept so onViewDestory can cancel it.
        task = HttpUtil.getHttpDatas(requst, liveStoreInformation,
                new ICallBack<ResLiveStoreDetailDto>() {
                    @Override
                    public void success(ResLiveStoreDetailDto resLiveStoreDetailDto) {
                        if (resLiveStoreDetailDto != null && resLiveStoreDetailDto.isIsSuccess()) {
                            setData(resLiveStoreDetailDto);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        setErrorView();
                    }
                }, ResLiveStoreDetailDto.class);
    }

    /**
     * Hides the whole view rather than showing error text, so a failed or empty section takes no
     * space.
     */
    private void setErrorView() {
        setVisibility(GONE);
    }

    /**
     * 获取基础信息成功
     */
    public void setData(final ResLiveStoreDetailDto data) {
        //简介
        String storeDes = data.getStoreDes();
        // An empty description is treated the same as a failed request.
        if (TextUtils.isEmpty(storeDes)) {
            setErrorView();
        } else {
            // Setting VISIBLE explicitly restores the view if an earlier result had hidden it.
            setVisibility(VISIBLE);
            lsd_tv_introduction.setText(storeDes);
        }
    }

    /**
     * true shows the introduction with the up arrow; false hides it with the down arrow.
     */
    private void setDesShow() {
        if (isShowDes) {
            lsd_view_introduction.setVisibility(View.VISIBLE);
            lt_information.setRightImg(R.drawable.detail_item_arrow_up, true);
        } else {
            lsd_view_introduction.setVisibility(View.GONE);
            lt_information.setRightImg(R.drawable.detail_item_arrow_down, true);
        }
    }
}
