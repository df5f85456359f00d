/*
 * Lets the user choose how many people are eating, in one of two modes chosen by tableId. With an
 * empty or all-zero tableId, it shows a five-column grid of 1 to 30 and a confirm button; the
 * button either returns the count to the calling page or passes the choice on to the presenter's
 * table selection. With a real tableId, the window is made fully transparent and a PeopleNumDialog
 * is opened on each resume and closed on each stop. Event-bus messages change the highlighted
 * count or close the page, and backing out of grid mode deletes cart data unless the page came
 * from the confirm-order screen.
 */
package com.jh.waiterorder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.BaseActivity;
import com.jh.db.CartDbManger;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.EventBusPeopleNumBean;
import com.jh.waiterorder.mvp.imodel.HaveMealPeopleNumModel;
import com.jh.waiterorder.mvp.iview.HaveMealPeopleNumView;
import com.jh.waiterorder.mvp.modelimpl.HaveMealPeopleNumModelImpl;
import com.jh.waiterorder.mvp.presenterimpl.HaveMealPeopleNumPresenterImpl;
import com.jh.waiterorder.ui.adapter.HaveMealPeopleNumAdapter;
import com.jh.waiterorder.ui.dialog.PeopleNumDialog;

import java.util.List;

/**
 * 选择用餐人数页面
 */
