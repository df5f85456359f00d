/*
 * Shows a full-screen dialog where the user types text to place on an image, and streams each edit
 * back to a listener as an IMGText. The static show method packs the initial text and color into
 * the fragment arguments. onViewCreated reads them back, seeds the EditText, and only then
 * attaches the TextWatcher, so the seeded text fires no callback. Each later change is reported
 * with the current text and the color from the arguments; the color itself is never edited here.
 */
package com.jh.albums.editsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.albums.R;
import com.jh.albums.editsdk.core.IMGText;

/**
 * this dialog lets the user type in a text to be pasted onto the image
 */
public class TextEditorDialogFragment extends DialogFragment {
    /**
     * Tag under which show() adds the fragment to the activity's support fragment manager.
     */
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();

    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";

    private EditText mAddTextEditText;
    private InputMethodManager mInputMethodManager;
    /**
     * Color read once from the arguments and attached unchanged to every IMGText sent to the
     * listener.
     */
    private int mColorCode;
    /**
     * Optional listener; when it is null, text changes are simply not reported.
     */
    private OnEditChangle onEditChangle;

    // Listener notified on every text change

    public void setOnEditChangle(OnEditChangle listener) {
        this.onEditChangle = listener;
    }

    public interface OnEditChangle {
        void onEditChange(IMGText text);
    }

    /**
     * Opens the editor with empty text and white text color by delegating to the two-argument
     * show.
     */
    public static TextEditorDialogFragment show(@NonNull FragmentActivity appCompatActivity) {
        return show(appCompatActivity, new IMGText("",Color.parseColor("#ffffff")));
    }

    /**
     * Show dialog with provide text and text color
     *
     * @param appCompatActivity parent appCompatActivity (use getSupportFragmentManager())
     * @param imgText           IMGText to be shown initially
     * @return the shown dialog fragment
     */
    public static TextEditorDialogFragment show(@NonNull FragmentActivity appCompatActivity,
                                                @NonNull IMGText imgText) {
        // The values travel in the arguments bundle rather than in fields, so onViewCreated can
        // read them back and the framework keeps them when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, imgText.getText());
        args.putInt(EXTRA_COLOR_CODE, imgText.getColor());

        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, and the window
        // setup is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to fill the screen; the transparent background drops the
            // default dialog frame so only the inflated layout is drawn.
            dialog.getWindow().setLayout(width, height);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog, container, false);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);

        // Focus is requested so the cursor is already in the field when the dialog opens.
        mAddTextEditText.setFocusable(true);
        mAddTextEditText.setFocusableInTouchMode(true);
        mAddTextEditText.requestFocus();
        View imageView = view.findViewById(R.id.image_input_delete);
        View btnSure = view.findViewById(R.id.btn_input_sure);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddTextEditText.setText("");
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the soft keyboard, using the clicked button's window token to
                // identify the window. The manager is assigned at the end of onViewCreated, before
                // any click can arrive.
                mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // The field is seeded before the watcher is attached, and the cursor moves to the end; for
        // example, the text "Hi" puts the cursor at index 2.
        String extraText = getArguments().getString(EXTRA_INPUT_TEXT);
        mAddTextEditText.setText(extraText);
        mAddTextEditText.setSelection(extraText.length());
        mAddTextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // A new IMGText is built on every change, so the listener always receives the full
                // current text rather than a delta.
                if (onEditChangle != null)
                    onEditChangle.onEditChange(new IMGText(s.toString(), mColorCode));
            }
        });
        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    }


}
