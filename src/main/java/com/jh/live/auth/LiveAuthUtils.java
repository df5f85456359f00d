/*
 * Decides whether the current user may use a given live stream and reports one of three result
 * codes, either as a return value or through callbacks. A lazily created single instance caches
 * the user's permission list and group list, both fetched by background tasks queued on
 * JHTaskExecutor, and the checks read those caches. reqMap marks user or group fetches in flight;
 * a callback-based check made while it is non-empty is parked and replayed by recheckPending once
 * the marked fetches finish. For a mini-program store, the chat-group list is fetched per live id
 * the first time a check needs it, and the finished fetch re-runs the stored check. refreshAuth
 * fills any empty cache before checking, and getLiveAuth fetches equipment permissions for a
 * store.
 */
package com.jh.live.auth;

import android.text.TextUtils;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.live.auth.callbacks.ICheckLiveAuthCallback;
import com.jh.live.auth.callbacks.IGetGroupsOfUserCallback;
import com.jh.live.auth.callbacks.IGetLiveAuthCallback;
import com.jh.live.auth.callbacks.IGetUserAuthCallback;
import com.jh.live.auth.callbacks.IRefreshAuthCallback;
import com.jh.live.auth.dtos.request.ReqGetGroupsOfUserDto;
import com.jh.live.auth.dtos.request.ReqGetUserLiveAuthDto;
import com.jh.live.auth.dtos.request.ReqLiveAuthDto;
import com.jh.live.auth.dtos.request.ReqLiveAuthSubDto;
import com.jh.live.auth.dtos.result.ResGroupsOfUserDto;
import com.jh.live.auth.dtos.result.ResLiveAuthDataEquipAuthDto;
import com.jh.live.auth.dtos.result.ResLiveAuthDto;
import com.jh.live.auth.dtos.result.ResUserLiveAuthDto;
import com.jh.live.auth.tasks.GetGroupsOfUserTask;
import com.jh.live.auth.tasks.GetLiveAuthTask;
import com.jh.live.auth.tasks.GetUserLiveAuthTask;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.tasks.callbacks.ICallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 直播权限获取类
 */
public class LiveAuthUtils {

    /**
     * Result codes returned by the synchronous check and passed to onCheckLiveAuth: 1 means
     * granted, 2 means not granted, and 3 means data needed for the decision is absent.
     */
    public static int AUTH_HAVE_AUTH = 1;
    public static int AUTH_NO_AUTH = 2;
    public static int AUTH_ERROR = 3;
    /**
     * Cached permission entries of the current user, set by each successful user-auth fetch and
     * reset to null by clearUserAuth; a null value makes a check report AUTH_ERROR.
     */
    private List<ResUserLiveAuthDto> mUserAuth;
    /**
     * Cached chat groups of the current user, replaced by any successful group fetch, whether it
     * was made for the app or for a mini-program store.
     */
    private List<ResGroupsOfUserDto.ContentBean> mUserGroups;
    /**
     * Markers of user and group fetches in flight, keyed and valued by getUserReq or getGroupReq,
     * so the two fetches can finish in any order and a parked check waits until both markers are
     * gone.
     */
    private HashMap<String, String> reqMap = new HashMap<>();
    /**
     * Per live id, true once a mini-program group fetch has been started for it; this class only
     * ever puts true here, so each live id triggers that fetch at most once per instance.
     */
    private HashMap<String, Boolean> isGetSmallAppGroupsOfUserMap = new HashMap<>();
    private static LiveAuthUtils mInstance;

    /**
     * Keys for reqMap; they only need to be two distinct strings.
     */
    private String getUserReq = "getUsertReq";
    private String getGroupReq = "getGroupReq";
    private String mStoreAppId;

    private LiveAuthUtils(){

    }

    /**
     * Lazily creates the single shared instance on first call; all cached state lives on it.
     */
    public static LiveAuthUtils getInstance(){
        if(mInstance == null){
            mInstance = new LiveAuthUtils();
        }
        return mInstance;
    }

