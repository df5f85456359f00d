/*
 * Maps the four views of the lay_group_dining_msg_item layout, a divider View and three TextViews,
 * to final fields of a holder whose root is a LinearLayout. inflate creates the views and hands
 * the root to bind. bind resolves line, tv_company_name, tv_name and tv_time in that order and
 * builds the holder only if all four are present. Otherwise it throws naming the first absent one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayGroupDiningMsgItemBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; its id only has to exist, with no widget type required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LayGroupDiningMsgItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvCompanyName, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGroupDiningMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is left to attach the returned root and give it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGroupDiningMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies its layout params but returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.lay_group_dining_msg_item, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGroupDiningMsgItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only once
      // all four ids are found.
      return new LayGroupDiningMsgItemBinding((LinearLayout) rootView, line, tvCompanyName, tvName,
          tvTime);
    }
    // If only tv_time is absent, the message ends in tvTime after the first three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
