package com.norradex.goldappInterface.interfaces;

import android.content.Context;
import com.jh.app.util.BaseTask;

/**
 * The gold component's: Makes the task that fetches the earnings of a user not logged in.
 */
public interface IGetNoUserEarnTask {
    BaseTask getNoUserEarnTask(Context context, IGetNoUserEarnCallBack callBack);
}
