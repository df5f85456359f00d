package com.jh.amapcomponent.supermap.presenter.domian;

public class DownloadMapIcon {
    public static interface OnDownloadMapIcon {
    }
}
