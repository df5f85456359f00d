package com.jh.amapcomponent.risk_point.message;

public class RiskPointItem2Message {
}
