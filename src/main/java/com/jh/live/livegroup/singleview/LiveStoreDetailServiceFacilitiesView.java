/*
 * Shows a store's service facilities: tag labels, seat and box counts, and a way to open
 * floor-plan images. The full constructor saves its arguments, and initView inflates the layout
 * and finds the child views. initData then requests the attribute data with the store, app and
 * user ids, and initListener wires the floor-plan button. On a successful response the entity is
 * stored, and drawView fills or hides each section. Both the title's right side and the text
 * button open ImageShowActivity at index 0 with graphList. The request task is kept so that
 * onViewDestory can cancel it.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.AttrCookModel;
import com.jh.live.livegroup.model.GetAttrCookModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情-服务设施view
 *
 */
public class LiveStoreDetailServiceFacilitiesView extends ALiveStoreView implements View.OnClickListener {
    private Context context;
    private LiveStoreDetailBaseTitle lt_title;  //标题
    private TextView tv_service_facilities; //查看平面图按钮
    //标签
    private FlowLinearLayout fl_live_store_service_facilities_label;
    private TextView tv_seat_num;  //座位数
    private TextView tv_box_num;   //包厢数
    private RelativeLayout rl_seat, rl_box;  //座位数、包厢数布局
    private View vertical_line;
    private LinearLayout ll_service_seat_box;   //座位数、包厢数布局
    private LiveStoreDetailModel model;
    /**
     * Empty until drawView replaces it with the response's graph list, which happens only when
     * that list is non-empty.
     */
    private List<String> graphList = new ArrayList<>();
    /**
     * Set only by initData; the one-argument constructor leaves it null, which is why
     * onViewDestory checks it.
     */
    private CommonHttpTask task;

    private  String title, titleBg, titleIcon;

    /**
     * Set only from a successful response, just before drawView reads it.
     */
    private AttrCookModel.CookEntity cookEntity;

    public LiveStoreDetailServiceFacilitiesView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unlike the sibling views, model comes second here; it must be non-null, because
     * getModleIdentity and, in initData, getStoreId are called on it.
     */
    public LiveStoreDetailServiceFacilitiesView(Context context, LiveStoreDetailModel model, int hight, int type, String title
            , String titleBg, String titleIcon) {
        this(context);
        this.hight = hight;
        this.type = type;
        this.title = title;
        this.model = model;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        modleIdentity = model.getModleIdentity();
        initView();
        // The request starts before the click listener is set, but the callback arrives later, so
        // the listener is in place whether or not drawView hides the button.
        initData();
        initListener();
    }

    private void initListener() {
        tv_service_facilities.setOnClickListener(this);
    }

    private void initData() {
        GetAttrCookModel getAttrCookModel = new GetAttrCookModel();
        getAttrCookModel.setStoreId(model.getStoreId());
        getAttrCookModel.setAppId(AppSystem.getInstance().getAppId());
        getAttrCookModel.setUserId(ContextDTO.getUserId());
        // The returned task is saved so the request can be cancelled in onViewDestory.
        task = HttpUtil.getHttpDatas(getAttrCookModel, HttpUtils.getAttrCookListUrl(), new ICallBack<AttrCookModel>() {
            @Override
            public void success(AttrCookModel attrCookModel) {
                // The entity is stored and drawn only when the response exists, reports success
                // and has data; the fail callback is empty.
                if (attrCookModel != null && attrCookModel.isSuccess() && attrCookModel.getData() != null) {
                    cookEntity = attrCookModel.getData();
                    drawView();
                }
            }

            @Override
            public void fail(final String errorMsg, final boolean isNetError) {

            }
        }, AttrCookModel.class);
    }

