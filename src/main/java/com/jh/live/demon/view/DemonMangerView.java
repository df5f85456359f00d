/*
 * Shows a horizontal list of people loaded for one store area. The view starts hidden. The
 * constructor inflates the layout and then requests the list through the static getData, which
 * builds the request from the organization id, the store id and the last logged-in user. The view
 * becomes visible and fills its adapter only when the response is completed and holds at least one
 * entry. DemonSignView reuses the same static request, and the lifecycle hooks here do nothing.
 */
package com.jh.live.demon.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.demon.adapter.DemonManagerAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.requests.ReqGetDemonMangerList;
import com.jh.live.tasks.dtos.results.ResGetDemonMangerList;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * @Description 老板娘坐镇
 */
public class DemonMangerView extends ALiveStoreView {
    private RecyclerView mRecycle; //老板娘坐镇列表
    private DemonManagerAdapter demonManagerAdapter;
    private Context context;
    /**
     * Supplies the area id sent as the store id; when it is null no request is made and the view
     * stays hidden.
     */
    private ChangeMapCommonData.ContentBean dataArrs;

    public DemonMangerView(Context context, int hight, int type, ChangeMapCommonData.ContentBean dataArrs) {
        super(context);
        this.context = context;
        this.type = type;
        this.hight = hight;
        this.dataArrs = dataArrs;
        // Hidden until a non-empty list arrives, so an area with no entries takes no space in the
        // parent.
        setVisibility(View.GONE);
        // initViews must run first because the success callback writes into demonManagerAdapter,
        // which is created there.
        initViews();
        initData();
    }

    private void initData() {
        if (dataArrs != null) {
            getData(dataArrs.getDemoAreaInfo().getId(), new ICallBack<ResGetDemonMangerList>() {
                @Override
                public void success(ResGetDemonMangerList reqGetDemonMangerList) {
                    // All four checks must pass: non-null response, completed flag, non-null data
                    // and at least one item. Otherwise nothing changes and the view stays GONE.
                    if (reqGetDemonMangerList != null
                            && reqGetDemonMangerList.isIsCompleted()
                            && reqGetDemonMangerList.getData() != null
                            && reqGetDemonMangerList.getData().size() > 0) {
                        setVisibility(View.VISIBLE);
                        // This local shadows the field of the same name; only the response list
                        // goes to the adapter.
                        List<ResGetDemonMangerList.DataDTO> dataArrs = reqGetDemonMangerList.getData();
                        demonManagerAdapter.setData(dataArrs);
                    }
                }

                // A failed request leaves the view hidden.
                @Override
                public void fail(String s, boolean b) {

                }
            });
        }
    }

    /**
     * Static so other views can load the same list without an instance; storeId is sent as the
     * synthesis id, and the response is parsed into ResGetDemonMangerList before reaching
     * callBack.
     */
    public static void getData(String storeId, ICallBack<ResGetDemonMangerList> callBack) {
        ReqGetDemonMangerList reqGetDemonMangerList = new ReqGetDemonMangerList();
        reqGetDemonMangerList.setEBCOrganizationId(AppCommonParamUtils
                .getOrgId());
        reqGetDemonMangerList.setSynthesisId(storeId);
        reqGetDemonMangerList.setUserId(ILoginService.getIntance().getLastUserId());
        reqGetDemonMangerList.setInvokeId("00000000-0000-0000-0000-000000000000");
        reqGetDemonMangerList.setCallerBiz("ebcapp");
        HttpRequestUtils.postHttpData(reqGetDemonMangerList, HttpUtils.getDemonMangerList(), callBack, ResGetDemonMangerList.class);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_demon_manage_list, this, true);
        mRecycle = findViewById(R.id.rcy_demon_manager);
        // The adapter starts with no data; setData fills it once the request succeeds.
        demonManagerAdapter = new DemonManagerAdapter(context, null, R.layout.item_demon_manager_list);
        // Horizontal, non-reversed layout, so items scroll left to right.
        mRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecycle.setAdapter(demonManagerAdapter);
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }
}
