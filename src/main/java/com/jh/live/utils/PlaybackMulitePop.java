/*
 * Shows a popup for choosing a playback speed of 0.25, 0.5, 1, 2 or 4. Tapping an option only
 * changes speed and the highlighted text. Confirm passes the held speed to the listener and
 * dismisses the popup. Cancel, or a tap on the container view, dismisses without calling the
 * listener. mCurrentTv tracks the highlighted option so each tap can reset the previous one. It
 * starts at the 1x option whatever currentSpeed is, so the first tap always greys that option.
 */
package com.jh.live.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jh.common.login.view.BasePopuWindow;
import com.pelmedor.commonlib.livecom.R;

public class PlaybackMulitePop extends BasePopuWindow implements View.OnClickListener {

    private TextView tvOneSpeed;
    private TextView tvTwoSpeed;
    private TextView tvFourSpeed;
    private TextView tvHalfSpeed;
    private TextView tvHalfDouSpeed;

    private TextView cancelView; //取消按钮
    private TextView sureView;
    /**
     * Holds the chosen speed. The constructor sets it to currentSpeed, so confirming before
     * tapping any option returns the speed passed in.
     */
    private float speed = 1;
    private IListener listener;
    private TextView mCurrentTv;
    private View layoutContent;

    public PlaybackMulitePop(Context ctx, float currentSpeed, IListener listener){
        super(ctx, R.layout.layout_playback_mulite_pop);
        this.speed = currentSpeed;
        this.listener = listener;
        // The views must be looked up before mCurrentTv is assigned, because tvOneSpeed is null
        // until initView runs.
        initView();
        mCurrentTv = tvOneSpeed;

    }

    private void initView(){
        sureView = (TextView) view.findViewById(R.id.tv_confirm);
        cancelView = (TextView)view.findViewById(R.id.tv_cancle);
        tvHalfSpeed = (TextView)view.findViewById(R.id.tv_half_speed);
        tvHalfDouSpeed = (TextView)view.findViewById(R.id.tv_half_dou_speed);
        tvOneSpeed = (TextView)view.findViewById(R.id.tv_one_speed);
        tvTwoSpeed = (TextView)view.findViewById(R.id.tv_two_speed);
        tvFourSpeed = (TextView)view.findViewById(R.id.tv_four_speed);
        layoutContent = view.findViewById(R.id.container);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        tvHalfSpeed.setOnClickListener(this);
        tvHalfDouSpeed.setOnClickListener(this);
        tvOneSpeed.setOnClickListener(this);
        tvTwoSpeed.setOnClickListener(this);
        tvFourSpeed.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
    }

    public void setListener(IListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(View view) {

        // Confirm calls listener directly, so the listener must be set, through the constructor or
        // setListener, before the user can confirm.
        if (view.getId() == R.id.tv_confirm){
            listener.onItemClicked(speed);
            dismiss();
        }else if (view.getId() == R.id.tv_cancle){
            dismiss();
        }else if (view.getId() == R.id.tv_half_speed){
            speed = 0.5f;
            setTvStyle((TextView) view);
        }else if (view.getId() == R.id.tv_half_dou_speed){
            speed = 0.25f;
            setTvStyle((TextView) view);
        }else if (view.getId() == R.id.tv_one_speed){
            speed = 1.0f;
            setTvStyle((TextView) view);
        }else if (view.getId() == R.id.tv_two_speed){
            speed = 2.0f;
            setTvStyle((TextView) view);
        }else if (view.getId() == R.id.tv_four_speed){
            speed = 4.0f;
            setTvStyle((TextView) view);
        }else if (view.getId() == R.id.container){
            dismiss();
        }
    }

    /**
     * Greys the previously selected text, darkens the tapped one, and records it as selected.
     * Calling it with the same view leaves that view dark.
     */
    public void setTvStyle(TextView tv){
        setNonSelectTvStyle(mCurrentTv);
        setSelectTvStyle(tv);
        mCurrentTv = tv;
    }
    public void setSelectTvStyle(TextView textview){
        textview.setTextColor(Color.parseColor("#2D2F32"));
    }

    public void setNonSelectTvStyle(TextView textview){
        textview.setTextColor(Color.parseColor("#989A9C"));
    }

    /**
     * The callback receives only the confirmed speed.
     */
    public interface IListener<T> {
        public void onItemClicked(float speed);
    }
}
