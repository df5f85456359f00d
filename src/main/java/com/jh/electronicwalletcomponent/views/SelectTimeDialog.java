/*
 * Shows a bottom-anchored dialog with two non-cyclic wheels for picking a year, from 2021 up to
 * the current year, and a month, where the month wheel stops at the current month when the current
 * year is chosen. Wheel scrolls update temporary indexes and the strYear/strMonth labels, and
 * tv_time shows the two joined together. Pressing complete dismisses and hands the shown label to
 * the subclass's onSure, converted so that "2023年5月" becomes "2023-5", or passes "" after the
 * clear icon has reset the label. onCreate must find the views before it attaches listeners or
 * fills the wheels.
 */
package com.jh.electronicwalletcomponent.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.R;
import com.jh.publicintelligentsupersion.views.pickview.adapter.ArrayWheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.listener.OnItemSelectedListener;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择月份的弹窗
 *
 */
public abstract class SelectTimeDialog extends android.app.Dialog implements View.OnClickListener{

    private Context context;
    private ImageView iv_cancel;
    private TextView tv_cancel,tv_complete,tv_time;
    private WheelView wv_year,wv_month;
    /**
     * The current year and the 1-based current month, read once at construction; they are the
     * upper bounds for both wheels.
     */
    private int year,month;

    //所有选中item的位置
    private int yearIndex,monthIndex;
    //临时item的位置，点击完成后，将该位置赋值给上面对应的item
    private int tempYearIndex, tempMonthIndex;

    /**
     * Entries carry the "年"/"月" suffix, and a wheel index is used directly as an index into these
     * lists.
     */
    private List<String> mYearList;
    private List<String> mMonthList;

    private String strYear,strMonth;

    public SelectTimeDialog(Context context){
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives 1..12.
        month = calendar.get(Calendar.MONTH)+1;

        mYearList = new ArrayList<>();
        mMonthList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_date_view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The views must exist before listeners or adapters are set on them, so initView runs
        // first.
        initView();
        initListener();
        initYearData();
        // Starts with the current year, so the month list holds only the months up to now.
        initMonthData(year);

        strMonth = month+"月";
        strYear = year+"年";
        tv_time.setText(strYear+strMonth);

        // Both lists end at the current year and month, so their last positions select "today"
        // when the dialog opens.
        yearIndex = mYearList.size()-1;
        monthIndex = mMonthList.size()-1;
        tempYearIndex = yearIndex;
        tempMonthIndex = monthIndex;

        wv_year.setCurrentItem(yearIndex);
        wv_month.setCurrentItem(monthIndex);

    }

    /**
     * 设置显示的年份
     */
    private void initYearData() {
        mYearList.clear();
        // If the device year were below 2021 the list would be empty, and the indexes set in
        // onCreate would be -1.
        for (int i=2021;i<=year;i++){
            mYearList.add(i+"年");
        }

        wv_year.setAdapter(new ArrayWheelAdapter<String>(mYearList));
    }

    /**
     * 根据所选择的年显示月份
     */
    private void initMonthData(int year) {
        // The parameter shadows the field; this.year is the current year used as the cut-off.
        mMonthList.clear();

        //选择的是今年时，只能选择当前月份及之前的月份
        if (year < this.year){
            for (int i=1;i<13;i++){
                mMonthList.add(i+"月");
            }
        }else {
            for (int i=1;i<=month;i++){
                mMonthList.add(i+"月");
            }
        }

        // A new adapter replaces the wheel's whole item set on every rebuild.
        wv_month.setAdapter(new ArrayWheelAdapter<String>(mMonthList));
    }

    private void initListener() {
        iv_cancel.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        tv_time.setOnClickListener(this);

        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                tempYearIndex = index;
                strYear = mYearList.get(index);
                //根据所选年显示月份
                initMonthData(Integer.parseInt(mYearList.get(index).replace("年","")));
                // Clamps the month when the new list is shorter. Example: with "9月" selected
                // (index 8), switching to the current year with month 3 leaves 3 items, so the
                // index becomes 2 and the label becomes "3月". When the index still fits, strMonth
                // is left unchanged.
                if (tempMonthIndex > mMonthList.size()-1){
                    tempMonthIndex = mMonthList.size()-1;
                    wv_month.setCurrentItem(tempMonthIndex);
                    strMonth = mMonthList.get(tempMonthIndex);
                }
                tv_time.setText(strYear+strMonth);
            }
        });

        wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                tempMonthIndex = index;
                strMonth = mMonthList.get(index);
                tv_time.setText(strYear+strMonth);
            }
        });
    }

    private void initView() {
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_time = (TextView) findViewById(R.id.tv_time);
        wv_year = (WheelView) findViewById(R.id.wv_year);
        wv_month = (WheelView) findViewById(R.id.wv_month);

        //设置是否循环滚动
        wv_year.setCyclic(false);
        wv_month.setCyclic(false);
    }

    public abstract void onSure(String time);

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_cancel == id){
            dismiss();
        }else if (R.id.tv_complete == id){
            // Commits the wheel positions only on complete; cancel leaves the earlier committed
            // values in place.
            monthIndex = tempMonthIndex;
            yearIndex = tempYearIndex;
            dismiss();
            // The result is parsed from the displayed label, not from the wheel indexes.
            String time = tv_time.getText().toString();
            // "选择月份" is the placeholder that the iv_cancel branch writes, and it yields an empty
            // time.
            if (!"选择月份".equals(time)){
                onSure(time.replace("年","-").replace("月",""));
            }else {
                onSure("");
            }
        }else if (R.id.iv_cancel == id){
            // Clears the selection by showing the placeholder and hiding both wheels; the
            // temporary indexes are kept.
            tv_time.setText("选择月份");
            wv_year.setVisibility(View.INVISIBLE);
            wv_month.setVisibility(View.INVISIBLE);
        }else if (R.id.tv_time == id){
            // Tapping the label restores the current year and month: the month list is rebuilt for
            // this year first, so its last index is the current month.
            initMonthData(year);
            tempYearIndex = mYearList.size()-1;
            tempMonthIndex = mMonthList.size()-1;

            wv_year.setCurrentItem(tempYearIndex);
            wv_month.setCurrentItem(tempMonthIndex);

            strMonth = month+"月";
            strYear = year+"年";
            tv_time.setText(strYear+strMonth);

            wv_year.setVisibility(View.VISIBLE);
            wv_month.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses when the dialog stops, so it is not left showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Back dismisses the dialog, but false is still returned, so the key event is not reported as
     * handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.isShowing()){
            dismiss();
        }
        return false;
    }

}
