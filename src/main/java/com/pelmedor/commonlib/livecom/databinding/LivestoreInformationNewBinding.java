/*
 * Binds the livestore_information_new layout, rooted in a LinearLayout, to typed references for
 * seven of its views. Each inflate method inflates the layout and hands the root to bind, which
 * looks up every view by ID and builds the instance through the private constructor once all are
 * found. Several IDs are shared with the livestore_information layout but bound to other classes:
 * lsd_store_rl and lsd_view_introduction are LinearLayouts here. A tree from that layout passed to
 * this bind therefore fails with ClassCastException.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreInformationNewBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind, so getRoot's callers get the concrete class.
   */
  private final LinearLayout rootView;

  public final ImageView imgIntroduction;

  /**
   * Bound as a LinearLayout here, while the information binding reads the same lsd_store_rl ID as
   * a RelativeLayout; each binding needs the tree from its own layout.
   */
  public final LinearLayout lsdStoreRl;

  public final TextView lsdTvIntroduction;

  public final LinearLayout lsdViewIntroduction;

  public final LiveStoreDetailBaseTitle ltInformation;

  public final RelativeLayout rlIntroduction;

  public final TextView tvTitle;

  /**
   * Private so that bind, which checks every view, is the only way to create an instance.
   */
  private LivestoreInformationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduction, @NonNull LinearLayout lsdStoreRl,
      @NonNull TextView lsdTvIntroduction, @NonNull LinearLayout lsdViewIntroduction,
      @NonNull LiveStoreDetailBaseTitle ltInformation, @NonNull RelativeLayout rlIntroduction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIntroduction = imgIntroduction;
    this.lsdStoreRl = lsdStoreRl;
    this.lsdTvIntroduction = lsdTvIntroduction;
    this.lsdViewIntroduction = lsdViewIntroduction;
    this.ltInformation = ltInformation;
    this.rlIntroduction = rlIntroduction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that the layout's own root, not the parent,
    // comes back and is passed to bind; the parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.livestore_information_new, parent, false);
    // Calls addView on the parent, so true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreInformationNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.img_introduction;
      // Searches rootView and everything under it; a view with this ID of a different class throws
      // ClassCastException here.
      ImageView imgIntroduction = rootView.findViewById(id);
      if (imgIntroduction == null) {
        missingName = "imgIntroduction";
        break missingId;
      }

      id = R.id.lsd_store_rl;
      LinearLayout lsdStoreRl = rootView.findViewById(id);
      if (lsdStoreRl == null) {
        missingName = "lsdStoreRl";
        break missingId;
      }

      id = R.id.lsd_tv_introduction;
      TextView lsdTvIntroduction = rootView.findViewById(id);
      if (lsdTvIntroduction == null) {
        missingName = "lsdTvIntroduction";
        break missingId;
      }

      id = R.id.lsd_view_introduction;
      // A RelativeLayout or other non-LinearLayout found under this ID would throw
      // ClassCastException at this assignment, not take the missing-view path.
      LinearLayout lsdViewIntroduction = rootView.findViewById(id);
      if (lsdViewIntroduction == null) {
        missingName = "lsdViewIntroduction";
        break missingId;
      }

      id = R.id.lt_information;
      LiveStoreDetailBaseTitle ltInformation = rootView.findViewById(id);
      if (ltInformation == null) {
        missingName = "ltInformation";
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = rootView.findViewById(id);
      if (rlIntroduction == null) {
        missingName = "rlIntroduction";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all seven children
      // were found.
      return new LivestoreInformationNewBinding((LinearLayout) rootView, imgIntroduction, lsdStoreRl,
          lsdTvIntroduction, lsdViewIntroduction, ltInformation, rlIntroduction, tvTitle);
    }
    // Only reached via a break, so missingName is set. For example, if img_introduction and
    // tv_title are both absent, the message names imgIntroduction, because that is the first
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
