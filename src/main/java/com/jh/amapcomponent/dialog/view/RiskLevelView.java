/*
 * Edits a working list of risk-level labels behind four toggle tiles and writes it into the shared
 * static list AmapRoleAdminUtils.riskLevels on confirm. The constructor looks up the views, wires
 * the click handlers, then checks the tiles whose labels are already in riskLevels and copies
 * those labels into the working list. Tile taps change only the working list and icons. Sure
 * replaces riskLevels with the working list and calls onSure, while reset replaces it with a
 * single fixed label and calls onReset.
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

public class RiskLevelView {

    private LinearLayout  llRoot ;

    private FrameLayout flLowRisk ;
    private FrameLayout flGeneralRisk;
    private FrameLayout flLargerRisk;
    private FrameLayout flFignificantRisk;

    private ImageView ivClose;
    private ImageView ivLowRisk;
    private ImageView ivGeneralRisk;
    private ImageView ivLargerRisk;
    private ImageView ivFignificantRisk;

    private Button bnReset;
    private Button bnSure;

    private OnRoleFilterDialogListener mOnAreaListener;
    private Context mContext;

    /**
     * Selection as edited here. It is seeded from riskLevels in initData and written back only by
     * synDatas.
     */
    private List<String> riskLevelDatas;

    public RiskLevelView(View contentView,Context context,OnRoleFilterDialogListener listener) {
        this.mContext = context;
        riskLevelDatas = new ArrayList<>();
        this.mOnAreaListener = listener;
        initView(contentView);
        initListneer();
        // Runs after the listeners are wired, but still inside the constructor, before any click
        // can arrive.
        initData();
    }

    private void initListneer() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAreaListener.onCloseDialog();
            }
        });

        // Unlike the confirm button, reset leaves the working list and icons untouched and reports
        // through onReset.
        bnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                mOnAreaListener.onReset();
            }
        });

        bnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synDatas();
                mOnAreaListener.onSure();
            }
        });

        flLowRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("低风险",ivLowRisk);
            }
        });

        flGeneralRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("一般风险",ivGeneralRisk);
            }
        });

        flLargerRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("较大风险",ivLargerRisk);
            }
        });

        flFignificantRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeEvent("重大风险",ivFignificantRisk);
            }
        });

    }

    /**
     * Leaves riskLevels holding exactly one entry, 重大风险, whatever was selected before.
     */
    private void reset(){
        AmapRoleAdminUtils.riskLevels.clear();
        AmapRoleAdminUtils.riskLevels.add("重大风险");
    }

    private void synDatas(){
        // The list is emptied and refilled in place rather than replaced, so any holder of the
        // riskLevels reference sees the new content.
        AmapRoleAdminUtils.riskLevels.clear();
        AmapRoleAdminUtils.riskLevels.addAll(riskLevelDatas);
    }

    /**
     * Toggles one label by scanning for its first equal entry. A match is removed, its icon
     * becomes unchecked and the method returns before indices shift; otherwise the label is
     * appended with the checked icon. For example, ["低风险"] plus a tap on the 一般风险 tile gives
     * ["低风险", "一般风险"].
     */
    private void selectTypeEvent(String data, ImageView imageView) {
        for(int i = 0;i< riskLevelDatas.size();i++){
            String msg = riskLevelDatas.get(i);
            if(msg.equals(data)){
                riskLevelDatas.remove(i);
                imageView.setImageResource(R.drawable.ic_role_admin_community_non_check);
                return;
            }
        }
        riskLevelDatas.add(data);
        imageView.setImageResource(R.drawable.ic_role_admin_community);
    }

    private void initView(View root) {
        ivClose = root.findViewById(R.id.iv_close);
        bnReset = root.findViewById(R.id.bn_reset);
        bnSure = root.findViewById(R.id.bn_sure);

        flLowRisk = root.findViewById(R.id.fl_low_risk);
        flGeneralRisk = root.findViewById(R.id.fl_general_risk);
        flLargerRisk = root.findViewById(R.id.fl_larger_risk);
        flFignificantRisk = root.findViewById(R.id.fl_significant_risk);

        ivLowRisk = root.findViewById(R.id.iv_low_risk);
        ivGeneralRisk = root.findViewById(R.id.iv_general_risk);
        ivLargerRisk = root.findViewById(R.id.iv_larger_risk);
       ivFignificantRisk = root.findViewById(R.id.iv_sinificant_risk);
    }

    /**
     * Only turns icons to checked. Labels outside the four known ones are still copied by the
     * addAll below.
     */
    private void initData() {
        if(AmapRoleAdminUtils.riskLevels!=null){
            for(String msg : AmapRoleAdminUtils.riskLevels){
                if(msg.equals("低风险")){
                    ivLowRisk.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("一般风险")){
                    ivGeneralRisk.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("较大风险")){
                    ivLargerRisk.setImageResource(R.drawable.ic_role_admin_community);
                }else if(msg.equals("重大风险")){
                    ivFignificantRisk.setImageResource(R.drawable.ic_role_admin_community);
                }
            }
        }
        riskLevelDatas.addAll(AmapRoleAdminUtils.riskLevels);
    }
}
