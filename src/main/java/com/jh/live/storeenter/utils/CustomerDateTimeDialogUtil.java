/*
 * Shows a bottom-anchored dialog with two 24-hour TimePickers for choosing a start and an end time
 * of day. Each picker keeps its own "HH:mm" string up to date through a change listener. On
 * confirm, the two strings are compared and, if the start is strictly earlier, they are passed in
 * a DataString to the OnDateTimeChoiceListener. Divider lines are tinted with the theme colour by
 * writing NumberPicker's private mSelectionDivider field through reflection. The dialog view, the
 * current dialog and the cached screen size are instance fields shared across calls, so one
 * instance drives one dialog at a time. A separate helper hides the day spinner of a DatePicker.
 */
package com.jh.live.storeenter.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.jh.live.governance.view.AnimalUtils;
import com.pelmedor.commonlib.livecom.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 客户自定义时间选择器
 */
public class CustomerDateTimeDialogUtil {

    PatrolDateTime dateTime;
    private DataString choiceData;
    Dialog dialog = null;
    Context mcontext = null;
    /**
     * Screen size in pixels, filled once by getSysNum and reused for later dialogs; 0 means not
     * yet measured.
     */
    int width = 0;
    int height = 0;
    View emptyView;
    TextView patrol_pow_cancle;
    TextView patrol_pow_true;
    View patrol_pow_empty_view;
    RelativeLayout patrol_pow_line;
    /**
     * Holds a zero-padded "HH:mm" value so that string comparison orders times correctly.
     */
    String srart_time = "";//开始时间
    TimePicker timePicker_start;  //开始  时间
    TimePicker timePicker_end;  //结束 时间
    String end_time = "";//结束时间
    String date = "";//日期标注
    private OnDateTimeChoiceListener mChoiceBack = null;
    /**
     * Colour resource id; once the overload with colorId sets it, later calls to the other
     * overload keep that colour.
     */
    int themeColor = R.color.device_color_146FD1;
    int year1 = 0;//年份
    int month1 = 0;//月份
    int day1 = 0;//日

    /**
     * [showPatrolPow]
     */
    public void showPatrolPow(Context mcontext, View rootView, OnDateTimeChoiceListener mChoiceBack, PatrolDateTime patrolDateTime) {
        // A null context leaves the existing state untouched and shows nothing.
        if (mcontext == null) {
            return;
        }
        this.dateTime = patrolDateTime;
        this.choiceData = new DataString();
        this.mcontext = mcontext;
        this.mChoiceBack = mChoiceBack;
        // The display is measured only the first time; later calls reuse the cached size.
        if (width == 0 || height == 0) {
            this.getSysNum(this.mcontext);
        }
        this.showDialogList(this.mcontext);
    }

    //设置主题色
    public void showPatrolPow(Context mcontext, OnDateTimeChoiceListener mChoiceBack, PatrolDateTime patrolDateTime, int colorId) {
        if (mcontext == null) {
            return;
        }
        themeColor = colorId;
        this.dateTime = patrolDateTime;
        this.choiceData = new DataString();
        this.mcontext = mcontext;
        this.mChoiceBack = mChoiceBack;
        if (width == 0 || height == 0) {
            this.getSysNum(this.mcontext);
        }
        this.showDialogList(this.mcontext);

    }


    /**
     * [获取系统宽高信息]
     */
    public void getSysNum(Context mContext) {
        // Requires an Activity context, because the metrics are read through its WindowManager.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.width = dm.widthPixels;
        this.height = dm.heightPixels;
    }

    public void hiddenPatrolPow() {
        // Dismissing runs only while a dialog is actually showing, so repeated calls do nothing.
        if (this.mcontext != null && this.dialog != null && this.dialog.isShowing()) {
            this.hiddenDismiss();
        }
    }

