/*
 * Shows a bottom-anchored pick list of caller-supplied strings in a Dialog and reports the chosen
 * entry, or a cancel, through an IGetPatrolPowClickBack. showPatrolPow stores the data, reads the
 * screen size while it is still unknown, dismisses any open dialog and calls showDialogList.
 * showDialogList inflates the layout, wires the clicks and shows a new Dialog. The dialog and
 * context are static, so the instance from getInStance and the static setNoCancle act on one
 * current dialog. Each dismissal runs a listener that releases the callback, views and context
 * only if that dialog is still the current one.
 */
package com.jh.elevator.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.device.interfaces.IGetPatrolPowClickBack;
import com.jh.elevator.adapter.IntelligentPatrolPowAdapter;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;

public class IntelligentPatrolPowUtil {
    private static IntelligentPatrolPowUtil mPatrolPowUtil;
    /**
     * Screen size in pixels, read by getSysNum only while either value is 0, so the size taken on
     * the first showPatrolPow is reused by every later dialog.
     */
    int width = 0;
    int height = 0;
    /**
     * Never reassigned here, so each item pick passes 1 to powClickBack.
     */
    private int flag = 1;
    /**
     * Values returned on an item click, indexed by the row position in strList, so it needs at
     * least as many entries as strList.
     */
    private List<?> list = null;
    private List<String> strList = new ArrayList<String>();
    private IGetPatrolPowClickBack mcliclBack = null;
    static Context mcontext;
    static Dialog dialog;
    ListView patrol_pow_list;
    TextView patrol_pow_cancle;
    LinearLayout patrol_pow_line;
    IntelligentPatrolPowAdapter powAdapter = null;
    String selectItemStr;


    public static IntelligentPatrolPowUtil getInStance() {
        if (mPatrolPowUtil == null) {
            mPatrolPowUtil = new IntelligentPatrolPowUtil();
        }
        return mPatrolPowUtil;
    }


    /**
     *
     * @param context
     *            activity实例
     * @param v
     *            view
     * @param list_
     *            点击回调返回的数据列表
     * @param strlist
     *            列表显示的文字
     * @param mcliclBack_
     *            IGetPatrolPowClickBack接口
     * @param selectItem
     *            String 默认选中项
     */
    public void showPatrolPow(Context context, View v, List<?> list_,
                              List<String> strlist, IGetPatrolPowClickBack mcliclBack_,
                              String selectItem) {
        // A null context returns before any field changes, leaving the previous data and dialog in
        // place.
        if (context == null) {
            return;
        }
        list = list_;
        strList = strlist;
        mcontext = context;
        mcliclBack = mcliclBack_;
        selectItemStr = selectItem;
        // The context must be an Activity: getSysNum casts it, and this call is outside any catch.
        if (width == 0 || height == 0) {
            getSysNum(mcontext);
        }

        if (dialog == null) {
            showDialogList(mcontext);
        } else {
            hiddenPatrolPow();
            showDialogList(mcontext);
        }
    }

    /**
     * This only dismisses. Once the dismiss completes, the dialog and the context are released.
     */
    public void hiddenPatrolPow() {
        if (mcontext != null && dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Copies the default display's pixel size into width and height, for example 1080 and 1920.
     */
    public void getSysNum(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    /**
     * Builds from the list, strList, callback and selection stored by showPatrolPow; when called
     * on its own it uses whatever the last call left, and a size of 0 if getSysNum never ran.
     */
    public void showDialogList(Context context) {
        if (context == null) {
            return;
        }
        try {
            mcontext = context;

            View v = View.inflate(mcontext, R.layout.device_pow_list_choice,
                    null);
            View patrol_pow_empty_view1 = v
                    .findViewById(R.id.patrol_pow_empty_view1);
            View patrol_pow_empty_view2 = v
                    .findViewById(R.id.patrol_pow_empty_view2);
            patrol_pow_list = (ListView) v.findViewById(R.id.patrol_pow_list);
            patrol_pow_cancle = (TextView) v
                    .findViewById(R.id.patrol_pow_cancle);
            patrol_pow_line = (LinearLayout) v
                    .findViewById(R.id.patrol_pow_line);
            powAdapter = new IntelligentPatrolPowAdapter(strList, mcontext,selectItemStr);
            patrol_pow_list.setAdapter(powAdapter);

            Animation animation_ = AnimationUtils
                    .loadAnimation(mcontext, R.anim.device_pow_bottom_in);
            patrol_pow_line.startAnimation(animation_);

            // Cancel and both empty views report powClickCancle and then dismiss; after dismissal
            // the listener nulls mcliclBack.
            patrol_pow_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mcliclBack.powClickCancle();
                    dialog.dismiss();
                }
            });

            patrol_pow_empty_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mcliclBack.powClickCancle();
                    dialog.dismiss();
                }
            });

            patrol_pow_empty_view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mcliclBack.powClickCancle();
                    dialog.dismiss();
                }
            });

            patrol_pow_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long arg3) {
                    // Row position maps straight into list: with strList [A, B] and list [x, y],
                    // tapping B calls powClickBack(y, 1) and then dismisses.
                    mcliclBack.powClickBack(list.get(position), flag);
                    dialog.dismiss();
                }
            });

            v.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new Dialog(mcontext, R.style.device_dialog);
            // Captured per dialog so its listener can tell whether it still belongs to the current
            // dialog.
            final Dialog shownDialog = dialog;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    // Once a newer dialog has been assigned, the old one's dismissal clears
                    // nothing, so the new dialog keeps its callback and views. list, strList and
                    // selectItemStr are never cleared here and stay until the next showPatrolPow.
                    if (dialog == shownDialog) {
                        dialog = null;
                        mcontext = null;
                        mcliclBack = null;
                        patrol_pow_list = null;
                        patrol_pow_cancle = null;
                        patrol_pow_line = null;
                        powAdapter = null;
                    }
                }
            });

            dialog.show();
            dialog.setContentView(v);

            Window dialogWindow = dialog.getWindow();

            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setWindowAnimations(R.style.device_dialog_animal);

            WindowManager.LayoutParams lp = dialogWindow
                    .getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The window takes the full size from getSysNum, such as 1080 by 1920 pixels, and the
            // gravity above anchors it at the bottom; both values are 0 if getSysNum never ran.
            lp.width = width;
            lp.height = height; // 高度
            lp.alpha = 1.0f; // 透明度
            dialogWindow.setAttributes(lp);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the current dialog, so it must follow showPatrolPow; each new dialog starts
     * cancelable again. When the dialog is cancelable, closing it with the back key dismisses it
     * without calling powClickCancle.
     */
    public static void setNoCancle() {
        if (mcontext != null) {
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
    }
}
