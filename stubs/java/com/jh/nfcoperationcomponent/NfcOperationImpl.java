// Stand-in for the NFC operation component (it unlocks anti-fake tags with the phone's NFC reader, a
// device): it reads no tag and tells the user whether the phone has a reader at all.
package com.jh.nfcoperationcomponent;

import android.app.Activity;
import android.nfc.NfcAdapter;

import com.jh.app.util.BaseToast;
import com.jh.nfcoperationcomponentinterface.callback.IOpenNfcOperation;

public class NfcOperationImpl implements IOpenNfcOperation {
    @Override
    public void openNfcUnLockActivity(Activity activity, String antifakeKey, String antifakeType) {
        BaseToast.getInstance(activity, NfcAdapter.getDefaultAdapter(activity) == null
                ? "本机不支持NFC" : "未读到防伪标签").show();
    }
}
