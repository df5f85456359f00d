package com.jh.precisecontrolcom.reformmanger.iv;

/**
 * The reform manager's view; the live component's reform view declares its calls.
 */
public interface IReformCallBack extends com.jh.live.governance.interfaces.IRecordReformCallBack {
}
