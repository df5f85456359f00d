/*
 * Starts the goods search screen on behalf of IGoodsSearchInterface callers. Each entry point
 * builds an explicit Intent for GoodsSearchActivity and attaches at most one extra: a shop ID, an
 * open mode or a preset search key.
 */
package com.syvimex.search.impl;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.syvimex.search.GoodsSearchActivity;
import com.syvimex.searchInterface.interfaces.IGoodsSearchInterface;

public class GoodsSearchInterfaceImpl implements IGoodsSearchInterface {

	/**
	 * 打开搜索界面
	 * 
	 * @param context
	 *            调用者界面
	 */
	@Override
	public void StartGoodsSearchActivity(Context context) {
		// Delegates with a null shop ID, so the "shopId" extra is present but null.
		StartGoodsSearchActivity(context, null);
	}

	/**
	 * 打开搜索界面,可接受参数
	 * 
	 * @param context
	 *            调用者界面
	 * @param shopId
	 *            店铺ID
	 */
	@Override
	public void StartGoodsSearchActivity(Context context, String shopId) {
		Intent intent = new Intent(context, GoodsSearchActivity.class);
		intent.putExtra("shopId", shopId);
		context.startActivity(intent);
	}
	
	/**
	 * Launches through the fragment so the result returns to that fragment's onActivityResult with
	 * requestCode, and sets the "openMode" extra to 1. The fragment must be attached so that
	 * getActivity() supplies the Intent's context.
	 */
	@Override
	public void openGoodsSearchActivityForResulet(Fragment fragment, int requestCode){
		Intent intent = new Intent(fragment.getActivity(), GoodsSearchActivity.class);
		intent.putExtra("openMode", 1);
		fragment.startActivityForResult(intent, requestCode);
		
	}
	
	@Override
	public void openGoodsSearchActivity(Context context, String searchKey){
		Intent intent = new Intent(context, GoodsSearchActivity.class);
		intent.putExtra("searchKey", searchKey);
		context.startActivity(intent);
	}
}
