/*
 * Runs the network calls for a store inspection and rectification task screen and reports results
 * to the single ExamineTaskCallBack given to the constructor. Loading the task list takes two
 * chained calls: requestTask fetches risk points, then requestExamines fetches the work list, and
 * both fill the shared datas list behind a busy flag. The other public methods each send one
 * request and map its outcome to a callback method. Many show the server message as a toast on an
 * unsuccessful response and do nothing on a transport failure. requestStoreBasic also keeps a
 * store id that getStoreId later returns.
 */
package com.jh.autoconfigcomponent.viewcontainer.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.autoconfigcomponent.bean.RiskPointListDataRequest;
import com.jh.autoconfigcomponent.bean.RiskPointListDataResponse;
import com.jh.autoconfigcomponent.bean.RiskPointListDataResponseData;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.requestbody.ReqCheckControl;
import com.jh.autoconfigcomponent.network.requestbody.ReqInspect;
import com.jh.autoconfigcomponent.network.requestbody.ReqProcessRevocation;
import com.jh.autoconfigcomponent.network.requestbody.ReqStore;
import com.jh.autoconfigcomponent.network.requestbody.RequestFormData;
import com.jh.autoconfigcomponent.network.requestbody.RequestTable;
import com.jh.autoconfigcomponent.network.requestbody.RequestUpdateTable;
import com.jh.autoconfigcomponent.network.requestbody.RequestWorkList;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResInspect;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.dto.LabelCommitEvent;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.patrolupload.interfaces.ImageFileUpLoadInterface;
import com.jh.patrolupload.utils.FiveLocationImageUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.system.application.AppSystem;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点检整改任务
 */
public class ExamineTaskPersener {
    /**
     * Used for toasts, for the shared-preferences lookup in toRecord and for the analytics event;
     * it is held for the presenter's whole life.
     */
    private Context mContext;

    /**
     * Links requestTask to requestExamines. It gets the parsed response on success and null on
     * failure, so the work-list request goes ahead either way.
     */
    private interface OnRiskPointListDataListener{
        void onRiskListListener(RiskPointListDataResponse response);
    }

    /**
     * 初始化
     * @param context
     * @param listener
     */
    public ExamineTaskPersener(Context context,ExamineTaskCallBack listener){
        // Both values are stored once and used by every later request; nothing here changes them
        // afterwards.
        this.mContext = context;
        this.mListener = listener;
    }
    /**
     * Every method is called from inside a network callback, so the view gets results
     * asynchronously, in whatever order the responses arrive.
     */
    public interface ExamineTaskCallBack {
        void processRevocationSuccess(boolean isSuccess);

        void submitInspectTask(String resultBusinessId, String taskId);

        void formInfoDataSuccess(int position, ResponseFormData formData);

        /**
         * Overload used on the chained path from requestFormInfoById with Later true. The form
         * definition, the form id and the original businessId (delivered here as workId) come back
         * together with the form data.
         */
        void formInfoDataSuccess(int position, ResponseFormData formData, boolean isMoreRectificationTask, ExamineSubitemBean formInfo, String formId, String workId);

        /**
         * Called by requestFormInfoById when Later is false, and by requestStoreBasic with empty
         * formId and workId and false for the last flag.
         */
        void formInfoSuccess(ExamineSubitemBean formInfo, int position, String formId, String workId, boolean isMoreRectificationTask);

        /**
         * On failure datas is null. On success it is the presenter's own shared list, with
         * risk-point items before work-list items.
         */
        void examinesTaskSuccess(boolean isSuccess, List<ResponseWorkList.DataBean> datas);

        void updateExamineTask(int position, String formId, ResponseUpdateTable response, boolean insertFlag, String workId);

        /**
         * On failure the response and both inspection ids arrive as empty strings, while position,
         * workStatus, formId and businessId are still passed through from the request.
         */
        void relationshipSuccess(boolean isSuccess, int position, String dataBean, String inspectionFormId, String inspectionBusinessId, int workStatus, String formId, String businessId);

        // 字段联动功能
        void checkControl(int position, boolean isSuccess, ResCheckControl checkControl, List<Integer> empty);

        void GetRectificationRecordSuccess(RectificationRespon data, int position);

