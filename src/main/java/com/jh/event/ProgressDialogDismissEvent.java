package com.jh.event;

/**
 * Posted when the web page closes its progress dialog; the vehicle start screen then closes too.
 */
public class ProgressDialogDismissEvent {
}
