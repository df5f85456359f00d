package com.pelmedor.hwpush.vivo;

/**
 * The answer to a push id's registration.
 */
public class VivoUploadResponse {
}
