/*
 * Opens the health-certificate edit screen for the logged-in user after checking the network and
 * the login state. It builds a HealthCertEditBean from the app id, the stored page org and store
 * ids and the user id, then requests the employee detail. An existing record fills the bean and
 * opens the editor with mode 4. A failed call, an empty result or no record opens it with mode 5
 * and the partly filled bean. A user who is not logged in is sent to login instead.
 */
package com.jh.employeefiles.DependencyManage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Arrays;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.employeefiles.activitys.HealthCertEditActivity;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.employeefiles.tasks.req.EmployeeDetailReq;
import com.jh.employeefiles.tasks.res.EmployeeDetailRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

/**
 * 启动我的健康证
 */
public class StartMyHealthCertActivity {

    public void viewActivity(Context context) {
        // Without a network the request would fail, so the method stops after the toast and opens
        // nothing.
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (ILoginService.getIntance().isUserLogin()) {
            // 请求数据
            final HealthCertEditBean bean = new HealthCertEditBean();
            bean.setAppId(AppSystem.getInstance().getAppId());

            // Both ids default to an empty string when nothing is stored, and the same values go
            // into the bean and the request.
            String orgId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageOrgId", "");
            String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId", "");

            bean.setOrgId(orgId);
            bean.setStoreId(storeId);
            bean.setUserId(ILoginService.getIntance().getLoginUserId());
            EmployeeDetailReq req = new EmployeeDetailReq(ILoginService.getIntance().getLoginUserId(), orgId, storeId);
            HttpUtil.getHttpData(req, HttpUtils.getEmployeeDetailUrl(), new ICallBack<EmployeeDetailRes>() {
                @Override
                public void success(EmployeeDetailRes res) {
                    // Mode 5 covers every case with no usable record (a null response, an
                    // unsuccessful call or getIsHave not equal to 1), so the editor still opens
                    // with only the ids set.
                    if (res == null || !res.isIsSuccess() || res.getIsHave() != 1) {
                        HealthCertEditActivity.StartActivity(context, 5, bean);
                        return;
                    }
                    bean.setExamOrg(res.getExamOrg());
                    bean.setExamImg(res.getExamImg());
                    bean.setShowHealthCard(res.isIsHasHealthCertificate());
                    // The time is split only when it contains a '-' and is not the placeholder
                    // "无"; otherwise the exam date and validity stay unset.
                    if (!TextUtils.isEmpty(res.getHealthTime()) && !"无".equals(res.getHealthTime()) && res.getHealthTime().contains("-")) {
                        String[] times = splitHealthTime(res.getHealthTime());
                        bean.setExamDate(times[0]);
                        // splitHealthTime returns a single element when the time ends with '-', so
                        // the validity is set only when a second part exists.
                        if (times.length > 1) {
                            bean.setExamValid(times[1]);
                        }
                    }
                    bean.setIdyNum(res.getIdyNum());
                    bean.setHealNum(res.getHealNum());
                    bean.setReport(res.getIsReport());
                    bean.setExamName(res.getExamName());
                    HealthCertEditActivity.StartActivity(context, 4, bean);
                }

                @Override
                public void fail(String errMsg, boolean isInvalidUser) {
                    HealthCertEditActivity.StartActivity(context, 5, bean);
                }
            }, EmployeeDetailRes.class);
        } else {
            // 登录
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }

    /**
     * Splits the text at its middle dash. A trailing '-' gives the text before it as the only
     * element. Otherwise the parts are halved: "a-b-c-d" has 4 parts, half is 2, and the result is
     * "a-b" and "c-d". With an odd count the second half gets the extra part, so "a-b-c" gives "a"
     * and "b-c".
     */
    private static String[] splitHealthTime(String time) {
        if (time.endsWith("-")) {
            return new String[]{time.substring(0, time.length() - 1)};
        }
        String[] parts = time.split("-");
        int half = parts.length / 2;
        return new String[]{TextUtils.join("-", Arrays.copyOfRange(parts, 0, half)),
                TextUtils.join("-", Arrays.copyOfRange(parts, half, parts.length))};
    }
}
