/*
 * Binds the seven TextViews of the lay_electronic_fence_area_item layout, whose root is a
 * LinearLayout, to final fields so a list row or screen can fill them directly. inflate creates
 * the view tree, optionally adds it to a parent, then delegates to bind. bind resolves the ids one
 * after another in declaration order and stops at the first one that is missing. Only when all
 * seven resolve does it call the private constructor, so every public field of a returned holder
 * refers to a found view.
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

public final class LayElectronicFenceAreaItemBinding implements ViewBinding {
  /**
   * The LinearLayout the layout inflates to; getRoot returns it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArchivesName;

  @NonNull
  public final TextView tvCheckAddress;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDinnerName;

  @NonNull
  public final TextView tvGpsAddress;

  @NonNull
  public final TextView tvSubTime;

  private LayElectronicFenceAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArchivesName, @NonNull TextView tvCheckAddress,
      @NonNull TextView tvCheckInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDinnerName, @NonNull TextView tvGpsAddress,
      @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.tvArchivesName = tvArchivesName;
    this.tvCheckAddress = tvCheckAddress;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDinnerName = tvDinnerName;
    this.tvGpsAddress = tvGpsAddress;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElectronicFenceAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElectronicFenceAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false keeps the parent's layout params on the root while
    // the inflater still returns the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.lay_electronic_fence_area_item, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElectronicFenceAreaItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      // Lookup order here sets which name the exception reports when several ids are missing.
      missingId = "tvArchivesName";
      TextView tvArchivesName = rootView.findViewById(R.id.tv_archives_name);
      if (tvArchivesName == null) {
        break missingId;
      }

      missingId = "tvCheckAddress";
      TextView tvCheckAddress = rootView.findViewById(R.id.tv_check_address);
      if (tvCheckAddress == null) {
        break missingId;
      }

      missingId = "tvCheckInfo";
      TextView tvCheckInfo = rootView.findViewById(R.id.tv_check_info);
      if (tvCheckInfo == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvDinnerName";
      TextView tvDinnerName = rootView.findViewById(R.id.tv_dinner_name);
      if (tvDinnerName == null) {
        break missingId;
      }

      missingId = "tvGpsAddress";
      TextView tvGpsAddress = rootView.findViewById(R.id.tv_gps_address);
      if (tvGpsAddress == null) {
        break missingId;
      }

      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(R.id.tv_sub_time);
      if (tvSubTime == null) {
        break missingId;
      }

      // This cast runs last, so a missing id is reported before a wrong root type, which would
      // throw ClassCastException.
      return new LayElectronicFenceAreaItemBinding((LinearLayout) rootView, tvArchivesName,
          tvCheckAddress, tvCheckInfo, tvCompanyName, tvDinnerName, tvGpsAddress, tvSubTime);
    }
    // Example: if both tv_check_info and tv_sub_time are absent, the message ends in tvCheckInfo,
    // because the search stops at the third lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
