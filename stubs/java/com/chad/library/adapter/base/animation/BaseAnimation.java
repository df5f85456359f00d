// Stand-in for the list adapter library's row load animation (BaseRecyclerViewAdapterHelper): the
// animators that a row runs as it comes into view.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
