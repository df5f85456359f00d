package com.jh.comuploadinterface.constants;

public class UploadConstants {

    /**
     * How the files are sent.
     */
    public enum UploadType {
        Old, Stream, OkHttpStream
    }
}
