/*
 * Shows the locally stored map messages in a list and, when opened, clears the related unread
 * count and notification. onCreate finds the views, wires the title bar's back button, then loads
 * messages from AmapMessageOperate. A non-empty list gets a RecyclerView adapter, and tapping any
 * row opens the same IoT equipment web page. An empty list swaps the RecyclerView for the
 * placeholder view. Other components (message center, notification, web view, auto-config) are
 * reached through ImplerControl lookups, and each lookup result is null-checked, so an absent
 * component only skips its step.
 */
package com.jh.amapcomponent.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;

/**
 * 我的信息列表
 */
public class AmapMsgListActivity extends JHFragmentActivity {
    private RecyclerView list;
    private PbStateView placeHoder;
    private TitleBar textBar;
    /**
     * Created only when initData finds messages; stays null otherwise.
     */
    private NotityContentAdapter mAdapter;
    /**
     * Message snapshot read once in initData; the adapter holds this same list and nothing in this
     * class reloads it while the screen is open.
     */
    private List<AmapMessageDTO> msgAllDTO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list_amap);
        // initView must run first, because initviewOper and initData use the title bar and
        // RecyclerView fields it assigns, which would still be null otherwise.
        initView();
        initviewOper();
        initData();
    }

    private void initView() {
        list = (RecyclerView) findViewById(R.id.list_msg);
        placeHoder = (PbStateView) findViewById(R.id.stateview);
        textBar = (TitleBar) findViewById(R.id.title_bar_view);
        textBar.setTitle("通知内容");
    }

    private void initviewOper() {
        //返回
        textBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // Back on the title bar just closes this screen; the center and right clicks do
                // nothing.
                AmapMsgListActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * has selects the placeholder over the list, and netEnable then picks between the no-network
     * display (true) and a setNoDataShow(false) call (false); with has false the list is shown and
     * the placeholder hidden. initData calls setNetState(true, false) when there are no messages.
     */
    public void setNetState(boolean has, boolean netEnable) {
        if (has) {
            list.setVisibility(View.GONE);
            placeHoder.setVisibility(View.VISIBLE);
            if (netEnable) {
                placeHoder.setNoNetWorkShow(true);
            } else {
                placeHoder.setNoDataShow(false);
            }
        } else {
            list.setVisibility(View.VISIBLE);
            placeHoder.setVisibility(View.GONE);
        }
    }

    private void getStoreInfo(String storeID) {
        LocationUtils locationUtils = LocationUtils.getInstance();
        MapPicDescRequset requset = new MapPicDescRequset();
        requset.setStoreId(storeID);
        requset.setLat(locationUtils.getLastLatitude() + "");
        requset.setLng(locationUtils.getLastLongitude() + "");
        requset.setEquipmentStatus("1");
        HttpRequestUtils.postHttpData(requset, HttpUrls.GetMapStoreBase(), new ICallBack<GetLiveMapListChildResNew>() {
            @Override
            public void success(GetLiveMapListChildResNew getLiveMapListChildRes) {
                if (getLiveMapListChildRes != null) {
                    IStartLiveInterface sLive = (IStartLiveInterface) ImplerControl.getInstance().getImpl(
                            LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (sLive != null) {
                        sLive.startLiveStoreDetailActivityNew(getLiveMapListChildRes.getAppId(),
                                getLiveMapListChildRes.getStoreId(), getLiveMapListChildRes.getShopAppId(),
                                locationUtils.getLastLatitude() + "", locationUtils.getLastLongitude() + "",
                                getLiveMapListChildRes.getStoreImage(),
                                getLiveMapListChildRes.getEquipmentStatus(),
                                getLiveMapListChildRes.getStoreName(), 0, ""
                        );
                    }
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {

            }
        }, GetLiveMapListChildResNew.class);
    }

    private void goToIOT() {

        IAutoConfigTempInterface iAutoConfigTempInterface =
                (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl(
                        "AutoConfigComponent", "IAutoConfigTempInterface", null);
        // Stays "-1" when the auto-config component is absent; otherwise holds the identity that
        // component reports.
        String curUserDivision = "-1";

        if (iAutoConfigTempInterface != null) {
            curUserDivision = iAutoConfigTempInterface.getUserIdentity();
        }

        // Identity codes are mapped to letters for the businessWorker parameter: "2" becomes "B",
        // "3" becomes "G", and any other value, such as "-1", is passed through unchanged.
        if ("2".equals(curUserDivision)) {
            curUserDivision = "B";
        } else if ("3".equals(curUserDivision)) {
            curUserDivision = "G";
        }

        // The page address is the configured PatrolCheckRipxAAddress base followed by a fixed hash
        // route and flags, and only businessWorker varies; for identity "3" the URL ends with
        // "&businessWorker=G".
        String url = AddressConfig.getInstance().
                getAddress("PatrolCheckRipxAAddress") + "ui/moblie/" + "#/IOTEquipment_ningbo?" + "chooseStore=1"
                + "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]" + "&jhWebView=1"
                + "&hideShare=1" + "&hidjhnavigation=1" + "&isIoTwarnMessage=1" + "&businessWorker=" + curUserDivision;

        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);

        IStartJHWebViewActivity startJHWebViewActivity =
                (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                        JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        // Without a web view component the tap has no effect.
        if (startJHWebViewActivity != null) {
            startJHWebViewActivity.startJHWebViewActivity(this, jhWebViewData, false);
        }
    }

    private void initData() {
        AmapMessageOperate amapMessageOperate = AmapMessageOperate.getInstance(this);
        // A null or empty result is treated the same way: the placeholder is shown instead of the
        // list.
        msgAllDTO = amapMessageOperate.getMsgAllDTO(false);
        if (msgAllDTO != null && msgAllDTO.size() > 0) {
            // Divider, layout manager and adapter are set only when there is something to show, so
            // an empty screen never gets an adapter.
            list.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                    2, Color.parseColor("#EEEEEE")));
            list.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new NotityContentAdapter(this, msgAllDTO);
            list.setAdapter(mAdapter);
            mAdapter.setmOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                     // The position is not used, so every row opens the same IoT equipment page.
                     goToIOT();
                }
            });
        } else {
            setNetState(true, false);
        }

        // Only launches that carry flag=messageNotify (compared ignoring case) clear the unread
        // count for the msg_communicate_id entry.
        String flag = getIntent().getStringExtra("flag");
        if (flag != null && flag.equalsIgnoreCase("messageNotify")) {
            IMessageCenterInterface messageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance()
                    .getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            if (messageCenterInterface != null) {
                messageCenterInterface.ClearUnReadNum(this, "msg_communicate_id");
            }
        }

        // The notification is cancelled on every open, whether or not the flag was passed.
        IMessageNotify messageNotify = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind",
                "IMessageNotify", null);
        if (messageNotify != null) {
            messageNotify.cancelNotify();
        }
    }

    /**
     * Row-click callback used by the adapter; it reports only the adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Binds each message's title, content and time into item_msg_list_amap rows and forwards row
     * taps to the listener set through setmOnItemClickListener.
     */
    public class NotityContentAdapter extends RecyclerView.Adapter<NotityContentAdapter.ViewHolder> {

        private Context mContext;
        private List<AmapMessageDTO> mDatas;
        private AmapMsgListActivity.OnItemClickListener mOnItemClickListener;

        public NotityContentAdapter(Context mContext, List<AmapMessageDTO> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public NotityContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_msg_list_amap, parent, false);
            return new NotityContentAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(NotityContentAdapter.ViewHolder holder, int position) {
            // The click listener below captures this position, so the callback reports the
            // position as of this bind.
            AmapMessageDTO messageDTO = mDatas.get(position);
            TextUtil.setTextViewValue(holder.tvNotityNick, messageDTO.getTitle(), "");
            TextUtil.setTextViewValue(holder.tvNotityContent, messageDTO.getContent(), "");
            TextUtil.setTextViewValue(holder.tvNotityDate, messageDTO.getDateTime(), "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // mDatas is non-null here because initData only builds the adapter from a non-empty
            // list.
            return mDatas.size();
        }

        public void setmOnItemClickListener(AmapMsgListActivity.OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvNotityNick;
            private TextView tvNotityContent;
            private TextView tvNotityDate;

            public ViewHolder(View itemView) {
                super(itemView);
                tvNotityNick = (TextView) itemView.findViewById(R.id.tv_notity_nick);
                // Views are looked up once per holder and reused on each rebind.
                tvNotityDate = (TextView) itemView.findViewById(R.id.tv_notity_time);
                tvNotityContent = (TextView) itemView.findViewById(R.id.tv_notity_content);
            }
        }
    }

    /**
     * Starts the screen without the flag extra, so the notification is cancelled but the unread
     * count is left as it is.
     */
    public static void StartMsgListActivity(Context context) {
        Intent intent = new Intent(context, AmapMsgListActivity.class);
        context.startActivity(intent);
    }
}
