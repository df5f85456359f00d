/*
 * Shows a risk filter panel with four colored check boxes and a row of text options. Toggling any
 * box calls refreshMap on the listener. The text row starts collapsed, showing the first option
 * plus a toggle cell; tapping the toggle flips isOpen and rebuilds the row with the full list or
 * the short one. Tapping a text option moves the blue highlight and updates select, which carries
 * over each rebuild.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class RiskCheckView extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    private int select = 0;
    /**
     * These views and the listener belong to this instance.
     */
    private LinearLayout checkLin;
    private LinearLayout textSelectLin;
    private TextView tvSelectTitle;
    private CheckBox checkGreen;
    private CheckBox checkYellow;
    private CheckBox checkRed;
    private CheckBox checkGray;
    private List<String> listString;
    private List<String> listOneString;
    private int menuWidths;
    private boolean isOpen = false;
    private OnRiskCheckListener mOnRiskCheckListener;

    /**
     * Only this constructor inflates the layout; the other constructors leave every view field
     * null.
     */
    public RiskCheckView(Context context, OnRiskCheckListener onRiskCheckListener) {
        super(context);
        mOnRiskCheckListener = onRiskCheckListener;
        initView();
    }

    public RiskCheckView(Context context) {
        super(context);
    }

    public RiskCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiskCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiskCheckView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_risk_check, null);
        checkLin = view.findViewById(R.id.check_lin);
        textSelectLin = view.findViewById(R.id.text_select_lin);
        MapCommonViewUtils.setViewShape(checkLin, getContext(), 4f);
        MapCommonViewUtils.setViewShape(textSelectLin, getContext(), 4f);
        checkGreen = view.findViewById(R.id.check_green);
        checkYellow = view.findViewById(R.id.check_yellow);
        checkRed = view.findViewById(R.id.check_red);
        checkGray = view.findViewById(R.id.check_gray);

        // All four boxes share this instance as their listener, and onCheckedChanged tells them
        // apart by view id.
        checkGreen.setOnCheckedChangeListener(this);
        checkYellow.setOnCheckedChangeListener(this);
        checkRed.setOnCheckedChangeListener(this);
        checkGray.setOnCheckedChangeListener(this);

        initTextView();

        addView(view);
    }

    private void initTextView() {
        // The last entry of each list marks the toggle cell, whose title addText hides. The
        // collapsed list holds just the first option plus that marker: two entries against five.
        listString = new ArrayList<>();
        listOneString = new ArrayList<>();
        listString.add("全部");
        listString.add("严重");
        listString.add("较大");
        listString.add("一般");
        listString.add("");

        listOneString.add(listString.get(0));
        listOneString.add("");
        calulateMenuWidth(listOneString.size());
        setCheck(1);
    }

    /**
     * Type 1 shows the collapsed list; any other value shows the full list. The row is cleared
     * first so the cells are not duplicated.
     */
    private void setCheck(int type) {
        textSelectLin.removeAllViews();
        if (type == 1) {
            addText(listOneString);
        } else {
            addText(listString);
        }
    }

    public interface OnRiskCheckListener {
        void refreshMap();

        void onRiskCheckRefreshMap(int type);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.check_green) {
            // The box already has this state, and CompoundButton notifies only on a real change,
            // so this does not call back into this method.
            checkGreen.setChecked(isChecked);
        } else if (buttonView.getId() == R.id.check_yellow) {
            checkYellow.setChecked(isChecked);
        } else if (buttonView.getId() == R.id.check_red) {
            checkRed.setChecked(isChecked);
        } else if (buttonView.getId() == R.id.check_gray) {
            checkGray.setChecked(isChecked);
        }

        // Any change to any of the four boxes triggers the same refreshMap call, without saying
        // which box changed.
        if (mOnRiskCheckListener != null) {
            mOnRiskCheckListener.refreshMap();
        }
    }

    private void calulateMenuWidth(int size) {
        if (listString != null && listString.size() > 0) {
            if (size >= 5) {
                size = 5;
            }
            int screenWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 32f);
            menuWidths = screenWidth / size;
        }

    }

    /**
     * Each entry is inflated into a cell whose tag is its index. The last cell shows the arrow
     * image instead of a title.
     */
    private void addText(final List<String> content) {
        for (int i = 0; i < content.size(); i++) {
            String text = content.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_risk_text_menu, this, false);
            final TextView tvTitle = view.findViewById(R.id.tv_title);
            LinearLayout selectLin = view.findViewById(R.id.select_lin);
            ImageView selectImage = view.findViewById(R.id.select_image);

            View lineView = view.findViewById(R.id.line);
            textSelectLin.addView(view);

            // The last text option before the toggle hides its divider: index 3 in the five-entry
            // list, index 0 in the two-entry list.
            if (i == content.size() - 2) {
                lineView.setVisibility(View.GONE);
            }

            if (i == content.size() - 1) {
                lineView.setVisibility(View.GONE);
                selectLin.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(text);
                selectLin.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
            }

            if (isOpen){
                selectImage.setImageResource(R.drawable.ic_sieving_arrow_up);
            }else {
                selectImage.setImageResource(R.drawable.icon_sieving_arrow_down);
            }

            view.setTag(i);

            // The highlight is restored from select on each rebuild. For example, with select 2,
            // collapsing leaves only indices 0 and 1, so no text is highlighted; expanding again
            // highlights index 2.
            if (i == select) {
                tvSelectTitle = tvTitle;
                tvSelectTitle.setTextColor(Color.parseColor("#1377E3"));
            }

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.valueOf(v.getTag().toString());
                    // The toggle flips isOpen and then rebuilds the row through setCheck. The
                    // rebuilt row therefore picks its icon from the value after the flip.
                    if (position == content.size()-1){
                        isOpen = !isOpen;
                        if (isOpen) {
                            setCheck(2);
                        } else {
                            setCheck(1);
                        }
                    } else{
                        // A text option tap updates only the highlight and select.
                        if (position != select) {
                            if (tvSelectTitle != null) {
                                tvSelectTitle.setTextColor(Color.parseColor("#2D2F32"));
                            }

                            tvSelectTitle = tvTitle;
                            tvSelectTitle.setTextColor(Color.parseColor("#1377E3"));
                            select = position;
                        }
                    }
                }
            });
        }
    }
}
