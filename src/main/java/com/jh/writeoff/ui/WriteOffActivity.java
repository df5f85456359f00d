/*
 * Screen for writing off coupon codes by scanning. The scan button asks a component registry for a
 * QR scanner and starts it for a result; onActivityResult shows the returned code and hands it to
 * the presenter. The presenter's model posts the code, and the outcome comes back through
 * handleWriteOff, which builds a one-button dialog for success or failure. The activity is its own
 * view, createModel and createPresenter supply the other MVP parts, and the record button opens
 * WriteOffRecordActivity.
 */
package com.jh.writeoff.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.basic.BaseActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.view.dialog.BaseSmartDialog;
import com.jh.view.dialog.BindViewListener;
import com.jh.view.dialog.SmartDialog;
import com.jh.writeoff.bean.WriteOffResultBean;
import com.jh.writeoff.mvp.imodel.IWriteOffModel;
import com.jh.writeoff.mvp.iview.IWriteOffView;
import com.jh.writeoff.mvp.modelimpl.WriteOffModelImpl;
import com.jh.writeoff.mvp.presenterimpl.WriteOffPresenterImpl;

/**
 * 核销界面
 */
public class WriteOffActivity extends BaseActivity<IWriteOffModel, IWriteOffView, WriteOffPresenterImpl> implements IWriteOffView {

    private JHTitleBar jh_title_bar;
    /**
     * tv_coupon_code displays the last scanned code; the other two are click targets.
     */
    private TextView tv_scan_code, tv_coupon_code, tv_write_off_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView, because it looks up views in that layout, and
        // before handleView, which uses those views.
        setContentView(R.layout.activity_write_off);

        initView();
        handleView();
    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        tv_scan_code = (TextView) findViewById(R.id.tv_scan_code);
        tv_coupon_code = (TextView) findViewById(R.id.tv_coupon_code);
        tv_write_off_record = (TextView) findViewById(R.id.tv_write_off_record);
    }

    @Override
    public void handleView() {
        jh_title_bar.setTitleText("核销团购券");
        // Only the left title-bar button does anything: it closes the screen. Center and right
        // clicks are empty.
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                WriteOffActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        //拉起扫码页面
        tv_scan_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is looked up at run time by component and interface name. A null
                // result gets a toast instead of a launch.
                IStartQRcodeActivity iStartQRcodeActivity = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
                if (iStartQRcodeActivity != null) {
                    // Request code 300 must match the check in onActivityResult.
                    iStartQRcodeActivity.startQRcodeActivityForResult(WriteOffActivity.this, 300, 0);
                } else {
                    BaseToastV.getInstance(WriteOffActivity.this).showToastShort("未集成二维码扫描功能！");
                }
            }
        });
        //核销记录
        tv_write_off_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WriteOffActivity.this, WriteOffRecordActivity.class));
            }
        });
    }

    @Override
    public IWriteOffModel createModel() {
        return new WriteOffModelImpl();
    }

    @Override
    public WriteOffPresenterImpl createPresenter() {
        return new WriteOffPresenterImpl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 300 is handled, and resultCode is not checked, so any returned Intent
        // triggers a write-off; a null Intent is skipped.
        if (requestCode == 300) {
            if (data != null) {

                // The code is read from the result_qrcode extra, shown, and then submitted
                // unchanged.
                String result = data.getStringExtra("result_qrcode");
                tv_coupon_code.setText(result);
                presenter.handleWriteOff(result);
            }
        }
    }

    @Override
    public void handleWriteOff(WriteOffResultBean mBean) {
        // A new dialog is built for each result, and its content is filled in inside the bind
        // callback from mBean.
        SmartDialog dialog = new SmartDialog();
        dialog.init(this)
                .layoutRes(R.layout.lay_smart_cater_tip)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, final BaseSmartDialog dialog) {
                        ImageView iv_title = (ImageView) view.findViewById(R.id.iv_title);
                        LinearLayout ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
                        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

                        // A null bean means the request itself failed (the presenter passes null
                        // on fail), so it gets the failure layout without a server message.
                        if (mBean != null) {

                            // A bean that arrived but reports failure shows the failure icon with
                            // the server's message appended.
                            if (!mBean.isIsSuccess()) {
                                tv_confirm.setText("关闭");
                                ll_title.setVisibility(View.GONE);
                                iv_title.setVisibility(View.VISIBLE);
                                tv_info.setText("核销失败：" + mBean.getMessage());
                                iv_title.setImageResource(R.drawable.icon_smart_fail);
                            } else {
                                tv_confirm.setText("知道了");
                                ll_title.setVisibility(View.VISIBLE);
                                iv_title.setVisibility(View.GONE);

                                // Success has three displays: no data gives bold plain text; a
                                // non-empty products string is shown as scrollable text; otherwise
                                // the item name and price are shown.
                                if (mBean.getData() == null) {
                                    SpanUtils.with(tv_info).append("核销成功")
                                            .setBold()
                                            .create();
                                } else if(!TextUtils.isEmpty(mBean.getData().getProducts())){
                                    tv_info.setText(mBean.getData().getProducts());
                                    // Scrolling movement lets a long products string scroll inside
                                    // the TextView.
                                    tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    tv_info.setTextColor(Color.parseColor("#f76b2d"));
                                }else{
                                    tv_info.setGravity(Gravity.CENTER_HORIZONTAL);
                                    // The name comes first, then two blank lines, then the price
                                    // formatted to two decimals with a unit suffix; for example,
                                    // 12.5 becomes 12.50 followed by the unit.
                                    SpanUtils.with(tv_info)
                                            .append(mBean.getData().getName())
                                            .setBold()
                                            .setForegroundColor(Color.parseColor("#2f3856"))
                                            .append("\n\n")
                                            .append(String.format("%.2f",mBean.getData().getPurchasePrice())+"元")
                                            .setBold()
                                            .setForegroundColor(Color.parseColor("#f76b2d"))
                                            .create();
                                }
                            }
                        } else {
                            // Same failure layout as an unsuccessful bean, but with only the fixed
                            // failure text.
                            tv_confirm.setText("关闭");
                            ll_title.setVisibility(View.GONE);
                            iv_title.setVisibility(View.VISIBLE);
                            tv_info.setText("核销失败");
                            iv_title.setImageResource(R.drawable.icon_smart_fail);
                        }

                        // For success and failure alike, the single button only dismisses the
                        // dialog.
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .animDuration(500)
                .gravity(Gravity.CENTER)
                .animEnable(false)
                .cancelableOutside(true)
                .display();
    }

    /**
     * The activity serves as its own IWriteOffView, so presenter calls land in handleWriteOff
     * above.
     */
    @Override
    public IWriteOffView createView() {
        return this;
    }
}
