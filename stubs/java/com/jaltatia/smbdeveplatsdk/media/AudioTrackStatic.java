package com.jaltatia.smbdeveplatsdk.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Stands in for the camera SDK's sound-wave player: plays 16-bit PCM once through a static
 * AudioTrack and tells the listener when it has played to the end.
 */
public class AudioTrackStatic {

    public interface AudioTrackStaticListener {
        void onFinish();
    }

    private AudioTrackStaticListener listener;
    private int sampleRate = 44100;
    private int channelCount = 1;
    private byte[] pcm = new byte[0];
    private AudioTrack track;

    public AudioTrackStatic setListener(AudioTrackStaticListener listener) {
        this.listener = listener;
        return this;
    }

    public AudioTrackStatic setAudioParams(int sampleRate, int bitNumber, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        return this;
    }

    public AudioTrackStatic setPCMBytes(byte[] pcm) {
        this.pcm = pcm;
        return this;
    }

    public void start() {
        release();
        int channels = channelCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(pcm.length, 2), AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.setNotificationMarkerPosition(Math.max(pcm.length / 2 / channelCount, 1));
        track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack audioTrack) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack audioTrack) {
            }
        });
        track.play();
    }

    public void pause() {
        if (track != null) {
            track.pause();
        }
    }

    public void rePlay() {
        if (track != null) {
            track.stop();
            track.reloadStaticData();
            track.play();
        }
    }

    public void release() {
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
