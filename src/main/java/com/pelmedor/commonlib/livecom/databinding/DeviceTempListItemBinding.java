/*
 * Binds the device_temp_list_item layout, whose root is a JHSwipeMenuLayout, to five typed child
 * views. inflate produces the tree and passes it to bind, and bind can also bind a tree built
 * elsewhere. bind looks the views up by id in a fixed order and creates the binding only if all
 * five exist. Otherwise it throws a NullPointerException naming the first field whose view is
 * absent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHSwipeMenuLayout;
import com.pelmedor.commonlib.livecom.R;

public final class DeviceTempListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its JHSwipeMenuLayout type, which is the type bind casts the supplied
   * root to.
   */
  @NonNull
  private final JHSwipeMenuLayout rootView;

  @NonNull
  public final Button atlasDel;

  @NonNull
  public final LinearLayout atlasItem;

  /**
   * The same type as the root, but it is obtained through its own id lookup rather than taken from
   * rootView.
   */
  @NonNull
  public final JHSwipeMenuLayout atlasSwipe;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private constructor. The only caller is bind, which supplies views it has already checked for
   * null.
   */
  private DeviceTempListItemBinding(@NonNull JHSwipeMenuLayout rootView, @NonNull Button atlasDel,
      @NonNull LinearLayout atlasItem, @NonNull JHSwipeMenuLayout atlasSwipe,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.atlasDel = atlasDel;
    this.atlasItem = atlasItem;
    this.atlasSwipe = atlasSwipe;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public JHSwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root starts detached and without container layout params.
   */
  @NonNull
  public static DeviceTempListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static DeviceTempListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item's root instead of parent. bind
    // needs that root, and addView does the attaching.
    View root = inflater.inflate(R.layout.device_temp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTempListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // missingView is assigned ahead of each lookup. If R.id.atlas_del, R.id.atlas_item and
    // R.id.atlas_swipe resolve but R.id.tv_end_time does not, the break leaves "tvEndTime", and
    // the exception message ends with it.
    missingId: {
      missingView = "atlasDel";
      Button atlasDel = rootView.findViewById(R.id.atlas_del);
      if (atlasDel == null) {
        break missingId;
      }

      missingView = "atlasItem";
      LinearLayout atlasItem = rootView.findViewById(R.id.atlas_item);
      if (atlasItem == null) {
        break missingId;
      }

      missingView = "atlasSwipe";
      JHSwipeMenuLayout atlasSwipe = rootView.findViewById(R.id.atlas_swipe);
      if (atlasSwipe == null) {
        break missingId;
      }

      missingView = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingView = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root cast to JHSwipeMenuLayout runs last and throws ClassCastException for any other
      // root type, even when every lookup succeeded.
      return new DeviceTempListItemBinding((JHSwipeMenuLayout) rootView, atlasDel, atlasItem,
          atlasSwipe, tvEndTime, tvStartTime);
    }
    // Reached only through a break, so missingView always names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
