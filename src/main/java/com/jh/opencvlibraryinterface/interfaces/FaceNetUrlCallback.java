package com.jh.opencvlibraryinterface.interfaces;

/**
 * Receives the address of the face picture that the face check took.
 */
public interface FaceNetUrlCallback {
    void getFaceNetUrl(String url);
}
