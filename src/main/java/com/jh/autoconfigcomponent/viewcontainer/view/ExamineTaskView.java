/*
 * Hosts a two-tab task list for inspections: one fragment shows pending tasks and another shows
 * completed ones, and tab clicks or posted switch events flip between them. The load path starts
 * at notityExamineTask, which asks the presenter for the work list. The result comes back through
 * examinesTaskSuccess, which splits the items by work status, fills both fragments and sets the
 * pending badge. Submission events arrive in notityData and end in submitInspectTask or onInsert,
 * which move one item from pending to completed through a cached copy of the pending list.
 * initView must run before loading, and initData must run before the view is attached, because
 * they create the presenter, views and fragments that every later step uses.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.ShowSwitchEvent;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.viewcontainer.fragments.ExamineTaskFragment;
import com.jh.autoconfigcomponent.viewcontainer.persenter.ExamineTaskPersener;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.AddStoreIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhwebview.dto.LabelCommitEvent;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.OnDiaLogClickIsClose;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's result callback, as the click listener for both tab headers, and as
 * the insert listener of the pending fragment only.
 */
public class ExamineTaskView extends BaseView implements ExamineTaskPersener.ExamineTaskCallBack, View.OnClickListener, ExamineTaskFragment.OnInsertTaskListener {
    private RelativeLayout rlExamineProceed;
    private TextView tvExamineProceed, tvExamineProceedNum, tvExamineSuccess, tvExamineSuccessNum;
    public ExamineTaskFragment mExamineProgressdFragment;
    private ExamineTaskFragment mExamineSuccessFragment;
    private RelativeLayout rlExamineSucccess;
    /**
     * Lists rebuilt on every load: pending items (status 0) and completed items (status 1 or 2);
     * created in initData.
     */
    private ArrayList<ResponseWorkList.DataBean> mExamineProgressd;
    private ArrayList<ResponseWorkList.DataBean> mExamineSuccess;
    private ExamineTaskPersener mPresenter;
    /**
     * Pending count shown in the badge, kept in step by hand as items are loaded, moved or counted
     * down by events.
     */
    public int mProcessdNum;
    public int mSuccessNum;
    private String mRoleName;
    private int mRoleType;
    private String mStoreId;
    private String mStoreOrgId;
    /**
     * Tab last shown by showFragment: 1 means pending, any other value means completed; it stays 0
     * until the first showFragment call.
     */
    private int mType;
    /**
     * Task id from the last submission, passed on to the advertisement dialog in getAd.
     */
    private String taskId;
    public UserInfoBean mUserInfo;

    public ExamineTaskFragment getmExamineProgressdFragment() {
        return mExamineProgressdFragment;
    }

    /**
     * Keeps the application context in a static field and attaches the user info that
     * notityExamineTask later sends with each request.
     */
    public static ExamineTaskView getInstance(Context context,UserInfoBean mUserInfo) {
        contextd = context.getApplicationContext();
        ExamineTaskView view= new ExamineTaskView(context);
        view.mUserInfo = mUserInfo;
        return view;
    }

