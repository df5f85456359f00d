/*
 * Declares a view that takes either one ad for a first page, along with an author id, or a list of
 * ads for a content page. It declares setters for an AdvertiseShow, which takes a position, and
 * for an AdvertiseClick. Several clickAdvertise overloads take a page type with a publish flag, a
 * page type alone, or the ad itself.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

import com.jh.interfaces.IAdListener;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;

import java.util.List;

/**
 * A view that shows one ad or a list of ads and reports their showing and taps.
 */
public interface IAdvertisementView {
    void FillDataByFirstPage(AdvertiseResponseDTO advertise, String authorId);

    void FillDataByContentPage(List<AdvertiseResponseDTO> advertiseList);

    void setAdvertiseShow(AdvertiseShow advertiseShow, int position);

    void listenAdsInscreen();

    void listenAdsInscreen(int pageType);

    void setAuthorId(String authorId);

    void browseAdvertise(int pageType);

    void clickAdvertise(int pageType, boolean isPublish);

    void clickAdvertise2(int pageType, boolean isPublish);

    void clickAdvertise(int pageType);

    void clickAdvertise(AdvertiseResponseDTO advertise, int pageType);

    void setAdvertiseClick(AdvertiseClick advertiseClick);

    void startLoadAdvertise(int advertSite, IAdListener listener);
}