    /**
     * Drops the cached user permissions, so later checks report AUTH_ERROR until a new user fetch
     * stores a list.
     */
    public void clearUserAuth(){
        mUserAuth = null;
    }

    /**
     * Synchronous check against both caches and the given live-auth data, tried in order: admin
     * flag, super roles, equipment departments, viewing departments, then chat groups; the first
     * match returns AUTH_HAVE_AUTH. Unlike the callback version, it needs mUserGroups up front and
     * never starts a fetch.
     */
    public int checkLiveAuth(ResLiveAuthDto liveAuth, String equipmentId, LiveStoreVideoModel.Datas datas){
        if(mUserAuth == null){
            return AUTH_ERROR;
        }
        if(mUserGroups == null){
            return AUTH_ERROR;
        }
        // The admin test comes before the liveAuth null check, so an admin is granted even when no
        // live-auth data was loaded.
        for (ResUserLiveAuthDto author : mUserAuth) {
            if(author.isIsJhAdmin()){
                //查看是否是超级权限
                return AUTH_HAVE_AUTH;
            }
        }
        if(liveAuth == null || liveAuth.getData() == null){
            return AUTH_ERROR;
        }
        // Entries without role ids are skipped; a single role found in the live's super-role ids
        // grants access.
        for (ResUserLiveAuthDto userAuth : mUserAuth) {
            if (userAuth.getRoleIds() == null) {
                continue;
            }
            for (String roleId : userAuth.getRoleIds()) {
                if (liveAuth.getData().getSuperRoleIds().contains(roleId)) {
                    return AUTH_HAVE_AUTH;
                }
            }
        }
        // Only equipment entries whose id equals equipmentId, ignoring case, count, and the user
        // then needs one department listed on that entry. Example: an entry for "CAM1" with
        // departments d1 and d2, checked for "cam1" by a user in d2, is granted.
        for (ResUserLiveAuthDto userAuth : mUserAuth) {
            for (ResLiveAuthDataEquipAuthDto resEquipAuth : liveAuth.getData().getEquipAuthDepartsLst()) {
                //查看是否是设备的推流权限
                if (resEquipAuth.getEquipmentId().equalsIgnoreCase(equipmentId) && userAuth.getDepartmentIds() != null) {
                    for (String departmentId : userAuth.getDepartmentIds()) {
                        if (resEquipAuth.getDepartmentIds().contains(departmentId)) {
                            return AUTH_HAVE_AUTH;
                        }
                    }
                }
            }
        }
        // The viewing rule applies only when inAuth is exactly 1; each user department is looked
        // up in the inAuthIds text with contains, and an empty inAuthIds grants nothing.
        if(datas != null) {
            if (1 == datas.getInAuth()) {
                for (ResUserLiveAuthDto userAuth : mUserAuth) {
                    if (userAuth.getDepartmentIds() == null) {
                        continue;
                    }
                    //查看是否是观看权限
                    for (String departmentId : userAuth.getDepartmentIds()) {
                        if (!TextUtils.isEmpty(datas.getInAuthIds()) && datas.getInAuthIds().contains(departmentId)) {
                            return AUTH_HAVE_AUTH;
                        }
                    }
                }
            }
            // The chat rule applies only when onAuth is 1, and grants access when any cached group
            // id appears in onAuthIds.
            if (1 == datas.getOnAuth()) {
                for (ResGroupsOfUserDto.ContentBean groupBean : mUserGroups) {
                    //查看是否是聊天权限
                    if (!TextUtils.isEmpty(datas.getOnAuthIds()) && datas.getOnAuthIds().contains(groupBean.getId())) {
                        return AUTH_HAVE_AUTH;
                    }
                }
            }
        }
        return AUTH_NO_AUTH;
    }

