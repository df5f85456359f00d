package com.jh.jhwebview.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhwebview.message.model.FormMessageDTO;
import com.jh.jhwebview.message.model.OnFastPassCodeRefreshEvent;
import com.jh.jhwebview.message.ui.FormMessagePresenter;
import com.jh.jhwebview.message.ui.adapter.FormCodeNoticeAdapter;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  表单通知界面
 */
public class FormNoticeActivity extends JHFragmentActivity implements FormCodeNoticeAdapter.OnItemClickListener, FormMessagePresenter.DoubtablePharmacyView{

    /**
     * Lists of received form notifications. Entries come from the presenter's local database read
     * and are reloaded when a refresh event with flag 2 arrives.
     */
    private RecyclerView mRvNotice;
    private FormCodeNoticeAdapter mAdapter;
    private List<FormMessageDTO> mDatas;
    private FormMessagePresenter mPresenter;
    private PbStateView placeHoder;
    private TitleBar mTitleBar;

    /**
     * Starts the screen without the "flag" extra, so the unread count is not cleared on this path.
     */
    public static void toStartActivity(Context context) {
        Intent intent = new Intent(context, FormNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_form_notice);

        mTitleBar = (TitleBar) findViewById(R.id.tb_form_view);
        mRvNotice = (RecyclerView) findViewById(R.id.rv_form_notice);
        placeHoder = (PbStateView) findViewById(R.id.form_stateview);
        mTitleBar.setTitle("通知内容");
        mPresenter = new FormMessagePresenter(this, this);
        mDatas = new ArrayList<>();
        initAdapter();
        initData();
        // Registration here must stay paired with the unregister in onDestroy, which stops refresh
        // events from reaching a destroyed screen.
        EventControler.getDefault().register(this);
        // 标题的监听事件
        mTitleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    private void initData(){
        mPresenter.getDataBaseData();
        String flag = getIntent().getStringExtra("flag");
        // Only an intent carrying flag "messageNotify" (any case) clears the unread count for
        // "msg_form_code_id". If the message center component is absent, this step is skipped.
        if (flag != null && flag.equalsIgnoreCase("messageNotify")){
            IMessageCenterInterface messageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            if (messageCenterInterface != null){
                messageCenterInterface.ClearUnReadNum(FormNoticeActivity.this, "msg_form_code_id");
            }
        }
    }

    private void initAdapter(){
        mAdapter = new FormCodeNoticeAdapter(mDatas, this, this);
        // The layout is reversed, so position 0 sits at the bottom and the last index is at the
        // top end.
        mRvNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        mRvNotice.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(String url) {
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        IStartJHWebViewActivity startJHWebViewActivity = ( (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null));
        // If the web view component is not present, the click does nothing.
        if (startJHWebViewActivity != null){
            startJHWebViewActivity.startJHWebViewActivity(this, jhWebViewData, false);
        }
    }
    
    @Override
    public void refreshData(List<FormMessageDTO> datas) {
        // A null or empty result leaves the current list on screen unchanged.
        if (datas != null && datas.size() > 0){
            if (mDatas != null) {
                // The list is cleared and refilled in place rather than reassigned, so mDatas
                // stays the instance passed to the adapter in initAdapter.
                mDatas.removeAll(mDatas);
            }
            mDatas.addAll(datas);
            mAdapter.notifyDataSetChanged();
            // With 3 items this scrolls to index 2.
            mRvNotice.scrollToPosition(mAdapter.getItemCount() -1);
        }
    }

    @Override
    public void setNetState(boolean isError, boolean isNetError) {
        // Errors hide the list and show the placeholder. Any non-error call shows the list again.
        if (isError) {
            mRvNotice.setVisibility(View.GONE);
            placeHoder.setVisibility(View.VISIBLE);
            if (isNetError) {
                placeHoder.setNoNetWorkShow(true);
            } else {
                placeHoder.setNoDataShow(false);
            }
        }else {
            mRvNotice.setVisibility(View.VISIBLE);
            placeHoder.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(OnFastPassCodeRefreshEvent event){
        // Refresh events with any other flag are ignored by this screen.
        if (event.flag == 2){
            mPresenter.getDataBaseData();
            // The index is taken from the item count at the moment of the call.
            if (mAdapter.getItemCount() > 0) {
                mRvNotice.smoothScrollToPosition(mAdapter.getItemCount() -1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }
}
