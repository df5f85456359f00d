package com.jh.live.chefin.interfaces;

public interface ChefListView {
}
