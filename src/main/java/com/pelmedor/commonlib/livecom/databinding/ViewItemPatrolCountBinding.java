/*
 * Wraps an inflated R.layout.view_item_patrol_count tree and holds direct references to one
 * TextView, three LinearLayouts, a ConstraintLayout container and nine nested PatrolNumItemBinding
 * objects. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing tree to bind. Both routes end in bind, which looks up every view by ID and wraps the
 * nine included views in their own bindings. Only after that does bind call the private
 * constructor. Every field is final and set once, and a missing view stops binding with a
 * NullPointerException that names it.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * Instances come only from bind, because the constructor is private. A returned instance therefore
 * has every field non-null, since bind rejects any missing view before constructing.
 */
public final class ViewItemPatrolCountBinding implements ViewBinding {
  /**
   * The tree's root is kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * This field and the eight after it hold the binding that PatrolNumItemBinding.bind produced
   * from the view with the matching ic_ ID, not the view itself.
   */
  public final PatrolNumItemBinding icEquipmentInspectStoreCount;

  public final PatrolNumItemBinding icEquipmentInspectTimes;

  public final PatrolNumItemBinding icEquipmentStoreCount;

  public final PatrolNumItemBinding icInspectTimes;

  public final PatrolNumItemBinding icLicenseImgStoreCount;

  public final PatrolNumItemBinding icLicenseInspectStoreCount;

  public final PatrolNumItemBinding icLicenseInspectTimes;

  public final PatrolNumItemBinding icQualifiedTimes;

  public final PatrolNumItemBinding icUnqualifiedTimes;

  /**
   * This field and the ones after it are stored exactly as findViewById returned them, with no
   * nested binding.
   */
  public final ConstraintLayout llContainerNum;

  public final LinearLayout llOne;

  public final LinearLayout llThree;

  public final LinearLayout llTwo;

  public final TextView tvTitle;

