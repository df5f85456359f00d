/*
 * Starts WriteOffActivity from the given context, with no login check and no extras.
 */
package com.jh.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.writeoff.ui.WriteOffActivity;

public class OpenWriteOffPage {
    public void viewActivity(Context context){
        context.startActivity(new Intent(context, WriteOffActivity.class));
    }
}
