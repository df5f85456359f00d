/*
 * Binds the item_menu_content layout: a LinearLayout root holding one image, two RecyclerViews,
 * one CustomeRecyclerView and three TextViews, each exposed as a final public field. inflate
 * produces the view tree and always goes through bind. bind resolves every child by ID in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first absent view. Callers keep the returned object for as long as they need the views; it adds
 * no listeners and holds no other state.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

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

import com.jh.wmenucompoent.views.CustomeRecyclerView;
import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Binding of {@link com.pelmedor.commonlib.wmenucompoent.R.layout#item_menu_content R.layout.item_menu_content}.
 *
 * @see com.pelmedor.commonlib.wmenucompoent.R.layout#item_menu_content
 */
public final class ItemMenuContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in a container or return from a view holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuImg;

  /**
   * bind sets no adapter or layout manager on rvSignImg, rvSignVideo or rvWorkSign, so callers
   * must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvSignImg;

  @NonNull
  public final RecyclerView rvSignVideo;

  /**
   * bind casts to CustomeRecyclerView, so the view with ID rv_work_sign must be of that class; any
   * other class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomeRecyclerView rvWorkSign;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkDepartment;

  @NonNull
  public final TextView tvWorkNick;

  /**
   * Only bind calls this, after all seven lookups succeed, so every field is non-null from
   * construction on and is never reassigned.
   */
  private ItemMenuContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuImg,
                                 @NonNull RecyclerView rvSignImg, @NonNull RecyclerView rvSignVideo,
                                 @NonNull CustomeRecyclerView rvWorkSign,
                                 @NonNull TextView tvWorkDate, @NonNull TextView tvWorkDepartment,
                                 @NonNull TextView tvWorkNick) {
    this.rootView = rootView;
    this.ivMenuImg = ivMenuImg;
    this.rvSignImg = rvSignImg;
    this.rvSignVideo = rvSignVideo;
    this.rvWorkSign = rvWorkSign;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkDepartment = tvWorkDepartment;
    this.tvWorkNick = tvWorkNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no container to produce
    // params, so the caller's container decides its size when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params and returns
    // the layout root itself; addView then appends it as the last child.
    View root = inflater.inflate(R.layout.item_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuContentBinding bind(@NonNull View rootView) {
    // Set on exactly one branch, and only when a lookup returns null; the throw at the end is
    // reached only through one of those branches.
    String missingId;
    // Order matters: if both iv_menu_img and tv_work_nick are absent, only ivMenuImg is reported,
    // and tv_work_nick is reported after the first is restored.
    ImageView ivMenuImg = (ImageView)rootView.findViewById(R.id.iv_menu_img);
    if (ivMenuImg == null) {
      missingId = "ivMenuImg";
    }
    else {
      RecyclerView rvSignImg = (RecyclerView)rootView.findViewById(R.id.rv_sign_img);
      if (rvSignImg == null) {
        missingId = "rvSignImg";
      }
      else {
        RecyclerView rvSignVideo = (RecyclerView)rootView.findViewById(R.id.rv_sign_video);
        if (rvSignVideo == null) {
          missingId = "rvSignVideo";
        }
        else {
          CustomeRecyclerView rvWorkSign = (CustomeRecyclerView)rootView.findViewById(R.id.rv_work_sign);
          if (rvWorkSign == null) {
            missingId = "rvWorkSign";
          }
          else {
            TextView tvWorkDate = (TextView)rootView.findViewById(R.id.tv_work_date);
            if (tvWorkDate == null) {
              missingId = "tvWorkDate";
            }
            else {
              TextView tvWorkDepartment = (TextView)rootView.findViewById(R.id.tv_work_department);
              if (tvWorkDepartment == null) {
                missingId = "tvWorkDepartment";
              }
              else {
                TextView tvWorkNick = (TextView)rootView.findViewById(R.id.tv_work_nick);
                if (tvWorkNick == null) {
                  missingId = "tvWorkNick";
                }
                else {
                  // The cast requires the inflated root to be a LinearLayout; a root of another
                  // type fails here, after every child was found.
                  return new ItemMenuContentBinding((LinearLayout) rootView, ivMenuImg, rvSignImg,
                      rvSignVideo, rvWorkSign, tvWorkDate, tvWorkDepartment, tvWorkNick);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
