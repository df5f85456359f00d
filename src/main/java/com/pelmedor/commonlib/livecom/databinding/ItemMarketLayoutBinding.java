/*
 * Binds the item_market_layout layout, a RelativeLayout root holding another RelativeLayout and a
 * TextView, both found by ID in bind. Both inflate overloads inflate the layout and delegate to
 * bind; a missing ID makes bind throw a NullPointerException naming the field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * Provides direct access to all the views for item_market_layout.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up separately from rootView; since findViewById also matches the view it is called on,
   * a root carrying the rl_market_root ID would make both references the same view.
   */
  @NonNull
  public final RelativeLayout rlMarketRoot;

  @NonNull
  public final TextView tvMarketLabel;

  private ItemMarketLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMarketRoot, @NonNull TextView tvMarketLabel) {
    this.rootView = rootView;
    this.rlMarketRoot = rlMarketRoot;
    this.tvMarketLabel = tvMarketLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by addView only when attachToParent is true; a
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rlMarketRoot, then tvMarketLabel, storing each name in missingId first so a null
   * result breaks out with that name; wrong view classes fail their casts.
   */
  @NonNull
  public static ItemMarketLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_market_root;
      missingId = "rlMarketRoot";
      RelativeLayout rlMarketRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlMarketRoot == null) {
        break missingId;
      }

      id = R.id.tv_market_label;
      missingId = "tvMarketLabel";
      TextView tvMarketLabel = (TextView) rootView.findViewById(id);
      if (tvMarketLabel == null) {
        break missingId;
      }

      return new ItemMarketLayoutBinding((RelativeLayout) rootView, rlMarketRoot, tvMarketLabel);
    }
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
