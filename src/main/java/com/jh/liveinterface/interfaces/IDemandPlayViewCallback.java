package com.jh.liveinterface.interfaces;

public interface IDemandPlayViewCallback {
    void screenCompletion();
    void playCompletion();
    void playCarlton();
}
