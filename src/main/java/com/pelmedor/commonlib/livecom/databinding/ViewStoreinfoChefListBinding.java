/*
 * Wraps the view_storeinfo_chef_list layout in an object that holds six child views in public
 * final fields, plus the LinearLayout root. The two inflate overloads inflate the layout and pass
 * its root to bind. bind can also take a tree that is already inflated, and it is the only route
 * to the private constructor. It checks each ID in field order and throws a NullPointerException
 * naming the first field with no matching view, so any returned instance has every field set.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewStoreinfoChefListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chefTitle;

  @NonNull
  public final ImageView ivChefUnaccess;

  @NonNull
  public final LiveStoreDetailBaseTitle ltChefTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView recordsTitle;

  @NonNull
  public final ImageView rightMore;

  /**
   * The constructor is private and only bind calls it. The fields hold the same view objects that
   * are in the tree bind searched.
   */
  private ViewStoreinfoChefListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chefTitle, @NonNull ImageView ivChefUnaccess,
      @NonNull LiveStoreDetailBaseTitle ltChefTitle, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView recordsTitle, @NonNull ImageView rightMore) {
    this.rootView = rootView;
    this.chefTitle = chefTitle;
    this.ivChefUnaccess = ivChefUnaccess;
    this.ltChefTitle = ltChefTitle;
    this.mRecyclerView = mRecyclerView;
    this.recordsTitle = recordsTitle;
    this.rightMore = rightMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreinfoChefListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no container layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreinfoChefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. attaching afterwards via addView means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_storeinfo_chef_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreinfoChefListBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // A failed lookup breaks out of this block, so missingName names the view that was not found.
    // For example, with chef_title present but iv_chef_unaccess absent, the message ends in
    // "ivChefUnaccess" and the last four IDs are never searched.
    missingId: {
      missingName = "chefTitle";
      LinearLayout chefTitle = rootView.findViewById(R.id.chef_title);
      if (chefTitle == null) {
        break missingId;
      }

      missingName = "ivChefUnaccess";
      ImageView ivChefUnaccess = rootView.findViewById(R.id.iv_chef_unaccess);
      if (ivChefUnaccess == null) {
        break missingId;
      }

      missingName = "ltChefTitle";
      LiveStoreDetailBaseTitle ltChefTitle = rootView.findViewById(R.id.lt_chef_title);
      if (ltChefTitle == null) {
        break missingId;
      }

      missingName = "mRecyclerView";
      // This layout's ID is written in camelCase, mRecyclerView, matching the field name. The
      // result is cast to RecyclerView on assignment, so a view of another type under that ID
      // throws ClassCastException.
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      missingName = "recordsTitle";
      TextView recordsTitle = rootView.findViewById(R.id.records_title);
      if (recordsTitle == null) {
        break missingId;
      }

      missingName = "rightMore";
      ImageView rightMore = rootView.findViewById(R.id.right_more);
      if (rightMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new ViewStoreinfoChefListBinding((LinearLayout) rootView, chefTitle, ivChefUnaccess,
          ltChefTitle, mRecyclerView, recordsTitle, rightMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
