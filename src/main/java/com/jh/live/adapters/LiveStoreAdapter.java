/*
 * Binds store list rows: each ResLiveStoreItemDto fills one item layout with picture, name, rating
 * icon, closed state, score, risk badge, category, counts, address and distance, plus two rows of
 * comma-separated tags. A list of field keys loaded through setShowParamsConfig decides which
 * fields appear, and until it is called that list is empty, so every configurable field is hidden.
 * convert writes the contents first and ends with setViewShow, whose visibility choices override
 * those made earlier. The tag rows are filled in a one-time pre-draw callback because they need
 * the container's laid-out width to decide how many tags fit.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreItemDto;
import com.jh.live.utils.DisplayUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance keeps a single display configuration that applies to every row it binds.
 */
public class LiveStoreAdapter extends BaseQuickAdapter<ResLiveStoreItemDto, BaseViewHolder> {

    private Context mContext;

    /**
     * Keys of the fields to show, as received in setShowParamsConfig; isShowParam tests
     * membership, so while this is empty every configurable field stays hidden.
     */
    private List<String> showParamsConfigList = new ArrayList<>();
    /**
     * Label for the score field, taken from the "FoodIndex" entry; when it is empty, setViewShow
     * falls back to the default label.
     */
    private String scoreName = "";

