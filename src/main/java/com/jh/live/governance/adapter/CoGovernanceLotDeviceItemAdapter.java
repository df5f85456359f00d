/*
 * Binds the device cells in a store's IoT grid. Each cell shows the device title, serial number,
 * check count, unqualified count and a dated pass/fail label. It shares its cell layout with
 * CoGovernanceImgItemAdapter but shows the rl_parent2 device half and hides the image half. The
 * grid is capped at two cells unless showAll is true. Taps are handled by whatever sets the base
 * adapter's item click listener, as CoGovernanceLotDeviceGroupAdapter does.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.live.utils.DisplayUtils;
import com.pelmedor.commonlib.livecom.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CoGovernanceLotDeviceItemAdapter extends BaseQuickAdapter<LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean, BaseViewHolder> {
    /**
     * When false, the visible cells are capped at two without trimming the list; the group adapter
     * passes false.
     */
    private final boolean showAll;
    private int groupPosition;
    private Context context;
    private CoGovernanceGroupAdapter.ItemClickBackListener listener;
    private int with;
    private int hight;

    public CoGovernanceLotDeviceItemAdapter(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean> list, int groupPosition, Context context, CoGovernanceGroupAdapter.ItemClickBackListener listener, boolean showAll) {
        super(R.layout.item_co_governance_img_grid, list);
        this.context = context;
        this.groupPosition = groupPosition;
        this.listener = listener;
        this.showAll = showAll;
        setListType(true);
    }

    @Override
    public int getItemCount() {
        // With six devices and showAll false this returns 2, with one device it returns 1, and a
        // null list gives 0.
        if (getData() == null) {
            return 0;
        }
        if (showAll) {
            return getData().size();
        }
        return getData().size() <= 2 ? getData().size() : 2;
    }

    /**
     * 按屏幕宽度计算格子的宽高
     *  @param isDouble 未使用
     */
    public void setListType(boolean isDouble) {
        // Square cell of half the screen width less a zero-dp margin, computed once in the
        // constructor.
        with = (DisplayUtils.getWidth(context) - DisplayUtils.dip2px(context, 0)) / 2;
        hight = with;
    }

    /**
     * 格式化yyyy-MM-dd格式的日期串为yyyy.MM.dd格式
     *
     * @param dateString 待格式化的日期串
     * @return 格式化后的日期字符串
     */
    public String formatDateString(String dateString) {
        // Turns a yyyy-MM-dd string into yyyy.MM.dd using default-locale formatters; a string that
        // fails to parse prints its stack trace and yields null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
        Date date = null;
        String strResult = null;
        try {
            date = sdf.parse(dateString );
            strResult = sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean item) {
        // Shows the device half of the shared layout and hides the image half, the reverse of the
        // picture adapter.
        helper.getView(R.id.rl_parent).setVisibility(View.GONE);
        helper.getView(R.id.rl_parent2).setVisibility(View.VISIBLE);
        String time = "";
        // Status 0 hides the label with INVISIBLE, so it keeps its space in the cell. Status 1 and
        // 2 set a blue or red background and the prefix 合格 or 不合格.
        if (item.getStatus() == 0) {
            helper.getView(R.id.store_lot_and_check_list_state2).setVisibility(View.INVISIBLE);
        } else if (item.getStatus() == 1) {
            ((TextView) helper.getView(R.id.store_lot_and_check_list_state2)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_blue_1));
            time = "合格";
        } else if (item.getStatus() == 2) {
            ((TextView) helper.getView(R.id.store_lot_and_check_list_state2)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_red_1));
            time = "不合格";
        }

        // The label text is the prefix plus the dotted date, shown only for a nonzero status with
        // a creation time. Otherwise the text is cleared and the label made INVISIBLE, so recycled
        // cells show nothing from earlier items and keep the same spacing.
        if (item.getStatus() != 0 && !TextUtils.isEmpty(item.getCreateTime())) {
            helper.getView(R.id.store_lot_and_check_list_state2).setVisibility(View.VISIBLE);
            time = time + formatDateString(item.getCreateTime());
            ((TextView) helper.getView(R.id.store_lot_and_check_list_state2)).setText(time);
        } else {
            helper.getView(R.id.store_lot_and_check_list_state2).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.store_lot_and_check_list_state2)).setText("");
        }
        ((TextView) helper.getView(R.id.store_lot_and_check_list_device_name)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.store_lot_and_check_list_device_number)).setText("设备号：" + item.getSn());
        ((TextView) helper.getView(R.id.tv_store_lot_check_info_total_visit)).setText(String.format("%d", item.getCheckCount()));
        ((TextView) helper.getView(R.id.tv_store_lot_check_info_not_pass)).setText(String.format("%d", item.getUnqualifiedCount()));
    }
}
