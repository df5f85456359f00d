/*
 * Shows the drawer-style category page: first-level categories on the left, with the open
 * category's second level expanded beneath it, and the selected category's goods on the right.
 * Category data arrives from a task on another thread and is moved to the UI thread, and then the
 * model receives the list, the menu-chosen position and the level count. Left clicks ask the model
 * for the new list and selection. Goods are fetched per category id and cached in the model, and a
 * result is drawn only if its category is still selected when it arrives.
 */
package com.jh.qgp.goodssort.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.framework.interfaces.IGetDataCallBack;
import com.jh.qgp.goods.adapter.ShopGoodsListAdapter;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqMainDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsResDTO;
import com.jh.qgp.goods.task.GetShopDataOldTask;
import com.jh.qgp.goodssort.adapter.GoodsSortLeftAdapter;
import com.jh.qgp.goodssort.callback.IGoodsSortDrawerDataCallBack;
import com.jh.qgp.goodssort.dto.BaseCategorySDTO;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.dto.GoodsSortReqDTO;
import com.jh.qgp.goodssort.dto.SortGoodsDrawerRightViewDTO;
import com.jh.qgp.goodssort.model.GoodsSortDrawerClickDTO;
import com.jh.qgp.goodssort.model.GoodsSortDrawerModel;
import com.jh.qgp.goodssort.model.GoodsSortDrawerModel.DrawerGoodsListStatus;
import com.jh.qgp.goodssort.task.GoodsSortDataDrawerTask;
import com.jh.qgp.utils.DataUtils;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import java.util.List;

/**
 * 抽屉式商品分类：左侧一级分类，所选一级在其下展开二级；右侧所选分类的商品（按分类缓存）
 */
