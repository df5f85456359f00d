/*
 * Binds the item_signin_content layout: inflate builds the tree and hands it to bind, which finds
 * six children by id under a LinearLayout root and stores them in typed final fields. A missing
 * child makes bind throw a NullPointerException naming the field, so the layout and this class
 * must keep the same ids.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * 功能描述：签到日记 item  binding 布局
 */
public final class ItemSigninContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSignAddress;

  @NonNull
  public final TextView tvSignAddress;

  @NonNull
  public final TextView tvSignDiary;

  @NonNull
  public final TextView tvSignRecord;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final View viewLine;

  private ItemSigninContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSignAddress, @NonNull TextView tvSignAddress,
      @NonNull TextView tvSignDiary, @NonNull TextView tvSignRecord, @NonNull TextView tvSignTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlSignAddress = rlSignAddress;
    this.tvSignAddress = tvSignAddress;
    this.tvSignDiary = tvSignDiary;
    this.tvSignRecord = tvSignRecord;
    this.tvSignTime = tvSignTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params and attaches by hand when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemSigninContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signin_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from rlSignAddress to viewLine, and the first null result ends the
   * search.
   */
  @NonNull
  public static ItemSigninContentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "rlSignAddress";
      RelativeLayout rlSignAddress = rootView.findViewById(R.id.rl_sign_address);
      if (rlSignAddress == null) {
        break missingId;
      }

      missingId = "tvSignAddress";
      TextView tvSignAddress = rootView.findViewById(R.id.tv_sign_address);
      if (tvSignAddress == null) {
        break missingId;
      }

      missingId = "tvSignDiary";
      TextView tvSignDiary = rootView.findViewById(R.id.tv_sign_diary);
      if (tvSignDiary == null) {
        break missingId;
      }

      missingId = "tvSignRecord";
      TextView tvSignRecord = rootView.findViewById(R.id.tv_sign_record);
      if (tvSignRecord == null) {
        break missingId;
      }

      missingId = "tvSignTime";
      TextView tvSignTime = rootView.findViewById(R.id.tv_sign_time);
      if (tvSignTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six views were found; a view of the wrong class at any id fails
      // earlier, with ClassCastException on assignment.
      return new ItemSigninContentBinding((LinearLayout) rootView, rlSignAddress, tvSignAddress,
          tvSignDiary, tvSignRecord, tvSignTime, viewLine);
    }
    // Example: with tv_sign_diary absent, rlSignAddress and tvSignAddress are found, the break
    // fires with missingId "tvSignDiary", and the message is "Missing required view with ID:
    // tvSignDiary".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
