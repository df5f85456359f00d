package com.jh.amapcomponent.risk_point.presenter;

public interface IRiskPointView {
}
