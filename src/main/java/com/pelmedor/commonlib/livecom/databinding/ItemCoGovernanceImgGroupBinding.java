/*
 * Holds typed references to the eight child views of the item_co_governance_img_group layout,
 * whose root is a RelativeLayout. These include a RecyclerView, three plain dividers, three
 * TextViews and a nested RelativeLayout. The inflate overloads create the tree and pass its root
 * to bind. bind finds each child by ID in a fixed order and throws on the first one that is
 * absent. Only bind can call the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemCoGovernanceImgGroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the seven below are assigned only by bind's successful path and are never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rvStoregroup;

  @NonNull
  public final View tvCheckInfoDivider;

  @NonNull
  public final View tvCheckInfoDivider2;

  @NonNull
  public final View tvCheckInfoDivider3;

  @NonNull
  public final TextView tvCheckInfoMore;

  @NonNull
  public final TextView tvCheckInfoMoreStoreName;

  @NonNull
  public final RelativeLayout tvCheckInfoMoreWrap;

  @NonNull
  public final TextView tvStorename;

  private ItemCoGovernanceImgGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvStoregroup, @NonNull View tvCheckInfoDivider,
      @NonNull View tvCheckInfoDivider2, @NonNull View tvCheckInfoDivider3,
      @NonNull TextView tvCheckInfoMore, @NonNull TextView tvCheckInfoMoreStoreName,
      @NonNull RelativeLayout tvCheckInfoMoreWrap, @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.rvStoregroup = rvStoregroup;
    this.tvCheckInfoDivider = tvCheckInfoDivider;
    this.tvCheckInfoDivider2 = tvCheckInfoDivider2;
    this.tvCheckInfoDivider3 = tvCheckInfoDivider3;
    this.tvCheckInfoMore = tvCheckInfoMore;
    this.tvCheckInfoMoreStoreName = tvCheckInfoMoreStoreName;
    this.tvCheckInfoMoreWrap = tvCheckInfoMoreWrap;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which on the inflate path is the layout's outermost view.
    return rootView;
  }

  @NonNull
  public static ItemCoGovernanceImgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoGovernanceImgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs. The parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.item_co_governance_img_group, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they request attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoGovernanceImgGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first null lookup breaks out with missingId naming that field. For example, if
    // rv_storegroup is found but tv_check_info_divider is absent, the exception message ends in
    // "tvCheckInfoDivider".
    missingId: {
      missingId = "rvStoregroup";
      // A view with this ID that is not a RecyclerView makes this cast throw ClassCastException.
      RecyclerView rvStoregroup = (RecyclerView) rootView.findViewById(R.id.rv_storegroup);
      if (rvStoregroup == null) {
        break missingId;
      }

      missingId = "tvCheckInfoDivider";
      // No cast is applied to the three divider lookups, so any View subclass with these IDs is
      // accepted.
      View tvCheckInfoDivider = rootView.findViewById(R.id.tv_check_info_divider);
      if (tvCheckInfoDivider == null) {
        break missingId;
      }

      missingId = "tvCheckInfoDivider2";
      View tvCheckInfoDivider2 = rootView.findViewById(R.id.tv_check_info_divider2);
      if (tvCheckInfoDivider2 == null) {
        break missingId;
      }

      missingId = "tvCheckInfoDivider3";
      View tvCheckInfoDivider3 = rootView.findViewById(R.id.tv_check_info_divider3);
      if (tvCheckInfoDivider3 == null) {
        break missingId;
      }

      missingId = "tvCheckInfoMore";
      TextView tvCheckInfoMore = (TextView) rootView.findViewById(R.id.tv_check_info_more);
      if (tvCheckInfoMore == null) {
        break missingId;
      }

      missingId = "tvCheckInfoMoreStoreName";
      TextView tvCheckInfoMoreStoreName = (TextView) rootView.findViewById(R.id.tv_check_info_more_store_name);
      if (tvCheckInfoMoreStoreName == null) {
        break missingId;
      }

      missingId = "tvCheckInfoMoreWrap";
      RelativeLayout tvCheckInfoMoreWrap = (RelativeLayout) rootView.findViewById(R.id.tv_check_info_more_wrap);
      if (tvCheckInfoMoreWrap == null) {
        break missingId;
      }

      missingId = "tvStorename";
      TextView tvStorename = (TextView) rootView.findViewById(R.id.tv_storename);
      if (tvStorename == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a RelativeLayout, or this
      // cast throws.
      return new ItemCoGovernanceImgGroupBinding((RelativeLayout) rootView, rvStoregroup,
          tvCheckInfoDivider, tvCheckInfoDivider2, tvCheckInfoDivider3, tvCheckInfoMore,
          tvCheckInfoMoreStoreName, tvCheckInfoMoreWrap, tvStorename);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