        void GetStoreBaseInfoSuccess(ResGetStoreBaseInfo data);

    }


    /**
     * Most paths check it for null before calling, so a presenter built with a null listener only
     * sends requests on those paths.
     */
    private ExamineTaskCallBack mListener;

    /**
     * Shared by requestExamines and its two nested callbacks so that only one risk-point and
     * work-list chain runs at a time.
     */
    private boolean isRequestExamineTask = false;
    /**
     * Looked up lazily by getStoreInfo and then reused.
     */
    private ISelectStoreCallback iSelectStoreCallback;
    /**
     * 请求任务列表数据
     * */
    List<ResponseWorkList.DataBean> datas = new ArrayList<>();

    /**
     * 请求点检任务列表
     *
     * @param mUserInfo     用户信息
     * @param dataTime      时间
     * @param mOrgId        门店组织id，为空时使用默认值
     * @param roleName      用户身份
     * @param roleTypeClient  用户身份码
     * @param mStoreId        门店id
     */
    public void requestExamines(UserInfoBean mUserInfo, String dataTime,
                                String mOrgId, String roleName
            , int roleTypeClient, String mStoreId) {

        // The flag is set before the risk-point request is sent, and it is cleared on either
        // outcome of the work-list call. While it is true, further calls return at once and the
        // listener gets no callback.
        if(isRequestExamineTask){
            return;
        }
        // An empty or null store org id is replaced by a fixed default id before it goes into the
        // work-list request as storeOrgId.
        if (mOrgId == null || mOrgId.length() <= 0) {
            mOrgId = "00000000-0000-0000-0000-000000000002";
        }
        // Copied into a final local so the anonymous callbacks below can capture the possibly
        // defaulted value.
        final String storeOrgId = mOrgId;
        isRequestExamineTask = true;

        requestTask(new OnRiskPointListDataListener() {
            @Override
            public void onRiskListListener(RiskPointListDataResponse data) {
                // Cleared when the risk-point result arrives, not when the call starts. The
                // listener gets this same list object, so a list it kept from an earlier load is
                // emptied and refilled by the next one.
                datas.clear();
                if(data!=null&&data.getContent()!=null&&data.getContent().size()>0) {

                    // 风险点最多展示前10条
                    int showNum = 10;
                    // Caps risk points at ten. With 25 points the loop copies indexes 0 to 9 and
                    // converts those; with 7 points all 7 are converted directly.
                    if(data.getContent().size()>showNum){
                        List<RiskPointListDataResponseData> content = new ArrayList<>();
                        for(int j=0;j< showNum;j++){
                            content.add(data.getContent().get(j));
                        }
                        datas.addAll(transData(content));
                    }else{
                        datas.addAll(transData(data.getContent()));
                    }
                }
                // The flag stays true while the work-list request is in flight and is cleared only
                // in its success or fail handler.
                isRequestExamineTask = true;
                RequestWorkList requset = new RequestWorkList();
                ResChangeStore.DataBean dataBean = null;
                // Finds the selected default store. Each element is cast to
                // ResChangeStore.DataBean, and if several are selected the last one in list order
                // wins.
                if(mUserInfo!=null) {
                    for (int i = 0; i < mUserInfo.getmDefStore().size(); i++) {
                        ResChangeStore.DataBean dataBean1 = (ResChangeStore.DataBean) mUserInfo.getmDefStore().get(i);
                        if(dataBean1.isSelect()){
                            dataBean = dataBean1;
                        }
                    }
                }

                // Only a selected store with status 3 supplies its own appId and orgId. Otherwise
                // the app's appId and the orgId read from the appId.xml asset are used.
                if (dataBean!=null&&dataBean.getStatus() == 3) {
                    requset.setAppId(dataBean.getAppId());
                    requset.setOrgId(dataBean.getOrgId());
                } else {
                    requset.setAppId(AppSystem.getInstance().getAppId());
                    requset.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
                }
                requset.setQueryDate(dataTime);
                requset.setUserId(ILoginService.getIntance().getLoginUserId());
                // storeOrgId is sent separately from orgId, so the request can carry both a store
                // org id and the org id chosen above.
                requset.setStoreOrgId(storeOrgId);
                requset.setRoleName(roleName);
                requset.setStoreId(mStoreId);
                requset.setRoleTypeClient(roleTypeClient);
                HttpUtil.getHttpData(requset, HttpUrls.requestWorkList, new ICallBack<ResponseWorkList>() {
                    @Override
                    public void success(ResponseWorkList responseWorkList) {
                        // On success the flag is cleared and the work items are appended after the
                        // risk points. For example, 10 risk points plus 5 work items give 15
                        // entries with the risk points first. With no listener nothing is
                        // appended.
                        isRequestExamineTask = false;
                        if (mListener != null) {
                            datas.addAll(responseWorkList.getData());
                            mListener.examinesTaskSuccess(responseWorkList.isIsSuccess(), datas);
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // Risk-point items already put in datas stay there, but the listener is
                        // told the load failed and gets null instead of the list.
                        isRequestExamineTask = false;
                        if (mListener != null) {
                            mListener.examinesTaskSuccess(false, null);
                        }
                    }


                }, ResponseWorkList.class);
            }
        });


    }

    /**
     * Builds the risk-point query from the current role and, for user identity "2", the selected
     * store. It always ends by invoking the given listener once, with the response or null.
     */
    private void requestTask(final OnRiskPointListDataListener onRiskPointListDataListener) {
        //获取当前身份
        List<String> identitys = new ArrayList<>();
        // The role comes from the component lookup. If that returns null, the identitys list is
        // sent empty.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (iAutoConfigTempInterface != null) {
            identitys.add(iAutoConfigTempInterface.getCurrentRoleName());
        }
        StoreBaseInfo storeInfo = getStoreInfo();
        String storeId = "";
        String storeName = "";

        // The interface is looked up a second time here; the identity check uses this fresh
        // result.
        iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Store id and name are filled only when a store is selected and the user identity is "2".
        // In every other case they go out as empty strings.
        if (storeInfo != null && iAutoConfigTempInterface != null && "2".equals(iAutoConfigTempInterface.getUserIdentity())) {
            storeId = storeInfo.getStoreId();
            storeName = storeInfo.getStoreName();
        }

        // Fixed query values: state "13", page 1, 10 rows and status 0. Ten rows matches the cap
        // of ten that requestExamines applies.
        String state = "13";
        String pageNumber = "1";
        String rows = "10";
        int status = 0;
        ArrayList<String> roles = new ArrayList<>();
        String userId = ILoginService.getIntance().getLastUserId();
        String mAppId = AppSystem.getInstance().getAppId();
        final RiskPointListDataRequest riskPointListDataRequest = new RiskPointListDataRequest(
                mAppId, userId, roles, storeName, new ArrayList(), identitys, state,
                pageNumber,
                rows, status, storeId,AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
        String urlToB = HttpUrls.getRiskPointListDataUrlToB();

        HttpRequestUtils.postHttpData(riskPointListDataRequest, urlToB,
                new ICallBack<RiskPointListDataResponse>() {

                    @Override
                    public void success(RiskPointListDataResponse riskPointListDataResponse) {
                        // The response is forwarded whether or not it reports success;
                        // requestExamines only checks that content is non-null and non-empty.
                        onRiskPointListDataListener.onRiskListListener(riskPointListDataResponse);
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        onRiskPointListDataListener.onRiskListListener(null);
                    }
                }, RiskPointListDataResponse.class);
    }

    /**
     * Maps each risk point to a work-list item. The name is pointName followed directly by
     * pointType, subDate is pointCycle with "可做" appended, taskType is fixed at 99, and pointUrl
     * goes into defaultData. For example, name "A" and type "B" give "AB".
     */
    private List<ResponseWorkList.DataBean> transData(List<RiskPointListDataResponseData> content) {
        // A new local list that shadows the datas field, so conversion never touches the shared
        // list.
        List<ResponseWorkList.DataBean> datas = new ArrayList<>();
        for(RiskPointListDataResponseData item:content){
            ResponseWorkList.DataBean data = new ResponseWorkList.DataBean();
            data.setName(item.getPointName()+item.getPointType());
            data.setSubDate(item.getPointCycle()+"可做");
            data.setTaskType(99);
            data.setDefaultData(item.getPointUrl());
            datas.add(data);
        }
        return datas;
    }

    /**
     * 查看详情
     *
     * @param position      保存 本地数据的下表
     * @param mId           formId
     * @param businessId    businessId
     * @param workName      workId
     * @param insert        是否添加
     * @param updateDatas   数据
     *                      userType 按身份取值：B商家,G客户,其余为C门店
     */
    public void updateExaimine(final int position, final String mId, String businessId, final String workName, final boolean insert, List<Object> updateDatas, String storeId, String taskId, String storeOrgId, List<String> uploadIds, int rrtNumber) {
        // Maps Constans.userIdentity to the request's user type: "2" gives B, "3" gives G, and any
        // other value, null included, gives C.
        String userType = "C";
        if ("2".equals(Constans.userIdentity)) {
            userType = "B";
        } else if ("3".equals(Constans.userIdentity)) {
            userType = "G";
        } else {
            userType = "C";
        }
        RequestUpdateTable mRequest = new RequestUpdateTable();
        mRequest.setAppId(AppSystem.getInstance().getAppId());
        mRequest.setOrgId(storeOrgId);
        // businessId is sent only for updates. On insert it is left unset and insertFlag is true
        // instead.
        if (!insert) {
            mRequest.setBusinessId(businessId);
        }
        mRequest.setWordId(workName);
        mRequest.setFormData(updateDatas);
        mRequest.setFormId(mId);
        mRequest.setInsertFlag(insert);
        mRequest.setStoreId(storeId);
        mRequest.setUserType(userType);
        mRequest.setRrtNumber(rrtNumber);
        // TextUtils.isEmpty treats null and "" alike, so the account name is used whenever no
        // nickname is set.
        String nickName = ILoginService.getIntance().getLoginNickName();
        if (!TextUtils.isEmpty(nickName)) {
            mRequest.setExecutorName(nickName);
        } else {
            mRequest.setExecutorName(ILoginService.getIntance().getAccount());
        }
        mRequest.setTaskId(taskId);
        mRequest.setUserId(ILoginService.getIntance().getLoginUserId());
        //增加上传图片
        mRequest.setUploadIds(uploadIds);
        HttpUtil.getHttpData(mRequest, HttpUrls.updateSubmitFormInfo, new ICallBack<ResponseUpdateTable>() {


            @Override
            public void success(ResponseUpdateTable r) {

                // A response marked unsuccessful still reaches the listener, but with a null
                // response, followed by a toast of the server message.
                if (r.isIsSuccess()) {
                    if (mListener != null) {
                        mListener.updateExamineTask(position, mId, r, insert, workName);
                    }
                } else {
                    mListener.updateExamineTask(position, mId, null, insert, workName);
                    BaseToastV.getInstance(mContext).showToastShort(r.getMessage());
                }
                // An analytics record is written after every response, using the response's own
                // success flag.
                if (r != null) {
                    toRecord(mId, r.isIsSuccess(), taskId);

                } else {
                    toRecord(mId, false, taskId);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (mListener != null) {
                    mListener.updateExamineTask(position, mId, null, insert, workName);
                }
                // Transport failures are also recorded, as unsuccessful.
                toRecord(mId, false, taskId);

            }
        }, ResponseUpdateTable.class);
    }

    /**
     * Sends one analytics event whose single value joins labelled fields with no separator, e.g.
     * "acoount:" + account + "storeId:" + store id and so on, ending with the current time in
     * epoch milliseconds and the success flag. The store id comes from the "PageStoreId"
     * preference, or "" when that is unset.
     */
    private void toRecord(String formId, boolean isSuccess, String taskId) {
        Map<String, String> nameValuePairs = new HashMap<>();
        nameValuePairs.put(UmengConstant.auto_page_task, "acoount:" + ILoginService.getIntance().getAccount() + "storeId:" + JHSharedPreferencesUtils.init(mContext).getString("PageStoreId", "") + "formId:" + formId + "taskId:" + taskId + "time:" + System.currentTimeMillis() + "success:" + isSuccess);
        UmengUtils.onEvenObject(mContext, UmengConstant.auto_page, nameValuePairs);

    }

    /**
     * 根据FormId查询表单信息
     *
     * @param formId 表单id
     */
    public void requestFormInfoById(final String formId, final int position, final String businessId, final boolean Later, final String resultBusinessId) {
        // Fetches a form definition. When Later is true it goes on to fetch the form data, using
        // resultBusinessId for the lookup and passing businessId through. Otherwise it delivers
        // the definition at once. A non-200 code shows the message as a toast, and a transport
        // failure reports nothing.
        RequestTable mRequest = new RequestTable();
        mRequest.setFormId(formId);
        HttpUtil.getHttpData(mRequest, HttpUrls.OperateFormInfoById, new ICallBack<ExamineSubitemBean>() {


            @Override
            public void success(ExamineSubitemBean r) {
                if (r.getCode() == 200) {
                    if (Later) {
                        reuestFormData(position, resultBusinessId, formId, businessId, Later, r);
                    } else {
                        if (mListener != null) {
                            mListener.formInfoSuccess(r, position, formId, businessId, Later);
                        }
                    }

                } else {
                    BaseToastV.getInstance(mContext).showToastShort(r.getMessage());
                }

            }

            @Override
            public void fail(String s, boolean b) {
            }
        }, ExamineSubitemBean.class);
    }


    /**
     * 查看表单数据
     *
     * @param formId     表单id
     * @param businessId
     */
    public void reuestFormData(final int position, String businessId, final String formId) {
        // Single form-data fetch. Success goes to the two-argument formInfoDataSuccess, an
        // unsuccessful response only shows a toast, and a transport failure is ignored.
        RequestFormData mRequest = new RequestFormData();
        mRequest.setBusinessId(businessId);
        mRequest.setFormId(formId);
        HttpUtil.getHttpData(mRequest, HttpUrls.OperateFormOperateGetInfo, new ICallBack<ResponseFormData>() {


            @Override
            public void success(ResponseFormData r) {
                if (r.isIsSuccess()) {
                    if (mListener != null) {
                        mListener.formInfoDataSuccess(position, r);
                    }

                } else {
                    BaseToastV.getInstance(mContext).showToastShort(r.getMessage());
                }


            }

            @Override
            public void fail(String s, boolean b) {
            }

        }, ResponseFormData.class);
    }

    /**
     * 查看表单数据
     *
     * @param formId     表单id
     * @param businessId
     */
    public void reuestFormData(final int position, String businessId, final String formId, final String businessId1, final boolean isMoreRectificationTask, final ExamineSubitemBean formInfo) {
        // The lookup uses businessId, while businessId1, the flag and formInfo are only carried
        // through to the listener. This lets requestFormInfoById keep the original business id
        // separate from the result id it queries with.
        RequestFormData mRequest = new RequestFormData();
        mRequest.setBusinessId(businessId);
        mRequest.setFormId(formId);
        HttpUtil.getHttpData(mRequest, HttpUrls.OperateFormOperateGetInfo, new ICallBack<ResponseFormData>() {


            @Override
            public void success(ResponseFormData r) {
                if (r.isIsSuccess()) {
                    if (mListener != null) {
                        mListener.formInfoDataSuccess(position, r, isMoreRectificationTask, formInfo, formId, businessId1);
                    }

                } else {
                    BaseToastV.getInstance(mContext).showToastShort(r.getMessage());
                }


            }

            @Override
            public void fail(String s, boolean b) {
            }

        }, ResponseFormData.class);

    }

    /**
     * @param formId            表单id
     * @param inspectionBusinessId 巡检businessId
     */
    public void requestRelationship(final int position, String formId, final String businessId, final String inspectionFormId, final String inspectionBusinessId, final int workStatus) {
        // Sends an empty body and puts formId straight into the query string without encoding. The
        // raw response text is handed to the listener as the dataBean argument.
        HttpUtil.getHttpData("", HttpUrls.Relationship + "?formId=" + formId, new ICallBack<String>() {

            @Override
            public void success(String r) {
                if (mListener != null) {
                    mListener.relationshipSuccess(true, position, r, inspectionFormId, inspectionBusinessId, workStatus, formId, businessId);
                }
            }

            @Override
            public void fail(String s, boolean b) {

                if (mListener != null) {
                    mListener.relationshipSuccess(false, position, "", "", "", workStatus, formId, businessId);
                }

            }
        }, String.class);
    }

    /**
     * 字段联动请求接口返回数据（巡检）
     *
     * @param position            保存 本地数据的下表
     * @param fields              checkBean  点检数据
     * @param businessId          点检businessId
     * @param formId              点检formId
     * @param rectificationFields //整改数据
     * @param rectificationFormId //整改formId
     * @param rectificationBusinessId//   整改businessId
     */
    public void requestCheckControl(final int position, List<String> fields, String businessId, String formId, final List<Integer> mShow, String rectificationFormId, String rectificationBusinessId, List<String> rectificationFields) {

        // One request carries both the check part and the rectification part, each with its own
        // business id, form id and field list. mShow is not sent; it is only returned to the
        // listener.
        ReqCheckControl mRequest = new ReqCheckControl();
        ReqCheckControl.CheckBean checkBean = new ReqCheckControl.CheckBean();
        ReqCheckControl.RectificationBean re = new ReqCheckControl.RectificationBean();
        re.setBusinessId(rectificationBusinessId);
        re.setFormId(rectificationFormId);
        re.setFields(rectificationFields);
        checkBean.setBusinessId(businessId);
        checkBean.setFormId(formId);
        checkBean.setFields(fields);
        mRequest.setCheck(checkBean);
        mRequest.setRectification(re);

        HttpUtil.getHttpData(mRequest, HttpUrls.GetCheckControl, new ICallBack<ResCheckControl>() {

            @Override
            public void success(ResCheckControl r) {

                if (mListener != null) {
                    mListener.checkControl(position, true, r, mShow);
                }


            }

            @Override
            public void fail(String s, boolean b) {

                if (mListener != null) {
                    mListener.checkControl(position, false, null, mShow);
                }


            }
        }, ResCheckControl.class);

    }

    /**
     * 获取门店基本信息接口types值是 store
     *
     * @param position 保存 本地数据的下表
     * @param storeId  门店id
     */
    public void requestStoreBasic(String storeOrgId, final int position, final String storeId) {
        // Asks for the store's basic info. On a 200 code with at least one data item, the first
        // item is tagged with type "store" and its store id is kept. With empty data nothing is
        // delivered, and without a listener the id is not kept either.
        ReqStore mRequest = new ReqStore();
        mRequest.setStoreOrgId(storeOrgId);
        mRequest.setStoreId(storeId);
        HttpUtil.getHttpData(mRequest, HttpUrls.getStoreBasic, new ICallBack<ExamineSubitemBean>() {


            @Override
            public void success(ExamineSubitemBean r) {
                if (r.getCode() == 200) {
                    if (mListener != null&&r.getData()!=null&&r.getData().size()>0) {
                        ((ExamineSubitemBean.DataBean) r.getData().get(0)).setType("store");
                        // Overwrites the value returned by getStoreId; it changes only here.
                        ExamineTaskPersener.this.storeId = ((ExamineSubitemBean.DataBean) r.getData().get(0)).getStoreId();
                        mListener.formInfoSuccess(r, position, "", "", false);
                    }
                } else {

                    BaseToastV.getInstance(mContext).showToastShort(r.getMessage());
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, ExamineSubitemBean.class);

    }

    /**
     * 巡店任务提交
     * @param managementId     ManagementBusinessId
     * @param storeId          门店id
     * @param taskId           任务id
     * @param workId           工作id
     * @param resultBusinessId 结果businessId
     * @param rrtNumber        任务第几轮
     * @param tempType         任务类型
     * @param orgId            组织id，为空时从配置读取
     */
    public void requestInspectWorkSubmit(String managementId, String storeId, String taskId, String workId, String resultBusinessId, int rrtNumber, int tempType, String orgId){

        ReqInspect mRequest = new ReqInspect();
        mRequest.setAppId(AppSystem.getInstance().getAppId());
        // An empty org id, or one equal to the all-zero id, is treated as missing and replaced by
        // the orgId from the appId.xml asset.
        if(!TextUtils.isEmpty(orgId) && !"00000000-0000-0000-0000-000000000000".equals(orgId)){
            mRequest.setOrgId(orgId);
        }else{
            mRequest.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
        }
        mRequest.setBusinessId(managementId);
        mRequest.setStoreId(storeId);
        mRequest.setResultBusinessId(resultBusinessId);
        mRequest.setTaskId(taskId);
        mRequest.setTaskType(tempType);
        mRequest.setUserId(ContextDTO.getCurrentUserId());
        mRequest.setWorkId(workId);
        mRequest.setRrtNumber(rrtNumber);
        mRequest.setUserName(ILoginService.getIntance().getLoginNickName());
        HttpUtil.getHttpData(mRequest, HttpUrls.reuqestInspectWorkSubmit, new ICallBack<ResInspect>() {


            @Override
            public void success(ResInspect r) {
                // The listener hears only of a successful submit. An unsuccessful response and a
                // transport failure both pass silently.
                if(r.isSuccess()){
                    if (mListener != null) {
                        mListener.submitInspectTask(resultBusinessId,taskId);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }

        }, ResInspect.class);

    }


    /**
     * 汇报撤销接口
     * @param event  撤销前前汇报userId前汇报taskId当前userId当前taskId
     */
    public void requestProcessRevocation(LabelCommitEvent event){
        // Copies the previous and current task and user ids from the event. Any parsed response
        // counts as success and is not inspected; only a transport failure reports false.
        ReqProcessRevocation mRequest = new ReqProcessRevocation();
        mRequest.setPreTaskId(event.getPreTaskId());
        mRequest.setPreUserId(event.getPreUserId());
        mRequest.setTaskId(event.getTaskId());
        mRequest.setUserId(event.getUserId());
        HttpUtil.getHttpData(mRequest, HttpUrls.requestProcessRevocation, new ICallBack<ResInspect>() {


            @Override
            public void success(ResInspect r) {
                if (mListener != null) {
                    mListener.processRevocationSuccess(true);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (mListener != null) {
                    mListener.processRevocationSuccess(false);
                }
            }

        }, ResInspect.class);
    }


    /**
     * 上传签字图片
     * @param context    context
     * @param filePaht   签字图片地址
     * @param uploadInterface 上传成功回调
     */
    public void upLoadSignImg(Context context,String filePaht, ImageFileUpLoadInterface uploadInterface){
        // Returns nothing and keeps no reference to the object it creates, so any result has to
        // come back through uploadInterface; mListener is not involved.
        new FiveLocationImageUtils(context, filePaht, uploadInterface,"");
    }

    /**
     * 查询整改记录扩展字段
     * @param formId  点检的formId
     */
    public void GetRectificationRecord(String formId,final int position) {

        // The formId is sent under the key "SourceId", and the whole response is passed on with
        // the caller's position. Failures report nothing.
        Map<String, String> params = new HashMap<>();
        params.put("SourceId", formId);
        HttpUtil.getHttpData(params, HttpUrls.GetRectificationRecord, new ICallBack<RectificationRespon>() {
            @Override
            public void success(RectificationRespon rectificationRespon) {
                mListener.GetRectificationRecordSuccess(rectificationRespon,position);
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, RectificationRespon.class);

    }



    /**
     * 查询门店信息
     * @param storeId  门店 id
     */
    public void GetStoreBaseInfo(String storeId) {

        // The store id goes under the key "StoreId". The listener is called only for a non-null,
        // successful response; every other outcome is dropped.
        Map<String, String> params = new HashMap<>();
        params.put("StoreId", storeId);
        HttpUtil.getHttpData(params, HttpUrls.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo obj) {

                if(obj!=null&&obj.isIsSuccess()){
                    mListener.GetStoreBaseInfoSuccess(obj);
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, ResGetStoreBaseInfo.class);

    }

    /**
     * 提供选择后的门店信息方法
     * @return
     */
    public StoreBaseInfo getStoreInfo() {
        // The component lookup is cached after its first non-null result. A null lookup is tried
        // again on the next call.
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null) {
            StoreBaseInfo storeInfo = iSelectStoreCallback.getStoreInfo();
            if (storeInfo != null) {
                return storeInfo;
            }
        }
        return null;
    }

    /**
     * Stays null until requestStoreBasic gets a successful response with data and a listener is
     * set.
     */
    private String storeId ;

    public String getStoreId() {
        return storeId;
    }
}
