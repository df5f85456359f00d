/*
 * Binds the item_inte_myletter layout, a LinearLayout root with one ImageView, seven TextViews and
 * a nested LinearLayout, llIntegral. Inflate builds the tree and passes it to bind. Bind finds the
 * nine children by ID one after another, in the same order as the constructor parameters. The
 * first lookup that returns null stops the sequence and throws a NullPointerException naming that
 * field, so callers get either a fully filled binding or none.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemInteMyletterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayAuthQrcodeurl;

  @NonNull
  public final TextView inteMyletterDes;

  @NonNull
  public final TextView inteMyletterDis;

  @NonNull
  public final TextView inteMyletterInte;

  @NonNull
  public final TextView inteMyletterIntecon;

  @NonNull
  public final TextView inteMyletterStatus;

  @NonNull
  public final TextView inteMyletterTime;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView myletterStoretitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the fields are
   * final and never reassigned.
   */
  private ItemInteMyletterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayAuthQrcodeurl, @NonNull TextView inteMyletterDes,
      @NonNull TextView inteMyletterDis, @NonNull TextView inteMyletterInte,
      @NonNull TextView inteMyletterIntecon, @NonNull TextView inteMyletterStatus,
      @NonNull TextView inteMyletterTime, @NonNull LinearLayout llIntegral,
      @NonNull TextView myletterStoretitle) {
    this.rootView = rootView;
    this.alipayAuthQrcodeurl = alipayAuthQrcodeurl;
    this.inteMyletterDes = inteMyletterDes;
    this.inteMyletterDis = inteMyletterDis;
    this.inteMyletterInte = inteMyletterInte;
    this.inteMyletterIntecon = inteMyletterIntecon;
    this.inteMyletterStatus = inteMyletterStatus;
    this.inteMyletterTime = inteMyletterTime;
    this.llIntegral = llIntegral;
    this.myletterStoretitle = myletterStoretitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteMyletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteMyletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to set the root's layout params. Attachment is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inte_myletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteMyletterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the field name of the first one not found.
    String missingId;
    missingId: {
      // Lookups run in field order. For example, if inte_myletter_status is absent, the five
      // earlier lookups succeed and missingId is left at inteMyletterStatus. The exception message
      // then ends with that field name rather than the XML ID.
      missingId = "alipayAuthQrcodeurl";
      ImageView alipayAuthQrcodeurl = rootView.findViewById(R.id.alipay_auth_qrcodeurl);
      if (alipayAuthQrcodeurl == null) {
        break missingId;
      }

      missingId = "inteMyletterDes";
      TextView inteMyletterDes = rootView.findViewById(R.id.inte_myletter_des);
      if (inteMyletterDes == null) {
        break missingId;
      }

      missingId = "inteMyletterDis";
      TextView inteMyletterDis = rootView.findViewById(R.id.inte_myletter_dis);
      if (inteMyletterDis == null) {
        break missingId;
      }

      missingId = "inteMyletterInte";
      TextView inteMyletterInte = rootView.findViewById(R.id.inte_myletter_inte);
      if (inteMyletterInte == null) {
        break missingId;
      }

      missingId = "inteMyletterIntecon";
      TextView inteMyletterIntecon = rootView.findViewById(R.id.inte_myletter_intecon);
      if (inteMyletterIntecon == null) {
        break missingId;
      }

      missingId = "inteMyletterStatus";
      TextView inteMyletterStatus = rootView.findViewById(R.id.inte_myletter_status);
      if (inteMyletterStatus == null) {
        break missingId;
      }

      missingId = "inteMyletterTime";
      TextView inteMyletterTime = rootView.findViewById(R.id.inte_myletter_time);
      if (inteMyletterTime == null) {
        break missingId;
      }

      missingId = "llIntegral";
      // llIntegral is a LinearLayout nested under the root and is found like the other children. A
      // view with that ID of another type would fail on assignment with ClassCastException.
      LinearLayout llIntegral = rootView.findViewById(R.id.ll_integral);
      if (llIntegral == null) {
        break missingId;
      }

      missingId = "myletterStoretitle";
      TextView myletterStoretitle = rootView.findViewById(R.id.myletter_storetitle);
      if (myletterStoretitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the root must be a LinearLayout or the
      // cast throws.
      return new ItemInteMyletterBinding((LinearLayout) rootView, alipayAuthQrcodeurl, inteMyletterDes,
          inteMyletterDis, inteMyletterInte, inteMyletterIntecon, inteMyletterStatus, inteMyletterTime,
          llIntegral, myletterStoretitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
