package com.jh.live.livegroup.model;

/** The store basics request (PatrolCheckRipxAddress api/Store/GetStoreBasic), as com.jh.precisecontrolcom.patrol sends it. */
public class ReqGetStoreBasic extends com.jh.precisecontrolcom.patrol.model.req.ReqGetStoreBasic {
}
