/*
 * Wraps a risk-level view and looks up four text views inside it by id. The constructor only
 * stores the view, and the private initView does the lookups.
 */
package com.jh.amapcomponent.dialog.view;

import android.view.View;
import android.widget.TextView;

import com.pelmedor.commonlib.amapcomponent.R;

public class RistLevelView {

    private TextView tvMoreSignificantRiskView ;
    private TextView tvSignificantRiskView;
    private TextView tvGeneralRiskView;     // 一般风险
    private TextView tvLowRiskView;         //低风险

    /**
     * Parent view searched by initView. It is set once in the constructor.
     */
    private View mRiskLevelView;

    public RistLevelView(View riskLevelView){
        this.mRiskLevelView = riskLevelView;
    }

    private void initView() {
        tvMoreSignificantRiskView = mRiskLevelView.findViewById(R.id.tv_more_sinificant_risk);
        tvSignificantRiskView = mRiskLevelView.findViewById(R.id.tv_sinificant_risk);
        tvGeneralRiskView = mRiskLevelView.findViewById(R.id.tv_general_risk);
        tvLowRiskView = mRiskLevelView.findViewById(R.id.tv_low_risk);
    }
}