    private static Context  contextd;
    public ExamineTaskView(Context context) {
        super(context);
    }
    private LinearLayout llBg;
    private    ProgressDialog mProgressDialog;
    public int getSw() {
        return sw;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

/**
 * Selected tab flag: 1 for pending, 2 for completed; reset to 1 on init and reload, set by tab
 * clicks but not by switch events.
 */
private    int sw;
    /**
     * Inflates without attaching and then adds the root by hand; also creates the presenter and
     * progress dialog, so it must run before notityExamineTask or any callback.
     */
    public void initView() {
        sw=1;
        LayoutInflater inflaterContex = LayoutInflater.from(getContext());
        View mContext = inflaterContex.inflate(
                R.layout.layout_examine_task, this,
                false);
        rlExamineProceed = (RelativeLayout)mContext.findViewById(R.id.rl_examine_proceed);
        rlExamineSucccess = (RelativeLayout)mContext.findViewById(R.id.rl_examine_success);
        tvExamineProceed = (TextView)mContext.findViewById(R.id.tv_examine_proceed);
        tvExamineSuccess = (TextView)mContext.findViewById(R.id.tv_examine_success);
        tvExamineProceedNum = (TextView)mContext.findViewById(R.id.tv_examine_proceed_num);
        tvExamineSuccessNum = (TextView)mContext.findViewById(R.id.tv_examine_syccess_num);
       llBg=(LinearLayout)mContext.findViewById(R.id.ll_bg);
        rlExamineSucccess.setOnClickListener(this);
        rlExamineProceed.setOnClickListener(this);
        mPresenter = new ExamineTaskPersener(getContext(),this);
        mProgressDialog = new ProgressDialog(getContext(), "提交中...");
        this.addView(mContext);
        setFontSize();
    }

    public LinearLayout getLlBg() {
        return llBg;
    }

    /**
     * Routes image deletion to the fragment of the current tab; before any tab has been shown
     * mType is 0, so the call goes to the completed fragment.
     */
    public void delImg(int position, String url, String execId) {
        if (mType == 1) {
            mExamineProgressdFragment.delImg(position, url, execId);
        } else {
            mExamineSuccessFragment.delImg(position, url, execId);
        }
    }

    /**
     * Copy of the pending list indexed by the pending fragment's getmParentPostion;
     * submitInspectTask and onInsert remove moved entries, so later lookups by position line up
     * with what the fragment still shows.
     */
    private List<ResponseWorkList.DataBean> mCatchExamineProgressd = new ArrayList<>();

    /**
     * 刷新待办表单
     */
    public void notityExamineTask() {
        // Lets the pending fragment cache its current state before the lists are emptied and
        // reloaded.
        if(mExamineProgressdFragment != null) {
            mExamineProgressdFragment.cacheExamineTask();
        }

        if(mExamineProgressd != null) {
            mExamineProgressd.clear();
        }
        if(mExamineSuccess != null) {
            mExamineSuccess.clear();
        }
        // The single-argument setTextAppearance exists only from API 23; older versions need the
        // overload that takes a context. Both branches mark the pending tab as selected.
        if (Build.VERSION.SDK_INT >= 23) {
            tvExamineSuccess.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
            tvExamineProceed.setTextAppearance(R.style.ExamineTaskCheckStyle);
        } else {
            tvExamineSuccess.setTextAppearance(mContext, R.style.ExamineTaskNonCheckStyle);
            tvExamineProceed.setTextAppearance(mContext, R.style.ExamineTaskCheckStyle);
        }
        sw=1;
        setFontSize();
        rlExamineProceed.setBackgroundResource(R.drawable.work_class_selector_bai);
        rlExamineSucccess.setBackgroundResource(R.drawable.work_class_selector_hui);
        // Asynchronous; the result comes back in examinesTaskSuccess. The store, role and date
        // fields are null or 0 until setPageDate and setmDate have been called.
        mPresenter.requestExamines(mUserInfo,mDate,mStoreOrgId,mRoleName,mRoleType,mStoreId);
    }
    private String mDate;
    /**
     * 数据初始化
     */
    public void initData() {
        // Skips setup when there is no context or the hosting activity is finishing, leaving the
        // lists and fragments null.
        if(mContext==null||(mContext instanceof Activity&&((Activity)mContext).isFinishing())){
            return;
        }
        mExamineProgressd = new ArrayList<>();
        mExamineSuccess = new ArrayList<>();
        // Both fragments come from the same factory and differ only by setTayp (0 pending, 1
        // completed). Only the pending one gets the insert listener, so onInsert is driven solely
        // by that fragment.
        mExamineProgressdFragment = ExamineTaskFragment.getInstance();
        mExamineProgressdFragment.setTayp(0);
        mExamineSuccessFragment = ExamineTaskFragment.getInstance();
        mExamineSuccessFragment.setTayp(1);
        mExamineProgressdFragment.setmInsertListener(this);

    }
    @Override
    protected void onAttachedToWindow() {
        // Adds both fragments to fl_examine on each attach; onDetachedFromWindow removes them, so
        // every attach has a matching detach. commitAllowingStateLoss lets the commit go through
        // even after the activity has saved its state. Failures such as a non-Activity context are
        // printed and ignored.
        super.onAttachedToWindow();
        Log.e("wlj","onAttachedToWindow");
        try {
          FragmentTransaction transaction=  ((Activity)mContext).getFragmentManager().beginTransaction();
          transaction.add(R.id.fl_examine, mExamineProgressdFragment,"mExamineProgressdFragment");
          transaction.add(R.id.fl_examine, mExamineSuccessFragment,"mExamineSuccessFragment");
          transaction.commitAllowingStateLoss();

    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes whichever fragments exist. Unlike the attach path, any exception here, for
        // example from the Activity cast, is not caught.
        super.onDetachedFromWindow();
        Log.e("wlj","onDetachedFromWindow");
      FragmentTransaction transaction=  ((Activity)mContext). getFragmentManager().beginTransaction();
        if (mExamineProgressdFragment != null) {
            transaction.remove(mExamineProgressdFragment);
        }
        if (mExamineSuccessFragment != null) {
            transaction.remove(mExamineSuccessFragment);
        }
        transaction.commitAllowingStateLoss();

    }

    public String getmStoreId() {
        return mStoreId;
    }

    /**
     * 表单日期
     */
    public void setmDate(String mDate) {
        // Stored for the next request and pushed to both fragments if initData has created them.
        this.mDate = mDate;
        if (mExamineProgressdFragment != null) {
            mExamineProgressdFragment.setmDate(mDate);
        }
        if (mExamineSuccessFragment != null) {
            mExamineSuccessFragment.setmDate(mDate);
        }
    }

    /**
     * 传入门店id
     */
    public void setPageDate(String storeOrgId, String storeId, String roleName, int roleType, String date) {
        // Store, organisation and role are kept for requestExamines; the date goes only to the
        // fragments, and mDate changes only through setmDate.
        mStoreOrgId = storeOrgId;
        mStoreId = storeId;
        mRoleName = roleName;
        mRoleType = roleType;
        if (mExamineSuccessFragment != null) {
            mExamineSuccessFragment.setPageDate(storeOrgId, storeId,roleType,date);
        }
        if (mExamineProgressdFragment != null) {
            mExamineProgressdFragment.setPageDate(storeOrgId, storeId,roleType,date);
        }
    }

    private void showFragment(int type) {
        // Type 1 shows pending and hides completed; any other value does the reverse. The
        // completed branch resets the download icon inside that fragment's view, which needs
        // getView() to be non-null, that is, the fragment's view must already exist.
        mType = type;
        FragmentTransaction transaction=  ((Activity)mContext). getFragmentManager().beginTransaction();
        if (type == 1) {
            transaction.hide(mExamineSuccessFragment);
            transaction.show(mExamineProgressdFragment);
        } else {
            transaction.hide(mExamineProgressdFragment);
            transaction.show(mExamineSuccessFragment);
          final  ImageView imageView= (ImageView) mExamineSuccessFragment.getView().findViewById(R.id.iv_down_load);
          if(imageView!=null){
              imageView.setImageResource(R.drawable.open_work);
          }

        }
        transaction.commitAllowingStateLoss();

    }
    /**
     * 页面埋点
     */
    private void collectPageData(String operType) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_wode");
        dto.setService_type("page_wode");
        dto.setOper_type(operType);
        JHCollectUtils.collectData(dto);
    }

    /**
     * Codes from the event bus: -201 selects the pending tab, -202 the completed tab, and -210
     * counts one pending task off the badge; other codes do nothing. These paths leave sw
     * unchanged.
     */
    public void setonMessage(ShowSwitchEvent event) {
        if (event.getCode() == -201) {
            if (Build.VERSION.SDK_INT >= 23) {
                tvExamineSuccess.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                tvExamineProceed.setTextAppearance(R.style.ExamineTaskCheckStyle);
            } else {
                tvExamineSuccess.setTextAppearance(mContext, R.style.ExamineTaskNonCheckStyle);
                tvExamineProceed.setTextAppearance(mContext, R.style.ExamineTaskCheckStyle);
            }
            rlExamineProceed.setBackgroundResource(R.drawable.work_class_selector_bai);
            rlExamineSucccess.setBackgroundResource(R.drawable.work_class_selector_hui);
            showFragment(1);
        }
        if (event.getCode() == -202) {
            if (Build.VERSION.SDK_INT >= 23) {
                tvExamineProceed.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                tvExamineSuccess.setTextAppearance(R.style.ExamineTaskCheckStyle);
            } else {
                tvExamineProceed.setTextAppearance(mContext, R.style.ExamineTaskNonCheckStyle);
                tvExamineSuccess.setTextAppearance(mContext, R.style.ExamineTaskCheckStyle);
            }
            rlExamineSucccess.setBackgroundResource(R.drawable.work_class_selector_bai);
            rlExamineProceed.setBackgroundResource(R.drawable.work_class_selector_lefthui);
            showFragment(2);
        }
        if(event.getCode()==-210){
            if(mProcessdNum!=0) {
                // Decrements only counts from 1 to 100: 5 becomes 4 and shows "4", while 150 stays
                // 150 and the badge keeps showing "99+".
                if(mProcessdNum>0&&mProcessdNum<101){
                    mProcessdNum--;
                    setExamineNum();
                }

            }

        }

    }

    @Override
    public void onClick(View v) {
        // Posts -11 or -12 so other listeners learn the tab changed before this view restyles the
        // headers, switches fragments and records the click for page statistics.
        if (v.getId() == R.id.rl_examine_proceed) {
            ShowSwitchEvent event = new ShowSwitchEvent();
            event.setCode(-11);
            EventControler.getDefault().post(event);
            if (Build.VERSION.SDK_INT >= 23) {
                tvExamineSuccess.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                tvExamineProceed.setTextAppearance(R.style.ExamineTaskCheckStyle);
            } else {
                tvExamineSuccess.setTextAppearance(mContext, R.style.ExamineTaskNonCheckStyle);
                tvExamineProceed.setTextAppearance(mContext, R.style.ExamineTaskCheckStyle);
            }
            rlExamineProceed.setBackgroundResource(R.drawable.work_class_selector_bai);
            rlExamineSucccess.setBackgroundResource(R.drawable.work_class_selector_hui);
            showFragment(1);
            sw=1;
            collectPageData("clk_btn_daibanrenwu");
            setFontSize();
        } else if (v.getId() == R.id.rl_examine_success) {
            sw=2;
            ShowSwitchEvent event = new ShowSwitchEvent();
            event.setCode(-12);
            EventControler.getDefault().post(event);
            if (Build.VERSION.SDK_INT >= 23) {
                tvExamineProceed.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                tvExamineSuccess.setTextAppearance(R.style.ExamineTaskCheckStyle);
            } else {
                tvExamineProceed.setTextAppearance(mContext, R.style.ExamineTaskNonCheckStyle);
                tvExamineSuccess.setTextAppearance(mContext, R.style.ExamineTaskCheckStyle);
            }
            rlExamineSucccess.setBackgroundResource(R.drawable.work_class_selector_bai);
            rlExamineProceed.setBackgroundResource(R.drawable.work_class_selector_lefthui);
            showFragment(2);
            collectPageData("clk_btn_yiwanchengrenwu");
            setFontSize();
        }
    }

    private void setFontSize() {
        // Tab titles use the default setting; both count badges use size 11.
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvExamineProceed, tvExamineSuccess});
        AppSetFontSizeUtils.fontSizeSetting(11,new TextView[]{tvExamineProceedNum, tvExamineSuccessNum});
    }

    @Override
    public void examinesTaskSuccess(boolean isSuccess, List<ResponseWorkList.DataBean> mWorkList) {
        if(mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
        if (isSuccess) {
            if (null != mWorkList && mWorkList.size() > 0) {
                for (int i = 0; i < mWorkList.size(); i++) {
                    ResponseWorkList.DataBean data = mWorkList.get(i);
                    // Status 0 is pending and statuses 1 and 2 are completed; items with any other
                    // status are dropped.
                    if (data.getWorkStatus() == 0) {
                        if (mExamineProgressd != null) {
                            mExamineProgressd.add(data);
                        }
                    } else if (data.getWorkStatus() == 1 || data.getWorkStatus() == 2) {
                        mExamineSuccess.add(data);
                    }
                }
            }
        }
        // Rebuilds the position-indexed cache from the fresh pending list so submissions look up
        // the right item.
        mCatchExamineProgressd.clear();
        mCatchExamineProgressd.addAll(mExamineProgressd);
        if (mExamineSuccess != null) {
            mExamineSuccessFragment.setmResult(mExamineSuccess, mContext.getResources().getString(R.string.examine_success_nontask_hint));
            Log.e("wlj","刷新数据mExamineSuccessFragment:"+mExamineSuccessFragment);
        }
        // Picks the empty-pending message: examine_day_task_success_hint when completed tasks
        // exist, otherwise examine_day_nontask_hint.
        String des = mContext.getResources().getString(R.string.examine_day_nontask_hint);
        if (mExamineSuccess.size() > 0) {
            des = mContext.getResources().getString(R.string.examine_day_task_success_hint);
        }
        if (mExamineProgressd != null) {
            mExamineProgressdFragment.setmResult(mExamineProgressd, des);
            Log.e("wlj","刷新数据mExamineProgressdFragment:"+mExamineProgressdFragment);
        }
        mSuccessNum = mExamineSuccess.size();
        mProcessdNum = mExamineProgressd.size();
        setExamineNum();
        // Every load ends on the pending tab, whichever tab was selected before.
        showFragment(1);
    }

    /**
     * Pending badge: 0 or less hides it, 1 to 99 shows the number, and 100 or more shows "99+"
     * (120 becomes "99+"). The completed badge ends up invisible in every branch.
     */
    private void setExamineNum() {
        if (mProcessdNum > 0) {
            tvExamineProceedNum.setVisibility(View.VISIBLE);
            if (mProcessdNum > 99) {
                tvExamineProceedNum.setText("99+");
            } else {
                tvExamineProceedNum.setText(mProcessdNum + "");
            }

        } else {
            tvExamineProceedNum.setVisibility(View.GONE);
        }
        if (mSuccessNum > 0) {
            tvExamineSuccessNum.setVisibility(View.INVISIBLE);
            tvExamineSuccessNum.setText("");
            tvExamineSuccessNum.setVisibility(View.INVISIBLE);
        } else {
            tvExamineSuccessNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void submitInspectTask(String businessId, String taskId) {
        
        try {
            this.taskId=taskId;
            if(mCatchExamineProgressd.size()>mExamineProgressdFragment.getmParentPostion()){
                ResponseWorkList.DataBean mWorkList =mCatchExamineProgressd.get(mExamineProgressdFragment.getmParentPostion());
            mWorkList.setResultBusinessId(businessId);
            mExamineProgressdFragment.delItemTask(mExamineProgressdFragment.getmParentPostion());
            mWorkList.setWorkStatus(1);
            mWorkList.setExpand(false);
            mExamineSuccessFragment.insertData(mWorkList);
            mProcessdNum--;
            mSuccessNum++;
            setExamineNum();
                exAnim();
                getAd();
                // Removed last because every earlier step reads this index from the cache.
                mCatchExamineProgressd.remove(mExamineProgressdFragment.getmParentPostion());
            }
            mExamineProgressdFragment.isSuccesTask();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void GetRectificationRecordSuccess(RectificationRespon respon, int position) {

    }

    @Override
    public void GetStoreBaseInfoSuccess(ResGetStoreBaseInfo respon) {

    }

    @Override
    public void relationshipSuccess(boolean isSuccess, int position, String msg, String businessId, String unableReason, int viewType, String type, String remark) {

    }

    @Override
    public void processRevocationSuccess(boolean isSuccess) {
        // A successful revocation reloads both lists from the server.
        if (isSuccess) {
            notityExamineTask();
        }
    }

    /**
     * Depends on initData having created the pending fragment.
     */
    public void cacheNonExamineTask() {
        mExamineProgressdFragment.cacheExamineTask();
    }

    @Override
    public void formInfoSuccess(ExamineSubitemBean data, int flag, String keys, String values, boolean mSwitchStatus) {

    }

    @Override
    public void formInfoDataSuccess(int mFormType, ResponseFormData info) {

    }

    @Override
    public void formInfoDataSuccess(int mFormType, ResponseFormData info, boolean mSwitchStatus, ExamineSubitemBean mSelectSubitemBean, String mCheckFeedbackKey, String taskId) {

    }

    @Override
    public void checkControl(int mCheckFeedbackKey, boolean isFailterCheck, ResCheckControl info, List<Integer> itemIds) {

    }

    @Override
    public void updateExamineTask(int parentPosition, String secondPosition, ResponseUpdateTable info, boolean mSwitchStatus, String taskId) {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onInsert(int postion, ResponseWorkList.DataBean mWorkList) {
        if (postion >= 0 && postion < mCatchExamineProgressd.size()) {
            mCatchExamineProgressd.remove(postion);
        }
        mExamineSuccessFragment.insertData(mWorkList);
        mProcessdNum--;
        mSuccessNum++;
        setExamineNum();
        exAnim();
    }

    @Override
    public void refresh() {
        notityExamineTask();
    }

    public void notityData(LabelCommitEvent event) {
        // State 1 submits the cached pending item at the fragment's parent position through the
        // presenter. State 100 means the submission is already done and moves the item locally.
        // Any other non-null state shows the progress dialog and reloads, and examinesTaskSuccess
        // dismisses it. A null event is ignored.
        if (event != null&&event.getState()==1) {
           ResponseWorkList.DataBean mWorkList= mCatchExamineProgressd.get(mExamineProgressdFragment.getmParentPostion());
            mPresenter.requestInspectWorkSubmit(mWorkList.getBusinessId(), mWorkList.getExecuteId(), mWorkList.getSourceId(), mWorkList.getWorkId(), event.getBusinessId(), mWorkList.getRrtNumber(), mWorkList.getTaskType(),mWorkList.getExecuteOrgId());
        }else  if (event != null&&event.getState()==100) {
            submitInspectTask(event.getBusinessId(), event.getTaskId());
        }else if(event != null ){
            if(mProgressDialog!=null){
                mProgressDialog.show();
            }
            notityExamineTask();
            Log.i("notityData: ","12324");
        }
    }
    private void exAnim() {
        // Scales the completed badge from its current X scale up to 1.2 over 500 ms, pivoting
        // about the point (1, 1) in the view's own pixels.
        ScaleAnimation scaleAnim = new ScaleAnimation(tvExamineSuccessNum.getScaleX(), 1.2f, tvExamineSuccess.getScaleY(), 1.2f, 1.0f, 1f);
        scaleAnim.setDuration(500);
        scaleAnim.setRepeatMode(Animation.RESTART);
        tvExamineSuccessNum.startAnimation(scaleAnim);
    }

    private void getAd(){
        // Looks up the advertisement component by name. If one is registered it shows that
        // component's dialog for this store and the last submitted task id; otherwise it falls
        // back to the points dialog.
        ISubmitAdvertise iSubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if(iSubmitAdvertise!=null){
            iSubmitAdvertise.showPositiveEnergyAllDialog(74,mStoreId,taskId, (Activity) mContext, new OnDiaLogClickIsClose(){

                @Override
                public void isCloseActivity(int i) {

                }
            });
        }else{
            showInteDialog();
        }
    }
    /*获取带"3-"前缀的行政区划编码*/
    private String getAreCode(){
        // Returns the last location area code with "3-" in front, so "123" becomes "3-123"; an
        // empty or null code is returned unchanged.
        String mAreaCode=LocationUtils.getInstance().getLastAdCode();
        if(!TextUtils.isEmpty(mAreaCode)){
            mAreaCode="3-"+mAreaCode;
        }
        return mAreaCode;
    }
    private void showInteDialog(){
        // Shows the store points dialog for the finish-to-do type when a points component is
        // registered; otherwise nothing happens.
        IIntegralInterface integralInterface = (IIntegralInterface)
                ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
        if(integralInterface!=null){
            integralInterface.showStoreIntegralDialog(mContext)
                    .showIntegralView(AddStoreIntegralTypeContants.FinishTodo, mStoreId, mStoreOrgId, null);
        }
    }


}
