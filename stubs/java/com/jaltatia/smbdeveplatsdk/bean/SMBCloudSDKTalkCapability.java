package com.jaltatia.smbdeveplatsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stands in for the camera SDK's talk capability: per microphone and speaker, whether the
 * volume can be set and the sampling rates.
 */
public class SMBCloudSDKTalkCapability implements Parcelable {

    public static class AudioCapability {
        private boolean supportVolume;
        private final ArrayList<Integer> samplingRate = new ArrayList<>();

        public boolean getSupportVolume() {
            return supportVolume;
        }

        public ArrayList<Integer> getSamplingRate() {
            return samplingRate;
        }
    }

    private final AudioCapability microphoneCapability = new AudioCapability();
    private final AudioCapability speakerCapability = new AudioCapability();

    public SMBCloudSDKTalkCapability() {
    }

    protected SMBCloudSDKTalkCapability(Parcel in) {
        read(in, microphoneCapability);
        read(in, speakerCapability);
    }

    private static void read(Parcel in, AudioCapability capability) {
        capability.supportVolume = in.readInt() != 0;
        in.readList(capability.samplingRate, Integer.class.getClassLoader());
    }

    public AudioCapability getMicrophoneCapability() {
        return microphoneCapability;
    }

    public AudioCapability getSpeakerCapability() {
        return speakerCapability;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (AudioCapability capability : new AudioCapability[]{microphoneCapability, speakerCapability}) {
            dest.writeInt(capability.supportVolume ? 1 : 0);
            dest.writeList(capability.samplingRate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SMBCloudSDKTalkCapability> CREATOR = new Creator<SMBCloudSDKTalkCapability>() {
        @Override
        public SMBCloudSDKTalkCapability createFromParcel(Parcel in) {
            return new SMBCloudSDKTalkCapability(in);
        }

        @Override
        public SMBCloudSDKTalkCapability[] newArray(int size) {
            return new SMBCloudSDKTalkCapability[size];
        }
    };
}
