/*
 * Shows today's sign-in work records for the people listed for a store. Loading is a two-step
 * chain. First, initData fetches the people through DemonMangerView.getData and, on success, calls
 * getData with today's date. getData joins their user ids into one request and posts it. parseObj
 * then flattens the returned records into one sorted list and switches between the list and the
 * empty view. After layout, the resulting height is reported to tabView. Only the four-argument
 * constructor inflates the layout and starts loading.
 */
package com.jh.live.demon.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHClickListener;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.live.demon.activity.LiveDemonSignMoreActivity;
import com.jh.live.demon.adapter.DemonMangerSignAdapter;
import com.jh.live.demon.inter.IViewCotrol;
import com.jh.live.demon.utils.DemonMangerSort;
import com.jh.live.tasks.dtos.requests.ReqGetDemonManagerSign;
import com.jh.live.tasks.dtos.results.ResGetDemonManagerSign;
import com.jh.live.tasks.dtos.results.ResGetDemonMangerList;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * @describe 老板娘签到
 */
public class DemonSignView extends RelativeLayout {

    private View textMore;
    private View mLine;
    private ListView listView;
    private DemonMangerSignAdapter adapter;
    private View emptyView;
    private View textMore01;
    /**
     * People from the first request; getData reads them to build the user id and org id it sends.
     */
    private List<ResGetDemonMangerList.DataDTO> peopleDatas;
    private Context mContext;
    private String storeId;
    /**
     * When true, the "more" links are shown; the list state uses textMore and the empty state uses
     * textMore01.
     */
    private boolean isShowBottomMore;
    private IViewCotrol tabView; //用于告诉外界改变高度

    /**
     * Inflates nothing, so the child views stay null unless the four-argument constructor
     * continues with initView.
     */
    public DemonSignView(Context context) {
        super(context);
    }

    public DemonSignView(Context context, String storeId, IViewCotrol tabView, boolean isShowBottomMore) {
        this(context);
        mContext = context;
        this.tabView = tabView;
        this.storeId = storeId;
        this.isShowBottomMore = isShowBottomMore;
        initView();
        initData();
    }

