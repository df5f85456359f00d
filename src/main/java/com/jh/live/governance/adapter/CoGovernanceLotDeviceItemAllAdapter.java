/*
 * Binds device and inspection entries into rows that show the name, serial number, inspection
 * count and failure count, plus a status badge. The badge joins a pass or fail label with the
 * entry's creation date. Unless showAll is set, the list stops after its first two entries. The
 * constructor runs setListType once, which derives a square size from the screen width.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class CoGovernanceLotDeviceItemAllAdapter extends BaseQuickAdapter<LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean, BaseViewHolder> {


    private   Context  context;
    private int  groupPosition;
    private CoGovernanceGroupAdapter.ItemClickBackListener listener;
    /**
     * When false, getItemCount reports at most two rows, whatever the data size.
     */
    private final boolean showAll;

    public CoGovernanceLotDeviceItemAllAdapter(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean> filter_list, int groupPosition, Context context,  CoGovernanceGroupAdapter.ItemClickBackListener listener,boolean showAll) {
        super(R.layout.item_store_lot_and_check_info_list, filter_list);
        this.context = context;
        this.groupPosition = groupPosition;
        this.listener = listener;
        this.showAll = showAll;
        // Must run after context is assigned, because setListType reads the screen width through
        // it.
        setListType(true);
    }


    /**
     * Caps the visible count rather than trimming the data. For example, with 5 entries and
     * showAll false it returns 2, and with 1 entry it returns 1.
     */
    @Override
    public int getItemCount() {
        if (getData() == null){
            return 0;
        }
        if(showAll){
            return getData().size();
        }else {
            return getData().size() <=2 ? getData().size():2;
        }
    }

    private int with;
    private int hight;

    /**
     * The showDivider argument is not read. with is the screen width minus the dip2px result for
     * 0, then halved, and hight copies it so the cell is square. For example, a width of 1080 with
     * no offset gives 540 by 540.
     */
    public void setListType(boolean showDivider) {
        with = (DisplayUtils.getWidth(context) - DisplayUtils.dip2px(context,0));
        with = with/2;
        hight =  with;
    }

    /**
     * Turns a dash-separated year-month-day string into the dot-separated form by parsing it and
     * formatting it again. A string that fails to parse makes it return null. Callers must not
     * pass null, since parsing null throws instead of reaching the catch.
     */
    public String  formatDateString(String originalDateString){
        String formattedDateString = null;
        try {
            // 输入日期格式
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 目标日期格式
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy.MM.dd");

            // 解析输入日期字符串为Date对象
            Date date = inputFormat.parse(originalDateString);

            // 格式化Date对象为目标日期字符串
             formattedDateString = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateString;
    }



    /**
     * Status 0 hides the badge. Status 1 gives a blue pass badge and status 2 a red fail badge.
     * Any other status leaves the badge background untouched with an empty label before the date.
     */
    @Override
    protected void convert(BaseViewHolder helper, LotDeviceAndCheckInfoRes.LotDeviceContentBean.EquListBean item) {
        String    tempStateStr = "";
        if( item.getStatus()==0 ){

            helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.GONE);

        }else if(item.getStatus()==1){

            TextView store_lot_and_check_list_state = ((TextView) helper.getView(R.id.store_lot_and_check_list_state));

            Drawable lot_check_result_and_date_bg_blue_1 = AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_blue_1);
            store_lot_and_check_list_state.setBackground(lot_check_result_and_date_bg_blue_1);

            tempStateStr = "合格";
        }else if(item.getStatus()==2){

            TextView store_lot_and_check_list_state = ((TextView) helper.getView(R.id.store_lot_and_check_list_state));

            Drawable lot_check_result_and_date_bg_red_1 = AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_red_1);
            store_lot_and_check_list_state.setBackground(lot_check_result_and_date_bg_red_1);

            tempStateStr = "不合格";
        }





        // Visibility and text are set on both branches because row views are recycled. Without the
        // reset, a row with no status or no date would keep a previous row's badge.
        if(item.getStatus()==0  || TextUtils.isEmpty( item.getCreateTime()) ){
            helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setText("");
        }else {
            helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.VISIBLE);
            // The label gets the dotted date appended, so a passed check reads as the pass word
            // directly followed by the date.
            tempStateStr +=formatDateString( item.getCreateTime() ) ;

            ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setText(tempStateStr);  //合格或不合格加日期

        }


        ((TextView) helper.getView(R.id.tv_store_lot_check_info_device_name)).setText(item.getTitle());  //物联设备或检查设备名称
        ((TextView) helper.getView(R.id.tv_store_lot_check_info_device_number)).setText("设备号：" + item.getSn()); // 物联设备或检查设备ID
        ((TextView) helper.getView(R.id.tv_store_lot_check_info_total_visit)).setText(String.format("%d",item.getCheckCount())); //巡检次数
        ((TextView) helper.getView(R.id.tv_store_lot_check_info_not_pass)).setText(String.format("%d",item.getUnqualifiedCount())); //不合格次数

    }

}