    public LiveStoreAdapter(Context mContext) {
        // Every row inflates the same layout; the context is kept for image loading and for
        // building tag views.
        super(R.layout.layout_restaurant_live_store_list_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResLiveStoreItemDto item) {
        // Loads the store picture with rounded corners of 4, showing one drawable while loading
        // and another on failure.
        JHImageLoader.with(mContext)
                .url(item.getStorePicUrl())
                .rectRoundCorner(4)
                .placeHolder(R.drawable.bg_list_item_defalt)
                .error(R.drawable.bg_store_list_default)
                .into(helper.getView(R.id.riv_live_store_img));
        helper.setText(R.id.tv_store_name, item.getStoreName());
        //添加餐厅关注等级
        setLevelImage(helper.getView(R.id.iv_care_level_value), item.getLevel());
        //添加商家关闭得状态
        if ("5".equals(item.getBusinessstatusvalue())) {
            // Status value "5" shows the overlay and status text and switches the picture to the
            // closed background; any other value resets all three, which matters because a
            // recycled row keeps whatever the previous item set.
            helper.setVisible(R.id.iv_store_status_fg, true);
            helper.setVisible(R.id.tv_live_store_status, true);
            helper.setBackgroundRes(R.id.riv_live_store_img, R.drawable.shape_list_store_pic_bg_closed);
        } else {
            helper.setVisible(R.id.iv_store_status_fg, false);
            helper.setVisible(R.id.tv_live_store_status, false);
            helper.setBackgroundRes(R.id.riv_live_store_img, R.drawable.shape_list_store_pic_bg);
        }
        //添加商家安全性评分
        if (!TextUtils.isEmpty(item.getStorescore())) {
            // Only a non-empty score is written; setViewShow hides the score views when it is
            // empty, so text left from an earlier row stays hidden.
            helper.setText(R.id.tv_safe_score_value, item.getStorescore());
        }
        //添加商家风险预警
        if ("3".equals(item.getRisklevel())) {
            // Risk levels "3", "2" and "1" pick the high, middle and low warning text and
            // background; other values write nothing here, and setViewShow decides the badge's
            // visibility.
            helper.setText(R.id.tv_risk_level, "高风险预警");
            helper.setBackgroundRes(R.id.tv_risk_level, R.drawable.live_tv_risk_level_high_bg);
        } else if ("2".equals(item.getRisklevel())) {
            helper.setText(R.id.tv_risk_level, "中风险预警");
            helper.setBackgroundRes(R.id.tv_risk_level, R.drawable.live_tv_risk_level_middle_bg);
        } else if ("1".equals(item.getRisklevel())) {
            helper.setText(R.id.tv_risk_level, "低风险预警");
            helper.setBackgroundRes(R.id.tv_risk_level, R.drawable.live_tv_risk_level_low_bg);
        }
        //添加商家美食品类
        if (!TextUtils.isEmpty(item.getRestaurantType())) {
            helper.setText(R.id.tv_category, item.getRestaurantType());
        }
        // Counts, address, area and distance are written as given; setViewShow decides which of
        // them are shown.
        helper.setText(R.id.tv_watch, item.getWatchNum());
        helper.setText(R.id.tv_praise, item.getPraiseNum());
        helper.setText(R.id.tv_store_address, item.getAddress());
        helper.setText(R.id.tv_area, item.getArea());
        helper.setText(R.id.tv_distance, item.getDistance());
        // The VR marker shows only when the item has a non-empty URL for it.
        helper.getView(R.id.tv_store_vr).setVisibility(TextUtils.isEmpty(item.getEvelynUrl()) ? View.GONE : View.VISIBLE);
        LinearLayout view = helper.getView(R.id.ll_characteristic);
        // The tags are added in a pre-draw callback because the width check in setViewChild needs
        // the container's width, which is only known after layout. The listener removes itself
        // first so it runs once per bind, and returning false cancels this frame so it is drawn
        // again with the new tags.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                setViewChild((LinearLayout) helper.getView(R.id.ll_characteristic), item.getLabelname());
                return false;
            }
        });

        LinearLayout viewLabel = helper.getView(R.id.ll_label);
        // Same one-time pre-draw pattern for the second tag row, filled from the item's new label
        // names.
        viewLabel.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewLabel.getViewTreeObserver().removeOnPreDrawListener(this);
                setViewChildLabel((LinearLayout) helper.getView(R.id.ll_label), item.getNewlabelname());
                return false;
            }
        });

        // Runs last so its visibility rules override those set above, for example setLevelImage
        // making the level icon visible.
        setViewShow(helper, item);
    }

    /**
     * Sets each field's visibility from the configured keys and the item's data. Fields gated only
     * by configuration use INVISIBLE for the name, area and distance, which keeps their space, and
     * GONE for the rest.
     */
    private void setViewShow(BaseViewHolder holder, ResLiveStoreItemDto dto) {
        holder.getView(R.id.tv_store_name).setVisibility(isShowParam("Name") ? View.VISIBLE : View.INVISIBLE);

        boolean requestScore = !TextUtils.isEmpty(dto.getStorescore()) && isShowParam("FoodIndex");
        holder.getView(R.id.tv_safe_score_name).setVisibility(requestScore ? View.VISIBLE : View.GONE);
        // The label text is set whether or not it is shown; an empty configured name falls back to
        // the default text.
        holder.setText(R.id.tv_safe_score_name, TextUtils.isEmpty(scoreName) ? "食安指数" : scoreName);
        holder.getView(R.id.tv_safe_score_value).setVisibility(requestScore ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(dto.getStorescore())) {
            holder.getView(R.id.tv_safe_score_value).setVisibility(View.GONE);
            holder.getView(R.id.tv_safe_score_name).setVisibility(View.GONE);
        }

        // A level made only of spaces counts as missing, matching setLevelImage, which trims
        // before comparing.
        boolean haveLevel = !TextUtils.isEmpty(dto.getLevel()) && !TextUtils.isEmpty(dto.getLevel().trim()) && isShowParam("Level");
        holder.getView(R.id.iv_care_level_value).setVisibility(haveLevel ? View.VISIBLE : View.GONE);

        boolean haveCategory = !TextUtils.isEmpty(dto.getRestaurantType()) && isShowParam("Category");
        holder.getView(R.id.tv_category).setVisibility(haveCategory ? View.VISIBLE : View.GONE);

        holder.getView(R.id.ll_watch).setVisibility(isShowParam("OpenCount") ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_praise).setVisibility(isShowParam("ZanCount") ? View.VISIBLE : View.GONE);

        boolean haveFeatures = !TextUtils.isEmpty(dto.getLabelname()) && !TextUtils.isEmpty(dto.getLabelname().trim())
                && isShowParam("Features");
        holder.getView(R.id.ll_characteristic).setVisibility(haveFeatures ? View.VISIBLE : View.GONE);

        boolean haveNewLabelName = !TextUtils.isEmpty(dto.getNewlabelname()) && !TextUtils.isEmpty(dto.getNewlabelname().trim())
                && isShowParam("LabelId");
        holder.getView(R.id.ll_label).setVisibility(haveNewLabelName ? View.VISIBLE : View.GONE);

        // Area and distance share the "Distance" key.
        holder.getView(R.id.tv_area).setVisibility(isShowParam("Distance") ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.tv_distance).setVisibility(isShowParam("Distance") ? View.VISIBLE : View.INVISIBLE);

        holder.getView(R.id.ll_address).setVisibility(isShowParam("Address") ? View.VISIBLE : View.GONE);

        holder.getView(R.id.tv_risk_level).setVisibility(isShowParam("RiskLevel") ? View.VISIBLE : View.GONE);
        // An empty or "0" risk level hides the badge even when "RiskLevel" is configured.
        if (TextUtils.isEmpty(dto.getRisklevel()) || "0".equals(dto.getRisklevel())) {
            holder.getView(R.id.tv_risk_level).setVisibility(View.GONE);
        }

        // The level container is hidden only when all three of its parts would be hidden: no score
        // shown, no level shown, and the risk badge either not configured or empty or "0".
        // Example: score "85" with "FoodIndex" configured makes requestScore true, so the
        // container stays visible even with no level and no risk.
        if (!requestScore && !haveLevel && (!isShowParam("RiskLevel") || (TextUtils.isEmpty(dto.getRisklevel()) || "0".equals(dto.getRisklevel())))) {
            holder.getView(R.id.ll_level_contaier).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_level_contaier).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Appends each entry's exValue to the key list and takes the exText of the "FoodIndex" entry
     * as the score label, then rebinds all rows so the new rules apply. A null response or null
     * data adds nothing but still triggers the refresh. Entries are added to what is already in
     * the list; nothing is removed.
     */
    public void setShowParamsConfig(GetStoreListShowParamsRes getStoreListShowParamsRes) {
        if (getStoreListShowParamsRes != null && getStoreListShowParamsRes.getData() != null) {
            for (GetStoreListShowParamsRes.DataBean dataBean : getStoreListShowParamsRes.getData()) {
                showParamsConfigList.add(dataBean.getExValue());
                if ("FoodIndex".equals(dataBean.getExValue())) {
                    scoreName = dataBean.getExText();
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * An exact, case-sensitive match against the configured keys.
     */
    private boolean isShowParam(String key) {
        return showParamsConfigList.contains(key);
    }

    /**
     * 设置餐厅关注等级图标
     */
    private void setLevelImage(ImageView iv_care_level_value, String level) {
        // Trims the level and maps it to an icon: a letter and digit such as "A|2" give a star
        // icon, two letters such as "B|C" give a smile, normal or cry icon, and a bare digit from
        // "1" to "5" gives a level icon. An empty or blank level leaves the view untouched, and a
        // value matching none of the keys keeps it visible with its current image.
        if (!TextUtils.isEmpty(level) && !TextUtils.isEmpty(level.trim())) {
            level = level.trim();
            iv_care_level_value.setVisibility(View.VISIBLE);
            if ("A|1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_1_star);
            } else if ("A|2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_2_star);
            } else if ("A|3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_3_star);
            } else if ("B|1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_1_star);
            } else if ("B|2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_2_star);
            } else if ("B|3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_3_star);
            } else if ("C|1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_1_star);
            } else if ("C|2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_2_star);
            } else if ("C|3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_3_star);
            } else if ("D|1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_1_star);
            } else if ("D|2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_2_star);
            } else if ("D|3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_3_star);
            } else if ("E|1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_1_star);
            } else if ("E|2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_2_star);
            } else if ("E|3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_3_star);
            } else if ("A|A".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_smile);
            } else if ("A|B".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_normal);
            } else if ("A|C".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_a_cry);
            } else if ("B|A".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_smile);
            } else if ("B|B".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_normal);
            } else if ("B|C".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_b_cry);
            } else if ("C|A".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_smile);
            } else if ("C|B".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_normal);
            } else if ("C|C".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_c_cry);
            } else if ("D|A".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_smile);
            } else if ("D|B".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_normal);
            } else if ("D|C".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_d_cry);
            } else if ("E|A".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_smile);
            } else if ("E|B".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_normal);
            } else if ("E|C".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_e_cry);
            } else if ("1".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_1_level);
            } else if ("2".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_2_level);
            } else if ("3".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_3_level);
            } else if ("4".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_4_level);
            } else if ("5".equals(level)) {
                iv_care_level_value.setImageResource(R.drawable.icon_livecom_store_5_level);
            }
        }
    }

    /**
     * Rebuilds the feature tag row from a comma-separated string. Clearing first keeps a rebind
     * from adding to the tags of a previous row, and an empty string leaves the row empty. Each
     * tag is a styled white-text TextView followed by an 8dp spacer view.
     */
    private void setViewChild(LinearLayout container, String labelname) {
        container.removeAllViews();
        if (TextUtils.isEmpty(labelname)) {
            return;
        }
        // The width is set only after layout, which is why callers run this from a pre-draw
        // callback; a width of 0 would let no tag fit.
        int maxWidth = container.getWidth();
        // split drops trailing empty strings, so "a,b," gives two tags and a string of only commas
        // gives an empty array, which the next check returns on; an empty middle entry such as
        // "a,,b" still makes an empty tag.
        String[] arr = labelname.split(",");
        if (arr == null || arr.length == 0) {
            return;
        }
        int currentWidth = 0;

        for (String tag : arr) {
            TextView textView = new TextView(mContext);
            textView.setText(tag);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setPadding(DisplayUtils.dip2px(mContext, 4), DisplayUtils.dip2px(mContext, 3),
                    DisplayUtils.dip2px(mContext, 4), DisplayUtils.dip2px(mContext, 3));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_livecom_characteristic_bg));
            textView.setIncludeFontPadding(false);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            TextView space = new TextView(mContext);
            space.setWidth(DisplayUtils.dip2px(mContext, 8));

            // Unspecified specs let the detached TextView report its natural single-line size,
            // which the running width total needs.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);

            // Each tag counts its width plus the 8dp spacer, and stops at the first tag that
            // overflows. Example: width 300px, 8dp = 16px, tags of 120, 140 and 50px give running
            // totals 136, 292 and 358, so only the first two are added. Shorter tags after an
            // overflowing one are dropped too.
            currentWidth += textView.getMeasuredWidth() + DisplayUtils.dip2px(mContext, 8);
            if (currentWidth > maxWidth) {
                break;
            }
            container.addView(textView);
            container.addView(space);
        }
    }

    /**
     * Builds the second tag row the same way as setViewChild, with the same width cut-off, but
     * uses green text and the label background.
     */
    private void setViewChildLabel(LinearLayout container, String newlabelname) {
        container.removeAllViews();
        if (TextUtils.isEmpty(newlabelname)) {
            return;
        }
        // Zero before layout, hence the pre-draw caller.
        int maxWidth = container.getWidth();
        String[] arr = newlabelname.split(",");
        if (arr == null || arr.length == 0) {
            return;
        }
        int currentWidth = 0;

        for (String tag : arr) {
            TextView textView = new TextView(mContext);
            textView.setText(tag);
            textView.setTextColor(Color.parseColor("#039269"));
            textView.setPadding(DisplayUtils.dip2px(mContext, 4), DisplayUtils.dip2px(mContext, 3),
                    DisplayUtils.dip2px(mContext, 4), DisplayUtils.dip2px(mContext, 3));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_livecom_label_bg));
            textView.setIncludeFontPadding(false);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            TextView space = new TextView(mContext);
            space.setWidth(DisplayUtils.dip2px(mContext, 8));

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);

            // Same running total as setViewChild: the measured tag width plus the 8dp spacer,
            // stopping at the first tag that overflows.
            currentWidth += textView.getMeasuredWidth() + DisplayUtils.dip2px(mContext, 8);
            if (currentWidth > maxWidth) {
                break;
            }
            container.addView(textView);
            container.addView(space);
        }
    }
}
