package com.jh.einfo.settledIn.entity.areabean;

/**
 * 级联列表中当前选中的一项
 */
public class SelectItem {
}