    private void initData() {
        DemonMangerView.getData(storeId, new ICallBack<ResGetDemonMangerList>() {
            @Override
            public void success(ResGetDemonMangerList resGetDemonMangerList) {
                if (resGetDemonMangerList != null
                        && resGetDemonMangerList.isIsCompleted()
                        && resGetDemonMangerList.getData() != null
                        && resGetDemonMangerList.getData().size() > 0) {
                    peopleDatas = resGetDemonMangerList.getData();
                    // Formats the current day in the device's default time zone as a four-digit
                    // year, two-digit month and two-digit day joined by hyphens.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String dateNow = simpleDateFormat.format(new Date());
                    getData(dateNow);
                } else {
                    // An empty or incomplete people response and a failed request both go to
                    // parseObj(null), which shows the empty view.
                    parseObj(null);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                parseObj(null);
            }
        });
    }

    /**
     * Public so a caller can load another day. It relies on peopleDatas having been set by
     * initData; if that list is null or empty, no request is sent and the display is not touched.
     */
    public void getData(String date) {
        ReqGetDemonManagerSign reqGetDemonManagerSign = new ReqGetDemonManagerSign();
        // Asks for up to 200 records in one page.
        reqGetDemonManagerSign.setPageSize(200);
        reqGetDemonManagerSign.setUserId(ILoginService.getIntance().getLastUserId());
        reqGetDemonManagerSign.setStoreOrgId("YOUR_STORE_ORG_ID");
        reqGetDemonManagerSign.setStoreAppId("YOUR_STORE_APP_ID");
        reqGetDemonManagerSign.setBizType("1");
        //入参包含当前时间那一天。
        reqGetDemonManagerSign.setCheckTime(date);
        reqGetDemonManagerSign.setLastTimeStamp("");
        reqGetDemonManagerSign.setSelectUserIdList("");
        reqGetDemonManagerSign.setSelectUserNameList("");
        reqGetDemonManagerSign.setAppId(AppSystem.getInstance().getAppId());
        reqGetDemonManagerSign.setSessionId(ContextDTO.getCurrentSessionId());
        reqGetDemonManagerSign.setCurrentOrgId(AppCommonParamUtils.getOrgId());

        if (peopleDatas != null && peopleDatas.size() != 0) {
            String userId = "";
            String orgId = "";
            // Null entries are skipped. The org id is the first non-empty one found, and user ids
            // are joined with "|". For example, people with ids a, b and c give "a|b|c".
            for (ResGetDemonMangerList.DataDTO data : peopleDatas) {
                if (data == null) {
                    continue;
                }
                if (TextUtils.isEmpty(orgId)) {
                    orgId = data.getEBCOrganizationId();
                }
                if (TextUtils.isEmpty(userId)) {
                    userId = data.getUserId();
                } else {
                    userId = userId + "|" + data.getUserId();
                }
            }

            // If every entry was null or had an empty id, the method returns without a request and
            // without updating the display.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            reqGetDemonManagerSign.setCheckUserId(userId);
            reqGetDemonManagerSign.setCheckUserOrgId(orgId);

            HttpRequestUtils.postHttpData(reqGetDemonManagerSign, HttpUtils.getDemonManagerSign(), new ICallBack<ResGetDemonManagerSign>() {
                @Override
                public void success(ResGetDemonManagerSign resultDTO) {
                    // Only a success value of exactly "1" counts; any other value shows the empty
                    // view.
                    if (resultDTO != null && "1".equals(resultDTO.getSuccess())) {
                        parseObj(resultDTO.getDataList());
                    } else {
                        parseObj(null);
                    }
                }

                @Override
                public void fail(String s, boolean b) {
                    parseObj(null);
                }
            }, ResGetDemonManagerSign.class);
        }
    }

    /**
     * Flattens the per-person day entries into one row list. Each work record is given its
     * parent's user name, date and head photo, so every row can be drawn on its own. The objects
     * from the response are changed in place. For example, two people with 2 and 1 records give 3
     * rows.
     */
    private void parseObj(List<ResGetDemonManagerSign.DataListDTO> dataList) {
        List<ResGetDemonManagerSign.DataListDTO.WorkListDTO> workLists = new ArrayList<>();
        if (dataList != null) {
            for (ResGetDemonManagerSign.DataListDTO dataListDTO : dataList) {
                if (dataListDTO == null) {
                    continue;
                }
                if (dataListDTO.getWorkList() != null && dataListDTO.getWorkList().size() > 0) {
                    for (ResGetDemonManagerSign.DataListDTO.WorkListDTO data : dataListDTO.getWorkList()) {
                        data.setUserName(dataListDTO.getUserName());
                        data.setDate(dataListDTO.getDate());
                        data.setHeadPhoto(dataListDTO.getHeadPhoto());
                        workLists.add(data);
                    }
                }
            }
        }
        if (workLists.size() > 0) {
            // Row order is whatever DemonMangerSort defines.
            Collections.sort(workLists, new DemonMangerSort());
            listView.setVisibility(View.VISIBLE);
            if (isShowBottomMore) {
                mLine.setVisibility(View.VISIBLE);
                textMore.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.GONE);
            // A new adapter is built on each call and replaces the previous one on the list.
            adapter = new DemonMangerSignAdapter(mContext, workLists, R.layout.item_demon_manager_sign_list);
            listView.setAdapter(adapter);
            if (tabView != null) {
                // Posted so the height is read after the list has been laid out. Reading it right
                // away could give zero.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The reported height is the list height plus 50dp. For example, a 300px
                        // list at density 3 gives 300 + 150 = 450px.
                        int height = listView.getHeight() + JHDimensUtils.dp2px(mContext, 50.0F);
                        tabView.reSetView(height);
                    }
                });
            }
        } else {
            listView.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            textMore.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // In the empty state textMore01 takes the place of textMore as the "more" link.
            textMore01.setVisibility(isShowBottomMore ? View.VISIBLE : View.GONE);
            if (tabView != null) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The empty state reports only the empty view's height, with no extra
                        // margin added.
                        int height = emptyView.getHeight();
                        tabView.reSetView(height);
                    }
                });
            }
        }
    }


    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.demon_manager_sign, this, true);
        //listView
        listView = findViewById(R.id.list_full);
        //查看更多
        textMore = findViewById(R.id.text_more);
        mLine = findViewById(R.id.view_line);
        emptyView = findViewById(R.id.llayout_empty);
        // Both "more" links share one listener, which opens LiveDemonSignMoreActivity for this
        // store.
        JHClickListener jhClickListener = new JHClickListener() {
            @Override
            public void onClickView(View v) {
                LiveDemonSignMoreActivity.toStartActivity(mContext, storeId);
            }
        };
        textMore01 = findViewById(R.id.text_more_01);
        textMore01.setOnClickListener(jhClickListener);
        textMore.setOnClickListener(jhClickListener);

    }
}
