/*
 * Shows a full-screen popup at the bottom of the screen that lists up to five phone numbers, each
 * optionally prefixed with a contact name, and passes the tapped number to
 * PhoneDialog.callMethods. The constructor splits the comma-separated names into a list and
 * inflates the given layout. initView and initAdapter then hand the names and numbers to the inner
 * adapter, which pairs them by index. open() shows the popup over the activity's decor view, and
 * the popup is dismissed by tapping cancel or by any touch that reaches the root view.
 */
package com.jh.einfo.settledIn.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.displayInfo.livegroup.views.PhoneDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View view;
    private List<String> mTels;
    /**
     * Stays null when no name string is passed. Otherwise it holds one entry per comma-separated
     * segment, in order, matched to mTels by position.
     */
    private List<String> mLinkNameList;//联系人集合

    public PhoneWindow(Context context, int layout,List<String> tels,String mLinkName) {
        super(context);
        mContext = context;
        mTels = tels;
        if(!TextUtils.isEmpty(mLinkName)) {
            mLinkNameList = new ArrayList<>();
            // String.split keeps inner empty segments but drops trailing ones. So "A,,B" gives
            // three entries, and the row for the empty middle entry shows its number without a
            // name.
            if(mLinkName.contains(",")) {
                String mLinkNameTmp[] = mLinkName.split(",");
                Collections.addAll(mLinkNameList,mLinkNameTmp);
            }else {
                mLinkNameList.add(mLinkName);
            }
        }


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable lets the popup receive key events such as back.
        setFocusable(true);
        // Color value 0 is fully transparent, so only the inflated layout shows over the screen.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);


        initView(view);
    }


    private void initView(View view) {
        TextView mCancleTv = (TextView) view.findViewById(R.id.tv_cancle);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_phone);
        initAdapter(recyclerView);


        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A touch that no child consumes, such as one outside the cancel text or a list row,
        // reaches the root and dismisses the popup. Returning false leaves the event unhandled.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });
    }


    private void initAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new MyAdapter(mContext,mTels,mLinkNameList));
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The context given to the constructor must be an Activity, because it is cast here to reach
     * its window's decor view.
     */
    public void open() {
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

        private List<String> tels;
        private Context mContext;
        private List<String> mLinkNameList;//联系人集合
        public MyAdapter(Context mContext,List<String> tels,List<String> mLinkNameList) {
            this.mContext = mContext;
            this.tels = tels;
            this.mLinkNameList = mLinkNameList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_call_phone,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            StringBuilder stringBuilder = new StringBuilder();
            // Names are optional per row, and a row without a matching non-empty name shows only
            // the number. For example, three numbers with the names "A" give "A  n0", "n1" and
            // "n2".
            if(mLinkNameList!=null && mLinkNameList.size()>i) {
                if(!TextUtils.isEmpty(mLinkNameList.get(i))) {
                    stringBuilder.append(mLinkNameList.get(i));
                    stringBuilder.append("  ");
                }
            }

            stringBuilder.append(tels.get(i));
            viewHolder.mPhone.setText(stringBuilder.toString());
            viewHolder.mPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the number bound to this row's position, so each row dials its own
                    // entry.
                    PhoneDialog.callMethods(mContext,tels.get(i));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the list at five rows, so with seven numbers only the first five are bound.
            // tels must not be null, since its size is read here.
            if(tels.size()>= 5) {
                return 5;
            }else {
                return tels.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            private TextView mPhone;
            public ViewHolder(View itemView) {
                super(itemView);
                mPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            }
        }
    }
}
