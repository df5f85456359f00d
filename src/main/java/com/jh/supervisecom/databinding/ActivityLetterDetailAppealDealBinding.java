/*
 * Gives typed access to the activity_letter_detail_appeal_deal layout, whose LinearLayout root
 * holds an untyped View, an included title bar, a nested LinearLayout, a MaxRecyclerView and five
 * TextViews. bind is the single construction path: both inflate overloads call it, and it can also
 * be called directly on an existing view. It resolves the nine IDs in field order and either
 * returns a binding holding all of them or throws, naming the first one absent.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.MaxRecyclerView;

public final class ActivityLetterDetailAppealDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this ID.
   */
  @NonNull
  public final View letterDetailAppealDealLine;

  @NonNull
  public final SuperviseTitleBarBinding letterDetailAppealTitle;

  @NonNull
  public final LinearLayout llLetterDetailAppealReject;

  @NonNull
  public final MaxRecyclerView rvLetterDetailAppealDeal;

  @NonNull
  public final TextView tvLetterDetailAppealDealContent;

  @NonNull
  public final TextView tvLetterDetailAppealDealStatus;

  @NonNull
  public final TextView tvLetterDetailAppealDealTime;

  @NonNull
  public final TextView tvLetterDetailAppealRejectContent;

  @NonNull
  public final TextView tvLetterDetailAppealTime;

  /**
   * Nine positional parameters, five of them TextView. The call at the end of bind must pass them
   * in this exact order, or fields silently point at the wrong views.
   */
  private ActivityLetterDetailAppealDealBinding(@NonNull LinearLayout rootView,
      @NonNull View letterDetailAppealDealLine,
      @NonNull SuperviseTitleBarBinding letterDetailAppealTitle,
      @NonNull LinearLayout llLetterDetailAppealReject,
      @NonNull MaxRecyclerView rvLetterDetailAppealDeal,
      @NonNull TextView tvLetterDetailAppealDealContent,
      @NonNull TextView tvLetterDetailAppealDealStatus,
      @NonNull TextView tvLetterDetailAppealDealTime,
      @NonNull TextView tvLetterDetailAppealRejectContent,
      @NonNull TextView tvLetterDetailAppealTime) {
    this.rootView = rootView;
    this.letterDetailAppealDealLine = letterDetailAppealDealLine;
    this.letterDetailAppealTitle = letterDetailAppealTitle;
    this.llLetterDetailAppealReject = llLetterDetailAppealReject;
    this.rvLetterDetailAppealDeal = rvLetterDetailAppealDeal;
    this.tvLetterDetailAppealDealContent = tvLetterDetailAppealDealContent;
    this.tvLetterDetailAppealDealStatus = tvLetterDetailAppealDealStatus;
    this.tvLetterDetailAppealDealTime = tvLetterDetailAppealDealTime;
    this.tvLetterDetailAppealRejectContent = tvLetterDetailAppealRejectContent;
    this.tvLetterDetailAppealTime = tvLetterDetailAppealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailAppealDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The result is in no view hierarchy
    // until the caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailAppealDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, inflation succeeds and the addView call below
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_letter_detail_appeal_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // After attaching, bind still starts from the inflated root, so lookups never reach the
    // parent's other children.
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailAppealDealBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "letterDetailAppealDealLine";
      // Unlike the typed lookups, this one cannot fail with ClassCastException. It only breaks out
      // when no view with the ID exists.
      View letterDetailAppealDealLine = rootView.findViewById(R.id.letter_detail_appeal_deal_line);
      if (letterDetailAppealDealLine == null) {
        break missingId;
      }

      missingId = "letterDetailAppealTitle";
      View letterDetailAppealTitle = rootView.findViewById(R.id.letter_detail_appeal_title);
      if (letterDetailAppealTitle == null) {
        break missingId;
      }
      // The title binding is built here, before the seven remaining lookups, so it is created even
      // when bind later throws for a missing view.
      SuperviseTitleBarBinding binding_letterDetailAppealTitle = SuperviseTitleBarBinding.bind(letterDetailAppealTitle);

      missingId = "llLetterDetailAppealReject";
      LinearLayout llLetterDetailAppealReject = rootView.findViewById(R.id.ll_letter_detail_appeal_reject);
      if (llLetterDetailAppealReject == null) {
        break missingId;
      }

      missingId = "rvLetterDetailAppealDeal";
      MaxRecyclerView rvLetterDetailAppealDeal = rootView.findViewById(R.id.rv_letter_detail_appeal_deal);
      if (rvLetterDetailAppealDeal == null) {
        break missingId;
      }

      missingId = "tvLetterDetailAppealDealContent";
      TextView tvLetterDetailAppealDealContent = rootView.findViewById(R.id.tv_letter_detail_appeal_deal_content);
      if (tvLetterDetailAppealDealContent == null) {
        break missingId;
      }

      missingId = "tvLetterDetailAppealDealStatus";
      TextView tvLetterDetailAppealDealStatus = rootView.findViewById(R.id.tv_letter_detail_appeal_deal_status);
      if (tvLetterDetailAppealDealStatus == null) {
        break missingId;
      }

      missingId = "tvLetterDetailAppealDealTime";
      TextView tvLetterDetailAppealDealTime = rootView.findViewById(R.id.tv_letter_detail_appeal_deal_time);
      if (tvLetterDetailAppealDealTime == null) {
        break missingId;
      }

      missingId = "tvLetterDetailAppealRejectContent";
      TextView tvLetterDetailAppealRejectContent = rootView.findViewById(R.id.tv_letter_detail_appeal_reject_content);
      if (tvLetterDetailAppealRejectContent == null) {
        break missingId;
      }

      missingId = "tvLetterDetailAppealTime";
      TextView tvLetterDetailAppealTime = rootView.findViewById(R.id.tv_letter_detail_appeal_time);
      if (tvLetterDetailAppealTime == null) {
        break missingId;
      }

      return new ActivityLetterDetailAppealDealBinding((LinearLayout) rootView,
          letterDetailAppealDealLine, binding_letterDetailAppealTitle, llLetterDetailAppealReject,
          rvLetterDetailAppealDeal, tvLetterDetailAppealDealContent, tvLetterDetailAppealDealStatus,
          tvLetterDetailAppealDealTime, tvLetterDetailAppealRejectContent,
          tvLetterDetailAppealTime);
    }
    // Example: with every view present except R.id.tv_letter_detail_appeal_time, eight lookups
    // pass and the ninth leaves missingId as "tvLetterDetailAppealTime" for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
