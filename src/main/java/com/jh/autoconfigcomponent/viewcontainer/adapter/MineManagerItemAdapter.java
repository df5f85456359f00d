/*
 * Shows a list of menu items as rows, each with an icon and a name, and picks one of three ways to
 * bind each row. JHMenuItem entries get the over-app flag copied onto them, an icon from
 * FieldRefactor, and a click handler from a placer-template implementation looked up at runtime. A
 * MyPageMenuItem flagged as default becomes a manage tile that opens ApplicationManageActivity
 * with the data stored by setSaveBean. Every other item shows its own name and icon and is handed
 * to MenuBinder for click handling. setList and setmIsOverApp only store values, so the caller
 * must refresh the RecyclerView after changing them.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.ApplicationManageActivity;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerSave;
import com.jh.autoconfigcomponent.utils.ChangeBeanUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;
import com.jh.menu.FieldRefactor;
import com.jh.menu.ImageLoaderPattern;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;

import java.util.ArrayList;
import java.util.List;

public class MineManagerItemAdapter extends RecyclerView.Adapter<MineManagerItemAdapter.NormalViewHolder> {

    private Context mContext;
    private ArrayList<MyPageMenuItem> list;
    private RequestManagerSave saveBean;
    private ArrayList<ManageItemBean> allItemBeans;
    private boolean mIsOverApp;

    public MineManagerItemAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    public boolean ismIsOverApp() {
        return mIsOverApp;
    }

    public void setmIsOverApp(boolean mIsOverApp) {
        this.mIsOverApp = mIsOverApp;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_manager, parent, false);
        return new MineManagerItemAdapter.NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The icon is sized to 29dp on each side and the name's font size is applied on every
        // bind, so recycled rows also pick up the current font setting.
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(mContext, 29), DensityUtil.dp2px(mContext, 29),new ImageView[]{holder.logoView});
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{holder.nameView});
        // The JHMenuItem check runs before isDefault, so these items never reach the manage-tile
        // or first-layout branches.
        if (list.get(position) instanceof JHMenuItem) {//第二行的
            JHMenuItem jhMenuItem = (JHMenuItem) list.get(position);
            holder.nameView.setText(jhMenuItem.getName());
            // The flag is copied onto the item before startSecondLayout, so the item already
            // carries it when ChangeBeanUtil converts it for the click listener.
            jhMenuItem.setOverApp(mIsOverApp);
            startSecondLayout(holder, jhMenuItem);
        } else {
            MyPageMenuItem myPageMenuItem = list.get(position);
            if (myPageMenuItem.isDefault()) {
                holder.defaultView.setVisibility(View.GONE);
                holder.nameView.setText("管理");
                if (!TextUtils.isEmpty(myPageMenuItem.getIconUrl())) {
                    JHImageLoader.with(mContext).url(myPageMenuItem.getIconUrl()).error(R.drawable.manager_default).into(holder.logoView);
                }else {
                    holder.logoView.setImageResource(R.drawable.manager_default);
                }
                // Tapping does nothing until setSaveBean has supplied a saveBean; after that the
                // stored bean and item list go to the management screen.
                holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != saveBean && null != list) {
                            Intent intent = ApplicationManageActivity.getIntent(mContext, saveBean, allItemBeans);
                            mContext.startActivity(intent);
                        }
                    }
                });

            } else {
                startFirstLayout(holder, myPageMenuItem, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setList can store, counts as zero rows.
        return null == list ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, so all rows share the single item_manager layout
        // built in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    public List<MyPageMenuItem> getList() {
        return list;
    }

    /**
     * Only the reference is replaced; no notify call is made here.
     */
    public void setList(ArrayList<MyPageMenuItem> list) {
        this.list = list;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout itemContainer;
        private TextView nameView;
        private ImageView defaultView;
        private ImageView logoView;
        private View topView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
            defaultView = (ImageView) itemView.findViewById(R.id.default_view);
            logoView = (ImageView) itemView.findViewById(R.id.logo_view);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The icon comes from iconUrl through JHImageLoader when that field is non-empty, and
     * otherwise from the icon field through ImageLoaderPattern. The adapter is stored on the item
     * with setObj before the item is passed to MenuBinder.
     */
    private void startFirstLayout(NormalViewHolder holder, MyPageMenuItem item, int position) {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.getName());
        String iconUrl = item.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            JHImageLoader.with(mContext).url(iconUrl).into(holder.logoView);
        } else {
            String icon = item.getIcon();
            ImageLoaderPattern.INSTANCE.loadUrl(icon, holder.logoView);
        }
        item.setObj(this);
        MenuBinder.getInstance(mContext).setClickListener(holder.itemContainer, item);
    }

    private void startSecondLayout(NormalViewHolder holder, JHMenuItem item) {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.getName());
        setImageIcon(item, holder.logoView);
        // The listener is cleared first so that a recycled holder does not keep the previous row's
        // handler when no new one is attached.
        holder.itemContainer.setOnClickListener(null);
        // A listener is attached only when iconum is non-empty and an implementation is found;
        // otherwise the row stays unclickable.
        if (!TextUtils.isEmpty(item.getIconum())) {
            // The implementation is looked up by two string keys at runtime; when lookup returns
            // null, the null check below leaves the row without a click handler.
            IrectangleTwoStagePlacerData data = (IrectangleTwoStagePlacerData) ImplerControl
                    .getInstance().getImpl("placerTemplate",
                            "IrectangleTwoStagePlacerData", null);
            if (data != null) {
                data.setClickListener(holder.itemContainer, ChangeBeanUtil.getJHMenuItem(item));
            }
        }
    }

    private void setImageIcon(JHMenuItem jhMenuItem, ImageView imageView){
        if (jhMenuItem == null) {
            return;
        }
        // icon_find_default is passed as the fallback drawable for the icon.
        FieldRefactor.INSTANCE.refactorImageIcon(jhMenuItem, imageView, R.drawable.icon_find_default);
    }

    /**
     * The bean and the full item list are stored together because the manage tile's click passes
     * both to ApplicationManageActivity.
     */
    public void setSaveBean(RequestManagerSave saveBean, ArrayList<ManageItemBean> allItemBeans) {
        this.saveBean =saveBean;
        this.allItemBeans = allItemBeans;
    }
}
