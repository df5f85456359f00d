/*
 * Binds the fragment_gover_list layout: a RelativeLayout root holding an ImageView, a FrameLayout
 * and two TextViews, each exposed as a public final field. inflate creates the tree and bind
 * resolves the four children by id in field order. bind returns a holder only when all four
 * children resolve; otherwise it throws a NullPointerException that names the first field it could
 * not fill.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class FragmentGoverListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgVoice;

    @NonNull
    public final FrameLayout rlVideo;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private FragmentGoverListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVoice,
            @NonNull FrameLayout rlVideo, @NonNull TextView tvDeviceName,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgVoice = imgVoice;
        this.rlVideo = rlVideo;
        this.tvDeviceName = tvDeviceName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoverListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens on the next
        // line. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_gover_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoverListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.img_voice;
            // A view with this id but a different class throws ClassCastException at this
            // assignment rather than at the null check.
            ImageView imgVoice = rootView.findViewById(id);
            if (imgVoice == null) {
                missingId = "imgVoice";
                break missingId;
            }

            id = R.id.rl_video;
            FrameLayout rlVideo = rootView.findViewById(id);
            if (rlVideo == null) {
                missingId = "rlVideo";
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                missingId = "tvDeviceName";
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            // The cast to RelativeLayout is unchecked until this point, so a root of another type
            // fails here after all four lookups have already run.
            return new FragmentGoverListBinding((RelativeLayout) rootView, imgVoice, rlVideo,
                    tvDeviceName, tvName);
        }
        // Example: a tree with img_voice and rl_video but no tv_device_name stops at the third
        // check and reports tvDeviceName; tv_name is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
