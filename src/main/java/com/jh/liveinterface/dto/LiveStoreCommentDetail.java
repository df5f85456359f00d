package com.jh.liveinterface.dto;

public class LiveStoreCommentDetail {
}
