/*
 * Binds the picture cells inside one store's grid. Each cell is a square image half the screen
 * width wide, with an audit badge for non-live pictures, and on the two check-list screens it also
 * shows a dated pass/fail label and check counts. The grid is capped at two cells unless
 * showComplete is true. Tapping an image calls the shared ItemClickBackListener with the store
 * index given at construction and the picture's own index. The cell layout is shared with
 * CoGovernanceLotDeviceItemAdapter: this adapter shows rl_parent and hides rl_parent2, and the
 * device adapter does the reverse.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.governance.activity.CoGovernanceImgListAndLotListActivity;
import com.jh.live.governance.activity.StoreLotAndCheckInfoListActivity;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.utils.DisplayUtils;
import com.pelmedor.commonlib.livecom.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CoGovernanceImgItemAdapter extends BaseQuickAdapter<CoImage, BaseViewHolder> {
    private Context context;
    private int with;
    private int hight;
    /**
     * Index of the owning store row in the outer adapter, passed unchanged as the first callback
     * argument.
     */
    private int groupPosition;
    private CoGovernanceGroupAdapter.ItemClickBackListener listener;
    /**
     * When false, getItemCount limits the grid to two pictures; the group adapter passes false.
     */
    private final boolean showComplete;

    public CoGovernanceImgItemAdapter(List<CoImage> list, int gropPosition, Context context, CoGovernanceGroupAdapter.ItemClickBackListener listener,boolean showComplete) {
        super(R.layout.item_co_governance_img_grid, list);
        this.context = context;
        this.groupPosition = gropPosition;
        this.listener = listener;
        this.showComplete = showComplete;
        setListType(true);
    }

    /**
     * 格式化yyyy-MM-dd格式的日期串为yyyy.MM.dd格式
     *
     * @param dateString 待格式化的日期串
     * @return 格式化后的日期字符串
     */
    public String formatDateString(String dateString) {
        // Parses the dash form and writes it back with dots, so input in yyyy-MM-dd form comes
        // back in yyyy.MM.dd form. If parsing fails, the stack trace is printed and null is
        // returned. Both formatters use the default locale and are created on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
        Date date = null;
        String strResult = null;
        try {
            date = sdf.parse(dateString);
            strResult = sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strResult;
    }
    @Override
    public int getItemCount() {
        // Overrides the base count so the grid can be capped without trimming the data list. With
        // five pictures and showComplete false it returns 2, with one picture it returns 1, and a
        // null list gives 0.
        if (getData() == null) {
            return 0;
        }
        if(showComplete){
            return getData().size();
        } else {
            return getData().size() <= 2 ? getData().size() : 2;
        }
    }
    /**
     * 按屏幕宽度计算图片格子的宽高
     *
     * @param isDouble 未使用
     */
    public void setListType(boolean isDouble) {
        // Half the screen width less a zero-dp margin, used for both sides so each cell is square;
        // the same size is later passed to the image loader's override.
        with = (DisplayUtils.getWidth(context) - DisplayUtils.dip2px(context, 0)) / 2;
        hight = with;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoImage item) {
        // Status labels and counts are filled in only on the two check-list screens; on other
        // screens those views are hidden.
        if (mContext instanceof CoGovernanceImgListAndLotListActivity || mContext instanceof StoreLotAndCheckInfoListActivity) {
            String time = "";
            // Status 0 hides the label. Status 1 and 2 set a blue or red background and the prefix
            // 合格 (pass) or 不合格 (fail). Other values keep the label's current background and leave
            // the prefix empty.
            if (item.getStatus() == 0) {
                helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.GONE);
            } else if (item.getStatus() == 1) {
                ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_blue_1));
                time = "合格";
            } else if (item.getStatus() == 2) {
                ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.lot_check_result_and_date_bg_red_1));
                time = "不合格";
            }

            // The label is shown only for a nonzero status with a creation time, and its text is
            // the prefix followed by the dotted date, for example 合格 followed by yyyy.MM.dd.
            // Otherwise its text is cleared so a recycled cell shows nothing from an earlier item.
            if (item.getStatus() != 0 && !TextUtils.isEmpty(item.getCreateTime())) {
                helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.VISIBLE);
                time = time + formatDateString(item.getCreateTime());
                ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setText(time);
            } else {
                helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.store_lot_and_check_list_state)).setText("");
            }
            ((TextView) helper.getView(R.id.tv_store_lot_check_info_total_visit1)).setText(String.format("%d", item.getCheckCount()));
            ((TextView) helper.getView(R.id.tv_store_lot_check_info_not_pass2)).setText(String.format("%d", item.getUnqualifiedCount()));
        } else {
            helper.getView(R.id.store_lot_and_check_list_state).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_store_lot_check_info_total_visit1)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_store_lot_check_info_not_pass2)).setVisibility(View.GONE);
        }
        // This adapter uses the image half of the shared grid layout.
        helper.getView(R.id.rl_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_parent2).setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv_pic);
        TextView audioResult = helper.getView(R.id.tv_tips);
        // The image's parent must be a RelativeLayout for this cast to hold; the image is then
        // forced to the square size computed in setListType.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = with;
        layoutParams.height = hight;
        imageView.setLayoutParams(layoutParams);

        // Only non-live pictures get an audit badge. Audit results 0, 1 and 2 map to 未审核, 合格 and
        // 不合格 on grey, green and red; any other value sets no text and leaves the drawable's own
        // color.
        if (item.getPicType() != GovernanceType.LIVE_ONLINE.getValue()) {
            audioResult.setVisibility(View.VISIBLE);
            // mutate()，避免修改颜色时影响共享同一状态的其他条目
            GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_co_audit_result).mutate();
            if ("0".equals(item.getAuditResult())) {
                audioResult.setText("未审核");
                drawable.setColor(Color.parseColor("#777777"));
            } else if ("1".equals(item.getAuditResult())) {
                audioResult.setText("合格");
                drawable.setColor(Color.parseColor("#04A174"));
            } else if ("2".equals(item.getAuditResult())) {
                audioResult.setText("不合格");
                drawable.setColor(Color.parseColor("#DE354B"));
            }
            audioResult.setBackground(drawable);
        }
        // The image source is chosen in order: the picture's URL if present, else an online-camera
        // icon for a live picture whose onLine is "1", else a default cover. All three use the
        // same placeholder, error image, size and corner radius.
        if(!TextUtils.isEmpty(item.getOriginalPicture())){
            JHImageLoader.with(context)
                    .url(item.getOriginalPicture())
                    .override(with, hight)
                    .placeHolder(R.drawable.icon_live_load_default)
                    .error(R.drawable.icon_live_load_default)
                    .scale(2)
                    .rectRoundCorner(15)
                    .into(imageView);
        }else {
            if(item.getPicType() == GovernanceType.LIVE_ONLINE.getValue() && "1".equals(item.getOnLine())){
                JHImageLoader.with(context)
                        .url(R.drawable.icon_gover_online_cam)
                        .override(with, hight)
                        .placeHolder(R.drawable.icon_live_load_default)
                        .error(R.drawable.icon_live_load_default)
                        .scale(2)
                        .rectRoundCorner(15)
                        .into(imageView);
            } else {
                JHImageLoader.with(context)
                        .url(R.drawable.icon_cover_default_img)
                        .override(with, hight)
                        .placeHolder(R.drawable.icon_live_load_default)
                        .error(R.drawable.icon_live_load_default)
                        .scale(2)
                        .rectRoundCorner(15)
                        .into(imageView);
            }
        }

        // Captured at bind time so the click reports this item's index in the full data list,
        // found by the first equal match.
        final int position = getData().indexOf(item);
        helper.getView(R.id.iv_player).setVisibility(View.GONE);
        // The listener may be null; in that case a tap does nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(groupPosition, position);
                }
            }
        });
    }
}
