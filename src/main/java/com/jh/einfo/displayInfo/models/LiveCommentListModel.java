package com.jh.einfo.displayInfo.models;

/**
 * 门店评论列表的数据
 */
public class LiveCommentListModel {
}
