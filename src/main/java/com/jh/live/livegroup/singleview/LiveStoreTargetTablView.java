/*
 * Shows a horizontal row of store section tabs. On creation it requests the store's detail
 * configuration and hands the returned sections to an adapter. The whole view hides itself if the
 * request fails or reports failure. A second routine asks for the user's menu buttons and removes
 * a given section when no electronic patrol button is present; that routine expects the adapter to
 * exist already.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.mode.requset.ReqSingleTabData;
import com.jh.amapcomponent.supermap.mode.response.ResSingleTabData;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.adapter.TargetTabAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreDetailSubDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveStoreTargetTablView extends ALiveStoreView {
    private LiveStoreDetailModel model;
    RecyclerView recyclerView;
    private TargetTabAdapter adapter;
    private Context context;


    /**
     * The model is stored before initView, because the request built there reads the store, shop,
     * app and operator ids from it.
     */
    public LiveStoreTargetTablView(Context context, LiveStoreDetailModel model) {
        super(context);
        this.model = model;
        initView(context);
    }

    public void initView(final Context c) {
        context = c;
        View view = LayoutInflater.from(c)
                .inflate(R.layout.view_live_store_target_tab, this, true);
        recyclerView = view.findViewById(R.id.rcy_single_tab);
        recyclerView.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
        //http请求
        ReqLiveStoreDetailSubDto reqdto = new ReqLiveStoreDetailSubDto();
        ReqLiveStoreDetailSubDto.ConfigPara configPara = new ReqLiveStoreDetailSubDto.ConfigPara();
        configPara.setAppId(AppSystem.getInstance().getAppId());
        configPara.setShopAppId(model.getShopAppId());
        configPara.setStoreId(model.getStoreId());
        configPara.setVersionType("1");
        // Version type "1" and store state 170 are fixed values sent with every request; the rest
        // comes from the app and the model.
        configPara.setStoreState(170);
        configPara.setStoreAppId(model.getAppId());
        configPara.setStoreName(model.getStoreName());
        reqdto.setConfigPara(configPara);
        configPara.setOperId(model.getOperId()); //运营商Id
        HttpRequestUtils.postHttpData(reqdto, HttpUtils.getLiveStoreDetailUrl(), new ICallBack<ResLiveStoreNewDetailDto>() {
            @Override
            public void success(ResLiveStoreNewDetailDto response) {
                // A null or unsuccessful response hides the entire view, not just the list.
                if (response == null || !response.getIsSuccess()) {
                    setVisibility(GONE);
                    return;
                }
                // Missing configuration or sections leave the view visible with no adapter, so the
                // row stays empty.
                if (response.getStoreConfig() != null && response.getStoreConfig().getSections() != null) {
                  final List<ResLiveStoreNewDetailDto.Sections> sections = response.getStoreConfig().getSections();
                    // The adapter is created only once; later successful responses do not replace
                    // the data already shown.
                    if (adapter == null) {
                        adapter = new TargetTabAdapter(c, sections, R.layout.item_rcy_target_tab_item, model);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                setVisibility(GONE);
            }
        }, ResLiveStoreNewDetailDto.class);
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

    /**
     * 判断是否有电子巡查按钮，没有的话就移除电子巡查栏目
     */
    private void getDianZiXuncha(final List<ResLiveStoreNewDetailDto.Sections> sections, final ResLiveStoreNewDetailDto.Sections sction) {
        ReqSingleTabData req = new ReqSingleTabData();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setStoreId(model.getStoreId());
        // Role code 100 and the last logged-in user id select whose menu buttons are returned.
        req.setRoleCode(100);
        req.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(req, HttpUtils.getMeunList(), new ICallBack<ResSingleTabData>() {
            @Override
            public void success(ResSingleTabData response) {
                // An unsuccessful or null response leaves the section list and adapter untouched.
                if (response == null || !response.getIsSuccess()) {
                    return;
                }
                List<ResSingleTabData.Content> content = response.getContent();
                boolean has = false;
                // The scan stops at the first button whose code is "dianzixuncha"; if none
                // matches, the given section is removed and the shortened list is pushed to the
                // adapter.
                for (ResSingleTabData.Content data : content) {
                    if (data.getButtonCode().equals("dianzixuncha")) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    sections.remove(sction);
                    adapter.setData(sections);
                }

            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                // On failure a new adapter is installed with the section list unchanged, replacing
                // whatever adapter was set.
                TargetTabAdapter adapter = new TargetTabAdapter(context, sections, R.layout.item_rcy_target_tab_item, model);
                recyclerView.setAdapter(adapter);
            }
        }, ResSingleTabData.class);
    }
}
