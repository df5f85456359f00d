/*
 * Bundles the activity_have_meal_people_num layout with direct references to its RelativeLayout
 * root, a Button, a JHTitleBar and a RecyclerView. Both inflate overloads build the hierarchy and
 * end in bind, which looks up the three children once and builds the object only if all three
 * exist.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivityHaveMealPeopleNumBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it was given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final JHTitleBar jbHead;

  @NonNull
  public final RecyclerView rvPeopleNum;

  private ActivityHaveMealPeopleNumBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSure, @NonNull JHTitleBar jbHead, @NonNull RecyclerView rvPeopleNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.jbHead = jbHead;
    this.rvPeopleNum = rvPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveMealPeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveMealPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, with parent
    // used only for layout params; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_have_meal_people_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveMealPeopleNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A failed lookup breaks out of this block to the throw; since missingName is set before each
    // lookup, it always names the view that was not found.
    missingId: {
      id = R.id.btn_sure;
      missingName = "btnSure";
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.jb_head;
      missingName = "jbHead";
      JHTitleBar jbHead = rootView.findViewById(id);
      if (jbHead == null) {
        break missingId;
      }

      id = R.id.rv_people_num;
      missingName = "rvPeopleNum";
      RecyclerView rvPeopleNum = rootView.findViewById(id);
      if (rvPeopleNum == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, this cast throws ClassCastException
      // even though all three children were found.
      return new ActivityHaveMealPeopleNumBinding((RelativeLayout) rootView, btnSure, jbHead,
          rvPeopleNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
