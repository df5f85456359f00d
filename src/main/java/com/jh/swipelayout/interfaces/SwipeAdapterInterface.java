package com.jh.swipelayout.interfaces;

public interface SwipeAdapterInterface {
}
