/*
 * Lets the user pick an address made of a map position and a written detail line. A position
 * passed by the opener is kept only if it has a latitude; otherwise the screen takes the location
 * helper's current fix, or registers for the next one. Each fix becomes an AreaSelectDto whose
 * city and province codes are looked up from its district code in the local area database.
 * Confirming needs both a position and a non-blank address, and returns the dto with that address
 * set as the activity result.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.live.db.DBHelper;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.pelmedor.commonlib.livecom.R;

/**
 * Picks an address: the position is the device's fix (or the one given), the user writes the
 * address; the result holds both under "location_info".
 */
public class SelectAddressActivity extends JHFragmentActivity implements JHLocationListener {
    public static final int REQUEST_CODE = 0x199;
    private AreaSelectDto location;
    private TextView tvLocation;

    /**
     * Builds the opening intent; location may be null, and an empty title falls back to the
     * default heading.
     */
    public static Intent intent(Context context, AreaSelectDto location, String address, String title) {
        return new Intent(context, SelectAddressActivity.class).putExtra("location", location)
                .putExtra("address", address).putExtra("title", title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_select_address);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_select_address_title)).setText(TextUtils.isEmpty(title) ? "选择地址" : title);
        final EditText etAddress = findViewById(R.id.et_select_address);
        etAddress.setText(getIntent().getStringExtra("address"));
        tvLocation = findViewById(R.id.tv_select_address_location);
        location = (AreaSelectDto) getIntent().getSerializableExtra("location");
        // A passed location with no latitude, for example one holding only an address, is
        // discarded and replaced by a device fix.
        if (location != null && !TextUtils.isEmpty(location.getLatitude())) {
            tvLocation.setText(location.getLocationAddress());
        } else {
            location = null;
            LocationInfo fix = LocationUtils.getInstance().getCurrentLocationInfo();
            if (fix != null) {
                onLocationChanged(fix, true);
            } else {
                LocationUtils.getInstance().registerListener(this, this);
            }
        }
        findViewById(R.id.tv_select_address_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = etAddress.getText().toString().trim();
                // location stays null until a fix arrives, so confirming too early only shows the
                // still-locating hint.
                if (location == null) {
                    BaseToastV.getInstance(SelectAddressActivity.this).showToastShort("正在定位，请稍候");
                } else if (address.isEmpty()) {
                    BaseToastV.getInstance(SelectAddressActivity.this).showToastShort("请输入详细地址");
                } else {
                    location.setAddress(address);
                    setResult(RESULT_OK, new Intent().putExtra("location_info", location));
                    finish();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(LocationInfo fix, boolean uploadImmediately) {
        // Unregistering first stops further fixes from this registration, so the first fix is the
        // one kept.
        LocationUtils.getInstance().unregisterListener(this);
        AreaSelectDto dto = new AreaSelectDto();
        dto.setLatitude(String.valueOf(fix.getLatitude()));
        dto.setLongitude(String.valueOf(fix.getLongitude()));
        dto.setLocationAddress(fix.getAddress());
        dto.setProvince(fix.getProvince());
        dto.setCity(fix.getCity());
        dto.setDistrict(fix.getDistrict());
        dto.setDistrictCode(fix.getAdCode());
        DBHelper db = new DBHelper(this);
        // Codes climb the area table one level at a time: the district code gives its parent city,
        // and the city code gives its parent province. When the fix has no district code or no
        // parent is found, the city and province codes stay unset.
        AreaDto city = fix.getAdCode() == null ? null : db.selectParentArea(fix.getAdCode());
        if (city != null) {
            dto.setCityCode(city.getCode());
            AreaDto province = db.selectParentArea(city.getCode());
            dto.setProvinceCode(province == null ? null : province.getCode());
        }
        location = dto;
        tvLocation.setText(fix.getAddress());
    }

    @Override
    public void onError(String errCode, String errContent) {
        BaseToastV.getInstance(this).showToastShort("定位失败，请重新进入");
    }

    @Override
    public void onComponentNotExisted() {
        onError(null, null);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so that a fix arriving after the screen is gone does not reach it.
        LocationUtils.getInstance().unregisterListener(this);
        super.onDestroy();
    }
}
