/*
 * Drives the store home page: it asks the model for the banner ads, the layout order and the
 * pop-up ad from getPositiveEnergyAd, and reports each outcome to the view or directly to the
 * views passed in. Banner JSON is parsed here and wrapped in one AdAdapter that is kept and
 * refreshed across calls. isDestroy is set when the view is destroyed, and each callback checks it
 * before touching the view. visitAd routes an ad either to the third-party or the native handler
 * of the advertisement component, which is looked up at runtime.
 */
package com.jh.ecommercehomecomponent.mvp.presenterimpl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jh.basic.BasePresenter;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ecommercehomecomponent.adapter.AdAdapter;
import com.jh.ecommercehomecomponent.bean.AdBean;
import com.jh.ecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeModel;
import com.jh.ecommercehomecomponent.mvp.iview.ECommerceHomeView;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

import java.util.List;

/**
 * 商城首页的的presenterImpl
 */
public class ECommerceHomePresenterImpl extends BasePresenter<ECommerceHomeModel, ECommerceHomeView> {
    /**
     * Set only in onViewDestroy, only if a model exists, and never cleared.
     */
    private boolean isDestroy = false;
    /**
     * Created on the first non-empty banner result and reused afterwards, so the view keeps
     * receiving the same adapter instance.
     */
    private AdAdapter adAdapter;

    // 销毁时取消网络请求
    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * @Description: 这是获取滚动图数据的网络请求
     */
    public void getAdMet(Context mContext) {
        model.getAdMet(new ICallBack<String>() {
            @Override
            public void success(String s) {
                try {
                    if (!isDestroy) {
                        // If parsing throws, the exception is caught below and reported to the
                        // view as a failure.
                        List<AdBean> adBeans = GsonUtils.parseList(s, AdBean.class);
                        // An empty list is still a success: the view gets null with true, meaning
                        // no banners rather than an error.
                        if (adBeans.size() > 0) {
                            // Later non-empty results update the adapter in place, and the view
                            // is handed it again, since its list may be a new one.
                            if (adAdapter == null) {
                                adAdapter = new AdAdapter(adBeans, mContext);
                            } else {
                                adAdapter.setNewData(adBeans);
                            }
                            getView().handleAdMet(adAdapter, true);
                        } else getView().handleAdMet(null, true);
                    }
                } catch (GsonUtils.JSONException e) {
                    e.printStackTrace();
                    if (!isDestroy) {
                        getView().handleAdMet(null, false);
                    }
                }

            }

            @Override
            public void fail(String strMsg, boolean isNetError) {
                // Failure is reported as null with false; any exception thrown by the view is
                // printed rather than propagated into the network callback.
                try {
                    if (!isDestroy) {
                        getView().handleAdMet(null, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @Description: 这是获取布局顺序的网络请求
     */
    public void getLayout() {
        model.getLayout(new ICallBack<ShowLayoutBean>() {
            @Override
            public void success(ShowLayoutBean showLayoutBean) {
                if (!isDestroy) {
                    // Exceptions thrown while the view applies the layout are caught and printed,
                    // so they don't escape into the network callback.
                    try {
                        getView().handleShowLayout(showLayoutBean, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void fail(String strMsg, boolean isNetError) {
                if (!isDestroy) {
                    try {
                        getView().handleShowLayout(null, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * @Description: 这是获取正能量广告的网络请求
     */
    public void getPositiveEnergyAd(Context mContext, RelativeLayout rl_cha_ping, ImageView img_cha_ping, ImageView img_cha_ping_close) {
        model.getPositiveEnergyAd(mContext, new ICallBack<AdvertiseResponseBean>() {
            @Override
            public void success(AdvertiseResponseBean response) {
                if (isDestroy)
                    return;

                // Only the first ad in the list is used. Platform type 0 shows it in the overlay
                // with its own click handlers; type 1 opens the third-party ad at once without
                // showing the overlay; any other type does nothing.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    if (response.getData().get(0).getPlatformType() == 0) {//本地广告,0原生
                        rl_cha_ping.setVisibility(View.VISIBLE);
                        // Passing null drops any earlier listener but, as Android View does for
                        // any listener, still makes the layout clickable, so taps on the overlay
                        // background are consumed instead of reaching the page beneath.
                        rl_cha_ping.setOnClickListener(null);
                        JHImageLoader.with(mContext).rectRoundCorner(10).url(response.getData().get(0).getImageUrl()).into(img_cha_ping);
                        //----------------------------------------------------点击关闭图标的监听----------------------------------------------
                        img_cha_ping_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rl_cha_ping.setVisibility(View.GONE);
                                // Closing always hides the overlay, but only counts as a visit to
                                // the ad when the ad is flagged isCloseAd.
                                if (response.getData().get(0).isCloseAd())
                                    visitAd(mContext, response.getData().get(0), 86, 0);
                            }
                        });
                        //----------------------------------------------------点击图片的监听----------------------------------------------
                        img_cha_ping.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rl_cha_ping.setVisibility(View.GONE);
                                // Both handlers capture response, so they act on the ad from this
                                // result even if a later request returns another.
                                visitAd(mContext, response.getData().get(0), 86, 0);
                            }
                        });
                    } else if (response.getData().get(0).getPlatformType() == 1) { //三方广告
                        visitAd(mContext, response.getData().get(0), 86, 0);
                    }
                }

            }

            // A failed request is ignored: the overlay keeps whatever state it had and the view is
            // not told.
            @Override
            public void fail(String strMsg, boolean isNetError) {
            }
        });
    }


    /**
     * @param mContext
     * @param dto
     * @param InterimsiteId
     * @Description: 跳转广告
     */
    public void visitAd(Context mContext, AdvertiseResponseDTO dto, int InterimsiteId, int isOnline) {
        // The advertisement component is resolved on each call; when it isn't registered, a short
        // toast says the feature is not yet available and no ad is opened.
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (submitAdvertise != null) {
            // Platform type 1 goes to openThirdAd; every other value, including 0, goes to
            // visitAd2. The site id and online flag are passed through unchanged, so the pop-up's
            // fixed 86 and 0 reach the component as given.
            if (dto.getPlatformType() == 1) { //三方广告
                submitAdvertise.openThirdAd(mContext, dto, InterimsiteId, isOnline, null);
            }else {
                submitAdvertise.visitAd2(mContext, dto, InterimsiteId, isOnline, null);//原生的
            }

        } else {
            Toast.makeText(mContext, "暂未开通此功能", Toast.LENGTH_SHORT).show();
        }
    }
}
