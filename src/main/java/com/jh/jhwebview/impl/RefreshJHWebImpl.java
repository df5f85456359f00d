package com.jh.jhwebview.impl;

import com.jh.eventControler.EventControler;
import com.jh.webviewinterface.event.RefrshJHWebEvent;
import com.jh.webviewinterface.interfaces.IRefreshJHWeb;

/**
 * IRefreshJHWeb of the web view component: asks the web page that shows (JHWebViewX5Fragment) to
 * load an address, run a javascript: address, reload, or go back to the page it opened with.
 */
public class RefreshJHWebImpl implements IRefreshJHWeb {

    @Override
    public void reFresh(String url) {
        RefrshJHWebEvent event = new RefrshJHWebEvent();
        event.setUrl(url);
        EventControler.getDefault().post(event);
    }

    @Override
    public void reFresh() {
        reFresh(null);
    }

    @Override
    public void reFreshHomePage() {
        RefrshJHWebEvent event = new RefrshJHWebEvent();
        event.setReFreshHomePage(true);
        EventControler.getDefault().post(event);
    }
}
