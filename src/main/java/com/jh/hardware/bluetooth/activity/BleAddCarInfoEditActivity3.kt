/*
 * Only inflates the car info edit layout; no fields are filled and no listeners are attached here.
 */
package com.jh.hardware.bluetooth.activity

import android.os.Bundle
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.R

class BleAddCarInfoEditActivity3 : JHFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ble_add_car_info_edit)
    }


}
