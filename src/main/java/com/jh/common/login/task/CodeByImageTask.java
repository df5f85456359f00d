package com.jh.common.login.task;

import android.content.Context;

import com.jh.common.login.bean.CodeParam;
import com.jh.common.regisiter.callback.resultCallBack;

import org.apache.http.Header;

/**
 * The verification code request that carries the picture code the user typed (CodeBean's
 * PicAuthCode); the service checks it before it sends the code.
 */
public class CodeByImageTask extends CodeTask {
    public CodeByImageTask(Header[] head, Context context, CodeParam param, resultCallBack<String> callback) {
        super(head, context, param, callback);
    }
}
