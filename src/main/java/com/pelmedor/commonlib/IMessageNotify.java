package com.pelmedor.commonlib;

/**
 * The message reminder (component "MessageRemind", interface "IMessageNotify"): shows the
 * notifications of the messages that the components receive. Its members stand in
 * com.jh.hardware.bluetooth.message.IMessageNotify, the same interface under its first name.
 */
public interface IMessageNotify extends com.jh.hardware.bluetooth.message.IMessageNotify {
}
