package com.jh.live.livegroup.model;

import com.jh.qgp.bean.UserInfoBean;

/**
 * The saved user info ("user_info") with its roles, as the shop's UserInfoBean reads it.
 */
public class QGPUserInfoBean extends UserInfoBean {
}
