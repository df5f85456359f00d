/*
 * Shows a store's comments as a paged list with a tag filter header, and lets the user write, open
 * or delete comments. A presenter loads each page and calls back into getLiveCommentSuccessed or
 * getLiveCommentFailed. Those callbacks use the shared pageIndex to decide whether to replace or
 * append rows, and to roll the index back when a failure happens. Clicking a tag changes
 * commentType and reloads from page 1; the publish button needs network and login first. Results
 * from the publish and detail screens come back through onActivityResult, which either reloads the
 * list or patches the matching row.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.interfaces.IOnStateViewRefresh;
import com.jh.live.personals.LiveComStoreDetailsCommentListPresenter;
import com.jh.live.personals.callbacks.LiveComStoreDetailsCommentListView;
import com.jh.live.tasks.dtos.CommentAddIntegralEvent;
import com.jh.live.tasks.dtos.results.LiveStoreCommentDetailPlus;
import com.jh.live.tasks.dtos.results.ResLiveCommentListDto;
import com.jh.live.views.CommentDefaultDialog;
import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.StoreStateView;
import com.jh.live.win.adapter.SmartCommentListsPageAdapter;
import com.jh.liveinterface.dto.LiveDetailCommentTag;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.jh.net.NetStatus;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class SmartCommentListActivity extends JHBaseSkinActivity implements IOnStateViewRefresh, View.OnClickListener,
        LoginCallback, LiveComStoreDetailsCommentListView {

    /**
     * Intent extra keys that startActivity writes and initIntentData reads back.
     */
    public static final String PARAM_STORE_APPID = "appId";//当前appId
    public static final String PARAM_STORE_SHOPAPPID = "shopAppId";//主体appId
    public static final String PARAM_STORE_ID = "store_id";//门店id
    public static final String PARAM_STORE_COMMENTTAGS = "commentTags";//标签
    public static final String PARAM_STORE_NAME = "storeName";//门店名称
    public static final String PARAM_STORE_PIC = "storepic";//店铺头像
    public static final String PARAM_STORE_REPLY = "isReplyPermission";//回复权限
    public static final String PARAM_STORE_PUBLISH="storePublish";//发布权限
    public static final String PARAM_STORE_COMMENTTYPE="commentType";

    private String appId;
    private String storeId;
    private String shopAppId;
    /**
     * Sent as the filter with every page request, compared with each tag's type to mark the
     * selected tag, and replaced when a tag is clicked.
     */
    private String commentType;//评论的类型，对应标签类型
    private List<LiveDetailCommentTag> commentTags;
    private String storeName;
    private String storePic;
    /**
     * Filled from every non-null list response and passed on to delete, detail and publish calls;
     * both are null until the first response arrives.
     */
    private String operId;//操作员
    private String authId;//权限ID
    private boolean isCommentPermission;//发布权限
    private boolean isReplyPermission;//回复权限

    private JHTitleBar lsdc_title;//标题栏
    private TextView lsdc_title_go_publish;//点击写评论
    private StoreStateView sv_state;
    private RecyclerView lsdc_recyclerview;//主显示界面
    private SmartCommentListsPageAdapter mAdapter;
    private FlowLinearLayout flowLinearLayout;

    /**
     * Page numbers start at 1: refreshCommentList resets this to 1, loadMoreCommentList increments
     * it, and a failed load-more decrements it again.
     */
    private int pageIndex=1;
    private int pageSize=10;

    private LiveComStoreDetailsCommentListPresenter mPresenter;

    /**
     * Request codes that onActivityResult uses to tell a result from the publish screen (reqCode)
     * apart from one from the detail screen (reqDetailCode).
     */
    private static int reqCode = 0x17;
    private static int reqDetailCode = 0x18;
    private static final int REQUEST_CODE_LOGIN = 0x98;

    /**
     * Regenerated on each onResume, so a load event and the unload event that follows it carry the
     * same id.
     */
    private String actionId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_commentlist);
        mPresenter = new LiveComStoreDetailsCommentListPresenter(this);
        // The order matters: intent data must be read before initViews checks isCommentPermission,
        // and the views and adapter must exist before initListener attaches to them. The first
        // page request comes last because it uses appId, storeId and commentType.
        initIntentData();
        initViews();
        initListener();
        refreshCommentList();
        // Both registrations are undone in onDestroy; the event registration is what delivers
        // onEventMainThread.
        LoginReceiver.registerCallBack(this, this);
        EventControler.getDefault().register(this);
        UmengUtils.onEvent(this, UmengConstant.hdygcy_task, UmengConstant.hdygcy_user_comment_page);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (lsdc_title != null) {
            lsdc_title.refrushSkinView(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Reports an onload_page event when onLoad is true and an unload_page event when it is false,
     * tagged with the current actionId.
     */
    private void collectPageData(boolean onLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_yonghupingjia");
        collectLocationDto.setOper_type(onLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Used for one-off click events, which are not tagged with an actionId.
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_yonghupingjia");
        collectLocationDto.setOper_type(operType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    private void initViews() {
        lsdc_title_go_publish = findViewById(R.id.lsdc_title_go_publish);
        lsdc_recyclerview = findViewById(R.id.lsdc_recyclerview);
        sv_state=findViewById(R.id.sv_state);
        lsdc_title = findViewById(R.id.lsdc_title);
        lsdc_title.setTitleText("用户评价");
        // Relies on initIntentData having already run; the permission defaults to false, which
        // hides the button.
        if (isCommentPermission) {//是否显示发布评论的按钮
            lsdc_title_go_publish.setVisibility(View.VISIBLE);
        } else {
            lsdc_title_go_publish.setVisibility(View.GONE);
        }
        lsdc_title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        lsdc_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new SmartCommentListsPageAdapter(this);
        lsdc_recyclerview.setAdapter(mAdapter);
        applySkin();
    }

    private void initListener() {
        sv_state.setOnStateViewRefresh(this);
        lsdc_title_go_publish.setOnClickListener(this);//写评论
        lsdc_title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        // Opening a comment needs network. The detail screen gets the current operId and authId,
        // uses reqDetailCode, and its result is handled by refreshDataFromDetail.
        mAdapter.setOnItemClick(new SmartCommentListsPageAdapter.SmartPageCommentItemClick() {
            @Override
            public void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail result, boolean lastItem) {
                if(!NetStatus.hasNet(SmartCommentListActivity.this)){
                    BaseToastV.getInstance(SmartCommentListActivity.this).showToastShort(getString(R.string.errcode_network_unavailable));
                    return;
                }
                CommentDetailActivity.startCommentDetailActivity(SmartCommentListActivity.this, shopAppId,
                        storeId, result, reqDetailCode, false, isReplyPermission,operId,authId,lastItem);
            }

            @Override
            public void onDelComment(final BaseViewHolder helper, final LiveStoreCommentDetail item) {
                // A confirmation dialog; the delete request is sent only from sureTodo.
                CommentDefaultDialog commentDefaultDialog = new CommentDefaultDialog(SmartCommentListActivity.this) {
                    @Override
                    public void setMessageContent(TextView content) {
                        if (content != null) {
                            content.setText("删除评价后，评价下的回复都会被删除");
                        }
                    }

                    @Override
                    public void sureTodo() {
                        SmartCommentListActivity.this.showLoading("删除评价中...");
                        // The holder's layout position counts header rows too; delMyCommentSuccess
                        // subtracts the header count before removing the row.
                        mPresenter.delMyComment(AppSystem.getInstance().getAppId(),item.getCommentId(),item.getUserId(),operId,authId,helper.getLayoutPosition());
                    }
                };
                commentDefaultDialog.show();
            }
        });
        // Triggers loadMoreCommentList as the user scrolls toward the end of the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreCommentList();
            }
        },lsdc_recyclerview);
        // The tag flow layout sits in an adapter header view, so adapter layout positions are
        // offset by getHeaderLayoutCount().
        View headView=LayoutInflater.from(this).inflate(R.layout.layout_livecom_comment_list_headview,null);
        flowLinearLayout = headView.findViewById(R.id.lsdca_fll);
        mAdapter.addHeaderView(headView);
    }

    private void initIntentData() {
        appId = getIntent().getStringExtra(PARAM_STORE_APPID);
        storeId = getIntent().getStringExtra(PARAM_STORE_ID);
        shopAppId = getIntent().getStringExtra(PARAM_STORE_SHOPAPPID);
        commentType = getIntent().getStringExtra(PARAM_STORE_COMMENTTYPE);
        storeName = getIntent().getStringExtra(PARAM_STORE_NAME);
        storePic = getIntent().getStringExtra(PARAM_STORE_PIC);
        isCommentPermission = getIntent().getBooleanExtra(PARAM_STORE_PUBLISH, false);
        isReplyPermission = getIntent().getBooleanExtra(PARAM_STORE_REPLY, false);
    }

    /**
     * Shows the loading indicator and starts again from page 1; getLiveCommentSuccessed then
     * replaces the adapter data instead of appending.
     */
    private void refreshCommentList() {
        showLoading();
        pageIndex = 1;
        mPresenter.getLiveCommentList(appId, commentType, pageIndex, pageSize, shopAppId, storeId);
    }

    private void loadMoreCommentList() {
        // The index is advanced before the request; if the request fails, getLiveCommentFailed
        // moves it back.
        pageIndex++;
        mPresenter.getLiveCommentList(appId, commentType, pageIndex, pageSize, shopAppId, storeId);
    }

    @Override
    public void getLiveCommentSuccessed(ResLiveCommentListDto resLiveCommentListDto) {
        // operId and authId are refreshed from every non-null response, including load-more pages.
        hideLoading();
        if (resLiveCommentListDto != null) {
            operId = resLiveCommentListDto.getOperId();
            authId = resLiveCommentListDto.getAuthId();
        }
        // Tags are rebuilt only when the response has a non-empty tag list; otherwise the header
        // keeps its current tags.
        if (resLiveCommentListDto != null && resLiveCommentListDto.getCommentTags() != null && resLiveCommentListDto.getCommentTags().size() > 0) {
            commentTags = resLiveCommentListDto.getCommentTags();
            setCommentTags();
        }
        if (resLiveCommentListDto!=null&&resLiveCommentListDto.getComments()!=null&&resLiveCommentListDto.getComments().size()!=0){
            sv_state.hideAllView();
            List<LiveStoreCommentDetailPlus> comments=resLiveCommentListDto.getComments();
            if (pageIndex==1){
                // The first page replaces whatever rows were there before, for example after a tag
                // change.
                mAdapter.setNewData(comments);
                mAdapter.disableLoadMoreIfNotFullPage(lsdc_recyclerview);
                mAdapter.setEnableLoadMore(true);
            }else {
                mAdapter.addData(comments);
                // A short page ends loading. With pageSize 10, a page of 7 calls loadMoreEnd,
                // while a full page of 10 calls loadMoreComplete so that another page can be
                // requested.
                if (comments.size()<pageSize){
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                }
            }
        }else{
            // For an empty page 1 the rows are cleared. The empty-state view appears only if no
            // rows remain, and load-more is ended in every empty case.
            if (pageIndex==1){
                mAdapter.setNewData(null);
            }
            if (mAdapter.getData()==null||mAdapter.getData().size()==0){
                sv_state.setNoDataShow();
            }
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getLiveCommentFailed(String msg, boolean isTimeOut) {
        hideLoading();
        // A failed load-more rolls the index back, so a retry asks for the same page: page 3
        // fails, pageIndex returns to 2, and the next load-more requests 3 again. A first-page
        // timeout shows the no-network view only when the list is empty; any other first-page
        // failure shows the no-data view. The message is shown as a toast in all cases.
        if (pageIndex>1){
            pageIndex--;
            mAdapter.loadMoreFail();
        }else if (isTimeOut){
            if (mAdapter.getData().size()==0){
                sv_state.setNoNetWorkShow();
            }
        }else {
            sv_state.setNoDataShow();
        }
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void delMyCommentSuccess(int position) {
        hideLoading();
        // Converts the layout position into a data index, clamped at 0. With one header, position
        // 3 removes data index 2.
        mAdapter.remove(position-mAdapter.getHeaderLayoutCount()<=0?0:(position-mAdapter.getHeaderLayoutCount()));
        JHToastUtils.showShortToast("删除成功");
    }

    @Override
    public void delMyCommentFail(String msg, boolean isTimeout) {
        hideLoading();
        JHToastUtils.showShortToast(msg);
    }

    /**
     * 增加评论标签
     */
    public void setCommentTags() {
        // Each tag view's id is its index in commentTags. onClick uses that id to recognise tag
        // clicks and to look up the tag's type. The tag whose type equals commentType is marked
        // selected.
        if (commentTags != null) {
            flowLinearLayout.setVisibility(View.VISIBLE);
            flowLinearLayout.removeAllViews();
            for (int i = 0; i < commentTags.size(); i++) {
                LiveDetailCommentTag item = commentTags.get(i);
                View view = LayoutInflater.from(this).inflate(
                        R.layout.layout_livecom_store_details_comment_tag, null);
                TextView textView = view.findViewById(R.id.lsdc_label);
                textView.setText(item.getTagValue());
                view.setId(i);
                if (item.getTagType().equals(commentType)) {
                    view.setSelected(true);
                    flowLinearLayout.setSelectId(i);
                }
                view.setOnClickListener(this);
                flowLinearLayout.addView(view);

            }
            flowLinearLayout.measure(0, 0);
        } else {
            flowLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewFinish() {
        return isFinishing() || isDestory();
    }

    @Override
    public void refreshForNoData() {
        refreshCommentList();
    }

    @Override
    public void refreshForNoNetWork() {
        refreshCommentList();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view whose id can be found inside the flow layout is treated as a tag; the
        // publish button is checked only after that. Clicking the tag that is already selected
        // does nothing.
        if(flowLinearLayout != null && flowLinearLayout.findViewById(v.getId()) != null) {
            if(!NetStatus.hasNet(this)){
                BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
                return;
            }
            if(v.getId() == flowLinearLayout.getCheckedRadioButtonId()) {
                return;
            }
            // commentType is changed before refreshCommentList so that the new request uses the
            // new filter.
            commentType = commentTags.get(v.getId()).getTagType();
            LinearLayout selectView = (LinearLayout)flowLinearLayout.findViewById(flowLinearLayout.getCheckedRadioButtonId());
            if(null != selectView) {
                selectView.setSelected(false);
            }
            flowLinearLayout.setSelectId(v.getId());
            // This view was not the selected one, so toggling it makes it selected.
            v.setSelected(!v.isSelected());
            refreshCommentList();
        } else  if (R.id.lsdc_title_go_publish == v.getId()) { // 去发表评论
            if(!NetStatus.hasNet(this)){
                BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
                return;
            }
            // When the user is not logged in, login is started and nothing else happens; the user
            // has to tap again afterwards.
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginManagerUtil.getInstance().startLogin(this);
                return;
            }

            // The value 4 passed here is the same where-from value that onEventMainThread checks;
            // reqCode makes onActivityResult reload the whole list.
            PublishCommentActivity.startPublishCommentActivity(this, shopAppId, storeId, storeName, storePic, 4,
                    reqCode, operId, authId);
            collectPageData("clk_btn_fabupingjia");
        }
    }

    /**
     * The context is cast to Activity so that a result can be returned under req, and the tag list
     * is cast to Serializable to be stored as an extra.
     */
    public static void startActivity( Context context, String appId, String storeId, String shopAppId,
                                      String storeName, String storePic, String commentType,List<LiveDetailCommentTag> liveDetailCommentTagList,
                                      int req, boolean commentPermission, boolean replyPermission) {
        Intent intent = new Intent(context, SmartCommentListActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_COMMENTTYPE, commentType);
        intent.putExtra(PARAM_STORE_COMMENTTAGS, (Serializable) liveDetailCommentTagList);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_PUBLISH, commentPermission);
        intent.putExtra(PARAM_STORE_REPLY, replyPermission);
        ((Activity) context).startActivityForResult(intent, req);
    }

    @Override
    public void login(String userId, boolean sucess) {
        if (!sucess) {
            refreshCommentList();
        }
    }

    @Override
    public void loginCancel() {

    }

    @Override
    public void logout(String message) {

    }


    /**
     * Patches one row from the detail screen's result instead of reloading. The row is found by
     * comparing the returned comment id with each row's id, and the loop stops at the first match.
     * A deleted comment is removed; otherwise the answer count is updated only when a reply list
     * was returned. data and the comment id must be non-null.
     */
    private void refreshDataFromDetail(Intent data){
        List<?> replayList = (List<?>) data.getSerializableExtra("result_replay_list");
        String answerNum =  data.getStringExtra("result_comment_num");
        String commentId = data.getStringExtra("result_replay_id");
        boolean isDel = data.getBooleanExtra("result_comment_del", false);


        // These indices are data positions without the header, which is what remove and
        // refreshNotifyItemChanged take here.
        List<LiveStoreCommentDetailPlus> recourceData = mAdapter.getData();
        if(isDel){
            for(int i = 0; i< recourceData.size(); i++){
                LiveStoreCommentDetailPlus item = recourceData.get(i);
                if(commentId.equals(item.getCommentId())){
                    mAdapter.remove(i);
                    return;
                }
            }
        }else {
            for(int i = 0; i < recourceData.size(); i++){
                LiveStoreCommentDetailPlus item = recourceData.get(i);
                if(commentId.equals(item.getCommentId())){
                    if(replayList != null){
                        item.setAnswerNum(answerNum);
                        mAdapter.refreshNotifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    }


    @Override
    public void finish() {
        // Every finish, including the title bar's back action, reports RESULT_OK to the screen
        // that started this one.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginReceiver.unregisterCallBack(this, this);
        EventControler.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled: a publish result reloads the whole list, while a detail
        // result patches just the affected row.
        if (Activity.RESULT_OK == resultCode) {
            if (reqCode == requestCode) {
                refreshCommentList();
            } else if(reqDetailCode == requestCode) {
                refreshDataFromDetail(data);
            }
        }
    }

    /**
     * Called on the main thread for events delivered through the registration made in onCreate. It
     * shows the integral dialog only for additions whose where-from value is 4, and only if an
     * IIntegralInterface implementation is found.
     */
    public void onEventMainThread(CommentAddIntegralEvent event) {
        if (event.isAdd() && event.getWhereFrom() == 4) {
            IIntegralInterface intergralInterface = (IIntegralInterface) ImplerControl
                    .getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS,
                            "IIntegralInterface", null);
            if (null != intergralInterface) {
                intergralInterface.showIntegraltDialog(this).showIntegralView(
                        AddIntegralTypeContants.StoreComment, null, null);
            }
        }
    }
}
