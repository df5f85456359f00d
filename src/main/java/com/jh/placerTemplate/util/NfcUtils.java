package com.jh.placerTemplate.util;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads the address that an NFC tag holds.
 */
public class NfcUtils {

    /** The tag as read; a tag of this platform needs no mending. */
    public static Tag patchTag(Tag tag) {
        return tag;
    }

    /** The first URI or text record of the tag's NDEF message, or null. */
    public static String readFromNFC(Tag tag, Intent intent) {
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null) {
            return null;
        }
        for (Parcelable message : messages) {
            for (NdefRecord record : ((NdefMessage) message).getRecords()) {
                if (record.toUri() != null) {
                    return record.toUri().toString();
                }
                if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                        && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                    byte[] payload = record.getPayload();
                    if (payload.length > 0) {
                        int offset = 1 + (payload[0] & 0x3F);
                        Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
                        if (offset <= payload.length) {
                            return new String(payload, offset, payload.length - offset, charset);
                        }
                    }
                }
            }
        }
        return null;
    }
}
