package com.jh.amapcomponent.supermap.filter.inter;

public interface OnSelectMostListener {
}
