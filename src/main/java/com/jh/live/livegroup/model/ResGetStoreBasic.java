package com.jh.live.livegroup.model;

/** The store basics answer (api/Store/GetStoreBasic), as com.jh.precisecontrolcom.patrol reads it. */
public class ResGetStoreBasic extends com.jh.precisecontrolcom.patrol.model.res.ResGetStoreBasic {
}
