/*
 * Loads the category list for the drawer layout, cache first. doTask gives any non-empty cached
 * list to the callback at once with code 1. Then, if there is network access, it requests the list
 * by appId, parses it and saves the raw text as the new cache. It also records whether that text
 * differs from the text cached before, so success passes the network list with code 2 only when it
 * changed. fail sends the cache with an error message if it was not already sent, or null when
 * nothing was cached.
 */
package com.jh.qgp.goodssort.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.taskcontrol.task.ForeGroundTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.qgp.goodssort.callback.IGoodsSortDrawerDataCallBack;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.dto.GoodsSortReqDTO;
import com.jh.qgp.goodssort.util.GoodsSortCacheUtil;
import com.jh.qgp.utils.DataUtils;
import com.jh.qgp.utils.HttpUtils;
import com.jh.util.GsonUtil;

import java.util.List;

public abstract class GoodsSortDataDrawerTask<T> extends ForeGroundTask {
    private IGoodsSortDrawerDataCallBack callback;
    private Context mContext;
    private List<CategorySDTO> cacheInfo;
    private boolean hasNotifyDraw;//判断是否已经传输给刷新数据了，避免二次刷新
    private boolean isRefreshData;//线上数据与缓存不同，需要刷新
    private List<CategorySDTO> returnInfo;
    private GoodsSortReqDTO reqDto;
    private  static final String ERRMSG = "获取商品分类信息失败";
    public GoodsSortDataDrawerTask(Context mContext,
                             IGoodsSortDrawerDataCallBack callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        //获取缓存数据
        cacheInfo= GoodsSortCacheUtil.getGoodsSortCache();
        if(callback!=null&&cacheInfo!=null&&!DataUtils.isListEmpty(cacheInfo)){
            Log.e("oooooo","提前的缓存数据");
           //缓存数据不为空则加载
            hasNotifyDraw=true;
            // Code 1 marks cached data; success uses 2 for network data.
            callback.getDataSuccess(cacheInfo, 1, null);
        }
        if (!NetStatus.hasNet(mContext)){
            throw new JHException("无网络");
        }
        // The subclass supplies the request; a null result ends the task with ERRMSG.
        reqDto=initReqDto();
        try {
            JHHttpClient thttpClient = ContextDTO.getWebClient();
            String returnStr = "";
            if (reqDto != null) {
                String url = HttpUtils.getGoodsDrawerSortInfoUrl() + "?appId=" + reqDto.getAppId();
                returnStr = thttpClient.getData(url);
            } else {
                throw new JHException(ERRMSG);
            }
            if (TextUtils.isEmpty(returnStr)) {
                throw new JHException(ERRMSG);
            }
            returnInfo = GsonUtil.parseList(returnStr, CategorySDTO.class);
            if (returnInfo == null) {
                throw new JHException(ERRMSG);
            }
            // An empty list is neither cached nor flagged, so success reports nothing for it.
            if (returnInfo != null && returnInfo.size() > 0) {
                // This comparison must run before saveGoodsSortInfo below, because that call
                // overwrites the cached text and would make the two strings always equal.
                if(!returnStr.equals(GoodsSortCacheUtil.getGoodsSortCacheJsonStr())){
                    isRefreshData=true;
                }else {
                    isRefreshData=false;
                }
                GoodsSortCacheUtil.saveGoodsSortInfo(returnStr);
            }
        }catch (ContextDTO.UnInitiateException e) {
            throw new JHException(ERRMSG);
        }
    }

    public abstract GoodsSortReqDTO initReqDto();

    @Override
    public void success() {
        super.success();
        if (callback != null) {
            if(isRefreshData){
                Log.e("oooooo","线上的数据");
                callback.getDataSuccess(returnInfo, 2, null);
            }
        }
    }

    @Override
    public void fail(String errMsg) {
        super.fail(errMsg);
        if (callback != null) {
            String tempMsg = "";
            if (TextUtils.isEmpty(errMsg)) {
                tempMsg = ERRMSG;
            } else {
                tempMsg = errMsg;
            }
            // hasNotifyDraw stops a second delivery of a cache already sent from doTask, for
            // instance when the network request failed after the early delivery.
            if(cacheInfo!=null&&!DataUtils.isListEmpty(cacheInfo)&&!hasNotifyDraw){
                Log.e("oooooo","失败的缓存数据");
                callback.getDataSuccess(cacheInfo, 1, tempMsg);
            }
            // With no cached list at all, the callback still receives a null list together with
            // the message.
            if(cacheInfo==null){
                callback.getDataSuccess(null, 1, tempMsg);
            }
        }
    }
}
