/*
 * Shows a horizontal card with a rounded cover image, a main title and a subtitle, and opens a
 * destination when the image is tapped. setData fills the views and chooses the image's click
 * handler from the item's URL type. "system" items get a web view or a handler built by menu
 * conversion, while all other types fall back to this view's onClick. onClick routes "yuansheng",
 * "h5" and "layoutStyle" items. setImageHeight sizes the image to the screen width, keeping the
 * cover's aspect ratio, and needs setData to have run first.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.utils.ChangeBeanUtil;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.utils.ManagerXMLUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.placertemplateinterface.Interface.IExternalMenuClick;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 长方形一行一个 logo图+标题+副标题
 * */

public class MineManageHorizontalItemView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View view;
    private ImageView imageView;
    private TextView firstView;
    private TextView secondView;

    /**
     * Item from the last setData; onClick and setImageHeight read it.
     */
    private ManageItemBean manageItemBean;
    private ManagerXMLUtil xmlUtil;
    private String userType;

    public MineManageHorizontalItemView(Context context) {
        super(context);
        initView(context);
    }

    public MineManageHorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineManageHorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        mContext = context;
        // Inflates with this as the root, so the layout's children attach directly to this
        // LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.mine_manage_horizontal_item_view,this);
        imageView = view.findViewById(R.id.logo_view);
        firstView = view.findViewById(R.id.first_title_view);
        secondView = view.findViewById(R.id.second_title_view);
        // Default handler until setData picks a more specific one.
        imageView.setOnClickListener(this);
    }


    public void setData(ManageItemBean itemBean , ManagerXMLUtil xmlUtil , String userType) {
        // A null item leaves the texts, the image and the click handler unchanged.
        if(null == itemBean) {
            return;
        }

        this.manageItemBean = itemBean;
        this.xmlUtil = xmlUtil;
        this.userType = userType;

        firstView.setText(itemBean.getMainTitle());
        secondView.setText(itemBean.getSubTitle());

//        显示这张图
        JHImageLoader.with(mContext).url(itemBean.getFrontCoverImgUrl())
                .rectRoundCorner(4)
                .placeHolder(R.drawable.soffffffra8).error(R.drawable.soffffffra8).into(imageView);

        if("system".equals(itemBean.getUrlType())) {
            // Custom items shown over the app and not flagged "1" as parent open their module URL
            // in a web view titled with the main title. getACode and getParentFlag must be
            // non-null here, since equals is called on them.
            if(itemBean.isOverApp() && itemBean.getACode().equals("custom")
                    && !itemBean.getParentFlag().equals("1")){
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JHWebViewData data = new JHWebViewData(itemBean.getModuleUrl(), itemBean.getMainTitle());
                        JHWebReflection.startJHWebview(mContext, data);
                    }
                });
            } else {
                List<ManageItemBean> temp = new ArrayList<>();
                temp.add(itemBean);
                // Wraps the item in a one-element list to reuse the list conversion, then uses
                // only the first result.
                List<MyPageMenuItem>  items = xmlUtil.changeDatas(userType , itemBean.isOverApp() ,  temp , false);
                if(null != items && items.size() > 0) {
                    MyPageMenuItem item = items.get(0);
                    if(item instanceof JHMenuItem) {
                        JHMenuItem jhMenuItem = (JHMenuItem)item;
                        String iconum = jhMenuItem.getIconum();
                        // When a JHMenuItem has an empty iconum, no new listener is set, so the
                        // image keeps its previous one.
                        if(!TextUtils.isEmpty(iconum)) {
                            // The placer implementation is looked up at run time. When it is
                            // absent, the click handler is left as it was.
                            IrectangleTwoStagePlacerData ele = (IrectangleTwoStagePlacerData) ImplerControl.getInstance().getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
                            if (ele != null) {
                                ele.setClickListener(imageView, ChangeBeanUtil.getJHMenuItem(jhMenuItem));
                            }
                        }
                    } else {
                        // Results that are not JHMenuItem get their click wiring from MenuBinder.
                        MenuBinder.getInstance(mContext).setClickListener(imageView , item);
                    }
                }
            }
        }else{
            // Reattached because an earlier setData with a system item may have replaced the
            // listener.
            imageView.setOnClickListener(this);
        }

    }

/*    设置图片的高度*/
    public void setImageHeight(){
        // The cast requires the image's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        //        宽度是明确的
        int screenWidth = DeviceUtils.getScreenWidth(mContext);
        // Available width is the screen width less 21dp on each side. The height keeps the cover's
        // ratio from its stored width and height strings.
        params.height = getImageHeight(screenWidth-DeviceUtils.dip2px(mContext,21)*2 , manageItemBean.getFrontCoverImgWidth() , manageItemBean.getFrontCoverImgHeight());
        imageView.setLayoutParams(params);
    }

//    计算图片的高度的比例
    public int getImageHeight(int maxWid,String wid, String hei) {
        if (!TextUtils.isEmpty(wid) && !TextUtils.isEmpty(hei)) {
            // 计算比例
            Double width = Double.valueOf(wid);
            Double height = Double.valueOf(hei);
            return (int) (maxWid * height / width);
        }
        return 0;
    }


    @Override
    public void onClick(View view) {
        // Taps before setData do nothing.
        if(null == manageItemBean) {
            return;
        }

        if("yuansheng".equals(manageItemBean.getUrlType())) {
            String url = manageItemBean.getAndroidTargetUrl();
            if(!TextUtils.isEmpty(url)) {
                // A target containing "activity" is treated as a fully qualified class name and
                // started directly. A missing class or a failed launch is only logged.
                if (url.contains("activity")) {
                    try {
                        Class<?> clzz = Class.forName(url.trim());
                        if (null != clzz) {
                            Intent in = new Intent(mContext, clzz);
                            mContext.startActivity(in);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Other native targets go to the placer's external click handler, with a toast
                    // when no handler is registered.
                    IExternalMenuClick iExternalMenuClick = (IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate", "IExternalMenuClick", null);
                    if (null != iExternalMenuClick && !TextUtils.isEmpty(url)) {
                        iExternalMenuClick.onExternalClick(url);
                    } else {
                        BaseToast.getInstance(mContext, "不支持此功能!").show();
                    }
                }
            }
        } else if("h5".equals(manageItemBean.getUrlType())) {
            String url = manageItemBean.getH5Url();
            if(!TextUtils.isEmpty(url)) {
                // Only the URL is set. The web view component is resolved at run time, and when it
                // is missing the tap does nothing.
                JHWebViewData data = new JHWebViewData(); // 组装数据
                data.setUrl(url);
                IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                        "IStartJHWebViewActivity", null);
                if (null != iStartJHWebViewActivity) {
                    iStartJHWebViewActivity.startJHWebViewActivity(mContext, data, false);
                }
            }
        } else if ("layoutStyle".equals(manageItemBean.getUrlType())) {
            // The target goes straight to the external handler. An empty target, or no handler,
            // shows the toast instead. Other URL types, including "system", do nothing in this
            // method.
            String url = manageItemBean.getAndroidTargetUrl();
            IExternalMenuClick iExternalMenuClick = (IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate",
                    "IExternalMenuClick", null);
            if (null != iExternalMenuClick && !TextUtils.isEmpty(url)) {
                iExternalMenuClick.onExternalClick(url);
            } else {
                BaseToast.getInstance(mContext, "不支持此功能!").show();
            }
        }
    }




}
