package com.pelmedor.hwpush.oppo;

/**
 * The answer to a push id's registration.
 */
public class OppoUploadResponse {
}
