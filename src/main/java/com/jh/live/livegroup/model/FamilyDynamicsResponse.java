package com.jh.live.livegroup.model;

public class FamilyDynamicsResponse {
}
