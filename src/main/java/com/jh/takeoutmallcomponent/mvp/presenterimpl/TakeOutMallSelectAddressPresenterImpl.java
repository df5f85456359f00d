/*
 * Presenter for the address selection screen. It requests the user's saved addresses and nearby
 * places from the inherited model and reports each result to the inherited view. A saved-address
 * reply of exactly "[]" reaches the view as null with true, other replies are parsed into
 * MyAddressBean items, and failures arrive as null with false. Once onViewDestroy has run,
 * isDestroy stops every callback from touching the view.
 */
package com.jh.takeoutmallcomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.takeoutmallcomponent.bean.MyAddressBean;
import com.jh.takeoutmallcomponent.bean.ScreenPlaceAroundAddressBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallSelectAddressView;
import com.jh.util.GsonUtil;

import java.util.List;

public class TakeOutMallSelectAddressPresenterImpl extends BasePresenter<TakeOutMallModel, TakeOutMallSelectAddressView> {

    private boolean isDestroy = false;

    /**
     * Raises isDestroy only after cancelling, and only when model is non-null.
     */
    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * 获取我的地址列表
     */
    public void getTakeOutMyAddressList(String appFrom) {
        // appFrom passes to the model unchanged; the reply comes back as a string.
        model.getTakeOutMyAddressList(appFrom, new ICallBack<String>() {
            @Override
            public void success(String result) {
                if (!isDestroy) {
                    if ("[]".equals(result)) {
                        getView().handleMyAddressList(null, true);
                    } else {
                        List<MyAddressBean> takeOutMyAddressList = GsonUtil.parseList(result, MyAddressBean.class);
                        getView().handleMyAddressList(takeOutMyAddressList, true);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (!isDestroy) {
                    getView().handleMyAddressList(null, false);
                }
            }
        });
    }

    /**
     * 附近位置搜索
     */
    public void getTakeOutPlaceAroundList(String addressLongitude, String addressLatitude, String keyword) {
        // The coordinates and keyword pass to the model unchanged, and the reply arrives as a
        // ScreenPlaceAroundAddressBean, so it goes to the view without a "[]" check or parsing.
        model.getTakeOutPlaceAroundList(addressLongitude, addressLatitude, keyword,
                new ICallBack<ScreenPlaceAroundAddressBean>() {
                    @Override
                    public void success(ScreenPlaceAroundAddressBean result) {
                        if (!isDestroy) {
                            getView().handleScreenPlaceAroundAddressList(result, true);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean flag) {
                        if (!isDestroy) {
                            getView().handleScreenPlaceAroundAddressList(null, false);
                        }
                    }
                });
    }

}
