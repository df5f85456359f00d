/*
 * Gives typed access to the views of the activity_inte_user_letter_detail layout, whose
 * RelativeLayout root contains nine TextViews, two nested RelativeLayouts, a RecyclerView and an
 * included title bar. Instances come only from bind, reached directly or through either inflate
 * overload. bind resolves all thirteen views under the root in field order and throws on the first
 * absent one; the constructor just stores what bind found.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ActivityInteUserLetterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLetterProblem;

  @NonNull
  public final TextView itemLetterRange;

  @NonNull
  public final TextView itemLetterTime;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final RelativeLayout letterDetailRl;

  @NonNull
  public final SuperviseTitleBarBinding letterDetailTitle;

  @NonNull
  public final RelativeLayout rlUserSuggest;

  @NonNull
  public final RecyclerView rvLetterImg;

  @NonNull
  public final TextView startUpdate;

  @NonNull
  public final TextView tvDeviceTerm;

  @NonNull
  public final TextView tvLetterMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userLetterContent;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees every argument was
   * found. The parameter order here must match the call at the end of bind exactly.
   */
  private ActivityInteUserLetterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLetterProblem, @NonNull TextView itemLetterRange,
      @NonNull TextView itemLetterTime, @NonNull TextView itemUserName,
      @NonNull RelativeLayout letterDetailRl, @NonNull SuperviseTitleBarBinding letterDetailTitle,
      @NonNull RelativeLayout rlUserSuggest, @NonNull RecyclerView rvLetterImg,
      @NonNull TextView startUpdate, @NonNull TextView tvDeviceTerm, @NonNull TextView tvLetterMsg,
      @NonNull TextView tvTime, @NonNull TextView userLetterContent) {
    this.rootView = rootView;
    this.itemLetterProblem = itemLetterProblem;
    this.itemLetterRange = itemLetterRange;
    this.itemLetterTime = itemLetterTime;
    this.itemUserName = itemUserName;
    this.letterDetailRl = letterDetailRl;
    this.letterDetailTitle = letterDetailTitle;
    this.rlUserSuggest = rlUserSuggest;
    this.rvLetterImg = rvLetterImg;
    this.startUpdate = startUpdate;
    this.tvDeviceTerm = tvDeviceTerm;
    this.tvLetterMsg = tvLetterMsg;
    this.tvTime = tvTime;
    this.userLetterContent = userLetterContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than plain View, so callers can use RelativeLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityInteUserLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteUserLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the inflater derive LayoutParams for the
    // root from the enclosing container.
    View root = inflater.inflate(R.layout.activity_inte_user_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteUserLetterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // With thirteen lookups, the reported name pinpoints the first absent view in this sequence.
    // If several are missing, fixing one only reveals the next on the following bind.
    missingId: {
      missingId = "itemLetterProblem";
      TextView itemLetterProblem = rootView.findViewById(R.id.item_letter_problem);
      if (itemLetterProblem == null) {
        break missingId;
      }

      missingId = "itemLetterRange";
      TextView itemLetterRange = rootView.findViewById(R.id.item_letter_range);
      if (itemLetterRange == null) {
        break missingId;
      }

      missingId = "itemLetterTime";
      TextView itemLetterTime = rootView.findViewById(R.id.item_letter_time);
      if (itemLetterTime == null) {
        break missingId;
      }

      missingId = "itemUserName";
      TextView itemUserName = rootView.findViewById(R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      missingId = "letterDetailRl";
      RelativeLayout letterDetailRl = rootView.findViewById(R.id.letter_detail_rl);
      if (letterDetailRl == null) {
        break missingId;
      }

      missingId = "letterDetailTitle";
      // An included layout is found by the include's ID and stays typed as View, so no cast
      // happens here. The typed wrapping is left to the title bar's own bind.
      View letterDetailTitle = rootView.findViewById(R.id.letter_detail_title);
      if (letterDetailTitle == null) {
        break missingId;
      }
      SuperviseTitleBarBinding binding_letterDetailTitle = SuperviseTitleBarBinding.bind(letterDetailTitle);

      missingId = "rlUserSuggest";
      RelativeLayout rlUserSuggest = rootView.findViewById(R.id.rl_user_suggest);
      if (rlUserSuggest == null) {
        break missingId;
      }

      missingId = "rvLetterImg";
      // The assignment casts the found view to RecyclerView. If this ID belongs to a view of
      // another class, the lookup fails with ClassCastException rather than reporting the view as
      // missing.
      RecyclerView rvLetterImg = rootView.findViewById(R.id.rv_letter_img);
      if (rvLetterImg == null) {
        break missingId;
      }

      missingId = "startUpdate";
      TextView startUpdate = rootView.findViewById(R.id.start_update);
      if (startUpdate == null) {
        break missingId;
      }

      missingId = "tvDeviceTerm";
      TextView tvDeviceTerm = rootView.findViewById(R.id.tv_device_term);
      if (tvDeviceTerm == null) {
        break missingId;
      }

      missingId = "tvLetterMsg";
      TextView tvLetterMsg = rootView.findViewById(R.id.tv_letter_msg);
      if (tvLetterMsg == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "userLetterContent";
      TextView userLetterContent = rootView.findViewById(R.id.user_letter_content);
      if (userLetterContent == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two of them would
      // still compile while wiring fields to the wrong views.
      return new ActivityInteUserLetterDetailBinding((RelativeLayout) rootView, itemLetterProblem,
          itemLetterRange, itemLetterTime, itemUserName, letterDetailRl, binding_letterDetailTitle,
          rlUserSuggest, rvLetterImg, startUpdate, tvDeviceTerm, tvLetterMsg, tvTime,
          userLetterContent);
    }
    // Example: a layout lacking R.id.tv_time gets through the first eleven lookups, then breaks
    // with missingId set to "tvTime", giving a message ending in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
