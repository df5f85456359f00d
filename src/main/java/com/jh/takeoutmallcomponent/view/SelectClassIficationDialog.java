/*
 * Shows a bottom-anchored, full-width sheet where the user toggles any number of classification
 * entries in a three-column grid, and reports the picks as one comma-joined id string. The
 * constructor seeds selectValue, each item tap rewrites it, and notifySelectData hands it back to
 * the adapter so the grid redraws. onCreate must call initView before initListener, which uses the
 * views and adapter initView creates. Reset and confirm pass the string (null after reset) to the
 * subclass's selectContent and close, while cancel, back and onStop only close.
 */
package com.jh.takeoutmallcomponent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jh.takeoutmallcomponent.adapter.SelectClassIficationAdapter;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SelectClassIficationDialog extends Dialog implements View.OnClickListener {

    private TextView tv_title;
    private ImageView iv_cancel;
    private RecyclerView rv_list;
    private Button btn_reset;
    private Button btn_sure;
    private Context context;
    private List<TakeOutMallClassifiesBean> mList;
    private SelectClassIficationAdapter mSelectClassIficationAdapter;
    /**
     * Comma-separated ids with no spaces, for example "3,7"; null or empty means nothing is
     * selected.
     */
    private String selectValue;

    public SelectClassIficationDialog(Context context, List<TakeOutMallClassifiesBean> data, String selectValue) {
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
        // Pins the window to the bottom edge at full screen width, with height following the
        // content.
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
        mSelectClassIficationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With nothing selected, the tapped id becomes the whole string.
                if (TextUtils.isEmpty(selectValue)) {
                    selectValue = mList.get(position).getId();
                } else {
                    // Wrapping both sides in commas matches whole tokens only: for "12,3" and
                    // tapped id "2", ",12,3," lacks ",2,", so 2 is appended instead of being found
                    // inside 12.
                    if(("," + selectValue + ",").contains("," + mList.get(position).getId() + ",")){
                        String[] split = selectValue.split(",");
                        // A single token that matched can only be the tapped id, so deselecting it
                        // leaves nothing selected.
                        if(1==split.length){
                            selectValue = null;
                        }else {
                            List<String> list = new ArrayList<>(split.length);
                            Collections.addAll(list, split);

                            // remove(Object) drops only the first equal entry; tapping 7 with
                            // "3,7,9" leaves [3, 9].
                            list.remove(mList.get(position).getId());

                            StringBuilder stringBuilder = new StringBuilder();
                            for (String s : list) {
                                stringBuilder.append(s);
                                stringBuilder.append(",");
                            }
                            // At least one token survives the removal, so there is always a
                            // trailing comma to cut: "3,9," becomes "3,9".
                            stringBuilder.deleteCharAt(stringBuilder.length()-1);
                            selectValue = stringBuilder.toString();
                        }
                    }else {
                        String id = mList.get(position).getId();
                        // The id is not yet selected, so it is added: "3" plus tapped 7 gives
                        // "3,7".
                        selectValue = selectValue + "," + id;
                    }
                }
                mSelectClassIficationAdapter.notifySelectData(mList,selectValue);
            }
        });
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("分类");
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        // Uses the select_more drawable, where the sort and speed dialogs pass select_single.
        mSelectClassIficationAdapter = new SelectClassIficationAdapter(mList, selectValue,R.mipmap.back_take_out_mall_select_more,R.mipmap.back_take_out_mall_unselect);
        rv_list.setAdapter(mSelectClassIficationAdapter);
        // Above 21 entries (seven full rows), the grid is capped at two thirds of
        // ViewUtils.getHeight(context) and scrolls; smaller lists keep the layout's own height.
        if (mList != null && mList.size() > 21) {
            ViewGroup.LayoutParams layoutParams = rv_list.getLayoutParams();
            layoutParams.height = ViewUtils.getHeight(context) * 2 / 3;
            rv_list.setLayoutParams(layoutParams);
        }
        btn_reset = (Button) findViewById(R.id.btn_reset);
        btn_sure = (Button) findViewById(R.id.btn_sure);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // Closes without calling selectContent, so taps made since opening are not reported.
            dismiss();
        } else if (id == R.id.btn_reset) {
            // Reset clears the grid and reports null at once, so the cleared state applies without
            // a confirm tap.
            selectValue = null;
            mSelectClassIficationAdapter.notifySelectData(mList, selectValue);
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
        // super.onKeyDown is never called and false is returned; the back key is handled only by
        // the dismiss above.
        return false;
    }    public abstract void selectContent(String selectValue);
}
