package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Shows the gold component's greeting dialog.
 */
public interface IShowHeyDialog {
    void showHeyDialog(Context context, IClickHeyDialogCallBack callBack);
}
