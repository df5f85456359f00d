/*
 * Shows a bottom-anchored, full-width sheet with two independent single-choice grids: delivery
 * time in rv_list and distance in rv_list1, both filled from one TakeOutMallSpeedBean. Each grid
 * has its own selected value and adapter, and a tap in one never changes the other. initView must
 * run before initListener, which wires the adapters it builds. Reset clears both values and
 * confirm keeps them; either then passes delivery time first and distance second to selectContent
 * and closes, while cancel, back and onStop close without reporting.
 */
package com.jh.takeoutmallcomponent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.SelectSpeedAdapter;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;

public abstract class SelectSpeedDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private TextView tv_title;
    private ImageView iv_cancel;
    private RecyclerView rv_list;
    private RecyclerView rv_list1;
    private Button btn_reset;
    private Button btn_sure;
    /**
     * Must be non-null, because initView calls getDeliveryTime and getDistance on it
     * unconditionally.
     */
    private TakeOutMallSpeedBean mTakeOutMallSpeedBean;
    private SelectSpeedAdapter mSelectSpeedAdapter;
    private SelectSpeedAdapter mSelectSpeedAdapter1;
    /**
     * getValue of the chosen delivery-time entry, or null; selectDistanceValue plays the same role
     * for the distance list.
     */
    private String selectDeliveryTimeValue;
    private String selectDistanceValue;


    public SelectSpeedDialog(Context context, TakeOutMallSpeedBean data, String selectDeliveryTimeValue, String selectDistanceValue) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        this.mTakeOutMallSpeedBean = data;
        this.selectDeliveryTimeValue = selectDeliveryTimeValue;
        this.selectDistanceValue = selectDistanceValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lay_take_out_mall_select1 is the layout that holds the second list, rv_list1.
        setContentView(R.layout.lay_take_out_mall_select1);
        //点击Dialog外部消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        initView();
        initListener();
    }

    private void initListener() {
        iv_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        mSelectSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces the delivery-time value; retapping the same entry keeps it, and the
                // distance grid is untouched.
                selectDeliveryTimeValue = mTakeOutMallSpeedBean.getDeliveryTime().get(position).getValue();
                mSelectSpeedAdapter.notifySelectData(mTakeOutMallSpeedBean.getDeliveryTime(), selectDeliveryTimeValue);
            }
        });
        mSelectSpeedAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The distance grid follows the same single-choice rule, using its own list and
                // adapter.
                selectDistanceValue = mTakeOutMallSpeedBean.getDistance().get(position).getValue();
                mSelectSpeedAdapter1.notifySelectData(mTakeOutMallSpeedBean.getDistance(), selectDistanceValue);
            }
        });
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("速度");
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_list1 = (RecyclerView) findViewById(R.id.rv_list1);
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_list1.setLayoutManager(new GridLayoutManager(context, 3));
        // Both adapters get the same two drawables but separate lists and starting values.
        mSelectSpeedAdapter = new SelectSpeedAdapter(mTakeOutMallSpeedBean.getDeliveryTime(), selectDeliveryTimeValue, R.mipmap.back_take_out_mall_select_single,R.mipmap.back_take_out_mall_unselect);
        rv_list.setAdapter(mSelectSpeedAdapter);
        mSelectSpeedAdapter1 = new SelectSpeedAdapter(mTakeOutMallSpeedBean.getDistance(), selectDistanceValue, R.mipmap.back_take_out_mall_select_single,R.mipmap.back_take_out_mall_unselect);
        rv_list1.setAdapter(mSelectSpeedAdapter1);
        // Neither grid gets the two-thirds height cap that the other dialogs apply above 21
        // entries.
        btn_reset = (Button) findViewById(R.id.btn_reset);
        btn_sure = (Button) findViewById(R.id.btn_sure);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // Closes without calling selectContent, leaving the caller's values as they were.
            dismiss();
        } else if (id == R.id.btn_reset) {
            // Both values are cleared and both grids redrawn before the caller is told, so it
            // receives two nulls.
            selectDeliveryTimeValue = null;
            selectDistanceValue = null;
            mSelectSpeedAdapter.notifySelectData(mTakeOutMallSpeedBean.getDeliveryTime(), selectDeliveryTimeValue);
            mSelectSpeedAdapter1.notifySelectData(mTakeOutMallSpeedBean.getDistance(), selectDistanceValue);
            // The arguments go in order: delivery time first, then distance.
            selectContent(selectDeliveryTimeValue,selectDistanceValue);
            dismiss();
        } else if (id == R.id.btn_sure) {
            selectContent(selectDeliveryTimeValue,selectDistanceValue);
            dismiss();
        }
    }    @Override
    protected void onStop() {
        // Closes the dialog if the window stops while it is still showing.
        super.onStop();
        if (isShowing()) {
            dismiss();
        }
    }    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isShowing()) {
                    dismiss();
                }
                break;

            default:
                break;
        }
        // Back is handled only by the dismiss above; super.onKeyDown is not called.
        return false;
    }    public abstract void selectContent(String selectValue, String selectValue1);
}
