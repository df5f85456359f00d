package com.jh.camlinterface.contants;

public class JhCamContants {
    /** The camera tool component (pan-tilt, device messages, playback views) in the registry. */
    public static final String JHCAMTOOLCOMCONTANTS = "JHCamToolCom";
}
