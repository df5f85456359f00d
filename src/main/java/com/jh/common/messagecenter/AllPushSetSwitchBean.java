/*
 * A plain data holder with a single public integer field, state, and no behavior.
 */
package com.jh.common.messagecenter;

/**
 * <p/>
 * 开关
 */
public class AllPushSetSwitchBean {
	public int state;
}
