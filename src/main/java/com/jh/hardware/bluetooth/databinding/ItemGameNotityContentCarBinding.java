/*
 * Gives typed access to the three TextViews of the item_game_notity_content_car layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * builds the instance only when all three views are found and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

/**
 * View binding for the item_game_notity_content_car layout.
 */
public final class ItemGameNotityContentCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotityContent;

  @NonNull
  public final TextView tvNotityTime;

  @NonNull
  public final TextView tvNotityTitle;

  private ItemGameNotityContentCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotityContent, @NonNull TextView tvNotityTime,
      @NonNull TextView tvNotityTitle) {
    this.rootView = rootView;
    this.tvNotityContent = tvNotityContent;
    this.tvNotityTime = tvNotityTime;
    this.tvNotityTitle = tvNotityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNotityContentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNotityContentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_game_notity_content_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNotityContentCarBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // missingId changes before each search; if tv_notity_content is found but tv_notity_time is
    // not, the message names tvNotityTime and the title view is not searched.
    missingView: {
      missingId = "tvNotityContent";
      TextView tvNotityContent = rootView.findViewById(R.id.tv_notity_content);
      if (tvNotityContent == null) {
        break missingView;
      }

      missingId = "tvNotityTime";
      TextView tvNotityTime = rootView.findViewById(R.id.tv_notity_time);
      if (tvNotityTime == null) {
        break missingView;
      }

      missingId = "tvNotityTitle";
      TextView tvNotityTitle = rootView.findViewById(R.id.tv_notity_title);
      if (tvNotityTitle == null) {
        break missingView;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemGameNotityContentCarBinding((LinearLayout) rootView, tvNotityContent,
          tvNotityTime, tvNotityTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
