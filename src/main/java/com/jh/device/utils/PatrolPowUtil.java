package com.jh.device.utils;

import android.content.Context;
import android.view.View;

import com.jh.device.interfaces.IGetPatrolPowClickBack;
import com.jh.elevator.util.IntelligentPatrolPowUtil;

import java.util.List;

/**
 * The choice list popup, with nothing chosen before (see IntelligentPatrolPowUtil, which this hands
 * on to).
 */
public class PatrolPowUtil {
    private static PatrolPowUtil instance;

    public static PatrolPowUtil getInStance() {
        if (instance == null) {
            instance = new PatrolPowUtil();
        }
        return instance;
    }

    public void showPatrolPow(Context context, View v, List<?> list, List<String> strList, IGetPatrolPowClickBack clickBack) {
        IntelligentPatrolPowUtil.getInStance().showPatrolPow(context, v, list, strList, clickBack, null);
    }
}
