/*
 * Binds a notification-letter list item whose root is a LinearLayout with three text views for
 * content, nick and time. Both inflate methods end in bind, and bind can also be called on a view
 * that was inflated elsewhere. bind looks up each child by id once and keeps the results in final
 * fields, so callers reach the views directly afterwards.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemUserNotityContentLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotityContent;

  @NonNull
  public final TextView tvNotityNick;

  @NonNull
  public final TextView tvNotityTime;

  private ItemUserNotityContentLetterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotityContent, @NonNull TextView tvNotityNick,
      @NonNull TextView tvNotityTime) {
    this.rootView = rootView;
    this.tvNotityContent = tvNotityContent;
    this.tvNotityNick = tvNotityNick;
    this.tvNotityTime = tvNotityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNotityContentLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNotityContentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_notity_content_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNotityContentLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvNotityContent";
      TextView tvNotityContent = rootView.findViewById(R.id.tv_notity_content);
      if (tvNotityContent == null) {
        break missingId;
      }

      missingId = "tvNotityNick";
      TextView tvNotityNick = rootView.findViewById(R.id.tv_notity_nick);
      if (tvNotityNick == null) {
        break missingId;
      }

      missingId = "tvNotityTime";
      TextView tvNotityTime = rootView.findViewById(R.id.tv_notity_time);
      if (tvNotityTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, not with the NullPointerException below.
      return new ItemUserNotityContentLetterBinding((LinearLayout) rootView, tvNotityContent,
          tvNotityNick, tvNotityTime);
    }
    // The message names the field, not the resource id: a layout lacking tv_notity_nick gives
    // "Missing required view with ID: tvNotityNick", and tv_notity_time is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
