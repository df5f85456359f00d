/*
 * A full-screen, transparent popup that lists phone numbers in a RecyclerView and dials the one
 * the user taps. The constructor inflates the given layout, which must contain tv_cancle and
 * rv_phone, and wires the cancel button and background touches to dismiss the popup. open() shows
 * the popup at the bottom of the activity's decor view. The adapter strips a "label:" prefix
 * before handing a number to PhoneDialog.callMethods.
 */
package com.jh.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.live.views.PhoneDialog;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 类的功能描述：PhoneWindow
 */
public class PhoneWindow extends PopupWindow implements View.OnClickListener {
    /**
     * This must be an Activity, because open() casts it to reach the window.
     */
    private Context mContext;
    private View view;
    private List<String> mTels;

    public PhoneWindow(Context context, int xmlId, List<String> tels) {
        super(context);
        mContext = context;
        mTels = tels;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(xmlId, null);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // The background is fully transparent. The popup is focusable, so it takes input focus
        // while shown.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        initView(view);
    }

    private void initView(View view) {
        TextView caneclTv = (TextView) view.findViewById(R.id.tv_cancle);

        RecyclerView lv_phone = (RecyclerView) view.findViewById(R.id.rv_phone);

        initAdapter(lv_phone);

        caneclTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only touches that no child view handles reach this listener, such as taps on empty
        // space. Returning false lets the event continue after the dismiss.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * 设置电话列表
     *
     * @param recyclerView
     */
    private void initAdapter(RecyclerView recyclerView) {
        // LinearLayoutManager lays the numbers out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new MyAdapter(mContext, mTels));
    }

    public void open() {
        // A context that is not an Activity makes this cast throw ClassCastException.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Binds each string in the phone list to a row. Both the list and the context are the
     * references the popup was given.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> tels;
        private Context mContext;

        public MyAdapter(Context mContext, List<String> tels) {
            this.mContext = mContext;
            this.tels = tels;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row comes from layout_live_call_phone, which must contain tv_phone.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_live_call_phone, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            // The listener captures the bind-time position and reads the entry again when the row
            // is clicked.
            holder.mPhone.setText(tels.get(position));
            holder.mPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拨打电话，带前缀时取冒号后的号码
                    if (tels.get(position).contains(":") || tels.get(position).contains("：")) {
                        String[] split = tels.get(position).split("[:：]");
                        if (split.length >= 2) {
                            PhoneDialog.callMethods(mContext, split[1]);
                        } else {
                            BaseToastV.getInstance(mContext).showToastShort("电话不能为空!");
                        }
                    } else {
                        PhoneDialog.callMethods(mContext, tels.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list passed to the constructor.
            return tels.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mPhone;

            public ViewHolder(View itemView) {
                super(itemView);
                mPhone = itemView.findViewById(R.id.tv_phone);
            }
        }
    }
}
