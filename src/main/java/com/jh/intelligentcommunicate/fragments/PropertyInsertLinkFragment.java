/*
 * Dialog that asks for a link. Empty input is rejected with a toast; any other text is passed to
 * the host activity, and the dialog then closes. Cancel only closes it.
 */
package com.jh.intelligentcommunicate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.jh.app.util.BaseToastV;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.activitys.PropertyNewlyNoticeActivity;

public class PropertyInsertLinkFragment extends DialogFragment implements View.OnClickListener {
     private FrameLayout flILinkCancle;
     private FrameLayout flILinkConfirm;
     private EditText etInsertLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar. This must happen here, before the dialog's content is
        // set, because window features can't be requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_insert_link,container);
        etInsertLink = view.findViewById(R.id.et_insert_link);
        flILinkCancle = view.findViewById(R.id.fl_ilink_cancle);
        flILinkConfirm = view.findViewById(R.id.fl_ilink_confirm);
        flILinkCancle.setOnClickListener(this);
        flILinkConfirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fl_ilink_cancle){
            dismiss();
        }else if(v.getId() == R.id.fl_ilink_confirm){
            String link = etInsertLink.getText().toString();
            // Only emptiness is checked, so whitespace-only text is passed on unchanged.
            if(link.isEmpty()){
                BaseToastV.getInstance(getContext()).showToastShort("请您输入要插入的链接");
                return;
            }
            ((PropertyNewlyNoticeActivity) getActivity()).insertLink(link);
            dismiss();
        }
    }
}
