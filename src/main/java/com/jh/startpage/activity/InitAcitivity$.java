package com.jh.startpage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.placerTemplate.activity.MainActivity;

/**
 * The program's start (the launcher): opens the main tabs and, while no user is logged in, the
 * login over them, which the user must pass.
 */
public class InitAcitivity$ extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(this, true);
        }
        finish();
    }
}
