package com.jh.amapcomponent.risk_point.bean;

public class RiskPointListDataResponseData {
}
