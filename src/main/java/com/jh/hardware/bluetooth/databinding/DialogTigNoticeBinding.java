/*
 * Binds the dialog_tig_notice layout, a LinearLayout root with one required TextView, to a holder
 * object. inflate builds the view tree and passes its root to bind, which looks up the child by id
 * and throws at once if it is absent.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogTigNoticeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvUseCarOk;

    private DialogTigNoticeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvUseCarOk
    ){
        this.rootView = rootView;
        this.tvUseCarOk = tvUseCarOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return this.rootView;
    }

    @NonNull
    public static DialogTigNoticeBinding bind(@NonNull View view){
        // findViewById searches the root and all its descendants; a null result means no view
        // carries tv_use_car_ok, and the holder cannot be built.
        TextView tvUseCarOk = view.findViewById(R.id.tv_use_car_ok);
        if(tvUseCarOk != null){
            return new DialogTigNoticeBinding((LinearLayout) view, tvUseCarOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("tvUseCarOk"));
    }

    @NonNull
    public static DialogTigNoticeBinding inflate(@NonNull LayoutInflater layoutInflater){
        // The single-argument form inflates with no parent, so the inflater creates no layout
        // parameters for the root from its XML attributes.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogTigNoticeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
        View root = layoutInflater.inflate(R.layout.dialog_tig_notice, viewGroup, false);
        if(attachToParent){
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
