/*
 * Lists the store's functions in a titled vertical list that stays hidden until the function list
 * arrives. initData posts the app id and store id, builds the adapter on a non-empty answer, and
 * registers this view as its load listener. The adapter then calls onItemLoadData for each row.
 * That call fills the shared funlist item either at once (custom link) or after a second request
 * (commitment or picture link). shown then records whether data came back and redraws that single
 * row.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.OriginalAppIdByModule;
import com.jh.live.livegroup.adapter.LiveStoreInfoVerticalNinthAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStorePromiseCallback;
import com.jh.live.tasks.dtos.requests.ReqGetLayCrossList;
import com.jh.live.tasks.dtos.results.ResGetLayCrossList;
import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's functions one under another; each loads its own data when first shown: the custom
 * link its page, the commitment the store's undertakings, the others the pictures their link answers.
 */
public class LiveStoreInfoVerticalNinthView extends ALiveStoreView implements LiveStoreInfoVerticalNinthAdapter.OnItemLoadDataListener {
    private final LiveStoreDetailModel model;
    private final String appId;
    private final RecyclerView rcy;
    private List<ResGetLayCrossList.DataBean.FunlistBean> funlist;

    public LiveStoreInfoVerticalNinthView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context);
        this.model = model;
        this.hight = hight;
        this.type = type;
        modleIdentity = model.getModleIdentity();
        // The app id is derived from the module identity, not taken from the model, and is sent
        // both with the list request and with each picture request.
        appId = OriginalAppIdByModule.getAppIdByModule(modleIdentity);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LiveStoreDetailBaseTitle titleView = new LiveStoreDetailBaseTitle(context);
        titleView.setTitleText(title);
        rows.addView(titleView);
        rcy = new RecyclerView(context);
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rows.addView(rcy);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Hidden from the start, so a failed request or an empty list leaves the section taking no
        // room.
        setThisVisibility(GONE);
        initData();
    }

    private void initData() {
        ReqGetLayCrossList request = new ReqGetLayCrossList();
        request.setAppId(appId);
        request.setStoreId(model.getStoreId());
        HttpRequestUtils.postHttpData(request, HttpUtils.getLayCrossList(), new ICallBack<ResGetLayCrossList>() {
            @Override
            public void success(ResGetLayCrossList res) {
                // Each link in the chain is checked because any of them may be missing; only a
                // list with at least one function creates the adapter and shows the section.
                if (res != null && res.isIsSuccess() && res.getData() != null
                        && res.getData().getFunlist() != null && res.getData().getFunlist().size() > 0) {
                    funlist = res.getData().getFunlist();
                    LiveStoreInfoVerticalNinthAdapter adapter = new LiveStoreInfoVerticalNinthAdapter(getContext(), funlist, model.getStoreId(), appId);
                    adapter.setOnItemClickListener(LiveStoreInfoVerticalNinthView.this);
                    rcy.setAdapter(adapter);
                    setThisVisibility(VISIBLE);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                // Only failure hides explicitly; a successful but empty answer relies on the
                // hidden state set in the constructor.
                setThisVisibility(GONE);
            }
        }, ResGetLayCrossList.class);
    }

    @Override
    public void onItemLoadData(final int position, String modelCode, String modelLink) {
        // funlist is set before the adapter exists, so positions the adapter reports index into
        // the same list it displays.
        final ResGetLayCrossList.DataBean.FunlistBean bean = funlist.get(position);
        // Marked as loaded before any request, so the item is flagged even when a request fails or
        // no branch applies.
        bean.setLoadData(true);
        if ("SOKUDU_CustomLink".equals(modelCode)) {
            // asked for while the row binds: the row reads it right after
            bean.setHaveData(!TextUtils.isEmpty(modelLink));
        } else if ("SOKUDU_SaftyCommit".equals(modelCode)) {
            // The commitment row asks the model for the store's promises with the fixed first
            // argument 1; an empty result still calls shown with false so the row redraws.
            model.requestStorePromise(1, model.getStoreId(), new ILiveStorePromiseCallback() {
                @Override
                public void getPromiseSuccessed(ResGetStorePromiseDto dto) {
                    if (dto != null && dto.isIsSuccess() && dto.getData() != null) {
                        bean.setDtos(dto.getData());
                        shown(position, !dto.getData().isEmpty());
                    }
                }

                @Override
                public void getPromiseFailed(String msg, boolean isNetWorkError) {
                    // the row keeps showing "no data"
                }
            });
        } else if (!TextUtils.isEmpty(modelLink)) {
            // Any other function with a link posts the store id and app id to that link; a
            // function with neither a special code nor a link sends nothing.
            Map<String, String> request = new HashMap<>();
            request.put("storeId", model.getStoreId());
            request.put("appId", appId);
            // The answer is parsed into Pictures, whose field names match the answer's keys.
            HttpRequestUtils.postHttpData(request, modelLink, new ICallBack<Pictures>() {
                @Override
                public void success(Pictures res) {
                    if (res != null && res.IsSuccess && res.Data != null) {
                        bean.setImgList(res.Data);
                        shown(position, !res.Data.isEmpty());
                    }
                }

                @Override
                public void fail(String s, boolean b) {
                    // the row keeps showing "no data"
                }
            }, Pictures.class);
        }
    }

    /**
     * Updates only the one row whose data came back; this runs after the adapter has been set,
     * since requests start from the adapter.
     */
    private void shown(int position, boolean haveData) {
        funlist.get(position).setHaveData(haveData);
        rcy.getAdapter().notifyItemChanged(position);
    }

    /** A picture function's answer: the pictures' addresses. */
    static class Pictures {
        /**
         * Field names are kept capitalised to match the answer's keys.
         */
        boolean IsSuccess;
        List<String> Data;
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
