package com.jh.amapcomponent.supermap.adapters;

public class FilterAdapter {
}