public class GoodsSortDrawerFragment extends Fragment implements IGoodsSortDrawerDataCallBack {
    /**
     * Holds the categories, the expansion and selection state, and the per-category goods cache
     * for the fragment's whole life.
     */
    private final GoodsSortDrawerModel mModel = new GoodsSortDrawerModel();
    /**
     * Stays null until the first non-empty category list arrives, which is also when the left list
     * first gets rows to click.
     */
    private GoodsSortLeftAdapter leftAdapter;
    private ShopGoodsListAdapter goodsAdapter;
    private ListView mLeftListView;
    /**
     * Holds the empty-state view, which is shown when a category has no goods or its load failed.
     */
    private View qgp_nonetdata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        inflater.inflate(R.layout.qgp_view_cardsort_third, root, true);
        mLeftListView = root.findViewById(R.id.qgp_sort_left_list);
        ListView right = root.findViewById(R.id.qgp_sort_right_list);
        qgp_nonetdata = root.findViewById(R.id.qgp_nonetdata);
        // Starts with no goods; showRight supplies a list once a category is chosen.
        goodsAdapter = new ShopGoodsListAdapter(null, inflater.getContext());
        right.setAdapter(goodsAdapter);
        mLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns null past the end, and clickSortItem ignores null.
                clickSortItem((BaseCategorySDTO) leftAdapter.getItem(position));
            }
        });
        JHTaskExecutor.getInstance().addTask(new GoodsSortDataDrawerTask<GoodsSortReqDTO>(inflater.getContext(), this) {
            @Override
            public GoodsSortReqDTO initReqDto() {
                return new GoodsSortReqDTO(AppSystem.getInstance().getAppId());
            }
        });
        return root;
    }

    @Override
    public void getDataSuccess(final List<CategorySDTO> data, int type, final String errMsg) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The task hands its cache on from its own thread, before the server answers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSorts(data, errMsg);
            }
        });
    }

    /**
     * Handles each delivery, so a second delivery rebuilds the model and the left list from
     * scratch.
     */
    private void showSorts(List<CategorySDTO> data, String errMsg) {
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(errMsg)) {
            BaseToast.getInstance(getActivity(), errMsg).show();
        }
        if (DataUtils.isListEmpty(data)) {
            return;
        }
        // The page uses two levels if any first-level category has children. For example, [A with
        // no children, B with two] gives 2, while all-childless categories give 1.
        int levelCount = 1;
        for (CategorySDTO sort : data) {
            if (!DataUtils.isListEmpty(sort.getSecondCategory())) {
                levelCount = 2;
            }
        }
        // Sets the list, the menu-chosen position (-1 when the menu names no category) and the
        // level count before reading the shown list and the selection back from the model.
        mModel.setGoodsSortInfo(data);
        mModel.setInitFirstLevelSortPosition(GoodsSortCardFragment.menuCategoryPosition(getActivity(), data));
        mModel.setLevelCount(levelCount);
        List<BaseCategorySDTO> shown = mModel.getGoodsSortInfoFirst();
        leftAdapter = new GoodsSortLeftAdapter(getActivity(), shown);
        // A selection that is absent from the shown list yields -1, and no row is lit.
        leftAdapter.setposition(shown.indexOf(mModel.getCurrentSelectedSortDTO()));
        mLeftListView.setAdapter(leftAdapter);
        // Loads or shows the goods of the initially selected category straight away.
        showGoods(mModel.getCurrentSelectedSortDTO());
    }

    private void clickSortItem(BaseCategorySDTO categorySDTO) {
        // Re-clicking the selected entry does nothing, which avoids rebuilding the list and
        // re-requesting goods.
        if (categorySDTO == null || mModel.isClickSameItem(categorySDTO)) {
            return;
        }
        GoodsSortDrawerClickDTO click = mModel.getChangedClickItemDTO(categorySDTO);
        // The highlight is set before the data swap, so the single redraw triggered by
        // notifyDataChanged already shows it.
        leftAdapter.setposition(click.getSelectedPosition());
        leftAdapter.notifyDataChanged(click.getShowList());
        showGoods(mModel.getCurrentSelectedSortDTO());
    }

    private void showGoods(final BaseCategorySDTO sort) {
        // Reuses the cached entry unless its last load failed; a category marked nonetwork_done is
        // requested again.
        SortGoodsDrawerRightViewDTO right = mModel.getSortInfoById(sort.getId());
        if (right != null && right.getStatus() != DrawerGoodsListStatus.nonetwork_done) {
            showRight(right);
            return;
        }
        // Caches the loading placeholder before sending, so reselecting this category while it
        // loads shows the placeholder instead of sending a second request.
        final SortGoodsDrawerRightViewDTO loading = new SortGoodsDrawerRightViewDTO();
        loading.setStatus(DrawerGoodsListStatus.init_loading);
        mModel.setSortInfo(sort.getId(), loading);
        showRight(loading);
        // Asks for the first page of 20 goods in the chosen category.
        JHTaskExecutor.getInstance().addTask(new GetShopDataOldTask(getActivity(), new IGetDataCallBack<ShopGoodsResDTO>() {
            @Override
            public void getDataSuccess(ShopGoodsResDTO dto, String responseJson) {
                // Fills the cached placeholder in place, so the cache holds the result even if the
                // user has since moved to another category.
                loading.setGoodsList(dto != null ? dto.getCommodityList() : null);
                loading.setStatus(DataUtils.isListEmpty(loading.getGoodsList())
                        ? DrawerGoodsListStatus.nodata_done : DrawerGoodsListStatus.hasdata_done);
                // An answer for a category that is no longer selected is only cached, not drawn.
                showIfSelected(sort, loading);
            }

            @Override
            public void getDataFailed(String msg, String responseJson) {
                // Marks the category as failed, which makes the next selection of it retry.
                loading.setStatus(DrawerGoodsListStatus.nonetwork_done);
                if (getActivity() != null) {
                    BaseToast.getInstance(getActivity(), msg).show();
                }
                showIfSelected(sort, loading);
            }
        }) {
            @Override
            public ShopGoodsReqDTO initReqDto() {
                ShopGoodsReqMainDTO search = new ShopGoodsReqMainDTO();
                search.setAppId(AppSystem.getInstance().getAppId());
                search.setCategoryId(sort.getId());
                search.setPageIndex(1);
                search.setPageSize(20);
                search.setOrder("1");
                ShopGoodsReqDTO req = new ShopGoodsReqDTO();
                req.setSearch(search);
                return req;
            }
        });
    }

    private void showIfSelected(BaseCategorySDTO sort, SortGoodsDrawerRightViewDTO right) {
        // Compares by reference with the model's current selection, and skips drawing after the
        // fragment has left its activity.
        if (getActivity() != null && sort == mModel.getCurrentSelectedSortDTO()) {
            showRight(right);
        }
    }

    /**
     * While loading, the goods list is null and the empty view is hidden; only a finished load
     * with no data, or a failed load, shows it.
     */
    private void showRight(SortGoodsDrawerRightViewDTO right) {
        goodsAdapter.setGoodListResDTOs(right.getGoodsList());
        goodsAdapter.notifyDataSetChanged();
        boolean empty = right.getStatus() == DrawerGoodsListStatus.nodata_done
                || right.getStatus() == DrawerGoodsListStatus.nonetwork_done;
        qgp_nonetdata.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
