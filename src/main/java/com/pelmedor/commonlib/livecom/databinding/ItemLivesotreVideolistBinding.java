/*
 * Holds typed references to the nine child views of the item_livesotre_videolist layout, whose
 * root is a RelativeLayout. inflate turns the layout into views and passes its root to bind; bind
 * finds each child by ID in field order, casts it to the declared class, and builds the binding
 * through the private constructor. A missing ID stops bind with a NullPointerException naming the
 * field, and a view whose class doesn't match its cast stops it with ClassCastException. The
 * references are final and set once.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.RoundLinearLayout;
import com.pelmedor.commonlib.livecom.R;

/**
 * Provides direct access to all the views for item_livesotre_videolist.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemLivesotreVideolistBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Only referenced here; this class puts no content into it.
   */
  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llayoutMore;

  /**
   * Declared with the RoundLinearLayout class from com.jh.live.views, so the view under round_view
   * must be that class or bind's cast fails.
   */
  @NonNull
  public final RoundLinearLayout roundView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvVideoAstrict;

  /**
   * Private, so instances come only from bind after all nine views are known non-null.
   */
  private ItemLivesotreVideolistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMore, @NonNull ImageView btnReturn, @NonNull FrameLayout frameVideo,
      @NonNull ImageView imgFullScreen, @NonNull ImageView imgVoice,
      @NonNull LinearLayout llayoutMore, @NonNull RoundLinearLayout roundView,
      @NonNull TextView textName, @NonNull TextView tvVideoAstrict) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.frameVideo = frameVideo;
    this.imgFullScreen = imgFullScreen;
    this.imgVoice = imgVoice;
    this.llayoutMore = llayoutMore;
    this.roundView = roundView;
    this.textName = textName;
    this.tvVideoAstrict = tvVideoAstrict;
  }

  /**
   * Returns the root cast to RelativeLayout in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is inflated without parent LayoutParams and stays detached.
   */
  @NonNull
  public static ItemLivesotreVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root with addView only if attachToParent is true, so
   * parent otherwise supplies only LayoutParams; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLivesotreVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_livesotre_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the field name in missingId before searching, so a null result breaks out
   * with the right name. If img_voice were absent, btnMore through imgFullScreen would be found,
   * the break would fire with missingId set to imgVoice, and llayoutMore, roundView, textName and
   * tvVideoAstrict would not be searched.
   */
  @NonNull
  public static ItemLivesotreVideolistBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_more;
      missingId = "btnMore";
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      missingId = "btnReturn";
      ImageView btnReturn = (ImageView) rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.frame_video;
      missingId = "frameVideo";
      FrameLayout frameVideo = (FrameLayout) rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.img_full_screen;
      missingId = "imgFullScreen";
      ImageView imgFullScreen = (ImageView) rootView.findViewById(id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.img_voice;
      missingId = "imgVoice";
      ImageView imgVoice = (ImageView) rootView.findViewById(id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.llayout_more;
      missingId = "llayoutMore";
      LinearLayout llayoutMore = (LinearLayout) rootView.findViewById(id);
      if (llayoutMore == null) {
        break missingId;
      }

      id = R.id.round_view;
      missingId = "roundView";
      RoundLinearLayout roundView = (RoundLinearLayout) rootView.findViewById(id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.text_name;
      missingId = "textName";
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_video_astrict;
      missingId = "tvVideoAstrict";
      TextView tvVideoAstrict = (TextView) rootView.findViewById(id);
      if (tvVideoAstrict == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a non-RelativeLayout root fails here with
      // ClassCastException.
      return new ItemLivesotreVideolistBinding((RelativeLayout) rootView, btnMore, btnReturn,
          frameVideo, imgFullScreen, imgVoice, llayoutMore, roundView, textName, tvVideoAstrict);
    }
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
