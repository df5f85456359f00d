/*
 * Binds one row per store in a governance picture list, each with the store name and a nested
 * two-column grid of that store's pictures drawn by CoGovernanceImgItemAdapter. The host screen
 * decides the row style: on CoGovernanceImgListAndLotListActivity a header with a "more" link is
 * shown, and on other screens a plain store-name label. The row's index in this adapter and the
 * shared ItemClickBackListener are passed into each inner grid. An image tap can then report both
 * the store index and the picture index to the listener's owner.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.live.governance.activity.CoGovernanceImgListAndLotListActivity;
import com.jh.live.governance.activity.StoreLotAndCheckInfoListActivity;
import com.jh.live.governance.model.CoStoreImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.views.FullyGridLayoutManager;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class CoGovernanceGroupAdapter extends BaseQuickAdapter<CoStoreImage, BaseViewHolder> {


    /**
     * Padding in pixels on each side of the outer list, subtracted twice when the cell width is
     * computed.
     */
    private int outPadding;
    private int with, hight;
    private Context context;
    private ItemClickBackListener listener;

    /**
     * The cell size is computed once here, so context and outPadding must be assigned before
     * setListType runs; a later change in screen width is only picked up if setListType is called
     * again.
     */
    public CoGovernanceGroupAdapter(List<CoStoreImage> list, Context context, int outPadding, ItemClickBackListener listener) {
        super(R.layout.item_co_governance_img_group, list);
        this.context = context;
        this.outPadding = outPadding;
        this.listener = listener;
        setListType(true);
    }

    /**
     * 按屏幕宽度计算图片格子的宽高
     *
     * @param isDouble 未使用
     */
    public void setListType(boolean isDouble) {
        // Half of the width that is left after both outer paddings and a 10dp gap. For example, on
        // a 1080-pixel screen with outPadding 30, at a density where 10dp is 30 pixels, the result
        // is (1080 - 60 - 30) / 2 = 495. Integer division drops any odd pixel.
        with = (DisplayUtils.getWidth(context) - outPadding * 2 - DisplayUtils.dip2px(context, 10)) / 2;
        hight = with;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoStoreImage item) {
        // mContext is the base adapter's context, so the host screen, not the item data, selects
        // the row style.
        if (mContext instanceof CoGovernanceImgListAndLotListActivity) {
            helper.getView(R.id.tv_storename).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_more_wrap).setVisibility(View.VISIBLE);
            // The inner grid shows at most two pictures because showComplete is false below, so
            // the more link appears only for three or more pictures. With two or fewer it is made
            // INVISIBLE rather than GONE, so the header keeps its layout.
            if (item.getPictures() != null && item.getPictures().size() > 2) {
                helper.getView(R.id.tv_check_info_more).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_check_info_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, StoreLotAndCheckInfoListActivity.class);
                        intent.putExtra("storeName", item.getStoreName());
                        intent.putExtra("type", GovernanceType.LIVE_ONLINE.getValue());
                        // Intent has no putExtra overload for a plain Object, so CoStoreImage must
                        // be Serializable or Parcelable; the receiving screen gets the whole store
                        // with every picture.
                        intent.putExtra("data", item);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.getView(R.id.tv_check_info_more).setVisibility(View.INVISIBLE);
            }
            ((TextView) helper.getView(R.id.tv_check_info_more_store_name)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            ((TextView) helper.getView(R.id.tv_check_info_more_store_name)).setTextColor(Color.parseColor("#333333"));
            // Only the third divider shows in this style. Each branch sets all three dividers, so
            // a recycled row never keeps the other style's dividers.
            helper.getView(R.id.tv_check_info_divider).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider2).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider3).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_check_info_more_store_name)).setText(item.getStoreName());
        } else {
            helper.getView(R.id.tv_storename).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_check_info_more_wrap).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider2).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider3).setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_storegroup);
        // Turning off scrolling in both directions leaves scrolling to the outer list while the
        // two-column grid lays out all its cells in place. A new manager and adapter are built on
        // every bind, so a recycled row never holds the previous store's grid.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // indexOf returns the first element equal to item, and that index becomes the group
        // position sent through the listener.
        int currentPos = getData().indexOf(item);
        recyclerView.setLayoutManager(fullyGridLayoutManager);
        // false caps the inner grid at two cells, which matches the more-link threshold above.
        CoGovernanceImgItemAdapter adapter = new CoGovernanceImgItemAdapter(item.getPictures(), currentPos, context, listener,false);
        recyclerView.setAdapter(adapter);
        ((TextView) helper.getView(R.id.tv_storename)).setText(item.getStoreName());
    }


    /**
     * Callback shared by the group and item adapters; the picture adapter calls it with its stored
     * group position and the index of the tapped picture.
     */
    public interface ItemClickBackListener {
        //第一个参数是门店，第二个参数是门店下面的图片item
        void onItemClick(int position, int adapterposition);
    }
}
