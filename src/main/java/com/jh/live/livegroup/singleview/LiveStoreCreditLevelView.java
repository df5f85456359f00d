/*
 * Shows a store's credit rating as one of four level images under a titled header, and opens a
 * rating details web page when tapped. The full constructor saves the model values, inflates the
 * layout and then asks the LiveStoreDetailModel for the credit level. The success callback picks
 * an image from the score of the first returned record. A tap on the root container builds a web
 * URL from the TDSS address and the storeId saved at construction. The lifecycle hooks do nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStoreCreditLevel;
import com.jh.live.tasks.dtos.results.ResGetStoreCreditLevele;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

/**
 * 门店详情信用等级View
 */
public class LiveStoreCreditLevelView extends ALiveStoreView implements View.OnClickListener {
    private ConstraintLayout clRoot;
    private Context context;
    private LiveStoreDetailBaseTitle lt_title;  //标题
    private ImageView ivCreditLevel;
    private LiveStoreDetailModel mModel;
    private String storeId, titleBg, titleIcon;
    private String shopAppId;

    public LiveStoreCreditLevelView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Field assignment must come before initView and getData, because those methods read titleBg,
     * titleIcon and storeId; model must be non-null, since getStoreId is called on it at once.
     */
    public LiveStoreCreditLevelView(Context context, int hight, int type,
                                    LiveStoreDetailModel model, String titleBg, String titleIcon) {
        this(context);
        mModel = model;
        storeId = mModel.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        //获取 shopAppId
        this.shopAppId = model.getShopAppId();
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        getData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_store_credit_level_view,
                this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_credit_title);
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        // The title text is fixed here, while the background and left icon come from the
        // constructor arguments.
        lt_title.setTitleText("信用综合评价");

        clRoot = (ConstraintLayout) findViewById(R.id.cl_credit_level_root);
        ivCreditLevel = (ImageView) findViewById(R.id.iv_credit_level);
        // Only the root container gets this listener, so onClick sees only that id.
        clRoot.setOnClickListener(this);
    }

    /**
     * The result comes back through the ILiveStoreCreditLevel callback; the failure branch is
     * empty, so a failed request leaves the image set by the layout.
     */
    public void getData() {
        mModel.requestStoreCreditLevel(storeId, new ILiveStoreCreditLevel() {
            @Override
            public void getCreditLevelSuccess(ResGetStoreCreditLevele.DataBean dataBean) {
                //信用评级：分数80-100为一级，60-80为二级，40-60为三级，0-40为四级
                //评级取第一条数据
                if (dataBean.getR0() != null && dataBean.getR0().size() > 0) {
                    // Only the first record of R0 is used; for example, a score of 72.5 fails the
                    // first two tests and passes 60 <= score < 80, so the level 2 image is shown.
                    float score = dataBean.getR0().get(0).getScore();
                    // The bands are half-open, except that level 1 takes 100, so 40 gives level 3,
                    // 60 gives level 2 and 80 gives level 1. A score that fits no band leaves the
                    // image unchanged from the layout.
                    if (score >= 0 && score < 40) {
                        ivCreditLevel.setImageResource(R.drawable.ic_credit_level4);
                    } else if (score >= 40 && score < 60) {
                        ivCreditLevel.setImageResource(R.drawable.ic_credit_level3);
                    } else if (score >= 60 && score < 80) {
                        ivCreditLevel.setImageResource(R.drawable.ic_credit_level2);
                    } else if (score >= 80 && score <= 100) {
                        ivCreditLevel.setImageResource(R.drawable.ic_credit_level1);
                    }
                }
            }

            @Override
            public void getCreditLevelFail(String fail) {

            }
        });
    }

    private void initEvent() {

    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }


    @Override
    public void onClick(View v) {
        // The id is checked even though only clRoot is registered, so any other view given this
        // listener is ignored.
        if (v.getId() == R.id.cl_credit_level_root) {
            //跳转到信用评级详情页面
            toStoreIndexH5();
        }
    }

    /**
     * 跳转到信用评级详情页面
     */
    private void toStoreIndexH5() {
        // Only storeId varies from one store to the next; the base address comes from
        // HttpUtils.getTdssAddress(), and the rest of the path and query is fixed text joined to
        // it.
        String url = HttpUtils.getTdssAddress() + "Html/map/Company/Company.html?jhParams=[userId|sessionId|curChangeOrg|changeOrg|orgId|account]&jhWebView=1&hidjhnavigation=1&newpage=1&RiskType=0&IndexCode=4&AppId=YOUR_APP_ID&storeId=" + storeId;
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        // The page is opened only when a context is held, which the one-argument constructor also
        // sets.
        if (context != null) {
            JHWebReflection.startJHWebview(context, jhWebViewData);
        }
    }
}
