package com.pelmedor.shortvideointerface.constants;

public class ShortVideoConstants {
    /**
     * The short video component's name in the registry.
     */
    public static final String COMPONENTNAME = "ShortVideo";
}
