/*
 * Shows one UserLetterListFragment under a title bar. By default it lists GetStoreComplaintList
 * for the storeId extra under a default title, and a subclass's name and title extras replace
 * both. The fragment always gets a null appId and status -1.
 */
package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.fragment.JHFragmentActivity;
import com.jh.supervisecom.databinding.ActivityUserComplaintBinding;
import com.jh.supervisecom.fragment.UserLetterListFragment;
import com.jh.themecomponent.uitls.UniversalImageUtils;

/**
 * The complaints about one store (extra storeId), or the list that a subclass names (extras name, title).
 */
public class UserComplaintActivity extends JHFragmentActivity {

    /**
     * Starts the default store-complaint form; no name or title extras are set.
     */
    public static void startActivity(Context context, String storeId) {
        context.startActivity(new Intent(context, UserComplaintActivity.class).putExtra("storeId", storeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserComplaintBinding binding = ActivityUserComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        String name = getIntent().getStringExtra("name");
        binding.bossTitle.tvTitle.setText(title == null ? "用户投诉" : title);
        binding.bossTitle.ivReturn.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        binding.bossTitle.ivReturn.setOnClickListener(v -> finish());
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the one already in flContent, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.flContent.getId(), UserLetterListFragment.newInstance(
                    name == null ? "GetStoreComplaintList" : name, getIntent().getStringExtra("storeId"), null, -1)).commit();
        }
    }
}
