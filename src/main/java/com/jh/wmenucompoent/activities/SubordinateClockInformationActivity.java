/*
 * Shows a pull-to-refresh, paged list of subordinates' work or clock-in records for one
 * organisation, check time and type, all read from the launching intent. A query starts in
 * onCreate or on a refresh gesture, passes through querySubordinateByType to the presenter, and
 * comes back through success or fail. The shared field refreshBehavior tells success whether to
 * replace the list or append a page. lastTimeStamp, taken from the last loaded item, is the paging
 * cursor. Tapping an attachment opens an image browser or a video player, and the player's
 * lifecycle listeners receive this activity's resume, pause and destroy calls.
 */
package com.jh.wmenucompoent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.liveinterface.businterface.IActivityLiveCycle;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.wmenucompoent.adapter.SignImgAdapter;
import com.jh.wmenucompoent.adapter.WorkContentAdapter;
import com.jh.wmenucompoent.persenter.SubordinateClockInformationPresent;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.ISubordinateClockInformationView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.List;

/**
 *下属考勤信息
 *
 */
public class SubordinateClockInformationActivity extends JHBaseSkinFragmentActivity implements SignImgAdapter.OnImgClickListner, ISubordinateClockInformationView {


    /**
     * Extra keys written by start and read back in initData and initTitle; launching through start
     * sets all four.
     */
    public static final String INTENT_STRING_CHECKTIME = "intent_string_checktime";
    public static final String INTENT_STRING_ORGID = "intent_string_orgid";
    public static final String INTENT_STRING_TYPE = "intent_string_type";
    public static final String INTENT_STRING_TILTE = "intent_string_tilte";
    private RecyclerView recyclerview;
    private PbStateView no_data;
    private TwinklingRefreshLayout refreshLayout;
    private WorkContentAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WorkListResult.DataListBean> datas;
    /**
     * 1 means a full refresh that replaces the list, 2 means a load-more that appends; success
     * reads it to choose which refresh animation to finish.
     */
    private int refreshBehavior = 1;
    private ProgressDialog loading;
    /**
     * Listeners handed to the video player; onResume, onPause and onDestroy forward to every
     * entry.
     */
    private List<IActivityLiveCycle> mIActivityLiveCycles;
    private String checkTime;
    private String orgId;
    /**
     * Paging cursor sent with each query; empty asks for the first page, otherwise it holds the
     * last loaded item's timestamp.
     */
    private String lastTimeStamp = "";
    private String type;
    private SubordinateClockInformationPresent present;
    private JHTitleBar titleBar;

    public static void start(Context context, String checkTime, String orgId,String type, String title){
        Intent intent = new Intent(context, SubordinateClockInformationActivity.class);
        intent.putExtra(INTENT_STRING_CHECKTIME, checkTime);
        intent.putExtra(INTENT_STRING_ORGID, orgId);
        intent.putExtra(INTENT_STRING_TYPE, type);
        intent.putExtra(INTENT_STRING_TILTE, title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_clock_information);
        // Views must be bound first, since initTitle uses titleBar and the first query in initData
        // shows the loading dialog created in initview.
        initview();
        initTitle();
        initData();
    }

    private void initData() {
        checkTime = getIntent().getStringExtra(INTENT_STRING_CHECKTIME);
        orgId = getIntent().getStringExtra(INTENT_STRING_ORGID);
        type = getIntent().getStringExtra(INTENT_STRING_TYPE);
        mIActivityLiveCycles = new ArrayList<>();
        // The presenter answers through success and fail on this activity, so it must exist before
        // the first query.
        present = new SubordinateClockInformationPresent(this);
        querySubordinateByType();
    }

