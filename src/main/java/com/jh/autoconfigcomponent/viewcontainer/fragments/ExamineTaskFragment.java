/*
 * Shows the list of examination tasks for one store as a Fragment, and lets the user fill in,
 * capture media for, and submit each task's form inline. Task rows come in through setmResult,
 * examinesTaskSuccess or insertData and are kept in mResult. initAdapter builds mResultfy from
 * mResult, either its first five items or all of them, and that list feeds an ExamineTaskAdapter;
 * a bottom bar (rltaskload) expands the list, collapses it or opens the history screen. Row
 * callbacks from the adapter go to ExamineTaskPersener, and the presenter's results return through
 * the ExamineTaskCallBack methods, which write into the adapter's per-row item map. Media,
 * signature and address pickers first record the row and item positions in mParentPostion and
 * mItemPostion, and their asynchronous results are written back to those positions.
 */
package com.jh.autoconfigcomponent.viewcontainer.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.HistoricalTaskActivity;
import com.jh.autoconfigcomponent.bean.InspectionRelevanceBean;
import com.jh.autoconfigcomponent.bean.IntegralBean;
import com.jh.autoconfigcomponent.bean.ShowSwitchEvent;
import com.jh.autoconfigcomponent.bean.TaskExtendEvent;
import com.jh.autoconfigcomponent.dialog.IntegralDialog;
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.Conf;
import com.jh.autoconfigcomponent.utils.ExamineHintDialog;
import com.jh.autoconfigcomponent.utils.MyDialog;
import com.jh.autoconfigcomponent.utils.SelectExamineDialog;
import com.jh.autoconfigcomponent.viewcontainer.adapter.ExamineTaskAdapter;
import com.jh.autoconfigcomponent.viewcontainer.inters.TaskInterfaces;
import com.jh.autoconfigcomponent.viewcontainer.persenter.ExamineTaskPersener;
import com.jh.autoconfigcomponent.viewcontainer.persenter.LableDataParse;
import com.jh.autoconfigcomponent.viewcontainer.utils.BeanSubscriber;
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView;
import com.jh.autoconfigcomponent.viewcontainer.view.MyLinearLayoutManager;
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDetailDialog;
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDialog;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.AddStoreIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.dto.WebViewRiskPointEvent;
import com.jh.jhwebview.utils.WebviewSharepreferencesUtil;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.LiveTenConstants;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.dto.ImgAndVideo;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.liveinterface.interfaces.ImgAndVideoCallback;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.net.NetStatus;
import com.jh.patrolupload.interfaces.ImageFileUpLoadInterface;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.utils.SelectDateUtil;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.signature.activity.SignatureActivity;
import com.jh.signature.model.SignEvent;
import com.jh.util.GsonUtil;
import com.jh.webmessagecomponent.utils.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.OnDiaLogClickIsClose;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's row and sub-item listener, the presenter's callback, the associate-table
 * dialog listener and the click handler for the bottom bar. It registers with EventControler in
 * initViews and unregisters in onDestroyView.
 */
