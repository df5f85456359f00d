/*
 * Wraps a phone-number text field and an action icon inflated from a layout; clicking the icon
 * reports the caller-set state and index to an OnPhoneClickListener, so one listener can tell
 * instances apart.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jh.einfo.R;

public class EasySettleInputPhoneView extends LinearLayout implements View.OnClickListener {
    private EditText editText;
    public final static int  MAXCOUNT = 10;

    private ImageView imageView;

    /**
     * Plain values set by the caller and only echoed back on click; state also drives the icon's
     * selected look.
     */
    private int index;
    private int state;

    private OnPhoneClickListener listener;

    public EasySettleInputPhoneView(Context context) {
        super(context);
        initView(context);
    }

    public EasySettleInputPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EasySettleInputPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.easy_settle_input_phone,this);
        editText = rootView.findViewById(R.id.phone_view);
        imageView = rootView.findViewById(R.id.manager_view);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null)listener.onPhoneClick(this.state,this.index);
    }

    /**
     * Any non-zero state marks the icon selected; 0 clears it.
     */
    public void setState(int state) {
        this.state = state;
        imageView.setSelected(state != 0);
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the entered text with leading and trailing whitespace removed.
     */
    public String getContent(){
        return editText.getText().toString().trim();
    }

    public void setContent(String content){
        editText.getText().clear();
        editText.setText(content);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * One-way: passing true disables editing, clears the hint and hides the icon, while false
     * changes nothing, so there is no way back here.
     */
    public void setIsRead(boolean isRead){
        if (isRead){
            editText.setEnabled(false);
            editText.setHint("");
            imageView.setVisibility(GONE);
        }
    }

    /**
     * A null or empty hint is ignored, keeping the current one.
     */
    public void setHint(String hint) {
        if (!TextUtils.isEmpty(hint) && editText != null){
            editText.setHint(hint);
        }
    }

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhoneClickListener{
        public void onPhoneClick(int state, int index);
    }
}
