package com.norradex.goldappInterface.interfaces;

import android.content.Context;
import java.util.List;

/**
 * The gold component's: Keeps the earnings of a user not logged in.
 */
public interface ISetNoUserEarns {
    void executeSetNoUserEarns(Context context, List<String> noUserEarns);
}
