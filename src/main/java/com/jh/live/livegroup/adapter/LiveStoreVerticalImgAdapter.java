package com.jh.live.livegroup.adapter;

import android.content.Context;

import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A vertical function's pictures in a row, as the certificate row shows them.
 */
public class LiveStoreVerticalImgAdapter extends LiveStoreCertificateAdapter {
    public LiveStoreVerticalImgAdapter(Context context, List<String> pics) {
        super(context, pics, R.drawable.live_store_qualification_default);
    }
}
