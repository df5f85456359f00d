/*
 * Shows a menu of area statistics entries and sends each tap either to a native certificate-check
 * screen or to a web page. onCreate inflates the layout, then initView binds the title bar and
 * eight RelativeLayout rows with this activity as their click listener, and then applySkin
 * refreshes the title bar. onClick maps the tapped row's id to a destination. Three rows go
 * through turnToActivity with a numeric code. The other five open a URL through turnToWeb, and
 * four of those URLs start with a base address read from AddressConfig. Both helpers look up their
 * component implementation through ImplerControl at tap time.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefilesinterface.interfaces.IEmployeeFileInterface;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.system.application.AppSystem;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

public class AreaStatisticAnalysisActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener{

    private JHTitleBar tbArea;

    private RelativeLayout rlPerson;
    private RelativeLayout rlDevice;
    private RelativeLayout rlSelfCheck;
    private RelativeLayout rlReform;
    private RelativeLayout rlBusiness;
    private RelativeLayout rlLicence;
    private RelativeLayout rl_off_check;
    private RelativeLayout rl_on_check;

    /**
     * Starts the screen with a plain intent; the activity reads no extras from it.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AreaStatisticAnalysisActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_statistic_analysis);
        initView();
        // applySkin runs after initView because the override refreshes tbArea only when it is
        // non-null, so an earlier call would skip the title bar.
        applySkin();
    }

    private void initView() {
        tbArea = (JHTitleBar) findViewById(R.id.tb_area_analysis);
        tbArea.setTitleText("区域统计分析");
        // Only the left button does anything: it closes this screen. Center and right taps are
        // ignored.
        tbArea.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                AreaStatisticAnalysisActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        rlPerson = (RelativeLayout) findViewById(R.id.rl_person);
        rlDevice = (RelativeLayout) findViewById(R.id.rl_device);
        rlSelfCheck = (RelativeLayout) findViewById(R.id.rl_self_check);
        rl_off_check = (RelativeLayout) findViewById(R.id.rl_off_check);
        rl_on_check = (RelativeLayout) findViewById(R.id.rl_on_check);
        rlReform = (RelativeLayout) findViewById(R.id.rl_reform);
        rlBusiness = (RelativeLayout) findViewById(R.id.rl_business);
        rlLicence = (RelativeLayout) findViewById(R.id.rl_licence);

        // All eight rows share this activity as listener, so onClick must tell them apart by view
        // id.
        rlPerson.setOnClickListener(this);
        rlDevice.setOnClickListener(this);
        rlSelfCheck.setOnClickListener(this);
        rl_off_check.setOnClickListener(this);
        rl_on_check.setOnClickListener(this);
        rlReform.setOnClickListener(this);
        rlBusiness.setOnClickListener(this);
        rlLicence.setOnClickListener(this);

        // The literal is compared first, so a null getAppId simply fails the check instead of
        // throwing.
        if ("fc7fb2e0-392a-49d0-97a3-f249a042bb58".equals(AppSystem.getInstance().getAppId())) {
            // this app hides the device and self-check entries
            rlDevice.setVisibility(View.GONE);
            rlSelfCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The null check covers a skin refresh that arrives before initView has bound the title
        // bar.
        if (tbArea != null) {
            tbArea.refrushSkinView(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A row id with no matching branch does nothing. The web URLs carry a bracketed jhParams
        // list as plain text; no values are substituted into it here.
        if (view.getId() == R.id.rl_person) {
            turnToActivity(1);


        } else if (view.getId() == R.id.rl_device) {
            // The path is appended straight onto the StoreIndexAddress value with no separator
            // added, so that base must already end where the path can follow.
            String address = AddressConfig.getInstance().getAddress("StoreIndexAddress");
            String url = address + "html/MongoliaDemo/MongoliaDemo.html?isScroll=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=0";
            turnToWeb(url);

        } else if (view.getId() == R.id.rl_self_check) {
            String address = AddressConfig.getInstance().getAddress("StoreIndexAddress");
            String url = address + "html/Hamster/MobileView#/?templateId=1860c65b-f262-4ec3-b6fd-216ff03c3c97&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1&jhWebView=1&hidjhnavigation=1";
            turnToWeb(url);

        } else if(view.getId() == R.id.rl_off_check) {
            // The offline and online rows share the DSSAddress base and the same page, and differ
            // only in the route after the hash.
            String address = AddressConfig.getInstance().getAddress("DSSAddress");
            String url = address + "HMView/OnlineAndOffline/#/offLine?hidjhnavigation=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1";
            turnToWeb(url);
        } else if (view.getId() == R.id.rl_on_check) {
            String address = AddressConfig.getInstance().getAddress("DSSAddress");
            String url = address + "HMView/OnlineAndOffline/#/onLine?hidjhnavigation=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1";
            turnToWeb(url);
        } else if (view.getId() == R.id.rl_reform) {
            // Unlike the other web rows, this URL is a fixed absolute string and does not depend
            // on AddressConfig.
            String url = "https://stats.example/html/Hamster/MobileView#/?templateId=aaffe093-3794-4dea-a149-a0f8ac279eed&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hidjhnavigation=1";
            turnToWeb(url);

        } else if (view.getId() == R.id.rl_business) {
            turnToActivity(2);

        } else if (view.getId() == R.id.rl_licence) {
            turnToActivity(3);
        }
    }

    /**
     * type selects the screen: 1 health certificate, 2 business licence, 3 qualification
     * certificate, matching the inline notes, and any other value does nothing. The employee-files
     * implementation is resolved on every call; when it is absent, a short toast is shown instead.
     */
    private void turnToActivity(int type) {
        IEmployeeFileInterface impl = (IEmployeeFileInterface) ImplerControl.getInstance().getImpl("employeefiles", "IEmployeeFileInterface", null);
        if (impl != null) {
            switch (type) {
                case 1:
                    //体检证
                    impl.toHealthCertCheckActivity(this);
                    break;
                case 2:
                    //营业执照
                    impl.toBusinessCertCardCheckActivity(this);
                    break;
                case 3:
                    //从业资格证
                    impl.toCertCardCheckActivity(this);
                    break;
            }
        } else {
            Toast.makeText(this, "没有集成人员档案组件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the URL in JHWebViewData with an empty title and launches it through the web view
     * component; if that component cannot be resolved, the tap has no visible effect.
     */
    private void turnToWeb(String url) {
        JHWebViewData webData = new JHWebViewData();
        webData.setUrl(url);
        webData.setTitle("");
        IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        if (impl != null) {
            impl.startJHWebViewActivity(this, webData, false);
        }
    }
}
