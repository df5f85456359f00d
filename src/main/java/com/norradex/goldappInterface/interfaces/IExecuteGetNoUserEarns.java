package com.norradex.goldappInterface.interfaces;

import android.content.Context;
import java.util.List;

/**
 * The gold component's: The earnings kept for a user not logged in.
 */
public interface IExecuteGetNoUserEarns {
    List<?> executeGetNoUserEarns(Context context);
}
