/*
 * Binds the kjournal_listitem layout, whose root is a RelativeLayout, to twenty-three typed
 * fields. inflate creates the tree from that layout and passes it to bind. bind fetches every
 * child by id in field order and constructs the binding only when none is null; otherwise it
 * throws a NullPointerException naming the first missing one. Several fields share the
 * CreRoundCView, ImageView, RelativeLayout or plain View types, so only the id each lookup uses
 * tells them apart.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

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

import com.jh.wmenucompoent.signrecords.view.CreRoundCView;
import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * 功能描述：日志列表 item  binding 布局
 */
public final class KjournalListitemBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts its argument to RelativeLayout, so the layout's root
   * element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * img1, img2, img3, imgd and videod are all declared CreRoundCView, so the views at those ids
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CreRoundCView img1;

  @NonNull
  public final CreRoundCView img2;

  @NonNull
  public final CreRoundCView img3;

  @NonNull
  public final CreRoundCView imgd;

  @NonNull
  public final TextView imgnum;

  @NonNull
  public final TextView imgnum3;

  @NonNull
  public final RelativeLayout imgr1;

  @NonNull
  public final RelativeLayout imgr2;

  @NonNull
  public final RelativeLayout imgr3;

  @NonNull
  public final LinearLayout imgs;

  /**
   * line1 to line4 are typed as plain View, so any view class is accepted at these ids and no cast
   * can fail for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView nr;

  @NonNull
  public final RelativeLayout rimgd;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView video1;

  @NonNull
  public final ImageView video2;

  @NonNull
  public final ImageView video3;

  @NonNull
  public final CreRoundCView videod;

  @NonNull
  public final RelativeLayout vimgd;

  /**
   * Private; instances come only from bind after every argument has been checked for null, and it
   * stores references without further lookups.
   */
  private KjournalListitemBinding(@NonNull RelativeLayout rootView, @NonNull CreRoundCView img1,
      @NonNull CreRoundCView img2, @NonNull CreRoundCView img3, @NonNull CreRoundCView imgd,
      @NonNull TextView imgnum, @NonNull TextView imgnum3, @NonNull RelativeLayout imgr1,
      @NonNull RelativeLayout imgr2, @NonNull RelativeLayout imgr3, @NonNull LinearLayout imgs,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView nr, @NonNull RelativeLayout rimgd, @NonNull TextView time,
      @NonNull ImageView video, @NonNull ImageView video1, @NonNull ImageView video2,
      @NonNull ImageView video3, @NonNull CreRoundCView videod, @NonNull RelativeLayout vimgd) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgd = imgd;
    this.imgnum = imgnum;
    this.imgnum3 = imgnum3;
    this.imgr1 = imgr1;
    this.imgr2 = imgr2;
    this.imgr3 = imgr3;
    this.imgs = imgs;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.nr = nr;
    this.rimgd = rimgd;
    this.time = time;
    this.video = video;
    this.video1 = video1;
    this.video2 = video2;
    this.video3 = video3;
    this.videod = videod;
    this.vimgd = vimgd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KjournalListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets layout params from it, but passes false so the inflater
   * returns the root itself. When attachToParent is true, it adds the root with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static KjournalListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kjournal_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here every lookup uses a resource id spelled exactly like its field, so the name in a
   * missing-view message is also the id to search for in the layout.
   */
  @NonNull
  public static KjournalListitemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each null result breaks out of this labeled block to the throw below, and a full pass
    // returns from inside, so the throw runs only for a missing view; missingId, set just before
    // each lookup, names it.
    missingId: {
      missingId = "img1";
      CreRoundCView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img2";
      CreRoundCView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      missingId = "img3";
      CreRoundCView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      missingId = "imgd";
      CreRoundCView imgd = rootView.findViewById(R.id.imgd);
      if (imgd == null) {
        break missingId;
      }

      missingId = "imgnum";
      TextView imgnum = rootView.findViewById(R.id.imgnum);
      if (imgnum == null) {
        break missingId;
      }

      missingId = "imgnum3";
      TextView imgnum3 = rootView.findViewById(R.id.imgnum3);
      if (imgnum3 == null) {
        break missingId;
      }

      missingId = "imgr1";
      RelativeLayout imgr1 = rootView.findViewById(R.id.imgr1);
      if (imgr1 == null) {
        break missingId;
      }

      missingId = "imgr2";
      RelativeLayout imgr2 = rootView.findViewById(R.id.imgr2);
      if (imgr2 == null) {
        break missingId;
      }

      missingId = "imgr3";
      RelativeLayout imgr3 = rootView.findViewById(R.id.imgr3);
      if (imgr3 == null) {
        break missingId;
      }

      missingId = "imgs";
      LinearLayout imgs = rootView.findViewById(R.id.imgs);
      if (imgs == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "nr";
      TextView nr = rootView.findViewById(R.id.nr);
      if (nr == null) {
        break missingId;
      }

      missingId = "rimgd";
      RelativeLayout rimgd = rootView.findViewById(R.id.rimgd);
      if (rimgd == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "video";
      ImageView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      missingId = "video1";
      ImageView video1 = rootView.findViewById(R.id.video1);
      if (video1 == null) {
        break missingId;
      }

      missingId = "video2";
      ImageView video2 = rootView.findViewById(R.id.video2);
      if (video2 == null) {
        break missingId;
      }

      missingId = "video3";
      ImageView video3 = rootView.findViewById(R.id.video3);
      if (video3 == null) {
        break missingId;
      }

      missingId = "videod";
      CreRoundCView videod = rootView.findViewById(R.id.videod);
      if (videod == null) {
        break missingId;
      }

      missingId = "vimgd";
      RelativeLayout vimgd = rootView.findViewById(R.id.vimgd);
      if (vimgd == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed, in the order img1 through vimgd.
      return new KjournalListitemBinding((RelativeLayout) rootView, img1, img2, img3, imgd, imgnum,
          imgnum3, imgr1, imgr2, imgr3, imgs, line1, line2, line3, line4, nr, rimgd, time, video,
          video1, video2, video3, videod, vimgd);
    }
    // Example: if the layout lacks nr, the fourteen lookups before it succeed, missingId is "nr",
    // and the message is "Missing required view with ID: nr"; the eight views after it are not
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
