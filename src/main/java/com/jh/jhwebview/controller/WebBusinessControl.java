/*
 * One bridge is built for each page screen: the constructor exposes it to the page and subscribes
 * it to events. Every doBusiness call makes a job and keeps it, on the UI thread, in deals. onBack
 * passes the back press to every job kept so far. onDestory must be called when the page closes,
 * so that the event subscription ends and every job is told.
 */
package com.jh.jhwebview.controller;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.jh.eventControler.EventControler;
import com.jh.jhwebview.activity.X5WebView;
import com.jh.jhwebview.controller.FaceCollectControl.FaceCheckController;
import com.jh.jhwebview.controller.charge.FamilyPersonInfoController;
import com.jh.jhwebview.controller.charge.FamilySettleChargeController;
import com.jh.jhwebview.controller.other.AddContactController;
import com.jh.jhwebview.controller.other.DeleteTPDeviceController;
import com.jh.jhwebview.controller.other.GoCallPoliceController;
import com.jh.jhwebview.controller.other.JumpInAutoMinePageController;
import com.jh.jhwebview.controller.other.VoiceRecognitionController;
import com.jh.jhwebview.controller.wifidata.WifiDataScanController;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.event.BleDataEvent;
import com.jh.jhwebview.event.WebEvent;
import com.jh.jhwebview.patrol.PatrolTurnDeviceAddControl;
import com.jh.jhwebview.patrol.PatrolTurnDeviceBindCameraControl;
import com.jh.jhwebview.qgp.control.JumpInterControl;
import com.jh.jhwebview.voiceannouncements.VoiceAnnouncementsControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The web page's bridge to the native jobs, added to the page as window.jhWebView: the page calls
 * jhWebView.doBusiness(action, businessJson, param) and the job named by action starts; an action
 * that names no job here opens a native screen (JumpInterControl's keywords). The jobs answer the
 * page with javascript: addresses (WebEvent, BleDataEvent), which this bridge runs in its page.
 */
public class WebBusinessControl {
    public static final String NAME = "jhWebView";
    private final Activity activity;
    private final X5WebView webView;
    /**
     * Jobs started by this page, in start order. They are used only on the UI thread and kept
     * until onDestory.
     */
    private final List<IBusinessDeal> deals = new ArrayList<>();

    public WebBusinessControl(Activity activity, X5WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // The page reaches this object as window.jhWebView only after this call.
        webView.addJavascriptInterface(this, NAME);
        // Subscribes the two onEventMainThread handlers below. onDestory undoes this.
        EventControler.getDefault().register(this);
    }

    /**
     * The annotation makes the method visible to page script. Calls arrive from the page's script
     * thread, not the UI thread.
     */
    @JavascriptInterface
    public void doBusiness(final String action, final String businessJson, final String param) {
        // Moves job creation and start to the UI thread, where the jobs work with the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBusinessDeal deal = create(action);
                // A new job is kept for every call, so the same action called twice gives two jobs
                // that both hear onBack and onDestory.
                deals.add(deal);
                deal.onStart(activity, businessJson, param);
            }
        });
    }

    /**
     * Matches action exactly and by case, and action must not be null for the switch. For example,
     * "faceCheck" gives a FaceCheckController, and "abc" gives JumpInterControl("abc").
     */
    private static IBusinessDeal create(String action) {
        switch (action) {
            case "addContact":
                return new AddContactController();
            case "deleteTPDevice":
                return new DeleteTPDeviceController();
            case "goCallPolice":
                return new GoCallPoliceController();
            case "jumpInAutoMinePage":
                return new JumpInAutoMinePageController();
            case "voiceRecognition":
                return new VoiceRecognitionController();
            case "voiceAnnouncements":
                return new VoiceAnnouncementsControl();
            case "faceCheck":
                return new FaceCheckController();
            case "wifiDataScan":
                return new WifiDataScanController();
            case "familyPersonInfo":
                return new FamilyPersonInfoController();
            case "FamilySettlePage":
                // The one shared instance is returned, unlike the other actions, which get a new
                // object each time.
                return FamilySettleChargeController.getInstance();
            case "patrolTurnDeviceAdd":
                return new PatrolTurnDeviceAddControl();
            case "patrolTurnDeviceBindCamera":
                return new PatrolTurnDeviceBindCameraControl();
            // Any unlisted action is passed on as the keyword of a native screen to open.
            default:
                return new JumpInterControl(action);
        }
    }

    /**
     * The event carries a javascript: address, and loading it runs the script in this page.
     */
    public void onEventMainThread(WebEvent event) {
        webView.loadUrl(event.getJsToWeb());
    }

    public void onEventMainThread(BleDataEvent event) {
        webView.loadUrl(event.getJsToWeb());
    }

    /** The user goes back from the page. */
    public void onBack() {
        // Each kept job hears the back press in start order, and the list is not cleared.
        for (IBusinessDeal deal : deals) {
            deal.onBack();
        }
    }

    /** The page closes. */
    public void onDestory() {
        // Unsubscribing first stops page events from reaching a page that is closing, before the
        // jobs are ended and dropped.
        EventControler.getDefault().unregister(this);
        for (IBusinessDeal deal : deals) {
            deal.onDestory();
        }
        deals.clear();
    }
}
