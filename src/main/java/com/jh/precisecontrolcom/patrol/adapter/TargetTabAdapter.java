/*
 * Renders function tabs for one store, each built from the first row of a section, with an icon
 * and a click action chosen by that row's module identity string. A click either opens a web page
 * with the store's id and name appended, or fetches store data from the server and hands it to
 * another component, or opens a live video list. Those components are looked up by name at run
 * time through ImplerControl, and a toast is shown when one is absent. The store given at
 * construction and a single progress dialog are shared by every action.
 */
package com.jh.precisecontrolcom.patrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.utils.OnMultiClickListener;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.jh.patrolbusinessinterface.constants.PatrolBusinessContants;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.precisecontrolcom.patrol.model.req.ReqGetStoreBasic;
import com.jh.precisecontrolcom.patrol.model.res.ResGetStoreBasic;
import com.jh.precisecontrolcom.patrol.model.res.ResLiveStoreNewDetailDto;
import com.jh.precisecontrolcom.patrol.net.params.MapPicDescRequset;
import com.jh.precisecontrolcom.patrol.net.returnDto.GetLiveMapListChildResNew;
import com.jh.precisecontrolcom.patrol.net.returnDto.PatrolStoreListReturnDto;
import com.jh.precisecontrolcom.patrol.utils.HttpUtils;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.precisecontrolinterface.model.SearchStore;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.List;

public class TargetTabAdapter extends BaseRecycleAdapter<ResLiveStoreNewDetailDto.Sections> {
    /**
     * Store whose id, name, address and status feed every request and page launch; it must be
     * non-null by the time a tab is clicked.
     */
    private PatrolStoreListReturnDto.RestStoreList restStoreList;
    /**
     * Created once in the constructor and reused: each network action shows it before its request,
     * and each callback dismisses it.
     */
    private final ProgressDialog progressDialog;

