package com.jh.live.personals.callbacks;

public interface ILiveOperateCallback {
}