public class ExamineTaskFragment extends Fragment implements TaskInterfaces.OnExamineListener,
        TaskInterfaces.OnExamineSubitemListener, ExamineTaskPersener.ExamineTaskCallBack,
        AssociateMenuDialog.OnAssociateListetner, View.OnClickListener {

    /**
     * Bottom bar under the list, public so a host can toggle it. Its click either opens
     * HistoricalTaskActivity or switches between the five-row view and the full view.
     */
    public RelativeLayout rltaskload;
    /**
     * Set to 1 by initAdapter when the list fits without a bottom bar, and passed to the adapter
     * as setVisib(1). Nothing shown resets it to 0, so once it is set, every adapter built
     * afterwards also gets setVisib(1).
     */
    private int adapterVisibFlag = 0;
    private int paging = 2;
    private AutoRecyclerView rvExamineTask;
    private LinearLayout llPlaceHoder;
    private ImageView ivPlaceHolder;
    private TextView tvHint;
    private ProgressDialog mProgressDialog;
    private ImageView ivdownload;
    private ExamineTaskPersener mPresenter;
    private ExamineTaskAdapter mAdapter;
    /**
     * Full task list; row positions index into it and into the adapter's item map. setmResult
     * replaces it, examinesTaskSuccess appends to it, and insertData adds at the front.
     */
    private ArrayList<ResponseWorkList.DataBean> mResult = new ArrayList<>();
    /**
     * Rows the adapter is showing. It is a leading slice of mResult: a new list of its first five
     * items, a full copy, or mResult itself when there are five or fewer. Because of that last
     * case, removal code checks `mResultfy != mResult` so the same task is not removed twice.
     */
    private ArrayList<ResponseWorkList.DataBean> mResultfy;
    private String mStoreOrgId;
    private String mStoreId;
    private int mRoleType;
    /**
     * Row position saved by the picker methods (toBrowse, toSignature, toSelectAddress,
     * toAsscoiateTable and others), so that results arriving later (delImg, signature upload,
     * location result, onRefreshLayout) update the right row.
     */
    private int mParentPostion;
    /**
     * Sub-item index within the row at mParentPostion, set together with it before a picker opens.
     */
    private int mItemPostion;
    private TextView load_work;
    /**
     * Mode switch read through getTayp. With 0, non-pending tasks (workStatus != 0) are dropped
     * from mResult and the bar starts on "expand". With 10, no filtering is done, and insertData
     * does not add the new bean. Any other value makes insertData prepend to a list capped at
     * five.
     */
    public int tayp = 10;
    /**
     * Replaced by GetStoreBaseInfoSuccess; only the company name from it is passed to the adapter.
     */
    private ResGetStoreBaseInfo mStoreBaseInfo = new ResGetStoreBaseInfo();
    private PbDateSelectorDialog startDateDialog;
    private String mStoreAddress;
    /**
     * Day of the task list, set through setmDate. It is passed to the adapter and to
     * Constans.isEffectiveDate when checking whether a task's time window is open.
     */
    private String mDate;
    /**
     * Intent extra key read in onActivityResult to get the AreaSelectDto chosen on the address
     * screen.
     */
    public static final String LOCATION_INFO = "location_info";
    /**
     * Request code onActivityResult matches before it handles a location result.
     */
    public static final int REQUEST_CODE_LOC = 0x199;

    /**
     * Lets a host show or hide the bottom bar directly.
     */
    public RelativeLayout getRltaskload() {
        return rltaskload;
    }

    public int getTayp() {
        return tayp;
    }

    /**
     * Takes effect on the next initViews or initAdapter run. The icon and label chosen in
     * initViews are not updated by this setter.
     */
    public void setTayp(int tayp) {
        this.tayp = tayp;
    }

    /**
     * Host-side hooks. onInsert receives a task that has just been submitted successfully,
     * together with its old row position; refresh asks the host to reload the list.
     */
    public static interface OnInsertTaskListener {
        void onInsert(int position, ResponseWorkList.DataBean bean);

        void refresh();
    }

    /**
     * Set by the host through setmInsertListener. onEventMainThread, onResume and the delayed
     * submit handler call it without a null check, so it must be set before those paths run.
     */
    private OnInsertTaskListener mInsertListener;

    public int getmParentPostion() {
        return mParentPostion;
    }

    public String getmStoreId() {
        return mStoreId;
    }

    /**
     * Returns a new, unconfigured instance; setPageDate, setmDate, setTayp and setmInsertListener
     * still have to be called.
     */
    public static ExamineTaskFragment getInstance() {
        return new ExamineTaskFragment();
    }

    public ExamineTaskPersener getmPresenter() {
        return mPresenter;
    }



    //隐藏去查已完成任务
    public void setXianshi() {
        // Uses rltaskload and mAdapter without null checks, so it needs the views to exist and
        // initAdapter to have built an adapter.
        rltaskload.setVisibility(View.GONE);
        mAdapter.setVisib(1);
        mAdapter.notifyDataSetChanged();;

    }

    /**
     * Only inflates the layout; the views are looked up later in onViewCreated through initViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_examine_task, container, false);
    }

    /**
     * Finds the views, registers for events, creates the presenter and progress dialog, and styles
     * the bottom bar according to tayp. Any exception is printed and swallowed, so a failure
     * partway leaves later fields null, which is why other methods null-check views such as
     * rltaskload and rvExamineTask.
     */
    private void initViews(View v) {
        try {
            llPlaceHoder = (LinearLayout) v.findViewById(R.id.ll_placeholder);
            ivdownload = (ImageView) v.findViewById(R.id.iv_down_load);
            rvExamineTask = (AutoRecyclerView) v.findViewById(R.id.rv_examine_task);
            tvHint = (TextView) v.findViewById(R.id.tv_hint);

            load_work = (TextView) v.findViewById(R.id.load_work);

            ivPlaceHolder = (ImageView) v.findViewById(R.id.iv_placehoder);
            rltaskload = (RelativeLayout) v.findViewById(R.id.rl_task_load);
            if (rltaskload != null) {
                rltaskload.setOnClickListener(this);
            }


            // Registers this fragment so the onEventMainThread handlers receive posted events. The
            // matching unregister is in onDestroyView.
            EventControler.getDefault().register(this);
            // The presenter keeps this fragment as its ExamineTaskCallBack, so every request made
            // through mPresenter reports back into the callback methods below.
            mPresenter = new ExamineTaskPersener(getActivity(), this);
            // The dialog is shown before updateExaimine and dismissed in updateExamineTask. The
            // text reads "Submitting...".
            mProgressDialog = new ProgressDialog(getActivity(), "提交中...");
            // Starts empty so that setmResult can read mResultfy.size() before the first
            // initAdapter.
            mResultfy = new ArrayList<>();

            // With tayp 0 the bar starts as "expand" with a down arrow; in any other mode it reads
            // "view more tasks".
            if (tayp == 0) {
                ivdownload.setImageResource(R.drawable.put_away_gre_down);
                load_work.setText("展开");

            } else {
                ivdownload.setImageResource(R.drawable.open_work);
                load_work.setText("查看更多任务");
            }


            // Applies the app-wide font-size setting to the bar label and the empty-state hint.
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{load_work});
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvHint});

            // Loads the same drawable chosen above so its intrinsic size can be used to scale the
            // icon.
            Drawable drawable;
            if (tayp == 0) {
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.put_away_gre_down, null);
            } else {
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.open_work, null);
            }
            // The intrinsic height is passed for both width and height, so the icon is scaled as a
            // square with the height as its side.
            AppSetFontSizeUtils.imageSizeSetting(drawable.getIntrinsicHeight(),drawable.getIntrinsicHeight(),new ImageView[]{ivdownload});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When a risk-point event arrives from the web view, the host is asked to reload the task
     * list.
     */
    void onEventMainThread(WebViewRiskPointEvent event) {
        mInsertListener.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Unregisters from EventControler here, matching the register call in initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventControler.getDefault().unregister(this);
    }

    public void setmInsertListener(OnInsertTaskListener mInsertListener) {
        this.mInsertListener = mInsertListener;
    }

    /**
     * Entry point for a freshly loaded list. A non-empty result replaces mResult and rebuilds the
     * adapter. An empty one shows the placeholder with the given hint, unless the rows already on
     * screen start with a task that is not pending (workStatus != 0), in which case nothing
     * changes. Exceptions are printed and swallowed.
     */
    public void setmResult(ArrayList<ResponseWorkList.DataBean> result, String hint) {
        try {
            // result.size() is read before the null test below, so a null result ends up in the
            // catch block rather than in the empty branch.
            if (result.size() > 0) {
                if (null != llPlaceHoder) {
                    llPlaceHoder.setVisibility(View.GONE);//隐藏居中暂无任务展示
                }
                if (null != rltaskload) {
                    rltaskload.setVisibility(View.VISIBLE);
                }
                if (null != result) {
                    mResult = result;
                }

                // Both branches make the list visible. Only the non-pending branch sets the bar
                // visible again, and it is already visible from the lines above.
                if (mResult.get(0).getWorkStatus() == 0) {
                    if (null != rvExamineTask) {
                        rvExamineTask.setVisibility(View.VISIBLE);

                    }
                } else {
                    if (null != rltaskload) {
                        rltaskload.setVisibility(View.VISIBLE);
                    }
                    if (null != rvExamineTask) {
                        rvExamineTask.setVisibility(View.VISIBLE);
                    }

                }
                // Rebuilds mResultfy and the adapter from the new mResult; initAdapter may still
                // hide the bar or show the placeholder after tayp filtering.
                initAdapter();

            } else {
                // mResultfy still holds the rows from the previous build. If the first one is not
                // pending, the empty result is ignored and the current list stays on screen.
                if (mResultfy.size() > 0) {
                    if (((ResponseWorkList.DataBean) mResultfy.get(0)).getWorkStatus() != 0) {

                    } else {
                        if (null != rvExamineTask) {
                            rvExamineTask.setVisibility(View.GONE);
                        }
                        if (null != llPlaceHoder) {
                            llPlaceHoder.setVisibility(View.VISIBLE);
                            if (rltaskload != null) {
                                rltaskload.setVisibility(View.GONE);
                            }
                            // The image is picked by comparing the hint with string resources. For
                            // the task-success hint, the text is also replaced by the day-no-task
                            // hint.
                            tvHint.setText(hint);
                            // getResources needs the fragment to be attached to its activity.
                            // Without the isAdded guard a detached fragment would throw, so a
                            // detached fragment keeps the text but no image.
                            if (isAdded()) {
                                if (hint.equals(getResources().getString(R.string.examine_success_nontask_hint))) {
                                    ivPlaceHolder.setImageResource(R.drawable.ic_auto_day_nontask);
                                } else if (hint.equals(getResources().getString(R.string.examine_day_nontask_hint))) {
                                    ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
                                } else if (hint.equals(getResources().getString(R.string.examine_day_task_success_hint))) {
                                    ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
                                    tvHint.setText(getResources().getString(R.string.examine_day_nontask_hint));
                                }
                            }

                        }
                    }
                } else {
                    // No rows were shown before, so the empty state is applied directly, using the
                    // same hint-to-image rules as the branch above.
                    if (null != rvExamineTask) {
                        rvExamineTask.setVisibility(View.GONE);
                    }
                    if (null != llPlaceHoder) {
                        llPlaceHoder.setVisibility(View.VISIBLE);
                        if (rltaskload != null) {
                            rltaskload.setVisibility(View.GONE);
                        }

                        tvHint.setText(hint);
                        if (isAdded()) {
                            if (hint.equals(getResources().getString(R.string.examine_success_nontask_hint))) {
                                ivPlaceHolder.setImageResource(R.drawable.ic_auto_day_nontask);
                            } else if (hint.equals(getResources().getString(R.string.examine_day_nontask_hint))) {
                                ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
                            } else if (hint.equals(getResources().getString(R.string.examine_day_task_success_hint))) {
                                ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
                                tvHint.setText(getResources().getString(R.string.examine_day_nontask_hint));
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Applies the "no tasks" placeholder when mResult is empty. It calls mAdapter.setVisib without
     * a null check, so an adapter must already exist.
     */
    public void isSuccesTask() {
        if (mResult.size() <= 0) {
            if (null != rvExamineTask) {
                rvExamineTask.setVisibility(View.GONE);
            }
            if (null != llPlaceHoder) {
                llPlaceHoder.setVisibility(View.VISIBLE);
                if (rltaskload != null) {
                    rltaskload.setVisibility(View.GONE);
                }
                mAdapter.setVisib(1);

                tvHint.setText("暂无任务");
                ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
            }
        }
    }

    /**
     * Derives mResultfy from mResult and builds a new ExamineTaskAdapter for it. It also decides
     * whether the bottom bar shows: visible when there are more than five rows, or exactly five
     * whose first is not pending. With no rows it shows the placeholder and returns early, leaving
     * the previous adapter in mAdapter.
     */
    private void initAdapter() {

        // A new list each time, so clearing or filling it later does not touch a list handed to an
        // earlier adapter.
        mResultfy = new ArrayList<>();
        if(getTayp()!=10) {
            if (getTayp() == 0) {

                // Drops non-pending tasks from mResult in place. The i-- re-checks the item that
                // slid into the removed slot. Example: statuses [0,1,1,0] → remove index 1,
                // re-check index 1 (now the second 1), remove it → [0,0].
                for (int i = 0; i < mResult.size(); i++) {
                    if (mResult.get(i).getWorkStatus() != 0) {
                        mResult.remove(i);
                        i--;
                    }

                }
            }
        }

        // More than five tasks: only the first five are shown, and the bar stays visible so the
        // rest can be expanded.
        if (mResult.size()>5) {
                for (int i = 0; i < 5; i++) {
                    mResultfy.add(mResult.get(i));
                }
                if (null != rltaskload) {
                    rltaskload.setVisibility(View.VISIBLE);
                }
        } else {
            // With nothing left after filtering, the list and bar are hidden and no new adapter is
            // built.
            if (mResult.size() <= 0) {
                if (null != rvExamineTask) {
                    rvExamineTask.setVisibility(View.GONE);
                }
                if (rltaskload != null) {
                    rltaskload.setVisibility(View.GONE);

                }
                // Recorded before the early return, so the next adapter that is built also
                // receives setVisib(1).
                adapterVisibFlag = 1;
                llPlaceHoder.setVisibility(View.VISIBLE);


                return;
            } else {
                // Five or fewer tasks: mResultfy and mResult become the same list object from here
                // on, until the next rebuild or expansion.
                mResultfy = mResult;
                // The bar stays visible only for exactly five non-pending tasks. There it leads to
                // the history screen (see onClick), since every pending list of five or fewer is
                // already fully shown. Example: four tasks → bar hidden and flag set to 1.
                if (mResultfy.get(0).getWorkStatus() != 0&&mResult.size()==5) {
                    if (null != rltaskload) {
                        rltaskload.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (rltaskload != null) {
                        rltaskload.setVisibility(View.GONE);

                    }
                    adapterVisibFlag=1;

                }

            }
        }
        // This fragment is passed twice, as the row listener and the sub-item listener.
        mAdapter = new ExamineTaskAdapter(getActivity(), mResultfy, this, this);
        mAdapter.setmDate(mDate);
        // The flag is applied only when it is 1. A new adapter otherwise keeps its own default.
        if (adapterVisibFlag == 1) {
            mAdapter.setVisib(adapterVisibFlag);
        }

        // Auto-measure together with disabled nested scrolling lets the list grow to its full
        // height inside an enclosing scroll container instead of scrolling by itself.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        if (rvExamineTask != null) {
            rvExamineTask.setLayoutManager(layoutManager);
            rvExamineTask.setNestedScrollingEnabled(false);
            rvExamineTask.setFocusableInTouchMode(false);
            rvExamineTask.setAdapter(mAdapter);
            // The recycler listener only logs recycled view holders.
            rvExamineTask.setRecyclerListener(new RecyclerView.RecyclerListener() {
                @Override
                public void onViewRecycled(RecyclerView.ViewHolder holder) {
                    Log.e("wlj", "回收:" + holder);
                }
            });
        }

    }

    /**
     * Must be called before initAdapter so the adapter and the time-window checks use the same
     * day.
     */
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    /**
     * Stores the store context. The org id is sent with submissions and integral dialogs, the
     * store id with the ad and integral dialogs, and the address is printed on captured photos and
     * passed to the history screen.
     */
    public void setPageDate(String storeOrgId, String storeId, int roleType, String storeAddress) {
        mStoreOrgId = storeOrgId;
        mStoreId = storeId;
        mRoleType = roleType;
        mStoreAddress = storeAddress;
    }

    /**
     * 点击考核事项子项查看详情
     */
    @Override
    public void onExamineClick(int position, ResponseWorkList.DataBean result) {

        // Opening a row dispatches on taskType. Type 0 loads the linked form. Types 1 and 4 load
        // store basics. Type 2 opens an approval page in the web view. Type 99 opens the task's
        // default-data URL with extra parameters. Other types do nothing.
        boolean isReport = false;//整改报告
        // A type-0 task is treated as a report when it is a rectification task (getIsRrtTask() ==
        // 1) that has been through more than one round (getRrtNumber() > 1). The presenter
        // receives this as isReport.
        if (result.getTaskType() == 0) {
            if (result.getIsRrtTask() == 1 && result.getRrtNumber() > 1) {
                isReport = true;
            }
            // Store info is fetched only when the app id equals a fixed id and the user identity
            // is "3". The response arrives in GetStoreBaseInfoSuccess.
            if (AppSystem.getInstance().getAppId().equals("YOUR_APP_ID")) {
                if ("3".equals(Constans.userIdentity)) {
                    mPresenter.GetStoreBaseInfo(result.getExecuteId());
                }
            }
            // Form structure comes back in formInfoSuccess with the same position, which then
            // builds the row's sub-items.
            mPresenter.requestFormInfoById(result.getBusinessId(), position, result.getWorkId(), isReport,result.getResultBusinessId());

        } else if (result.getTaskType() == 1 || result.getTaskType() == 4) {
            mPresenter.requestStoreBasic(result.getExecuteOrgId(), position, result.getExecuteId());
        } else if (result.getTaskType() == 2) {
            // The approval bean built here is not passed on anywhere below.
            List<ExamineSubitemBean.DataBean> mData = new ArrayList<>();
            ExamineSubitemBean.DataBean bean = new ExamineSubitemBean.DataBean();
            bean.setLabel(result.getApprovalTitle());
            bean.setType("approval");
            mData.add(bean);
            mParentPostion = position;
            // The row's first sub-item supplies the store name and store id used in the URL. If
            // the row has no items yet, both stay empty.
            List<ExamineSubitemBean.DataBean> mlist = mAdapter.getmItems().get(mParentPostion);
            String url = "";
            String storename = "";
            String storeId = "";
            String userIdentity = Constans.userIdentity;
            if (mlist != null && mlist.size() > 0) {
                storename = mlist.get(0).getLabel();
                storeId = mlist.get(0).getStoreId() == null ? "" : mlist.get(0).getStoreId();
            }
            String useType = "";
            // Identity "2" maps to userType B and takes the store id from the saved "PageStoreId"
            // preference instead of the row. Identity "3" maps to G, and any other value to C. The
            // same mapping appears in onCorrectClick and toBrowseWebTable.
            if ("2".equals(userIdentity)) {
                useType = "B";
                JHSharedPreferencesUtils util = JHSharedPreferencesUtils.init(getActivity());
                storeId = util.getString("PageStoreId");
            } else if ("3".equals(userIdentity)) {
                useType = "G";
            } else {
                useType = "C";
            }
            if (2 == result.getTaskType()) {
                // A completed task (workStatus 1) opens with taskType=2; every other status opens
                // with taskType=1. toBrowseWebTable makes the same choice from viewMode instead.
                if (("" + result.getWorkStatus()).equals("1")) {
                    url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() + "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                            + "&businessId=" + result.getResultBusinessId() + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                            + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                            + "&formTaskId=" + result.getFormTaskId() + "&taskType=2&submitTag=1" + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
                } else {
                    url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() + "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                            + "&businessId=" + result.getResultBusinessId() + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                            + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                            + "&formTaskId=" + result.getFormTaskId() + "&taskType=1&submitTag=1" + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
                }
            }
            JHWebViewData jhWebViewData = new JHWebViewData();
            jhWebViewData.setUrl(url);
            JHWebReflection.startJHWebview(getActivity(), jhWebViewData);
        } else if (result.getTaskType() == 99) {
            JHWebViewData jhWebViewData = new JHWebViewData();
            // Fixed query parameters are appended to the task's own default-data URL. If that URL
            // has no "?" yet, the result has none either.
            jhWebViewData.setUrl(result.getDefaultData() + "&submitTag=1&riskCheckId=2c988b8b899b529301899b62624400d6");
            JHWebReflection.startJHWebview(getActivity(), jhWebViewData);
        }
    }

    /**
     * 点击提交表单
     */
    @Override
    public void onExamineCommit(int mParentPostion, List<ExamineSubitemBean.DataBean> mResultSubItem,
                                final ResponseWorkList.DataBean result, int taskType, final String mode) {

        // Mode "2" for task types 1, 2 and 4 opens the web form immediately, before the
        // time-window check below.
        if (taskType == 1 && mode.equals("2")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        } else if (taskType == 2 && mode.equals("2")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        } else if (taskType == 4 && mode.equals("2")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        }

        // The current time is formatted as HH:mm:ss and checked against the task's start and end
        // times on mDate.
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("HH:mm:ss");
        String timeNow = simple.format(date);
        try {
            // Rectification tasks and mode "1" skip the window check. Any other task outside its
            // window shows the past-due toast and stops. A ParseException is only printed, so a
            // badly formatted time lets the submission go on.
            if (result.getIsRrtTask() == 1|| mode.equals("1")) {
            }else {
                if (!Constans.isEffectiveDate(timeNow, result.getStartTime(), result.getEndTime(), mDate)) {
                    BaseToastV.getInstance(getActivity()).showToastShort(getString(R.string.examine_past_due_hint));
                    return;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Mode "1" for types 1, 2 and 4 also opens the web form, but only after passing the window
        // check above.
        if (taskType == 1 && mode.equals("1")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        } else if (taskType == 2 && mode.equals("1")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        } else if (taskType == 4 && mode.equals("1")) {
            toBrowseWebTable(mParentPostion, mResultSubItem, result, taskType, mode);
            return;
        }


        // The row position is copied into a final local so the dialog's click callback can use it.
        final int position = mParentPostion;
        // Only the right-hand button submits; closing the dialog or pressing the left button does
        // nothing.
        MyDialog.createAlertDialog(getActivity(), new MyDialog.OnDiaLogClick() {
            @Override
            public void onClose() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                ArrayList<Object> commitItems = new ArrayList<Object>();
                ArrayList<String> strings = new ArrayList<String>();

                // transString fills commitItems and strings from the entered sub-items and returns
                // false when required data is missing. The rectification round number is passed
                // along.
                boolean isCommit = LableDataParse.getInstance().transString(mResultSubItem, commitItems, strings,result.getRrtNumber());
                if (isCommit) {
                        // The taskId field is set here, and getAd later reads it after the
                        // submission succeeds.
                        int workStatus = result.getWorkStatus();
                        taskId = result.getSourceId();
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                        // The boolean argument is true when the task was pending (workStatus 0).
                        // The presenter answers in updateExamineTask, which dismisses the progress
                        // dialog shown just above.
                        mPresenter.updateExaimine(position, result.getBusinessId(), result.getResultBusinessId(), result.getWorkId(),
                                workStatus == 0, commitItems, result.getExecuteId(), result.getSourceId(), mStoreOrgId, strings,result.getRrtNumber());
                } else {

                    // Incomplete data shows a "please fill in all task data" toast and logs an
                    // analytics event with the task name, form id and task id.
                    BaseToastV.getInstance(getActivity()).showToastShort("请您把任务数据填写完整");
                    String businessId = result.getBusinessId();
                    String taskId = result.getSourceId();
                    toCommitRuleFail(result.getName(), businessId, taskId);
                }
            }
        });
    }

    /**
     * 自检提交的重新呼出按钮
     */
    @Override
    public void onCorrectClick(int formType, int position, String taskName, ResponseWorkList.DataBean bean, String viewMode, int index, String name) {

        // Re-opens a submitted form read-only in the web view. The page depends on formType: 0
        // opens the self-check form, 1 opens the task form, and 2 hands off to toBrowseWebTable.
        String userIdentity = Constans.userIdentity;
        String storeId = "";
        String useType = "";
        if ("2".equals(userIdentity)) {
            useType = "B";
            JHSharedPreferencesUtils util = JHSharedPreferencesUtils.init(getActivity());
            storeId = util.getString("PageStoreId");
        } else if ("3".equals(userIdentity)) {
            useType = "G";
        } else {
            useType = "C";
        }
        String url = "";
        // Form type 0 picks its base URL from the parent ids. getTableUrl2 is used when both equal
        // the fixed id compared here or when both are empty; any other case uses getTableUrl.
        if (formType == 0) {      //自检表单
            String startUrl = "";
            if ("00000000-0000-0000-0000-000000000000".equals(bean.getParentBusinessId()) && "00000000-0000-0000-0000-000000000000".equals(bean.getParentFormId())) {
                startUrl = HttpUrls.getTableUrl2;
            } else if (TextUtils.isEmpty(bean.getParentBusinessId()) && TextUtils.isEmpty(bean.getParentFormId())) {
                startUrl = HttpUrls.getTableUrl2;
            } else {
                startUrl = HttpUrls.getTableUrl;
            }
            // historyWork is "1" for a completed task and "0" otherwise.
            String hide = "0";
            if (bean.getWorkStatus() == 1) {
                hide = "1";
            }

            url = startUrl + "hidjhnavigation=1&isX5=1&FormId=" + bean.getParentFormId() + "&BusinessId=" + bean.getParentBusinessId()
                    + "&taskId=" + taskName + "&appId=" + AppSystem.getInstance().getAppId() + "&userId=" + ContextDTO.getCurrentUserId() + "&userType=" + useType + "&storeId=" + storeId
                    + "&userName=" + name + "&historyWork=" + hide+"&isReadonly=true";

        } else if (formType == 1) {     //任务
            // Form type 1 opens the task form on getTableUrl1, passing the row's result business
            // id, work id, source task id and parent form and business ids.
            url = HttpUrls.getTableUrl1 + "hidjhnavigation=1&businessId=" + bean.getResultBusinessId()
                    + "&userType=" + useType + "&designId=&WorkId=" + bean.getWorkId() + "&TaskId=" + bean.getSourceId()
                    + "&storeId=" + storeId + "&UserId=" + ContextDTO.getCurrentUserId() + "&formId=" + bean.getBusinessId()
                    + "&checkFormid=" + bean.getParentFormId() + "&checkBusinessid=" + bean.getParentBusinessId()
                    + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&isReadonly=true";
        } else if (formType == 2) {
            // For form type 2, index is passed as toBrowseWebTable's taskType argument and
            // viewMode is passed through unchanged.
            toBrowseWebTable(position, null, bean, index, viewMode);
            return;
        }
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(getActivity(), jhWebViewData);
    }

    /**
     * Sends one analytics event under the auto-page key. The value joins the login account, task
     * name, task id, form id and current time in milliseconds, each after its own label.
     */
    private void toCommitRuleFail(String name, String businessId, String taskId) {
        Map map = new HashMap<>();
        map.put(UmengConstant.auto_commit_rule_fail, "acoount:" + ILoginService.getIntance().getAccount() + "name:" + name + "taskId:" + taskId +
                "formId:" + businessId + "time:" + System.currentTimeMillis());
        UmengUtils.onEvenObject(getActivity(), UmengConstant.auto_page, map);
    }

    /**
     * Builds the web URL for viewing or filling a task's form and opens it. The URL is chosen from
     * result.getTaskType(); the taskType argument is not read here. mParentPostion is updated
     * first so that later results apply to this row.
     */
    private void toBrowseWebTable(int mParentPostion, List<ExamineSubitemBean.DataBean> mResultSubItem,
                                  ResponseWorkList.DataBean result, int taskType, String viewMode) {
        this.mParentPostion = mParentPostion;
        List<ExamineSubitemBean.DataBean> mlist = mResultSubItem;
        String url = "";
        String storename = "";
        String storeId = "";
        String userIdentity = Constans.userIdentity;
        // Store name and id come from the first sub-item when one is given. onCorrectClick passes
        // null, so both stay empty unless identity "2" supplies the store id from preferences.
        if (mlist != null && mlist.size() > 0) {
            storename = mlist.get(0).getLabel();
            storeId = mlist.get(0).getStoreId() == null ? "" : mlist.get(0).getStoreId();
        }
        String useType = "";
        if ("2".equals(userIdentity)) {
            useType = "B";
            JHSharedPreferencesUtils util = JHSharedPreferencesUtils.init(getActivity());
            storeId = util.getString("PageStoreId");
        } else if ("3".equals(userIdentity)) {
            useType = "G";
        } else {
            useType = "C";
        }
        // Approval tasks (type 2): viewMode "1" maps to taskType=1, and anything else to
        // taskType=2.
        if (2 == result.getTaskType()) {
            if (viewMode.equals("1")) {
                url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() + "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                        + "&businessId=" + result.getResultBusinessId() + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                        + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                        + "&formTaskId=" + result.getFormTaskId() + "&taskType=1&submitTag=1" + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
            } else {
                url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() + "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                        + "&businessId=" + result.getResultBusinessId() + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                        + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                        + "&formTaskId=" + result.getFormTaskId() + "&taskType=2&submitTag=1" + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
            }

        } else if (4 == result.getTaskType()) {
            // Type-4 tasks build their URL piece by piece. A rectification task uses the
            // rectification form id with the parent business id as checkBusinessId; any other uses
            // the inspect form id with the task's business id as riskCaseId.
            StringBuilder builder = new StringBuilder();
            builder.append(HttpUrls.getTableUrl);
            if (result.getIsRrtTask() == 1) {
                builder.append("formId=").append(Conf.RectificationFormId);
                builder.append("&checkBusinessId=").append(result.getParentBusinessId());
            } else {
                builder.append("formId=").append(Conf.InspectFormId);
                builder.append("&riskCaseId=").append(result.getBusinessId());
            }
            builder.append("&businessId=").append(result.getResultBusinessId());
            builder.append("&title=").append(result.getName());
            builder.append("&TaskId=").append(result.getSourceId());
            builder.append("&WorkId=").append(result.getWorkId());
            builder.append("&submitTaskNotityRefresh=1");
            builder.append("&TaskDetailId=").append(result.getSourceId());
            builder.append("&storeId=").append(storeId);
            builder.append("&jhParams=[userId|appId]");
            builder.append("&jhWebView=1&hideShare=1&searchTag=1&isLogin=1&isX5=1&submitTag=1");
            builder.append("&hidjhnavigation=1");
            // Statuses 1 and 2 open the form read-only. Status 0 stays editable.
            if (result.getWorkStatus() == 1 || result.getWorkStatus() == 2) {
                builder.append("&isReadonly=true");
            }
            url = builder.toString();
        } else {
            // For the remaining task types, viewMode "2" opens read-only and "1" opens for
            // submission. Any other viewMode leaves the URL empty.
            if (viewMode.equals("2")) {
                url = HttpUrls.getTableUrl + "businessId=" + result.getResultBusinessId()
                        + "&userType=" + useType + "&designId=&WorkId=" + result.getWorkId() + "&TaskId=" + result.getSourceId()
                        + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId() + "&formId=" + result.getBusinessId()
                        + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                        + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&isReadonly=true";
            } else if (viewMode.equals("1")) {

                // A rectification task past its first round (rrtNumber > 1) includes the earlier
                // result's businessId so the previous answers load. A first-round task omits
                // businessId.
                if (result.getIsRrtTask() == 1&&result.getRrtNumber()>1) {
                    url = HttpUrls.getTableUrl + "jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                            + "&businessId=" + result.getResultBusinessId() + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                            + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                    +"&submitTag=1"+ "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
                } else {
                    url = HttpUrls.getTableUrl + "jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId()
                             + "&userType=" + useType + "&TaskId=" + result.getSourceId() + "&storeId=" + storeId + "&StoreName=" + storename + "&UserId=" + ContextDTO.getCurrentUserId()
                            + "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId()
                             +"&submitTag=1"+ "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
                }

            }

        }

        // The parent-business parameter is added only when a URL was built. An empty URL stays
        // empty and is still passed to the web view.
        if (!TextUtils.isEmpty(url)) {
            url = url + "&PostBusinessParas=" + result.getParentBusinessId();
        }

        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(getActivity(), jhWebViewData);
    }

    /**
     * 折叠状态回调
     */
    @Override
    public void onCollapseListener(int position, ResponseWorkList.DataBean result, List<ExamineSubitemBean.DataBean> mlist) {
        // Collapsing drops the row's cached global config, which toCamera and toGuideOption look
        // up by position.
        BeanSubscriber.getInstance().remove(position);
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("HH:mm:ss");
        String timeNow = simple.format(date);
        try {
            // Sub-item input is cached only while the task's time window is open. A ParseException
            // is printed and still lets the caching below run.
            if (!Constans.isEffectiveDate(timeNow, result.getStartTime(), result.getEndTime(), mDate)) {
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Cached under the work id with the task's end date. formInfoSuccess reads it back through
        // getExamineTaskData.
        LableDataParse.getInstance().insertExamineTaskData(result.getWorkId(), mlist, result.getEndDate());
    }

    /**
     * 点击任务提示弹出规则说明框
     */
    @Override
    public void onExamineHint(String remark, View view) {
        // Shows the rule text in a dialog; the view argument is not used.
        ExamineHintDialog hint = new ExamineHintDialog(getActivity());
        hint.initView(remark);
        hint.show();
    }


    /**
     * The record comes back through GetRectificationRecordSuccess with the same position.
     */
    @Override
    public void onGetRectification(String taskId, int position) {
        mPresenter.GetRectificationRecord(taskId, position);
    }

    /**
     * Expands the row with an empty item list; the task bean is not used.
     */
    @Override
    public void onSelfCheckReportExpand(ResponseWorkList.DataBean result, int position) {
        mAdapter.notitySubItemExamineTemp(true, position, new ArrayList<ExamineSubitemBean.DataBean>());
    }

    /**
     * Only records which row the report belongs to, for callbacks that follow.
     */
    @Override
    public void onGoToLookReportContent(int mParentPostion) {
        this.mParentPostion = mParentPostion;
    }

    /**
     * Removes task i from mResult and then brings mResultfy and the bar in line. mResult is
     * changed first, so when the two lists are the same object the size checks below already see
     * the smaller size. Example: five shared rows, delete one → mResultfy.size() is 4 → the "< 5"
     * branch rebuilds.
     */
    public void delItemTask(int i) {
        mResult.remove(i);
        // More than five shown means the full copy made by expanding. The task is removed from
        // that copy too, and the bar hides once five or fewer remain.
        if (mResultfy.size() > 5) {
            mResultfy.remove(i);
            if (mResultfy.size() <= 5) {
                if (null != rltaskload) {
                    rltaskload.setVisibility(View.GONE);
                }
                mAdapter.setVisib(1);
            }
            mAdapter.notifyDataSetChanged();


        } else if (mResultfy.size() == 5) {
            // Exactly five shown and four left overall: the row is removed from a separate display
            // list, and the bar is hidden.
            if (mResult.size() == 4) {
                if (mResultfy != mResult) {
                    mResultfy.remove(i);
                }
                rltaskload.setVisibility(View.GONE);
                mAdapter.setVisib(1);
                mAdapter.notifyDataSetChanged();

            } else {
                // Equal sizes mean mResult still has five tasks (it had six, with five shown), so
                // the display takes all of them. If more remain, initAdapter shows the first five
                // again with the bar.
                if (mResult.size() == mResultfy.size()) {
                    mResultfy.clear();
                    mResultfy.addAll(mResult);
                    rltaskload.setVisibility(View.GONE);
                    mAdapter.setVisib(1);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.notifyItemRemoved(i);
                } else if (mResult.size() > mResultfy.size()) {
                    initAdapter();
                }
            }

        } else if (mResultfy.size() < 5) {
            // Fewer than five shown: an empty mResult switches to the placeholder; otherwise
            // initAdapter rebuilds from what is left.
            if (mResult.size() == 0) {

                if (null != rvExamineTask) {
                    rvExamineTask.setVisibility(View.GONE);
                }
                if (null != rltaskload) {
                    rltaskload.setVisibility(View.GONE);
                }
                mAdapter.setVisib(1);
                llPlaceHoder.setVisibility(View.VISIBLE);
            } else {
                initAdapter();
            }
        }


    }


    /**
     * Uses the positions saved by the last toBrowse call, so it must follow a browse on the same
     * row.
     */
    public void delImg(int position, String attachmentId, String fileName) {
        mAdapter.delImgItem(mParentPostion, mItemPostion, position, attachmentId, fileName);
    }

    /**
     * Adds a newly arrived task to the list. The ShowSwitchEvent with code -20 is posted and the
     * list is made visible in every mode, but the bean is used only when tayp is neither 10 nor 0.
     */
    public void insertData(ResponseWorkList.DataBean mResultBean) {

        try {
            ShowSwitchEvent event = new ShowSwitchEvent();
            event.setCode(-20);
            EventControler.getDefault().post(event);
            llPlaceHoder.setVisibility(View.GONE);
            rvExamineTask.setVisibility(View.VISIBLE);

            if (mResult != null) {
                // Prepends the bean and caps mResult at five by dropping index 5. Example: five
                // tasks plus one → six → the former fifth is removed, leaving the new task on top.
                if(getTayp()!=10&&getTayp()!=0) {
                    if (mResultBean != null) {
                        mResult.add(0, mResultBean);
                    }
                    if (mResult.size() > 5) {
                        mResult.remove(5);
                    }


                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        initAdapter();
                    }
                } else if (getTayp() == 0) {
                    // For tayp 0 the list is only rebuilt from mResult (filtering non-pending
                    // tasks again); mResultBean is not added.
                    initAdapter();
                    Log.i("insertData: ", "22222");
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * True when any item in the form data has the type "rectification". formInfoSuccess uses it to
     * choose the rectification path.
     */
    private boolean isHavaRectification(ExamineSubitemBean bean) {

        if (bean != null) {
            List<ExamineSubitemBean.DataBean> data = bean.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getType().equals("rectification")) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Source task id of the last confirmed submission, set in onExamineCommit and read by getAd.
     */
    private String taskId;

    /**
     * Handles the presenter's answer to a submission. On success it collapses the row, clears the
     * row's sub-items, shows a reward dialog and asks for integral points. After 600 ms it marks
     * the task completed and removes it from the lists. A failed or null response only dismisses
     * the progress dialog.
     */
    @Override
    public void updateExamineTask(final int position, final String businessId, ResponseUpdateTable bean, boolean isSubmitSuccess, String workId) {

        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

            if (bean != null && bean.isIsSuccess()) {
                // The row's sub-item list is removed from the adapter's map before the row is
                // re-indexed, so the submitted form's items are not reused.
                mAdapter.collapseView();
                mAdapter.getmItems().remove(position);
                mAdapter.notitySubItemIndex(position);
                // getAd uses the taskId field set by onExamineCommit; getIntegral receives the
                // form's business id.
                getAd();//广告等资源位利用
                String id = businessId;
                getIntegral(id);//积分
                // The list change is deferred by 600 ms through a Handler created on this thread,
                // and the runnable re-reads the lists when it runs.
                Handler handler = new Handler();
                final String finalWorkId = workId;
                final ResponseUpdateTable finalBean = bean;
                final boolean finalIsSubmitSuccess = isSubmitSuccess;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The position is checked again because the lists may have changed during
                        // the delay.
                        if (mResultfy.size() > position) {
                            ResponseWorkList.DataBean task = mResultfy.get(position);
                            if (task == null) {
                                return;
                            }
                            // The row is skipped if it now holds a different work id, meaning
                            // another update replaced the list in between.
                            if (task != null && task.getWorkId() != null && !task.getWorkId().equals(finalWorkId)) {//判断任务是否完成完一个后 被别的更新
                                return;
                            }

                            // A task already marked completed is only collapsed and refreshed, and
                            // it is not removed or forwarded to the host.
                            if (task.getWorkStatus() == 1) {// 如果任务已经是已完成的状态

                                task.setExpand(false);
                                mAdapter.notifyItemChanged(position);

                                return;
                            } else {
                                // Marks the task completed and stores the business id of the saved
                                // result from the response data, so later views of it load the
                                // submitted answers.
                                task.setWorkStatus(1);
                                task.setExpand(false);

                            }

                            task.setResultBusinessId(finalBean.getData());

                            // Removal follows the same size rules as delItemTask. With more than
                            // five shown, both lists lose the row and the bar hides when exactly
                            // five remain.
                            if (mResultfy.size() > 5) {
                                //删除之后移除view
                                mResult.remove(position);
                                mResultfy.remove(position);
                                if (mResultfy.size() == 5) {
                                    if (null != rltaskload) {
                                        rltaskload.setVisibility(View.GONE);
                                    }
                                    mAdapter.setVisib(1);
                                    mAdapter.notifyDataSetChanged();
                                }
                                mAdapter.notifyItemRemoved(position);
                            } else if (mResultfy.size() == 5) {
                                // Five shown: the task leaves mResult first, then the display list
                                // follows the same three cases as delItemTask.
                                mResult.remove(position);
                                if (mResult.size() == 4) {
                                    // If mResultfy is mResult, the row is already gone, so it is
                                    // removed from the display list only when the lists are
                                    // separate.
                                    if (mResultfy != mResult) {
                                        mResultfy.remove(position);
                                    }
                                    rltaskload.setVisibility(View.GONE);
                                    mAdapter.setVisib(1);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    if (mResult.size() == mResultfy.size()) {
                                        mResultfy.clear();
                                        mResultfy.addAll(mResult);
                                        rltaskload.setVisibility(View.GONE);
                                        mAdapter.setVisib(1);
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.notifyItemRemoved(position);
                                    } else if (mResult.size() > mResultfy.size()) {
                                        initAdapter();
                                    }
                                }


                            } else if (mResultfy.size() < 5) {
                                // Fewer than five shown: an empty mResult switches to the empty
                                // state; otherwise a separate display list also loses the row.
                                mResult.remove(position);
                                if (mResult.size() == 0) {
                                    rvExamineTask.setVisibility(View.GONE);
                                    rltaskload.setVisibility(View.GONE);

                                    mAdapter.setVisib(1);
                                    mAdapter.notifyDataSetChanged();
                                    llPlaceHoder.setVisibility(View.VISIBLE);
                                } else {
                                    if (mResultfy != mResult) {
                                        mResultfy.remove(position);
                                    }
                                    Log.i("run: ", "222lolol" + mResultfy.size());
                                    rltaskload.setVisibility(View.GONE);
                                    mAdapter.setVisib(1);
                                    mAdapter.notifyDataSetChanged();
                                }


                            }
                            // 刷新被移除位置之后的条目
                            mAdapter.notifyItemRangeChanged(position, mAdapter.getItemCount());


                            // The empty-state check runs again here on mResultfy, setting the "no
                            // tasks" text and image when nothing is left.
                            if (mResultfy.size() <= 0) {
                                if (null != rvExamineTask) {
                                    rvExamineTask.setVisibility(View.GONE);
                                }
                                if (null != llPlaceHoder) {
                                    rltaskload.setVisibility(View.GONE);
                                    mAdapter.setVisib(1);
                                    mAdapter.notifyDataSetChanged();
                                    llPlaceHoder.setVisibility(View.VISIBLE);
                                    if (tvHint != null) {
                                        tvHint.setText("暂无任务");
                                    }
                                    if (ivPlaceHolder != null) {
                                        ivPlaceHolder.setImageResource(R.drawable.ic_auto_nontask);
                                    }
                                }
                            }

                            // Only when the presenter reported isSubmitSuccess is the completed
                            // task handed to the host's onInsert, with its former position.
                            if (finalIsSubmitSuccess) {
                                mInsertListener.onInsert(position, task);
                            }
                        }
                    }
                };
                handler.postDelayed(runnable, 600);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //资源位
    private void getAd() {
        // Looks up the advertisement component by name. When it is present, its dialog is shown
        // for resource slot 74 with the store id and submitted task id. When it is missing, the
        // store integral animation is shown instead.
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (submitAdvertise != null) {
            submitAdvertise.showPositiveEnergyAllDialog(74, mStoreId, taskId, getActivity(), new OnDiaLogClickIsClose() {
                @Override
                public void isCloseActivity(int type) {
                }
            });
        } else {
            showInteDialog();
        }
    }

    //积分
    private void getIntegral(String formid) {
        // Posts the app id, the login user id (sent as both UserId and SubId) and the form id.
        // Failures are ignored.
        String url = HttpUrls.getIntegralUrl();

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("AppId", AppSystem.getInstance().getAppId());
        params.put("UserId", ILoginService.getIntance().getLoginUserId());
        params.put("SubId", ILoginService.getIntance().getLoginUserId());
        params.put("formId", formid);
        NetWorkPostHelper.getInstance().postJsonObject(url, params).enqueue(new
                                                                                    GsonResponseHandler<IntegralBean>() {
                                                                                        @Override
                                                                                        public void onFailure(int statusCode, String error) {
                                                                                        }

                                                                                        @Override
                                                                                        public void onSuccess(int statusCode, IntegralBean bean) {
                                                                                            // The dialog appears only when the call succeeded
                                                                                            // and the code is 1. Its confirm button opens the
                                                                                            // integral page, but only while the activity is
                                                                                            // still running.
                                                                                            if (bean.isSuccess()) {
                                                                                                if (bean.getCode() == 1) {
                                                                                                    IntegralDialog integralDialog = new IntegralDialog(getActivity(), bean.getIntegral(), bean.getMoney()) {
                                                                                                        @Override
                                                                                                        public void onSure() {
                                                                                                            IIntegralInterface iIntegralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
                                                                                                            if (iIntegralInterface != null && getActivity() != null && !getActivity().isFinishing()) {
                                                                                                                iIntegralInterface.openIntegralParadiseActivity(getActivity(), false);
                                                                                                            }
                                                                                                        }
                                                                                                    };
                                                                                                    integralDialog.show();
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    });
    }

    //积分
    private void showInteDialog() {
        // Shows the store integral animation of the FinishTodo type for the current store and org,
        // if the integral component exists and the activity is not finishing.
        IIntegralInterface iIntegralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);

        if (null != iIntegralInterface && null != getActivity() && !getActivity().isFinishing()) {
            //显示积分送资金动画
            iIntegralInterface.showStoreIntegralDialog(getActivity()).showIntegralView(AddStoreIntegralTypeContants.FinishTodo, mStoreId, mStoreOrgId, null);


        }

    }


    /**
     * 获得稽查关联表单数据成功
     */
    @Override
    public void formInfoSuccess(final ExamineSubitemBean result, final int position, final String businessId,
                                final String taskId, final boolean beResubmit) {
        // Everything up to the end of this try block is skipped silently on any exception, for
        // example a position outside mResult. The TaskExtendEvent check after the block still
        // runs.
        try {
            // The task bean at this row; its rectification round and status decide the steps at
            // the end of this block.
            ResponseWorkList.DataBean bean = mResult.get(position);

        // The form's global settings are stored per row; toCamera and toGuideOption read them to
        // decide on multi-photo capture.
        if (result.getGlobal() != null) {
            BeanSubscriber.getInstance().add(position, result.getGlobal());
        }
        // Forms without a rectification item are filtered and shown directly. Forms with one go
        // through the rectification path below.
        if (!isHavaRectification(result)) {
            if (result.getData() != null && result.getData().size() > 0) {
                List<ExamineSubitemBean.DataBean> mList = new ArrayList<>();
                for (int i = 0; i < result.getData().size(); i++) {
                    ExamineSubitemBean.DataBean dataBean = result.getData().get(i);
                    // 隐藏项只有配置了选择规则时才显示
                    boolean show = true;
                    // Hidden items are kept only when they have selection rules. Address-select
                    // items are kept in every case, and any type missing from Constans.parseType
                    // is dropped.
                    if (dataBean.isHidden()) {
                        show = dataBean.getSelectRuleList() != null;
                    }
                    if (Constans.parseType.contains(dataBean.getType())
                            && (show || dataBean.getType().equals("addrselect"))) {
                        mList.add(dataBean);
                    }
                    // Linked-form items keep only text, radio, checkbox, select and ckeditor
                    // fields. The trimmed list replaces the field list on the original item.
                    if (dataBean != null && "refform".equals(dataBean.getType())) {
                        if (dataBean.getFormObj() != null) {
                            if (dataBean.getFormObj().getSelFieldList() != null) {
                                List<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean> sefailist = new ArrayList<>();
                                for (int p = 0; p < dataBean.getFormObj().getSelFieldList().size(); p++) {
                                    ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean fieldbean = dataBean.getFormObj().getSelFieldList().get(p);
                                    if (fieldbean.getFieldType().equals("text") || fieldbean.getFieldType().equals("radio") ||
                                            fieldbean.getFieldType().equals("checkbox") || fieldbean.getFieldType().equals("select") ||
                                            fieldbean.getFieldType().equals("ckeditor")) {
                                        sefailist.add(fieldbean);
                                    }
                                }
                                dataBean.getFormObj().setSelFieldList(sefailist);
                            }
                        }
                    }
                }

                // The data is replaced only when filtering dropped something; otherwise the
                // original list stays.
                if (result.getData().size() > mList.size()) {
                    result.setData(mList);
                }
                mAdapter.notitySubItemExamineTemp(true, position, result.getData());
            }
        } else {
            // The unfiltered data is shown first with the flag false; the filtered list may
            // replace it further down.
            if (result.getData() != null && result.getData().size() > 0) {
                mAdapter.notitySubItemExamineTemp(false, position, result.getData());
            }

            // Collects three parallel lists from rectification items that have a check id: their
            // indices in the unfiltered data, their check form ids and their item ids. These are
            // sent to requestCheckControl.
            List<String> mRectificationformids = new ArrayList<String>();
            List<String> mRectificationids = new ArrayList<String>();
            List<Integer> mRectificationPostions = new ArrayList<Integer>();
            List<ExamineSubitemBean.DataBean> mData = result.getData();
            List<ExamineSubitemBean.DataBean> mLastData = new ArrayList<>();
            if (mData != null && mData.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    ExamineSubitemBean.DataBean dataBean = mData.get(i);
                    boolean show = true;
                    if (dataBean.isHidden()) {
                        show = dataBean.getSelectRuleList() != null;
                    }
                    if (Constans.parseType.contains(dataBean.getType())
                            && (show || dataBean.getType().equals("addrselect"))) {
                        // Textarea items are hidden in round one and in later rounds when they
                        // have no value. Example: rrtNumber 2 with a value → kept; rrtNumber 2
                        // with null → dropped; rrtNumber 1 → always dropped.
                        boolean hide=("textarea".equals(dataBean.getType())&&(bean.getRrtNumber()<=1||(bean.getRrtNumber()>1&&dataBean.getValue()==null)));
                        if (!hide) {
                            mLastData.add(dataBean);
                        }
                    }

                    if (dataBean != null && "rectification".equals(dataBean.getType())) {
                        if (dataBean.getHasreceivetype() != null) {
                            if (dataBean.getHasreceivetype().getCheckid() != null) {
                                mRectificationPostions.add(i);
                                if (dataBean.getHasreceivetype() != null) {
                                    mRectificationformids.add(dataBean.getHasreceivetype().getCheckid());
                                }
                                mRectificationids.add(dataBean.getId());
                            }
                        }
                    } else if (dataBean != null && "refform".equals(dataBean.getType())) {
                        if (dataBean.getFormObj() != null) {
                            if (dataBean.getFormObj().getSelFieldList() != null) {
                                List<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean> sefailist = new ArrayList<>();
                                for (int p = 0; p < dataBean.getFormObj().getSelFieldList().size(); p++) {
                                    ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean fieldbean = dataBean.getFormObj().getSelFieldList().get(p);
                                    if (fieldbean.getFieldType().equals("text") || fieldbean.getFieldType().equals("radio") ||
                                            fieldbean.getFieldType().equals("checkbox") || fieldbean.getFieldType().equals("select") ||
                                            fieldbean.getFieldType().equals("ckeditor")) {
                                        sefailist.add(fieldbean);
                                    }
                                }
                                dataBean.getFormObj().setSelFieldList(sefailist);
                            }
                        }
                    }
                }

                // As above, the filtered list replaces the data only when something was dropped.
                if (mData.size() > mLastData.size()) {
                    result.setData(mLastData);
                }


            }
            // A pending task with an AI image URL gets it applied to the row's items at once, and
            // the check-control lookup is skipped.
            if (mResult.get(position).getAiImgUrl() != null && mResult.get(position).getAiImgUrl().length() > 0 && mResult.get(position).getWorkStatus() == 0) {
                List<ExamineSubitemBean.DataBean> beans = mAdapter.getmItems().get(position);
                String aiImgUrl = mResult.get(position).getAiImgUrl();
                LableDataParse.getInstance().setAiTask(beans,aiImgUrl);
                mAdapter.notifyItemChanged(position);
            } else {

                // With both parent ids present, the related inspection data is requested; the
                // answer arrives in checkControl with the positions gathered above.
                if (mResult.get(position).getParentBusinessId() != null && mResult.get(position).getParentFormId() != null) {
                    String parentBusinessId = mResult.get(position).getParentBusinessId();
                    String parentFormId = mResult.get(position).getParentFormId();

                    mPresenter.requestCheckControl(position, mRectificationformids, parentBusinessId, parentFormId,
                            mRectificationPostions, mResult.get(position).getBusinessId(),
                            mResult.get(position).getResultBusinessId(), mRectificationids);
                } else {
                    mAdapter.notitySubItemExamineTemp(true, position, result.getData());
                }
            }


        }

        // Rectification tasks in their first round are shown again with the flag false, using the
        // current data.
        if (bean.getIsRrtTask() == 1&&bean.getRrtNumber()<=1) {
            mAdapter.notitySubItemExamineTemp(false, position, result.getData());
        }
        // A completed task that is not being resubmitted loads its saved answers from the server.
        // In every other case, answers cached by onCollapseListener or cacheExamineTask are merged
        // in when they exist.
        if (bean.getWorkStatus() == 1 && !beResubmit) {
            mPresenter.reuestFormData(position, bean.getResultBusinessId(), bean.getBusinessId());
        } else {
            ExamineSubitemBean.DataBean dataBean = LableDataParse.getInstance().getExamineTaskData(taskId, result.getData());
            if (dataBean != null) {
                // With parent ids the cached data is shown with the flag false, and without them
                // with the flag true.
                if (mResult.get(position).getParentBusinessId() != null && mResult.get(position).getParentFormId() != null) {
                    mAdapter.notitySubItemExamineTemp(false, position, result.getData());
                } else {
                    mAdapter.notitySubItemExamineTemp(true, position, result.getData());
                }

            }

        }
        }catch (Exception e){

        }
        // When the last adapter row has been filled, a TaskExtendEvent is posted.
        if (position == mAdapter.getItemCount() - 1) {
            TaskExtendEvent event = new TaskExtendEvent();
            EventControler.getDefault().post(event);
        }
    }

    /**
     * 获得表单数据成功
     */
    @Override
    public void formInfoDataSuccess(int position, ResponseFormData data) {
        // Merges saved answers into the row's current items and redraws the row.
        List<ExamineSubitemBean.DataBean> items = mAdapter.getmItems().get(position);
        LableDataParse.getInstance().setTempData(items, data.getData());
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Merges saved answers into the fetched form before running it through formInfoSuccess, so
     * filtering and caching see the filled values.
     */
    @Override
    public void formInfoDataSuccess(int position, ResponseFormData data, boolean beResubmit, ExamineSubitemBean itemBean
            , String businessId, String taskId) {
        LableDataParse.getInstance().setTempData(itemBean.getData(), data.getData());
        formInfoSuccess(itemBean, position, businessId, taskId, beResubmit);
    }

    @Override
    public void relationshipSuccess(boolean isSuccess, int position, String json, String parentFormId
            , String parentBusinessId, int itemPosition, String businessId, String taskId) {
        if (isSuccess) {
            try {
                // Each array element is a JSON object whose values are themselves JSON strings
                // describing an inspection link. Element index i is recorded, with its check id,
                // for every value that has a non-empty check id.
                JSONArray jsonArr = new JSONArray(json);
                List<String> formIds = new ArrayList<>();
                List<Integer> mRectificationPostions = new ArrayList<Integer>();
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject jsonObj = (JSONObject) jsonArr.get(i);
                    // The map is parsed through Gson as string-to-string, so each value must be a
                    // JSON string.
                    Map<String, String> map = new HashMap<String, String>();
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    map = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson
                            (jsonObj.toString(), type);
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        InspectionRelevanceBean bean = GsonUtil.parseMessage(entry.getValue(),
                                InspectionRelevanceBean.class);
                        // Example: [{"k":"{\"checkid\":\"A\"}"},{"k":"{}"}] → positions [0], form
                        // ids ["A"]. An element with two matching values adds its index twice.
                        if (bean.getCheckid() != null && bean.getCheckid().length() > 0) {
                            //获取检查表单Id
                            mRectificationPostions.add(i);
                            formIds.add(bean.getCheckid());
                        }
                    }
                }
                // All item ids of the row are sent, not only the rectification items, unlike the
                // lists built in formInfoSuccess.
                List<String> ids = new ArrayList<>();
                List<ExamineSubitemBean.DataBean> mDataBeen = mAdapter.getmItems().get(position);
                if (mDataBeen != null) {
                    for (int j = 0; j < mDataBeen.size(); j++) {
                        ids.add(mDataBeen.get(j).getId());
                    }
                }
                //通过检查表单Id查询数据
                if (parentBusinessId != null && parentFormId != null) {
                    // The request is made only when both parent ids are non-null; its answer
                    // arrives in checkControl. The itemPosition argument is not used.
                    mPresenter.requestCheckControl(position, formIds, parentBusinessId, parentFormId,
                            mRectificationPostions, businessId, taskId, ids);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 自检提交扣分巡检关联信息
     */
    @Override
    public void checkControl(int position, boolean isSuccess, ResCheckControl resCheckControl, List<Integer> positons) {
        // Writes the returned inspection checks into the row's items at the given indices and
        // redraws the row. A failed result changes nothing.
        if (isSuccess) {
            List<ExamineSubitemBean.DataBean> mDataBeen = mAdapter.getmItems().get(position);
            LableDataParse.getInstance().setSeltInspectionAbarbeitungData(mDataBeen, positons, resCheckControl.getCheck());
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 获取检查问题点整改整改规则
     */
    @Override
    public void GetRectificationRecordSuccess(RectificationRespon respon, int position) {
        // Shows the rectification record in the row, with the boolean flag set to true.
        mAdapter.notityZhengExamineTemp(true, position, respon);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view sets this shared flag when risk data changed.
        if (WebviewSharepreferencesUtil.refreshRiskdata) {
            // Only tayp-0 lists reload, and only if at least one second has passed since the last
            // isFastClick call.
            if(tayp==0&&isFastClick()) {
                load_work.setText("展开");
                mInsertListener.refresh();
            }

                // The flag is cleared whether or not a reload happened, so the change is consumed
                // by the first fragment that resumes.
                WebviewSharepreferencesUtil.refreshRiskdata = false;

        }
    }

    /**
     * Static, so every instance of this fragment shares one timestamp.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, and
     * records the current time on every call. Example: calls at t=5000, 5500 and 6200 return true,
     * false, false, because the rejected call at 5500 restarts the wait.
     */
    public boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * The adapter shows the company name as the store name.
     */
    @Override
    public void GetStoreBaseInfoSuccess(ResGetStoreBaseInfo GetStoreBaseInfo) {
        mStoreBaseInfo = GetStoreBaseInfo;
        if (mAdapter != null) {
            mAdapter.setStoreName(GetStoreBaseInfo.getCompanyName());
        }
    }

    /**
     * Handles a list loaded by the presenter. On success the rows are appended to mResult, the
     * adapter is rebuilt, and the first returned task's form is requested for row 0. In the empty
     * or failed case the placeholder is shown, and an adapter must already exist.
     */
    @Override
    public void examinesTaskSuccess(boolean isSuccess, List<ResponseWorkList.DataBean> mResult) {
        if (isSuccess && mResult != null && mResult.size() > 0) {
            if (null != llPlaceHoder) {
                llPlaceHoder.setVisibility(View.GONE);//隐藏居中暂无任务展示
            }
            if (null != rltaskload) {
                rltaskload.setVisibility(View.VISIBLE);
            }
            // The parameter shadows the field, so this.mResult is the stored list while plain
            // mResult refers to the rows just received.
            this.mResult.addAll(mResult);
            initAdapter();
            // Uses the first task of the received rows and asks for row position 0, with no work
            // id, not a report, and no result business id.
            mPresenter.requestFormInfoById(mResult.get(0).getBusinessId(), 0, "", false,"");
        } else {
            if (null != llPlaceHoder) {
                llPlaceHoder.setVisibility(View.VISIBLE);
            }
            if (rltaskload != null) {
                rltaskload.setVisibility(View.GONE);
            }
            mAdapter.setVisib(1);

            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * When the row's global settings enable multi-photo and the item has no files yet, one capture
     * covers several items. Otherwise it falls back to single capture without a photo guide. The
     * title argument is not used.
     */
    @Override
    public void toCamera(final int mParentPostion, final int mItemPostion, String title, final String photosGuideId, final String photoScene
            , final boolean isShowLocation, final boolean isShowCompanyName, final boolean hdPhoto) {
         //云监控查看多张图片
           ExamineSubitemBean.GlobalBean configMorePhoto = BeanSubscriber.getInstance().isConfigMorePhoto(mParentPostion);
           if (configMorePhoto != null&&configMorePhoto.isPhotoSettingOn()) {

            List<ExamineSubitemBean.DataBean> mlist = mAdapter.getmItems().get(mParentPostion);
            if (mlist != null) {
          //    设置多个事项的多张照片
                BusinessMostDto dto = LableDataParse.getInstance().transMorePhoteParams(configMorePhoto, mlist, mItemPostion,mStoreAddress);

                if (dto != null) {
                    // Multi-photo capture is used only when the built DTO covers more than one
                    // business item.
                    if (dto != null && dto.getBusinessArr() != null && dto.getBusinessArr().size() > 1) {
                        if (mlist.get(mItemPostion).getFiles() == null || mlist.get(mItemPostion).getFiles().size() <= 0) {
                            toMorePhtotCamera(dto,mParentPostion);
                            return;
                        }
                    }
                }
            }
           }
        toFiveCamera(mParentPostion, mItemPostion, photosGuideId, null, false, photoScene, isShowLocation, isShowCompanyName, hdPhoto);
    }

    /*
     * 查看
     * 全部视频跟图片类型
     * */
    @Override
    public void toBrowse(final int mParentPostion, final int mItemPostion, List<ExamineSubitemBean.DataBean.FileBean> mImgDatas, boolean isEdit) {
        // Positions are saved so that a delete from the viewer can reach delImg.
        this.mParentPostion = mParentPostion;
        this.mItemPostion = mItemPostion;
        ImgAndVideoCallback imgAndVideoCallback = (ImgAndVideoCallback) ImplerControl.getInstance().getImpl(LiveTenConstants.LIVETENCONTANTS, "ImgAndVideoCallback", null);

        if (imgAndVideoCallback != null) {
            final ArrayList<ImgAndVideo> mList = new ArrayList<>();
            for (int i = 0; i < mImgDatas.size(); i++) {
                ImgAndVideo imgAndVideo = new ImgAndVideo();
                ExamineSubitemBean.DataBean.FileBean fileBean = mImgDatas.get(i);
                // fileType is parsed as an integer; type 2 is a video and also carries its
                // attachment id.
                imgAndVideo.setType(Integer.valueOf(fileBean.getFileType()));
                imgAndVideo.setImageUrl(fileBean.getFileUrl());
                //视频
                if (imgAndVideo.getType() == 2) {
                    imgAndVideo.setVideoId(fileBean.getAttachmentId());
                }
                // Work id and end date are attached only when the row exists in mResult.
                if (mResult != null && mResult.size() > 0 && mResult.size() > mParentPostion) {
                    imgAndVideo.setWorkId(mResult.get(mParentPostion).getWorkId());
                    imgAndVideo.setEndDate(mResult.get(mParentPostion).getEndDate());
                }
                mList.add(imgAndVideo);
            }

            // Nothing happens if the image-and-video component is not available.
            imgAndVideoCallback.startImgAndVideoActivity(getActivity(), mList, isEdit);
        }
    }

    @Override
    public void toBrowseSelfInpection(List<ResCheckControl.CheckBean.PhotoBean> photoBeans) {
        ImgAndVideoCallback imgAndVideoCallback = (ImgAndVideoCallback) ImplerControl.getInstance().getImpl(LiveTenConstants.LIVETENCONTANTS, "ImgAndVideoCallback", null);

        if (imgAndVideoCallback != null) {
            final ArrayList<ImgAndVideo> mList = new ArrayList<>();
            for (int i = 0; i < photoBeans.size(); i++) {
                ImgAndVideo imgAndVideo = new ImgAndVideo();
                ResCheckControl.CheckBean.PhotoBean photoBean = photoBeans.get(i);
                // Self-inspection photos are typed from their image flag: 1 for images, 2 for
                // videos with their attachment id when present. The viewer opens them without
                // editing.
                if (photoBean.isIsImage()) {
                    imgAndVideo.setType(1);
                } else {
                    imgAndVideo.setType(2);
                    if (photoBean.getAttachmentId() != null) {
                        imgAndVideo.setVideoId(photoBean.getAttachmentId());
                    }
                }
                imgAndVideo.setImageUrl(photoBean.getUrl());
                mList.add(imgAndVideo);
            }
            imgAndVideoCallback.startImgAndVideoActivity(getActivity(), mList, false);
        }

    }

    @Override
    public void toSelectText(final int mParentPostion, final int mItemPostion) {
        List<ExamineSubitemBean.DataBean> mlist = mAdapter.getmItems().get(mParentPostion);
        if (mlist != null && mlist.size() > 0) {
            // Out-of-range item positions are ignored.
            if (mlist.size() <= mItemPostion) {
                return;
            }
            final ExamineSubitemBean.DataBean dataBean = mlist.get(mItemPostion);
            SelectExamineDialog selectExamineDialog = new SelectExamineDialog(getActivity());
            // "select" items offer their option labels and "inspectControl" items offer their
            // inspection options. Other types open the dialog with no data set.
            if (dataBean.getType().equals("select")) {
                selectExamineDialog.setData(dataBean.getOptionLabels());
            } else if (dataBean.getType().equals("inspectControl")) {
                selectExamineDialog.setDataTwo(dataBean.getOptionSelectInspect());
            }

            // The picked index is turned into a title and a value and written back into the row's
            // items.
            selectExamineDialog.setmSelectListener(new SelectExamineDialog.OnSelectListener() {
                @Override
                public void onSelectCallback(int index) {
                    String title = "";
                    String value = "";
                    try {
                        // A select item stores the label as both text and value. An inspectControl
                        // item stores its key as text and its name as value. Any lookup exception
                        // is logged and empty strings are written.
                        if ("select".equals(dataBean.getType())) {
                            if (dataBean != null && dataBean.getOptionLabels() != null) {
                                title = dataBean.getOptionLabels().get(index);
                                value = title;
                            }
                        } else if ("inspectControl".equals(dataBean.getType())) {
                            if (dataBean != null && dataBean.getOptionSelectInspect() != null) {
                                ExamineSubitemBean.DataBean.OptionlabelsTwo optionlabels = dataBean.getOptionSelectInspect().get(index);
                                title = optionlabels.getName();
                                value = optionlabels.getKey();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Exception", "------------Exception:" + e.toString());
                    }


                    Map<Integer, List<ExamineSubitemBean.DataBean>> items = mAdapter.getmItems();
                    if (items != null) {
                        List<ExamineSubitemBean.DataBean> beens = items.get(mParentPostion);
                        if (beens != null) {
                            if (beens.size() > mItemPostion) {
                                // Writes to the adapter's current list for this row, looked up
                                // again inside the callback.
                                beens.get(mItemPostion).setText(value);
                                beens.get(mItemPostion).setValue(title);
                                mAdapter.notifyItemChanged(mParentPostion);
                            }
                        }
                    }
                }
            });
            selectExamineDialog.show();
        }
    }

    /**
     * The picked date is formatted as year-MM-dd, zero-padding month and day below 10. Example:
     * month 3, day 7 → "-03-07". monthOfYear is used as SelectDateUtil delivers it.
     */
    @Override
    public void toSelectDate(final int mParentPostion, final int mItemPostion) {
        startDateDialog = SelectDateUtil.showDateSelectorDialog(getActivity(), "",
                new SelectDateUtil.OnSelectDateLisenter() {
                    @Override
                    public void onConfirmed(int year, int monthOfYear, int dayOfMonth) {
                        startDateDialog.dismiss();
                        StringBuffer sb = new StringBuffer();
                        sb.append(year + "-");
                        // Padding keeps the date fixed-width so it sorts and compares as text.
                        if (monthOfYear < 10) {
                            sb.append("0" + monthOfYear);
                        } else {
                            sb.append(monthOfYear);
                        }
                        sb.append("-");
                        if (dayOfMonth < 10) {
                            sb.append("0" + dayOfMonth);
                        } else {
                            sb.append(dayOfMonth);
                        }
                        mAdapter.notifyItemView(mParentPostion, mItemPostion, sb.toString());
                    }

                    @Override
                    public void onCanceled() {
                    }
                });
    }

    /**
     * Same path as toCamera, except that single capture passes the photo guide and the object id,
     * which selects the capture mode in toFiveCamera.
     */
    @Override
    public void toGuideOption(final int mParentPostion, final int mItemPostion, final String objectId, FiveVideoStartParam.PhotoGuideObj
            photoGuideBean, final String photoScene, final boolean isShowLocation, final boolean isShowCompany
            , final boolean hdPhoto) {
        //云监控查看多张图片
     ExamineSubitemBean.GlobalBean configMorePhoto = BeanSubscriber.getInstance().isConfigMorePhoto(mParentPostion);
    if (configMorePhoto != null&&configMorePhoto.isPhotoSettingOn()) {
        List<ExamineSubitemBean.DataBean> mlist = mAdapter.getmItems().get(mParentPostion);
        if (mlist != null) {
            //    设置多个事项的多张照片
            BusinessMostDto dto = LableDataParse.getInstance().transMorePhoteParams(configMorePhoto, mlist, mItemPostion,mStoreAddress);

            if (dto != null) {
                if (dto != null && dto.getBusinessArr() != null && dto.getBusinessArr().size() > 1) {
                        if (mlist.get(mItemPostion).getFiles() == null || mlist.get(mItemPostion).getFiles().size() <= 0) {
                            toMorePhtotCamera(dto,mParentPostion);
                            return;
                        }

                }
            }
        }
    }
        toFiveCamera(mParentPostion, mItemPostion, objectId, photoGuideBean, true, photoScene, isShowLocation, isShowCompany, hdPhoto);
    }

    /**
     * Positions are saved because the signature comes back later as a SignEvent, handled in
     * onEventMainThread. The "task_label" tag is how that handler recognizes it.
     */
    @Override
    public void toSignature(int mParentPostion, int mItemPostion) {
        this.mParentPostion = mParentPostion;
        this.mItemPostion = mItemPostion;
        // From API 23 the theme-aware getColor overload is used, with a null theme; older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SignatureActivity.startSignatureActivity(getActivity(),
                    getResources().getColor(R.color.rgb333333, null),
                    getResources().getColor(R.color.white),
                    18, "customer" + getDate(1), "task_label");
        } else {
            SignatureActivity.startSignatureActivity(getActivity(),
                    getResources().getColor(R.color.rgb333333),
                    getResources().getColor(R.color.white),
                    18, "customer" + getDate(1), "task_label");
        }
    }

    /**
     * Clears both the signature image and its time on the item.
     */
    @Override
    public void toDelSignature(int mParentPostion, int mItemPostion) {
        mAdapter.notifyItemViewSignature(mParentPostion, mItemPostion, null, null);
    }

    /**
     * Saves positions and asks for location permissions before opening the address picker. The
     * picked address comes back through onActivityResult.
     */
    @Override
    public void toSelectAddress(int mParentPostion, int mItemPostion, String value, final String title) {
        this.mParentPostion = mParentPostion;
        this.mItemPostion = mItemPostion;
        // A denied request only shows a toast asking the user to enable location.
        JHPermission.getInstance(getActivity()).request(new PermissionOptions.Builder()
                        .setPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.LOCATION")
                        .build(),
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        goToLocation(value,title);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        BaseToastV.getInstance(getActivity()).showToastShort("请您开启定位权限");
                    }
                });
    }

    /**
     * This fragment is the dialog's listener; only the row position is stored.
     */
    @Override
    public void toAsscoiateTable(int mParentPostion, int mItemPostion, ExamineSubitemBean.DataBean beanBean) {
        this.mParentPostion = mParentPostion;
        new AssociateMenuDialog(getActivity(), beanBean, this).show();
    }

    @Override
    public void toAsscoiateTableDetail(String businessId, String siteFormBusinessId, String resultBusinessId) {
        new AssociateMenuDetailDialog(getActivity(), businessId, siteFormBusinessId, resultBusinessId).show();
    }

    /**
     * 开启定位
     */
    public void goToLocation(String address,String title) {
        // Without a network connection the picker is not opened, and a toast is shown.
        if (!NetStatus.hasNet(getActivity())) {
            BaseToastV.getInstance(getActivity()).showToastShort(getString(R.string.errcode_network_unavailable));
            return;
        }
        // The picker is opened from this fragment so the result returns to onActivityResult. An
        // empty address starts it with no preset.
        IStartChangeAreaInterface startLocationInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (startLocationInterface != null) {
            if (TextUtils.isEmpty(address)) {
                startLocationInterface.startSelectAddressActivity(this, null, null, false,title);
            } else {
                startLocationInterface.startSelectAddressActivity(this, null, address, false,title);
            }
        }
    }


    /**
     * Handles signatures tagged "task_label". The image shows on the item at once with the current
     * signature time, then uploads. A successful upload stores the URL on the item; a failed one
     * clears the signature and asks the user to sign again.
     */
    public void onEventMainThread(SignEvent event) {
        String imgPath = event.getSignBackImgPath();
        if (event.getType().equals("task_label")) {
            mAdapter.notifyItemViewSignature(mParentPostion, mItemPostion, imgPath, Constans.getNowSignatureDate());
            mPresenter.upLoadSignImg(getActivity(), imgPath, new ImageFileUpLoadInterface() {
                @Override
                public void upLoadSuccess(String msg, String url, Object obj) {
                    // The position fields are read when the upload finishes, not when the
                    // signature arrived, so they must not change in between.
                    List<ExamineSubitemBean.DataBean> mlist = mAdapter.getmItems().get(mParentPostion);
                    ExamineSubitemBean.DataBean dataBean = mlist.get(mItemPostion);
                    dataBean.setSignatureUrl(url);
                }

                @Override
                public void upLoadFaild(String msg, Object obj) {
                    mAdapter.notifyItemViewSignature(mParentPostion, mItemPostion, null, null);
                    BaseToastV.getInstance(getActivity()).showToastShort("签名上传失败，请重新签名");
                }
            });
        }
    }

    /**
     * time 0 gives "yyyy-MM-dd". Any other value strips the separators from "yyyy-MM-dd HH:mm:ss",
     * giving a 14-digit yyyyMMddHHmmss string used in signature file names.
     */
    public static String getDate(int time) {//time 为0是yyyy-MM-dd ， 为1是yyyyMMddHHmmss
        //返回String yyyyMMddHHmmss
        Date d = new Date();
        String style = "yyyy-MM-dd HH:mm:ss";
        if (time == 0) {
            style = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        String strTime = sdf.format(d);
        if (time == 0) {
            return strTime;
        } else {
            strTime = strTime.replace("-", "");
            strTime = strTime.replaceAll(" ", "");
            return strTime.replaceAll(":", "");
        }
    }

    /**
     * After the camera permission is granted, multi-item capture runs through the monitor-video
     * component. On success the results are spread over the row's items and the row is redrawn.
     */
    private void toMorePhtotCamera(BusinessMostDto bussnessModel, final int  mParentPostion) {
        final int parendPostion1=mParentPostion;

        JHPermission.getInstance(getActivity()).request(new PermissionOptions.Builder().setPermissions("android.permission.CAMERA").build(), new PermissionListener() {
            @Override
            public void onGranted() {
                if (bussnessModel != null) {
                    MonitorVideoInterface monitorVideoInterface = (MonitorVideoInterface) ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null);
                    if (monitorVideoInterface != null) {
                        monitorVideoInterface.startMostRecodeVideo(getActivity(), bussnessModel, new OnFiveVideoBack() {
                            @Override
                            public void setOnFiveVideoBack(FiveVideoReturnParam fiveVideoReturnParam) {
                                // The row index is read from the final copy taken when the capture
                                // started.
                                if(fiveVideoReturnParam.isSuccess()) {
                                    LableDataParse.getInstance().setPhotoValues(fiveVideoReturnParam.getBussnessMostCallDtos(),mAdapter.getmItems().get(parendPostion1));
                                    mAdapter.notifyItemChanged(parendPostion1);
                                }else{
                                    BaseToast.getInstance(getActivity(), "提交失败").show();

                                }
                            }

                            @Override
                            public void setBottomRightBack() {
                            }
                        });
                    }else{
                        JHToastUtils.showShortToast("不支持此功能");
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                BaseToast.getInstance(getActivity(), "此功能需要开启相机权限").show();
            }
        });
    }

    /**
     * After camera and location permissions, builds the capture parameters and passes them to
     * toFivePhoto. With a guide, the guide's explanation pop-up is turned off when the item
     * already has files.
     */
    private void toFiveCamera(final int mParentPostion, final int mItemPostion, final String objectId, final FiveVideoStartParam.PhotoGuideObj
            photoGuideBean, final boolean isGuide, final String photoScene, final boolean isShowLocation, final boolean isShowCompany
            , final boolean hdPhoto) {
        JHPermission.getInstance(getActivity()).request(new PermissionOptions.Builder()
                        .setPermissions("android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").build(),
                new PermissionListener() {
                    @Override
                    public void onGranted() {

                        FiveVideoStartParam fiveVideoStartParam = new FiveVideoStartParam();
                        if (isGuide) {
                            if (photoGuideBean != null) {
                                fiveVideoStartParam.setCamereGuide(photoGuideBean.getMaskPhoto());
                                fiveVideoStartParam.setPhotoGuideObj(photoGuideBean);
                                fiveVideoStartParam.setPhotoGuide(true);
                                if (mAdapter.getmItems().get(mParentPostion) != null) {
                                    List<ExamineSubitemBean.DataBean> beans = mAdapter.getmItems().get(mParentPostion);
                                    if (beans.size() > mItemPostion) {
                                        ExamineSubitemBean.DataBean dataBean = beans.get(mItemPostion);
                                        if (dataBean != null && dataBean.getFiles() != null && dataBean.getFiles().size() > 0) {
                                            photoGuideBean.setDisPopExplain(true);
                                        } else {
                                            photoGuideBean.setDisPopExplain(false);
                                        }
                                    }
                                }
                            }
                        }
                        // The item's label becomes part of the watermark text; it stays empty when
                        // the item is out of range.
                        String title = "";
                        if (mAdapter.getmItems().get(mParentPostion) != null) {
                            List<ExamineSubitemBean.DataBean> beans = mAdapter.getmItems().get(mParentPostion);
                            if (beans.size() > mItemPostion) {
                                ExamineSubitemBean.DataBean dataBean = beans.get(mItemPostion);
                                title = dataBean.getLabel();
                            }
                        }
                        // "wud-shortVideo" gives mode 2, "wud-shortVideoPlus" mode 0 and any other
                        // id mode 1. Every mode uploads and gets the same five watermark fields:
                        // today's date, scene-label text, null, the store address if
                        // isShowLocation, and the company name if isShowCompany.
                        int model = 0;
                        fiveVideoStartParam.setUpload(true);
                        if (("wud-shortVideo").equals(objectId)) {
                            fiveVideoStartParam.setFiveParam(new String[]{Constans.getNowDateOfDay(), transParams(photoScene, title), null
                                    , isShowLocation ? mStoreAddress : "", isShowCompany ? Constans.companyName : ""});
                            model = 2;
                        } else if (("wud-shortVideoPlus").equals(objectId)) {
                            fiveVideoStartParam.setFiveParam(new String[]{Constans.getNowDateOfDay(), transParams(photoScene, title), null
                                    , isShowLocation ? mStoreAddress : "", isShowCompany ? Constans.companyName : ""});
                        } else {
                            fiveVideoStartParam.setFiveParam(new String[]{Constans.getNowDateOfDay(), transParams(photoScene, title), null
                                    , isShowLocation ? mStoreAddress : "", isShowCompany ? Constans.companyName : ""});
                            model = 1;
                        }
                        fiveVideoStartParam.setFiveMode(model);
                        fiveVideoStartParam.setHdModel(hdPhoto);
                        toFivePhoto(mParentPostion, mItemPostion, fiveVideoStartParam);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        BaseToast.getInstance(getActivity(), "此功能需要开启相机或定位权限").show();
                    }
                });
    }

    /**
     * Joins scene and label with "-" only when both are non-empty. Examples: ("Kitchen","Sink") →
     * "Kitchen-Sink"; (null,"Sink") → "Sink"; ("Kitchen","") → "Kitchen".
     */
    private String transParams(String photoScene, String label) {
        StringBuffer buffer = new StringBuffer();
        if (photoScene != null) {
            buffer.append(photoScene);
        }
        if (label != null && label.length() > 0) {
            if (photoScene != null && photoScene.length() > 0) {
                label = "-" + label;
            }
            buffer.append(label);
        }
        return buffer.toString();
    }

    /**
     * 调取五合一拍摄
     */
    private void toFivePhoto(final int mParentPostion, final int mItemPostion, FiveVideoStartParam fiveVideoStartParam) {
        // mResult.get fails for a row outside mResult, so the row must exist.
        final String workId = mResult.get(mParentPostion).getWorkId();
        final String taskEndTime = mResult.get(mParentPostion).getEndDate();


        // A missing monitor-video component shows an "unsupported" toast instead of capturing.
        MonitorVideoInterface monitorVideoInterface = (MonitorVideoInterface) ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null);
        if (monitorVideoInterface != null) {

            monitorVideoInterface.startRecodeVideo(getActivity(), fiveVideoStartParam
                    , new OnFiveVideoBack() {

                        @Override
                        public void setOnFiveVideoBack(final FiveVideoReturnParam fiveVideoReturnParam) {
                            if (fiveVideoReturnParam.isSuccess()) {
                                final ExamineSubitemBean.DataBean.FileBean fileBean = new ExamineSubitemBean.DataBean.FileBean();
                                // A video item keeps its first-frame URL as the file URL, plus the
                                // video URL and saved id, with type 2. A photo keeps the first
                                // local path, with type 1.
                                if (fiveVideoReturnParam.isVideo()) {
                                    fileBean.setFileUrl(fiveVideoReturnParam.getVideoModel().getHttpFirstUrl());
                                    fileBean.setVideoUrl(fiveVideoReturnParam.getVideoModel().getHttpVideoUrl());
                                    fileBean.setFileType("2");
                                    fileBean.setAttachmentId(fiveVideoReturnParam.getSaveId());
                                    fileBean.setFileName("视频");
                                } else {
                                    fileBean.setFileUrl(((AddFiveInfoParamsV2.FlLocationPathListBean) fiveVideoReturnParam.getPictureModel().getFiveVideos().get(0)).getVideoPath());
                                    fileBean.setFileType("1");
                                    fileBean.setFileName("任务图片");
                                }
                                // The new file is added to the item at the positions captured when
                                // this capture began.
                                mAdapter.notifyItemView(mParentPostion, mItemPostion, fileBean);
                            } else {
                                BaseToast.getInstance(getActivity(), "提交失败").show();
                            }
                        }

                        @Override
                        public void setBottomRightBack() {
                        }
                    });
        } else {
            JHToastUtils.showShortToast("不支持此功能");
        }

    }




    //缓存任务
    public void cacheExamineTask() {
        // Saves every row's entered sub-items under its work id and end date, for rows still
        // inside mResult. Unlike onCollapseListener it skips the time-window check. Exceptions are
        // logged and ignored.
        try {
            if (mResult != null && mResult.size() > 0 && mAdapter != null) {
                Map<Integer, List<ExamineSubitemBean.DataBean>> items = mAdapter.getmItems();
                if (items != null && mResult != null && mResult.size() > 0) {
                    Set<Map.Entry<Integer, List<ExamineSubitemBean.DataBean>>> entries = items.entrySet();
                    for (Map.Entry<Integer, List<ExamineSubitemBean.DataBean>> entry : entries) {
                        // Map keys are row positions, so keys past the end of mResult are skipped.
                        if (mResult.size() > entry.getKey()) {
                            LableDataParse.getInstance().insertExamineTaskData(mResult.get(entry.getKey()).getWorkId(), entry.getValue(), mResult.get(entry.getKey()).getEndDate());
                        }
                    }
                }

            }
        }catch (Exception e){
            Log.e("wlj", "异常:" + e.toString());

        }
    }



    /**
     * Redraws the row recorded in mParentPostion.
     */
    @Override
    public void onRefreshLayout() {
        mAdapter.notifyItemChanged(mParentPostion);
    }


    @Override
    public void processRevocationSuccess(boolean b) {

    }

    @Override
    public void submitInspectTask(String inspectQuetioanId, String businessId) {

    }

    /**
     * Bottom-bar clicks. When the first task is not pending, the bar opens the history screen.
     * When the label says "collapse", it goes back to five rows. Otherwise it expands to every
     * task or, with five or fewer, rebuilds and hides the label. Exceptions are printed and
     * ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.rl_task_load) {
                // An empty mResult makes get(0) throw, and the catch below ignores the click.
                if (mResult.get(0).getWorkStatus() != 0) {
                    Intent intent = new Intent(getActivity(), HistoricalTaskActivity.class);
                    intent.putExtra("mStoreAddress", mStoreAddress);
                    startActivity(intent);
                    return;
                }
                // The label text itself holds the expanded state. initAdapter shows the first five
                // again, their rows are collapsed, and the label and icon go back to the
                // tayp-specific "expand" look.
                if (load_work.getText().toString().equals("收起")) {
                    mResultfy.clear();
                    initAdapter();
                    for (int i = 0; i < mResultfy.size(); i++) {
                        ResponseWorkList.DataBean task = mResultfy.get(i);
                        task.setExpand(false);
                        mAdapter.notifyItemChanged(i, task);
                    }
                    load_work.setText("展开");
                    if (tayp == 0) {
                        ivdownload.setImageResource(R.drawable.put_away_gre_down);
                    } else {
                        ivdownload.setImageResource(R.drawable.open_work);
                    }
                    // ResultNotifyEventBean(50) is posted after both collapsing and expanding.
                    EventControler.getDefault().post(new ResultNotifyEventBean(50));
                    return;
                }
                // Before expanding, tayp 0 drops non-pending tasks from mResult, in the same way
                // as initAdapter.
                if(getTayp()!=10) {
                    if (getTayp() == 0) {

                        for (int i = 0; i < mResult.size(); i++) {
                            if (mResult.get(i).getWorkStatus() != 0) {
                                mResult.remove(i);
                                i--;
                            }

                        }
                    }
                }
                // Expanding fills mResultfy in place with every task instead of building a new
                // adapter, then collapses and redraws rows from index 5 onward.
                if (mResult.size() > 5) {
                    mResultfy.clear();
                        for (int i = 0; i < mResult.size(); i++) {
                            mResultfy.add(mResult.get(i));
                        }

                    for (int i = 5; i < mResultfy.size(); i++) {
                        ResponseWorkList.DataBean task = mResultfy.get(i);
                        task.setExpand(false);
                        mAdapter.notifyItemChanged(i, task);
                    }
                    load_work.setText("收起");
                    ivdownload.setImageResource(R.drawable.put_away_gre);

                    EventControler.getDefault().post(new ResultNotifyEventBean(50));
                } else {
                    // With five or fewer tasks there is nothing to expand; the list is rebuilt and
                    // the label is hidden.
                    initAdapter();
                    load_work.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Caches entered data whenever the fragment pauses, so leaving the screen keeps unsent input.
     */
    @Override
    public void onPause() {
        super.onPause();
        cacheExamineTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only location results are handled. A null intent or missing DTO is ignored, and
        // exceptions while applying it are swallowed.
        if (REQUEST_CODE_LOC == requestCode) {
            if (null == data) {
                return;
            } else {
                AreaSelectDto addressDto = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);
                if (null != addressDto) {
                    try {
                        setBaseInfoLocationData(addressDto);
                        mAdapter.notifyItemChanged(mParentPostion);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }


    /**
     * 数据没赋值成功，重新请求数据
     */
    private void setBaseInfoLocationData(AreaSelectDto addressDto) {
        // Writes the picked address and coordinates into the item at the saved positions. A null
        // item rebuilds the adapter instead; a missing row list throws before the null check.
        ExamineSubitemBean.DataBean dataBean = mAdapter.getmItems().get(mParentPostion).get(mItemPostion);
        if (null != dataBean) {
            dataBean.setAddress(addressDto.getAddress());
            dataBean.setLng(addressDto.getLongitude());
            dataBean.setLat(addressDto.getLatitude());
        } else {
            if(mAdapter!=null){
                initAdapter();
            }
        }
    }

}
