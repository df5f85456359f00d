/*
 * Static entry points to the web view component that go through a lookup instead of its classes:
 * each method asks ImplerControl for the implementation registered under
 * JHWebviewConstants.COMPONENTNAME and an interface name string, casts it and forwards the call.
 * The lookup runs again on every call and nothing is cached here. When no implementation is found,
 * the method prints a message to standard error and then either does nothing or returns null, or
 * an empty string in getJHWebActName, so callers must handle those results.
 */
package com.jh.ssquare.relect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jh.component.getImpl.ImplerControl;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IGetJHWebActIntent;
import com.jh.webviewinterface.interfaces.IGetJHWebView;
import com.jh.webviewinterface.interfaces.IGetJHWebViewActName;
import com.jh.webviewinterface.interfaces.IGetJHWebViewFragment;
import com.jh.webviewinterface.interfaces.IJHWebViewInterface;
import com.jh.webviewinterface.interfaces.IRefreshJHWeb;
import com.jh.webviewinterface.interfaces.IRegister2JHWebView;
import com.jh.webviewinterface.interfaces.IShowJHWebTitle;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.interfaces.IUnRegister2JHWebView;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

/**
 * APP发现控制模板反射工具类
 */
public class JHWebReflection {


	/**
	 * 打开内部浏览器，跳转到指定的网址后停止
	 * @param context
	 * @param dto
	 */
	public static void startJHWebview(Context context, JHWebViewData dto) {
		// The name string must match the one the implementation was registered under; if the
		// object found does not implement IStartJHWebViewActivity, this cast throws
		// ClassCastException.
		IStartJHWebViewActivity startWeb = (IStartJHWebViewActivity) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
		if (startWeb != null) {
			// This overload always passes false, which the overload below documents as portrait.
			startWeb.startJHWebViewActivity(context, dto,false);
		}else{
			System.err.println("start jhwebactivity error");
		}
	}

	/**
	 * 打开内部浏览器，跳转到指定的网址后停止
	 * @param context
	 * @param dto
	 * @param isLandscape true 横屏  false 竖屏
	 */
	public static void startJHWebview(Context context, JHWebViewData dto,boolean isLandscape) {
		IStartJHWebViewActivity startWeb = (IStartJHWebViewActivity) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
		if (startWeb != null) {
			// Same lookup as the overload above; here the caller's orientation flag is passed
			// through.
			startWeb.startJHWebViewActivity(context, dto,isLandscape);
		}else{
			System.err.println("start jhwebactivity error");
		}
	}

	/**
	 * 获取内部浏览器fragment
	 * @param dto
	 */
	public static Fragment getJHWebviewFragment( JHWebViewData dto) {
		IGetJHWebViewFragment webFragment = (IGetJHWebViewFragment) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IGetJHWebViewFragment", null);
		if (webFragment != null) {
			// The result is cast to the androidx Fragment type, so an object of any other type
			// makes this cast throw.
			return (Fragment) webFragment.getJHWebViewFragment(dto);
		}else{
			System.err.println("start getJHWebviewFragment error");
		}
		// Reached only when the lookup found no implementation.
		return null;
	}

	/**
	 * 获取内部浏览器视图
	 * @param context
	 */
	public static View getJHWebView(Context context) {
		IGetJHWebView getJHWebView = (IGetJHWebView) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IGetJHWebView", null);
		if (getJHWebView != null) {
			// The view is built with the caller's context; null is returned below when the
			// component is absent.
			return getJHWebView.getJHWebView(context);
		}else{
			System.err.println("getJHWebView error");
		}
		return null;
	}

	/**
	 * 注册拦截类
	 * @param operationClazz
	 */
	public static void registerOperationClass(
			Class<? extends IJHWebViewInterface> operationClazz) {
		IRegister2JHWebView register = (IRegister2JHWebView) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IRegister2JHWebView", null);
		if (register != null) {
			// Only the class object is passed on, not an instance of it.
			register.addOperationClass(operationClazz);
		}else{
			System.err.println("RegisterShouldOverideUrl error");
		}
	}


	/**
	 * 删除拦截类
	 * @param operationClazz
	 */
	public static void unregisterOperationClass(
			Class<? extends IJHWebViewInterface> operationClazz) {
		IUnRegister2JHWebView remove = (IUnRegister2JHWebView) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IUnRegister2JHWebView", null);
		if (remove != null) {
			// The failure message is the same text as in registerOperationClass, so the two cases
			// look alike in the error output.
			remove.removeOperationClass(operationClazz);
		}else{
			System.err.println("RegisterShouldOverideUrl error");
		}
	}

