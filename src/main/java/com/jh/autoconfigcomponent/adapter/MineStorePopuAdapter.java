/*
 * Lists stores in a popup, each with a status-based icon, its name and a radio mark on the
 * selected one. Tapping a store normally goes straight to changeAction. That method moves the
 * selection flag onto the tapped bean and reports it to the listener. For four listed app ids and
 * a store whose status is 2, a payment check request is posted first. Only a response code of 200
 * lets the selection change; other responses open a web page or a risk check, show a toast and
 * dismiss the linked popup. mCheckIndex is written while binding and read by changeAction, so the
 * two share the idea of which row is currently selected.
 */
package com.jh.autoconfigcomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.bean.ChargeRequestBean;
import com.jh.autoconfigcomponent.bean.ResChargeBean;
import com.jh.autoconfigcomponent.dialog.RenewDialog;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckStateRequest;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckStateResponse;
import com.jh.autoconfigcomponent.network.responsebody.DialogShowBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.popu.MineOrgPopu;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.List;

public class MineStorePopuAdapter extends RecyclerView.Adapter<MineStorePopuAdapter.ViewHolder> {
    /**
     * The caller's list. Selection flags are set on its beans in place, so getList reflects every
     * change.
     */
    private List<ResChangeStore.DataBean> list;
    private Context mContext;
    /**
     * Position of the most recently bound row whose bean is selected, or -1 before any such row is
     * bound. Only onBindViewHolder writes it.
     */
    private int mCheckIndex = -1;
    /**
     * Popup to dismiss after a failed payment check; it stays null until setLinkedShowView is
     * called, and then no dismissal happens.
     */
    private MineOrgPopu mineOrgPopu;

    public List<ResChangeStore.DataBean> getList() {
        return list;
    }

    public void setLinkedShowView(MineOrgPopu mineOrgPopu) {
        this.mineOrgPopu = mineOrgPopu;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(ResChangeStore.DataBean info);
    }

