/*
 * Turns a request for a phone verification code into a background task and routes the result back
 * to an InterfaceCodeView. Each method builds a CodeBean, stamps it with the app id from
 * AppSystem, wraps it in a CodeParam and hands a task to the activity's executeExclude. The task's
 * callback then maps success, a plain failure or a failure with a status code to a view method.
 */
package com.jh.common.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.bean.CodeBean;
import com.jh.common.login.bean.CodeParam;
import com.jh.common.login.interfaceview.InterfaceCodeView;
import com.jh.common.login.task.CodeByImageTask;
import com.jh.common.login.task.CodeTask;
import com.jh.common.regisiter.callback.resultCallBack;
import com.jh.fragment.BaseActivity;

/**
 * 验证码
 */

public class CodePresenter {
    /**
     * Both runs the tasks and serves as the Context the tasks use for network checks and string
     * resources.
     */
    private BaseActivity context;
    private InterfaceCodeView codeView;

        public CodePresenter(BaseActivity context, InterfaceCodeView codeView){
            this.context = context;
            this.codeView = codeView;
        }

    /**获取验证码
     * @param regisiterPhone 手机号
     *@param type  验证码类型，3 时带国际区号
     * @param areacode 国际区号
     */
    public void getCode(final String regisiterPhone, int type, final String areacode){
        CodeBean bean=new CodeBean();
        bean.setGenAuthCodeType(type);
        bean.setNewAccount(regisiterPhone);
        // Type 3 is the only case that adds the area code; for any other type AreaCode stays null.
        if(3==type){
            bean.setAreaCode(areacode);
        }

        bean.setAppId(AppSystem.getInstance().getAppId());
        CodeParam param= new CodeParam();
        param.setChangeAccountDTO(bean);
        Log.e("LoginDebug","getCode: "+bean.toString());
        // The null header array means CodeTask adds no Cookie header.
        CodeTask task =new CodeTask(null,context, param, new resultCallBack<String>() {
            @Override
            public void success(String bean) {
                codeView.onCodeSuccess(bean);
            }

            // Called from CodeTask.fail; an empty or null message is dropped, so the view gets no
            // callback at all.
            @Override
            public void failed(String message) {
                Log.e("LoginDebug","failed: "+message);
                //错误信息
               if(!TextUtils.isEmpty(message)){
                   codeView.onFild(message);
               }
            }

            // Called when the server answers with IsSuccess false. Status "201" goes to onCodeMax,
            // and any other code, null included, goes to onFild.
            @Override
            public void failed(String message, String statusCode) {
                Log.e("LoginDebug","failed: "+message);
                if("201".equals(statusCode)){
                    codeView.onCodeMax(message);
                }else{
                    //错误信息
                    codeView.onFild(message);
                }
            }
        });
        context.executeExclude(task);
    }

    /**获取验证码 专属图片验证码
     * @param regisiterPhone 手机号
     * @param imgCode 图片验证码
     *@param type  验证码类型
     */
    public void getCodeByImage(final String regisiterPhone, String imgCode, int type){
        // Unlike getCode, no area code is ever sent, and the image code travels in PicAuthCode.
        CodeBean bean=new CodeBean();
        bean.setGenAuthCodeType(type);
        bean.setNewAccount(regisiterPhone);
        bean.setPicAuthCode(imgCode);

        bean.setAppId(AppSystem.getInstance().getAppId());
        CodeParam param= new CodeParam();
        param.setChangeAccountDTO(bean);
        CodeByImageTask task =new CodeByImageTask(null,context, param, new resultCallBack<String>() {
            @Override
            public void success(String bean) {
                codeView.onCodeByImageScuccess(bean);

            }

            @Override
            public void failed(String message) {
                //错误信息
               if(!TextUtils.isEmpty(message)){

               codeView.onFild(message);
               }

            }

            // The status code is ignored here, so every failure with a code reaches onFild, even
            // one with an empty message.
            @Override
            public void failed(String message, String code) {
                //错误信息
                codeView.onFild(message);
            }
        });
        context.executeExclude(task);
    }



}
