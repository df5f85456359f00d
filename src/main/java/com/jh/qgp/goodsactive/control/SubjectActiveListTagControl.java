/*
 * Acts as the controller for a subject activity screen. It receives its SubjectActiveListModel
 * through setmIBaseModel; getActiveGoodsList then requests the tag list for a subject and
 * activity, stores it in the model and posts the model's list on EventControler for subscribers.
 * On failure it only shows a toast and leaves the model's tags as they were.
 */
package com.jh.qgp.goodsactive.control;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseModel;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.goodsactive.dto.ActiveListResult_tags;
import com.jh.qgp.goodsactive.model.SubjectActiveListModel;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the tags of a special-subject activity into the model and posts them on the event bus.
 */
public class SubjectActiveListTagControl extends IBaseActivityController {
    private SubjectActiveListModel mModel;

    public SubjectActiveListTagControl(Context context) {
        super(context);
    }

    @Override
    public void setmIBaseModel(IBaseModel iBaseModel) {
        // The cast requires a SubjectActiveListModel, and the model has to be set before a request
        // succeeds, because success writes into mModel.
        mModel = (SubjectActiveListModel) iBaseModel;
    }

    public void getActiveGoodsList(String subjectId, String activeId) {
        // The ids are concatenated into the query as they are, with no URL encoding; a null id
        // becomes the text "null".
        String url = AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/SpecialSubject/Tags?subjectId="
                + subjectId + "&activeId=" + activeId;
        HttpRequestUtils.getHttpData(url, new ICallBack<String>() {
            @Override
            public void success(String result) {
                List<ActiveListResult_tags> tags = GsonUtil.parseList(result, ActiveListResult_tags.class);
                // A null parse result is replaced with an empty list, so the model and the
                // subscribers always get a non-null list.
                mModel.setTags(tags == null ? new ArrayList<ActiveListResult_tags>() : tags);
                // Posts the list read back from the model, which is the same list that was just
                // stored.
                EventControler.getDefault().post(mModel.getTags());
            }

            @Override
            public void fail(String string, boolean isNetError) {
                // isNetError chooses between the network-failure toast and the failed-to-load-tags
                // toast.
                BaseToastV.getInstance(mContext).showToastShort(isNetError ? "网络连接失败" : "获取活动标签失败");
            }
        }, String.class);
    }
}
