/*
 * Binds mine_family_dynamics_message, a ConstraintLayout root with a title icon, title text, an
 * AutoRecyclerView list, a more TextView, a time TextView and a divider View. The inflate
 * overloads build the view tree and pass it to bind. bind finds the six children by id in order
 * and returns a binding only if all of them exist; otherwise it throws, naming the first one
 * missing. Fields are final and non-null for the life of the binding.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView;

public final class MineFamilyDynamicsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFamilyDynamicsTitleIcon;

  @NonNull
  public final TextView imgFamilyDynamicsTitleText;

  /**
   * Typed as AutoRecyclerView, so the view with this id must be that class; a view of another
   * class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView mineFamilyDynamicsTitleMessages;

  @NonNull
  public final TextView rtvFamilyDynamicsMore;

  @NonNull
  public final TextView tvFamilyDynamicsChooseTimeMine;

  @NonNull
  public final View vFamilyDynamicsTitleDivider;

  /**
   * Stores what bind found; no lookups or checks happen here.
   */
  private MineFamilyDynamicsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFamilyDynamicsTitleIcon,
      @NonNull TextView imgFamilyDynamicsTitleText,
      @NonNull AutoRecyclerView mineFamilyDynamicsTitleMessages,
      @NonNull TextView rtvFamilyDynamicsMore,
      @NonNull TextView tvFamilyDynamicsChooseTimeMine,
      @NonNull View vFamilyDynamicsTitleDivider) {
    this.rootView = rootView;
    this.imgFamilyDynamicsTitleIcon = imgFamilyDynamicsTitleIcon;
    this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
    this.mineFamilyDynamicsTitleMessages = mineFamilyDynamicsTitleMessages;
    this.rtvFamilyDynamicsMore = rtvFamilyDynamicsMore;
    this.tvFamilyDynamicsChooseTimeMine = tvFamilyDynamicsChooseTimeMine;
    this.vFamilyDynamicsTitleDivider = vFamilyDynamicsTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams from the root tag and no attachment.
   */
  @NonNull
  public static MineFamilyDynamicsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFamilyDynamicsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams here; adding to it is a separate step, so this
    // method still returns the item root.
    View root = inflater.inflate(R.layout.mine_family_dynamics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFamilyDynamicsMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order, and the first id not found decides the error.
      id = R.id.img_family_dynamics_title_icon;
      ImageView imgFamilyDynamicsTitleIcon = rootView.findViewById(id);
      if (imgFamilyDynamicsTitleIcon == null) {
        missingId = "imgFamilyDynamicsTitleIcon";
        break missingId;
      }

      id = R.id.img_family_dynamics_title_text;
      TextView imgFamilyDynamicsTitleText = rootView.findViewById(id);
      if (imgFamilyDynamicsTitleText == null) {
        missingId = "imgFamilyDynamicsTitleText";
        break missingId;
      }

      // Third lookup: if only this id is absent, the icon and title resolve, then the error names
      // mineFamilyDynamicsTitleMessages and the last three ids are not searched.
      id = R.id.mine_family_dynamics_title_messages;
      AutoRecyclerView mineFamilyDynamicsTitleMessages = rootView.findViewById(id);
      if (mineFamilyDynamicsTitleMessages == null) {
        missingId = "mineFamilyDynamicsTitleMessages";
        break missingId;
      }

      id = R.id.rtv_family_dynamics_more;
      TextView rtvFamilyDynamicsMore = rootView.findViewById(id);
      if (rtvFamilyDynamicsMore == null) {
        missingId = "rtvFamilyDynamicsMore";
        break missingId;
      }

      id = R.id.tv_family_dynamics_choose_time_mine;
      TextView tvFamilyDynamicsChooseTimeMine = rootView.findViewById(id);
      if (tvFamilyDynamicsChooseTimeMine == null) {
        missingId = "tvFamilyDynamicsChooseTimeMine";
        break missingId;
      }

      id = R.id.v_family_dynamics_title_divider;
      View vFamilyDynamicsTitleDivider = rootView.findViewById(id);
      if (vFamilyDynamicsTitleDivider == null) {
        missingId = "vFamilyDynamicsTitleDivider";
        break missingId;
      }

      // All six children exist here, but the root must still be a ConstraintLayout for this cast
      // to succeed.
      return new MineFamilyDynamicsMessageBinding((ConstraintLayout) rootView,
          imgFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleText, mineFamilyDynamicsTitleMessages,
          rtvFamilyDynamicsMore, tvFamilyDynamicsChooseTimeMine, vFamilyDynamicsTitleDivider);
    }
    // Only reached by a break, which always sets missingId first, so the message always ends with
    // a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
