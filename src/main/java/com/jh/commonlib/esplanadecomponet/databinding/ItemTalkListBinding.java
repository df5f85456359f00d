/*
 * Typed holder for the item_talk_list layout and its one text view: inflate builds the layout and
 * hands its root to bind, which finds tv_name and wraps both in the private constructor, and
 * getRoot returns the LinearLayout root.
 */
package com.jh.commonlib.esplanadecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.commonlib.esplanadecomponet.R;

public final class ItemTalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemTalkListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind gets the layout root; a true attachToParent adds it to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkListBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed, so a missing tv_name throws at once with that
    // field name.
    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvName"));
    }

    return new ItemTalkListBinding((LinearLayout) rootView, tvName);
  }
}
