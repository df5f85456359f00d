/*
 * Reply box for a post, with an input capped at 150 characters and emoji filtered out, a live
 * character counter, and a toggle that animates the input between a short and a tall height. Send
 * and cancel actions are reported through OnSendCommentReplay. Every constructor calls inIt, which
 * inflates the layout into this view, looks up the children and then attaches listeners, in that
 * order because the listeners need the looked-up views. Callers read or clear the text and raise
 * the keyboard through the public methods.
 */
package com.jh.einfo.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.utils.DisplayUtils;
import com.jh.jhtool.toast.JHToastUtils;

/**
 * 用于回帖的评论框
 */
public class CommentReplayView extends LinearLayout {
    private ImageView ic_scanle;
    private EditText lsdc_reply_et;
    private TextView tv_replay_content;
    private View other_view;
    private TextView tv_cancel;
    private TextView tv_send;
    /**
     * Heights for the expand toggle, passed through DisplayUtils.dip2px before animating: 200 for
     * tall and 60 for short.
     */
    private int maxEtHight = 200;
    private int minEtHight = 60;//最小高度
    private TextView tv_comment_name;//内容明细标题
    private OnSendCommentReplay onSendCommentReplay;

    public CommentReplayView(Context context) {
        super(context);
        inIt();
    }

    public CommentReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inIt();
    }

    public CommentReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inIt();
    }

    private void inIt() {
        // Inflating with this as the root attaches the layout as a child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_replay, this);
        initView(view);
        setLinstener();
    }

    private void setLinstener() {
        ic_scanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation direction comes from the selected state before it flips. An
                // unselected icon expands the input from short to tall and becomes selected, and
                // the next tap shrinks it back.
                performAnim(!ic_scanle.isSelected(), lsdc_reply_et);
                ic_scanle.setSelected(!ic_scanle.isSelected());
            }
        });

        // The length filter rejects input beyond 150 characters, so the counter below never
        // exceeds 150.
        lsdc_reply_et.setFilters(new InputFilter[]{new EmojiInputFilter(),
                new InputFilter.LengthFilter(150)});
        lsdc_reply_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so leading and trailing spaces are not counted, and "
                // hi " shows "2/150". The toast appears after every edit that leaves the trimmed
                // length at 150.
                String amount = lsdc_reply_et.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    tv_replay_content.setText(amount.length() + "/150");
                    if (amount.length() >= 150) {
                        JHToastUtils.showShortToast("最多输入150字~");
                    }
                } else {
                    tv_replay_content.setText("0/150");
                }
            }
        });
        // The outside area and the cancel text both report cancel. This view does not hide itself
        // and leaves that to the listener.
        other_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSendCommentReplay!=null) {
                    onSendCommentReplay.cancleCommentReplay();
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if(onSendCommentReplay!=null) {
                    onSendCommentReplay.cancleCommentReplay();
                }
            }
        });
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed text even when it is empty, so checking the content is left to
                // the listener.
                String message = lsdc_reply_et.getText().toString().trim();
                if(onSendCommentReplay!=null) {
                    onSendCommentReplay.sendCommentReplay(message);
                }
            }
        });
    }

    /**
     * 设置评论内容
     */
    public void setCommentName(String commentName){
        tv_comment_name.setText(commentName);
    }

    public void setOnSendCommentReplay(OnSendCommentReplay onSendCommentReplay) {
        this.onSendCommentReplay = onSendCommentReplay;
    }

    public void clearMeassage() {
        lsdc_reply_et.setText("");
        tv_replay_content.setText("0/150");
    }

    public String getMessage() {
        return lsdc_reply_et.getText().toString().trim();
    }

    public void showKeyBorad() {
        lsdc_reply_et.setFocusable(true);
        lsdc_reply_et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) lsdc_reply_et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the keyboard, so calling this while the keyboard is already
        // shown may hide it.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化View,抽取方法
     */
    private void initView(View view) {
        tv_comment_name = (TextView) view.findViewById(R.id.tv_comment_name);
        ic_scanle = view.findViewById(R.id.ic_scanle);
        lsdc_reply_et = view.findViewById(R.id.lsdc_reply_et);
        tv_replay_content = view.findViewById(R.id.tv_replay_content);
        other_view = view.findViewById(R.id.other_view);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    /**
     * 动画变化
     */
    private void performAnim(boolean isShow, final View targetView) {
        ValueAnimator valueAnimator;
        if (isShow) {
            valueAnimator = ValueAnimator.ofInt(DisplayUtils.dip2px(getContext(), minEtHight), DisplayUtils.dip2px(getContext(), maxEtHight));
        } else {
            valueAnimator = ValueAnimator.ofInt(DisplayUtils.dip2px(getContext(), maxEtHight), DisplayUtils.dip2px(getContext(), minEtHight));
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                // Each animation frame writes the pixel height into the target's existing layout
                // params and requests layout, so the target must already have layout params.
                targetView.getLayoutParams().height = currentValue;
                targetView.requestLayout();
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    public interface OnSendCommentReplay{
        void sendCommentReplay(String contents);
        void cancleCommentReplay();
    }
}
