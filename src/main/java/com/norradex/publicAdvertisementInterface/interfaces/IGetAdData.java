/*
 * Generic result of an ad fetch: a T on success, or an error message.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

public interface IGetAdData<T> {
    void getAdSuccess(T result);

    void getADError(String errorMessage);
}
