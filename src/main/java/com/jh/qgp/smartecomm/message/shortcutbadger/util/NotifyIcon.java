package com.jh.qgp.smartecomm.message.shortcutbadger.util;

/**
 * The unread count on the launcher icon (com.jh.live.message.utils.NotifyIcon), under the name
 * the wallet's message receiver uses.
 */
public class NotifyIcon extends com.jh.live.message.utils.NotifyIcon {
}
