// Stand-in for the IPC camera SDK's audio player (com.android.audio.AudioPlayer): no sound is
// played or recorded.
package com.android.audio;

public class AudioPlayer {
    private MyRecordCallback recordCallback;
    private boolean playing;

    public interface MyRecordCallback {
        void recvRecordData(byte[] data, int dataLen, int sampleRate);
    }

    public AudioPlayer(int id) {
    }

    public void addRecordCallback(MyRecordCallback callback) {
        recordCallback = callback;
    }

    public void startOutAudio() {
        playing = true;
    }

    public void stopOutAudio() {
        playing = false;
    }
}
