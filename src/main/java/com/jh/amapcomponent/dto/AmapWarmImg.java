package com.jh.amapcomponent.dto;

public class AmapWarmImg {
}
