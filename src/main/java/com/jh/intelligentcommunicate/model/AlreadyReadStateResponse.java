package com.jh.intelligentcommunicate.model;

import java.io.Serializable;

/**
 * 描述：已读状态返回
 */

public class AlreadyReadStateResponse implements Serializable {
}
