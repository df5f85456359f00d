/*
 * Gives typed access to the message-row layout: seven child views, including a MarqueeTextView and
 * a plain View, are found by resource ID and kept in final fields with the LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the views in field
 * order and is the only caller of the private constructor, so an instance exists only when all
 * seven were found.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.weight.MarqueeTextView;

public final class MineMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultMessageContaier;

  @NonNull
  public final ImageView imgMessageLogo;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout messageContaier;

  /**
   * Typed as the component's own MarqueeTextView, so the view under message_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView messageView;

  @NonNull
  public final View msgHint;

  @NonNull
  public final TextView remindView;

  private MineMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultMessageContaier, @NonNull ImageView imgMessageLogo,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout messageContaier,
      @NonNull MarqueeTextView messageView, @NonNull View msgHint, @NonNull TextView remindView) {
    this.rootView = rootView;
    this.defaultMessageContaier = defaultMessageContaier;
    this.imgMessageLogo = imgMessageLogo;
    this.ivRightArrow = ivRightArrow;
    this.messageContaier = messageContaier;
    this.messageView = messageView;
    this.msgHint = msgHint;
    this.remindView = remindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root can be added to any
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in field order, so if both message_view and remind_view are absent, the message
    // names messageView, the earlier one.
    missingId: {
      missingId = "defaultMessageContaier";
      LinearLayout defaultMessageContaier = rootView.findViewById(R.id.default_message_contaier);
      if (defaultMessageContaier == null) {
        break missingId;
      }

      missingId = "imgMessageLogo";
      ImageView imgMessageLogo = rootView.findViewById(R.id.img_message_logo);
      if (imgMessageLogo == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "messageContaier";
      LinearLayout messageContaier = rootView.findViewById(R.id.message_contaier);
      if (messageContaier == null) {
        break missingId;
      }

      missingId = "messageView";
      MarqueeTextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "msgHint";
      View msgHint = rootView.findViewById(R.id.msg_hint);
      if (msgHint == null) {
        break missingId;
      }

      missingId = "remindView";
      TextView remindView = rootView.findViewById(R.id.remind_view);
      if (remindView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MineMessageViewBinding((LinearLayout) rootView, defaultMessageContaier,
          imgMessageLogo, ivRightArrow, messageContaier, messageView, msgHint, remindView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
