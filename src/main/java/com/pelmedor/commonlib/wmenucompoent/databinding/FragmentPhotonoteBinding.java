/*
 * Binds the fragment_photonote layout: inflate builds the tree, and bind finds a ZoomImageView and
 * a VideoView by id and keeps them, together with the RelativeLayout root, in final fields.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhpicture.imagealbum.view.ZoomImageView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentPhotonoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView photoview;

  @NonNull
  public final VideoView videoNote;

  private FragmentPhotonoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView photoview, @NonNull VideoView videoNote) {
    this.rootView = rootView;
    this.photoview = photoview;
    this.videoNote = videoNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotonoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotonoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply LayoutParams while the returned root
    // stays the layout's own root; addView then attaches it if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photonote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotonoteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookups run photoview, then videoNote; the first null breaks out with missingId already set,
    // so a missing video_note yields "Missing required view with ID: videoNote".
    missingId: {
      id = R.id.photoview;
      missingId = "photoview";
      ZoomImageView photoview = rootView.findViewById(id);
      if (photoview == null) {
        break missingId;
      }

      id = R.id.video_note;
      missingId = "videoNote";
      VideoView videoNote = rootView.findViewById(id);
      if (videoNote == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new FragmentPhotonoteBinding((RelativeLayout) rootView, photoview, videoNote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
