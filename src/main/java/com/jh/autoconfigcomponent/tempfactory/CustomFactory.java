/*
 * Turns the section list of a page response into one view per section code it recognises, and
 * reports those views through the genre-view callback. toGeneratePage picks a view for each entry
 * and drops the entries whose code produced no view, so the list and the views line up by index.
 * It then hands the trimmed list to toGeneratePageData, which gives each view its section. The
 * views list built there is the state every later call shares: data filling, back navigation for
 * chart views, and the resume, pause and destroy passes all walk it. The level, wallet and growth
 * methods only forward their data to the callback when one is set.
 */
package com.jh.autoconfigcomponent.tempfactory;

import android.content.Context;
import android.widget.RelativeLayout;

import com.jh.autoconfigcomponent.base.ATemplateFactory;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfigcomponent.parse.IParse;
import com.jh.autoconfigcomponent.view.ITemplateGenreView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.CarDataAnalysisView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.ChartGroupView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.ExamineBacklogView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.IntelligentDeviceView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineAdView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineFamilyDynamicsView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineInfoViewNew;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineLiveFamilyFriendlyView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineLiveFamilySafeView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineManageHorizontalView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineManageNormalView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineManageVerticalView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineManageView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineMemberTimeView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineMessageView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineTitleBackView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineTitleNotBackView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineTripletAdView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineVisitorView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.RiskControlView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.TrainAndTestView;
import com.jh.autoconfigcomponent.viewcontainer.flexible_view.MineAdvertView;
import com.jh.autoconfigcomponent.viewcontainer.flexible_view.MineSettleInView;
import com.jh.autoconfigcomponent.viewcontainer.flexible_view.MineTypeView;
import com.jh.autoconfiginterface.interfaces.IViewLifeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomFactory extends ATemplateFactory {

    /**
     * Title layout passed to the view for code 101; it is assigned by the three-argument
     * constructor.
     */
    private RelativeLayout rlTitle;
    private Context mContext;
    private ITemplateGenreView mTemplateGemreView;
    private IParse mParse;

    /**
     * Holds the views built by the latest toGeneratePage call, in section order. It stays null
     * until that call gets past its null check, so the back and lifecycle methods do nothing
     * before then.
     */
    private List<BaseView> views;

    public CustomFactory(Context context, ITemplateGenreView mTemplateGemreView) {
        // Delegates with no title layout, so rlTitle stays null and the 101 view receives null for
        // it.
        this(context, mTemplateGemreView, null);
        this.mContext = context;
    }

    /**
     * @param mTemplateGemreView 接口回调用的
     */
    public CustomFactory(Context context, ITemplateGenreView mTemplateGemreView, RelativeLayout rl_mine_title) {
        this(context, mTemplateGemreView, null, rl_mine_title);
        // The four-argument constructor does not keep the title layout, so it is assigned here
        // after delegating.
        this.rlTitle = rl_mine_title;
        this.mContext = context;
    }

    /**
     * @param mTemplateGemreView 接口回调用的
     * @param mParse             解析类
     */
    public CustomFactory(Context context, ITemplateGenreView mTemplateGemreView, IParse mParse, RelativeLayout rl_mine_title) {

        this.mContext = context;
        this.mTemplateGemreView = mTemplateGemreView;
        this.mParse = mParse;
    }

    /**
     * 根据所需模块初始化View和View中的部分数据
     */
    @Override
    public void toGeneratePage(List<ResponseSectionGet.DataBean> lData) {

        // A null list still fires the callback, with null, so the caller learns that no views
        // exist; nothing is filtered or filled.
        if (lData == null) {
            if (mTemplateGemreView != null) {
                mTemplateGemreView.generateViewCallback(null);
            }
            return;
        }
        // Read once and shared by every view below that takes user info.
        UserInfoBean userInfoBean = getmRoleType();
        views = new ArrayList<BaseView>();
        StringBuffer alreadyShow = new StringBuffer();
        BaseView baseView = null;
        // Holds section codes, not entries, that produced no view. The filter below removes by
        // code, so every entry sharing such a code is dropped.
        Set<Integer> notExistIds = new HashSet<>();
        for (int i = 0; i < lData.size(); i++) {
            ResponseSectionGet.DataBean model = lData.get(i);
            // Entries without a code are skipped here and removed from lData by the filter below.
            if (model.getSCode() == null) {
                continue;
            }
            // Integer.valueOf throws NumberFormatException for a code that is not a decimal
            // integer, and that aborts the whole page build.
            int tmp = Integer.valueOf(model.getSCode());

            String id = model.getSID();
            // Codes are tested in this order, so an exact match wins over a range tested after it.
            // For example, 614 and 615 go to MineAdView before the 601 to 619 range is checked,
            // while 616 falls through to MineAdvertView.
            if (tmp == 101) {
                baseView = MineInfoViewNew.getInstance(mContext, userInfoBean, rlTitle);
            } else if (tmp == 102) {
                baseView = MineTitleNotBackView.getInstance(mContext);
            } else if (tmp == 103) {
                baseView = MineTitleBackView.getInstance(mContext);
            } else if (tmp == 104) {
                baseView = MineVisitorView.getInstance(mContext);
            } else if (tmp == 201) {
                baseView = MineMessageView.getInstance(mContext);
            } else if (tmp == 202) {
                baseView = RiskControlView.getInstance(mContext);
            } else if (tmp == 301) {
                baseView = MineTypeView.getInstance(mContext, id, userInfoBean);
            } else if (tmp > 301 && tmp < 401) {
                // Every code from 302 to 400 gets a chart view, which also receives the code and
                // the entry's position i in the unfiltered list.
                baseView = ChartGroupView.getInstance(mContext, userInfoBean, tmp, i);
            } else if (tmp == 401) {
                baseView = ExamineBacklogView.getInstance(mContext, userInfoBean);
            } else if (tmp == 501) {
                baseView = MineSettleInView.getInstance(mContext, userInfoBean);
            } else if (tmp == 615 || tmp == 614) {
                baseView = MineAdView.getInstance(mContext, id, tmp, userInfoBean);
            } else if (tmp > 600 && 620 > tmp) {
                baseView = MineAdvertView.getInstance(mContext, tmp);
            } else if (tmp == 701) {
                baseView = MineManageView.getInstance(mContext, id, tmp, userInfoBean, model.getFAName());
            } else if (tmp == 702) {
                baseView = MineManageNormalView.getInstance(mContext, id, tmp, userInfoBean);
            } else if (tmp == 703) {
                baseView = MineManageHorizontalView.getInstance(mContext, id, tmp, userInfoBean);
            } else if (tmp == 704) {
                baseView = MineManageVerticalView.getInstance(mContext, id, tmp, userInfoBean);
            } else if (tmp == 1101) {
                baseView = IntelligentDeviceView.getInstance(mContext);
            } else if (tmp == 1201) {
                baseView = CarDataAnalysisView.getInstance(mContext);
            } else if (tmp == 1301) {
                baseView = TrainAndTestView.getInstance(mContext);
            } else if (tmp == 705 || tmp == 706) {
                baseView = MineTripletAdView.getInstance(mContext, id, tmp, userInfoBean);
            } else if (tmp == 801) {
                baseView = MineMemberTimeView.getInstance(mContext);
            } else if (tmp == 802) {
                baseView = MineLiveFamilyFriendlyView.getInstance(mContext, userInfoBean);
            } else if (tmp == 803) {
                baseView = MineLiveFamilySafeView.getInstance(mContext, userInfoBean);
            } else if (tmp == 804) {
                baseView = MineFamilyDynamicsView.getInstance(mContext, userInfoBean, model.getFAName());
            } else {
                // baseView is reused across iterations, so it is reset here for an unknown code;
                // that null is what records the code as missing below.
                baseView = null;
            }
            if (baseView != null) {
                baseView.setTag(id);
                alreadyShow.append(id + ",");
                views.add(baseView);
            } else {
                notExistIds.add(tmp);
            }
        }

        //过滤掉不需要的
        //过滤工作必须要在拿到所有布局之后
        for (int i = lData.size() - 1; i >= 0; i--) { //这里要倒着改,不然有可能会数组溢出
            ResponseSectionGet.DataBean model = lData.get(i);
            if(model.getSCode() == null){
                lData.remove(i);
                continue;
            }
            int tmp = Integer.valueOf(model.getSCode());
            if (notExistIds.contains(tmp)) {
                lData.remove(i);
            }
        }

        // Without a callback the views are built but neither reported nor filled with data.
        if (mTemplateGemreView != null) {
            // An empty result is reported as null rather than as an empty list.
            if(views.size()>0){
                mTemplateGemreView.generateViewCallback(views);
            }else{
                mTemplateGemreView.generateViewCallback(null);
            }
            if (lData != null && lData.size() > 0) {
                toGeneratePageData(lData);
            }

        }
    }

    /**
     * 页面数据填充
     */
    @Override
    public void toGeneratePageData(List<ResponseSectionGet.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Pairs list entry i with views.get(i), so the list must already be trimmed to match
            // the order in which the views were made. Entries past the view count and null entries
            // are skipped. views must have been built by toGeneratePage first.
            if (views.size()>i&&list.get(i) != null) {
                views.get(i).setViewData(list.get(i));
            }
        }
    }

    /**
     * 等级接口数据填充
     */
    @Override
    public void toResLevelInfoData(ResLevelInfoData bean) {
        // Does nothing without a callback; the bean is passed on unchanged. The wallet and growth
        // methods below follow the same rule.
        if (mTemplateGemreView != null) {
            mTemplateGemreView.onResLevelInfoCallback(bean);
        }
    }

    /**
     * 钱包余额接口数据填充
     */
    @Override
    public void toWalletBalanceData(WalletBalanceBean bean) {
        if (mTemplateGemreView != null) {
            mTemplateGemreView.onWalletBalanceCallBack(bean);
        }
    }

    /**
     * 成长比例接口数据填充
     */
    @Override
    public void toGrowthLevelData(String bean) {
        if (mTemplateGemreView != null) {
            mTemplateGemreView.onGrowthLevelCallBack(bean);
        }
    }


    @Override
    public void webViewGoBack(){
        if(views!=null){
            for(int i = 0;i<views.size();i++){
                // Only chart views take part, and every ChartGroupView in the list is asked to go
                // back, not just the first one.
                if(views.get(i) instanceof ChartGroupView){
                    ChartGroupView webView = (ChartGroupView) views.get(i);
                    webView.webViewGoBack();
                }
            }
        }
    }

    /**
     * viewResume
     */
    @Override
    public void onViewResume() {
        traverseViews(1);
    }

    /**
     * viewPause
     */
    @Override
    public void onViewPause() {
        traverseViews(2);
    }

    /**
     * viewDestory
     */
    @Override
    public void onViewDestory() {
        traverseViews(3);
    }

    /**
     * Type 1 resumes, 2 pauses and 3 destroys each view in list order; any other value does
     * nothing. Because BaseView is assignable to IViewLifeListener, each view receives the call
     * directly.
     */
    private void traverseViews(int type){
        // 遍历views
        if(views == null){
            return ;
        }
        for(int i = 0;i<views.size();i++){
            BaseView view = views.get(i);
            IViewLifeListener listener = view;
            if(type == 1){
                listener.onViewResume();
            } else if(type == 2){
                listener.onViewPause();
            } else if(type == 3){
                listener.onViewDestory();
            }
        }
    }
}
