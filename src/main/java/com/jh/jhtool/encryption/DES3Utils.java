package com.jh.jhtool.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple DES (ECB, PKCS5 padding) on Base64 text, as the scanned TV codes carry it.
 */
public class DES3Utils {

    public static String decryptThreeDESECB(String src, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.decode(src, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
