/*
 * Shows a store's daily-control images in a horizontal list under a "日管控" title. The full
 * constructor saves the model values and builds the title and the RecyclerView, binding an adapter
 * to imgList. It then posts the storeId to the task photo URL. On a successful, non-empty response
 * the returned strings are appended to that same list and the adapter is notified. The lifecycle
 * hooks do nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.adapter.LiveStoreDayControlAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResGetDayControl;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店日管控
 */
public class LiveStoreDayControlView extends ALiveStoreView {
    private Context context;
    private LiveStoreDetailBaseTitle ltTitle;  //标题
    private RecyclerView rcyDayControl;
    private LiveStoreDayControlAdapter adapter;
    /**
     * The adapter is given this same list object in initView, and initData only appends to it,
     * never reassigning it.
     */
    private List<String> imgList = new ArrayList<>();
    private String storeId, titleBg, titleIcon;
    private LiveStoreDetailModel mModel;


    public LiveStoreDayControlView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * initView must run before initData, so that the adapter exists when the network callback
     * calls notifyDataSetChanged.
     */
    public LiveStoreDayControlView(Context context, int hight, int type,
                                   LiveStoreDetailModel model, String titleBg, String titleIcon) {
        this(context);
        mModel = model;
        storeId = mModel.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_store_day_control_view, this, true);
        ltTitle = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_day_control_title);
        ltTitle.setTitleBackground(titleBg);
        // When no icon string is passed, the built-in day-control drawable is used instead.
        if (!TextUtils.isEmpty(titleIcon)){
            ltTitle.setLeftImg(titleIcon);
        }else {
            ltTitle.setLeftImg(R.drawable.icon_live_store_day_control);
        }
        ltTitle.setTitleText("日管控");
        ltTitle.setBottomLine(true);
        rcyDayControl = (RecyclerView) findViewById(R.id.rcy_store_day_control);

        //初始化adapter
        adapter = new LiveStoreDayControlAdapter(context, imgList);
        // The list scrolls horizontally in normal order, not reversed.
        rcyDayControl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcyDayControl.setAdapter(adapter);
    }


    private void initData() {
        Map<String, String> params = new HashMap<>();
        // storeId is the only request parameter, and it is taken from the model in the
        // constructor.
        params.put("storeId", storeId);
        HttpRequestUtils.postHttpData(params, HttpUtils.getTaskWuDingPhoto(), new ICallBack<ResGetDayControl>() {
            @Override
            public void success(ResGetDayControl rsp) {
                // A null response, a false success flag or empty content leaves the list empty,
                // and the fail callback is empty too, so errors show nothing.
                if (rsp != null && rsp.isIsSuccess()) {
                    if (rsp.getContent() != null && rsp.getContent().size() > 0) {
                        // Items are appended rather than replaced; since initData runs only from
                        // the constructor, each view requests and adds them once.
                        imgList.addAll(rsp.getContent());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ResGetDayControl.class);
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


}
