package com.jh.amapcomponent.view;

public class LocationFragment {
}
