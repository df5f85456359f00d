/*
 * Gives typed access to thirteen child views of the sunshine layout: four LinearLayouts, a title,
 * seven TextViews and one ExpandableTextViewListView. bind looks them up by id in alphabetical
 * field order, so the four LinearLayouts are checked as Four, One, Three, Two, and it throws with
 * the name of the first one absent. Only after all succeed does it cast the root to LinearLayout
 * and call the private constructor, so no field of a built instance is null. Both inflate
 * overloads build the tree and then delegate to bind.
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

import com.jh.live.views.ExpandableTextViewListView;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreSunshineBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayoutSunFour;

  @NonNull
  public final LinearLayout llayoutSunOne;

  @NonNull
  public final LinearLayout llayoutSunThree;

  @NonNull
  public final LinearLayout llayoutSunTwo;

  @NonNull
  public final LiveStoreDetailBaseTitle ltSunshineTitle;

  @NonNull
  public final TextView textSunDate;

  @NonNull
  public final TextView textSunDegree;

  /**
   * Typed as ExpandableTextViewListView rather than TextView, so the view at text_sun_info must be
   * of that class; findViewById's generic return is cast on assignment in bind.
   */
  @NonNull
  public final ExpandableTextViewListView textSunInfo;

  @NonNull
  public final TextView textSunTitle;

  @NonNull
  public final TextView textSunType;

  @NonNull
  public final TextView textTitleSunDate;

  @NonNull
  public final TextView textTitleSunDegree;

  @NonNull
  public final TextView textTitleSunType;

  /**
   * Called only by bind, once all thirteen lookups have returned non-null.
   */
  private LiveStoreSunshineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutSunFour, @NonNull LinearLayout llayoutSunOne,
      @NonNull LinearLayout llayoutSunThree, @NonNull LinearLayout llayoutSunTwo,
      @NonNull LiveStoreDetailBaseTitle ltSunshineTitle, @NonNull TextView textSunDate,
      @NonNull TextView textSunDegree, @NonNull ExpandableTextViewListView textSunInfo,
      @NonNull TextView textSunTitle, @NonNull TextView textSunType,
      @NonNull TextView textTitleSunDate, @NonNull TextView textTitleSunDegree,
      @NonNull TextView textTitleSunType) {
    this.rootView = rootView;
    this.llayoutSunFour = llayoutSunFour;
    this.llayoutSunOne = llayoutSunOne;
    this.llayoutSunThree = llayoutSunThree;
    this.llayoutSunTwo = llayoutSunTwo;
    this.ltSunshineTitle = ltSunshineTitle;
    this.textSunDate = textSunDate;
    this.textSunDegree = textSunDegree;
    this.textSunInfo = textSunInfo;
    this.textSunTitle = textSunTitle;
    this.textSunType = textSunType;
    this.textTitleSunDate = textTitleSunDate;
    this.textTitleSunDegree = textTitleSunDegree;
    this.textTitleSunType = textTitleSunType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreSunshineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreSunshineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the return value is the sunshine root itself; attaching, when
    // asked, is the next step.
    View root = inflater.inflate(R.layout.live_store_sunshine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreSunshineBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the thirteen steps records its id and name before the lookup, so a break carries the
    // first missing view's name to the throw; e.g. a layout without llayout_sun_one stops at the
    // second step with "llayoutSunOne" and never reaches the title or text lookups.
    missingId: {
      id = R.id.llayout_sun_four;
      missingId = "llayoutSunFour";
      LinearLayout llayoutSunFour = rootView.findViewById(id);
      if (llayoutSunFour == null) {
        break missingId;
      }

      id = R.id.llayout_sun_one;
      missingId = "llayoutSunOne";
      LinearLayout llayoutSunOne = rootView.findViewById(id);
      if (llayoutSunOne == null) {
        break missingId;
      }

      id = R.id.llayout_sun_three;
      missingId = "llayoutSunThree";
      LinearLayout llayoutSunThree = rootView.findViewById(id);
      if (llayoutSunThree == null) {
        break missingId;
      }

      id = R.id.llayout_sun_two;
      missingId = "llayoutSunTwo";
      LinearLayout llayoutSunTwo = rootView.findViewById(id);
      if (llayoutSunTwo == null) {
        break missingId;
      }

      id = R.id.lt_sunshine_title;
      missingId = "ltSunshineTitle";
      LiveStoreDetailBaseTitle ltSunshineTitle = rootView.findViewById(id);
      if (ltSunshineTitle == null) {
        break missingId;
      }

      id = R.id.text_sun_date;
      missingId = "textSunDate";
      TextView textSunDate = rootView.findViewById(id);
      if (textSunDate == null) {
        break missingId;
      }

      id = R.id.text_sun_degree;
      missingId = "textSunDegree";
      TextView textSunDegree = rootView.findViewById(id);
      if (textSunDegree == null) {
        break missingId;
      }

      id = R.id.text_sun_info;
      missingId = "textSunInfo";
      ExpandableTextViewListView textSunInfo = rootView.findViewById(id);
      if (textSunInfo == null) {
        break missingId;
      }

      id = R.id.text_sun_title;
      missingId = "textSunTitle";
      TextView textSunTitle = rootView.findViewById(id);
      if (textSunTitle == null) {
        break missingId;
      }

      id = R.id.text_sun_type;
      missingId = "textSunType";
      TextView textSunType = rootView.findViewById(id);
      if (textSunType == null) {
        break missingId;
      }

      id = R.id.text_title_sun_date;
      missingId = "textTitleSunDate";
      TextView textTitleSunDate = rootView.findViewById(id);
      if (textTitleSunDate == null) {
        break missingId;
      }

      id = R.id.text_title_sun_degree;
      missingId = "textTitleSunDegree";
      TextView textTitleSunDegree = rootView.findViewById(id);
      if (textTitleSunDegree == null) {
        break missingId;
      }

      id = R.id.text_title_sun_type;
      missingId = "textTitleSunType";
      TextView textTitleSunType = rootView.findViewById(id);
      if (textTitleSunType == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order, and the several
      // same-typed LinearLayouts and TextViews could be swapped without a compile error.
      return new LiveStoreSunshineBinding((LinearLayout) rootView, llayoutSunFour, llayoutSunOne,
          llayoutSunThree, llayoutSunTwo, ltSunshineTitle, textSunDate, textSunDegree, textSunInfo,
          textSunTitle, textSunType, textTitleSunDate, textTitleSunDegree, textTitleSunType);
    }
    // Only reached through a break, since a full pass returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
