/*
 * Builds a popup for switching the current identity between enterprise, personal and regulator
 * entries, all taken from one list of ResChangeStore.DataBean items. The constructor splits the
 * list by status in filterData. Enterprise entries marked useful go into tempStores for the store
 * list, and regulator entries fill a second list. The type field records the current choice: 1
 * personal, 2 enterprise, 3 regulator, and 0 while nothing is selected. hideTypeView clears the
 * old choice before a new one is marked. Picks are passed to the listener with position -1 and
 * close the popup, and StoreEvent updates arrive between the constructor's EventControler
 * registration and dismiss.
 */
package com.jh.autoconfigcomponent.popu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.AcMostCommonUsedActivity;
import com.jh.autoconfigcomponent.adapter.MineStorePopuAdapter;
import com.jh.autoconfigcomponent.event.StoreEvent;
import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份选择PopuWindow，切换企业或个人身份
 *
 */
public class MineOrgPopu extends BasePopuWindow implements View.OnClickListener, MineStorePopuAdapter.OnItemClickListener {

    /**
     * Receives each chosen entry; the constructor sets it and setListener can replace it.
     */
    private IListener listener;
    private TextView tvBTitle;
    private TextView tvCTitle;
    private RecyclerView mListView;
    private RecyclerView listviewG;
    private FrameLayout llBgroup;
    private LinearLayout llCGroup;
    /**
     * Enterprise entries: every item whose status is neither 1 nor 3, including ones not marked
     * useful.
     */
    private List<ResChangeStore.DataBean> mStores;
    /**
     * Regulator entries (status 3) in input order; its size drives the single versus multi-choice
     * layout.
     */
    private List<ResChangeStore.DataBean> mGClients;
    private MineStorePopuAdapter mStoreAdapter;
    private LinearLayout llGgroup;
    private MineStorePopuAdapter mGClientAdapter;

    private TextView tvGgovernment;
    private TextView ivGovernmentRadio;
    /**
     * The regulator entry flagged selected in the input; showGView shows its name in place of the
     * first entry's when there are several.
     */
    private ResChangeStore.DataBean mSelectGData;
    /**
     * Current enterprise choice: the selected enterprise from the input, or the one last clicked.
     */
    private ResChangeStore.DataBean mBData;
    private ResChangeStore.DataBean mCData;
    private ResChangeStore.DataBean mGData;
    private View line;
    private View lineUnderG;
    private View layoutContent;
    private View layoutContentG;
    /**
     * Current identity: 1 personal, 2 enterprise, 3 regulator, 0 when the input had no selected
     * entry.
     */
    private int type;
    private TextView tvSelectIdentity;
    private ImageView imgGovernmentRadio1;
    private ImageView ivClientRadio;
    private TextView tvStoreConfig;
    private final ImageView imgGPersonIcon;
    private final ImageView ivClientPerson;
    /**
     * Enterprise entries marked useful; it is handed to the store adapter and its size is printed
     * in the title.
     */
    private List<ResChangeStore.DataBean> tempStores;

