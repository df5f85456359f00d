/*
 * Abstract base for the template screens' presenters. It holds the template factory and an
 * optional parser, both given at construction, and declares the requests each concrete presenter
 * must carry out. Lifecycle callbacks come from IViewLifeListener. The fields are private and
 * never reassigned, so subclasses reach these shared collaborators only through the two getters.
 */
package com.jh.autoconfigcomponent.interfaces;

import com.jh.autoconfigcomponent.base.ATemplateFactory;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.requestbody.RequestHistoricals;
import com.jh.autoconfigcomponent.network.requestbody.RequestTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.parse.IParse;
import com.jh.autoconfiginterface.interfaces.IViewLifeListener;

import java.util.List;

public abstract class APresenter implements IViewLifeListener {

    private ATemplateFactory mTemplateFactory;
    /**
     * Only the two-argument constructor assigns it.
     */
    private IParse mParse;

    /**
     * Leaves the parser null, so getmParse returns null for presenters built this way.
     */
    public APresenter(ATemplateFactory mTemplateFactory) {
        this.mTemplateFactory = mTemplateFactory;
    }

    public APresenter(ATemplateFactory mTemplateFactory, IParse mParse) {
        this.mTemplateFactory = mTemplateFactory;
        this.mParse = mParse;
    }

    public ATemplateFactory getmTemplateFactory() {
        return mTemplateFactory;
    }

    /**
     * Returns null when the presenter was built with the single-argument constructor.
     */
    public IParse getmParse() {
        return mParse;
    }

    /**
     * 请求TemplateView获取门店banner和职位ID
     */
    public abstract void requestTemplateView();

    /**
     * 根据模板Id查询模板数据
     *
     * @param templateId 模板Id
     */
    public abstract void requestTemplateData(String templateId);

    /**
     * 请求合作单位tab栏
     */
    public abstract void requestVisitorFormWork();

    /**
     * WebView返回上一页
     */
    public abstract void webViewGoBack();

    /**
     * 查询数字钱包-流水明细
     */
    public abstract void requestWalletBalance();

    /**
     * 查询史莱姆等级
     */
    public abstract void requestGrowthLevel();

    /**
     * 查询海龟等级
     */
    public abstract void requestSignLevel();

    /**
     * 获取当前个人档案已经完成的任务数
     */
    public abstract void requestPersonFilesTask(RequestTaskBean requestTaskBean);

    /*****************************我的档案=======start==================*/
    /**
     * 获取历史筛查数据
     */
    public abstract void requestHistoricalScreen(RequestHistoricals requestHistoricals);

    /**
     * 获取个人档案的任务个数
     */
    public abstract void requestFormWork(String roleId, String formId, int position);

    /**
     * 获取个人档案的任务列表
     */
    public abstract void nativeFormWork(List<ResponseSectionGet.DataBean> resData, UserInfoBean userInfoBean);
    /**
     * 获取职位 区间职位
     */
    public abstract void requestMergeFormWork(RoleBean data, int position);
    /**
     * 获取多职位支持的职位 区间职位
     */
    public abstract void requestMergeRoleFormWork(String roleId);
    /**
     * 获取职位 区间职位
     */
    public abstract void requestMergeRoleFormWork();
    /*****************************我的档案========end==================*/
}
