/*
 * Shows the given stores, sorted, in a list whose footer reads that there is nothing more. It then
 * fetches each store's coupons, products and tag in one POST request. The constructor and
 * resetData both start the request, and a request counter makes only the latest response count.
 * Either callback merges the goods into the rows by index, then creates the adapter or refreshes
 * it. A tap opens store details through the live component, and taps count only once the current
 * data has been shown.
 */
package com.jh.smartecommercehomecomponent.view;

import android.content.Context;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.adapter.SmartMapRecommendShopAdapter;
import com.jh.smartecommercehomecomponent.bean.MapRecommendStoreGoods;
import com.jh.smartecommercehomecomponent.bean.SmartMapRecommendShopBean;
import com.jh.smartecommercehomecomponent.mvp.utils.Conf;
import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;
import com.jh.smartecommhomecomponentinterface.callback.ISmartMapRecommendShopView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartMapRecommendShopView extends LinearLayout implements ISmartMapRecommendShopView
{
    private Context mContext;
    private List<GetStoreListDto> mStoreList;
    private BottomListAdapterView bl_shop_list;
    private SmartMapRecommendShopAdapter mAdapter;
    /**
     * Goods from the last accepted response, in the same order as the shop ids sent; null while a
     * request is pending or if the last one failed.
     */
    List<MapRecommendStoreGoods> mMapRecommendStoreGoodsBeans;
    private CommonHttpTask mTask;
    private List<String> mShopAppIds = new ArrayList<>();
    /**
     * Set false whenever new data is requested and true after handleUIShow, so taps on rows left
     * from the previous store list are ignored.
     */
    private boolean isUISuccess = false;
    /**
     * Raised once per getECommData call, even for an empty list, so a late response to an older
     * request is dropped.
     */
    private int mRequestId = 0;

    public SmartMapRecommendShopView(Context context, List<GetStoreListDto> list) {
        super(context);
        isUISuccess = false;
        this.mContext = context;
        this.mStoreList = list;
        // Sorts the caller's list in place, which requires GetStoreListDto to be Comparable; a
        // null list throws here.
        Collections.sort(list);
        initView();
        getECommData();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.lay_map_recommend_shop, this, true);
        bl_shop_list = (BottomListAdapterView) findViewById(R.id.bl_shop_list);
        TextView view = new TextView(mContext);
        view.setText("没有更多了");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the full width and is
        // as tall as its text.
        view.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        view.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        view.setPadding(0, TextUtil.dp2px(mContext, 10.0f), 0, TextUtil.dp2px(mContext, 10.0f));
        bl_shop_list.addFooterView(view);
    }

    private void getECommData() {
        // A null or empty list sends no request. handleUIShow is not called here, so on first load
        // no adapter is set and clicks stay disabled.
        final int requestId = ++mRequestId;
        if (mStoreList != null && mStoreList.size() > 0) {
            mShopAppIds.clear();
            // Cleared before sending so that, if this request fails, the rows show no goods rather
            // than goods from the previous store list.
            mMapRecommendStoreGoodsBeans = null;
            for (int i = 0; i < mStoreList.size(); i++) {
                // Ids are sent in sorted-list order, and handleData pairs each response item with
                // the store at the same index.
                mShopAppIds.add(mStoreList.get(i).getShopId());
            }
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("ShopAppIds", mShopAppIds);
            NetWorkPostHelper.getInstance()
                    .postJsonObject(Conf.getMapRecommendStoreGoods(), params)
                    .enqueue(new GsonResponseHandler<List<MapRecommendStoreGoods>>() {
                        @Override
                        public void onFailure(int statusCode, String error) {
                            if (requestId != mRequestId) {
                                return;
                            }
                            // A failure still shows the store rows, only without goods.
                            handleUIShow();
                        }

                        @Override
                        public void onSuccess(int statusCode, List<MapRecommendStoreGoods> beanList) {
                            if (requestId != mRequestId) {
                                return;
                            }
                            mMapRecommendStoreGoodsBeans = beanList;
                            handleUIShow();
                        }
                    });
        }
    }

    private List<SmartMapRecommendShopBean> handleData() {
        if (mStoreList == null) {
            // No stores gives a null list, not an empty one, to the adapter.
            return null;
        }
        List<SmartMapRecommendShopBean> list = new ArrayList<>();
        int size = mStoreList.size();
        for (int i = 0; i < size; i++) {
            SmartMapRecommendShopBean bean = new SmartMapRecommendShopBean();
            bean.setShopName(mStoreList.get(i).getStoreName());
            bean.setShopImg(mStoreList.get(i).getStoreImg());
            bean.setStoreId(mStoreList.get(i).getStoreId());
            bean.setShopAddress(mStoreList.get(i).getStoreAddress());
            bean.setShopAppId(mStoreList.get(i).getShopAppId());
            bean.setOrdinateLat(mStoreList.get(i).getOrdinateLat());
            bean.setOrdinateLon(mStoreList.get(i).getOrdinateLon());
            bean.setStoreSecTypeId(mStoreList.get(i).getStoreSecTypeId());
            // The distance string is treated as meters and shown in kilometers to two places, for
            // example "1234" gives "距您1.23千米"; a null or non-numeric value makes parseDouble
            // throw.
            bean.setShopDistance("距您"
                    + String.format("%.2f", Double.parseDouble(mStoreList.get(i).getStoreDistance()) / 1000)
                    + "千米");
            bean.setShopAkName("安康指数");
            bean.setShopAkIndex(mStoreList.get(i).getStoreAkIndex() + "");
            bean.setShopCameraState(mStoreList.get(i).getStoreCameraState() + "");
            bean.setShopVr(mStoreList.get(i).getStoreVr());
            // If the response has fewer items than there are stores, the remaining stores keep no
            // coupons, products, tag or shop id.
            if (mMapRecommendStoreGoodsBeans != null && mMapRecommendStoreGoodsBeans.size() > i) {
                bean.setCoupons(mMapRecommendStoreGoodsBeans.get(i).getDiscounts());
                bean.setProducts(mMapRecommendStoreGoodsBeans.get(i).getProducts());
                bean.setTag(mMapRecommendStoreGoodsBeans.get(i).getTag());
                bean.setShopId(mMapRecommendStoreGoodsBeans.get(i).getId());
            }
            list.add(bean);
        }
        return list;
    }

    private void handleUIShow() {
        // The first call wires the adapter and click listener once, and later calls only swap in
        // rebuilt rows.
        if (mAdapter == null) {
            mAdapter = new SmartMapRecommendShopAdapter(handleData(), mContext);
            bl_shop_list.setAdapter(mAdapter);
            bl_shop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The size check also rules out the footer, whose position equals the data
                        // size.
                        if (isUISuccess && mAdapter.getData().size() > position) {
                            SmartMapRecommendShopBean bean = mAdapter.getData().get(position);
                            IStartLiveInterface iStartLiveInterface = (IStartLiveInterface) ImplerControl.getInstance()
                                    .getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                            if (iStartLiveInterface != null) {
                                iStartLiveInterface.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(),
                                        bean.getStoreId(), bean.getShopAppId(),
                                        bean.getOrdinateLat(), bean.getOrdinateLon(),
                                        bean.getShopImg(), Integer.parseInt(bean.getShopCameraState()),
                                        bean.getShopName(), 0, bean.getStoreSecTypeId());
                            } else {
                                // Shown when no IStartLiveInterface implementation is registered.
                                BaseToast.getInstance(mContext, "暂不支持此功能").show();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            mAdapter.setNewData(handleData());
        }
        isUISuccess = true;
    }

    @Override
    public void resetData(List<GetStoreListDto> list) {
        isUISuccess = false;
        this.mStoreList = list;
        Collections.sort(list);
        getECommData();
        // An empty list sends no request, so the rows are cleared here directly; the counter bump
        // in getECommData has already voided any pending response.
        if (list.isEmpty() && mAdapter != null) {
            handleUIShow();
        }
    }
}
