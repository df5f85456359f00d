/*
 * Binds the livestore_certificate_list layout, rooted at a LinearLayout, to eleven final fields
 * for its title, image, text and list views, among them two MaxRecyclerView lists and a
 * LiveStoreDetailBaseTitle. The inflate overloads produce the view tree and hand it to bind, which
 * finds each id in a set order and passes the results to the private constructor. The first
 * missing id stops binding with a NullPointerException named after its field, so a returned
 * binding never holds a null view.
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
import com.jh.live.views.MaxRecyclerView;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreCertificateListBinding implements ViewBinding {
  /**
   * Root reference behind getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroduction;

  @NonNull
  public final ImageView imgSafe;

  @NonNull
  public final ImageView imgViolation;

  @NonNull
  public final MaxRecyclerView lsdSafeRecyclerview;

  @NonNull
  public final MaxRecyclerView lsdViolationRecyclerview;

  @NonNull
  public final LinearLayout lsdViolationRl;

  /**
   * Declared with the LiveStoreDetailBaseTitle type, so bind requires the view behind
   * lt_certificate_title to be of that class.
   */
  @NonNull
  public final LiveStoreDetailBaseTitle ltCertificateTitle;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSafeTitle;

  @NonNull
  public final TextView tvViolationTitle;

  /**
   * Reachable only from bind, which has already null-checked every argument, so the fields are
   * assigned as received.
   */
  private LivestoreCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroduction, @NonNull ImageView imgSafe,
      @NonNull ImageView imgViolation, @NonNull MaxRecyclerView lsdSafeRecyclerview,
      @NonNull MaxRecyclerView lsdViolationRecyclerview, @NonNull LinearLayout lsdViolationRl,
      @NonNull LiveStoreDetailBaseTitle ltCertificateTitle, @NonNull RelativeLayout rlSafe,
      @NonNull TextView textTitle, @NonNull TextView tvSafeTitle,
      @NonNull TextView tvViolationTitle) {
    this.rootView = rootView;
    this.imgIntroduction = imgIntroduction;
    this.imgSafe = imgSafe;
    this.imgViolation = imgViolation;
    this.lsdSafeRecyclerview = lsdSafeRecyclerview;
    this.lsdViolationRecyclerview = lsdViolationRecyclerview;
    this.lsdViolationRl = lsdViolationRl;
    this.ltCertificateTitle = ltCertificateTitle;
    this.rlSafe = rlSafe;
    this.textTitle = textTitle;
    this.tvSafeTitle = tvSafeTitle;
    this.tvViolationTitle = tvViolationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root instead of the parent; the
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.livestore_certificate_list, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreCertificateListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A break from this labelled block skips the remaining lookups and lands on the throw below.
    missingId: {
      missingId = "imgIntroduction";
      ImageView imgIntroduction = rootView.findViewById(R.id.img_introduction);
      if (imgIntroduction == null) {
        break missingId;
      }

      missingId = "imgSafe";
      ImageView imgSafe = rootView.findViewById(R.id.img_safe);
      if (imgSafe == null) {
        break missingId;
      }

      missingId = "imgViolation";
      ImageView imgViolation = rootView.findViewById(R.id.img_violation);
      if (imgViolation == null) {
        break missingId;
      }

      missingId = "lsdSafeRecyclerview";
      MaxRecyclerView lsdSafeRecyclerview = rootView.findViewById(R.id.lsd_safe_recyclerview);
      if (lsdSafeRecyclerview == null) {
        break missingId;
      }

      missingId = "lsdViolationRecyclerview";
      // The generic findViewById casts to MaxRecyclerView; a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      MaxRecyclerView lsdViolationRecyclerview =
          rootView.findViewById(R.id.lsd_violation_recyclerview);
      if (lsdViolationRecyclerview == null) {
        break missingId;
      }

      missingId = "lsdViolationRl";
      LinearLayout lsdViolationRl = rootView.findViewById(R.id.lsd_violation_rl);
      if (lsdViolationRl == null) {
        break missingId;
      }

      missingId = "ltCertificateTitle";
      LiveStoreDetailBaseTitle ltCertificateTitle =
          rootView.findViewById(R.id.lt_certificate_title);
      if (ltCertificateTitle == null) {
        break missingId;
      }

      missingId = "rlSafe";
      RelativeLayout rlSafe = rootView.findViewById(R.id.rl_safe);
      if (rlSafe == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "tvSafeTitle";
      TextView tvSafeTitle = rootView.findViewById(R.id.tv_safe_title);
      if (tvSafeTitle == null) {
        break missingId;
      }

      missingId = "tvViolationTitle";
      TextView tvViolationTitle = rootView.findViewById(R.id.tv_violation_title);
      if (tvViolationTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new LivestoreCertificateListBinding((LinearLayout) rootView, imgIntroduction, imgSafe,
          imgViolation, lsdSafeRecyclerview, lsdViolationRecyclerview, lsdViolationRl,
          ltCertificateTitle, rlSafe, textTitle, tvSafeTitle, tvViolationTitle);
    }
    // For instance, a layout without img_safe yields "Missing required view with ID: imgSafe", and
    // the ids after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
