/*
 * Shows a grid of dining tables fetched by the presenter and lets a waiter pick one according to
 * each table's status and auth values. It then either opens the head-count screen or, when
 * launched with a "table_id" extra, returns the picked table's id and name as the result.
 * selectedTableNum is the one index shared by the refresh callback, the item click handler, the
 * confirm button and the event handlers; it always indexes mTableList, which is replaced on each
 * refresh. tempSelectTableIds collects free tables taken during this visit, is updated by events
 * from other screens, and is sent for batch release when the user leaves through back or the title
 * bar. Page load, unload and the confirm click are reported through the collection utility.
 */
package com.jh.waiterorder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.BaseActivity;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.db.CartDbManger;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderDetailsActivity;
import com.jh.utils.ToastUtils;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean;
import com.jh.waiterorder.bean.response.TableListBean;
import com.jh.waiterorder.bean.response.TableUpdateEvent;
import com.jh.waiterorder.mvp.imodel.TableListModel;
import com.jh.waiterorder.mvp.iview.TableListView;
import com.jh.waiterorder.mvp.modelimpl.TableListModelImpl;
import com.jh.waiterorder.mvp.presenterimpl.TableListPresenterImpl;
import com.jh.waiterorder.ui.adapter.TableListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TableListActivity extends BaseActivity<TableListModel, TableListView, TableListPresenterImpl> implements TableListView {

    private JHTitleBar jhTitleBar;

    private RecyclerView rv_table;

    /**
     * Current table list, replaced by each successful refresh; the adapter is built from it once
     * and afterwards given each new list through setNewData.
     */
    private List<TableListBean> mTableList;

    private TableListAdapter mTableListAdapter;

    private Button btn_sure;

    private LinearLayout ll_empty;

    /**
     *  -1表示未选中，大于等于0说明选中了对应的桌位号
     */
    private int selectedTableNum = -1;

    /**
     * Value of the "table_id" extra. When it is non-empty the screen works in pick-and-return
     * mode: a refresh preselects this table, the confirm button returns the choice, and back or
     * title-left only finish.
     */
    private String settleTableId;

    /**
     * Ids of free tables (status 0) taken through the head-count flow in this visit. They are
     * removed when ConfirmOrderActivity reports a true flag or OrderDetailsActivity posts any
     * event, and whatever remains is passed to batchReleaseTableIds on leaving.
     */
    private List<String> tempSelectTableIds = new ArrayList<>();

    /**
     * Regenerated on every onResume, so the load and unload records of one visible period share
     * the same id; the click record carries none.
     */
    private String actionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_list);
        // Needed for the two onEventMainThread handlers below to receive events; onDestroy undoes
        // it.
        EventControler.getDefault().register(this);

        settleTableId = getIntent().getStringExtra("table_id");

        initView();
        handleView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen refreshes table states; the
        // answer arrives in getTableList or getTableListFail.
        presenter.getTableListData();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public TableListModel createModel() {
        return new TableListModelImpl();
    }

    @Override
    public TableListPresenterImpl createPresenter() {
        return new TableListPresenterImpl();
    }

    @Override
    public TableListView createView() {
        return this;
    }

    @Override
    public void showToast(String content) {

    }


    @Override
    public void getTableList(List<TableListBean> data) {
        // The earlier selection is looked up again by id in the new list unless settleTableId
        // matches a table; if several ids match, the last one wins.
        ll_empty.setVisibility(View.GONE);
        // Reads the old selection's id before mTableList is replaced and guards against a stale
        // index: for example, index 4 with a 3-item old list gives null, so nothing is reselected.
        String selectedId = (selectedTableNum != -1 && mTableList != null && selectedTableNum < mTableList.size())
                ? mTableList.get(selectedTableNum).getId() : null;
        selectedTableNum = -1;
        mTableList = data;
        if(!TextUtils.isEmpty(settleTableId)){
            int size = mTableList.size();
            for(int i = 0;i<size;i++){
                if(mTableList.get(i).getId().equals(settleTableId)){
                    selectedTableNum = i;
                }
            }
        }
        if(selectedTableNum == -1 && selectedId != null){
            int size = mTableList.size();
            for(int i = 0;i<size;i++){
                if(selectedId.equals(mTableList.get(i).getId())){
                    selectedTableNum = i;
                }
            }
        }

        // Only the chosen item is marked here; every other item keeps whatever selected flag the
        // new data carries.
        if(selectedTableNum != -1){
            mTableList.get(selectedTableNum).setSelected(true);
            btn_sure.setBackgroundColor(getResources().getColor(R.color.color_f76b2d));
            btn_sure.setEnabled(true);
        }else{
            btn_sure.setBackgroundColor(getResources().getColor(R.color.black_666));
            btn_sure.setEnabled(false);
        }

        // The first result builds the 3-column grid and the click handler. Later results only swap
        // the data, and because the handler reads the mTableList field, it always sees the newest
        // list.
        if(mTableListAdapter == null){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
            rv_table.setLayoutManager(gridLayoutManager);
            mTableListAdapter = new TableListAdapter(mTableList,this);
            rv_table.setAdapter(mTableListAdapter);
            mTableListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Status 0 can be selected by anyone, status 1 needs auth 2, status 2 accepts
                    // auth 1 or 2 and opens the order details. Any other status only shows a
                    // toast.
                    if(mTableList.get(position).getStatus() == 0){
                        if(selectedTableNum == -1){
                            selectedTableNum = position;
                            mTableList.get(selectedTableNum).setSelected(true);
                            mTableListAdapter.notifyItemChanged(selectedTableNum);
                        }else{
                            // Clears the previous item before moving the index so only one item
                            // stays highlighted; clicking the same item again clears it and then
                            // sets it back.
                            mTableList.get(selectedTableNum).setSelected(false);
                            mTableListAdapter.notifyItemChanged(selectedTableNum);

                            selectedTableNum = position;
                            mTableList.get(selectedTableNum).setSelected(true);
                            mTableListAdapter.notifyItemChanged(selectedTableNum);
                        }
                        btn_sure.setBackgroundColor(getResources().getColor(R.color.color_f76b2d));
                        btn_sure.setEnabled(true);


                    }else if(mTableList.get(position).getStatus() == 1){
                        if(mTableListAdapter.getItem(position).getAuth() == 2){
                            if(selectedTableNum == -1){
                                selectedTableNum = position;
                                mTableList.get(selectedTableNum).setSelected(true);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);
                            }else{
                                mTableList.get(selectedTableNum).setSelected(false);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);

                                selectedTableNum = position;
                                mTableList.get(selectedTableNum).setSelected(true);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);
                            }
                            btn_sure.setBackgroundColor(getResources().getColor(R.color.color_f76b2d));
                            btn_sure.setEnabled(true);
                        }else{
                            ToastUtils.showShort(TableListActivity.this,"此桌正在点餐");
                        }
                    }else if(mTableList.get(position).getStatus() == 2){
                        if(mTableList.get(position).getAuth() == 2 || mTableList.get(position).getAuth() == 1){
                            if(selectedTableNum == -1){
                                selectedTableNum = position;
                                mTableList.get(selectedTableNum).setSelected(true);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);
                            }else{
                                mTableList.get(selectedTableNum).setSelected(false);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);

                                selectedTableNum = position;
                                mTableList.get(selectedTableNum).setSelected(true);
                                mTableListAdapter.notifyItemChanged(selectedTableNum);
                            }

                            // Auth 2 opens the details with true, auth 1 with false. The confirm
                            // button is disabled afterwards, so a status-2 table is never
                            // confirmed from this screen.
                            if(mTableList.get(selectedTableNum).getAuth() == 2){
                                OrderDetailsActivity.startOrderDetailsActivity(TableListActivity.this, mTableListAdapter.getItem(selectedTableNum).getOrderId(), true, "TableListActivity");
                            }else{
                                OrderDetailsActivity.startOrderDetailsActivity(TableListActivity.this, mTableListAdapter.getItem(selectedTableNum).getOrderId(), false, "TableListActivity");
                            }

                            btn_sure.setBackgroundColor(getResources().getColor(R.color.black_666));
                            btn_sure.setEnabled(false);
                        }else{
                            ToastUtils.showShort(TableListActivity.this,"无权限");
                        }
                    }else{
                        ToastUtils.showShort(TableListActivity.this,"该座位已经预定");
                    }
                }
            });
        }else{
            mTableListAdapter.setNewData(mTableList);
        }


    }

    @Override
    public void getTableListFail(String error) {
        // Only the empty view changes; the list, the selection and the button keep their previous
        // state.
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        jhTitleBar = (JHTitleBar) findViewById(R.id.jb_head);
        rv_table = (RecyclerView) findViewById(R.id.rv_table);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    public void handleView() {
        jhTitleBar.setTitleText("选择桌位");
        jhTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // In pick-and-return mode, leaving neither clears the cart nor releases tables.
                if(!TextUtils.isEmpty(settleTableId)){
                    finish();
                    return;
                }
                // The cart is cleared only when a table is selected.
                if(selectedTableNum >= 0){
                    CartDbManger.getInstance(TableListActivity.this).delCartData(null,null,null,null,-1);
                }

                // Release runs only after at least one refresh and only when free tables were
                // taken in this visit.
                if(mTableList != null && tempSelectTableIds.size() > 0){
                    BatchReleaseTableIdsBean batchReleaseTableIdsBean = new BatchReleaseTableIdsBean();
                    batchReleaseTableIdsBean.setPositionIds(tempSelectTableIds);
                    presenter.batchReleaseTableIds(batchReleaseTableIdsBean);
                }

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
                // Relies on a selection existing, since the button is enabled only after one is
                // made. Status 0 opens the head-count screen with false, and status 1 with auth 2
                // opens it with true. Any other combination opens nothing but still logs the
                // click.
                if(TextUtils.isEmpty(settleTableId)){
                    if(mTableList.get(selectedTableNum).getStatus()==0){
                        HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(TableListActivity.this,
                                mTableListAdapter.getItem(selectedTableNum).getId(),mTableListAdapter.getItem(selectedTableNum).getTableLogo(), false);
                    }else if(mTableList.get(selectedTableNum).getStatus() == 1 && mTableList.get(selectedTableNum).getAuth() == 2){
                        HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(TableListActivity.this,
                                mTableListAdapter.getItem(selectedTableNum).getId(),mTableListAdapter.getItem(selectedTableNum).getTableLogo(), true);
                    }
                }else{
                    // Returns the picked table's id and display name to the caller under the same
                    // keys the caller used.
                    Intent intent = new Intent();
                    intent.putExtra("table_id",mTableListAdapter.getItem(selectedTableNum).getId());
                    intent.putExtra("table_name",mTableListAdapter.getItem(selectedTableNum).getTableLogo());
                    setResult(RESULT_OK,intent);
                    finish();
                }
                // Logged in both branches; in return mode this happens after finish() has been
                // requested.
                collectPageData("clk_btn_xuanhaole");
            }
        });

    }

    public void onEventMainThread(EventBusBean event) {
        // Every branch below reads mTableList at selectedTableNum, so events are ignored while
        // nothing is selected.
        if(selectedTableNum < 0){
            return;
        }

        if("HaveMealPeopleNumActivity".equals(event.getDataSource())){
            // Records only a free table, and only once; repeated head-count events for the same
            // table add nothing.
            if(selectedTableNum >= 0 && !tempSelectTableIds.contains(mTableList.get(selectedTableNum).getId())){
                if(mTableList.get(selectedTableNum).getStatus() == 0){
                    tempSelectTableIds.add(mTableList.get(selectedTableNum).getId());
                }
            }
        }else if("ConfirmOrderActivity".equals(event.getDataSource())){
            // A false flag keeps the table in the release list, so leaving later still frees it.
            if(event.getEventBean().isFlag()){
                tempSelectTableIds.remove(mTableList.get(selectedTableNum).getId());
            }
        }else if("OrderDetailsActivity".equals(event.getDataSource())){
            tempSelectTableIds.remove(mTableList.get(selectedTableNum).getId());
        }
    }

    public void onEventMainThread(TableUpdateEvent event) {
        // Moves the selection to the table with the new id, with the last match winning. Only the
        // index moves; no item's selected flag changes here.
        if(!TextUtils.isEmpty(event.getNewTableId())){
            int size = mTableList.size();
            for(int i = 0;i<size;i++){
                if(mTableList.get(i).getId().equals(event.getNewTableId())){
                    selectedTableNum = i;
                }
            }
        }

        // Swaps the old id for the new one in the release list; if the old id was never recorded,
        // the remove does nothing and the new id is still added.
        tempSelectTableIds.remove(event.getOldTableId());
        tempSelectTableIds.add(event.getNewTableId());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    public static void openWaiterOrderTableActivity(Context context){
        Intent intent = new Intent(context,TableListActivity.class);
        context.startActivity(intent);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing instance in the task is brought forward and the
     * activities above it are closed, instead of stacking a second table list.
     */
    public static void openSingleWaiterOrderTableActivity(Context context){
        Intent intent = new Intent(context,TableListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first, so the activity is already finishing while the cart is
        // cleared and the tables are released. The steps mirror the title bar's left click.
        super.onBackPressed();
        if(!TextUtils.isEmpty(settleTableId)){
            return;
        }
        if(selectedTableNum >= 0){
            CartDbManger.getInstance(this).delCartData(null,null,null,null,-1);
        }

        if(mTableList == null){
            return;
        }

        if(tempSelectTableIds.size()<=0){
            return;
        }

        BatchReleaseTableIdsBean batchReleaseTableIdsBean = new BatchReleaseTableIdsBean();
        batchReleaseTableIdsBean.setPositionIds(tempSelectTableIds);
        presenter.batchReleaseTableIds(batchReleaseTableIdsBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * true records onload_page and false records unload_page, both tagged with the current visit's
     * actionId.
     */
    private void collectPageData(boolean value) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_wode");
        collectLocationDto.setService_type("page_xuanzezhuowei");
        collectLocationDto.setOper_type(value? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Click variant: sends the given oper_type with the same system and page names but without an
     * action id.
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_wode");
        collectLocationDto.setService_type("page_xuanzezhuowei");
        collectLocationDto.setOper_type(oper_type);
        JHCollectUtils.collectData(collectLocationDto);
    }
}
