package com.norradex.publicAdvertisementInterface.interfaces;

import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;

/**
 * Takes over the tap on an ad of an ad view.
 */
public interface AdvertiseClick {
    void advertiseOnClick(AdvertiseResponseDTO advertise, int pageType);
}
