/*
 * Shows one tag's goods of a subject activity in a two-column grid and opens a product's detail
 * page when an item is tapped. The host SpecialSubjectActiveListActivity's pager decides when the
 * goods load: onViewCreated loads them only if this fragment's tabPos matches the current page.
 * sendRequestData is public, so a caller can load a tab that was not current when its view was
 * made. The loaded flag limits the request to once per fragment instance and is cleared on failure
 * so that a later call can retry. The arguments must hold TAG, subjectId and ACTIVEID.
 */
package com.jh.qgp.goodsactive.specialsubject.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.image.ImageLoader;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.goodsactive.activiey.SpecialSubjectActiveListActivity;
import com.jh.qgp.goodsactive.dto.ActiveListResult_tags;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectGoods;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.NumberUtils;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

/**
 * The goods of one tag of a special-subject activity, loaded once, when its tab is first shown.
 */
public class SubjectActiveListFragment extends Fragment {
    /**
     * Position of this fragment's tab in the host's pager; it defaults to 0, so a fragment whose
     * position is never set loads as if it were the first tab.
     */
    private int tabPos;
    /**
     * Set before the request starts, so a second call made while one is in flight returns without
     * sending another.
     */
    private boolean loaded;
    private BaseQuickAdapter<SpecialSubjectGoods, BaseViewHolder> adapter;

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code, with an id set, rather than inflated from a layout.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        adapter = new BaseQuickAdapter<SpecialSubjectGoods, BaseViewHolder>(R.layout.qgp_specialsubject_goods_item_layout) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialSubjectGoods goods) {
                ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_qgp_specialsubject_goodsImg), goods.getPic(),
                        R.drawable.qgp_load_img_fail);
                helper.setText(R.id.iv_qgp_specialsubject_goodsDesp, goods.getName());
                // The discount price is shown when it is not -1, otherwise the string price:
                // discountPrice 9.9 shows the symbol followed by 9.9, while -1 with price "12.00"
                // shows the symbol followed by 12.00.
                helper.setText(R.id.iv_qgp_specialsubject_goodsPrice, NumberUtils.getMoneySymbol()
                        + (goods.getDiscountPrice() != -1 ? String.valueOf(goods.getDiscountPrice()) : goods.getPrice()));
                // The old-price field is always cleared, so marketPrice is not shown.
                helper.setText(R.id.iv_qgp_specialsubject_goodsOldPrice, "");
                helper.setText(R.id.iv_qgp_specialsubject_goodsTags, goods.isHasStock() ? "" : "售罄");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                SpecialSubjectGoods goods = adapter.getItem(position);
                // The goods component is looked up by registry name on each tap; if it is not
                // available, the tap does nothing.
                IGoodsShowInterface goodsShow = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(
                        GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
                if (goodsShow != null) {
                    // Passes the activity as the context and a null actId; GoodsShowInterfaceImpl
                    // adds FLAG_ACTIVITY_NEW_TASK either way.
                    goodsShow.gotoGoodsDetailActivity(getActivity(),
                            new GoodsTransInfo(null, goods.getId(), goods.getName(), goods.getAppId(), false));
                }
            }
        });
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the host, so the fragment has to be placed in a SpecialSubjectActiveListActivity
        // or a ClassCastException is thrown.
        if (tabPos == ((SpecialSubjectActiveListActivity) getActivity()).getCurrentViewPagerIndex()) {
            sendRequestData();
        }
    }

    public void sendRequestData() {
        // A null adapter means onCreateView has not run yet; returning without setting loaded
        // leaves a later call free to load.
        if (loaded || adapter == null) {
            return;
        }
        loaded = true;
        // The arguments have to carry a TAG, whose id becomes the tagId filter of the request.
        ActiveListResult_tags tag = (ActiveListResult_tags) getArguments().getSerializable("TAG");
        // subjectId, ACTIVEID and the tag id are concatenated into the query with no URL encoding.
        String url = AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/SpecialSubject/Goods?subjectId="
                + getArguments().getString("subjectId") + "&activeId=" + getArguments().getString("ACTIVEID") + "&tagId="
                + tag.getId();
        HttpRequestUtils.getHttpData(url, new ICallBack<String>() {
            @Override
            public void success(String result) {
                // setNewData replaces the whole grid with the parsed list.
                adapter.setNewData(GsonUtil.parseList(result, SpecialSubjectGoods.class));
            }

            @Override
            public void fail(String string, boolean isNetError) {
                // Clears the flag so that the next call to sendRequestData tries again; nothing
                // here retries by itself.
                loaded = false;
            }
        }, String.class);
    }
}
