/*
 * Drives the settle-in entry screen. initData loads the entrance types the user can settle under
 * and shows them. getReplyStores, called for a chosen entrance, checks whether the user has
 * applied there before and opens the next screen. getReplyStores reuses the entrances kept by
 * initData to build the business options and to find the chosen entrance's place app id. It should
 * therefore run after initData has succeeded; before that the list is empty and no place app id is
 * set. Errors while loading entrances go to the view, while lookup errors show only a toast.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.activity.EasySettleInputActivity;
import com.jh.einfo.settledIn.activity.EasySettleListActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.interfaces.IStoreEnterEntrances;
import com.jh.einfo.settledIn.model.StoreEnterEntrancesM;
import com.jh.einfo.settledIn.net.req.GetReplyStoresReq;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.contants.StoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻入口：可入驻的门店类型；选中一类后，已申请过的进入申请列表，否则开始入驻
 */
public class StoreEnterEntrancesP {
    private final Context mContext;
    private final IStoreEnterEntrances view;
    /**
     * Model that performs the entrance request for initData.
     */
    private final StoreEnterEntrancesM model = new StoreEnterEntrancesM();
    /** The entrances last shown: the chosen one's place app id and all of them as the form's businesses */
    private List<StoreEnterEntranceDto> entrances = new ArrayList<>();

    public StoreEnterEntrancesP(Context context, IStoreEnterEntrances view) {
        this.mContext = context;
        this.view = view;
    }

    public void initData() {
        view.showLoadDataMes("入口数据获取中...");
        model.getStoreEnterEntrances(new ICallBack<GetStoreEnterEntrancesResp>() {
            @Override
            public void success(GetStoreEnterEntrancesResp result) {
                view.hidenLoadDataMes();
                // A successful reply without entrances is shown as a load failure with the
                // server's message; in that case entrances keeps its previous contents.
                if (result.isIsSuccess() && result.getCooperates() != null && result.getCooperates().size() > 0) {
                    // Replaced as a whole on each successful load and kept for getReplyStores.
                    entrances = result.getCooperates();
                    view.setData(result.getCooperates());
                } else {
                    view.showLoadDataFailView(result.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.hidenLoadDataMes();
                view.showLoadDataFailView(errorMsg, isNoNetWork);
            }
        });
    }

    /**
     * The user's applications under the chosen entrance: some open their list; none start the
     * settle-in form (simple entrances) or the settle-in steps.
     */
    public void getReplyStores(final int isOneLevel, final String levelId, final String name,
                               final boolean isSimple, final String simpleId) {
        view.showLoadDataMes("门店数据获取中...");
        GetReplyStoresReq req = new GetReplyStoresReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        // The user id comes from the login service's last user, not from ContextDTO as in the
        // other presenters.
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setIsOneLevel(isOneLevel);
        req.setLevelId(levelId);
        HttpRequestUtils.postHttpData(req, HttpUtils.getReplyStores(), new ICallBack<ResBusinessReplyLists>() {
            @Override
            public void success(ResBusinessReplyLists result) {
                view.hidenLoadDataMes();
                // A refused lookup shows only a toast, and no screen opens.
                if (!result.isIsSuccess()) {
                    Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                StoreEnterEntranceDto dto = new StoreEnterEntranceDto();
                dto.setName(name);
                dto.setIsOneLevel(isOneLevel);
                // When isOneLevel is 1, levelId is stored as the first-level id; any other value
                // stores it as the second-level id.
                if (isOneLevel == 1) {
                    dto.setOneLevel(levelId);
                } else {
                    dto.setTwoLevel(levelId);
                }
                dto.setSimpleId(simpleId);
                ArrayList<OperationBean> operations = new ArrayList<>();
                // Every entrance becomes an OperationBean of its first-level id and name, whatever
                // level was chosen.
                for (StoreEnterEntranceDto entrance : entrances) {
                    operations.add(new OperationBean(entrance.getOneLevel(), entrance.getName()));
                    // levelId is compared with the first-level or the second-level id, according
                    // to isOneLevel. For example, with isOneLevel 1 and levelId equal to an
                    // entrance's first-level id, that entrance's place app id is copied. If
                    // several entrances match, the last one wins; if none match, placeAppId is
                    // never set.
                    if (levelId != null && levelId.equals(isOneLevel == 1 ? entrance.getOneLevel() : entrance.getTwoLevel())) {
                        dto.setPlaceAppId(entrance.getPlaceAppId());
                    }
                }
                // Even a single existing application opens the list, passed as JSON; with none, a
                // new settle-in starts.
                boolean applied = result.getBusReplyListsRes() != null && result.getBusReplyListsRes().size() > 0;
                if (applied) {
                    mContext.startActivity(EasySettleListActivity.getIntent(mContext,
                            GsonUtils.format(result.getBusReplyListsRes()), dto));
                } else if (isSimple) {
                    // Simple entrances open the input form with the built entry and all the
                    // business options.
                    mContext.startActivity(EasySettleInputActivity.getIntent(mContext, dto, operations, false));
                } else {
                    // Non-simple entrances start the step flow in the audit state, with the chosen
                    // level and name.
                    StoreEnterStepActivity.startActivity(mContext, "00000000-0000-0000-0000-000000000000",
                            isOneLevel, levelId, StoreType.AUDIT.getState(), name, 1);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.hidenLoadDataMes();
                // Transport failures get the same toast, and the no-network flag is not used.
                Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
            }
        }, ResBusinessReplyLists.class);
    }
}
