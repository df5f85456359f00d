/*
 * Shows and hides one progress dialog held in static fields, reached through a singleton.
 * showDialogProgress reuses the dialog for the same context, replaces it for a different context,
 * and for a FragmentActivity registers an observer that drops it on destroy. setNoCancle makes a
 * showing dialog non-cancelable. hiddenDialogProgress dismisses the dialog and clears the field.
 */
package com.jh.live.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jh.common.dialog.ProgressDialog;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;

public class InspectSelfDialogUtils {
    private InspectSelfDialogUtils() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees a single instance.
     */
    public static InspectSelfDialogUtils getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The dialog is public and static, so code outside this class can read or replace it between
     * calls.
     */
    public static ProgressDialog progressDialog = null;

    private static Context mcontext;

    public void showDialogProgress(final Context context, String dialogStr) {


        if (context == null) {
            return;
        }

        mcontext = context;

        // The contexts are compared by identity. A dialog built for another context is dismissed
        // before a new one is made.
        if (progressDialog != null && progressDialog.getContext() != context) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (progressDialog == null) {
            // The text, including this default, is applied only when a new dialog is created. A
            // reused dialog keeps its old text, whatever dialogStr is passed.
            if (dialogStr == null) {
                dialogStr = "加载中...";
            }
            progressDialog = ProgressDialogUtils.getDialog(context, dialogStr);
        }

        // Dismisses the dialog when the activity is destroyed, so it does not outlive its window.
        // The static fields are cleared too when they still belong to the destroyed activity.
        if (context instanceof FragmentActivity) {
            // The dialog is captured so the observer clears the static field only if it still
            // refers to this same dialog. A newer dialog created for another activity is left
            // alone. Each call adds another observer to the activity.
            final ProgressDialog dialog = progressDialog;
            // FragmentActivity设置生命周期感知
            ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (progressDialog == dialog) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            progressDialog = null;
                        }
                        if (mcontext == context) {
                            mcontext = null;
                        }
                    }
                }
            });
        }
        // show is called even when the dialog is already showing.
        progressDialog.show();
    }

    /**
     * This does nothing unless a context has been recorded and a dialog is currently showing.
     * Exceptions from setCancelable are printed, not rethrown.
     */
    public static void setNoCancle(){
        if (mcontext == null) {
            return;
        }
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }

        try {
            progressDialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This acts only on a showing dialog. A dialog that was created but is not showing keeps the
     * field set.
     */
    public void hiddenDialogProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    static final class SingletonHolder {
        private static final InspectSelfDialogUtils INSTANCE = new InspectSelfDialogUtils();
    }
}
