package com.jh.liveinterface.interfaces;

public interface ILivePlayerView {
}
