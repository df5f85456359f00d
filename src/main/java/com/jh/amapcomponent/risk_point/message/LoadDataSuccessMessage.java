package com.jh.amapcomponent.risk_point.message;

public class LoadDataSuccessMessage {
}
