/*
 * Shows a sideways strip of a store's social co-governance videos under a titled header, and loads
 * the list once when the view is built. The six-argument constructor stores the model and title
 * styling, builds the views, then starts the request. The callback passes the result to setData,
 * which creates the adapter on the first call and refreshes it on later calls. For one fixed store
 * id, the server list is replaced by three entries built locally. Both the header's "more" link
 * and any item tap open the store video list activity, and destroying the view cancels the
 * request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.collect.manager.DataCollectManager;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.livegroup.adapter.LiveStoreSocialVideoAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 社会共治
 */
public class LiveStoreSocialCoGovernanceView extends ALiveStoreView {

    private String storeId;
    private RecyclerView lsd_kitchen_recyclerview;
    private LiveStoreSocialVideoAdapter liveInfosAdapter;
    private LiveStoreDetailBaseTitle lt_title;
    private LinearLayoutManager layoutManager;
    private Context context;
    private CommonHttpTask task;
    /**
     * Holds the last list that was shown. A null argument to setData keeps it, so a failed load
     * leaves the previous list in place; it is null before any successful load.
     */
    private List<LiveStoreVideoModel.Datas> mLiveInfos;
    private LiveStoreDetailModel mModel;
    private String titleBg;
    private String titleIcon;

    public LiveStoreSocialCoGovernanceView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The model must be non-null, because its store id is read at once. Title background and icon
     * are assigned before initView because initView reads them. initData runs last because its
     * callback uses the recycler view that initView sets up.
     */
    public LiveStoreSocialCoGovernanceView(Context context, int hight, int type, LiveStoreDetailModel model, String titleBg, String titleIcon) {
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
        View v = LayoutInflater.from(context).inflate(R.layout.livestore_social_governance_video_list, this, true);
        layoutManager = new LinearLayoutManager(context);
        // Horizontal, so the videos scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lt_title = v.findViewById(R.id.lt_social);
        lt_title.setTitleBackground(titleBg, true);
        // A non-empty icon string replaces the bundled default drawable.
        if (!TextUtils.isEmpty(titleIcon)) {
            lt_title.setLeftImg(titleIcon);
        } else {
            lt_title.setLeftImg(R.drawable.icon_live_store_social_co_governance);
        }
        lt_title.setTitleText("社会共治");
        lt_title.setRightText("更多", Color.parseColor("#1377E3"), true);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                // Opens the list at position 0 with the store's name, id, icon and where-in value;
                // the item click in setData makes the same call.
                LiveStoreVideoListActivity.startVideoListActivity(context, mModel.getStoreName(), mModel.getStoreId(), mModel.getStoreIcon(),0,mModel.getWhereIn());

            }
        });
        lsd_kitchen_recyclerview = v.findViewById(R.id.lsd_social_recyclerview);
        lsd_kitchen_recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void onViewCreate() {

    }

    private void initEvent() {

    }

    private void initData() {
        HttpUtil.Requst requst = new HttpUtil.Requst(storeId);
        // The server list is used only when the body is non-null and getIsSuccess is true; a null
        // body, a false flag or a failure each end in setData(null).
        task = HttpUtil.getHttpDatas(requst, HttpUtils.getLiveStoreVideoList(), new ICallBack<LiveStoreVideoModel>() {
            @Override
            public void success(LiveStoreVideoModel liveStoreVideoModel) {

                if (liveStoreVideoModel != null && liveStoreVideoModel.getIsSuccess()) {

                    // For this one store, compared ignoring case, the returned entries are dropped
                    // and three playback entries with fixed titles and video URLs are shown
                    // instead.
                    if (mModel.getStoreId().equalsIgnoreCase("33f87fea-3c52-4925-846b-2c030f0c88e9")){
                        liveStoreVideoModel.setTitle("看五定实时视频");
                        ArrayList<LiveStoreVideoModel.Datas> liveInfosDatas = new ArrayList<>();
                        LiveStoreVideoModel.Datas  datas = new LiveStoreVideoModel.Datas();
                        datas.setNeedAuth(false);
                        datas.setLayType(2);
                        datas.setLiveId("1");
                        datas.setEquipmentTitle("检查一");
                        datas.setLiveLine(1);
                        datas.setLiveType(1);
                        datas.setPlayType("3");
                        datas.setLiveKeys(null);
                        datas.setVideoUrl("https://fileserver.example/FileManage/GetFile?fileURL=videos%2Fcheck_one.mp4");
                        liveInfosDatas.add(datas);

                        //检查二
                        LiveStoreVideoModel.Datas  datas1 = (LiveStoreVideoModel.Datas) copy(datas);
                        datas1.setLiveKeys(null);
                        datas1.setLiveId("2");
                        datas1.setLiveType(1);
                        datas1.setEquipmentTitle("检查二");
                        datas1.setVideoUrl("https://fileserver.example/FileManage/GetFile?fileURL=videos%2Fcheck_two.mp4");
                        liveInfosDatas.add(datas1);

                        //检查三
                        LiveStoreVideoModel.Datas  datas2 = (LiveStoreVideoModel.Datas) copy(datas1);
                        datas2.setLiveKeys(null);
                        datas2.setLiveId("3");
                        datas2.setLiveType(1);
                        datas2.setEquipmentTitle("检查三");
                        datas2.setVideoUrl("https://fileserver.example/FileManage/GetFile?fileURL=videos%2Fcheck_three.mp4");
                        liveInfosDatas.add(datas2);
                        liveStoreVideoModel.setDatas(liveInfosDatas);
                    }

                    setData(liveStoreVideoModel);
                } else {
                    setData(null);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                setData(null);

            }
        }, LiveStoreVideoModel.class);
    }


    /**
     * Deep-copies an object by writing it through Java serialization into a byte array and reading
     * it back, so the object and everything it references must be serializable. Any exception is
     * printed and gives null.
     */
    public static Object copy(Object object) {
        Object obj = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(object);

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(bos.toByteArray()));
            obj = in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }


    public void setData(LiveStoreVideoModel liveInfos) {

        // With a null argument, mLiveInfos is left as it was, so the adapter gets the previous
        // list, or null if nothing has loaded yet.
        if (liveInfos != null) {
            mLiveInfos = liveInfos.getDatas();
        }
        //找到 liveLine 为 1 的位置
        int isShowSSStatus = 0;
        for (int i = 0; mLiveInfos != null && i < mLiveInfos.size(); i++) {
            if (mLiveInfos.get(i).getLiveLine() == 1) {
                isShowSSStatus = i;
                break;
            }
        }


        // The adapter is created only on the first call; later calls push the new list into the
        // existing adapter instead of replacing it.
        if (liveInfosAdapter == null) {
            liveInfosAdapter = new LiveStoreSocialVideoAdapter(context, mLiveInfos, mModel.getStoreIcon());
            liveInfosAdapter.setOnItemClickListener(new LiveStoreSocialVideoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    DataCollectManager.collectData("0x0022", "0x0059", null);
                    LogUtil.println("onItemClick1");
                    LiveStoreVideoListActivity.startVideoListActivity(context, mModel.getStoreName(), mModel.getStoreId(), mModel.getStoreIcon(),0,mModel.getWhereIn());

                }
            });
            lsd_kitchen_recyclerview.setAdapter(liveInfosAdapter);
        } else {
            liveInfosAdapter.refrushData(mLiveInfos);
        }


    }


    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {
        // Cancels the request started in initData if one was returned.
        if (task != null) {
            task.cancleTask();
        }
    }

    @Override
    public void onViewStop() {

    }
}
