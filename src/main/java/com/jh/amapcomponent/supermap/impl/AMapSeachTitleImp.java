/*
 * Inflates the search title layout into the stub through the base class and finds the shared views
 * by this layout's ids. It then wires the search box and its delete button. A tap on the box only
 * calls back, so the caller opens the search page. The delete button empties the box, hides itself
 * and calls back. The city methods pass through to the base area text. setEtSeachValue is the one
 * place that keeps the delete button's visibility in line with the text.
 */
package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelmedor.commonlib.amapcomponent.R;

/**
 * The map's search title bar: back, the city (which opens the area picker), the search box (a tap
 * opens the search page; the keyword searched shows in it with a button that clears it) and the
 * right icons.
 */
public class AMapSeachTitleImp extends AMapBaseTitleImp {

    public interface OnSeachCallBack {
        void onSearchOnClick();

        void onDelSearchOnClick();
    }

    private final OnSeachCallBack mCallBack;
    private TextView etSeach;
    private View ivSeachDelete;

    public AMapSeachTitleImp(ViewStub viewStub, OnSeachCallBack callBack, Context context) {
        super(viewStub, R.layout.layout_amap_title_seach, context);
        mCallBack = callBack;
        // Runs after the base constructor has inflated the layout, so mView is ready to be
        // searched.
        initTitleView();
    }

    @Override
    public void initTitleView() {
        // This layout's city text fills the base class's area slot, so the city methods below work
        // through the area methods.
        initViews(R.id.iv_title_seach_left, R.id.iv_title_seach_right, R.id.iv_title_seach_right_lottie, R.id.tv_title_seach_city, R.id.tv_title_seach_group);
        etSeach = mView.findViewById(R.id.et_title_seach);
        ivSeachDelete = mView.findViewById(R.id.iv_title_seach_delete);
        etSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onSearchOnClick();
                }
            }
        });
        ivSeachDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the box and hides the button before the callback, so the callback sees an
                // empty keyword.
                setEtSeachValue("");
                if (mCallBack != null) {
                    mCallBack.onDelSearchOnClick();
                }
            }
        });
    }

    public void setCityClickListener(View.OnClickListener listener) {
        setAreaClick(listener);
    }

    public void setCityText(String city) {
        setAreaText(city);
    }

    /** Whether the city shows. */
    public void setDisCity(boolean isDis) {
        // Inverted: passing true hides the city and passing false shows it.
        setAreaVisiblty(isDis ? View.GONE : View.VISIBLE);
    }

    public void setSeachHint(String hint) {
        etSeach.setHint(hint);
    }

    public void setEtSeachValue(String value) {
        etSeach.setText(value);
        // The delete button shows only for non-empty text; null and "" both hide it.
        ivSeachDelete.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    public String getEtSeachText() {
        return etSeach.getText().toString();
    }

    public String getEtHintText() {
        // Returns null when no hint is set instead of calling toString on null.
        return etSeach.getHint() == null ? null : etSeach.getHint().toString();
    }

    public void hideEditKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSeach.getWindowToken(), 0);
        }
    }
}