    private void drawView() {
        // A null or empty tag list hides the whole label area instead of leaving it blank.
        if (cookEntity.getTagList() != null && cookEntity.getTagList().size() > 0) {
            //设置标签
            setCommentTags(fl_live_store_service_facilities_label, cookEntity.getTagList());
        } else {
            fl_live_store_service_facilities_label.setVisibility(GONE);
        }

        if (cookEntity.getGraphList() != null && cookEntity.getGraphList().size() > 0) {
            //平面图
            graphList = cookEntity.getGraphList();
        } else {
            //若无平面图，则查看平面图置灰 点击无效
            tv_service_facilities.setVisibility(GONE);
            // The same image and text as in initView are set again, this time with the flag false.
            lt_title.setRightImg(R.drawable.icon_service_facilities, false);
            lt_title.setRightText("看平面图", Color.parseColor("#5E637B"), false);
        }

        // The row is hidden only when both values are empty. For example, a seat count of "20"
        // with an empty box count shows "座位数：20" and hides both the box part and the divider line.
        if (TextUtils.isEmpty(cookEntity.getSeatnum()) && TextUtils.isEmpty(cookEntity.getBoxnum())) {
            ll_service_seat_box.setVisibility(GONE);
        } else {
            //判断座位数是否为空，若为空，则座位数不显示
            if (TextUtils.isEmpty(cookEntity.getSeatnum())) {
                rl_seat.setVisibility(GONE);
                vertical_line.setVisibility(GONE);
            } else {
                tv_seat_num.setText("座位数：" + cookEntity.getSeatnum());
            }

            //判断包厢数是否为空，若为空，则包厢数不显示
            if (TextUtils.isEmpty(cookEntity.getBoxnum())) {
                rl_box.setVisibility(GONE);
                vertical_line.setVisibility(GONE);
            } else {
                tv_box_num.setText("包厢数：" + cookEntity.getBoxnum());
            }
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_store_detail_service_facilities,
                this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_service_title);
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText("服务设施");
        lt_title.setRightImg(R.drawable.icon_service_facilities, true);
        lt_title.setRightText("看平面图", Color.parseColor("#5E637B"), true);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            // The right side of the title opens the viewer at index 0 with whatever graphList
            // holds at the moment of the tap.
            @Override
            public void onRightClick() {
                //跳转到图片预览页面
                ImageShowActivity.startViewPic(context,
                        graphList, 0, true);
            }
        });

        ll_service_seat_box = (LinearLayout) findViewById(R.id.ll_service_seat_box);
        tv_service_facilities = (TextView) findViewById(R.id.tv_service_facilities);
        fl_live_store_service_facilities_label = (FlowLinearLayout) findViewById(R.id.fl_live_store_service_facilities_label);
        rl_seat = (RelativeLayout) findViewById(R.id.rl_seat);
        rl_box = (RelativeLayout) findViewById(R.id.rl_box);
        tv_seat_num = (TextView) findViewById(R.id.tv_seat_num);
        tv_box_num = (TextView) findViewById(R.id.tv_box_num);

        vertical_line = (View) findViewById(R.id.vertical_line);
    }

    /**
     * 设置标签数据
     */
    public void setCommentTags(FlowLinearLayout flowLinearLayout, List<String> tags) {
        for (int i = 0; i < tags.size(); i++) {
            // Each tag is inflated with a null parent, so the item's root layout parameters from
            // XML are not applied when it is inflated.
            View tagView = LayoutInflater.from(context).inflate(R.layout.layout_service_facilities_lable_item, null);
            TextView textView = (TextView) tagView.findViewById(R.id.tv_service_facilities_label_item);
            textView.setText(tags.get(i));

            // Tags are added in list order, after any views the flow layout already holds.
            flowLinearLayout.addView(tagView);
        }
        // measure(0,0) passes UNSPECIFIED measure specs, so the flow layout measures its new
        // children with no size limit.
        flowLinearLayout.measure(0,0);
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
        // Cancelling stops a request that is still running, so its callback does not later draw
        // into a view that has been destroyed.
        if (task != null) {
            task.cancleTask();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // This does the same thing as the title's right-side click.
        if (i == R.id.tv_service_facilities) {   //查看平面图
            ImageShowActivity.startViewPic(context,
                    graphList, 0, true);

        }
    }

}
