/*
 * Lets the user pick a year and month on two wheels, from 2021 up to the current month, and hands
 * the choice to a subclass through onSure. The constructor records today's year and month.
 * onCreate builds both wheels and starts them on their last entries, which are today. Scrolling a
 * wheel updates the temporary indices and the year and month strings, and the label is rebuilt
 * from them. The complete button turns the label into "year-month", or into an empty string once
 * the clear icon has put up the placeholder.
 */
package com.jh.live.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.views.pickview.adapter.ArrayWheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.listener.OnItemSelectedListener;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择  年月
 *
 */
public abstract class SelectTimeDialog extends Dialog implements View.OnClickListener {


    private TextView tv_cancel;
    private TextView tv_complete;
    private TextView tv_time;
    private WheelView wv_year, wv_month;
    private Context context;
    /**
     * yearIndex and monthIndex hold the committed positions; the temp pair follows the wheels and
     * is copied over only by the complete button.
     */
    private int yearIndex;
    private int monthIndex;
    private int tempYearIndex;
    private int tempMonthIndex;
    /**
     * Pieces of the label text, e.g. "2023年" and "3月"; the listeners rebuild the label by joining
     * them.
     */
    private String strYear;
    private String strMonth;
    private ImageView iv_cancel;

    public SelectTimeDialog(Context context) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12; in March it returns 2 and month
        // becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        mYearList = new ArrayList<>();
        mMonthList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_select_date_view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // initView must run first, because the listener and data setup below use the views it
        // looks up.
        initView();
        initListener();
        initYearData();
        initMonthData(year);
        strMonth = month + "月";
        strYear = year + "年";
        tv_time.setText(strYear + strMonth);
        // Both lists end at today, so their last index is the current date: in March 2023 the
        // years are 2021年..2023年 (index 2) and the months are 1月..3月 (index 2).
        yearIndex = mYearList.size() - 1;
        monthIndex = mMonthList.size() - 1;
        tempMonthIndex = monthIndex;
        tempYearIndex = yearIndex;
        wv_year.setCurrentItem(tempYearIndex);
        wv_month.setCurrentItem(monthIndex);

    }

    private int year;
    private int month;
    private List<String> mYearList;
    private List<String> mMonthList;

    private void initYearData() {
        mYearList.clear();
        // The list starts at a fixed 2021 and ends at the current year, so it stays empty while
        // the clock reads a year before 2021.
        for (int i = 2021; i <= year; i++) {
            mYearList.add(i + "年");
        }
        wv_year.setAdapter(new ArrayWheelAdapter<>(mYearList));
    }

    /**
     * Rebuilds the month list and gives the month wheel a new adapter, so it must be called again
     * whenever the year changes.
     */
    private void initMonthData(int selectYear) {
        mMonthList.clear();
        //避免出现未来时间
        if (selectYear < year){
            for (int i = 1; i < 13; i++) {
                mMonthList.add(i + "月");
            }
        }else{
            for (int i = 1; i <= month; i++) {
                mMonthList.add(i + "月");
            }
        }
        wv_month.setAdapter(new ArrayWheelAdapter<>(mMonthList));
    }


    /**
     * 初始化事件监听
     */
    private void initListener() {
        iv_cancel.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The year number is read back from the label by stripping "年", and the month list
                // is then rebuilt for that year.
                tempYearIndex = index;
                strYear = mYearList.get(index);
                initMonthData(Integer.parseInt(mYearList.get(index).replace("年", "")));
                // The month index is clamped when the new year has fewer months; e.g. 2022 with
                // 10月 (index 9) switched to a current year that stops at March becomes index 2,
                // "3月".
                if (tempMonthIndex > mMonthList.size() - 1) {
                    tempMonthIndex = mMonthList.size() - 1;
                    wv_month.setCurrentItem(tempMonthIndex);
                    strMonth = mMonthList.get(tempMonthIndex);
                }
                tv_time.setText(strYear + strMonth);
            }
        });

        wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                tempMonthIndex = index;
                strMonth = mMonthList.get(index);
                tv_time.setText(strYear + strMonth);
            }
        });
    }

    /**
     * 初始化
     */
    private void initView() {
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_time = (TextView) findViewById(R.id.tv_time);
        wv_year = (WheelView) findViewById(R.id.wv_year);
        wv_month = (WheelView) findViewById(R.id.wv_month);
        wv_year.setCyclic(false);
        wv_month.setCyclic(false);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.tv_cancel == i) {
            dismiss();
        } else if (R.id.tv_complete == i) {
            // Only here do the temporary wheel positions become the committed ones.
            monthIndex = tempMonthIndex;
            yearIndex = tempYearIndex;
            dismiss();
            // "2023年3月" becomes "2023-3", with no zero padding; the placeholder text means the
            // value was cleared, so an empty string is passed instead. The dialog is dismissed
            // before onSure runs.
            String time = tv_time.getText().toString();
            if (!"选择月份".equals(time)) {
                time = time.replace("年", "-").replace("月", "");
                onSure(time);
            } else {
                onSure("");
            }
        } else if (R.id.iv_cancel == i) {
            // Only the label and the wheels' visibility change; the wheel positions and strings
            // stay as they were until the label is tapped.
            tv_time.setText("选择月份");
            wv_year.setVisibility(View.INVISIBLE);
            wv_month.setVisibility(View.INVISIBLE);
        } else if (R.id.tv_time == i) {
            // Tapping the label resets the wheels to today and shows them again; months are
            // rebuilt for the current year because the year wheel may have been moved.
            initMonthData(year);
            tempYearIndex = mYearList.size() - 1;
            tempMonthIndex = mMonthList.size() - 1;
            wv_year.setCurrentItem(tempYearIndex);
            wv_month.setCurrentItem(tempMonthIndex);
            strMonth = month + "月";
            strYear = year + "年";
            tv_time.setText(strYear + strMonth);
            wv_year.setVisibility(View.VISIBLE);
            wv_month.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so the key is not reported as handled even after the dialog closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
        }
        return false;
    }

    /**
     * Receives "year-month" such as "2023-3", or "" when the selection was cleared.
     */
    public  abstract void onSure(String time);
}