    /**
     * [显示列表选择器]
     */
    public void showDialogList(Context context) {
        if (context == null) {
            return;
        }
        try {
            this.mcontext = context;
            // A new view is inflated on every call, so listeners and picker state start fresh each
            // time the dialog opens.
            View view = View.inflate(this.mcontext, R.layout.layout_device_date_time, null);
            this.emptyView = view.findViewById(R.id.patrol_pow_empty_view);
            this.patrol_pow_cancle = view.findViewById(R.id.patrol_pow_cancle);
            this.patrol_pow_true = view.findViewById(R.id.patrol_pow_true);
            //时间选择器 开始
            timePicker_start = view.findViewById(R.id.timePicker_start);
            //时间选择器 结束
            timePicker_end = view.findViewById(R.id.timePicker_end);

            this.patrol_pow_line = view.findViewById(R.id.patrol_pow_line);

            // Divider tinting reads themeColor, so it must run after any colour override and
            // before the dialog is shown.
            this.setDatePickerDividerColor(timePicker_start);
            this.setDatePickerDividerColor(timePicker_end);
            // initListener also resets both time strings to the current time, so the previous
            // selection is discarded.
            this.initListener();
            this.patrol_pow_cancle.setTextColor(this.mcontext.getResources().getColor(themeColor));
            this.patrol_pow_true.setTextColor(this.mcontext.getResources().getColor(themeColor));
            view.measure(0, 0);
            AnimalUtils.showTranslationUpAnimal(emptyView, patrol_pow_line, 400, height);
            // An already showing dialog is dismissed before its reference is replaced, so it is
            // not left on screen without a handle.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = new Dialog(this.mcontext, R.style.device_dialog);
            this.dialog.show();
            this.dialog.setContentView(view);
            Window window = this.dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wl = window
                    .getAttributes();
		/*
         * 设置显示位置
		 */
            window.setGravity(Gravity.BOTTOM);
            // The window fills the whole screen, so the empty view above the bottom panel catches
            // taps outside the pickers and closes the dialog.
            wl.width = this.width;
            wl.height = this.height;
            wl.alpha = 1.0f;

            window.setAttributes(wl);
            window.setWindowAnimations(0);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * [初始化事件]
     */
    private void initListener() {

        //取消
        this.patrol_pow_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerDateTimeDialogUtil.this.hiddenDismiss();
            }
        });
        //确认
        this.patrol_pow_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lexicographic comparison works because both values use the fixed "HH:mm" format,
                // e.g. "09:30".compareTo("10:00") < 0, so 09:30 to 10:00 is accepted.
                if (srart_time.compareTo(end_time) > 0) {
                    Toast.makeText(mcontext, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both strings start as the same current time, so confirming before either picker
                // fires a change event ends here.
                if (srart_time.compareTo(end_time) == 0) {
                    Toast.makeText(mcontext, "开始时间不能和结束时间相同", Toast.LENGTH_SHORT).show();
                    return;
                }

                choiceData.setStartTime(srart_time);
                choiceData.setEndTime(end_time);
                mChoiceBack.onDateChoice(choiceData);
                CustomerDateTimeDialogUtil.this.hiddenDismiss();
            }
        });
        //触摸空白
        this.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerDateTimeDialogUtil.this.hiddenDismiss();
            }
        });
        //时间选择器
        //开始时间
        srart_time = getNowDate();
        timePicker_start.setVisibility(View.VISIBLE);
        timePicker_start.setIs24HourView(true);
        timePicker_start.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        timePicker_start.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(android.widget.TimePicker timePicker, int i, int i1) {
                // Formats the hour and minute like getNowDate, e.g. 9 and 5 give "09:05", which
                // keeps the comparisons on confirm consistent.
                srart_time = String.format("%02d:%02d", i, i1);
            }
        });

        //结束时间
        timePicker_end.setVisibility(View.VISIBLE);
        timePicker_end.setIs24HourView(true);
        timePicker_end.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        end_time = getNowDate();
        timePicker_end.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(android.widget.TimePicker timePicker, int i, int i1) {
                end_time = String.format("%02d:%02d", i, i1);
            }
        });


    }



    /**
     * [隐藏dialog]
     */
    private void hiddenDismiss() {
        // The hide animation is started, but the dialog is dismissed at once rather than when the
        // animation ends.
        AnimalUtils.hiddenTwoViewAnimal(emptyView, patrol_pow_line, 400);
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * [设置日期选择器的分割线颜色]
     */
    private void setDatePickerDividerColor(DatePicker dataPicker) {
        // Assumes the picker's first child is a LinearLayout whose first child holds only
        // NumberPicker spinners; any other layout makes these casts throw ClassCastException.
        LinearLayout ll_1 = (LinearLayout) dataPicker.getChildAt(0);
        LinearLayout ll_2 = (LinearLayout) ll_1.getChildAt(0);
        // mSpinners
        for (int i = 0; i < ll_2.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) ll_2.getChildAt(i);
            changeLineColor(picker);
        }
    }


    /**
     * [设置分割线颜色]
     */
    private void setDatePickerDividerColor(NumberPicker picker) {
        // 反射获取到的NumberPicker类中的mSelectionDivider并设置颜色
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // Scans the declared fields for mSelectionDivider and stops at the first match; if the
        // field is absent, nothing changes.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);// 设置分割线
                try {
                    pf.set(picker, new ColorDrawable(mcontext.getResources()
                            .getColor(themeColor)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    /**
     * [设置时间选择器的分割线颜色]
     */
    private void setDatePickerDividerColor(TimePicker picker) {
        Resources system = Resources.getSystem();
        // Finds the framework's internal hour and minute spinners by their system id names.
        int hourNumberPickerId = system.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = system.getIdentifier("minute", "id", "android");
        NumberPicker hourNumberPicker = (NumberPicker) picker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (NumberPicker) picker.findViewById(minuteNumberPickerId);
        changeLineColor(hourNumberPicker);
        changeLineColor(minuteNumberPicker);

    }

    private void changeLineColor(final NumberPicker picker) {
        // Replaces the private divider drawable with a ColorDrawable of the theme colour;
        // reflection failures are only printed and leave the default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);// 设置分割线
                try {
                    pf.set(picker, new ColorDrawable(mcontext.getResources()
                            .getColor(themeColor)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 格式化时间
     */
    public static String getNowDate() {
        // A new formatter is created on each call and uses the default locale, returning 24-hour
        // time such as "14:07".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * [隐藏日，只显示年月]
     */
    public void hidePicker(DatePicker datePicker, int flag) {
        Class<?> datePickerClass = datePicker.getClass();
        try {
            Field mDaySpinner = null;
            Field mMonthSpinner = null;
            Field mYearSpinner = null;
            // From Lollipop on, the day spinner is found by its framework id, and a 0 id or a
            // missing view skips the step; older releases fall back to reflection on private
            // fields.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //高版本的隐藏方式
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = datePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                // Releases before Ice Cream Sandwich name the private fields with a Picker suffix
                // instead of Spinner.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    mDaySpinner = datePickerClass.getDeclaredField("mDaySpinner");
                    mMonthSpinner = datePickerClass.getDeclaredField("mMonthSpinner");
                    mYearSpinner = datePickerClass.getDeclaredField("mYearSpinner");
                } else {
                    mDaySpinner = datePickerClass.getDeclaredField("mDayPicker");
                    mMonthSpinner = datePickerClass.getDeclaredField("mMonthPicker");
                    mYearSpinner = datePickerClass.getDeclaredField("mYearPicker");
                }
                mDaySpinner.setAccessible(true);
                mMonthSpinner.setAccessible(true);
                mYearSpinner.setAccessible(true);

                View daySpinner = (View) mDaySpinner.get(datePicker);
                View monthSpinner = (View) mMonthSpinner.get(datePicker);
                View yearSpinner = (View) mYearSpinner.get(datePicker);

                daySpinner.setVisibility(View.GONE);
                // Month and year are made visible explicitly so that only the day column is
                // hidden.
                monthSpinner.setVisibility(View.VISIBLE);
                yearSpinner.setVisibility(View.VISIBLE);

            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
