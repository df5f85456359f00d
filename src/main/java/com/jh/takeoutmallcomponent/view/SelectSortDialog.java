/*
 * Shows a bottom-anchored, full-width sheet with a three-column grid of sort options, from which
 * at most one value is chosen and reported to the subclass. The constructor seeds selectValue,
 * each tap replaces it, and notifySelectData pushes it to the adapter so the highlight moves.
 * initView must run before initListener, which uses the views and adapter it creates. Reset
 * reports null and confirm reports the current value, both then closing; cancel, back and onStop
 * close without reporting.
 */
package com.jh.takeoutmallcomponent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.qgp.utils.ViewUtils;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.SelectSortAdapter;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;

import java.util.List;

public abstract class SelectSortDialog extends Dialog implements View.OnClickListener  {
    private Context context;
    private TextView tv_title;
    private ImageView iv_cancel;
    private RecyclerView rv_list;
    private Button btn_reset;
    private Button btn_sure;
    private List<TakeOutMallSortBean> mList;
    private SelectSortAdapter mSelectSortAdapter;
    /**
     * The getValue of the chosen TakeOutMallSortBean, or null when none is chosen.
     */
    private String selectValue;

    public SelectSortDialog(Context context, List<TakeOutMallSortBean> data, String selectValue) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        this.mList = data;
        this.selectValue = selectValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_take_out_mall_select);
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
        mSelectSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: a tap replaces the previous value, and tapping the selected entry
                // again keeps it selected; only reset clears it.
                selectValue = mList.get(position).getValue();
                mSelectSortAdapter.notifySelectData(mList, selectValue);
            }
        });
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("综合排序");
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter receives the starting selectValue along with the single-select drawable.
        mSelectSortAdapter = new SelectSortAdapter(mList, selectValue, R.mipmap.back_take_out_mall_select_single,R.mipmap.back_take_out_mall_unselect);
        rv_list.setAdapter(mSelectSortAdapter);
        // Lists over 21 entries get a grid height of two thirds of ViewUtils.getHeight(context); a
        // returned 1800 gives 1200.
        if (mList!=null&&mList.size()>21){
            ViewGroup.LayoutParams layoutParams1 = rv_list.getLayoutParams();
            layoutParams1.height = ViewUtils.getHeight(context)*2/3;
            rv_list.setLayoutParams(layoutParams1);
        }
        btn_reset = (Button) findViewById(R.id.btn_reset);
        btn_sure = (Button) findViewById(R.id.btn_sure);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // No callback is made here, so the caller's value stays as it was before opening.
            dismiss();
        } else if (id == R.id.btn_reset) {
            // Clearing also reports null at once, so a reset takes effect without a confirm.
            selectValue = null;
            mSelectSortAdapter.notifySelectData(mList, selectValue);
            selectContent(selectValue);
            dismiss();
        } else if (id == R.id.btn_sure) {
            selectContent(selectValue);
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
        // super.onKeyDown is skipped; back is handled only by the dismiss above, and false is
        // returned.
        return false;
    }    public abstract void selectContent(String selectValue);
}