    public TargetTabAdapter(Context context, List<ResLiveStoreNewDetailDto.Sections> data, int layoutResId,
            PatrolStoreListReturnDto.RestStoreList store) {
        super(context, data, layoutResId);
        restStoreList = store;
        progressDialog = ProgressDialogUtils.getDialog(context, "加载中...");
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, ResLiveStoreNewDetailDto.Sections sections, int position) {
        // Clears text, icon and click listener first because holders are reused; a section without
        // rows then shows an empty tab with no action instead of the previous row's content.
        holder.getView(R.id.text_tab, TextView.class).setText("");
        holder.getView(R.id.img_tab, ImageView.class).setImageDrawable(null);
        holder.getItemView().setOnClickListener(null);
        if (sections.getSectionRows() != null && sections.getSectionRows().size() > 0) {
            // Only the first row of a section is used; any further rows are ignored.
            final ResLiveStoreNewDetailDto.SectionRows rows = sections.getSectionRows().get(0);
            TextUtil.setTextViewValue(holder.getView(R.id.text_tab, TextView.class),
                    sections.getSectionRows().get(0).getAlias(), "");
            // The same identity string is tested again in the click listener, so adding a tab type
            // means adding a branch to both chains.
            final String type = rows.getModleIdentity();
            final String weburl = rows.getJsonData();
            if (!TextUtils.isEmpty(type)) {
                // Zero means no drawable matched. For example, map_live_manager loads
                // ic_live_manager, while an unlisted type keeps 0 and gets a grey background tint
                // instead of an icon.
                int resId = 0;
                if (type.equals("map_onSiteInspection")) {
                    // 实时巡查
                    resId = R.drawable.bg_target_amp_current;

                } else if (type.equals("map_assignment")) {
                    // 做任务
                    resId = R.drawable.bg_target_amap_do_task;

                } else if (type.equals("map_selfInspectionRecord")) {
                    // 自主巡查记录
                    resId = R.drawable.bg_target_amap_myself;

                } else if (type.equals("map_patrolRecord")) {
                    // 巡查记录
                    resId = R.drawable.bg_target_amap_xuncha;

                } else if (type.equals("map_rectificationRecord")) {
                    // 整改记录
                    resId = R.drawable.bg_target_amap_zhenggai;

                } else if (type.equals("map_eleInspection")) {
                    // 电子巡查
                    resId = R.drawable.bg_target_map_eleinspection;

                } else if (type.equals("map_entAccount")) {
                    resId = R.drawable.bg_target_map_entaccount;

                } else if (type.equals("map_eleInspection_form")) {
                    // 电子巡查表单
                    resId = R.drawable.bg_target_map_eleinspection;

                } else if (type.equals("map_live_manager")) {
                    // 直播管理
                    resId = R.drawable.ic_live_manager;

                }
                if (resId != 0) {
                    JHImageLoader.with(context).url(resId).into(holder.getView(R.id.img_tab, ImageView.class));
                } else {
                    holder.getView(R.id.img_tab, ImageView.class).setBackgroundColor(Color.parseColor("#66DFDDDD"));
                }
                // The listener is attached only when the type is non-empty, so rows without a type
                // stay unclickable.
                holder.getItemView().setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Inspection and record pages pass operate type 0, and rectification and
                        // account pages pass 1; gotoWebView sends this value as the TriggerMode
                        // parameter.
                        if (type.equals("map_onSiteInspection")) {
                            // 实时巡查
                            gotoWebView(weburl, 0);

                        } else if (type.equals("map_assignment")) {
                            // 做任务
                            goToTask();

                        } else if (type.equals("map_selfInspectionRecord")) {
                            // 自主巡查记录
                            gotoWebView(weburl, 0);

                        } else if (type.equals("map_patrolRecord")) {
                            // 巡查记录
                            gotoWebView(weburl, 0);

                        } else if (type.equals("map_rectificationRecord")) {
                            // 整改记录
                            gotoWebView(weburl, 1);

                        } else if (type.equals("map_eleInspection")) {
                            // 电子巡查
                            gotoPatrolTask();

                        } else if (type.equals("map_entAccount")) {
                            gotoWebView(weburl, 1);

                        } else if (type.equals("map_eleInspection_form")) {
                            // 电子巡查表单
                            gotoPatrolFormTask();

                        } else if (type.equals("map_live_manager")) {
                            // 直播管理
                            toLiveMananager();

                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the live video list for this store, passing the store name as both the first and third
     * arguments and an empty string and 1 as the last two; if the live component is absent, only a
     * toast is shown.
     */
    private void toLiveMananager() {
        IGetLivePlayerView getLivePlayerView = (IGetLivePlayerView) ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS, "IGetLivePlayerView", null);
        if (getLivePlayerView != null) {
            getLivePlayerView.goToVideoListAct(context, restStoreList.getName(), restStoreList.getId(),
                    restStoreList.getName(), "", 1);
        } else {
            BaseToastV.getInstance(context).showToastShort("未集成相关组件");
        }
    }

    /**
     * Fetches the store's map data, then opens the online inspection form with the returned
     * coordinates and sell type and the store's own address. The request sends "0" for both
     * coordinates, so the form gets the server's values rather than the device's location.
     */
    private void gotoPatrolFormTask() {
        // 电子巡查表单
        if (progressDialog != null) {
            progressDialog.show();
        }
        MapPicDescRequset subReq = new MapPicDescRequset();
        subReq.setStoreId(restStoreList.getId());
        subReq.setLat("0");
        subReq.setLng("0");
        subReq.setEquipmentStatus(restStoreList.getStoreStatus());
        // The callback is untyped, so the response is cast to GetLiveMapListChildResNew, the class
        // passed as the last argument.
        HttpRequestUtils.postHttpData(subReq, HttpUtils.GetMapStoreBase(), new ICallBack() {
            @Override
            public void success(Object responseObject) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null response only closes the dialog; the user sees no message.
                if (responseObject != null) {
                    GetLiveMapListChildResNew resNew = (GetLiveMapListChildResNew) responseObject;
                    IPatrolBusinessManageInterface manageInterface = (IPatrolBusinessManageInterface) ImplerControl
                            .getInstance()
                            .getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME, "IPatrolBusinessManageInterface", null);
                    if (manageInterface != null) {
                        manageInterface.gotoPatrolCheckOnLineForm(restStoreList.getId(), resNew.getOrdinateLat(),
                                resNew.getOrdinateLon(), restStoreList.getAddress(), resNew.getSellType());
                    } else {
                        BaseToast.getInstance(context, "电子巡查表单功能未开放").show();
                    }
                }
            }

            @Override
            public void fail(String erroCode, boolean isNetError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The error code string itself is shown to the user as the toast text.
                BaseToast.getInstance(context, erroCode).show();
            }
        }, GetLiveMapListChildResNew.class);
    }

    /**
     * Sends the same request as gotoPatrolFormTask and differs only in opening the plain online
     * inspection, which takes no sell type, and in its not-available message.
     */
    private void gotoPatrolTask() {
        // 电子巡查
        if (progressDialog != null) {
            progressDialog.show();
        }
        MapPicDescRequset subReq = new MapPicDescRequset();
        subReq.setStoreId(restStoreList.getId());
        subReq.setLat("0");
        subReq.setLng("0");
        subReq.setEquipmentStatus(restStoreList.getStoreStatus());
        HttpRequestUtils.postHttpData(subReq, HttpUtils.GetMapStoreBase(), new ICallBack() {
            @Override
            public void success(Object responseObject) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (responseObject != null) {
                    GetLiveMapListChildResNew resNew = (GetLiveMapListChildResNew) responseObject;
                    IPatrolBusinessManageInterface manageInterface = (IPatrolBusinessManageInterface) ImplerControl
                            .getInstance()
                            .getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME, "IPatrolBusinessManageInterface", null);
                    if (manageInterface != null) {
                        manageInterface.gotoPatrolCheckOnLine(restStoreList.getId(), resNew.getOrdinateLat(),
                                resNew.getOrdinateLon(), restStoreList.getAddress());
                    } else {
                        BaseToast.getInstance(context, "电子巡查功能未开放").show();
                    }
                }
            }

            @Override
            public void fail(String erroCode, boolean isNetError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                BaseToast.getInstance(context, erroCode).show();
            }
        }, GetLiveMapListChildResNew.class);
    }

    /**
     * Appends parameters with a leading &, so the url is expected to carry a query string already.
     * For example, page?a=1 with store id S1, name A B and operateType 1 becomes
     * page?a=1&ObjectId=S1&storeName=A%20B&TriggerMode=1&storeId=S1; only the name is
     * percent-encoded.
     */
    public void gotoWebView(String url, int operateType) {
        // A null or empty url shows an error toast instead of opening a page.
        if (!TextUtils.isEmpty(url)) {
            url += "&ObjectId=" + restStoreList.getId() + "&storeName=" + Uri.encode(restStoreList.getName())
                    + "&TriggerMode=" + operateType + "&storeId=" + restStoreList.getId();

            JHWebViewData jhWebView = new JHWebViewData();
            jhWebView.setUrl(url);
            JHWebReflection.startJHWebview(context, jhWebView);
        } else {
            JHToastUtils.showShortToast("跳转地址错误");
        }
    }

    /**
     * Fetches the store's basic record by id, copies its fields into a SearchStore and starts the
     * task engine screen through the inspect component.
     */
    public void goToTask() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        ReqGetStoreBasic req = new ReqGetStoreBasic();
        req.setStoreId(restStoreList.getId());
        HttpRequestUtils.postHttpData(req, HttpUtils.getStoreBasic(), new ICallBack<ResGetStoreBasic>() {
            @Override
            public void success(ResGetStoreBasic response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A missing response and one whose success flag is false both end in the same
                // failure toast.
                if (response != null && response.isIsSuccess()) {
                    ResGetStoreBasic.ContentBean contentBean = response.getContent();
                    if (contentBean != null) {
                        IPatrolInspectInterface inspectInterface = (IPatrolInspectInterface) ImplerControl
                                .getInstance()
                                .getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
                        if (inspectInterface != null) {
                            // 进行相关实体类的赋值，然后跳转到下一个页面
                            SearchStore result = new SearchStore();
                            result.setId(contentBean.getId());
                            result.setUnitName(contentBean.getOrganizationName());
                            result.setStoreName(contentBean.getStoreName());
                            result.setStoreSecTypeId(contentBean.getStoreSecTypeId());
                            result.setStoreTypeSecond(contentBean.getStoreSecTypeName());
                            result.setStoreAddress(contentBean.getStoreAddress());
                            result.setStoreStatus(contentBean.getStoreStatus());
                            result.setOrgId(contentBean.getStoreOrgId());
                            result.setCommunityId(contentBean.getCommunityId());

                            // The SearchStore fields mirror the response one to one, except that
                            // the unit name comes from the organisation name and the org id from
                            // the store org id.
                            inspectInterface.toStartTaskEngineActivity(context, result);
                        } else {
                            BaseToast.getInstance(context, "不支持此功能").show();
                        }
                    } else {
                        BaseToast.getInstance(context, "获取信息失败").show();
                    }
                } else {
                    BaseToast.getInstance(context, "获取信息失败").show();
                }
            }

            @Override
            public void fail(String erroCode, boolean isNetError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Unlike the two map-data requests, this one does not show the server's error
                // code; it uses a fixed message.
                BaseToast.getInstance(context, "获取信息失败").show();
            }
        }, ResGetStoreBasic.class);
    }
}
