/*
 * Fragment form of the MVP base: the presenter is created and wired in onAttach and destroyed in
 * onDetach, so it exists only while the fragment is attached.
 */
package com.jh.basic;

import android.content.Context;

import com.jh.common.collect.BaseCollectFragment;
import com.jh.qgp.net.RefreshTokenHelper;

public abstract class BaseMvpFragment<M extends IModel, V extends IView, P extends BasePresenter> extends BaseCollectFragment implements BaseMvp<M,V,P> {
	public P presenter;
	public void onAttach(Context activity) {
		super.onAttach(activity);
		RefreshTokenHelper.resetToken();
		presenter = createPresenter();
		// If createPresenter returns null, the model and view factories are never called.
		if (presenter != null) {
			presenter.registerModel(createModel());
			presenter.registerView(createView());
		}
	}

	public void onDetach() {
		super.onDetach();
		if(presenter!=null){
			presenter.destroy();
		}
	}

}
