/*
 * Binds the activity_win_live_full layout to eleven typed, final fields plus its ConstraintLayout
 * root. Callers go through inflate, which inflates the layout, optionally attaches it to a parent
 * and delegates to bind, or they call bind on an existing tree. bind resolves each view by id in a
 * fixed order. It returns a fully populated binding, or throws naming the first field whose view
 * was not found.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityWinLiveFullBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the supplied
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside the root. It is distinct from rootView and is found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final EditText etWinLiveSendChat;

  @NonNull
  public final FrameLayout flWinLive;

  @NonNull
  public final ImageView ivWinLiveFullReturn;

  @NonNull
  public final ImageView ivWinLiveStoreIcon;

  @NonNull
  public final ImageView ivWinPicFindFull;

  @NonNull
  public final RecyclerView rcyWinLiveChat;

  @NonNull
  public final TextView tvWinLiveHistoryNum;

  @NonNull
  public final TextView tvWinLiveOnlineNum;

  @NonNull
  public final TextView tvWinLiveStoreName;

  /**
   * Typed as plain View, so its lookup needs no narrower type, and only View methods are available
   * through this field.
   */
  @NonNull
  public final View viewTopHolder;

  /**
   * Private: the only path to an instance is bind, which passes views it has already checked for
   * null.
   */
  private ActivityWinLiveFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreInfo, @NonNull EditText etWinLiveSendChat,
      @NonNull FrameLayout flWinLive, @NonNull ImageView ivWinLiveFullReturn,
      @NonNull ImageView ivWinLiveStoreIcon, @NonNull ImageView ivWinPicFindFull,
      @NonNull RecyclerView rcyWinLiveChat, @NonNull TextView tvWinLiveHistoryNum,
      @NonNull TextView tvWinLiveOnlineNum, @NonNull TextView tvWinLiveStoreName,
      @NonNull View viewTopHolder) {
    this.rootView = rootView;
    this.clStoreInfo = clStoreInfo;
    this.etWinLiveSendChat = etWinLiveSendChat;
    this.flWinLive = flWinLive;
    this.ivWinLiveFullReturn = ivWinLiveFullReturn;
    this.ivWinLiveStoreIcon = ivWinLiveStoreIcon;
    this.ivWinPicFindFull = ivWinPicFindFull;
    this.rcyWinLiveChat = rcyWinLiveChat;
    this.tvWinLiveHistoryNum = tvWinLiveHistoryNum;
    this.tvWinLiveOnlineNum = tvWinLiveOnlineNum;
    this.tvWinLiveStoreName = tvWinLiveStoreName;
    this.viewTopHolder = viewTopHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, leaving the caller to add the root to a hierarchy.
   */
  @NonNull
  public static ActivityWinLiveFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced by addView.
   */
  @NonNull
  public static ActivityWinLiveFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the returned view the
    // layout root, not parent. bind relies on that, both for its cast and for its lookups.
    View root = inflater.inflate(R.layout.activity_win_live_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinLiveFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // Lookups run in this order and stop at the first null. For example, if the first ten views
    // exist and R.id.view_top_holder does not, missingView is "viewTopHolder" when the break
    // happens. The thrown message then ends with that field name.
    missingId: {
      missingView = "clStoreInfo";
      ConstraintLayout clStoreInfo = rootView.findViewById(R.id.cl_store_info);
      if (clStoreInfo == null) {
        break missingId;
      }

      missingView = "etWinLiveSendChat";
      EditText etWinLiveSendChat = rootView.findViewById(R.id.et_win_live_send_chat);
      if (etWinLiveSendChat == null) {
        break missingId;
      }

      missingView = "flWinLive";
      FrameLayout flWinLive = rootView.findViewById(R.id.fl_win_live);
      if (flWinLive == null) {
        break missingId;
      }

      missingView = "ivWinLiveFullReturn";
      ImageView ivWinLiveFullReturn = rootView.findViewById(R.id.iv_win_live_full_return);
      if (ivWinLiveFullReturn == null) {
        break missingId;
      }

      missingView = "ivWinLiveStoreIcon";
      ImageView ivWinLiveStoreIcon = rootView.findViewById(R.id.iv_win_live_store_icon);
      if (ivWinLiveStoreIcon == null) {
        break missingId;
      }

      missingView = "ivWinPicFindFull";
      ImageView ivWinPicFindFull = rootView.findViewById(R.id.iv_win_pic_find_full);
      if (ivWinPicFindFull == null) {
        break missingId;
      }

      missingView = "rcyWinLiveChat";
      RecyclerView rcyWinLiveChat = rootView.findViewById(R.id.rcy_win_live_chat);
      if (rcyWinLiveChat == null) {
        break missingId;
      }

      missingView = "tvWinLiveHistoryNum";
      TextView tvWinLiveHistoryNum = rootView.findViewById(R.id.tv_win_live_history_num);
      if (tvWinLiveHistoryNum == null) {
        break missingId;
      }

      missingView = "tvWinLiveOnlineNum";
      TextView tvWinLiveOnlineNum = rootView.findViewById(R.id.tv_win_live_online_num);
      if (tvWinLiveOnlineNum == null) {
        break missingId;
      }

      missingView = "tvWinLiveStoreName";
      TextView tvWinLiveStoreName = rootView.findViewById(R.id.tv_win_live_store_name);
      if (tvWinLiveStoreName == null) {
        break missingId;
      }

      missingView = "viewTopHolder";
      View viewTopHolder = rootView.findViewById(R.id.view_top_holder);
      if (viewTopHolder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check. A tree whose root is another type fails
      // here even after every lookup succeeds.
      return new ActivityWinLiveFullBinding((ConstraintLayout) rootView, clStoreInfo,
          etWinLiveSendChat, flWinLive, ivWinLiveFullReturn, ivWinLiveStoreIcon, ivWinPicFindFull,
          rcyWinLiveChat, tvWinLiveHistoryNum, tvWinLiveOnlineNum, tvWinLiveStoreName,
          viewTopHolder);
    }
    // Only a break reaches this line, so missingView always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
