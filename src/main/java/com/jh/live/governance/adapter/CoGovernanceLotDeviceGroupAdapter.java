/*
 * Binds one row per store for IoT devices, each with the store name and a nested two-column,
 * non-scrolling grid of the store's devices drawn by CoGovernanceLotDeviceItemAdapter. It uses the
 * same row layout as the picture group adapter. On CoGovernanceImgListAndLotListActivity, the row
 * header has a more link that opens StoreLotAndCheckInfoListActivity with the store and the
 * LOT_THINGS type; on other screens only the store-name label is shown. Tapping a device cell
 * opens a web view for that device. The page address is built from a configured base address, the
 * device's serial number and its store id.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.live.governance.activity.CoGovernanceImgListAndLotListActivity;
import com.jh.live.governance.activity.StoreLotAndCheckInfoListActivity;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.views.FullyGridLayoutManager;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class CoGovernanceLotDeviceGroupAdapter extends BaseQuickAdapter<LotDeviceAndCheckInfoRes.LotDeviceContentBean, BaseViewHolder> {


    /**
     * Padding in pixels on each side of the outer list, subtracted twice in the width calculation.
     */
    private int outPadding;
    private int with, hight;
    private Context context;
    private CoGovernanceGroupAdapter.ItemClickBackListener listener;

    public CoGovernanceLotDeviceGroupAdapter(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean> list, Context context, int outPadding, CoGovernanceGroupAdapter.ItemClickBackListener listener) {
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
        // Same sizing as the picture group adapter: half the width left after two outer paddings
        // and a 10dp gap, truncated by integer division.
        with = (DisplayUtils.getWidth(context) - outPadding * 2 - DisplayUtils.dip2px(context, 10)) / 2;
        hight = with;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotDeviceAndCheckInfoRes.LotDeviceContentBean item) {
        // The host screen picks the header style. Each branch sets the header views and the first
        // two dividers, so a recycled row does not keep the other style.
        if (mContext instanceof CoGovernanceImgListAndLotListActivity) {
            helper.getView(R.id.tv_storename).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_more_wrap).setVisibility(View.VISIBLE);
            // The grid shows two devices, so the more link appears only for three or more devices.
            // INVISIBLE keeps the header's spacing when the link is not needed.
            if (item.getEquList() != null && item.getEquList().size() > 2) {
                helper.getView(R.id.tv_check_info_more).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_check_info_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, StoreLotAndCheckInfoListActivity.class);
                        intent.putExtra("storeName", item.getStoreName());
                        intent.putExtra("type", GovernanceType.LOT_THINGS.getValue());
                        // LotDeviceContentBean must be Serializable or Parcelable for this
                        // putExtra; the whole device list goes with it to the next screen.
                        intent.putExtra("data", item);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.getView(R.id.tv_check_info_more).setVisibility(View.INVISIBLE);
            }
            helper.getView(R.id.tv_check_info_divider).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_check_info_divider2).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_check_info_more_store_name)).setText(item.getStoreName());
        } else {
            helper.getView(R.id.tv_storename).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_check_info_more_wrap).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider).setVisibility(View.GONE);
            helper.getView(R.id.tv_check_info_divider2).setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_storegroup);
        // Both scroll directions are turned off, so the outer list scrolls and the grid lays out
        // every cell in place; a new manager and adapter are made on each bind.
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
        // This store's position in the outer list, found by first equal match and handed to the
        // inner adapter.
        int currentPos = getData().indexOf(item);
        recyclerView.setLayoutManager(fullyGridLayoutManager);
        CoGovernanceLotDeviceItemAdapter adapter = new CoGovernanceLotDeviceItemAdapter(item.getEquList(), currentPos, context, listener, false);
        recyclerView.setAdapter(adapter);
        ((TextView) helper.getView(R.id.tv_storename)).setText(item.getStoreName());
        // Taps are handled through the base adapter's item click listener, not the
        // ItemClickBackListener. position is the tapped cell's index; with the two-cell cap it is
        // 0 or 1, and it indexes the same equList.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JHWebViewData data = new JHWebViewData();
                // The address joins the configured PatrolCheckRipxAddress base, the device detail
                // route with the serial number, a fixed jhParams list and web-view flags, then the
                // current user name and the device's store id.
                data.setUrl(AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") +
                        "ui/moblie/#/IOTEquipmentDetail?sn=" + item.getEquList().get(position).getSn() + "&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&isX5=1&hidjhnavigation=1" + "&userName=" + ContextDTO.getUserName() + "&storeId=" + item.getEquList().get(position).getStoreId());
                JHWebReflection.startJHWebview(context, data);
            }
        });
    }
}
