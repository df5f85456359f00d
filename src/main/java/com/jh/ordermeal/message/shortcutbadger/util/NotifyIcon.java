package com.jh.ordermeal.message.shortcutbadger.util;

/**
 * The unread count on the launcher icon (com.jh.live.message.utils.NotifyIcon), under the name
 * the restaurant component uses.
 */
public class NotifyIcon extends com.jh.live.message.utils.NotifyIcon {
}
