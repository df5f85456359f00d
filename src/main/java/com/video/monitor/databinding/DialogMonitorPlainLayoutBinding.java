/*
 * Binds the dialog_monitor_plain_layout tree to typed fields: three images, a content container,
 * and seven text views. inflate creates the tree and always ends in bind, which can also be called
 * directly on a view inflated elsewhere. bind looks up the eleven child views in declaration order
 * and stops at the first one that is absent. Only when all eleven are found does it build the
 * binding, so a returned instance has no null view fields.
 */
package com.video.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.monitor.R;

public final class DialogMonitorPlainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudioState;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout rltContent;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textview00;

  @NonNull
  public final TextView textview01;

  @NonNull
  public final TextView textview02;

  @NonNull
  public final TextView textview03;

  @NonNull
  public final TextView tvTv0Tip;

  private DialogMonitorPlainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudioState, @NonNull ImageView imgSrc, @NonNull ImageView imgVideo,
      @NonNull LinearLayout rltContent, @NonNull TextView textSure, @NonNull TextView textTitle,
      @NonNull TextView textview00, @NonNull TextView textview01, @NonNull TextView textview02,
      @NonNull TextView textview03, @NonNull TextView tvTv0Tip) {
    this.rootView = rootView;
    this.imgAudioState = imgAudioState;
    this.imgSrc = imgSrc;
    this.imgVideo = imgVideo;
    this.rltContent = rltContent;
    this.textSure = textSure;
    this.textTitle = textTitle;
    this.textview00 = textview00;
    this.textview01 = textview01;
    this.textview02 = textview02;
    this.textview03 = textview03;
    this.tvTv0Tip = tvTv0Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPlainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_monitor_plain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPlainLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first view that is not found in the layout.
    String missingId;
    // The labeled block acts as an early exit. The break after a failed lookup jumps straight to
    // the throw, with missingId still holding that view's field name. For example, if only
    // textview_02 is absent, the first eight lookups succeed and the message is "Missing required
    // view with ID: textview02". The message uses the field name, not the resource name.
    missingId: {
      missingId = "imgAudioState";
      // Each lookup result is cast to the field's type. A view that exists under this ID but has
      // another class raises ClassCastException, not the missing-view exception.
      ImageView imgAudioState = (ImageView) rootView.findViewById(R.id.img_audio_state);
      if (imgAudioState == null) {
        break missingId;
      }

      missingId = "imgSrc";
      ImageView imgSrc = (ImageView) rootView.findViewById(R.id.img_src);
      if (imgSrc == null) {
        break missingId;
      }

      missingId = "imgVideo";
      ImageView imgVideo = (ImageView) rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      missingId = "rltContent";
      LinearLayout rltContent = (LinearLayout) rootView.findViewById(R.id.rlt_content);
      if (rltContent == null) {
        break missingId;
      }

      missingId = "textSure";
      TextView textSure = (TextView) rootView.findViewById(R.id.text_sure);
      if (textSure == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = (TextView) rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "textview00";
      TextView textview00 = (TextView) rootView.findViewById(R.id.textview_00);
      if (textview00 == null) {
        break missingId;
      }

      missingId = "textview01";
      TextView textview01 = (TextView) rootView.findViewById(R.id.textview_01);
      if (textview01 == null) {
        break missingId;
      }

      missingId = "textview02";
      TextView textview02 = (TextView) rootView.findViewById(R.id.textview_02);
      if (textview02 == null) {
        break missingId;
      }

      missingId = "textview03";
      TextView textview03 = (TextView) rootView.findViewById(R.id.textview_03);
      if (textview03 == null) {
        break missingId;
      }

      missingId = "tvTv0Tip";
      TextView tvTv0Tip = (TextView) rootView.findViewById(R.id.tv_tv0_tip);
      if (tvTv0Tip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views. The root cast happens here,
      // after the child checks.
      return new DialogMonitorPlainLayoutBinding((LinearLayout) rootView, imgAudioState, imgSrc,
          imgVideo, rltContent, textSure, textTitle, textview00, textview01, textview02, textview03,
          tvTv0Tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
