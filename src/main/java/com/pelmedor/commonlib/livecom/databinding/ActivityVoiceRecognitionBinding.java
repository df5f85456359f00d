/*
 * Binds the views of the activity_voice_recognition layout to typed, final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind, and bind
 * can also be given a tree that was inflated elsewhere. bind looks up all fifteen child views by
 * resource id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first field whose view was absent. The root of the tree must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityVoiceRecognitionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, all at once.
   */
  @NonNull
  public final Group groupVoiceInput;

  @NonNull
  public final ImageView ivVoiceClose;

  @NonNull
  public final ImageView ivVoiceInput;

  @NonNull
  public final ImageView ivVoiceInputBg;

  @NonNull
  public final ImageView ivVoiceInputSkip;

  @NonNull
  public final LinearLayout llVoiceResult;

  /**
   * Nothing here attaches an adapter or a layout manager, so this list shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView rcyVoiceResult;

  @NonNull
  public final TextView tvVoiceCancelTip;

  @NonNull
  public final TextView tvVoiceInputContent;

  @NonNull
  public final TextView tvVoiceInputTip;

  @NonNull
  public final TextView tvVoiceTip1;

  @NonNull
  public final TextView tvVoiceTip2;

  @NonNull
  public final TextView tvVoiceTip3;

  @NonNull
  public final TextView tvVoiceTipResult;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Private, so instances come only from bind. Every field is final and is set once here, so a
   * binding refers to the same views for its whole lifetime.
   */
  private ActivityVoiceRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupVoiceInput, @NonNull ImageView ivVoiceClose,
      @NonNull ImageView ivVoiceInput, @NonNull ImageView ivVoiceInputBg,
      @NonNull ImageView ivVoiceInputSkip, @NonNull LinearLayout llVoiceResult,
      @NonNull RecyclerView rcyVoiceResult, @NonNull TextView tvVoiceCancelTip,
      @NonNull TextView tvVoiceInputContent, @NonNull TextView tvVoiceInputTip,
      @NonNull TextView tvVoiceTip1, @NonNull TextView tvVoiceTip2, @NonNull TextView tvVoiceTip3,
      @NonNull TextView tvVoiceTipResult, @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.groupVoiceInput = groupVoiceInput;
    this.ivVoiceClose = ivVoiceClose;
    this.ivVoiceInput = ivVoiceInput;
    this.ivVoiceInputBg = ivVoiceInputBg;
    this.ivVoiceInputSkip = ivVoiceInputSkip;
    this.llVoiceResult = llVoiceResult;
    this.rcyVoiceResult = rcyVoiceResult;
    this.tvVoiceCancelTip = tvVoiceCancelTip;
    this.tvVoiceInputContent = tvVoiceInputContent;
    this.tvVoiceInputTip = tvVoiceInputTip;
    this.tvVoiceTip1 = tvVoiceTip1;
    this.tvVoiceTip2 = tvVoiceTip2;
    this.tvVoiceTip3 = tvVoiceTip3;
    this.tvVoiceTipResult = tvVoiceTipResult;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no layout params from a container
   * and is left detached for the caller to place.
   */
  @NonNull
  public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when it
   * is true.
   */
  @NonNull
  public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. LayoutInflater then returns the layout's own
    // root, with layout params built from parent, instead of returning parent itself. That way
    // bind receives the right view, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_voice_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any tree inflated from this layout
   * works here. A root that is not a ConstraintLayout passes every lookup and then fails at the
   * cast with ClassCastException.
   */
  @NonNull
  public static ActivityVoiceRecognitionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // Each step sets missingView before its lookup, so a break leaves it holding the name of the
    // view that failed. For example, if the first four lookups succeed and
    // R.id.iv_voice_input_skip is absent, the message reads "Missing required view with ID:
    // ivVoiceInputSkip". That is the field name, not the resource name. Only the first absent view
    // is reported, even when several are missing.
    missingId: {
      missingView = "groupVoiceInput";
      Group groupVoiceInput = rootView.findViewById(R.id.group_voice_input);
      if (groupVoiceInput == null) {
        break missingId;
      }

      missingView = "ivVoiceClose";
      ImageView ivVoiceClose = rootView.findViewById(R.id.iv_voice_close);
      if (ivVoiceClose == null) {
        break missingId;
      }

      missingView = "ivVoiceInput";
      ImageView ivVoiceInput = rootView.findViewById(R.id.iv_voice_input);
      if (ivVoiceInput == null) {
        break missingId;
      }

      missingView = "ivVoiceInputBg";
      ImageView ivVoiceInputBg = rootView.findViewById(R.id.iv_voice_input_bg);
      if (ivVoiceInputBg == null) {
        break missingId;
      }

      missingView = "ivVoiceInputSkip";
      ImageView ivVoiceInputSkip = rootView.findViewById(R.id.iv_voice_input_skip);
      if (ivVoiceInputSkip == null) {
        break missingId;
      }

      missingView = "llVoiceResult";
      LinearLayout llVoiceResult = rootView.findViewById(R.id.ll_voice_result);
      if (llVoiceResult == null) {
        break missingId;
      }

      missingView = "rcyVoiceResult";
      RecyclerView rcyVoiceResult = rootView.findViewById(R.id.rcy_voice_result);
      if (rcyVoiceResult == null) {
        break missingId;
      }

      missingView = "tvVoiceCancelTip";
      TextView tvVoiceCancelTip = rootView.findViewById(R.id.tv_voice_cancel_tip);
      if (tvVoiceCancelTip == null) {
        break missingId;
      }

      missingView = "tvVoiceInputContent";
      TextView tvVoiceInputContent = rootView.findViewById(R.id.tv_voice_input_content);
      if (tvVoiceInputContent == null) {
        break missingId;
      }

      missingView = "tvVoiceInputTip";
      TextView tvVoiceInputTip = rootView.findViewById(R.id.tv_voice_input_tip);
      if (tvVoiceInputTip == null) {
        break missingId;
      }

      missingView = "tvVoiceTip1";
      TextView tvVoiceTip1 = rootView.findViewById(R.id.tv_voice_tip1);
      if (tvVoiceTip1 == null) {
        break missingId;
      }

      missingView = "tvVoiceTip2";
      TextView tvVoiceTip2 = rootView.findViewById(R.id.tv_voice_tip2);
      if (tvVoiceTip2 == null) {
        break missingId;
      }

      missingView = "tvVoiceTip3";
      TextView tvVoiceTip3 = rootView.findViewById(R.id.tv_voice_tip3);
      if (tvVoiceTip3 == null) {
        break missingId;
      }

      missingView = "tvVoiceTipResult";
      TextView tvVoiceTipResult = rootView.findViewById(R.id.tv_voice_tip_result);
      if (tvVoiceTipResult == null) {
        break missingId;
      }

      missingView = "tvVoiceTitle";
      TextView tvVoiceTitle = rootView.findViewById(R.id.tv_voice_title);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null views.
      return new ActivityVoiceRecognitionBinding((ConstraintLayout) rootView, groupVoiceInput,
          ivVoiceClose, ivVoiceInput, ivVoiceInputBg, ivVoiceInputSkip, llVoiceResult,
          rcyVoiceResult, tvVoiceCancelTip, tvVoiceInputContent, tvVoiceInputTip, tvVoiceTip1,
          tvVoiceTip2, tvVoiceTip3, tvVoiceTipResult, tvVoiceTitle);
    }
    // Reached only through a break, so missingView is always assigned here. NullPointerException
    // is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
