/*
 * Reports an upload's outcome, with the local path and the caller's flag.
 */
package com.jh.patrolupload.interfaces;

public interface ImageFileUpLoadInterface {
    void upLoadSuccess(String param, String netUrl, Object flag);

    void upLoadFaild(String param, Object flag);
}