    public MineStorePopuAdapter(Context context, List<ResChangeStore.DataBean> list, OnItemClickListener mListener) {
        this.mContext = context;
        this.list = list;
        this.mListener = mListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_identity_pop, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ResChangeStore.DataBean infoBean = list.get(position);

        // Status 2 maps to the _b drawable, status 3 to _g and any other status to _c. With an
        // icon URL, that drawable is the placeholder and error fallback; without one, the drawable
        // itself is loaded.
        if (infoBean.getOperateIconUrl() != null) {
            if (infoBean.getStatus() == 2) {
                Glide.with(mContext).load(infoBean.getOperateIconUrl()).placeholder(R.drawable.ic_examine_store_b).error(R.drawable.ic_examine_store_b).into(holder.ivStoreIcon);
            } else if (infoBean.getStatus() == 3) {
                Glide.with(mContext).load(infoBean.getOperateIconUrl()).placeholder(R.drawable.ic_examine_store_g).error(R.drawable.ic_examine_store_g).into(holder.ivStoreIcon);
            } else {
                Glide.with(mContext).load(infoBean.getOperateIconUrl()).placeholder(R.drawable.ic_examine_store_c).error(R.drawable.ic_examine_store_c).into(holder.ivStoreIcon);
            }

        } else {
            if (infoBean.getStatus() == 2) {
                Glide.with(mContext).load(R.drawable.ic_examine_store_b).into(holder.ivStoreIcon);
            } else if (infoBean.getStatus() == 3) {
                Glide.with(mContext).load(R.drawable.ic_examine_store_g).into(holder.ivStoreIcon);
            } else {
                Glide.with(mContext).load(R.drawable.ic_examine_store_c).into(holder.ivStoreIcon);
            }

        }


        holder.roleView.setText(infoBean.getStoreName());

        // Both branches set text selection, colour and radio visibility, because a recycled holder
        // may still show the previous row's state.
        if (infoBean.isSelect()) {
            holder.roleView.setSelected(true);
            holder.roleView.setTextColor(mContext.getResources().getColor(
                    R.color.examine_calendar_thume_color));
            holder.ivRadio.setImageResource(R.drawable.ic_auto_select_store);
            mCheckIndex = position;
            holder.ivRadio.setVisibility(View.VISIBLE);
        } else {
            holder.roleView.setSelected(false);
            holder.roleView.setTextColor(Color.parseColor("#353638"));
            holder.ivRadio.setVisibility(View.GONE);
        }

        // The listener uses the position captured at bind time and reads the bean from list when
        // the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResChangeStore.DataBean data = list.get(position);

                // The payment check applies only when the runtime app id is one of the four listed
                // ids and the bean's status is exactly 2. Every other tap selects the store
                // directly.
                if (("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) || "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId())
                        || "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId())|| "YOUR_APP_ID_4".equals(AppSystem.getInstance().getAppId())) && data.getStatus() == 2) {
                    //请求paymentCheck


                    ChargeRequestBean chargeRequestBean = new ChargeRequestBean();
                    chargeRequestBean.setStoreId(data.getStoreId());
                    chargeRequestBean.setUserId(ContextDTO.getUserId());
                    chargeRequestBean.setUserAccount(ILoginService.getIntance().getAccount());
                    chargeRequestBean.setAppId(AppSystem.getInstance().getAppId());
                    // The payment code is picked from the configured app id, except the last
                    // branch, which tests the runtime app id. If no branch matches, the payment
                    // code is left unset.
                    if ("YOUR_APP_ID_5".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        chargeRequestBean.setPaymentCode("YOUR_PAYMENT_CODE_1");
                    } else if ("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        chargeRequestBean.setPaymentCode("YOUR_PAYMENT_CODE_2");
                    } else if ("YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        chargeRequestBean.setPaymentCode("YOUR_PAYMENT_CODE_3");
                    } else if ("YOUR_APP_ID_4".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        chargeRequestBean.setPaymentCode("YOUR_PAYMENT_CODE_4");
                    } else if ("YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId())) {
                        chargeRequestBean.setPaymentCode("YOUR_PAYMENT_CODE_2");
                    }

                    chargeRequestBean.setClientType("1");
                    // The device code is the platform's ANDROID_ID. The device name joins brand
                    // and model with no separator, so brand "Foo" and model "X1" give "FooX1".
                    String deviceCode = Settings.Secure.getString(AppSystem.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    chargeRequestBean.setDevice_code(deviceCode);
                    String  deviceName =Build.BRAND + Build.MODEL;
                    chargeRequestBean.setDevice_name(deviceName);
                    chargeRequestBean.setStoreName(data.getStoreName());
                    // Posts a loading-dialog event. Both the success and fail callbacks post the
                    // matching hide event first, so the dialog is closed on every reply.
                    EventControler.getDefault().post(new DialogShowBean(true));
                    HttpRequestUtils.postHttpData(chargeRequestBean, HttpUrls.paymentCheck(), new ICallBack<ResChargeBean>() {
                        @Override
                        public void success(ResChargeBean resChargeBean) {
                            EventControler.getDefault().post(new DialogShowBean(false));
                            // Only a non-null body with non-null data and code 200 changes the
                            // selection; any other reply leaves the current store selected.
                            if (resChargeBean != null && resChargeBean.data != null && resChargeBean.data.code == 200) {
                                changeAction(position);
                            } else if (resChargeBean != null && resChargeBean.data != null) {
                                IStartJHWebViewActivity finderDetailsMineOrgPopuImpl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                                if (finderDetailsMineOrgPopuImpl != null) {
                                    JHWebViewData jhWebViewData1 = new JHWebViewData();
                                    if ("YOUR_APP_ID_5".equals(AppSystem.getInstance().getAppConfigAppId())) {
                                        // The URL is the configured "ShopH5Address" base plus the
                                        // "other/zcb" path. shopAppId and shopId both carry the
                                        // configured app id.
                                        String url = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/zcb?appId=" + "YOUR_APP_ID_6" + "&shopAppId=" + AppSystem.getInstance().getAppConfigAppId() + "&shopId=" + AppSystem.getInstance().getAppConfigAppId();
                                        jhWebViewData1.setUrl(url);
                                        finderDetailsMineOrgPopuImpl.startJHWebViewActivity(mContext, jhWebViewData1, false);
                                    } else if (!"YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) && !"YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppConfigAppId())) {
                                        String url = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/zcb?appId=" + "YOUR_APP_ID_6" + "&shopAppId=" + AppSystem.getInstance().getAppConfigAppId() + "&shopId=" + AppSystem.getInstance().getAppConfigAppId();
                                        jhWebViewData1.setUrl(url);
                                        finderDetailsMineOrgPopuImpl.startJHWebViewActivity(mContext, jhWebViewData1, false);
                                    } else {
                                        ZPCRiskCheckStateRequest request = new ZPCRiskCheckStateRequest();
                                        request.setAppId(AppSystem.getInstance().getAppId());
                                        request.setUserId(ContextDTO.getUserId());
                                        request.setStoreId(data.getStoreId());
                                        request.setOrgId(AppCommonParamUtils.getOrgId());
                                        // Role name read from shared preferences, defaulting to an
                                        // empty string when it was never stored.
                                        request.setRoleName((String) JHSharedPreferencesUtils.init(mContext).get("roleName", ""));
                                        HttpRequestUtils.postHttpData(request, HttpUrls.ZPCRiskCheckState, new ICallBack<ZPCRiskCheckStateResponse>() {
                                            @Override
                                            public void success(ZPCRiskCheckStateResponse data2) {
                                                // The renew dialog opens only when the response has
                                                // data with state 1; any other state does nothing.
                                                if (data2 != null && data2.getData() != null && data2.getData().getState() == 1) {
                                                    //弹窗提醒续费
                                                    RenewDialog renewDialog = new RenewDialog(mContext, data2);
                                                    renewDialog.show();
                                                }
                                            }

                                            // Risk check failures are ignored and show no message.
                                            @Override
                                            public void fail(String message, boolean isNetWorkError) {

                                            }
                                        }, ZPCRiskCheckStateResponse.class);
                                    }

                                }
                                Toast.makeText(AppSystem.getInstance().getContext(), resChargeBean.data.msg, Toast.LENGTH_LONG).show();
                                if (mineOrgPopu != null) {
                                    mineOrgPopu.dismiss();
                                }

                            }
                            else if (resChargeBean != null && resChargeBean.msg != null) {
                                Toast.makeText(AppSystem.getInstance().getContext(), resChargeBean.msg, Toast.LENGTH_LONG).show();
                                if (mineOrgPopu != null) {
                                    mineOrgPopu.dismiss();
                                }
                            }
                        }

                        @Override
                        public void fail(String message, boolean isNetWorkError) {
                            EventControler.getDefault().post(new DialogShowBean(false));
                            // On request failure the message is shown and the selection is
                            // unchanged.
                            JHToastUtils.showLongToast(message);
                        }
                    }, ResChargeBean.class);

                } else {
                    changeAction(position);
                }
            }
        });
        // Text and icon sizes are applied on every bind through the app font-size utilities: 16
        // for the name, 16 dp for the radio and 21 dp for the store icon.
        AppSetFontSizeUtils.fontSizeSetting(16, holder.roleView);
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 16), DensityUtil.dp2px(mContext, 16), holder.ivRadio);
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 21), DensityUtil.dp2px(mContext, 21), holder.ivStoreIcon);

    }

    /**
     * Looks up the live component's store callback and returns the shop app id of its store info,
     * or null when that component is not available.
     */
    public static String getShopId() {
        ISelectStoreCallback storeCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (storeCallback != null) {
            return storeCallback.getStoreInfo().getShopAppId();
        } else {
            return null;
        }
    }

    /**
     * Runs only when a listener is set and pos differs from mCheckIndex, so tapping the already
     * selected row does nothing. Every bean is cleared, the tapped one is flagged, and the list is
     * refreshed before the listener is told. For example, with row 0 selected and a tap on row 2,
     * the rebind sets mCheckIndex to 2.
     */
    private void changeAction(final int pos) {
        if (mListener != null) {
            if (mCheckIndex != pos) {
                for (ResChangeStore.DataBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(pos).setSelect(true);
                notifyDataSetChanged();
                mListener.onClick(list.get(pos));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView roleView;
        LinearLayout llRoot;
        ImageView ivRadio;
        ImageView ivStoreIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRadio = itemView.findViewById(R.id.iv_radio);
            roleView = itemView.findViewById(R.id.role_view);
            llRoot = itemView.findViewById(R.id.ll_root);
            ivStoreIcon = itemView.findViewById(R.id.iv_store_icon);

        }
    }
}