  private ViewItemPatrolCountBinding(ConstraintLayout rootView,
      PatrolNumItemBinding icEquipmentInspectStoreCount, PatrolNumItemBinding icEquipmentInspectTimes,
      PatrolNumItemBinding icEquipmentStoreCount, PatrolNumItemBinding icInspectTimes,
      PatrolNumItemBinding icLicenseImgStoreCount, PatrolNumItemBinding icLicenseInspectStoreCount,
      PatrolNumItemBinding icLicenseInspectTimes, PatrolNumItemBinding icQualifiedTimes,
      PatrolNumItemBinding icUnqualifiedTimes, ConstraintLayout llContainerNum, LinearLayout llOne,
      LinearLayout llThree, LinearLayout llTwo, TextView tvTitle) {
    this.rootView = rootView;
    this.icEquipmentInspectStoreCount = icEquipmentInspectStoreCount;
    this.icEquipmentInspectTimes = icEquipmentInspectTimes;
    this.icEquipmentStoreCount = icEquipmentStoreCount;
    this.icInspectTimes = icInspectTimes;
    this.icLicenseImgStoreCount = icLicenseImgStoreCount;
    this.icLicenseInspectStoreCount = icLicenseInspectStoreCount;
    this.icLicenseInspectTimes = icLicenseInspectTimes;
    this.icQualifiedTimes = icQualifiedTimes;
    this.icUnqualifiedTimes = icUnqualifiedTimes;
    this.llContainerNum = llContainerNum;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  public static ViewItemPatrolCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemPatrolCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and parent only supplies the root's LayoutParams. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_patrol_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in field-name alphabetical order
   * and stops at the first ID that is not found.
   */
  public static ViewItemPatrolCountBinding bind(View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    int id;
    String name;
    // The labeled block has only two exits: the final return and a break. Each break skips the
    // return and falls through to the throw, carrying the name set just before it.
    missingId: {
      id = R.id.ic_equipment_inspect_store_count;
      name = "icEquipmentInspectStoreCount";
      View icEquipmentInspectStoreCount = rootView.findViewById(id);
      if (icEquipmentInspectStoreCount == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so the nested bind runs before
      // any later lookup. Its result, not the raw view, goes to the constructor.
      PatrolNumItemBinding binding__icEquipmentInspectStoreCount = PatrolNumItemBinding.bind(icEquipmentInspectStoreCount);

      id = R.id.ic_equipment_inspect_times;
      name = "icEquipmentInspectTimes";
      View icEquipmentInspectTimes = rootView.findViewById(id);
      if (icEquipmentInspectTimes == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icEquipmentInspectTimes = PatrolNumItemBinding.bind(icEquipmentInspectTimes);

      id = R.id.ic_equipment_store_count;
      name = "icEquipmentStoreCount";
      View icEquipmentStoreCount = rootView.findViewById(id);
      if (icEquipmentStoreCount == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icEquipmentStoreCount = PatrolNumItemBinding.bind(icEquipmentStoreCount);

      id = R.id.ic_inspect_times;
      name = "icInspectTimes";
      View icInspectTimes = rootView.findViewById(id);
      if (icInspectTimes == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icInspectTimes = PatrolNumItemBinding.bind(icInspectTimes);

      id = R.id.ic_license_img_store_count;
      name = "icLicenseImgStoreCount";
      View icLicenseImgStoreCount = rootView.findViewById(id);
      if (icLicenseImgStoreCount == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icLicenseImgStoreCount = PatrolNumItemBinding.bind(icLicenseImgStoreCount);

      id = R.id.ic_license_inspect_store_count;
      name = "icLicenseInspectStoreCount";
      View icLicenseInspectStoreCount = rootView.findViewById(id);
      if (icLicenseInspectStoreCount == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icLicenseInspectStoreCount = PatrolNumItemBinding.bind(icLicenseInspectStoreCount);

      id = R.id.ic_license_inspect_times;
      name = "icLicenseInspectTimes";
      View icLicenseInspectTimes = rootView.findViewById(id);
      if (icLicenseInspectTimes == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icLicenseInspectTimes = PatrolNumItemBinding.bind(icLicenseInspectTimes);

      id = R.id.ic_qualified_times;
      name = "icQualifiedTimes";
      View icQualifiedTimes = rootView.findViewById(id);
      if (icQualifiedTimes == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icQualifiedTimes = PatrolNumItemBinding.bind(icQualifiedTimes);

      id = R.id.ic_unqualified_times;
      name = "icUnqualifiedTimes";
      View icUnqualifiedTimes = rootView.findViewById(id);
      if (icUnqualifiedTimes == null) {
        break missingId;
      }
      PatrolNumItemBinding binding__icUnqualifiedTimes = PatrolNumItemBinding.bind(icUnqualifiedTimes);

      id = R.id.ll_container_num;
      name = "llContainerNum";
      // The lookup's generic return is cast to the variable's type, so a view with this ID but
      // another class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout llContainerNum = rootView.findViewById(id);
      if (llContainerNum == null) {
        break missingId;
      }

      id = R.id.ll_one;
      name = "llOne";
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      name = "llThree";
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      name = "llTwo";
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ViewItemPatrolCountBinding((ConstraintLayout) rootView,
          binding__icEquipmentInspectStoreCount, binding__icEquipmentInspectTimes, binding__icEquipmentStoreCount, binding__icInspectTimes,
          binding__icLicenseImgStoreCount, binding__icLicenseInspectStoreCount, binding__icLicenseInspectTimes, binding__icQualifiedTimes,
          binding__icUnqualifiedTimes, llContainerNum, llOne, llThree, llTwo, tvTitle);
    }
    // Example: a tree that has all nine ic_ views and ll_container_num but lacks ll_one sets name
    // to "llOne" at the break, so the message reads "Missing required view with ID: llOne". Later
    // missing views, such as tv_title, are never reported.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
