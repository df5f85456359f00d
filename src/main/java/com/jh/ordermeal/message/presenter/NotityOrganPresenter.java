package com.jh.ordermeal.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ordermeal.message.message.MessageDTO;
import com.jh.ordermeal.message.modle.NotifyMessageStore;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.List;

/**
 * Fills a notice list from the notices received for its channel, and opens what a notice links to.
 */
public class NotityOrganPresenter {
    private final Context context;
    private final INotiyOrganView view;
    private final int flag;

    public NotityOrganPresenter(Context context, INotiyOrganView view, int flag) {
        this.context = context;
        this.view = view;
        this.flag = flag;
    }

    public void getDataBaseData(int flag) {
        List<MessageDTO> list = NotifyMessageStore.load(context, flag);
        view.setNetState(list.isEmpty(), false);
        view.refreshData(list);
    }

    /** A notice with a link opens it in the web view; one without has nowhere to go. */
    public void goToExamp(Context context, String urlType, String itemId, String linkUrl, String shopId) {
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        IStartJHWebViewActivity web = (IStartJHWebViewActivity) ImplerControl.getInstance()
                .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        if (web == null) {
            BaseToast.getInstance(context, "暂不支持该功能").show();
            return;
        }
        JHWebViewData data = new JHWebViewData();
        data.setUrl(linkUrl);
        data.setTitle("");
        web.startJHWebViewActivity(context, data, true);
    }
}
