/*
 * Loads the category list for the card layout from the network, with the stored cache as a
 * fallback. doTask reads the cache first. Then, if there is network access, it posts the
 * subclass's request object as JSON, parses the reply and saves any non-empty result as the new
 * cache. success always passes the network list with code 2. fail passes the cache with code 1 and
 * the error text, or passes returnInfo when the cache is empty.
 */
package com.jh.qgp.goodssort.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.task.ForeGroundTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.qgp.goodssort.callback.IGoodsSortDataCallBack;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.util.GoodsSortCacheUtil;
import com.jh.qgp.utils.DataUtils;
import com.jh.qgp.utils.HttpUtils;
import com.jh.util.GsonUtil;

import java.util.List;

/**
 * 商品分类数据
 */
public abstract class GoodsSortDataTask<T> extends ForeGroundTask {
    private IGoodsSortDataCallBack callback;
    private Context mContext;
    private List<CategorySDTO> cacheInfo;
    private List<CategorySDTO> returnInfo;
    private T reqDto;
    private  static final String ERRMSG = "获取商品分类信息失败";
    public GoodsSortDataTask(Context mContext,
                             IGoodsSortDataCallBack callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        //获取缓存数据
        cacheInfo= GoodsSortCacheUtil.getGoodsSortCache();
        if (!NetStatus.hasNet(mContext)){
            throw new JHException("无网络");
        }
        reqDto=initReqDto();
        try {
            JHHttpClient thttpClient = ContextDTO.getWebClient();
            String returnStr = "";
            if (reqDto != null) {
                String json = GsonUtil.format(reqDto);
                returnStr = thttpClient.request(HttpUtils.getGoodsSortInfoUrl(), json);
            } else {
                throw new JHException(ERRMSG);
            }
            if (returnStr == null) {
                throw new JHException(ERRMSG);
            }
            returnInfo = GsonUtil.parseList(returnStr, CategorySDTO.class);
            if (returnInfo == null) {
                throw new JHException(ERRMSG);
            }
            // An empty parsed list is still handed to success but is not cached, so the earlier
            // cache survives.
            if (returnInfo != null && returnInfo.size() > 0) {
                GoodsSortCacheUtil.saveGoodsSortInfo(returnStr);
            }
        }catch (ContextDTO.UnInitiateException e) {
            throw new JHException(ERRMSG);
        }
    }

    public abstract T initReqDto();

    @Override
    public void success() {
        super.success();
        if (callback != null) {
            callback.getDataSuccess(returnInfo, 2, null);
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
            if(!DataUtils.isListEmpty(cacheInfo)){
                // returnInfo is still null on every exception thrown from doTask, so without a
                // cache the callback receives null.
                returnInfo=cacheInfo;
            }
            callback.getDataSuccess(returnInfo, 1, tempMsg);
        }
    }
}
