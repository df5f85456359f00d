package com.norradex.publicAdvertisementInterface.bean;

/**
 * A user's visit to an ad (ISubmitAdvertise.userVisitCostAD).
 */
public class ReqUserVisitCostAD {
}
