package com.jh.amapcomponent.risk_point;

public class RiskPointPatrolActivity {
}
