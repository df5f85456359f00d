package com.jh.precisecontrolcom.reformmanger.activity;

/**
 * Reform management; the live component's reform management screen shows it.
 */
public class ReformMangerActivity extends com.jh.live.governance.activity.OnlineRecordReformActivity {
}
