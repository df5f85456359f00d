package com.jh.editvideo;

/**
 * One piece cut out of a recording: its file and where it stood in the recording.
 */
public class CutVideoModel {
    private final String output;
    private final long startTimeMs;
    private final long endTimeMs;

    public CutVideoModel(String output, long startTimeMs, long endTimeMs) {
        this.output = output;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    public String getOutput() {
        return output;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }
}
