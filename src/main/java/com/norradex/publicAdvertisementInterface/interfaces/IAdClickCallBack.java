/*
 * Reports two ad events: a click on its content, and its closing.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

public interface IAdClickCallBack {
    void adContentClick();
    void adClose();
}
