package com.jh.precisecontrolcom.reformmanger.activity;

/**
 * The reforms of a searched store; the live component's screen shows them.
 */
public class ReformSearchMangerActivity extends com.jh.live.governance.activity.RecordReformSearchMangerActivity {
}
