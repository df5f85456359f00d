/*
 * A risk-map title bar that inflates its layout from a ViewStub and wires the area, risk-level and
 * event-type frames to OnRiskListener; each frame passes a fixed label. requestDatas posts a
 * risk-type count request, and its body depends on the static AmapRoleAdminUtils state. Each
 * successful non-empty response rebuilds one tab per returned entry in llGroup. The first tab
 * starts highlighted. selectIndex and lastView track the current tab, and tapping a different tab
 * reports its riskTypeCode and swaps the two styles. Of the AMapTitleView hooks, only
 * registerTitleRightListener has an effect here.
 */
package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.interfaces.AMapTitleView;
import com.jh.amapcomponent.supermap.mode.requset.AmapRiskTitleRequest;
import com.jh.amapcomponent.supermap.mode.response.AmapRiskTitleResponse;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.system.application.AppSystem;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AmapRiskTitleImp implements AMapTitleView, View.OnClickListener {
    private View mView;
    private Context mContext;
    private OnRiskListener mOnRiskListener;
    private LinearLayout llGroup;
    private FrameLayout flArea;
    private FrameLayout flRiskLevel;
    private FrameLayout flEventType;
    private FrameLayout fllRightFliter;

    private LinearLayout llRoleAdminGroup;
    /**
     * The content list the tabs were built from. Tab tags index into it in the click handler and
     * in setViewStyle.
     */
    private List<AmapRiskTitleResponse.ContentDTO> result;
    /**
     * The tab that is currently highlighted. generateView points it at the first tab on every
     * rebuild.
     */
    private View lastView;
    private int selectIndex = 0;

    public interface OnRiskListener {
        void OnRiskTitleRiskLeve(String msg);
        void OnRiskTitleEventType(String msg);
        void OnRiskTitleArea(String msg);

        void OnRiskTitleClick(String riskTypeCode);
    }

    public AmapRiskTitleImp(ViewStub viewSubRight, OnRiskListener mOnRiskListener, Context mContext) {
        // ViewStub.inflate replaces the stub in its parent, so a given stub can back only one
        // instance.
        mView = viewSubRight.inflate();
        this.mContext = mContext;
        this.mOnRiskListener = mOnRiskListener;
        initTitleView();
    }

    @Override
    public void initTitleView() {
        llGroup = mView.findViewById(R.id.ll_root);
        flArea = mView.findViewById(R.id.fl_area);
        flRiskLevel = mView.findViewById(R.id.fl_risk_level);
        flEventType = mView.findViewById(R.id.fl_event_type);
        fllRightFliter = mView.findViewById(R.id.fl_fliter);

        llRoleAdminGroup = mView.findViewById(R.id.ll_role_group);

        // Listeners are attached only after every frame has been looked up.
        initListneer();
    }

    private void initListneer() {
        flRiskLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRiskListener!=null){
                    mOnRiskListener.OnRiskTitleRiskLeve("风险等级");
                }
            }
        });

        flEventType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRiskListener!=null){
                    mOnRiskListener.OnRiskTitleEventType("事件类型");
                }
            }
        });

        flArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRiskListener!=null){
                    mOnRiskListener.OnRiskTitleArea("区域");
                }
            }
        });


    }

    public void requestDatas(List<String> riskLevel, List<String> riskStatus){
        AmapRiskTitleRequest request = new AmapRiskTitleRequest();
        // In admin mode the riskLevel argument is ignored and the static riskLevels are sent
        // instead.
        if (AmapRoleAdminUtils.isRoleAdmin){
            request.setIslayoutAdmin(1);//统计网格管理员

            List cascadeCodes = new ArrayList<>();
            if (AmapRoleAdminUtils.CASCADECODE!=null){
                // The values are cast to AreaStateBean, and only the keys of selected areas are
                // sent. If CASCADECODE is null, an empty list is sent.
                for (Map.Entry areaState: AmapRoleAdminUtils.CASCADECODE.entrySet()){
                    AreaStateBean stateBean = (AreaStateBean) areaState.getValue();
                    if (stateBean.isSelect()){
                        cascadeCodes.add(areaState.getKey());//级联
                    }
                }
            }
            request.setCascadeCodeList(cascadeCodes);
            request.setRiskPointLevels(AmapRoleAdminUtils.riskLevels);
        }else {
            request.setIslayoutAdmin(2);//不用网格管理员，用一般用户
            request.setRiskPointLevels(riskLevel);
        }
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ILoginService.getIntance().getLastUserId());
        request.setRiskPointStatus(riskStatus);
        // The role name is looked up by component name and set only when an implementation is
        // registered.
        IAutoConfigTempInterface tempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().
                getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (tempInterface!=null){
            String roleName = tempInterface.getCurrentRoleName();
            request.setRoleName(roleName);
        }
        //当前没有选中店铺获取不到
        ISelectStoreCallback selectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().
                getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        // Store and operator ids are added only when a store implementation exists and returns
        // store info.
        if (selectStoreCallback!=null){
            StoreBaseInfo storeInfo = selectStoreCallback.getStoreInfo();
            if (storeInfo!=null){
                request.setStoreId(storeInfo.getStoreId());
                request.setOperateId(storeInfo.getOperateId());
            }
        }



        HttpRequestUtils.postHttpData(request, HttpUrls.getMapRiskGrilTitle(), new ICallBack<AmapRiskTitleResponse>() {
            @Override
            public void success(AmapRiskTitleResponse result ) {

                // The admin group visibility follows the static admin flag whenever the request
                // succeeds, whether or not content came back.
                if (AmapRoleAdminUtils.isRoleAdmin){
                    llRoleAdminGroup.setVisibility(View.VISIBLE);
                }else {
                    llRoleAdminGroup.setVisibility(View.GONE);
                }

                if (result!=null&&result.isIsSuccess()&&result.getContent()!=null&&result.getContent().size()>0){
                    // Old tabs are removed first so repeated requests do not stack duplicate tabs.
                    llGroup.removeAllViews();
                    llGroup.setVisibility(View.VISIBLE);
                    generateViews(result.getContent());
                }else {
                    llGroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                llGroup.setVisibility(View.GONE );
            }
        },AmapRiskTitleResponse.class);
    }

    private void generateViews(List<AmapRiskTitleResponse.ContentDTO> result) {
        this.result = result;
        // The field is assigned before this check, so an empty result still replaces the previous
        // list.
        if (result==null||result.size()<=0){
            return;
        }

        int screenWidth = DensityUtil.getScreenWidth(mContext);

        int itemWidth = 0;
        // Tabs get an equal share of the screen minus 70 dp only when that share exceeds 75 dp.
        // Example at density 3: 1080 - 210 = 870 px. Three entries give 290 > 225, so each tab is
        // 290 px. Four entries give 217, so itemWidth stays 0 and the layout's own width is used.
        if ((screenWidth - DensityUtil.dip2px(mContext, 70))/result.size() > DensityUtil.dip2px(mContext, 75)){
            itemWidth = (screenWidth - DensityUtil.dip2px(mContext, 70))/result.size();
        }
        int finalItemWidth = itemWidth;
        for (int i =0 ;i<result.size();i++){
            boolean first = false;
            if (i==0){
                first = true;
            }
            View view = generateView(result.get(i),first,result.size(), finalItemWidth);
            // The tag holds the tab's position and links a tap back to its entry in result.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object tag = view.getTag();
                    if (tag!=null){
                        // Tapping the tab that is already selected does nothing. The listener is
                        // told about the new code before the styles change.
                        if (selectIndex!=Integer.valueOf(tag.toString())){
                            if (mOnRiskListener!=null){
                                Integer pos = Integer.valueOf(view.getTag().toString());
                                mOnRiskListener.OnRiskTitleClick(AmapRiskTitleImp.this.result.get(pos).getRiskTypeCode());
                            }

                            // The old tab is greyed using its stored index and view, then the
                            // tapped tab is highlighted and becomes the current one.
                            setViewStyle(selectIndex,1,lastView);
                            setViewStyle(Integer.valueOf(tag.toString()),2,view);
                            lastView = view;
                            selectIndex = Integer.valueOf(tag.toString());
                        }

                    }

                }
            });
            llGroup.addView(view);

        }

    }

    /**
     * A state of 1 draws the unselected look; any other value draws the selected look. Index i
     * picks the icon URL from result.
     */
    private void setViewStyle(int i,int state,View view) {
        Log.e("tag", "setViewStyle: "+state);
        TextView tvNumber = view.findViewById(R.id.tv_name_num);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        if (state==1){//没选中
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_amap_risk_top_select_non,null));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_gray,null));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_gray,null));
            ImageLoader.load(mContext,ivIcon,result.get(i).getNotSelectIcon(),-1);

        }else {
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_risk_top_bg,null));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_white,null));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_white,null));
            ImageLoader.load(mContext,ivIcon,result.get(i).getSelectIcon(),-1);
        }
    }

    private View generateView(AmapRiskTitleResponse.ContentDTO riskDto,boolean isFirst,int dstSize,int itemWidth) {
        // Inflating against llGroup without attaching gives the view LayoutParams, so
        // getLayoutParams below is not null.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_risk_title_item, llGroup,false);

        // A width of 0 means the width from the item layout is kept.
        if (itemWidth!=0){
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
        }

        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvNumber = view.findViewById(R.id.tv_name_num);
        TextView tvName = view.findViewById(R.id.tv_name);
        String url;
        if (isFirst){
            // Every rebuild resets the selection to the first tab, which keeps selectIndex and
            // lastView consistent with the new tabs.
            selectIndex = 0;
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_white,null));
            url = riskDto.getSelectIcon();
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_white,null));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_risk_top_bg,null));
            lastView = view;
        }else {
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_gray,null));
            url = riskDto.getNotSelectIcon();
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_amap_risk_top_select_non,null));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_amap_top_gril_gray,null));
        }
        Log.e("tag", "generateView: "+url);
        ImageLoader.load(mContext,ivIcon,url,-1);
        tvName.setText(riskDto.getRiskTypeName());
        // The count is shown in parentheses, for example "(5)".
        tvNumber.setText("("+riskDto.getRiskTypeCount()+")");
        return view;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void registerTitleRightListener(View.OnClickListener rightlistener) {
        // The caller's listener handles taps on the right filter frame.
        fllRightFliter.setOnClickListener(rightlistener);
    }

    @Override
    public void registerTitleLeftListener(View.OnClickListener rightlistener) {

    }

    @Override
    public void setAreaClick(View.OnClickListener l) {

    }

    @Override
    public void setAreaText(String areaName) {

    }

    @Override
    public void setAreaVisiblty(int visibilityImage) {

    }

    @Override
    public void hintLeftView(int type) {

    }

    @Override
    public void hintRightView(int type) {

    }
}
