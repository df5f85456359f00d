package com.jh.amapcomponent.risk_point.dialog;

public class RiskPointContinueEnsureDialog {
    public static interface FinishPatrolInterface {
    }
}
