/*
 * Shows one vehicle usage record passed in as an Intent extra and lets the user start returning
 * the vehicle. onCreate fills the text fields, adds a thumbnail for each open image and then each
 * close image, and wires every thumbnail to a full-screen viewer over the same combined URL list.
 * The record's State picks the layout: "0" hides the close-time and duration rows and leaves the
 * return view enabled, while "1" shows those rows and disables it. Tapping return opens the
 * visit-car screen for the record's sn. When that screen comes back with RESULT_OK, this screen
 * reports RESULT_OK to its caller and closes.
 */
package com.jh.hardware.bluetooth.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.BleCarUsageResponseBean;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;

import java.util.ArrayList;

public class BleCarUsageRecordDetailActivity extends JHFragmentActivity implements View.OnClickListener {

    /**
     * Record shown on this screen; it is read once from the "data" extra in onCreate and used
     * again for its sn when the return flow starts.
     */
    private BleCarUsageResponseBean.ContentBean data;

    /**
     * Request code for the visit-car screen launched from onClick; onActivityResult acts only on a
     * result carrying this code.
     */
    private static final int mRequestCode = 10010;

    private TextView tvCarUseRecordDetailUseCar;
    private TextView tvCarUseRecordDetailUseCarNum;
    private TextView tvCarUseRecordDetailUseCarType;
    private TextView tvCarUseRecordDetailUseCarCondition;
    private TextView tvCarUseRecordDetailUseCarUsePerson;
    private TextView tvCarUseRecordDetailUseCarWorkNum;
    private TextView tvCarUseRecordDetailUseCarTime;
    private TextView tvCarUseRecordDetailUseCarCloseTime;
    private TextView tvCarUseRecordDetailUseCarUseHowLong;
    /**
     * Container that gets one inflated thumbnail per image URL, with open images first and close
     * images after them.
     */
    private LinearLayout tvCarUseRecordDetailUseCarPic;

    /**
     * context must be an Activity because it is cast to start for a result; requestCode is the
     * value the caller later checks in its own onActivityResult.
     */
    public static void startUpActivityForResult(Context context, BleCarUsageResponseBean.ContentBean data, int requestCode){
        Intent intent = new Intent(context,BleCarUsageRecordDetailActivity.class);
        intent.putExtra("data",data);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_car_use_record_detail);
        initTitle();
        // Read back with getSerializableExtra, so the bean travels as a Serializable extra; the
        // setText calls below assume the extra is present.
        data = (BleCarUsageResponseBean.ContentBean) getIntent().getSerializableExtra("data");
        tvCarUseRecordDetailUseCar = findViewById(R.id.tv_car_use_record_detail_use_car);
        tvCarUseRecordDetailUseCarNum = findViewById(R.id.tv_car_use_record_detail_use_car_num);
        tvCarUseRecordDetailUseCarType = findViewById(R.id.tv_car_use_record_detail_use_car_type);
        tvCarUseRecordDetailUseCarCondition = findViewById(R.id.tv_car_use_record_detail_use_car_condition);
        tvCarUseRecordDetailUseCarUsePerson = findViewById(R.id.tv_car_use_record_detail_use_car_use_person);
        tvCarUseRecordDetailUseCarWorkNum = findViewById(R.id.tv_car_use_record_detail_use_car_work_num);
        tvCarUseRecordDetailUseCarTime = findViewById(R.id.tv_car_use_record_detail_use_car_time);
        tvCarUseRecordDetailUseCarCloseTime = findViewById(R.id.tv_car_use_record_detail_use_car_close_time);
        tvCarUseRecordDetailUseCarUseHowLong = findViewById(R.id.tv_car_use_record_detail_use_car_use_how_long);
        tvCarUseRecordDetailUseCarPic = findViewById(R.id.tv_car_use_record_detail_use_car_pic);
        View tvTimelineOpen = findViewById(R.id.tv_car_use_record_detail_use_car_time_line);
        LinearLayout llCloseTime = (LinearLayout) findViewById(R.id.ll_car_use_record_detail_use_car_close_time);
        View viewCloseTime = findViewById(R.id.ll_car_use_record_detail_use_car_close_line);
        LinearLayout llUseHowLong = (LinearLayout) findViewById(R.id.ll_car_use_record_detail_use_car_use_how_long);
        View viewUseHowLong = findViewById(R.id.ll_car_use_record_detail_use_car_use_how_long_line);
        TextView tvPicReminder = (TextView) findViewById(R.id.ble_car_use_record_detail_pic_reminder);
        HorizontalScrollView scrollViewPic = (HorizontalScrollView) findViewById(R.id.ble_car_use_record_detail_pic);

        tvCarUseRecordReturn = (TextView) findViewById(R.id.tv_car_use_record_return);
        tvCarUseRecordReturn.setOnClickListener(this);
        tvCarUseRecordDetailUseCar.setText(data.Name);
        tvCarUseRecordDetailUseCarNum.setText(data.Code);
        tvCarUseRecordDetailUseCarType.setText(data.TypeName);
        tvCarUseRecordDetailUseCarCondition.setText(data.Condition);
        tvCarUseRecordDetailUseCarUsePerson.setText(data.Operator);
        tvCarUseRecordDetailUseCarWorkNum.setText(data.OperatorCode);
        tvCarUseRecordDetailUseCarTime.setText(data.OpenTime);
        tvCarUseRecordDetailUseCarCloseTime.setText(data.CloseTime);
        tvCarUseRecordDetailUseCarUseHowLong.setText(data.Duration);