    /**
     * Callback version of the check. It first stores its arguments in fields, so recheckPending
     * and the mini-program group fetch can replay the same check later. The callback is held only
     * weakly, so a caller must keep its own reference for a deferred or replayed result to arrive.
     * Each early result returns only after reporting to a non-null callback.
     */
    public void checkLiveAuth(ResLiveAuthDto liveAuth, String equipmentId, LiveStoreVideoModel.Datas datas, String storeAppId, ICheckLiveAuthCallback callback) {
        weakReferenceCallBack = new WeakReference<>(callback);
        this.liveAuth = liveAuth;
        this.liveId = equipmentId;
        this.mLiveInfoDto = datas;
        this.mStoreAppId = storeAppId;
        // A user or group request marked in reqMap is still running. The call returns without
        // invoking the callback, and the stored check is run again when that request ends.
        if (!reqMap.isEmpty()) {
            //直播权限请求中
            mCheckPending = true;
            return;
        }
        // Cleared here as well, so a check that does run is not replayed again by a later
        // recheckPending.
        mCheckPending = false;

        // A stored user_identity of "3" grants access before any cache is consulted, so it works
        // even while the permission lists are still null.
        String identity_str = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        if(!identity_str.isEmpty()) {
            if("3".equals(identity_str)) {
                //user_identity 为 3 时不做限制
                if (null != callback) {
                    callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                    return;
                }
            }
        }

        if (null == mUserAuth) {
            //获取用户直播权限等待中
            if (null != callback) {
                callback.onCheckLiveAuth(AUTH_ERROR);
                return;
            }
        }
        if(datas == null) {
            //直播dto为null时返回错误
            if (null != callback) {
                callback.onCheckLiveAuth(AUTH_ERROR);
                return;
            }
        }
        //对直播超级权限进行判断
        for (ResUserLiveAuthDto author : mUserAuth) {
            if (author.isIsJhAdmin()) {
                //查看是否是超级权限
                if (null != callback) {
                    callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                    return;
                }
            }
        }
        //先判断superRoleIds信息是否存在，不存在的情况下不判断superRoleIds
        for (ResUserLiveAuthDto userAuth : mUserAuth) {
            // Unlike the synchronous check, super roles come from the live dto's own superRoleIds
            // text rather than from liveAuth, and this rule is skipped when that text is empty.
            if(datas!= null && !TextUtils.isEmpty(datas.getSuperRoleIds()) && userAuth.getRoleIds() != null) {
                for (String roleId : userAuth.getRoleIds()) {
                    if (datas.getSuperRoleIds().contains(roleId)) {
                        if (null != callback) {
                            callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                            return;
                        }
                    }
                }
            }
        }
        // Missing live-auth data only skips the equipment rule here, instead of ending the check
        // with AUTH_ERROR.
        for (ResUserLiveAuthDto userAuth : mUserAuth) {
            if (liveAuth == null || liveAuth.getData() == null) {
                continue;
            }
            for (ResLiveAuthDataEquipAuthDto resEquipAuth : liveAuth.getData().getEquipAuthDepartsLst()) {
                //查看是否是设备的推流权限
                if (resEquipAuth.getEquipmentId().equalsIgnoreCase(equipmentId) && userAuth.getDepartmentIds() != null) {
                    for (String departmentId : userAuth.getDepartmentIds()) {
                        if (resEquipAuth.getDepartmentIds().contains(departmentId)) {
                            if (null != callback) {
                                callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // mLiveInfoDto was just set from datas, so this tests the same object the branches below
        // read.
        if(mLiveInfoDto != null) {
            if (1 == datas.getInAuth()) {
                for (ResUserLiveAuthDto userAuth : mUserAuth) {
                    if (userAuth.getDepartmentIds() == null) {
                        continue;
                    }
                    //查看是否是观看权限
                    for (String departmentId : userAuth.getDepartmentIds()) {
                        if (!TextUtils.isEmpty(datas.getInAuthIds()) && datas.getInAuthIds().contains(departmentId)) {
                            if (null != callback) {
                                callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                                return;
                            }
                        }
                    }
                }
            }
            // The chat rule runs only after a mini-program group fetch has been started for this
            // live id. A null group cache at that point means the fetch failed or has not
            // finished, which is reported as AUTH_ERROR.
            if (1 == datas.getOnAuth() && isGetSmallAppGroupsOfUserMap.containsKey(datas.getLiveId()) && isGetSmallAppGroupsOfUserMap.get(datas.getLiveId())) {
                if (null == mUserGroups) {
                    //获取用户组权限等待中
                    if (null != callback) {
                        callback.onCheckLiveAuth(AUTH_ERROR);
                        return;
                    }
                }
                for (ResGroupsOfUserDto.ContentBean groupBean : mUserGroups) {
                    //查看是否是聊天权限
                    if (!TextUtils.isEmpty(datas.getOnAuthIds()) && datas.getOnAuthIds().contains(groupBean.getId())) {
                        if (null != callback) {
                            callback.onCheckLiveAuth(AUTH_HAVE_AUTH);
                            return;
                        }
                    }
                }
            }
        }
        // No rule matched. The first time a live id gets here, it is flagged and the mini-program
        // groups are fetched; that fetch re-runs this check with the stored arguments. On that
        // pass the flag is set, so the chat rule is tried and a miss ends in AUTH_NO_AUTH.
        // Example: live L1 with onAuth 1 and a user in no listed group; pass one starts the fetch
        // without reporting, and pass two reports 2.
        if(!isGetSmallAppGroupsOfUserMap.containsKey(mLiveInfoDto.getLiveId()) || !isGetSmallAppGroupsOfUserMap.get(mLiveInfoDto.getLiveId())) {
            isGetSmallAppGroupsOfUserMap.put(mLiveInfoDto.getLiveId(), true);
            getSmallAppGroupsOfUser();
        } else{
            //没有权限
            if (null != callback) {
                callback.onCheckLiveAuth(AUTH_NO_AUTH);
            }
        }
    }

    /**
     * Arguments of the latest callback-based check, kept for replay by recheckPending and by
     * mini-program group fetches; each new check overwrites them, so only the latest one is
     * replayed.
     */
    ResLiveAuthDto liveAuth;
    String liveId;
    LiveStoreVideoModel.Datas mLiveInfoDto;
    WeakReference<ICheckLiveAuthCallback> weakReferenceCallBack;
    /**
     * True when a check arrived while reqMap was non-empty and has not yet been replayed.
     */
    private boolean mCheckPending;
    /**
     * Strong reference to the adapter built in checkAdmin. checkLiveAuth keeps its callback only
     * through a WeakReference, so without this field the anonymous adapter could be
     * garbage-collected before a deferred or replayed check reports.
     */
    private ICheckLiveAuthCallback mRefreshCheckCallback;

    /**
     * Replays the parked check once every marked fetch has finished. If the caller's callback has
     * been collected, the pending flag is still cleared and nothing runs.
     */
    private void recheckPending(){
        ICheckLiveAuthCallback pending = weakReferenceCallBack != null ? weakReferenceCallBack.get() : null;
        if(mCheckPending && reqMap.isEmpty()){
            mCheckPending = false;
            if(pending != null){
                checkLiveAuth(liveAuth, liveId, mLiveInfoDto, mStoreAppId, pending);
            }
        }
    }

    /**
     * Marks the user fetch in reqMap before starting it, so checks made in the meantime are
     * parked. The marker is removed and a parked check is replayed on success, on failure, or when
     * no user is logged in.
     */
    public void getUserAuth(){
        reqMap.put(getUserReq, getUserReq);
        getUserAuth(null);
    }

    /**
     * Starts the same fetch without a reqMap marker, so checks are not parked while it runs;
     * completion still calls recheckPending.
     */
    public void getSmallAppUserAuth(){
        getUserAuth(null);
    }

    /**
     * With a callback, the outcome goes only to that callback and recheckPending is not called.
     * Without one, the reqMap marker is removed and any parked check is replayed. A successful
     * response replaces mUserAuth in both cases, before the callback runs.
     */
    public void getUserAuth(IGetUserAuthCallback callback){
        if(!ILoginService.getIntance().isUserLogin()){
            if(callback != null){
                callback.getFailedByNoLogin();
            }else{
                reqMap.remove(getUserReq);
                recheckPending();
            }
            return;
        }
        GetUserLiveAuthTask getUserLiveAuthTask = new GetUserLiveAuthTask(AppSystem.getInstance().getContext(),
                new ICallBack<List<ResUserLiveAuthDto>>() {
                    @Override
                    public void success(List<ResUserLiveAuthDto> resUserLiveAuthDtos) {
                        mUserAuth = resUserLiveAuthDtos;
                        reqMap.remove(getUserReq);
                        if(callback != null){
                            callback.getSuccessed(resUserLiveAuthDtos);
                        }else{
                            recheckPending();
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean isNetError) {
                        reqMap.remove(getUserReq);
                        if(callback != null){
                            callback.getFailed(errorCode, isNetError);
                        }else{
                            recheckPending();
                        }
                    }
                }) {
            @Override
            public ReqGetUserLiveAuthDto initRequest() {
                // The request carries only the current user id.
                ReqGetUserLiveAuthDto liveDto = new ReqGetUserLiveAuthDto();
                liveDto.setUserId(ContextDTO.getCurrentUserId());
                return liveDto;
            }
        };
        JHTaskExecutor.getInstance().addTask(getUserLiveAuthTask);
    }

    /**
     * Group counterpart of getUserAuth(): it marks getGroupReq, so checks stay parked until the
     * app-level group fetch ends.
     */
    public void getGroupsOfUser(){
        reqMap.put(getGroupReq, getGroupReq);
        getGroupsOfUser(null);
    }

    //小程序聊天权限按照小程序获取
    public void getSmallAppGroupsOfUser(){
        // Mini-program fetch: it requests groups for mStoreAppId, adds no reqMap marker, and on
        // completion re-runs the stored check instead of calling recheckPending.
        getGroupsOfUser(null, true);
    }

    public void getGroupsOfUser(IGetGroupsOfUserCallback callback){
        getGroupsOfUser(callback, false);
    }

    /**
     * isSmallApp selects the app id that is sent and what happens on completion; a successful
     * response replaces mUserGroups either way. In the mini-program case the given callback is not
     * used once the task completes, and a failure still re-runs the stored check so the stored
     * callback can still receive a result.
     */
    public void getGroupsOfUser(IGetGroupsOfUserCallback callback, boolean isSmallApp){
        if(!ILoginService.getIntance().isUserLogin()){
            if(callback != null){
                callback.getFailedByNoLogin();
            }else{
                reqMap.remove(getGroupReq);
                recheckPending();
            }
            return;
        }
        GetGroupsOfUserTask getGroupsOfUserTask = new GetGroupsOfUserTask(AppSystem.getInstance().getContext(),
                new ICallBack<List<ResGroupsOfUserDto.ContentBean>>() {
                    @Override
                    public void success(List<ResGroupsOfUserDto.ContentBean> groupsOfUserDtos) {
                        mUserGroups = groupsOfUserDtos;
                        reqMap.remove(getGroupReq);
                        if(isSmallApp){
                            if(weakReferenceCallBack != null && weakReferenceCallBack.get() != null){
                                checkLiveAuth(liveAuth, liveId, mLiveInfoDto, mStoreAppId, weakReferenceCallBack.get());
                            }
                        }else {
                            if (callback != null) {
                                callback.getSuccessed(groupsOfUserDtos);
                            } else {
                                recheckPending();
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean isNetError) {
                        reqMap.remove(getGroupReq);
                        if(isSmallApp){
                            if(weakReferenceCallBack != null && weakReferenceCallBack.get() != null){
                                checkLiveAuth(liveAuth, liveId, mLiveInfoDto, mStoreAppId, weakReferenceCallBack.get());
                            }
                        }else {
                            if (callback != null) {
                                callback.getFailed(errorCode, isNetError);
                            } else {
                                recheckPending();
                            }
                        }
                    }
                }) {
            @Override
            public ReqGetGroupsOfUserDto initRequest() {
                ReqGetGroupsOfUserDto request = new ReqGetGroupsOfUserDto();
                request.setUserId(ContextDTO.getCurrentUserId());
                // mStoreAppId is the value stored by the most recent callback-based check, read
                // when the request is built.
                request.setAppId(isSmallApp? mStoreAppId: AppSystem.getInstance().getAppId());
                return request;
            }
        };
        JHTaskExecutor.getInstance().addTask(getGroupsOfUserTask);
    }

    /**
     * Makes sure both caches are filled, then decides through checkAdmin. A null callback does
     * nothing, since every outcome is reported to it. Missing caches are fetched in parallel, each
     * with its own reqMap marker and callback, and a failure of either goes straight to
     * refreshFailed or refreshFailedByNoLogin.
     */
    public void refreshAuth(final IRefreshAuthCallback callback, final LiveStoreVideoModel.Datas dataDto){
        if(callback == null){
            return;
        }
        if(mUserAuth == null || mUserGroups == null){
            if(mUserAuth == null){
                reqMap.put(getUserReq, getUserReq);
                // These callbacks remove their marker again. getUserAuth has already removed it
                // before calling them on success and failure, and removing an absent key has no
                // effect, but on the no-login path only this removal clears the marker.
                getUserAuth(new IGetUserAuthCallback() {
                    @Override
                    public void getSuccessed(List<ResUserLiveAuthDto> resUserLiveAuthDtos) {
                        reqMap.remove(getUserReq);
                        mUserAuth = resUserLiveAuthDtos;
                        checkAdmin(callback, dataDto);
                    }

                    @Override
                    public void getFailedByNoLogin() {
                        reqMap.remove(getUserReq);
                        callback.refreshFailedByNoLogin();
                    }

                    @Override
                    public void getFailed(String errorCode, boolean isNetError) {
                        reqMap.remove(getUserReq);
                        callback.refreshFailed(errorCode, isNetError);
                    }
                });
            }
            // Each successful fetch calls checkAdmin on its own; a check started while the other
            // fetch is still marked in reqMap is parked by checkLiveAuth.
            if(mUserGroups == null){
                reqMap.put(getGroupReq, getGroupReq);
                getGroupsOfUser(new IGetGroupsOfUserCallback() {
                    @Override
                    public void getSuccessed(List<ResGroupsOfUserDto.ContentBean> groupsOfUserDtos) {
                        reqMap.remove(getGroupReq);
                        mUserGroups = groupsOfUserDtos;
                        checkAdmin(callback, dataDto);
                    }

                    @Override
                    public void getFailed(String errorCode, boolean isNetError) {
                        reqMap.remove(getGroupReq);
                        callback.refreshFailed(errorCode, isNetError);
                    }

                    @Override
                    public void getFailedByNoLogin() {
                        reqMap.remove(getGroupReq);
                        callback.refreshFailedByNoLogin();
                    }
                });
            }
        }else{
            checkAdmin(callback, dataDto);
        }
    }

    //判断用户是否是系统管理员，是系统管理员的情况直接得出结论，不是则继续校验直播权限
    private void checkAdmin(final IRefreshAuthCallback callback, LiveStoreVideoModel.Datas dataDto){
        // An admin entry settles the result without calling checkLiveAuth, so no stored check
        // state is touched. Otherwise the full callback check runs with the live-auth data and
        // live id from the refresh callback, the given dto, and the stored mStoreAppId.
        boolean isAdmin = false;
        if(mUserAuth != null){
            for (ResUserLiveAuthDto author : mUserAuth) {
                if(author.isIsJhAdmin()){
                    isAdmin = true;
                    break;
                }
            }
        }

        //是系统管理员  直接得出最后结论
        if(isAdmin){
            callback.refreshSuccessed(AUTH_HAVE_AUTH, callback.getLiveAuth(), callback.getUserGroups());
        }else{
            mRefreshCheckCallback = new ICheckLiveAuthCallback() {
                @Override
                public void onCheckLiveAuth(int checkResult) {
                    callback.refreshSuccessed(checkResult, callback.getLiveAuth(), callback.getUserGroups());
                }
            };
            checkLiveAuth(callback.getLiveAuth(), callback.getLiveId(), dataDto,  mStoreAppId, mRefreshCheckCallback);
        }
    }

    /**
     * Fetches equipment permissions for the callback's store and its single live id. It then runs
     * the callback check with no live dto and with the callback's own live-auth data, forwarding
     * the resulting code to refreshSuccessed.
     */
    private void refreshLiveAuth(final IRefreshAuthCallback callback){
        getLiveAuth(new IGetLiveAuthCallback() {
            @Override
            public void getSuccessed(ResLiveAuthDto resLiveAuthDto) {
                checkLiveAuth(callback.getLiveAuth(), callback.getLiveId(), null,  mStoreAppId, new ICheckLiveAuthCallback() {
                    @Override
                    public void onCheckLiveAuth(int checkResult) {
                        callback.refreshSuccessed(checkResult, callback.getLiveAuth(), callback.getUserGroups());
                    }
                });
            }

            @Override
            public String getStoreId() {
                return callback.getStoreId();
            }

            @Override
            public List<String> getLiveIds() {
                // The request takes a list, so the single live id is wrapped in a one-element
                // list.
                List<String> liveIds = new ArrayList<>();
                liveIds.add(callback.getLiveId());
                return liveIds;
            }

            @Override
            public void getFailed(String errorCode, boolean isNetError) {
                callback.refreshFailed(errorCode, isNetError);
            }
        });
    }

    /**
     * A null callback is rejected before any task is queued, because the request is built from
     * callback.getStoreId and callback.getLiveIds.
     */
    public void getLiveAuth(final IGetLiveAuthCallback callback){
        if(callback == null){
            return;
        }
        GetLiveAuthTask getLiveAuthTask = new GetLiveAuthTask(AppSystem.getInstance().getContext(), new ICallBack<ResLiveAuthDto>() {
            @Override
            public void success(ResLiveAuthDto resLiveAuthDto) {
                // A response counts as success only when it is non-null and its success flag is
                // set. Otherwise getFailed receives the response message, or null when there is no
                // response, with isNetError false.
                if(resLiveAuthDto != null && resLiveAuthDto.isIsSuccess()) {
                    callback.getSuccessed(resLiveAuthDto);
                }else{
                    callback.getFailed(resLiveAuthDto != null ? resLiveAuthDto.getMessage() : null, false);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                callback.getFailed(errorCode, isNetError);
            }
        }) {
            @Override
            public ReqLiveAuthDto initRequest() {
                ReqLiveAuthSubDto reqLiveAuthSubDto = new ReqLiveAuthSubDto();
                reqLiveAuthSubDto.setStoreId(callback.getStoreId());
                reqLiveAuthSubDto.setEquipmentIds(callback.getLiveIds());
                ReqLiveAuthDto reqLiveDto = new ReqLiveAuthDto();
                reqLiveDto.setArg(reqLiveAuthSubDto);
                return reqLiveDto;
            }
        };
        JHTaskExecutor.getInstance().addTask(getLiveAuthTask);
    }

}
