/*
 * Carries the fields of a verification-code request. CodePresenter fills one, wraps it in a
 * CodeParam, sends it through CodeTask or CodeByImageTask, and logs it with toString.
 */
package com.jh.common.login.bean;

/**
 * 获取验证码 参数
 */

public class CodeBean {

 private String AuthCode;
 private String NewAccount;
 /**
  * Sent as the request's code type; CodePresenter copies AreaCode into the request only when this
  * is 3.
  */
 private int  GenAuthCodeType;
 //专属图片中的验证码
 private String PicAuthCode;

 /**
  * Stays null unless the type is 3, so other requests carry no area code.
  */
 private String AreaCode;

 private String AppId;

 public String getAreaCode() {
  return AreaCode;
 }

 public void setAreaCode(String areaCode) {
  AreaCode = areaCode;
 }

 public String getAuthCode() {
  return AuthCode;
 }

 public void setAuthCode(String authCode) {
  AuthCode = authCode;
 }

 public String getNewAccount() {
  return NewAccount;
 }

 public void setNewAccount(String newAccount) {
  NewAccount = newAccount;
 }

 public int getGenAuthCodeType() {
  return GenAuthCodeType;
 }

 public void setGenAuthCodeType(int genAuthCodeType) {
  GenAuthCodeType = genAuthCodeType;
 }

 public String getAppId() {
  return AppId;
 }

 public void setAppId(String appId) {
  AppId = appId;
 }

 public String getPicAuthCode() {
  return PicAuthCode;
 }

 public void setPicAuthCode(String picAuthCode) {
  PicAuthCode = picAuthCode;
 }

 /**
  * Used by CodePresenter.getCode for its debug log and prints every field, the phone number
  * included.
  */
 @Override
 public String toString() {
  return "CodeBean{" +
   "AuthCode='" + AuthCode + '\'' +
   ", NewAccount='" + NewAccount + '\'' +
   ", GenAuthCodeType=" + GenAuthCodeType +
   ", PicAuthCode='" + PicAuthCode + '\'' +
   ", AreaCode='" + AreaCode + '\'' +
   ", AppId='" + AppId + '\'' +
   '}';
 }
}