    private void initview() {
        titleBar = findViewById(R.id.titleBar);
        recyclerview = findViewById(R.id.recyclerview);
        no_data = findViewById(R.id.no_data);
        refreshLayout = findViewById(R.id.refresh);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        datas = new ArrayList<>();
        // The adapter holds a reference to datas and reports attachment taps back through
        // onImgClick.
        adapter = new WorkContentAdapter(this, datas, this, "1", 0);
        recyclerview.setAdapter(adapter);

        loading = ProgressDialogUtils.getDialog(this, "加载中");

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets to first-page mode; the list cleared below stays empty on screen until
                // success refills it.
                refreshBehavior = 1;
                lastTimeStamp = "";
                querySubordinateByType();
                datas.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // The cursor moves to the last item's timestamp only when items are loaded; with
                // an empty list the previous cursor, empty after a refresh, is sent again.
                if(null!=datas&&datas.size()>0)
                    lastTimeStamp = datas.get(datas.size() - 1).getLastTimeStamp();
                querySubordinateByType();
            }
        });

    }

    /**
     * Every request goes through here so the loading dialog is up before the presenter is asked;
     * success and fail hide it.
     */
    private void querySubordinateByType(){
        showDialog();
        present.subordinateWorkByType(orgId,checkTime,type,lastTimeStamp);
    }

    private void initTitle() {
        titleBar.setTitleText(getIntent().getStringExtra(INTENT_STRING_TILTE));
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {

            @Override
            public void onRightClick() {

            }

            @Override
            public void onLeftClick() {
               finish();
            }

            @Override
            public void onCenterClick() {

            }
        });
        applySkin();
    }

    private void showDialog() {
        if (loading != null && !loading.isShowing())
            loading.show();
    }

    private void hideDialog() {
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    @Override
    public void onImgClick(int i, List<WorkListResult.DataListBean.FileListBean> imgUrls, int p, View view) {
        // p indexes the tapped attachment inside imgUrls; the first int argument is not used.
        if (imgUrls != null) {
            String url = imgUrls.get(p).getUrl();
            if (url == null)
                return;
            // Non-video attachments open in the image browser with the whole attachment list,
            // starting at p; tapping the third of four images opens it on index 2 with all four
            // URLs.
            if (!url.endsWith(".mp4")) {
                ArrayList<String> imgurl = new ArrayList<>();
                for (int i1 = 0; i1 < imgUrls.size(); i1++) {
                    imgurl.add(imgUrls.get(i1).getUrl());
                }
                if (imgUrls != null && imgUrls.size() > 0)
                    BrowseImgActivity.toStartAcitivity(this, p, imgurl);
            } else {
                // The video player is looked up at run time; if no implementation is registered,
                // the tap does nothing.
                IBusinessLive iBusinessLive = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
                if (iBusinessLive != null) {
                    iBusinessLive.toAnimBrowseVideo(this, url, url, view, mIActivityLiveCycles);
                }
            }
        }
    }

    /**
     * Rewrites attachment URLs in place and returns the same list. For file-server URLs the small
     * URL becomes a 100 by 100 thumbnail request, so ".../GetFile?fileURL=a.jpg" gives
     * ".../GetImageThumbnail?imgURL=a.jpg&width=100&height=100", and the full URL is kept. Any
     * other attachment gets the HttpUtils domain prefixed to both its small and full URL.
     */
    private List<WorkListResult.DataListBean> tranWorkListResult(List<WorkListResult.DataListBean> result) {
        for (WorkListResult.DataListBean workListResult : result) {
            if (workListResult != null) {
                List<WorkListResult.DataListBean.FileListBean> imgUrls = workListResult.getFileList();
                if (imgUrls != null && imgUrls.size() != 0) {
                    for (WorkListResult.DataListBean.FileListBean imgInfo : imgUrls) {
                        boolean b1 = imgInfo.getUrl().contains("Pelmedor.JAP.BaseApp.FileServer.UI/FileManage");

                        if (b1) {
                            String urlThumb = imgInfo.getUrl().replace("GetFile?fileURL", "GetImageThumbnail?imgURL") + "&width=100&height=100";
                            imgInfo.setSmallUrl(urlThumb);
                        } else {
                            imgInfo.setSmallUrl(HttpUtils.getDomain() + imgInfo.getSmallUrl());
                            imgInfo.setUrl(HttpUtils.getDomain() + imgInfo.getUrl());
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void success(List<WorkListResult.DataListBean> data) {
        hideDialog();
        no_data.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // URLs are rewritten before the items reach the adapter.
        if (data != null && data.size() > 0) {
            data = tranWorkListResult(data);
        }

        if (null != refreshLayout) {
            // On refresh the old items are dropped even when the new page is empty, while a
            // load-more only stops its animation and keeps what is already shown.
            if (refreshBehavior == 1) {
                datas.clear();
                refreshLayout.finishRefreshing();
            } else if (refreshBehavior == 2) {
                refreshLayout.finishLoadmore();
            }
        }

        // An empty page adds nothing, so an empty first page leaves the list visible but blank.
        if (null != data && data.size() > 0) {
            datas.addAll(data);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void fail(String errmsg,boolean isNetError) {
        hideDialog();
        no_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        if(isNetError){
            no_data.setNoNetWorkShow(false);
        }else {
            no_data.setNoDataShow(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Forwards to the video player's listeners; the list stays empty until a video has been
        // opened.
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onResume();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onDestory();
            }
        }
        // Dismisses a dialog that is still showing if the activity goes away before the query
        // answers.
        hideDialog();
    }

    @Override
    public void applySkin() {
        super.applySkin();

        // The null check covers a call made before initview has bound the title bar.
        if (null != titleBar) {
            titleBar.refrushSkinView(this);
        }
    }
}
