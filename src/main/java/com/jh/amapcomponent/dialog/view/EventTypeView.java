/*
 * Keeps a working list of event labels behind four toggle tiles in an already inflated filter
 * layout, and pushes that list into the shared static list AmapRoleAdminUtils.riskPoints when the
 * user confirms. The constructor first looks up the views, then marks the tiles whose labels are
 * already in riskPoints and copies those labels into the working list, and only then wires the
 * click handlers. A tile tap changes only the working list and its icon. Sure copies the working
 * list into riskPoints, and reset overwrites riskPoints with two fixed labels; both then call
 * onSure on the listener.
 */
package com.jh.amapcomponent.dialog.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jh.amapcomponent.dialog.OnRoleFilterDialogListener;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class EventTypeView {

    private LinearLayout llRoot;

    private Button bnReset;
    private Button bnSure;

    private FrameLayout flLowEvent;
    private FrameLayout flGeneralEvent;
    private FrameLayout flLargerEvent;
    private FrameLayout flFignificantEvent;

    private ImageView ivLowEvent;
    private ImageView ivGeneralEvent;
    private ImageView ivLargerEvent;
    private ImageView ivFignificantEvent;

    private ImageView ivClose;

    /**
     * Receives close and confirm callbacks. Reset also reports through onSure, not onReset.
     */
    private OnRoleFilterDialogListener mOnAreaListener;

    private Context mContext;

    /**
     * Selection as edited in this view. It starts as a copy of riskPoints and reaches riskPoints
     * again only through synDatas.
     */
    private List<String> mEventDatas;

    public EventTypeView(View view, Context context, OnRoleFilterDialogListener listener) {
        this.mContext = context;
        this.mOnAreaListener = listener;
        mEventDatas = new ArrayList<>();
        // initView must run first because initData and initListneer both dereference the views it
        // assigns.
        initView(view);
        initData();
        initListneer();
    }

    private void initListneer() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAreaListener.onCloseDialog();
            }
        });
        bnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                mOnAreaListener.onSure();
            }
        });
        bnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synDatas();
                mOnAreaListener.onSure();
            }
        });
        flLowEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("低",ivLowEvent);
            }
        });
        flGeneralEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("一般",ivGeneralEvent);
            }
        });
        flLargerEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("较大",ivLargerEvent);
            }
        });
        flFignificantEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("重大",ivFignificantEvent);
            }
        });
    }

    /**
     * Toggles one label. A linear scan finds the first equal entry, removes it and shows the
     * unchecked icon; otherwise the label is appended and the checked icon shown. Example: with
     * the list ["较大"], tapping the 较大 tile empties it, and tapping again restores it.
     */
    private void selectTypeEvent(String data, ImageView imageView) {
        for(int i = 0;i< mEventDatas.size();i++){
            String msg = mEventDatas.get(i);
            if(msg.equals(data)){
                // Removing by index and returning at once avoids scanning on after the later
                // entries have shifted down.
                mEventDatas.remove(i);
                imageView.setImageResource(R.drawable.ic_role_admin_community_non_check);
                return;
            }
        }
        mEventDatas.add(data);
        imageView.setImageResource(R.drawable.ic_role_admin_community);
    }

    /**
     * Changes only the shared list. mEventDatas and the tile icons keep their current state.
     */
    private void reset(){
        AmapRoleAdminUtils.riskPoints.clear();
        AmapRoleAdminUtils.riskPoints.add("较大");
        AmapRoleAdminUtils.riskPoints.add("重大");
    }

    private void synDatas(){
        // Clearing and refilling the same list keeps the object that other readers of riskPoints
        // hold.
        AmapRoleAdminUtils.riskPoints.clear();
        AmapRoleAdminUtils.riskPoints.addAll(mEventDatas);
    }

    private void initView(View root) {
        ivClose = root.findViewById(R.id.iv_close);
        bnReset = root.findViewById(R.id.bn_reset);
        bnSure = root.findViewById(R.id.bn_sure);
        flLowEvent = root.findViewById(R.id.fl_low_event);
        flGeneralEvent = root.findViewById(R.id.fl_general_event);
        flLargerEvent = root.findViewById(R.id.fl_larger_event);
        flFignificantEvent = root.findViewById(R.id.fl_fignificant_event);

        ivLowEvent = root.findViewById(R.id.iv_low_event);
        ivGeneralEvent = root.findViewById(R.id.iv_general_event);
        ivLargerEvent = root.findViewById(R.id.iv_larger_event);
        ivFignificantEvent = root.findViewById(R.id.iv_fignificant_event);
    }

    /**
     * Only sets checked icons. Tiles whose label is absent keep the image the layout gives them.
     */
    private void initData() {

        if(AmapRoleAdminUtils.riskPoints !=null){
            for(String msg : AmapRoleAdminUtils.riskPoints){
                if(msg.equals("低")){
                    ivLowEvent.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("一般")){
                    ivGeneralEvent.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("较大")){
                    ivLargerEvent.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("重大")){
                    ivFignificantEvent.setImageResource(R.drawable.ic_role_admin_community);
                }
            }
        }
        // Every entry of riskPoints is copied, including any that match none of the four tiles, so
        // synDatas writes such entries back.
        mEventDatas.addAll(AmapRoleAdminUtils.riskPoints);
    }
}
