package com.jh.interfaces;

import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;

import java.util.List;

/**
 * Receives the ads loaded for an ad place.
 */
public interface IAdListener {
    void onAdLoaded(List<AdvertiseResponseDTO> advertiseList);

    void onAdFailed(String errorMessage);
}
