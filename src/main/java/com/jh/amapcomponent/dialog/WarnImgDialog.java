package com.jh.amapcomponent.dialog;

public class WarnImgDialog {
}
