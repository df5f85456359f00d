package com.jh.amapcomponent.risk_point.dialog;

public class Item2ChoosePopWindow {
}
