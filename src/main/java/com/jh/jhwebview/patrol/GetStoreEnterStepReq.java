package com.jh.jhwebview.patrol;

/**
 * Request of getCooperateStepList; the same as the settle-in forms' request.
 */
public class GetStoreEnterStepReq extends com.jh.einfo.settledIn.net.req.GetStoreEnterStepReq {
}
