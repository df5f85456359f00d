/*
 * Binds the appeal page layout to typed view fields. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up five required children by ID
 * and stores them, with the root, in final fields. A caller that already has the tree can call
 * bind directly and gets the same checks. If any required view is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityBleAppealPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jhAppealPageReminder;

  @NonNull
  public final JHTitleBar jhAppealPageTitle;

  @NonNull
  public final EditText tvAppealPageContent;

  @NonNull
  public final TextView tvAppealPageNumber;

  @NonNull
  public final TextView tvAppealPageSubmit;

  private ActivityBleAppealPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jhAppealPageReminder, @NonNull JHTitleBar jhAppealPageTitle,
      @NonNull EditText tvAppealPageContent, @NonNull TextView tvAppealPageNumber,
      @NonNull TextView tvAppealPageSubmit) {
    this.rootView = rootView;
    this.jhAppealPageReminder = jhAppealPageReminder;
    this.jhAppealPageTitle = jhAppealPageTitle;
    this.tvAppealPageContent = tvAppealPageContent;
    this.tvAppealPageNumber = tvAppealPageNumber;
    this.tvAppealPageSubmit = tvAppealPageSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleAppealPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleAppealPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind always receives the
    // layout root itself. If parent is given, it still supplies the root's layout params. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_ble_appeal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleAppealPageBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID and field name, so after a break missingId names the view
    // that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.jh_appeal_page_reminder;
      missingId = "jhAppealPageReminder";
      TextView jhAppealPageReminder = rootView.findViewById(id);
      if (jhAppealPageReminder == null) {
        break missingId;
      }

      id = R.id.jh_appeal_page_title;
      missingId = "jhAppealPageTitle";
      JHTitleBar jhAppealPageTitle = rootView.findViewById(id);
      if (jhAppealPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_appeal_page_content;
      missingId = "tvAppealPageContent";
      EditText tvAppealPageContent = rootView.findViewById(id);
      if (tvAppealPageContent == null) {
        break missingId;
      }

      id = R.id.tv_appeal_page_number;
      missingId = "tvAppealPageNumber";
      TextView tvAppealPageNumber = rootView.findViewById(id);
      if (tvAppealPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_appeal_page_submit;
      missingId = "tvAppealPageSubmit";
      TextView tvAppealPageSubmit = rootView.findViewById(id);
      if (tvAppealPageSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityBleAppealPageBinding((ConstraintLayout) rootView, jhAppealPageReminder,
          jhAppealPageTitle, tvAppealPageContent, tvAppealPageNumber, tvAppealPageSubmit);
    }
    // Reached only by break. For example, if tv_appeal_page_number is missing, three lookups
    // succeed and the message ends with tvAppealPageNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
