/*
 * Binds the livestore_information layout, rooted in a RelativeLayout, to typed references for
 * fifteen of its views. These are mostly ImageView and RelativeLayout pairs, plus text views, a
 * title view and an ExpandableTextViewListView. As with the other bindings, both inflate methods
 * end in bind, which fetches each view by ID and builds the instance through the private
 * constructor only when all fifteen exist. This layout and livestore_information_new share the IDs
 * lsd_store_rl, lsd_view_introduction and tv_title, but lsdStoreRl and lsdViewIntroduction have
 * different classes in each. Each binding's bind must therefore be given the tree from its own
 * layout.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.ExpandableTextViewListView;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreInformationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, which lets getRoot return it directly.
   */
  private final RelativeLayout rootView;

  public final ImageView lsdIvEvelyn720;

  public final ImageView lsdIvEvelyn720Click;

  public final RelativeLayout lsdIvEvelyn720Rl;

  public final ImageView lsdIvHours;

  public final RelativeLayout lsdIvHoursRl;

  public final ImageView lsdIvIntroduction;

  public final RelativeLayout lsdIvIntroductionRl;

  public final ImageView lsdIvStore;

  public final RelativeLayout lsdIvStoreRl;

  /**
   * In this layout the lsd_store_rl ID must be a RelativeLayout. In the LinearLayout-based
   * information_new binding, the same ID is read as a LinearLayout, so a tree from the wrong
   * layout fails at this view's lookup with ClassCastException.
   */
  public final RelativeLayout lsdStoreRl;

  public final TextView lsdTvHours;

  /**
   * Like lsdStoreRl, this ID is bound as a LinearLayout in the information_new binding, so the two
   * layouts are not interchangeable here.
   */
  public final ExpandableTextViewListView lsdViewIntroduction;

  public final LiveStoreDetailBaseTitle ltInformationTitle;

  public final TextView textDetailErrow;

  public final TextView tvTitle;

  /**
   * Reached only from bind, after all fifteen lookups have succeeded, so no field is ever null.
   */
  private LivestoreInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lsdIvEvelyn720, @NonNull ImageView lsdIvEvelyn720Click,
      @NonNull RelativeLayout lsdIvEvelyn720Rl, @NonNull ImageView lsdIvHours,
      @NonNull RelativeLayout lsdIvHoursRl, @NonNull ImageView lsdIvIntroduction,
      @NonNull RelativeLayout lsdIvIntroductionRl, @NonNull ImageView lsdIvStore,
      @NonNull RelativeLayout lsdIvStoreRl, @NonNull RelativeLayout lsdStoreRl,
      @NonNull TextView lsdTvHours, @NonNull ExpandableTextViewListView lsdViewIntroduction,
      @NonNull LiveStoreDetailBaseTitle ltInformationTitle, @NonNull TextView textDetailErrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lsdIvEvelyn720 = lsdIvEvelyn720;
    this.lsdIvEvelyn720Click = lsdIvEvelyn720Click;
    this.lsdIvEvelyn720Rl = lsdIvEvelyn720Rl;
    this.lsdIvHours = lsdIvHours;
    this.lsdIvHoursRl = lsdIvHoursRl;
    this.lsdIvIntroduction = lsdIvIntroduction;
    this.lsdIvIntroductionRl = lsdIvIntroductionRl;
    this.lsdIvStore = lsdIvStore;
    this.lsdIvStoreRl = lsdIvStoreRl;
    this.lsdStoreRl = lsdStoreRl;
    this.lsdTvHours = lsdTvHours;
    this.lsdViewIntroduction = lsdViewIntroduction;
    this.ltInformationTitle = ltInformationTitle;
    this.textDetailErrow = textDetailErrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent layout params; attach it yourself or use the
    // three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Inflating with attachToRoot true would
    // return the parent itself, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.livestore_information, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    int id;
    String missingName;
    // The return at the end of this block bypasses the throw; each break exits with missingName
    // set, so the throw fires only for an absent view.
    missingId: {
      id = R.id.lsd_iv_evelyn720;
      // findViewById looks through rootView and its descendants; a found view of another class
      // throws ClassCastException on assignment instead of being reported missing.
      ImageView lsdIvEvelyn720 = rootView.findViewById(id);
      if (lsdIvEvelyn720 == null) {
        missingName = "lsdIvEvelyn720";
        break missingId;
      }

      id = R.id.lsd_iv_evelyn720_click;
      ImageView lsdIvEvelyn720Click = rootView.findViewById(id);
      if (lsdIvEvelyn720Click == null) {
        missingName = "lsdIvEvelyn720Click";
        break missingId;
      }

      id = R.id.lsd_iv_evelyn720_rl;
      RelativeLayout lsdIvEvelyn720Rl = rootView.findViewById(id);
      if (lsdIvEvelyn720Rl == null) {
        missingName = "lsdIvEvelyn720Rl";
        break missingId;
      }

      id = R.id.lsd_iv_hours;
      ImageView lsdIvHours = rootView.findViewById(id);
      if (lsdIvHours == null) {
        missingName = "lsdIvHours";
        break missingId;
      }

      id = R.id.lsd_iv_hours_rl;
      RelativeLayout lsdIvHoursRl = rootView.findViewById(id);
      if (lsdIvHoursRl == null) {
        missingName = "lsdIvHoursRl";
        break missingId;
      }

      id = R.id.lsd_iv_introduction;
      ImageView lsdIvIntroduction = rootView.findViewById(id);
      if (lsdIvIntroduction == null) {
        missingName = "lsdIvIntroduction";
        break missingId;
      }

      id = R.id.lsd_iv_introduction_rl;
      RelativeLayout lsdIvIntroductionRl = rootView.findViewById(id);
      if (lsdIvIntroductionRl == null) {
        missingName = "lsdIvIntroductionRl";
        break missingId;
      }

      id = R.id.lsd_iv_store;
      ImageView lsdIvStore = rootView.findViewById(id);
      if (lsdIvStore == null) {
        missingName = "lsdIvStore";
        break missingId;
      }

      id = R.id.lsd_iv_store_rl;
      RelativeLayout lsdIvStoreRl = rootView.findViewById(id);
      if (lsdIvStoreRl == null) {
        missingName = "lsdIvStoreRl";
        break missingId;
      }

      id = R.id.lsd_store_rl;
      RelativeLayout lsdStoreRl = rootView.findViewById(id);
      if (lsdStoreRl == null) {
        missingName = "lsdStoreRl";
        break missingId;
      }

      id = R.id.lsd_tv_hours;
      TextView lsdTvHours = rootView.findViewById(id);
      if (lsdTvHours == null) {
        missingName = "lsdTvHours";
        break missingId;
      }

      id = R.id.lsd_view_introduction;
      ExpandableTextViewListView lsdViewIntroduction = rootView.findViewById(id);
      if (lsdViewIntroduction == null) {
        missingName = "lsdViewIntroduction";
        break missingId;
      }

      id = R.id.lt_information_title;
      LiveStoreDetailBaseTitle ltInformationTitle = rootView.findViewById(id);
      if (ltInformationTitle == null) {
        missingName = "ltInformationTitle";
        break missingId;
      }

      id = R.id.text_detail_errow;
      TextView textDetailErrow = rootView.findViewById(id);
      if (textDetailErrow == null) {
        missingName = "textDetailErrow";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new LivestoreInformationBinding((RelativeLayout) rootView, lsdIvEvelyn720,
          lsdIvEvelyn720Click, lsdIvEvelyn720Rl, lsdIvHours, lsdIvHoursRl, lsdIvIntroduction,
          lsdIvIntroductionRl, lsdIvStore, lsdIvStoreRl, lsdStoreRl, lsdTvHours, lsdViewIntroduction,
          ltInformationTitle, textDetailErrow, tvTitle);
    }
    // Only the first miss is reported. For example, if lsd_iv_hours and tv_title are both absent,
    // the message names lsdIvHours, the fourth lookup, and tv_title, the fifteenth, is never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
