package com.jh.amapcomponent.view;

public class RouteFragment {
}
