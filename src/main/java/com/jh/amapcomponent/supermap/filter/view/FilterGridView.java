package com.jh.amapcomponent.supermap.filter.view;

public class FilterGridView {
}
