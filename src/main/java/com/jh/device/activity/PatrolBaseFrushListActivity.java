/*
 * Base activity for device list screens with pull-to-refresh paging and empty-state panels.
 * initBaseView looks up the title bar, empty panels and top and bottom containers, then calls the
 * initView and initListener hooks, so it needs a content view that holds all of these ids. Header
 * refresh resets pageNum to 1 and footer refresh advances it, and both then call the loadData
 * hook, which is empty here. Subclasses fill the empty hooks and call showList or hiddenList once
 * data arrives. Both of those call hiddenFrushUi first, so the refresh indicator is dismissed
 * whichever way the load ends.
 */
package com.jh.device.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.about.view.PullToRefreshView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.ui.JHTopTitle;
import com.jh.ui.interfaces.IWidget;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * 描述：带刷新功能的activity
 */

public class PatrolBaseFrushListActivity extends PatrolBaseEventActivity implements View.OnClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    public LinearLayout device_list_empty;  //设备列表为空提示信息
    public LinearLayout device_list_empty_nonet; //无网络
    public LinearLayout device_list_empty_nodata;//无数据
    public TextView device_empty_frush;//重新加载
    /**
     * Page index that loadData reads. It starts at 1, header refresh sets it back to 1 and footer
     * refresh adds 1.
     */
    public int pageNum = 1;
    public FrameLayout list_top_fragment;
    public LinearLayout list_top_layout;
    public FrameLayout list_bottom_fragment;
    public LinearLayout list_bottom_layout;
    public JHTopTitle jhTopTitle;
    public IWidget device_add;
    /**
     * Screen width and height in pixels as filled by getSysNum. Both stay 0 until that method has
     * run.
     */
    int width = 0;
    int height = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Title widget 1 becomes a back button that finishes this activity. Widget -1 is the
     * right-side button, which stays hidden until setRightImage is called. The hooks run last so
     * they can use every field found above.
     */
    public void initBaseView() {
        jhTopTitle = (JHTopTitle) findViewById(R.id.device_title_top);
        IWidget iWidget = jhTopTitle.getWidget(1);
        iWidget.setJHBackground(UniversalImageUtils.getInstance().getIconBackDark());
        iWidget.setVisible(View.VISIBLE);
        jhTopTitle.setText(0, getResources().getString(R.string.device_title));
        device_add = jhTopTitle.getWidget(-1);
        device_add.setVisible(View.GONE);
        iWidget.setOnJHClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatrolBaseFrushListActivity.this.finish();
            }
        });
        device_list_empty = (LinearLayout) findViewById(R.id.device_list_empty);
        device_list_empty_nonet = (LinearLayout) findViewById(R.id.device_list_empty_nonet);
        device_list_empty_nodata = (LinearLayout) findViewById(R.id.device_list_empty_nodata);
        device_empty_frush = (TextView) findViewById(R.id.device_empty_frush);
        device_empty_frush.setOnClickListener(this);
        list_top_fragment = (FrameLayout) findViewById(R.id.list_top_fragment);
        list_top_layout = (LinearLayout) findViewById(R.id.list_top_layout);
        list_bottom_fragment = (FrameLayout) findViewById(R.id.list_bottom_fragment);
        list_bottom_layout = (LinearLayout) findViewById(R.id.list_bottom_layout);
        initView();
        initListener();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // loadData reads the already advanced value, so from page 1 it requests page 2.
        pageNum++;
        loadData();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Starting again from page 1 lets loadData replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    public void setTitle(String title) {
        jhTopTitle.setText(0, title);
    }

    public void initView() {

    }

    public void initListener() {

    }

    public void showList() {
        device_list_empty.setVisibility(View.GONE);
        hiddenFrushUi();
    }

    public void loadData() {

    }

    /**
     * A whereFrush of 1 shows the no-network panel. Any other value, 0 included, shows the no-data
     * panel. The two panels are never visible together.
     */
    public void hiddenList(int whereFrush) {
        hiddenFrushUi();
        device_list_empty.setVisibility(View.VISIBLE);
        if (whereFrush == 1) {
            device_list_empty_nonet.setVisibility(View.VISIBLE);
            device_list_empty_nodata.setVisibility(View.GONE);
        } else {
            device_list_empty_nonet.setVisibility(View.GONE);
            device_list_empty_nodata.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // A tap on the reload text hands off to the showHeadFrush hook, which starts a refresh in
        // subclasses that implement it.
        if (i == R.id.device_empty_frush) {
            showHeadFrush();

        } else if (i == R.id.device_empty_frush) {
            pageNum = 1;
            showHeadFrush();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Empty hook; subclasses put the refresh-header display here.
     */
    public void showHeadFrush() {

    }

    public void forbidFrush(int position) {

    }

    /**
     * Empty hook; both showList and hiddenList call it to stop the refresh indicator.
     */
    public void hiddenFrushUi() {

    }

    public void rightTextClick() {

    }
    public void rightImageClick() {

    }
    /**
     * Shows the right-hand title widget with drawable res and routes its taps to the
     * rightImageClick hook. Calling it again replaces both the image and the listener.
     */
    public void setRightImage(int res) {
        device_add.setVisible(View.VISIBLE);
        device_add.setJHBackground(res);
        device_add.setOnJHClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightImageClick();
            }
        });
    }

    /**
     * 清楚搜索条件
     */
    public void chearToSearch() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getSysNum(Context mContext) {
        // mContext is cast to Activity, so passing any other Context fails with
        // ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels;
        height = dm.heightPixels;
    }
}
