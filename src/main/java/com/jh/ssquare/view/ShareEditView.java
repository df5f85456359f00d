/*
 * Hosts a comment bar made of an emoji edit text, an emoji panel and a send button, inflated from
 * one layout and added as this frame's child. A tap on the send button hands the edit text's
 * content to the registered OnSendListener. Taps, long presses with text and edit callbacks on the
 * text field hide the emoji panel. onEmojiClick hides the soft keyboard and asks the panel to
 * change its visibility. A hosting screen calls onBack from its back handling so the panel is
 * closed first.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.SquareUtils;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * 底部评论框
 */
public class ShareEditView extends FrameLayout implements EmojiEditText.OnAddEmojiListener,View.OnClickListener,View.OnLongClickListener {
    private View view;
    private EmojiLayout mEmojiLayout;
    private EmojiEditText mEmojiEt;
    private Button mSend;
    private OnSendListener sendListener;
    private Context con;

    public ShareEditView(Context context) {
        super(context);
        initView(context);
    }

    public ShareEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShareEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor funnels here. The layout is inflated with no parent and then attached with
     * addView.
     */
    private void initView(Context context) {
        con=context;
        view = View.inflate(context, R.layout.ssquare_share_editview_layout,null);
        mEmojiLayout=(EmojiLayout)view.findViewById(R.id.emoji_layout);
        mEmojiEt=(EmojiEditText)view.findViewById(R.id.et_content);
        mSend=(Button)view.findViewById(R.id.btn_send);
        // The panel and the edit text both get the 140 limit, so keep the two numbers equal when
        // changing it.
        mEmojiLayout.setMaxLength(140);
        mEmojiEt.setMaxLength(140);
        mEmojiEt.setOnAddEmojiListener(this);
        mEmojiEt.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mEmojiEt.setOnLongClickListener(this);
        addView(view);
    }

    public void setOnSendListener(OnSendListener Listener){
        this.sendListener=Listener;
    }
    public interface OnSendListener {
        void onSend(String content);
    }
	
    /**
     * The send button passes the untrimmed text, unlike getText, which trims it. The field is not
     * cleared after sending.
     */
    @Override
    public void onClick(View v) {
        if(R.id.btn_send==v.getId()){
            String text=mEmojiEt.getText().toString();
            sendListener.onSend(text);
        }else if(v.getId()==R.id.et_content){
            mEmojiLayout.setVisibility(GONE);
        }
    }

    /**
     * Hides the panel only when there is text. Returning false leaves the long press unconsumed,
     * so the edit text's own long-press handling still runs.
     */
    @Override
    public boolean onLongClick(View v) {
        if(!TextUtils.isEmpty(mEmojiEt.getText())){
            mEmojiLayout.setVisibility(GONE);
        }
        return false;
    }

    @Override
    public void onEmojiClick() {
        // The keyboard is hidden before the panel changes visibility.
        SquareUtils.hideSoftInputMethod(con);
        mEmojiLayout.changeVisible(mEmojiEt);
    }

    @Override
    public void onEditClick() {
        mEmojiLayout.setVisibility(GONE);
    }

    /**
     * 点击back，判断emoji键盘是否可见
     */
    public boolean onBack(){
        if(mEmojiLayout.getVisibility()==View.VISIBLE){
            mEmojiLayout.setVisibility(GONE);
            return true;
        }
        return false;
    }

    public void setText(String text){
        // Shows the SpannableString returned by EmojiUtil's getEmoji rather than the raw string.
        SpannableString gif = EmojiUtil.getInstace(getContext()).getEmoji(getContext(), text);
        mEmojiEt.setText(gif);
    }

    public void setHint(String text){
        mEmojiEt.setHint(text);
    }

    public void setSelection(int len){
        mEmojiEt.setSelection(len);
    }

    public String getText(){
        return mEmojiEt.getText().toString().trim();
    }

    public void editTextRequestFocus(){
        mEmojiEt.requestFocus();
    }

    /**
     * False makes the text field and the send button neither focusable nor clickable; true
     * restores both.
     */
    public void setEnabledClick(boolean isClick){
        mEmojiEt.setFocusable(isClick);
        mEmojiEt.setFocusableInTouchMode(isClick);
        mEmojiEt.setClickable(isClick);
        mSend.setFocusable(isClick);
        mSend.setClickable(isClick);
    }
}