	/**
	 * 获取内部浏览器activity类名
	 * @return
	 */
	public static String getJHWebActName() {
		// Starts as an empty string, which is what callers get when the component is absent.
		String taskActName = "";
		IGetJHWebViewActName getTaskName = (IGetJHWebViewActName) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
						"IGetJHWebViewActName", null);
		if (getTaskName != null) {
			taskActName = getTaskName.getJHWWebActName();
		}else{
			System.err.println("getJHWebActName error");
		}
		return taskActName;
	}

	/**
	 * 获取内部浏览器activity的Intent
	 * @param context
	 * @param dto
	 * @return
	 */
	public static Intent getJHWebViewActIntent(Context context,
                                               JHWebViewData dto, boolean isLandScape) {
		IGetJHWebActIntent taskActIntent = (IGetJHWebActIntent) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
						"IGetJHWebActIntent", null);

		// Stays null when no implementation is found, and is returned as null.
		Intent intent = null;
		if (taskActIntent != null) {
			intent = taskActIntent.getJHWebActIntent(context, dto,isLandScape);
		}else{
			System.err.println("getJHWebViewActIntent error");
		}
		return intent;
	}

	/**
	 * 获取内部浏览器activity的Intent
	 * @param context
	 * @param dto
	 * @return
	 */
	public static Intent getJHWebViewActIntent(Context context,
                                               JHWebViewData dto) {
		IGetJHWebActIntent taskActIntent = (IGetJHWebActIntent) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
						"IGetJHWebActIntent", null);

		Intent intent = null;
		if (taskActIntent != null) {
			// Passes false for the orientation flag, the portrait default also used by
			// startJHWebview.
			intent = taskActIntent.getJHWebActIntent(context, dto,false);
		}else{
			System.err.println("getJHWebViewActIntent error");
		}
		return intent;
	}

	/**
	 * 刷新内部浏览器url页面
	 * @param url
	 */
	public static void reFresh(String url) {
		// Refreshes the page for the given url; the two methods below use the same IRefreshJHWeb
		// lookup and differ only in the method they call.
		IRefreshJHWeb refersh = (IRefreshJHWeb) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IRefreshJHWeb",
						null);
		if (refersh != null) {
			refersh.reFresh(url);
		}else{
			System.err.println("reFresh url error");
		}
	}

	/**
	 * 刷新内部浏览器当前页面
	 */
	public static void reFresh() {
		IRefreshJHWeb refersh = (IRefreshJHWeb) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IRefreshJHWeb",
						null);
		if (refersh != null) {
			// The no-argument form leaves the choice of page to the component.
			refersh.reFresh();
		}else{
			System.err.println("reFresh error");
		}
	}

	/**
	 * 刷新内部浏览器在首页标签发现的首页
	 */
	public static void reFreshHomePage() {
		IRefreshJHWeb refersh = (IRefreshJHWeb) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IRefreshJHWeb",
						null);
		if (refersh != null) {
			refersh.reFreshHomePage();
		}else{
			System.err.println("reFreshHomePage  error");
		}
	}

	/**
	 * 对内部浏览器界面title右上角返回按钮的显示进行控制
	 * @param visibility
	 */
	public static void setRetunBtVisibility(int visibility) {
		// Each title setter from here on looks up IShowJHWebTitle the same way and passes the
		// visibility int through unchanged.
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			showTitle.setRetunBtVisibility(visibility);
		}else{
			System.err.println("setRetunBtVisibility  error");
		}
	}

	/**
	 * 对内部浏览器界面title的显示进行控制
	 */
	public static void setAllTitleVisibility(int visibility) {
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			// Unlike the setters for single buttons, this call targets the whole title area.
			showTitle.setAllTitleVisibility(visibility);
		}else{
			System.err.println("setAllTitleVisibility  error");
		}
	}

	/**
	 * 对内部浏览器界面title左上角关闭按钮的显示进行控制
	 */
	public static void setLeftCloseBtVisibility(int visibility) {
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			// Forwards to the left close button of the title.
			showTitle.setLeftCloseBtVisibility(visibility);
		}else{
			System.err.println("setLeftCloseBtVisibility  error");
		}
	}

	/**
	 * 设置内部浏览器界面title的rihgtview的显示和隐藏
	 * @param visibility
	 */
	public static void setRightViewVisibility(int visibility){
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			// Forwards to the right view of the title.
			showTitle.setRightViewVisibility(visibility);
		}else{
			System.err.println("setRightViewVisibility  error");
		}
	}

	/**
	 * 对内部浏览器界面title的控制
	 * @param visibility
	 */
	public static void setTitleVisibility(int visibility) {
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			// Forwards to setTitleVisibility with the same int.
			showTitle.setTitleVisibility(visibility);
		}else{
			System.err.println("setTitleVisibility  error");
		}
	}

	/**
	 * 对内部浏览器界面title右上角关闭按钮的显示进行控制
	 * @param visibility
	 */
	public static void setRightCloseVisibility(int visibility) {
		IShowJHWebTitle showTitle = (IShowJHWebTitle) ImplerControl
				.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IShowJHWebTitle",
						null);
		if (showTitle != null) {
			// The public name differs from the one it forwards to: setRightCloseVisibility calls
			// setRightCloseBtVisibility.
			showTitle.setRightCloseBtVisibility(visibility);
		}else{
			System.err.println("setRightCloseVisibility  error");
		}
	}
}
