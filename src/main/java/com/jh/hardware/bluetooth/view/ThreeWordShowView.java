/*
 * Horizontal row with a title, an optional second label, and a right-hand value shown either as
 * plain text or as an input field, configured from XML attributes. Construction inflates the
 * layout into this view, then walks the styled attributes in array order. A show text or hint
 * reveals the plain text and hides the input, and an input text or hint does the reverse, so
 * whichever is applied last decides. The two getters hand out the right-hand views for callers to
 * fill or read.
 */
package com.jh.hardware.bluetooth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;

/**
 * 动态改变
 */
public class ThreeWordShowView extends LinearLayout {


    //左侧一级标题
    TextView bleThreeWordReminder;
    //左侧二级标题
    TextView bleThreeWordPoint;
    //右侧的不可编辑TextView
    TextView bleThreeWordShow;
    //右侧的可编辑TextView
    TextView bleThreeWordInput;

    /**
     * Chains down with null attributes and a zero default style.
     */
    public ThreeWordShowView(Context context) {
        this(context, null);
    }

    public ThreeWordShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Orientation is set before inflating, and initType must come after initView because it writes
     * to the views that initView looks up.
     */
    public ThreeWordShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置属性
        setOrientation(HORIZONTAL);
        //加载布局
        initView(context);
        //加载布局属性
        initType(context, attrs);
    }

    private void initView(Context context) {
        //获得布局加载器
        LayoutInflater inflater = LayoutInflater.from(context);
        //通过布局加载器获得布局，并完成布局之间的关联
        View view = inflater.inflate(R.layout.ble_three_word_show_car_info, this, true);
        //获得一级的TextView
        bleThreeWordReminder = view.findViewById(R.id.ble_three_word_reminder);
        //获得二级的TextView
        bleThreeWordPoint = view.findViewById(R.id.ble_three_word_point);
        //获得可改变提示信息的TextView
        bleThreeWordShow = view.findViewById(R.id.ble_three_word_show);
        //获得设置提示信息的TextView
        bleThreeWordInput = view.findViewById(R.id.ble_three_word_input);

    }

    private void initType(Context context, AttributeSet attrs) {
        //获得属性解析的集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BleThreeWordShowCarInfo);
        //获得属性的个数
        int indexCount = typedArray.getIndexCount();
        // Only attributes that were given a value are visited, so the rest keep what the layout
        // file sets. For example, if bleThreeWordShowText is visited after bleThreeWordInputHint,
        // the input ends GONE and the plain text VISIBLE, and a later ...Visible attribute can
        // override either again.
        for (int i = 0; i < indexCount; i++) {
            //依次获取每个属性
            int attr = typedArray.getIndex(i);
            //判断是什么属性，给一级标题设置TextView
            if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordReminderText) {
                //获得一级标题值
                String Reminder_String = String.valueOf(typedArray.getString(attr));
                //设置一级标题的值
                bleThreeWordReminder.setText(Reminder_String);
                //二级标题的可见性
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordPointVisible) {
                //设置二级标题的可见性
                getVisible(typedArray, bleThreeWordPoint, attr);
                //不可编辑TextView的值，设置后两个便消失一个
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordShowText) {
                //设置可编辑的TextView消失
                bleThreeWordInput.setVisibility(GONE);
                //设置不可编辑的TextView显示
                bleThreeWordShow.setVisibility(VISIBLE);
                //获得/设置不可编辑TextView的值
                String Hint_String = String.valueOf(typedArray.getString(attr));
                bleThreeWordShow.setText(Hint_String);
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordShowHint) {
                //设置可编辑的TextView消失
                bleThreeWordInput.setVisibility(GONE);
                //设置不可编辑的TextView显示
                bleThreeWordShow.setVisibility(VISIBLE);
                //获得/设置不可编辑TextViewHint
                String Hint_String = String.valueOf(typedArray.getString(attr));
                bleThreeWordShow.setHint(Hint_String);
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordShowVisible) {
                //设置不可编辑TextView的可见性
                getVisible(typedArray, bleThreeWordShow, attr);
                //可编辑的属性
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordInputText) {
                //设置可编辑的TextView显示
                bleThreeWordInput.setVisibility(VISIBLE);
                //设置不可编辑的TextView消失
                bleThreeWordShow.setVisibility(GONE);
                //获得/设置可编辑TextView的值
                String Text_String = String.valueOf(typedArray.getString(attr));
                bleThreeWordInput.setText(Text_String);
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordInputHint) {
                //设置可编辑的TextView显示
                bleThreeWordInput.setVisibility(VISIBLE);
                //设置不可编辑的TextView消失
                bleThreeWordShow.setVisibility(GONE);
                //获得/设置可编辑TextViewHint
                String Hint_String = String.valueOf(typedArray.getString(attr));
                bleThreeWordInput.setHint(Hint_String);
                // Clears any input text set by an earlier attribute so that the hint shows.
                bleThreeWordInput.setText("");
                //可编辑TextView的可见性
            } else if (attr == R.styleable.BleThreeWordShowCarInfo_bleThreeWordInputVisible) {
                //设置可编辑TextView的可见性
                getVisible(typedArray, bleThreeWordInput, attr);
            }
        }
        // Returns the TypedArray to the framework's pool; it must not be used after this.
        typedArray.recycle();
    }

    /**
     * 判断是否可见,按照属性值的顺序
     *
     * @param typedArray
     * @param textView
     * @param visible
     */
    private void getVisible(TypedArray typedArray, View textView, int visible) {
        // Visibility is given as a string: "1" gives VISIBLE, "0" INVISIBLE and "-1" GONE, and any
        // other value, null included, leaves the view as it was.
        String Visible = typedArray.getString(visible);
        if ("1".equals(Visible)) {
            textView.setVisibility(VISIBLE);
        } else if ("0".equals(Visible)) {
            textView.setVisibility(INVISIBLE);
        } else if ("-1".equals(Visible)) {
            textView.setVisibility(GONE);
        }
    }

    /**
     * 输出到外包获得控件简单的处理（TextView）
     *
     * @return
     */
    public TextView getBleThreeWordShow() {
        // Hands out the plain-text view so callers can set its text after inflation.
        return bleThreeWordShow;
    }

    /**
     * 输出到外包获得控件简单的处理（EditText）
     *
     * @return
     */
    public TextView getBleThreeWordInput() {
        // Returns the input view; its visibility reflects the last show or input attribute
        // applied.
        return bleThreeWordInput;
    }

}
