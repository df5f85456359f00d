/*
 * Wraps the item_direct_boss_problem layout, whose RelativeLayout root contains a plain View, an
 * ImageView, a nested RelativeLayout and a TextView. Inflate creates the view tree and hands it to
 * bind. Bind finds the four children by ID in field order and returns the binding only when all of
 * them are present. Otherwise it throws, naming the first missing field.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemDirectBossProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView bossImgPro;

  @NonNull
  public final RelativeLayout bossRlPro;

  @NonNull
  public final TextView bossTvPro;

  private ItemDirectBossProblemBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull ImageView bossImgPro, @NonNull RelativeLayout bossRlPro,
      @NonNull TextView bossTvPro) {
    this.rootView = rootView;
    this.bg = bg;
    this.bossImgPro = bossImgPro;
    this.bossRlPro = bossRlPro;
    this.bossTvPro = bossTvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectBossProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectBossProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_direct_boss_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectBossProblemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the field name of the first one not found.
    String missingId;
    missingId: {
      // The message names the field, not the XML ID. For example, if bg is found but boss_img_pro
      // is not, missingId is left at bossImgPro and the exception reads "Missing required view
      // with ID: bossImgPro".
      missingId = "bg";
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingId = "bossImgPro";
      ImageView bossImgPro = rootView.findViewById(R.id.boss_img_pro);
      if (bossImgPro == null) {
        break missingId;
      }

      missingId = "bossRlPro";
      RelativeLayout bossRlPro = rootView.findViewById(R.id.boss_rl_pro);
      if (bossRlPro == null) {
        break missingId;
      }

      missingId = "bossTvPro";
      TextView bossTvPro = rootView.findViewById(R.id.boss_tv_pro);
      if (bossTvPro == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemDirectBossProblemBinding((RelativeLayout) rootView, bg, bossImgPro, bossRlPro,
          bossTvPro);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
