/*
 * Binds the item_user_notity_content layout, a LinearLayout root with three required text views
 * for content, nick and time. inflate creates the views and hands the root to bind, which checks
 * each child once and returns an instance whose fields then stay fixed.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ItemUserNotityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotityContent;

  @NonNull
  public final TextView tvNotityNick;

  @NonNull
  public final TextView tvNotityTime;

  /**
   * Private and reached only from bind, so all three TextView references are non-null in any
   * instance.
   */
  private ItemUserNotityContentBinding(@NonNull LinearLayout rootView,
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
  public static ItemUserNotityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the layout root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNotityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.item_user_notity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNotityContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_notity_content;
      TextView tvNotityContent = rootView.findViewById(id);
      if (tvNotityContent == null) {
        missingId = "tvNotityContent";
        break missingId;
      }

      id = R.id.tv_notity_nick;
      TextView tvNotityNick = rootView.findViewById(id);
      if (tvNotityNick == null) {
        missingId = "tvNotityNick";
        break missingId;
      }

      id = R.id.tv_notity_time;
      TextView tvNotityTime = rootView.findViewById(id);
      if (tvNotityTime == null) {
        missingId = "tvNotityTime";
        break missingId;
      }

      // All three arguments are TextViews, so their order here must match the constructor's
      // parameters; a swap would compile and misplace the views.
      return new ItemUserNotityContentBinding((LinearLayout) rootView, tvNotityContent,
          tvNotityNick, tvNotityTime);
    }
    // With tv_notity_nick missing, for instance, content is found first and the message becomes
    // "Missing required view with ID: tvNotityNick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
