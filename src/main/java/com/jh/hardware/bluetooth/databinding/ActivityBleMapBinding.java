/*
 * Binds the activity_ble_map layout: a RelativeLayout root holding a MapView from
 * com.amap.api.maps, a JHTitleBar, a LinearLayout, and RelativeLayout, ImageView and TextView
 * fields sharing the suffixes B1–B3, BleItem1–4 and G1–G2. inflate creates the tree and hands its
 * root to bind, which resolves all thirty child IDs in a fixed order before calling the private
 * constructor, so a binding exists only with every field non-null. A missing child aborts with a
 * NullPointerException naming that field. The binding holds references only and calls no MapView
 * lifecycle method; that is left to the code holding it.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityBleMapBinding implements ViewBinding {
  /**
   * The layout's outermost view, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgB1;

  @NonNull
  public final ImageView imgB2;

  @NonNull
  public final ImageView imgB3;

  @NonNull
  public final ImageView imgBleItem1;

  @NonNull
  public final ImageView imgBleItem2;

  @NonNull
  public final ImageView imgBleItem3;

  @NonNull
  public final ImageView imgBleItem4;

  @NonNull
  public final ImageView imgG1;

  @NonNull
  public final ImageView imgG2;

  @NonNull
  public final LinearLayout ll4ItemsGroup;

  /**
   * bind neither creates nor configures the map; it returns the MapView instance already inflated
   * from the XML, so the same object must be driven through its lifecycle by the owner.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlB1;

  @NonNull
  public final RelativeLayout rlB2;

  @NonNull
  public final RelativeLayout rlB3;

  @NonNull
  public final RelativeLayout rlBleItem1;

  @NonNull
  public final RelativeLayout rlBleItem2;

  @NonNull
  public final RelativeLayout rlBleItem3;

  @NonNull
  public final RelativeLayout rlBleItem4;

  @NonNull
  public final RelativeLayout rlG1;

  @NonNull
  public final RelativeLayout rlG2;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  @NonNull
  public final TextView tvBleItem1;

  @NonNull
  public final TextView tvBleItem2;

  @NonNull
  public final TextView tvBleItem3;

  @NonNull
  public final TextView tvBleItem4;

  @NonNull
  public final TextView tvG1;

  @NonNull
  public final TextView tvG2;

  /**
   * A JHTitleBar, not a TextView. Its resource ID R.id.tvMapTitle is written in camel case, unlike
   * the underscored IDs above, so here the field name and the ID name are identical.
   */
  @NonNull
  public final JHTitleBar tvMapTitle;

  /**
   * Private, so every instance comes from bind with all thirty arguments already checked for null;
   * this constructor stores them without checks.
   */
  private ActivityBleMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgB1,
      @NonNull ImageView imgB2, @NonNull ImageView imgB3, @NonNull ImageView imgBleItem1,
      @NonNull ImageView imgBleItem2, @NonNull ImageView imgBleItem3,
      @NonNull ImageView imgBleItem4, @NonNull ImageView imgG1, @NonNull ImageView imgG2,
      @NonNull LinearLayout ll4ItemsGroup, @NonNull MapView map, @NonNull RelativeLayout rlB1,
      @NonNull RelativeLayout rlB2, @NonNull RelativeLayout rlB3,
      @NonNull RelativeLayout rlBleItem1, @NonNull RelativeLayout rlBleItem2,
      @NonNull RelativeLayout rlBleItem3, @NonNull RelativeLayout rlBleItem4,
      @NonNull RelativeLayout rlG1, @NonNull RelativeLayout rlG2, @NonNull TextView tvB1,
      @NonNull TextView tvB2, @NonNull TextView tvB3, @NonNull TextView tvBleItem1,
      @NonNull TextView tvBleItem2, @NonNull TextView tvBleItem3, @NonNull TextView tvBleItem4,
      @NonNull TextView tvG1, @NonNull TextView tvG2, @NonNull JHTitleBar tvMapTitle) {
    this.rootView = rootView;
    this.imgB1 = imgB1;
    this.imgB2 = imgB2;
    this.imgB3 = imgB3;
    this.imgBleItem1 = imgBleItem1;
    this.imgBleItem2 = imgBleItem2;
    this.imgBleItem3 = imgBleItem3;
    this.imgBleItem4 = imgBleItem4;
    this.imgG1 = imgG1;
    this.imgG2 = imgG2;
    this.ll4ItemsGroup = ll4ItemsGroup;
    this.map = map;
    this.rlB1 = rlB1;
    this.rlB2 = rlB2;
    this.rlB3 = rlB3;
    this.rlBleItem1 = rlBleItem1;
    this.rlBleItem2 = rlBleItem2;
    this.rlBleItem3 = rlBleItem3;
    this.rlBleItem4 = rlBleItem4;
    this.rlG1 = rlG1;
    this.rlG2 = rlG2;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvBleItem1 = tvBleItem1;
    this.tvBleItem2 = tvBleItem2;
    this.tvBleItem3 = tvBleItem3;
    this.tvBleItem4 = tvBleItem4;
    this.tvG1 = tvG1;
    this.tvG2 = tvG2;
    this.tvMapTitle = tvMapTitle;
  }

  /**
   * Returns the same RelativeLayout reference bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the XML root are not resolved until the view is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return parent, and bind would look for the children under the wrong view and cast the wrong
    // object.
    View root = inflater.inflate(R.layout.activity_ble_map, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    String missingId;
    missingId: {
      // Resource IDs use underscores (img_b_1) while field names and error text use camel case
      // (imgB1); the lookup order decides which missing view gets reported first.
      id = R.id.img_b_1;
      ImageView imgB1 = rootView.findViewById(id);
      if (imgB1 == null) {
        missingId = "imgB1";
        break missingId;
      }

      id = R.id.img_b_2;
      ImageView imgB2 = rootView.findViewById(id);
      if (imgB2 == null) {
        missingId = "imgB2";
        break missingId;
      }

      id = R.id.img_b_3;
      ImageView imgB3 = rootView.findViewById(id);
      if (imgB3 == null) {
        missingId = "imgB3";
        break missingId;
      }

      id = R.id.img_ble_item1;
      ImageView imgBleItem1 = rootView.findViewById(id);
      if (imgBleItem1 == null) {
        missingId = "imgBleItem1";
        break missingId;
      }

      id = R.id.img_ble_item2;
      ImageView imgBleItem2 = rootView.findViewById(id);
      if (imgBleItem2 == null) {
        missingId = "imgBleItem2";
        break missingId;
      }

      id = R.id.img_ble_item3;
      ImageView imgBleItem3 = rootView.findViewById(id);
      if (imgBleItem3 == null) {
        missingId = "imgBleItem3";
        break missingId;
      }

      id = R.id.img_ble_item4;
      ImageView imgBleItem4 = rootView.findViewById(id);
      if (imgBleItem4 == null) {
        missingId = "imgBleItem4";
        break missingId;
      }

      id = R.id.img_g_1;
      ImageView imgG1 = rootView.findViewById(id);
      if (imgG1 == null) {
        missingId = "imgG1";
        break missingId;
      }

      id = R.id.img_g_2;
      ImageView imgG2 = rootView.findViewById(id);
      if (imgG2 == null) {
        missingId = "imgG2";
        break missingId;
      }

      id = R.id.ll_4_items_group;
      LinearLayout ll4ItemsGroup = rootView.findViewById(id);
      if (ll4ItemsGroup == null) {
        missingId = "ll4ItemsGroup";
        break missingId;
      }

      // Checked only after the nine ImageViews and ll4ItemsGroup were found, so a missing map is
      // reported only if those ten lookups succeeded.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        missingId = "map";
        break missingId;
      }

      id = R.id.rl_b_1;
      RelativeLayout rlB1 = rootView.findViewById(id);
      if (rlB1 == null) {
        missingId = "rlB1";
        break missingId;
      }

      id = R.id.rl_b_2;
      RelativeLayout rlB2 = rootView.findViewById(id);
      if (rlB2 == null) {
        missingId = "rlB2";
        break missingId;
      }

      id = R.id.rl_b_3;
      RelativeLayout rlB3 = rootView.findViewById(id);
      if (rlB3 == null) {
        missingId = "rlB3";
        break missingId;
      }

      id = R.id.rl_ble_item1;
      RelativeLayout rlBleItem1 = rootView.findViewById(id);
      if (rlBleItem1 == null) {
        missingId = "rlBleItem1";
        break missingId;
      }

      id = R.id.rl_ble_item2;
      RelativeLayout rlBleItem2 = rootView.findViewById(id);
      if (rlBleItem2 == null) {
        missingId = "rlBleItem2";
        break missingId;
      }

      id = R.id.rl_ble_item3;
      RelativeLayout rlBleItem3 = rootView.findViewById(id);
      if (rlBleItem3 == null) {
        missingId = "rlBleItem3";
        break missingId;
      }

      id = R.id.rl_ble_item4;
      RelativeLayout rlBleItem4 = rootView.findViewById(id);
      if (rlBleItem4 == null) {
        missingId = "rlBleItem4";
        break missingId;
      }

      id = R.id.rl_g_1;
      RelativeLayout rlG1 = rootView.findViewById(id);
      if (rlG1 == null) {
        missingId = "rlG1";
        break missingId;
      }

      id = R.id.rl_g_2;
      RelativeLayout rlG2 = rootView.findViewById(id);
      if (rlG2 == null) {
        missingId = "rlG2";
        break missingId;
      }

      id = R.id.tv_b_1;
      TextView tvB1 = rootView.findViewById(id);
      if (tvB1 == null) {
        missingId = "tvB1";
        break missingId;
      }

      id = R.id.tv_b_2;
      TextView tvB2 = rootView.findViewById(id);
      if (tvB2 == null) {
        missingId = "tvB2";
        break missingId;
      }

      id = R.id.tv_b_3;
      TextView tvB3 = rootView.findViewById(id);
      if (tvB3 == null) {
        missingId = "tvB3";
        break missingId;
      }

      id = R.id.tv_ble_item1;
      TextView tvBleItem1 = rootView.findViewById(id);
      if (tvBleItem1 == null) {
        missingId = "tvBleItem1";
        break missingId;
      }

      id = R.id.tv_ble_item2;
      TextView tvBleItem2 = rootView.findViewById(id);
      if (tvBleItem2 == null) {
        missingId = "tvBleItem2";
        break missingId;
      }

      id = R.id.tv_ble_item3;
      TextView tvBleItem3 = rootView.findViewById(id);
      if (tvBleItem3 == null) {
        missingId = "tvBleItem3";
        break missingId;
      }

      id = R.id.tv_ble_item4;
      TextView tvBleItem4 = rootView.findViewById(id);
      if (tvBleItem4 == null) {
        missingId = "tvBleItem4";
        break missingId;
      }

      id = R.id.tv_g_1;
      TextView tvG1 = rootView.findViewById(id);
      if (tvG1 == null) {
        missingId = "tvG1";
        break missingId;
      }

      id = R.id.tv_g_2;
      TextView tvG2 = rootView.findViewById(id);
      if (tvG2 == null) {
        missingId = "tvG2";
        break missingId;
      }

      // Last lookup; passing it means all thirty children exist.
      id = R.id.tvMapTitle;
      JHTitleBar tvMapTitle = rootView.findViewById(id);
      if (tvMapTitle == null) {
        missingId = "tvMapTitle";
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after every child was found.
      return new ActivityBleMapBinding((RelativeLayout) rootView, imgB1, imgB2, imgB3,
          imgBleItem1, imgBleItem2, imgBleItem3, imgBleItem4, imgG1, imgG2, ll4ItemsGroup, map,
          rlB1, rlB2, rlB3, rlBleItem1, rlBleItem2, rlBleItem3, rlBleItem4, rlG1, rlG2, tvB1, tvB2,
          tvB3, tvBleItem1, tvBleItem2, tvBleItem3, tvBleItem4, tvG1, tvG2, tvMapTitle);
    }
    // Reached only through a break. If img_b_1 is absent, the message reads "Missing required view
    // with ID: imgB1", and no later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
