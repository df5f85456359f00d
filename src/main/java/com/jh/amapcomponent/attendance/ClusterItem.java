package com.jh.amapcomponent.attendance;

public class ClusterItem {
}
