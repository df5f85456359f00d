/*
 * Base activity that builds a presenter from the subclass factories in onCreate, attaches a model
 * and a view to it, and destroys it in onDestroy.
 */
package com.jh.basic;

import android.os.Bundle;
import android.view.Window;

import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.qgp.net.RefreshTokenHelper;

public abstract class BaseMvpActivity<M extends IModel, V extends IView, P extends BasePresenter>
		extends JHBaseFragmentActivity implements BaseMvp<M,V,P> {
	
	public P presenter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView is called, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		RefreshTokenHelper.resetToken();
		presenter = createPresenter();
		// If the presenter is null, registration is skipped, and onDestroy makes the same null
		// check.
		if (presenter != null) {
			presenter.registerModel(createModel());
			presenter.registerView(createView());
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if(presenter!=null){
			presenter.destroy();
		}
	}

}
