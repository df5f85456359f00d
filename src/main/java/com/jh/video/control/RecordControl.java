/*
 * Holds the shared state and rules of the record modes. init turns the caller's seconds into
 * milliseconds and lets the subclass set up its buttons. Each progress tick updates the screen and
 * stops the recorder at the longest time. The stop callback either resets a too-short recording or
 * hands it on for merging. A take cut off by leaving the screen is dropped on return, and a
 * finished video can be cut into five equal pieces by copying samples without re-encoding.
 */
package com.jh.video.control;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.widget.Toast;

import com.jh.editvideo.CutVideoModel;
import com.jh.video.inter.RecodeViewAndPersenter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * What the record modes share: the times, the progress, the judging of a finished recording and
 * the cutting into pieces.
 */
public abstract class RecordControl implements IVideoControl {
    private static final int PIECES = 5;
    protected final RecodeViewAndPersenter.IRecodePersenter persenter;
    protected final Activity activity;
    protected long minTime;
    protected long maxTime;
    protected long recordTime;
    protected boolean recording;
    /**
     * Set when onPause cut off a recording, so that the next onResume resets the screen once.
     */
    private boolean interrupted;

    RecordControl(RecodeViewAndPersenter.IRecodePersenter persenter, Activity activity) {
        this.persenter = persenter;
        this.activity = activity;
    }

    @Override
    public void init(int recordflag, long videoMinTime, long videoMaxTime) {
        // Times are kept in ms from here on. The seconds are converted before initButtons because
        // subclasses read minTime and maxTime there. Example: init(3, 3, 0) gives minTime 3000
        // and, with the default, maxTime 15000.
        minTime = videoMinTime * 1000;
        maxTime = (videoMaxTime > 0 ? videoMaxTime : defaultMaxTime()) * 1000;
        recordTime = 0;
        recording = false;
        persenter.setCommonSwitchState(0);
        initButtons(recordflag);
        persenter.setRecordHint((int) videoMinTime, String.valueOf(maxTime / 1000));
    }

    protected abstract void initButtons(int recordflag);

    /** seconds */
    protected long defaultMaxTime() {
        return 15;
    }

    protected void start() {
        recording = true;
        recordTime = 0;
        persenter.setCommonSwitchState(1);
        persenter.startRecord();
    }

    @Override
    public void onVideoProgress(long time) {
        recordTime = time;
        persenter.setVideoTime(time, minTime, maxTime);
        // Clearing recording first stops later ticks at or past the limit from stopping the
        // recorder a second time.
        if (recording && time >= maxTime) {
            recording = false;
            persenter.stopRecord(false);
        }
    }

    @Override
    public void onVideoRelease() {
        recording = false;
        // Example: with minTime 3000, a recorder that stops at 2400 ms shows the minimum-seconds
        // toast and resets instead of merging.
        if (recordTime < minTime) {
            Toast.makeText(activity, "录制时间不能少于" + minTime / 1000 + "秒", Toast.LENGTH_SHORT).show();
            persenter.resetRecord();
            return;
        }
        persenter.closeShortBtn();
        persenter.mergeImgToVideo(recordTime, 0);
    }

    /** A recording cut off by leaving the screen is dropped. */
    @Override
    public void onPause() {
        if (recording) {
            recording = false;
            interrupted = true;
            persenter.releaseCamera();
        }
    }

    @Override
    public void onResume(boolean isFront) {
        persenter.onCameraResume();
        if (interrupted) {
            interrupted = false;
            persenter.resetRecord();
        }
    }

    /**
     * Cuts the recording into five pieces of equal length, copying the samples as they are (the
     * mask picture stays beside them: drawing it in would need a new encoding).
     */
    @Override
    public List<CutVideoModel> clipVideo(String videoPath, String maskPath, long videoTime) throws IOException {
        List<CutVideoModel> list = new ArrayList<>();
        // Integer division drops the remainder: 12003 ms gives pieces of 2400 ms, and the last 3
        // ms fall in no piece. Output names put _0 to _4 before .mp4, and the cut times are passed
        // on in microseconds.
        long piece = videoTime / PIECES;
        for (int i = 0; i < PIECES; i++) {
            String output = videoPath.replace(".mp4", "_" + i + ".mp4");
            cut(videoPath, output, i * piece * 1000, (i + 1) * piece * 1000);
            list.add(new CutVideoModel(output, i * piece, (i + 1) * piece));
        }
        return list;
    }

    private static void cut(String input, String output, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            extractor.setDataSource(input);
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            muxer.start();
            // Seeking back to the previous sync sample lets each piece begin on a key frame, so a
            // piece may start slightly before startUs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Reads the interleaved samples of all tracks into one 1 MiB buffer until the input
            // ends or a sample lies past endUs.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                info.offset = 0;
                // Shifts the times so that each piece starts at zero; samples from before startUs,
                // picked up by the sync seek, are clamped to 0.
                info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
