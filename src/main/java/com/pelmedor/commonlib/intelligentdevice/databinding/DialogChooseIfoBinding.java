/*
 * Holds typed references to the views of the dialog_choose_ifo layout, whose root is a
 * LinearLayout. Both inflate overloads load that layout and hand its root to bind, and bind can
 * also be called on a tree that is already inflated. bind looks up eight required child views by
 * id and builds the holder only when all of them are found; otherwise it throws. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class DialogChooseIfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBuilding;

  /**
   * Comes from the id tv_building_, with a trailing underscore, which is a separate view from
   * tvBuilding. tvChooseUnit1 and tvCommunity1 follow the same pattern, so each pair needs two
   * views in the layout.
   */
  @NonNull
  public final TextView tvBuilding1;

  @NonNull
  public final TextView tvChooseUnit;

  @NonNull
  public final TextView tvChooseUnit1;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunity1;

  @NonNull
  public final TextView tvSave;

  private DialogChooseIfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvBuilding, @NonNull TextView tvBuilding1, @NonNull TextView tvChooseUnit,
      @NonNull TextView tvChooseUnit1, @NonNull TextView tvCommunity, @NonNull TextView tvCommunity1,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBuilding = tvBuilding;
    this.tvBuilding1 = tvBuilding1;
    this.tvChooseUnit = tvChooseUnit;
    this.tvChooseUnit1 = tvChooseUnit1;
    this.tvCommunity = tvCommunity;
    this.tvCommunity1 = tvCommunity1;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseIfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is the view bind needs. A non-null parent still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.dialog_choose_ifo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseIfoBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the view that failed. For
    // example, if tv_building is found but tv_building_ is not, the message ends in tvBuilding1
    // and the five later lookups never run.
    missingId: {
      id = R.id.img_close;
      missingName = "imgClose";
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_building;
      missingName = "tvBuilding";
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_building_;
      missingName = "tvBuilding1";
      TextView tvBuilding1 = rootView.findViewById(id);
      if (tvBuilding1 == null) {
        break missingId;
      }

      id = R.id.tv_choose_unit;
      missingName = "tvChooseUnit";
      TextView tvChooseUnit = rootView.findViewById(id);
      if (tvChooseUnit == null) {
        break missingId;
      }

      id = R.id.tv_choose_unit_;
      missingName = "tvChooseUnit1";
      TextView tvChooseUnit1 = rootView.findViewById(id);
      if (tvChooseUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_community;
      missingName = "tvCommunity";
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_community_;
      missingName = "tvCommunity1";
      TextView tvCommunity1 = rootView.findViewById(id);
      if (tvCommunity1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs rootView itself to be a
      // LinearLayout, or a ClassCastException is thrown in place of the missing-view error.
      return new DialogChooseIfoBinding((LinearLayout) rootView, imgClose, tvBuilding, tvBuilding1,
          tvChooseUnit, tvChooseUnit1, tvCommunity, tvCommunity1, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
