package com.jh.jhwebview.message;

/**
 * The unread count on the launcher icon (com.jh.live.message.utils.NotifyIcon), under the name
 * the web view component uses.
 */
public class NotifyIcon extends com.jh.live.message.utils.NotifyIcon {
}
