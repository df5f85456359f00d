/*
 * Renders each section as a tab whose label and icon come from the section's first row. On tap, it
 * picks a feature by the row's module identity string. Web features open a page whose URL gets
 * store parameters appended. Other features are found at run time through ImplerControl by
 * interface name, and one of them first fetches store basics over HTTP before starting a task
 * screen. Every action reads its store details from the LiveStoreDetailModel given at
 * construction, and a missing implementation or failed request ends in a toast.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.utils.OnMultiClickListener;
import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.livegroup.model.ReqGetStoreBasic;
import com.jh.live.livegroup.model.ResGetStoreBasic;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.menuinterface.IToDianZiXunChaInterface;
import com.jh.patrolbusinessinterface.constants.PatrolBusinessContants;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.precisecontrolinterface.model.SearchStore;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class TargetTabAdapter extends BaseRecycleAdapter<ResLiveStoreNewDetailDto.Sections> {

    /**
     * Source of the store id, name, coordinates, address, icon and the other fields used by every
     * action launched from a tab.
     */
    private LiveStoreDetailModel liveStoreDetailModel;

    public TargetTabAdapter(Context context, List<ResLiveStoreNewDetailDto.Sections> data, int layoutId,
                            LiveStoreDetailModel liveStoreDetailModel) {
        super(context, data, layoutId);
        // Assigns the context field that this class reads but does not declare.
        this.context = context;
        this.liveStoreDetailModel = liveStoreDetailModel;
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, ResLiveStoreNewDetailDto.Sections mo, int position) {

        // Only the first row of a section is used. A section with no rows leaves the holder as it
        // was.
        List<ResLiveStoreNewDetailDto.SectionRows> sectionRows = mo.getSectionRows();
        if(sectionRows!=null && sectionRows.size() > 0){
            ResLiveStoreNewDetailDto.SectionRows sectionRow = mo.getSectionRows().get(0);
            TextUtil.setTextViewValue(holder.getView(R.id.text_tab,
                    TextView.class), sectionRow.getAlias(), "");
            String type = sectionRow.getModleIdentity();
            String weburl = sectionRow.getJsonData();
            // With no module identity the tab keeps its label but loses its icon and click
            // handler, so tapping it does nothing.
            if (TextUtils.isEmpty(type)){
                holder.getItemView().setOnClickListener(null);
                holder.getView(R.id.img_tab, ImageView.class).setImageDrawable(null);
                return;
            }
            // resId stays 0 for an unknown identity; in that case no image is loaded and the icon
            // view keeps its current content.
            int resId = 0;
            if(type.equals("map_onSiteInspection")){
                resId =R.drawable.bg_target_amp_current;
            }else if(type.equals("map_assignment")){
                resId = R.drawable.bg_target_amap_do_task;
            }else if(type.equals("map_selfInspectionRecord")){
                resId =R.drawable.bg_target_amap_myself;
            }else if(type.equals("map_patrolRecord")){
                resId =R.drawable.bg_target_amap_xuncha;
            }else if(type.equals("map_rectificationRecord")){
                resId =R.drawable.bg_target_amap_zhenggai;
            }else if(type.equals("map_eleInspection")){
                resId =R.drawable.bg_target_map_eleinspection;
            }else if(type.equals("map_entAccount")){
                resId = R.drawable.bg_target_map_entaccount;
            }else if(type.equals("map_eleInspection_form")){
                resId = R.drawable.bg_target_map_eleinspection;
            }else if (type.equals("map_live_manager")){
                resId = R.drawable.ic_live_manager;
            }

            if(resId!=0){
                // The drawable is scaled to a width of 22 dp, converted to pixels, and drawn with
                // rounded corners of 8.
                JHImageLoader.with(context).rectRoundCorner(8).url( resId).
                        toAdaptWidth(JHDimensUtils.dp2px(context,22)).
                        into(holder.getView(R.id.img_tab, ImageView.class));
            }

            // The handler captures type and weburl from this bind, so each tap acts on the row
            // most recently bound to this holder.
            holder.getItemView().setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The second argument to gotoWebView becomes the TriggerMode query value. It
                    // is 0 for on-site inspection, self-inspection and patrol records, and 1 for
                    // rectification records and the enterprise account.
                    if(type.equals("map_onSiteInspection")){
                        gotoWebView(weburl, 0);
                    }else if(type.equals("map_assignment")){
                        goToTask();
                    }else if(type.equals("map_selfInspectionRecord")){
                        gotoWebView(weburl, 0);
                    }else if(type.equals("map_patrolRecord")){
                        gotoWebView(weburl, 0);
                    }else if(type.equals("map_rectificationRecord")){
                        gotoWebView(weburl, 1);
                    }else if(type.equals("map_eleInspection")){
                        toDianZiXunCha();
                    }else if (type.equals("map_entAccount")){
                        gotoWebView(weburl, 1);
                    }else if(type.equals("map_eleInspection_form")){
                        gotoPatrolFormTask();
                    }else if(type.equals("map_live_manager")){
                        toLiveMananager();
                    }
                }
            });
        }
    }

    /**
     * Opens the store's video list, passing the store name, id, icon and getWhereIn value from the
     * model along with the literal 1.
     */
    private void toLiveMananager() {
        LiveStoreVideoListActivity.startVideoListActivity(context,liveStoreDetailModel.getStoreName(),
                liveStoreDetailModel.getStoreId(),liveStoreDetailModel.getStoreIcon(),1, liveStoreDetailModel.getWhereIn());
    }

    private void toDianZiXunCha() {
        // The implementation is looked up at run time by component constant and interface name. A
        // null result shows a toast saying the electronic inspection form feature is not open.
        IToDianZiXunChaInterface iToDianZiXunChaInterface = (IToDianZiXunChaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                "IToDianZiXunChaInterface",null);
        if(iToDianZiXunChaInterface != null){
            // Latitude and longitude are concatenated with an empty string so they are passed as
            // text.
            iToDianZiXunChaInterface.toDianZiXunCha(context,liveStoreDetailModel.getStoreId(),liveStoreDetailModel.getLatitude()+"",
                    liveStoreDetailModel.getLongitude()+"",liveStoreDetailModel.getStoreAddress());
        }else {
            BaseToast.getInstance(context,"电子巡查表单功能未开放").show();
        }
    }

    private void gotoPatrolFormTask() {
        // Looked up under a different component constant than toDianZiXunCha but falls back to the
        // same toast. It also passes the model's getOperId value.
        IPatrolBusinessManageInterface iPatrolBusinessManageInterface = (IPatrolBusinessManageInterface) ImplerControl.getInstance().getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME,
                "IPatrolBusinessManageInterface",null);
        if(iPatrolBusinessManageInterface != null){
            iPatrolBusinessManageInterface.gotoPatrolCheckOnLineForm(liveStoreDetailModel.getStoreId(),liveStoreDetailModel.getLatitude()+"",
                    liveStoreDetailModel.getLongitude()+"",liveStoreDetailModel.getStoreAddress(),liveStoreDetailModel.getOperId());
        }else {
            BaseToast.getInstance(context,"电子巡查表单功能未开放").show();
        }
    }

    /**
     * Appends store parameters to a URL that is expected to already have a query string, since the
     * first parameter starts with & rather than ?. For example, base ...?a=1 with store id 42,
     * name "A B" and types 1 gives ...?a=1&ObjectId=42&storeName=A%20B&TriggerMode=1&storeId=42.
     * Only the store name is encoded, and the store id is appended twice.
     */
    public void gotoWebView(String weburl, int types) {
        if (!TextUtils.isEmpty(weburl)) {
            //日常巡查 ObjectId  取值 = storeId
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(weburl);
            stringBuffer.append("&ObjectId=");
            stringBuffer.append(liveStoreDetailModel.getStoreId());
            stringBuffer.append("&storeName=");
            stringBuffer.append(Uri.encode(liveStoreDetailModel.getStoreName()));
            stringBuffer.append("&TriggerMode=");
            stringBuffer.append(types);
            stringBuffer.append("&storeId=");
            stringBuffer.append(liveStoreDetailModel.getStoreId());
            JHWebViewData jhWebViewData = new JHWebViewData();
            jhWebViewData.setUrl(stringBuffer.toString());
            JHWebReflection.startJHWebview(context,jhWebViewData);


        } else {
            // An empty or null URL shows a short toast saying the jump address is wrong, and
            // nothing opens.
            JHToastUtils.showShortToast("跳转地址错误");
        }
    }

    /**
     * Asynchronous: posts the store id to the store-basic endpoint. Only in the success callback
     * does it build a SearchStore from the response and start the task screen through
     * IPatrolInspectInterface. Every other path ends in a toast: an unsuccessful or null response,
     * missing content, a network failure, or no implementation found.
     */
    public void goToTask(){

        ReqGetStoreBasic reqGetStoreBasic = new ReqGetStoreBasic();
        reqGetStoreBasic.setStoreId(liveStoreDetailModel.getStoreId());
            HttpRequestUtils.postHttpData(reqGetStoreBasic, HttpUtils.getStoreBasic(), new ICallBack<ResGetStoreBasic>() {
                @Override
                public void success(ResGetStoreBasic resGetStoreBasic) {

                    if(resGetStoreBasic!=null &&resGetStoreBasic.isIsSuccess()){
                        ResGetStoreBasic.ContentBean content = resGetStoreBasic.getContent();
                        if(content!=null){
                            IPatrolInspectInterface iPatrolInspectInterface = (IPatrolInspectInterface)ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME,
                                    "IPatrolInspectInterface" , null);
                            if(iPatrolInspectInterface!=null){
                                SearchStore store = new SearchStore();
                                // Response fields map onto differently named SearchStore fields;
                                // for example, the organization name becomes the unit name and the
                                // store org id becomes orgId.
                                store.setId(content.getId());
                                store.setUnitName(content.getOrganizationName());
                                store.setStoreName(content.getStoreName());
                                store.setStoreSecTypeId(content.getStoreSecTypeId());
                                store.setStoreTypeSecond(content.getStoreSecTypeName());
                                store.setStoreAddress(content.getStoreAddress());
                                store.setStoreStatus(content.getStoreStatus());
                                store.setOrgId(content.getStoreOrgId());
                                store.setCommunityId(content.getCommunityId());
                                iPatrolInspectInterface.toStartTaskEngineActivity(context,store);
                            }else {
                                BaseToast.getInstance(context,"不支持此功能").show();
                            }
                        }else {
                            BaseToast.getInstance(context,"获取信息失败").show();
                        }
                    }else {
                        BaseToast.getInstance(context,"获取信息失败").show();
                    }
                }

                @Override
                public void fail(String s, boolean b) {
                    BaseToast.getInstance(context,"获取信息失败").show();
                }
            },ResGetStoreBasic.class);

    }
}
