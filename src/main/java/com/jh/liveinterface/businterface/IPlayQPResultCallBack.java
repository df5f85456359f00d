package com.jh.liveinterface.businterface;

public interface IPlayQPResultCallBack {
}
