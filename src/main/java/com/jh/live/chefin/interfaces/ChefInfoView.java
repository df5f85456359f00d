package com.jh.live.chefin.interfaces;

import android.content.Context;
import android.os.Bundle;
import com.jh.live.chefin.net.res.ResChefInfo;

public interface ChefInfoView {
    void showMessage(String message);
    void submitGiveLickSuccess();
    void loadChefInfoSuccess(ResChefInfo.ChefInfo chefData);
    Context getContext();
    void onDestroy();
    void onCreate(Bundle savedInstanceState);
}
