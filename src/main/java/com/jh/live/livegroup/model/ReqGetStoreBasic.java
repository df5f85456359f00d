package com.jh.live.livegroup.model;

/** The store basics request (PatrolCheckRipxAddress api/Store/GetStoreBasic), as the patrol part sends it. */
public class ReqGetStoreBasic extends com.jh.precisecontrolcom.patrol.model.req.ReqGetStoreBasic {
}
