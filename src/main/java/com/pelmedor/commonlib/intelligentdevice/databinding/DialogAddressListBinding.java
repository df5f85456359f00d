/*
 * Binds the dialog_address_list layout: a wheel view and three text views, stored with the
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the four
 * views by ID and builds the binding only when all exist; otherwise it throws NullPointerException
 * with the first missing field name.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbWheelView;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * The binding class for the following XML layout files:
 *
 *   res/layout/dialog_address_list.xml
 */
@SuppressWarnings("NullableProblems")
public final class DialogAddressListBinding implements ViewBinding {
    /**
     * Root returned by getRoot, filled by casting the view that bind receives.
     */
    @NonNull
    private final LinearLayout rootView;

    /** View with ID {@code id_my_choices}. */
    @NonNull
    public final PbWheelView idMyChoices;

    /** View with ID {@code tv_cancel}. */
    @NonNull
    public final TextView tvCancel;

    /** View with ID {@code tv_choice_name}. */
    @NonNull
    public final TextView tvChoiceName;

    /** View with ID {@code tv_ensure}. */
    @NonNull
    public final TextView tvEnsure;

    /**
     * Private, so bind is the only caller, and it passes only views it found.
     */
    private DialogAddressListBinding(@NonNull LinearLayout rootView, @NonNull PbWheelView idMyChoices,
                                     @NonNull TextView tvCancel, @NonNull TextView tvChoiceName,
                                     @NonNull TextView tvEnsure) {
        this.rootView = rootView;
        this.idMyChoices = idMyChoices;
        this.tvCancel = tvCancel;
        this.tvChoiceName = tvChoiceName;
        this.tvEnsure = tvEnsure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned. A non-null parent still
        // provides its layout params, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static DialogAddressListBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and reports the first missing one by field name.
        String missingId;

        // The lookup order is idMyChoices, tvCancel, tvChoiceName, tvEnsure. The constructor call
        // and the missingId branches follow the same order, so changing one means changing all
        // three.
        @Nullable
        PbWheelView idMyChoices = rootView.findViewById(R.id.id_my_choices);

        if (idMyChoices != null) {
            @Nullable
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);

            if (tvCancel != null) {
                @Nullable
                TextView tvChoiceName = rootView.findViewById(R.id.tv_choice_name);

                if (tvChoiceName != null) {
                    @Nullable
                    TextView tvEnsure = rootView.findViewById(R.id.tv_ensure);
                    if (tvEnsure != null) {
                        // Every lookup succeeded. The cast throws ClassCastException if the
                        // layout's top element is not a LinearLayout.
                        return new DialogAddressListBinding((LinearLayout) rootView, idMyChoices, tvCancel, tvChoiceName, tvEnsure);
                    }
                    missingId = "tvEnsure";
                } else {
                    missingId = "tvChoiceName";
                }
            } else {
                missingId = "tvCancel";
            }
        } else {
            missingId = "idMyChoices";
        }

        // If tv_cancel and tv_ensure are both absent, the message ends in "tvCancel", because that
        // check runs first. The name is the Java field name, not the XML ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
