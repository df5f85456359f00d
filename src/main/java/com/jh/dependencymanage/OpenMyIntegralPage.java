package com.jh.dependencymanage;

import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;

/**
 * Opens the member centre through the points component, as the mine page does.
 */
public class OpenMyIntegralPage {
    public void viewActivity(Context context){
        IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
        if (integralInterface != null) {
            integralInterface.startMyIntegralRewardNewActivity(context);
        }
    }
}
