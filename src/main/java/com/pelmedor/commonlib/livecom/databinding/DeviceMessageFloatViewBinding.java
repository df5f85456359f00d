/*
 * Binds the device_message_float_view layout, with a LinearLayout root, to four typed child views.
 * inflate builds the tree, optionally attaches it and hands it to bind. bind finds each view by id
 * in a fixed order and stops at the first one that is absent, throwing with that field's name.
 * Otherwise it returns a binding whose final fields never change.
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
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class DeviceMessageFloatViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from messageContentContainer, which is another
   * LinearLayout found by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout messageContentContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DeviceMessageFloatViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView logoView,
      @NonNull LinearLayout messageContentContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.logoView = logoView;
    this.messageContentContainer = messageContentContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to supply layout params.
   */
  @NonNull
  public static DeviceMessageFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DeviceMessageFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent. bind depends
    // on that, and addView then does any attaching.
    View root = inflater.inflate(R.layout.device_message_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMessageFloatViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // Each lookup first records its field name in missingView. If R.id.content_view and
    // R.id.logo_view resolve but R.id.message_content_container does not, the break leaves
    // "messageContentContainer" for the message.
    missingId: {
      missingView = "contentView";
      TextView contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingView = "logoView";
      ImageView logoView = rootView.findViewById(R.id.logo_view);
      if (logoView == null) {
        break missingId;
      }

      missingView = "messageContentContainer";
      LinearLayout messageContentContainer = rootView.findViewById(R.id.message_content_container);
      if (messageContentContainer == null) {
        break missingId;
      }

      missingView = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned non-null views.
      return new DeviceMessageFloatViewBinding((LinearLayout) rootView, contentView, logoView,
          messageContentContainer, titleView);
    }
    // Only a break reaches here, so missingView is always set to the field that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