public class HaveMealPeopleNumActivity extends BaseActivity<HaveMealPeopleNumModel,
        HaveMealPeopleNumView, HaveMealPeopleNumPresenterImpl> implements HaveMealPeopleNumView {

    private JHTitleBar jb_head;
    private RecyclerView rv_people_num;
    private Button btn_sure;

    private String tableId;
    private String selectPeopleNum;
    private HaveMealPeopleNumAdapter tempAdapter;
    private PeopleNumDialog dialog;
    /**
     * Because it is static, the value set by the latest open method is shared by every instance;
     * openHaveMealPeopleNumActivityForResult does not set it, so that path keeps whatever value
     * was set last.
     */
    private static boolean isMyRetryedOrder;
    private String source;
    private String tableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_meal_people_num);
        Intent intent = getIntent();
        tableId = intent.getStringExtra("tableId");
        selectPeopleNum = intent.getStringExtra("peopleNum");
        // With this default, handleView finds a non-empty count and enables the confirm button at
        // once, and the grid starts with "1" highlighted.
        if (TextUtils.isEmpty(selectPeopleNum)) {
            selectPeopleNum = "1";
        }
        source = intent.getStringExtra("source");
        tableName = intent.getStringExtra("tableName");
        // Registered before the views are built so no event is missed; the matching unregister is
        // in onDestroy.
        EventControler.getDefault().register(this);
        initView();
        handleView();

        // Only grid mode builds the list; 30 is the largest count offered, in both the grid and
        // the dialog.
        if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000".equals(tableId)) {
            presenter.getPeopleNumListData(30, selectPeopleNum, this);
        }
    }


    @Override
    public void initView() {
        jb_head = (JHTitleBar) this.findViewById(R.id.jb_head);
        rv_people_num = (RecyclerView) this.findViewById(R.id.rv_people_num);
        btn_sure = (Button) this.findViewById(R.id.btn_sure);

        // This is the dialog mode, the exact opposite of the grid-mode test used elsewhere.
        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {

            // tableId有效时页面透明,改用人数选择弹框
            Window window = getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Plain assignment replaces every existing window flag with KEEP_SCREEN_ON alone.
            wl.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // An alpha of 0 makes the activity's own content invisible, so only the dialog is
            // seen.
            wl.alpha = 0.0f;
            window.setAttributes(wl);
            dialog = new PeopleNumDialog();

        }
    }

    @Override
    public void handleView() {
        if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000".equals(tableId)) {
            jb_head.setTitleText("选择用餐人数");
            jb_head.setOnViewClick(new JHTitleBar.OnViewClickListener() {
                @Override
                public void onLeftClick() {
                    finish();
                }

                @Override
                public void onCenterClick() {

                }

                @Override
                public void onRightClick() {

                }
            });

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any non-empty source returns the count to the caller, whatever its value; a
                    // null or empty source goes on to table selection.
                    if (!TextUtils.isEmpty(source) || "com.jh.waiterorder.ui.activity.ConfirmOrderActivity".equals(source)) {
                        Intent intent = new Intent();
                        intent.putExtra("peopleNum", selectPeopleNum);
                        // The caller must check for result code 888 and read the count from the
                        // "peopleNum" extra.
                        setResult(888, intent);//设置返回数据
                        finish();//this is activity
                    } else {
                        presenter.selectTableId(tableId, selectPeopleNum, tableName, HaveMealPeopleNumActivity.this, isMyRetryedOrder);
                    }
                }
            });

            if (TextUtils.isEmpty(selectPeopleNum)) {
                btn_sure.setBackgroundColor(getResources().getColor(R.color.black_666));
                btn_sure.setEnabled(false);
            } else {
                btn_sure.setBackgroundColor(getResources().getColor(R.color.color_f76b2d));
                btn_sure.setEnabled(true);
            }

        }
    }

    @Override
    public HaveMealPeopleNumModel createModel() {
        return new HaveMealPeopleNumModelImpl();
    }

    @Override
    public HaveMealPeopleNumPresenterImpl createPresenter() {
        return new HaveMealPeopleNumPresenterImpl();
    }

    @Override
    public HaveMealPeopleNumView createView() {
        return this;
    }


    /**
     * 获取餐桌用餐人数分页数据
     *
     * @param mAdapter
     */
    @Override
    public void getPeopleNumList(final HaveMealPeopleNumAdapter mAdapter) {
        tempAdapter = mAdapter;
        // Five columns, so the 30 counts fill 6 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rv_people_num.setLayoutManager(gridLayoutManager);
        rv_people_num.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped string becomes the selection; the adapter's highlight index is moved,
                // and the whole list is redrawn to repaint both the old cell and the new one.
                selectPeopleNum = mAdapter.getItem(position);
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
                btn_sure.setBackgroundColor(getResources().getColor(R.color.color_f76b2d));
                btn_sure.setEnabled(true);
            }
        });

    }

    /**
     * 跳转选择用餐人数页面
     *
     * @param context
     * @param tableId
     * @param tableName
     * @param isMyRetryedOrder
     */
    public static void openHaveMealPeopleNumActivity(Context context, String tableId, String tableName, boolean isMyRetryedOrder) {
        // The static flag must be set before the start, because the new instance reads it later,
        // in its button handler or in onResume.
        HaveMealPeopleNumActivity.isMyRetryedOrder = isMyRetryedOrder;
        // 打开选择用餐人数页面
        Intent intent = new Intent(context, HaveMealPeopleNumActivity.class);
        intent.putExtra("tableId", tableId);
        intent.putExtra("tableName", tableName);
        context.startActivity(intent);
    }

    /**
     * 跳转选择用餐人数页面
     *
     * @param context
     * @param tableId
     * @param tableName
     * @param isMyRetryedOrder
     */
    public static void openSingleHaveMealPeopleNumActivity(Context context, String tableId, String tableName,boolean isMyRetryedOrder) {
        HaveMealPeopleNumActivity.isMyRetryedOrder = isMyRetryedOrder;
        // 打开选择用餐人数页面
        Intent intent = new Intent(context, HaveMealPeopleNumActivity.class);
        // CLEAR_TOP finishes any activities that sit above an existing instance of this page in
        // the task before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tableId", tableId);
        intent.putExtra("tableName", tableName);
        context.startActivity(intent);
    }

    /**
     * 跳转选择用餐人数页面
     *
     * @param activity
     * @param requestCode
     * @param source
     * @param peopleNum
     */
    public static void openHaveMealPeopleNumActivityForResult(Activity activity, int requestCode, String source, String peopleNum) {
        // No tableId is passed, so this always opens grid mode; peopleNum sets the starting
        // highlight, and source makes the confirm button return a result.
        Intent intent = new Intent(activity, HaveMealPeopleNumActivity.class);
        intent.putExtra("peopleNum", peopleNum);
        intent.putExtra("source", source);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 确认订单页面通知关闭时,关闭当前页面
     */
    public void onEventMainThread(EventBusBean eventBusBean) {
        // Closes only on events whose data source is "ConfirmOrderActivity" and whose event bean
        // asks for this page to close.
        if ("ConfirmOrderActivity".equals(eventBusBean.getDataSource())) {
            if (eventBusBean.getEventBean().isCloseHaveMealPeopleNumActivity()) {
                finish();
            }

        }
    }

    /**
     * 更改用餐人数
     */
    public void onEventMainThread(EventBusPeopleNumBean eventBusPeopleNumBean) {
        selectPeopleNum = eventBusPeopleNumBean.getPeopleNum();
        if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000".equals(tableId)) {
            // tempAdapter is assigned only in getPeopleNumList, which runs only in grid mode; that
            // is why the same grid-mode condition guards this use. An index of -1 removes the
            // highlight.
            List<String> data = tempAdapter.getData();
            int position = -1;
            if (!TextUtils.isEmpty(selectPeopleNum)) {
                position = data.indexOf(selectPeopleNum);
            }
            tempAdapter.setPosition(position);
            tempAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当tableId有效时弹出选择用餐人数弹框
        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
            if (dialog != null) {
                // The dialog is reopened on each resume with the current selectPeopleNum; the
                // matching close is in onStop.
                dialog.openDialog(this, 30, selectPeopleNum, tableId,tableName, isMyRetryedOrder, source);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
            if (dialog != null) {
                dialog.closeDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void showToast(String error) {

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the page first; the cart deletion below runs afterwards.
        super.onBackPressed();
        // 若之前tableId为空值 或 等于零的UUID,则点击返回按钮,清空数据
        if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000".equals(tableId)) {
            // 从确认订单页面进入时,返回操作不用清空数据
            if (!"com.jh.waiterorder.ui.activity.ConfirmOrderActivity".equals(source)) {
                // Here source is compared with the full class name, while the confirm button
                // treats any non-empty source as returning to the caller.
                CartDbManger cartDbManger = CartDbManger.getInstance(this);
                cartDbManger.delCartData(null, null, null, null, -1);
            }
        }
    }

}
