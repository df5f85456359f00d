/*
 * Topic detail screen with a back button, a publish button and one hosted TopicDetailsFragment.
 * The fragment is looked up by tag first, so after a recreation the manager's existing instance is
 * reattached rather than a second one being added. startActivity passes the topic text under the
 * keyword extra.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jh.common.collect.BaseCollectFragmentActivity;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.fragment.TopicDetailsFragment;
import com.pelmedor.commonlib.ssquarecomponent.R;

public class TopicDetailsActivity extends BaseCollectFragmentActivity {

	private Button backButton;
	private Button submitButton;
	
	private Fragment mContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ss_topicdetailsactivitylayout);
		backButton = (Button) findViewById(R.id.topicdetail_btnBack);
		submitButton = (Button) findViewById(R.id.topicdetail_btnSubmit);
		
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        // Resets the shared list refresh state before the screen closes.
		        ListRefreshManager.getInstance().clearRefreshStatus();
				finish();
			}
		});
		
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SquarePublishActivity.startActivity(TopicDetailsActivity.this);
			}
		});
		
		
		String fragmentTag = "TopicDetailsFragment";

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (mContent != null) {
			transaction.detach(mContent);
		}
		// After a configuration change the fragment manager restores the fragment, and this tag
		// lookup finds it.
		TopicDetailsFragment frag = (TopicDetailsFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
		if (frag == null) {
			frag = (TopicDetailsFragment) Fragment.instantiate(this, TopicDetailsFragment.class.getName());
			transaction.add(R.id.topicdetail_fragment, frag, fragmentTag);
		} else {
			transaction.attach(frag);
		}
		mContent = frag;
		// commitAllowingStateLoss avoids an exception if state was already saved, and
		// executePendingTransactions applies the change at once, so the fragment is in place when
		// onCreate returns.
		transaction.commitAllowingStateLoss();
		getSupportFragmentManager().executePendingTransactions(); 
	}


	/**
	 * Static launcher; any Context works as the caller, and the topic is stored under the keyword
	 * extra.
	 */
	public static void startActivity(Context context, String Topic) {
		Intent intent = new Intent(context, TopicDetailsActivity.class);
		intent.putExtra("keyword", Topic);
		context.startActivity(intent);
	}

}
