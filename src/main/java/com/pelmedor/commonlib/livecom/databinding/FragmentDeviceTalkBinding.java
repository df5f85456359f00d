/*
 * Binds the views of the fragment_device_talk layout into one object with a typed field for each
 * child. Both inflate overloads create the layout and hand its root to bind, and bind can also
 * wrap a root inflated elsewhere. bind finds eight children in a fixed order and passes them with
 * the cast root to the private constructor. It throws as soon as one child is missing, so a
 * returned binding always has every field set.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.base.TouchButton;

/**
 * 对讲视图
 */
public final class FragmentDeviceTalkBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout because bind casts the root view to that class
   * before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nvrAudioCancelTv;

  @NonNull
  public final TextView nvrAudioSetVolumeTv;

  @NonNull
  public final TextView talkAudioNoticeTv;

  @NonNull
  public final ProgressBar talkAudioProgressBar;

  @NonNull
  public final TextView talkAudioTypeSwitchEnableTv;

  @NonNull
  public final TextView talkAudioTypeTv;

  @NonNull
  public final TouchButton talkStartAudioButton;

  @NonNull
  public final AppCompatImageView talkSwitchAudioModeIv;

  /**
   * Private, so bind is the only way to build an instance. Several parameters are TextViews, so
   * the argument order in bind must stay in step with this list.
   */
  private FragmentDeviceTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nvrAudioCancelTv, @NonNull TextView nvrAudioSetVolumeTv,
      @NonNull TextView talkAudioNoticeTv, @NonNull ProgressBar talkAudioProgressBar,
      @NonNull TextView talkAudioTypeSwitchEnableTv, @NonNull TextView talkAudioTypeTv,
      @NonNull TouchButton talkStartAudioButton, @NonNull AppCompatImageView talkSwitchAudioModeIv) {
    this.rootView = rootView;
    this.nvrAudioCancelTv = nvrAudioCancelTv;
    this.nvrAudioSetVolumeTv = nvrAudioSetVolumeTv;
    this.talkAudioNoticeTv = talkAudioNoticeTv;
    this.talkAudioProgressBar = talkAudioProgressBar;
    this.talkAudioTypeSwitchEnableTv = talkAudioTypeSwitchEnableTv;
    this.talkAudioTypeTv = talkAudioTypeTv;
    this.talkStartAudioButton = talkStartAudioButton;
    this.talkSwitchAudioModeIv = talkSwitchAudioModeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is created without parent layout params.
   */
  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and calls addView itself only when asked, so bind always
    // receives the layout root. A true flag requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order below, and the first miss ends the search. Only that one
   * missing ID is reported, even if later ones are missing too.
   */
  @NonNull
  public static FragmentDeviceTalkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; idName then names its field.
    int id;
    String idName;
    missingId: {
      id = R.id.nvr_audio_cancel_tv;
      idName = "nvrAudioCancelTv";
      TextView nvrAudioCancelTv = rootView.findViewById(id);
      if (nvrAudioCancelTv == null) {
        break missingId;
      }

      // The resource ID keeps its own spelling while idName uses the field name. A failure here
      // reports nvrAudioSetVolumeTv, not nvr_audio_setVolume_tv.
      id = R.id.nvr_audio_setVolume_tv;
      idName = "nvrAudioSetVolumeTv";
      TextView nvrAudioSetVolumeTv = rootView.findViewById(id);
      if (nvrAudioSetVolumeTv == null) {
        break missingId;
      }

      id = R.id.talk_audio_notice_tv;
      idName = "talkAudioNoticeTv";
      TextView talkAudioNoticeTv = rootView.findViewById(id);
      if (talkAudioNoticeTv == null) {
        break missingId;
      }

      // The ID has a doubled underscore that the field name drops. When a message names
      // talkAudioProgressBar, search the layout for talk_audio__progress_bar.
      id = R.id.talk_audio__progress_bar;
      idName = "talkAudioProgressBar";
      ProgressBar talkAudioProgressBar = rootView.findViewById(id);
      if (talkAudioProgressBar == null) {
        break missingId;
      }

      id = R.id.talk_audio_type_switch_enable_tv;
      idName = "talkAudioTypeSwitchEnableTv";
      TextView talkAudioTypeSwitchEnableTv = rootView.findViewById(id);
      if (talkAudioTypeSwitchEnableTv == null) {
        break missingId;
      }

      id = R.id.talk_audio_type_tv;
      idName = "talkAudioTypeTv";
      TextView talkAudioTypeTv = rootView.findViewById(id);
      if (talkAudioTypeTv == null) {
        break missingId;
      }

      id = R.id.talk_start_audio_button;
      idName = "talkStartAudioButton";
      TouchButton talkStartAudioButton = rootView.findViewById(id);
      if (talkStartAudioButton == null) {
        break missingId;
      }

      id = R.id.talk_switch_audio_mode_iv;
      idName = "talkSwitchAudioModeIv";
      AppCompatImageView talkSwitchAudioModeIv = rootView.findViewById(id);
      if (talkSwitchAudioModeIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout, so only this
      // layout's root type is accepted.
      return new FragmentDeviceTalkBinding((ConstraintLayout) rootView, nvrAudioCancelTv,
          nvrAudioSetVolumeTv, talkAudioNoticeTv, talkAudioProgressBar, talkAudioTypeSwitchEnableTv,
          talkAudioTypeTv, talkStartAudioButton, talkSwitchAudioModeIv);
    }
    // Reached only by a break, with idName set just before the failed lookup. For example, a
    // missing talk_start_audio_button gives a message ending in talkStartAudioButton after six
    // successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