        // Starts from an empty container so that each child's index matches its URL's position in
        // the list built when a thumbnail is tapped.
        tvCarUseRecordDetailUseCarPic.removeAllViews();
        if (data.OpenImages != null && data.OpenImages.size()>0){
            for (String url : data.OpenImages) {
                View view = getLayoutInflater().inflate(R.layout.car_ble_use_record_detail_pic,null);
                ImageView ivCarUseRecordDetailPic = view.findViewById(R.id.img_car_use_record_detail);
                JHImageLoader.with(this).url(url).into(ivCarUseRecordDetailPic);
                tvCarUseRecordDetailUseCarPic.addView(view);
            }
        }
        if (data.CloseImages != null && data.CloseImages.size()>0){
            for (String url : data.CloseImages) {
                View view1 = getLayoutInflater().inflate(R.layout.car_ble_use_record_detail_pic,null);
                ImageView ivCarUseRecordDetailPic = view1.findViewById(R.id.img_car_use_record_detail);
                JHImageLoader.with(this).url(url).into(ivCarUseRecordDetailPic);
                tvCarUseRecordDetailUseCarPic.addView(view1);
            }
        }

        // Each child's index equals its URL's position in the tap-time list, because both add open
        // images before close images and a null or empty list adds nothing to either. Example: two
        // open images and one close image give children 0 to 2, and tapping child 2 opens the
        // three-URL list at index 2, which is the close image.
        for (int i = 0; i < tvCarUseRecordDetailUseCarPic.getChildCount(); i++) {
            final int position = i;
            tvCarUseRecordDetailUseCarPic.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    if (data.OpenImages != null){
                        list.addAll(data.OpenImages);
                    }
                    if (data.CloseImages != null){
                        list.addAll(data.CloseImages);
                    }
                    ImageShowActivity.startViewPic(BleCarUsageRecordDetailActivity.this,
                            list, position);
                }
            });
        }

        // The picture label and strip are hidden only when both image lists are null; in that case
        // state "0" also hides the timeline divider.
        if (data.OpenImages == null && data.CloseImages == null){
            tvPicReminder.setVisibility(View.GONE);
            scrollViewPic.setVisibility(View.GONE);
            if ("0".equals(data.State)){
                tvTimelineOpen.setVisibility(View.GONE);
            }else if ("1".equals(data.State)){
                viewUseHowLong.setVisibility(View.GONE);
            }
        }else {
            tvPicReminder.setVisibility(View.VISIBLE);
            scrollViewPic.setVisibility(View.VISIBLE);
            if ("0".equals(data.State)){
                tvTimelineOpen.setVisibility(View.VISIBLE);
            }else if ("1".equals(data.State)){
                viewUseHowLong.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the picture block, so for state "0" viewUseHowLong always ends hidden and for
        // "1" always shown; any other State leaves these rows and the return view's text as the
        // layout set them.
        if ("0".equals(data.State)){
            llCloseTime.setVisibility(View.GONE);
            viewCloseTime.setVisibility(View.GONE);
            llUseHowLong.setVisibility(View.GONE);
            viewUseHowLong.setVisibility(View.GONE);
            // An open record can still be returned, so the view stays enabled and its click
            // reaches onClick.
            tvCarUseRecordReturn.setText("还车");
            tvCarUseRecordReturn.setEnabled(true);
        }else if ("1".equals(data.State)){
            llCloseTime.setVisibility(View.VISIBLE);
            viewCloseTime.setVisibility(View.VISIBLE);
            llUseHowLong.setVisibility(View.VISIBLE);
            viewUseHowLong.setVisibility(View.VISIBLE);
            tvCarUseRecordReturn.setText("已还");
            tvCarUseRecordReturn.setEnabled(false);
        }
    }

    /**
     * Return view, enabled only while the record is open; onActivityResult also updates it before
     * finishing.
     */
    private TextView tvCarUseRecordReturn;
    /**
     * The back arrow finishes without setting a result, so the list screen does not reload.
     */
    private void initTitle(){
        JHTitleBar jhTitleBar = findViewById(R.id.jh_title_bar);
        jhTitleBar.setTitleText(getString(R.string.ble_activity_car_usage_record_detail_tilte));
        jhTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }
    @Override
    public void onClick(View v) {
        // Opens the visit-car screen for this record's sn with the flag true and mRequestCode, so
        // its result comes back to onActivityResult below.
        if (v.getId() == R.id.tv_car_use_record_return) {
            BleVisitCarDetailActivity.startUpPageForResult(this,data.sn,true,mRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return marks the record as returned; reporting RESULT_OK lets the list
        // screen, which opened this one with code 2021, reload its first page.
        if (requestCode == mRequestCode && resultCode == RESULT_OK){
            tvCarUseRecordReturn.setText("已还");
            tvCarUseRecordReturn.setEnabled(false);
            setResult(RESULT_OK,new Intent());
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