    public MineOrgPopu(Context context, List<ResChangeStore.DataBean> itemsList, IListener listener) {
        super(context, R.layout.mine_role_popu_g_cast);

        this.listener = listener;

        mStores = new ArrayList<>();
        mGClients = new ArrayList<>();

        llBgroup = view.findViewById(R.id.ll_b_group);
        layoutContent = view.findViewById(R.id.layout_content);
        layoutContentG = view.findViewById(R.id.layout_content_g);
        mListView = view.findViewById(R.id.listview_b);
        listviewG = view.findViewById(R.id.listview_g);
        tvGClientReminder = view.findViewById(R.id.tv_g_client_reminder);
        llGgroup = view.findViewById(R.id.ll_g_group);
        tvGgovernment = view.findViewById(R.id.tv_government);
        tvBTitle = view.findViewById(R.id.tv_store);
        llCGroup = view.findViewById(R.id.ll_c_group);
        llCGroup.setOnClickListener(this);
        llGgroup.setOnClickListener(this);
        tvCTitle = view.findViewById(R.id.tv_client);
        line = view.findViewById(R.id.line);
        lineUnderG = view.findViewById(R.id.line_under_g);
        tvSelectIdentity = view.findViewById(R.id.tv_select_identity);
        ivGovernmentRadio = view.findViewById(R.id.iv_government_radio);
        imgGovernmentRadio1 = view.findViewById(R.id.img_government_radio_1);
        imgGPersonIcon = view.findViewById(R.id.img_g_person_icon);
        ivClientRadio = view.findViewById(R.id.iv_client_radio);
        ivClientPerson = view.findViewById(R.id.iv_client_person);
        tvStoreConfig = view.findViewById(R.id.tv_store_config);
        tvStoreConfig.setOnClickListener(this);
        // Order matters: filterData fills mStores, which tempStores is built from, and
        // showStoreInfo prints tempStores' size, so it must exist first.
        filterData(itemsList);
        tempStores = new ArrayList<>();
        for (ResChangeStore.DataBean store : mStores) {
            if (store.getAppUserIsUseful()) {
                tempStores.add(store);
            }
        }
        // With four or more useful stores the list is capped at 200dp and scrolls; with fewer it
        // keeps the layout's height.
        if (tempStores.size() >= 4) {
            mListView.getLayoutParams().height = dpToPx(200);
        }
        showStoreInfo();
        mStoreAdapter = new MineStorePopuAdapter(context, tempStores, this);
        mStoreAdapter.setLinkedShowView(this);
        mListView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mListView.setAdapter(mStoreAdapter);

        if (mGClients.size() >= 4) {
            listviewG.getLayoutParams().height = dpToPx(200);
        }
        mGClientAdapter = new MineStorePopuAdapter(context, mGClients, this);
        listviewG.setLayoutManager(new LinearLayoutManager(this.mContext));
        listviewG.setAdapter(mGClientAdapter);
        // Only set when there is at least one regulator, e.g. three give "选择监管(3)"; otherwise the
        // layout's text stays.
        if (mGClients != null && mGClients.size() > 0) {
            tvGClientReminder.setText(MessageFormat.format("选择监管({0})", mGClients.size()));
        }
        view.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
        // Paired with the unregister in dismiss; until then StoreEvent posts reach
        // onEventMainThread.
        EventControler.getDefault().register(this);
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvBTitle, tvStoreConfig, tvSelectIdentity, tvCTitle});
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 17),DensityUtil.dp2px(mContext, 17),new ImageView[]{ivClientRadio});
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 22),DensityUtil.dp2px(mContext, 22),new ImageView[]{ivClientPerson});
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvGgovernment});
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 17),DensityUtil.dp2px(mContext, 17),new ImageView[]{imgGovernmentRadio1});
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 22),DensityUtil.dp2px(mContext, 22),new ImageView[]{imgGPersonIcon});
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds: 200dp at density 2.0 gives 400.5, which becomes
        // 400.
        return (int) (dp * this.mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    //按身份类型拆分数据：3为监管，1为个人，其余为企业
    private void filterData(List<ResChangeStore.DataBean> itemsList) {
        mStores = new ArrayList<>();
        for (int i = 0; i < itemsList.size(); i++) {
            ResChangeStore.DataBean store = itemsList.get(i);
            // showGView runs once per regulator, so the title count ends at the total, e.g. the
            // third one sets "选择监管 (3)".
            if (store.getStatus() == 3) {
                mGData = store;
                mGClients.add(store);
                if (mGData.isSelect()) {
                    type = 3;
                    selectG();
                    mSelectGData = mGData;
                }
                showGView();

            } else if (store.getStatus() == 1) {
                mCData = store;
                showCView();
                if (store.isSelect()) {
                    type = 1;
                    selectC();
                }

            } else {
                // If entries in several groups are flagged selected, the last one in list order
                // decides type.
                if (store.isSelect()) {
                    type = 2;
                    mBData = store;
                }
                mStores.add(store);
            }
        }
        // Several regulators switch from the single image radio to the multi-choice indicator.
        if (mGClients.size() > 1) {
            ivGovernmentRadio.setVisibility(View.VISIBLE);
            imgGovernmentRadio1.setVisibility(View.GONE);
        }
    }


    private void showStoreInfo() {
        // Visibility depends on all enterprise entries but the count on useful ones: 5 stores with
        // 2 useful show the group titled "选择企业 (2)".
        if (mStores.size() > 0) {
            llBgroup.setVisibility(View.VISIBLE);
            tvBTitle.setText("选择企业 (" + tempStores.size() + ")");
            // For the two app ids checked here the title names families and the store config entry
            // is hidden.
            if ("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId()) || "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId())) {
                tvBTitle.setText("选择家庭 (" + tempStores.size() + ")");
                tvStoreConfig.setVisibility(View.GONE);
            }
        } else {
            llBgroup.setVisibility(View.GONE);
        }
        if (mBData != null) {
            mBData.isSelect();
        }
    }

    private void showCView() {
        llCGroup.setVisibility(View.VISIBLE);
        tvCTitle.setText("我是个人用户");
        showIdentity();
    }

    private void showGView() {
        lineUnderG.setVisibility(View.VISIBLE);
        llGgroup.setVisibility(View.VISIBLE);
        tvSelectIdentity.setVisibility(View.VISIBLE);
        tvSelectIdentity.setText("选择监管 (" + mGClients.size() + ")");
        // One regulator, or none flagged selected, shows the first entry's name; otherwise the
        // selected entry's name if it has one.
        if (mGClients.size() == 1) {
            tvGgovernment.setText(mGClients.get(0).getStoreName());
        } else {
            if (mSelectGData == null) {
                tvGgovernment.setText(mGClients.get(0).getStoreName());
            } else {
                if (mSelectGData.getStoreName() != null) {
                    tvGgovernment.setText(mSelectGData.getStoreName());
                }
            }
        }
    }

    public void selectC() {
        // Only restyles the row; callers set type and the entry's select flag.
        tvCTitle.setTextColor(mContext.getResources().getColor(R.color.examine_calendar_thume_color));
        ivClientRadio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_auto_select_store));
    }

    public void selectG() {
        tvGgovernment.setTextColor(mContext.getResources().getColor(R.color.examine_calendar_thume_color));
        // A single regulator gets the image radio with the selected drawable; several only swap to
        // the other indicator.
        if (mGClients.size() == 1) {
            imgGovernmentRadio1.setVisibility(View.VISIBLE);
            ivGovernmentRadio.setVisibility(View.GONE);
            imgGovernmentRadio1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_auto_select_store));
        } else {
            imgGovernmentRadio1.setVisibility(View.GONE);
            ivGovernmentRadio.setVisibility(View.VISIBLE);
        }
    }


    private void showIdentity() {
        line.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        show();
    }


    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        show();
    }

    public void show() {
        // mContext must be an Activity or the cast throws. If the window is not active yet, one
        // retry runs after 600 ms; if still inactive, no animation plays.
        if (((Activity) mContext).getWindow().isActive()) {
            Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext, R.anim.store_animation_in);
            popuWindowAnimScale.setFillEnabled(true);
            popuWindowAnimScale.setFillAfter(true);
            layoutContent.startAnimation(popuWindowAnimScale);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (((Activity) mContext).getWindow().isActive()) {
                        Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext, R.anim.store_animation_in);
                        popuWindowAnimScale.setFillEnabled(true);
                        popuWindowAnimScale.setFillAfter(true);
                        layoutContent.startAnimation(popuWindowAnimScale);
                    }
                }
            }, 600);
        }
    }

    private TextView tvGClientReminder;

    @Override
    public void onClick(ResChangeStore.DataBean store) {
        // Only status 2 entries change selection here: the previous choice is cleared, then this
        // one is marked. Any entry is then forwarded and the popup closed.
        if (store.getStatus() == 2) {
            hideTypeView(type);
            store.setSelect(true);
            mBData = store;
            type = 2;
        }
        listener.onItemClicked(store, -1);
        dismiss();
    }

    public void onEventMainThread(StoreEvent event) {
        // Type "3" marks the enterprise entry with the same store id as selected, then treats the
        // event's item as clicked, which forwards it and closes the popup.
        if ("3".equals(event.getType())) {
            for (int i = 0; i < mStores.size(); i++) {
                ResChangeStore.DataBean bean = mStores.get(i);
                if (bean.getAppUserStoreId().equals(event.getItem().getAppUserStoreId())) {
                    bean.setSelect(true);
                }
            }
            onClick(event.getItem());
        } else {
            // Type "1" marks the matching store useful and appends it to tempStores, type "2"
            // reverses that; any other type only refreshes the adapter for the match.
            for (int i = 0; i < mStores.size(); i++) {
                ResChangeStore.DataBean bean = mStores.get(i);
                if (bean.getAppUserStoreId().equals(event.getStoreId())) {
                    if ("1".equals(event.getType())) {
                        bean.setAppUserIsUseful(true);
                        tempStores.add(bean);
                    } else if ("2".equals(event.getType())) {
                        bean.setAppUserIsUseful(false);
                        tempStores.remove(bean);
                    }
                    mStoreAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Unregistering here stops StoreEvent delivery once the popup is closed.
        superDismiss();
        EventControler.getDefault().unregister(this);
        Log.e("MineOrgPopu", "dismiss");
    }

    public void superDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        Log.e("MineOrgPopu", v.getId() + "##" + R.id.container + "##");
        // A tap outside the content closes the popup after 100 ms.
        if (v.getId() == R.id.container) {
            layoutContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);

        } else if (v.getId() == R.id.ll_b_group) {
            // Acts only with exactly one enterprise, and does nothing when enterprise is already
            // the current type.
            if (mStores.size() == 1) {
                if (type == 2) {
                    return;
                }
                onClick(mBData);
            }
        } else if (v.getId() == R.id.ll_c_group) {
            // A tap on the already current personal row does nothing; otherwise the old choice is
            // cleared, personal is marked and forwarded, closing the popup.
            if (type == 1) {
                return;
            }
            hideTypeView(type);
            if (mCData != null) {
                mCData.setSelect(true);
            }
            type = 1;
            showCView();
            onClick(mCData);

        } else if (v.getId() == R.id.ll_g_group) {
            // With several regulators the main content animates out; when that ends it is cleared
            // and hidden so the fill-after state goes, and the regulator list animates in.
            if (mGClients.size() > 1) {
                Animation popuWindowAnimOut = AnimationUtils.loadAnimation(mContext, R.anim.store_animation_out);
                popuWindowAnimOut.setFillEnabled(true);
                popuWindowAnimOut.setFillAfter(true);
                layoutContent.startAnimation(popuWindowAnimOut);
                popuWindowAnimOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        layoutContent.clearAnimation();
                        layoutContent.setVisibility(View.GONE);
                        layoutContentG.setVisibility(View.VISIBLE);
                        Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext, R.anim.g_animation_client_list_in);
                        popuWindowAnimScale.setFillEnabled(true);
                        popuWindowAnimScale.setFillAfter(true);
                        layoutContentG.startAnimation(popuWindowAnimScale);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // A single regulator is selected directly, in the same steps as the personal row.
                if (type == 3) {
                    return;
                }
                hideTypeView(type);
                if (mGData != null) {
                    mGData.setSelect(true);
                }
                type = 3;
                showGView();
                onClick(mGData);
            }
        } else if (v.getId() == R.id.tv_store_config) {
            // Passes every enterprise entry, useful or not, to the config screen.
            AcMostCommonUsedActivity.Companion.startActivity(this.mContext, (ArrayList) mStores);
        }
    }

    /**
     * Resets only the entry of the given type and redraws the personal or regulator row; 0 or any
     * other value does nothing.
     */
    private void hideTypeView(int type) {
        if (type == 1) {
            if (mCData != null) {
                mCData.setSelect(false);
                showCView();
            }
        } else if (type == 2) {
            if (mBData != null) {
                mBData.setSelect(false);
            }
        } else if (type == 3) {
            if (mGData != null) {
                mGData.setSelect(false);
                showGView();
            }
        }
    }

    public MineStorePopuAdapter getAdapter() {
        return mStoreAdapter;
    }

    /**
     * Refills mStores with entries whose status is neither 1 nor 3; tempStores, the adapter and
     * the title are left as they were.
     */
    public void setmStores(List<ResChangeStore.DataBean> mStores) {
        this.mStores.clear();
        for (ResChangeStore.DataBean store : mStores) {
            if (store.getStatus() == 3 || store.getStatus() == 1) {
                continue;
            }
            this.mStores.add(store);
        }

    }


    /**
     * Callback for a chosen identity; MineOrgPopu passes -1 as position.
     */
    public interface IListener<T> {
        void onItemClicked(ResChangeStore.DataBean v, int position);
    }
}
