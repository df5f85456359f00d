package com.jh.signrecord.bean;

import com.jh.hardware.bluetooth.model.BleFaceIdentityRet;

/**
 * Whether the account has a registered face (the same answer as the trip's).
 */
public class RecordFaceIdentityRet extends BleFaceIdentityRet {
}
