/*
 * Holds typed references to the views of the activity_work_note_list layout, so callers use fields
 * instead of looking views up by ID. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up twenty-nine child views by resource ID and passes them, with the root, to the private
 * constructor. If any lookup fails, bind throws and builds no object, so a returned binding never
 * holds a null view, and its references never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWorkNoteListBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it. It is typed RelativeLayout because
   * bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bossNote;

  @NonNull
  public final TextView dataNr;

  @NonNull
  public final RelativeLayout dataTime;

  @NonNull
  public final TextView limn;

  @NonNull
  public final TextView morePh;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final NestedScrollView noteNrlist;

  @NonNull
  public final TextView noteNulldata;

  @NonNull
  public final RecyclerView noteViprecycle;

  /**
   * Typed as the androidx ViewPager, so the view with ID nr_notevp must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager nrNotevp;

  @NonNull
  public final RelativeLayout nullList;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RelativeLayout outOff;

  @NonNull
  public final LinearLayout titleNote;

  @NonNull
  public final RelativeLayout titleNoterl;

  @NonNull
  public final RelativeLayout titleR1;

  @NonNull
  public final RelativeLayout titleR2;

  @NonNull
  public final RelativeLayout titleR3;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView useAdress;

  @NonNull
  public final ImageView useImg;

  @NonNull
  public final TextView useNam;

  @NonNull
  public final RelativeLayout vipageRl;

  /**
   * Typed only as View, as are the three fields below it, so bind accepts any view class carrying
   * this ID in the layout.
   */
  @NonNull
  public final View x;

  @NonNull
  public final View zhishi1;

  @NonNull
  public final View zhishi2;

  @NonNull
  public final View zhishi3;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. The parameter order must match the argument order of the call in bind,
   * because neighbouring parameters often share a type (titleR1 to titleR3 are all RelativeLayout)
   * and a swap would still compile.
   */
  private ActivityWorkNoteListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bossNote, @NonNull TextView dataNr,
      @NonNull RelativeLayout dataTime, @NonNull TextView limn, @NonNull TextView morePh,
      @NonNull RecyclerView noteList, @NonNull NestedScrollView noteNrlist,
      @NonNull TextView noteNulldata, @NonNull RecyclerView noteViprecycle,
      @NonNull ViewPager nrNotevp, @NonNull RelativeLayout nullList, @NonNull TextView nullText,
      @NonNull RelativeLayout outOff, @NonNull LinearLayout titleNote,
      @NonNull RelativeLayout titleNoterl, @NonNull RelativeLayout titleR1,
      @NonNull RelativeLayout titleR2, @NonNull RelativeLayout titleR3,
      @NonNull TextView titleText1, @NonNull TextView titleText2, @NonNull TextView titleText3,
      @NonNull TextView useAdress, @NonNull ImageView useImg, @NonNull TextView useNam,
      @NonNull RelativeLayout vipageRl, @NonNull View x, @NonNull View zhishi1,
      @NonNull View zhishi2, @NonNull View zhishi3) {
    this.rootView = rootView;
    this.bossNote = bossNote;
    this.dataNr = dataNr;
    this.dataTime = dataTime;
    this.limn = limn;
    this.morePh = morePh;
    this.noteList = noteList;
    this.noteNrlist = noteNrlist;
    this.noteNulldata = noteNulldata;
    this.noteViprecycle = noteViprecycle;
    this.nrNotevp = nrNotevp;
    this.nullList = nullList;
    this.nullText = nullText;
    this.outOff = outOff;
    this.titleNote = titleNote;
    this.titleNoterl = titleNoterl;
    this.titleR1 = titleR1;
    this.titleR2 = titleR2;
    this.titleR3 = titleR3;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.useAdress = useAdress;
    this.useImg = useImg;
    this.useNam = useNam;
    this.vipageRl = vipageRl;
    this.x = x;
    this.zhishi1 = zhishi1;
    this.zhishi2 = zhishi2;
    this.zhishi3 = zhishi3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with
    // attachToRoot false. With true, inflate would return the parent instead of the inflated root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_work_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNoteListBinding bind(@NonNull View rootView) {
    // Always holds the field name of the lookup in progress, so an early exit from the block
    // reports the view that was not found.
    String missing;
    // A break leaves this labeled block, skips the return and falls through to the throw. Only
    // completing every lookup reaches the constructor.
    missingId: {
      missing = "bossNote";
      // The generic findViewById casts to the declared type on assignment. A view with this ID but
      // of another class therefore throws ClassCastException here, not the missing-view exception.
      RelativeLayout bossNote = rootView.findViewById(R.id.boss_note);
      if (bossNote == null) {
        break missingId;
      }

      missing = "dataNr";
      TextView dataNr = rootView.findViewById(R.id.data_nr);
      if (dataNr == null) {
        break missingId;
      }

      missing = "dataTime";
      RelativeLayout dataTime = rootView.findViewById(R.id.data_time);
      if (dataTime == null) {
        break missingId;
      }

      missing = "limn";
      TextView limn = rootView.findViewById(R.id.limn);
      if (limn == null) {
        break missingId;
      }

      missing = "morePh";
      TextView morePh = rootView.findViewById(R.id.more_ph);
      if (morePh == null) {
        break missingId;
      }

      missing = "noteList";
      RecyclerView noteList = rootView.findViewById(R.id.note_list);
      if (noteList == null) {
        break missingId;
      }

      missing = "noteNrlist";
      NestedScrollView noteNrlist = rootView.findViewById(R.id.note_nrlist);
      if (noteNrlist == null) {
        break missingId;
      }

      missing = "noteNulldata";
      TextView noteNulldata = rootView.findViewById(R.id.note_nulldata);
      if (noteNulldata == null) {
        break missingId;
      }

      missing = "noteViprecycle";
      RecyclerView noteViprecycle = rootView.findViewById(R.id.note_viprecycle);
      if (noteViprecycle == null) {
        break missingId;
      }

      missing = "nrNotevp";
      ViewPager nrNotevp = rootView.findViewById(R.id.nr_notevp);
      if (nrNotevp == null) {
        break missingId;
      }

      missing = "nullList";
      RelativeLayout nullList = rootView.findViewById(R.id.null_list);
      if (nullList == null) {
        break missingId;
      }

      missing = "nullText";
      TextView nullText = rootView.findViewById(R.id.null_text);
      if (nullText == null) {
        break missingId;
      }

      missing = "outOff";
      RelativeLayout outOff = rootView.findViewById(R.id.out_off);
      if (outOff == null) {
        break missingId;
      }

      missing = "titleNote";
      LinearLayout titleNote = rootView.findViewById(R.id.title_note);
      if (titleNote == null) {
        break missingId;
      }

      missing = "titleNoterl";
      RelativeLayout titleNoterl = rootView.findViewById(R.id.title_noterl);
      if (titleNoterl == null) {
        break missingId;
      }

      missing = "titleR1";
      RelativeLayout titleR1 = rootView.findViewById(R.id.title_r1);
      if (titleR1 == null) {
        break missingId;
      }

      missing = "titleR2";
      RelativeLayout titleR2 = rootView.findViewById(R.id.title_r2);
      if (titleR2 == null) {
        break missingId;
      }

      missing = "titleR3";
      RelativeLayout titleR3 = rootView.findViewById(R.id.title_r3);
      if (titleR3 == null) {
        break missingId;
      }

      missing = "titleText1";
      TextView titleText1 = rootView.findViewById(R.id.title_text1);
      if (titleText1 == null) {
        break missingId;
      }

      missing = "titleText2";
      TextView titleText2 = rootView.findViewById(R.id.title_text2);
      if (titleText2 == null) {
        break missingId;
      }

      missing = "titleText3";
      TextView titleText3 = rootView.findViewById(R.id.title_text3);
      if (titleText3 == null) {
        break missingId;
      }

      missing = "useAdress";
      TextView useAdress = rootView.findViewById(R.id.use_adress);
      if (useAdress == null) {
        break missingId;
      }

      missing = "useImg";
      ImageView useImg = rootView.findViewById(R.id.use_img);
      if (useImg == null) {
        break missingId;
      }

      missing = "useNam";
      TextView useNam = rootView.findViewById(R.id.use_nam);
      if (useNam == null) {
        break missingId;
      }

      missing = "vipageRl";
      RelativeLayout vipageRl = rootView.findViewById(R.id.vipage_rl);
      if (vipageRl == null) {
        break missingId;
      }

      missing = "x";
      View x = rootView.findViewById(R.id.x);
      if (x == null) {
        break missingId;
      }

      missing = "zhishi1";
      View zhishi1 = rootView.findViewById(R.id.zhishi_1);
      if (zhishi1 == null) {
        break missingId;
      }

      missing = "zhishi2";
      View zhishi2 = rootView.findViewById(R.id.zhishi_2);
      if (zhishi2 == null) {
        break missingId;
      }

      missing = "zhishi3";
      View zhishi3 = rootView.findViewById(R.id.zhishi_3);
      if (zhishi3 == null) {
        break missingId;
      }

      return new ActivityWorkNoteListBinding((RelativeLayout) rootView, bossNote, dataNr, dataTime,
          limn, morePh, noteList, noteNrlist, noteNulldata, noteViprecycle, nrNotevp, nullList,
          nullText, outOff, titleNote, titleNoterl, titleR1, titleR2, titleR3, titleText1,
          titleText2, titleText3, useAdress, useImg, useNam, vipageRl, x, zhishi1, zhishi2, zhishi3);
    }
    // The message names the Java field, not the resource ID. For example, if boss_note is found
    // but data_nr is not, missing was last set to dataNr and the message ends in dataNr.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
