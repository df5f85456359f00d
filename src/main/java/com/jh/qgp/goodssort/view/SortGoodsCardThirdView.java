/*
 * Shows a two-pane category browser: the left list holds the first-level categories, and the right
 * list shows the chosen category's second-level entries, with an optional advertisement header and
 * an optional brand-wall footer. The constructor inflates the layout and wires the left-list click
 * handler before filling the left adapter. It then simulates a click on the starting category, so
 * the right pane is filled through the same clickListItem path a user tap takes. The header,
 * footer and right adapter are each built on first use and reused afterwards.
 */
package com.jh.qgp.goodssort.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jh.qgp.goodssort.adapter.GoodsSortLeftAdapter;
import com.jh.qgp.goodssort.adapter.GoodsSortRightAdapter;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.dto.SecondCategory;
import com.jh.qgp.utils.DataUtils;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import java.util.List;

/**
 * 三级分类
 */
public class SortGoodsCardThirdView extends LinearLayout {
    private Context mContext;
    private ListView mLeftListView; //菜单列表
    private ListView mRightListView; // 子项列表
    /**
     * Both flags are recomputed from the clicked category on every clickListItem call, so they
     * only describe the currently shown category.
     */
    boolean hasActiviteData = true;
    boolean hasBrandData = true;
    private GoodsSortLeftAdapter leftListViewAdapter;
    private GoodsSortRightAdapter rightListViewAdapter;
    private List<CategorySDTO> mGoodsSortInfo;//商品分类信息
    private SortGoodsCardHeadView headerView;//广告
    private SortGoodsCardFootView footerView;//品牌墙
    private String mHomeShopId; //商家shopId
    private View qgp_nonetdata;
    private int initFirstLevelSortPosition;
    /**
     * True while the advertisement header is detached from the right list, so the next category
     * with an advertisement re-adds it exactly once instead of adding a duplicate header.
     */
    private boolean isRemoveHeadView = false;
    public SortGoodsCardThirdView(Context context, List<CategorySDTO> infor, String shopId, int position) {
        super(context);
        mGoodsSortInfo = infor;
        mContext = context;
        mHomeShopId = shopId;
        initFirstLevelSortPosition = position;
        initView();
        initData();
    }

    private void initData() {
        leftListViewAdapter = new GoodsSortLeftAdapter(mContext,mGoodsSortInfo);
        mLeftListView.setAdapter(leftListViewAdapter);
        // -1 maps to the first category; for example, a position of -1 opens category 0, while a
        // position of 3 opens category 3.
        int position = initFirstLevelSortPosition==-1 ? 0 : initFirstLevelSortPosition;
        if (leftListViewAdapter.getItem(position)!=null && leftListViewAdapter.getItem(position) instanceof CategorySDTO) {
            //点击一级分类
            mLeftListView.performItemClick(mLeftListView.getChildAt(position), position,
                    mLeftListView.getItemIdAtPosition(position));
            // Scrolls the left list so the preselected category is in view.
            mLeftListView.setSelection(position);
        }
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.qgp_view_cardsort_third,
                this, true);
        mLeftListView = (ListView) findViewById(R.id.qgp_sort_left_list);
        mRightListView = (ListView) findViewById(R.id.qgp_sort_right_list);
        qgp_nonetdata = findViewById(R.id.qgp_nonetdata);
        mLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter is told the tapped index first and then refreshed, so the
                // highlighted row follows the click before the right pane changes.
                leftListViewAdapter.setposition(position);
                leftListViewAdapter.notifyDataSetChanged();
                // Only the type of the first item is checked, and the tapped item is then cast on
                // that basis.
                if (leftListViewAdapter.getItem(0) instanceof CategorySDTO) {
                    CategorySDTO sdto = (CategorySDTO) leftListViewAdapter.getItem(position);
                    clickListItem(sdto);
                }
            }


        });



    }

    private void clickListItem(CategorySDTO sdto) {

        if (null != sdto) {
            // An advertisement counts as present whenever the object is non-null, while the brand
            // wall needs a non-empty list.
            hasActiviteData = sdto.getCategoryAdvertise() != null;
            hasBrandData = !DataUtils.isListEmpty(sdto.getBrandWallDto());
            if (hasActiviteData) {
                if (headerView == null) {
                    headerView = new SortGoodsCardHeadView(
                            mContext, sdto.getCategoryAdvertise(), mHomeShopId);
                    mRightListView.addHeaderView(headerView);
                } else {
                    // The header view is reused across categories; only its data is swapped
                    // through notifyDataChanged.
                    if (isRemoveHeadView){
                        mRightListView.addHeaderView(headerView);
                        isRemoveHeadView = false;
                    }
                    headerView.notifyDataChanged(sdto.getCategoryAdvertise());
                }

            } else {
                if (headerView!=null){
                    // The header is detached rather than hidden, and the flag records this so the
                    // branch above can attach it again.
                    mRightListView.removeHeaderView(headerView);
                    isRemoveHeadView = true;
                }
            }
            if (hasBrandData) {
                if (footerView == null) {
                    footerView = new SortGoodsCardFootView(
                            mContext, sdto.getBrandWallDto(), mHomeShopId);
                    mRightListView.addFooterView(footerView);
                } else {
                    // Unlike the header, the footer stays attached to the list and is only toggled
                    // between VISIBLE and GONE.
                    footerView.setVisibility(View.VISIBLE);
                    footerView.notifyDataChanged(sdto.getBrandWallDto());
                }

            } else {
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            }
            // The "no data" view is shown only when the advertisement, the brand wall and the
            // second-level list are all absent, for example a category with a null advertisement,
            // an empty brand wall and no subcategories.
            if (!hasBrandData && !hasActiviteData && DataUtils.isListEmpty(sdto.getSecondCategory())) {
                mRightListView.setEmptyView(qgp_nonetdata);
                qgp_nonetdata.setVisibility(View.VISIBLE);
            }else{
                mRightListView.setEmptyView(null);
                qgp_nonetdata.setVisibility(View.GONE);
            }
            List<SecondCategory> secondSorts = sdto
                    .getSecondCategory();
            // On the first call, the header and footer above are added before the adapter is set;
            // later calls keep the same adapter and only hand it the new second-level list.
            if (rightListViewAdapter == null) {
                rightListViewAdapter = new GoodsSortRightAdapter(
                        mContext, secondSorts, mHomeShopId);
                mRightListView.setAdapter(rightListViewAdapter);
            } else {
                rightListViewAdapter.notifyDataChanged(secondSorts);
            }
        }

    }
}
