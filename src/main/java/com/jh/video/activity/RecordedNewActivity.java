package com.jh.video.activity;

/** The recording screen under the name the report closes it by (finishActivity). */
public class RecordedNewActivity extends RecordedActivity {
}
