/*
 * Builds the head-count choices for the grid picker, and handles the confirmed table choice by
 * either opening the menu page at once or first reserving the table through the model. After a
 * reservation succeeds, it posts an event to close the people-count page and opens the menu.
 * tempTableId holds the last table sent to the server: it is set before the request and cleared on
 * any failure, so repeat taps on a table already reserved skip the server. isDestroy, set in
 * onViewDestroy, makes callbacks that arrive late return without touching the view.
 */
package com.jh.waiterorder.mvp.presenterimpl;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.response.SelectTableIdBean;
import com.jh.waiterorder.mvp.imodel.HaveMealPeopleNumModel;
import com.jh.waiterorder.mvp.iview.HaveMealPeopleNumView;
import com.jh.waiterorder.ui.activity.MealShopListActivity;
import com.jh.waiterorder.ui.adapter.HaveMealPeopleNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class HaveMealPeopleNumPresenterImpl extends BasePresenter<HaveMealPeopleNumModel, HaveMealPeopleNumView> {


    private List<String> mList = new ArrayList<>();
    private HaveMealPeopleNumAdapter haveMealPeopleNumAdapter;
    private boolean isDestroy = false;
    private String tempTableId;


    /**
     * 获取餐桌用餐人数分页数据
     *
     * @param peopleNum
     * @param selectPeopleNum
     * @param context
     */
    public void getPeopleNumListData(int peopleNum, String selectPeopleNum, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces the strings "1" to peopleNum, one per number; for example, 30 gives "1" through
        // "30", and 0 or less adds nothing. The single StringBuilder is emptied on each pass
        // instead of being reallocated.
        for (int i = 1; i <= peopleNum; i++) {
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append(i);
            mList.add(stringBuilder.toString());
        }
        int position = -1;
        if (!TextUtils.isEmpty(selectPeopleNum)) {
            // Looks up the string itself, so "3" gives index 2; a value not in the list gives -1,
            // as an empty value does, which leaves no cell highlighted.
            position = mList.indexOf(selectPeopleNum);
        }
        haveMealPeopleNumAdapter = new HaveMealPeopleNumAdapter(mList, context, position);
        getView().getPeopleNumList(haveMealPeopleNumAdapter);

    }

    /**
     * 选座
     *
     * @param tableId
     * @param peopleNum
     * @param tableName
     * @param mContext
     * @param isMyRetryedOrder
     */
    public void selectTableId(final String tableId, final String peopleNum, final String tableName, final Context mContext, boolean isMyRetryedOrder) {

        //判断是否跳转桌位详情页
        if (isMyRetryedOrder) {
            // On this path the menu opens without a server call, and the id is remembered so that
            // a later call with the same table also takes the shortcut.
            MealShopListActivity.openMealShopListActivity(mContext, tableId, peopleNum, tableName);
            tempTableId = tableId;
            // 关闭当前页面
            EventBusBean closeOrderListActivityBean = new EventBusBean();
            closeOrderListActivityBean.setDataSource("HaveMealPeopleNumActivity");
            EventControler.getDefault().post(closeOrderListActivityBean);
            return;
        }

        // A table already requested here opens the menu directly. tempTableId is cleared when a
        // request fails, so a failed table is requested again.
        if (tableId.equals(tempTableId)) {
            MealShopListActivity.openMealShopListActivity(mContext, tempTableId, peopleNum, tableName);
            return;
        } else {
            // An empty id or the all-zero id skips the reservation request and goes straight to
            // the menu.
            if (TextUtils.isEmpty(tableId) || "00000000-0000-0000-0000-000000000000".equals(tableId)) {
                MealShopListActivity.openMealShopListActivity(mContext, tableId, peopleNum, tableName);
                return;
            }
        }

        // The progress indicator is hidden in both callbacks, unless the view has already been
        // destroyed.
        getView().showProgress();
        // The id is stored before sending, so a second tap on the same table takes the shortcut
        // above unless the request fails.
        tempTableId = tableId;
        model.selectTableId(tempTableId, new ICallBack<SelectTableIdBean>() {
            @Override
            public void success(SelectTableIdBean response) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // Only code 200 counts as a reservation; any other code clears tempTableId so the
                // next tap sends the request again, and shows the server's message.
                if (response.getCode() == 200) {


                    // 关闭当前页面
                    EventBusBean closeOrderListActivityBean = new EventBusBean();
                    // The close event is posted before the menu opens; subscribers recognise it by
                    // this data source string.
                    closeOrderListActivityBean.setDataSource("HaveMealPeopleNumActivity");
                    EventControler.getDefault().post(closeOrderListActivityBean);

                    MealShopListActivity.openMealShopListActivity(mContext, tempTableId, peopleNum, tableName);
                } else {
                    tempTableId = null;
                    BaseToast.getInstance(mContext, response.getMessage()).show();
                }

            }

            @Override
            public void fail(String error, boolean isSucceed) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                tempTableId = null;
                BaseToast.getInstance(mContext, error).show();
            }
        });


    }

    @Override
    protected void onViewDestroy() {
        // Requests are cancelled first, and the flag then stops any callback that still arrives;
        // the flag is set only when a model exists.
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }


}
