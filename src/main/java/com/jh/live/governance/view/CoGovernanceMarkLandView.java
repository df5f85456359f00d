/*
 * A single tag chip that shows a Violations item's attribute name and reports taps using the index
 * it was given. After construction the caller must call initView, and must set a ClickBackListener
 * before the text is tapped, because the tap handler calls the listener directly. changeView reads
 * the item's checked flag again and recolors the text to match.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jh.live.governance.model.Violations;
import com.pelmedor.commonlib.livecom.R;

/**
 *  标签
 */
public class CoGovernanceMarkLandView extends LinearLayout {

    private Violations commentTag;
    private int position;
    View view;

    TextView tv;//名称
    private ClickBackListener clickBackListener;
    private Context mContext;

    public void setClickBackListener(ClickBackListener clickBackListener) {
        this.clickBackListener = clickBackListener;
    }

    public interface ClickBackListener{
        /**
         * Receives the position passed to initView, not a view id.
         */
        void onClickBack(int position);
    }


    public CoGovernanceMarkLandView(Context context) {
        super(context);
    }

    public CoGovernanceMarkLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGovernanceMarkLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoGovernanceMarkLandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflating with this as the root returns this, so setId(position) sets the chip's own id to
     * its index.
     */
    public void initView(Context context, int position, Violations commentTag) {
        this.commentTag = commentTag;
        this.position = position;
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.drag_mark_list_item, this);
        tv = view.findViewById(R.id.tv_mark);
        tv.setText(commentTag.getAttrName());
        tv.setBackground(context.getResources().getDrawable(R.drawable.shape_darg_mark_land_land_bg));
        view.setId(position);
        // The selected state is taken from the checked flag only at this point. Later changes are
        // shown only through changeView's text color.
        tv.setSelected(commentTag.isChecked());
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBackListener.onClickBack(position);
            }
        });
    }

    /**
     * Checked items get color_DE354B and unchecked ones color_99A0B6. It relies on tv and
     * mContext, so it must run after initView.
     */
    public void changeView(){
        if(commentTag.isChecked()){
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_DE354B));
        }else{
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_99A0B6));
        }
        if(null != tv)
            tv.invalidate();
        invalidate();
    }



}
