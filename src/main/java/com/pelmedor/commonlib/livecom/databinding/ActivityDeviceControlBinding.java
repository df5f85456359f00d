/*
 * Binds the activity_device_control layout, whose root is a ConstraintLayout, to nine typed
 * children. They form a microphone group and a speaker group, each with a container, two TextViews
 * and a SeekBar, plus a TitleBar. Both inflate methods build the tree and pass it to bind. bind
 * looks up the microphone views, then the speaker views, then the title bar, and throws on the
 * first one that is absent. Every field of a returned binding is therefore set, and getRoot
 * exposes the ConstraintLayout root.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.TitleBar;

public final class ActivityDeviceControlBinding implements ViewBinding {
    /**
     * This is the layout root. The two group containers are separate ConstraintLayouts found by id
     * beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout deviceControlMicrophoneLayout;

    @NonNull
    public final TextView deviceControlMicrophonePercentTv;

    @NonNull
    public final TextView deviceControlMicrophoneTv;

    @NonNull
    public final SeekBar deviceControlMicrophoneVolumeSeekbar;

    @NonNull
    public final ConstraintLayout deviceControlSpeakerLayout;

    @NonNull
    public final TextView deviceControlSpeakerPercentTv;

    @NonNull
    public final TextView deviceControlSpeakerTv;

    @NonNull
    public final SeekBar deviceControlSpeakerVolumeSeekbar;

    @NonNull
    public final TitleBar deviceControlTitleBar;

    /**
     * Private, so instances exist only after bind has found all nine children. Argument order
     * follows bind's lookup order.
     */
    private ActivityDeviceControlBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout deviceControlMicrophoneLayout, @NonNull TextView deviceControlMicrophonePercentTv, @NonNull TextView deviceControlMicrophoneTv, @NonNull SeekBar deviceControlMicrophoneVolumeSeekbar, @NonNull ConstraintLayout deviceControlSpeakerLayout, @NonNull TextView deviceControlSpeakerPercentTv, @NonNull TextView deviceControlSpeakerTv, @NonNull SeekBar deviceControlSpeakerVolumeSeekbar, @NonNull TitleBar deviceControlTitleBar) {
        this.rootView = rootView;
        this.deviceControlMicrophoneLayout = deviceControlMicrophoneLayout;
        this.deviceControlMicrophonePercentTv = deviceControlMicrophonePercentTv;
        this.deviceControlMicrophoneTv = deviceControlMicrophoneTv;
        this.deviceControlMicrophoneVolumeSeekbar = deviceControlMicrophoneVolumeSeekbar;
        this.deviceControlSpeakerLayout = deviceControlSpeakerLayout;
        this.deviceControlSpeakerPercentTv = deviceControlSpeakerPercentTv;
        this.deviceControlSpeakerTv = deviceControlSpeakerTv;
        this.deviceControlSpeakerVolumeSeekbar = deviceControlSpeakerVolumeSeekbar;
        this.deviceControlTitleBar = deviceControlTitleBar;
    }

    public static ActivityDeviceControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false so that bind receives the ConstraintLayout root,
     * not the parent. It is added to parent afterwards only when attachToParent is true, and
     * parent must then be non-null or addView throws a NullPointerException.
     */
    public static ActivityDeviceControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_device_control, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous success, so at most one lookup returns null before
     * the method gives up. A view found under an id but of a different class fails its cast with a
     * ClassCastException rather than reaching the throw below.
     */
    public static ActivityDeviceControlBinding bind(View view) {
        int id = R.id.device_control_microphone_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
        // Used when the very first lookup fails. In that case no nested branch runs, so this
        // initial value is the one reported.
        String strMissingId = "deviceControlMicrophoneLayout";
        if (constraintLayout != null) {
            id = R.id.device_control_microphone_percent_tv;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.device_control_microphone_tv;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.device_control_microphone_volume_seekbar;
                    SeekBar seekBar = (SeekBar) view.findViewById(id);
                    // The microphone group is finished once its SeekBar is found, and the speaker
                    // group is checked next in the same order: layout, percent text, label text,
                    // seekbar.
                    if (seekBar != null) {
                        id = R.id.device_control_speaker_layout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
                        if (constraintLayout2 != null) {
                            id = R.id.device_control_speaker_percent_tv;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = R.id.device_control_speaker_tv;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    id = R.id.device_control_speaker_volume_seekbar;
                                    SeekBar seekBar2 = (SeekBar) view.findViewById(id);
                                    if (seekBar2 != null) {
                                        id = R.id.device_control_title_bar;
                                        TitleBar titleBar = (TitleBar) view.findViewById(id);
                                        if (titleBar != null) {
                                            // Reached only when all nine children exist. The root
                                            // cast to ConstraintLayout is done last.
                                            return new ActivityDeviceControlBinding((ConstraintLayout) view, constraintLayout, textView, textView2, seekBar, constraintLayout2, textView3, textView4, seekBar2, titleBar);
                                        }
                                        strMissingId = "deviceControlTitleBar";
                                    } else {
                                        strMissingId = "deviceControlSpeakerVolumeSeekbar";
                                    }
                                } else {
                                    strMissingId = "deviceControlSpeakerTv";
                                }
                            } else {
                                strMissingId = "deviceControlSpeakerPercentTv";
                            }
                        } else {
                            // Example: if every microphone view exists but
                            // device_control_speaker_layout does not, this branch records
                            // "deviceControlSpeakerLayout". The three remaining speaker views and
                            // the title bar are then never searched.
                            strMissingId = "deviceControlSpeakerLayout";
                        }
                    } else {
                        strMissingId = "deviceControlMicrophoneVolumeSeekbar";
                    }
                } else {
                    strMissingId = "deviceControlMicrophoneTv";
                }
            } else {
                strMissingId = "deviceControlMicrophonePercentTv";
            }
        }
        // This is the single failure exit. The message names the camelCase field of the first view
        // that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(strMissingId));
    }

    /**
     * Returns the same root view that was passed to bind, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
