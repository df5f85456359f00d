/*
 * The kinds of file an UploadFileInfo can be marked as.
 */
package com.jh.comuploadinterface.dto;

public enum UploadFileType {
    picture, video, audio, file
}
