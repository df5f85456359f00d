package com.jh.amapcomponent.view;

public class TakeOutDeliveryMapInfoFragment {
}
