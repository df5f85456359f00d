package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Receives the result of a user's visit to an ad (ISubmitAdvertise.userVisitCostAD).
 */
public interface IUserVisitCostAD {
}
