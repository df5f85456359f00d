/*
 * Wraps the dialog_problem_show layout, whose root is a LinearLayout, with typed references to its
 * RecyclerView and its QR-code TextView. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * child once so that later code reads fields instead of searching the tree.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogProblemShowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvProblemShow;

    @NonNull
    public final TextView tvQrCode;

    private DialogProblemShowBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView rvProblemShow,
        @NonNull TextView tvQrCode
    ){
        this.rootView = rootView;
        this.rvProblemShow = rvProblemShow;
        this.tvQrCode = tvQrCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return this.rootView;
    }

    @NonNull
    public static DialogProblemShowBinding bind(@NonNull View view){
        // Holds the field name of the first child the lookup fails to find; it is read only on the
        // throwing path.
        String missingId;
        // rvProblemShow is checked before tvQrCode, so if both are missing the message names
        // rvProblemShow.
        RecyclerView rvProblemShow = view.findViewById(R.id.rv_problem_show);
        if(rvProblemShow != null){
            TextView tvQrCode = view.findViewById(R.id.tv_qr_code);
            if(tvQrCode != null){
                // Both children are non-null here, as their @NonNull fields require; the root must
                // be a LinearLayout or the cast throws ClassCastException.
                return new DialogProblemShowBinding((LinearLayout) view, rvProblemShow, tvQrCode);
            }
            missingId = "tvQrCode";
        }else{
            missingId = "rvProblemShow";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogProblemShowBinding inflate(@NonNull LayoutInflater layoutInflater){
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogProblemShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which bind would then try to cast.
        View root = layoutInflater.inflate(R.layout.dialog_problem_show, viewGroup, false);
        if(attachToParent){
            // When attachToParent is true, viewGroup must be non-null despite @Nullable, because
            // addView is called on it.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
