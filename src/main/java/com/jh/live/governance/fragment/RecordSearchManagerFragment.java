/*
 * Shows one store's search results as a three-page pager of reforming, checking and checked record
 * lists, with a count badge on each tab header. onCreateView reads the store and display flags
 * from the arguments, asks the presenter for per-state counts, binds the views and then builds the
 * pager. Tapping a header and swiping a page both end in updateTextView, which keeps the header
 * styling and the pager position in step. Counts come back through getAIReformCountSuccess, which
 * fills the badges by state.
 */
package com.jh.live.governance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.jh.live.governance.adapter.ReformFragmentAdapter;
import com.jh.live.governance.interfaces.IRecordReformCountCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.net.ResGetStoreStateCount;
import com.jh.live.governance.net.ResRecordReformNum;
import com.jh.live.governance.present.RecordCountPresenterForB;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class RecordSearchManagerFragment extends Fragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener, IRecordReformCountCallBack {

    private FragmentTransaction beginTransaction;
    private LinearLayout tb1;
    private LinearLayout tb2;
    private LinearLayout tb3;
    private TextView tvReforming;
    private TextView tvChecking;
    private TextView tvChecked;
    private View viewReforming;
    private View viewChecking;
    private View viewChecked;
    private ViewPager vpReform;
    private FrameLayout flScreeen;
    private ImageView ivRight;
    private ImageView iv_reform_manager_search;
    private ImageView ivReturn;
    private TextView tvSearchResult;
    /**
     * Child pages, each given the same store and flags in initVp.
     */
    private RecordReformingFragment reformingFragment;
    private RecordCheckingFragment checkingFragment;
    private RecordCheckedFragment checkedFragment;
    /**
     * List order sets the pager index: 0 reforming, 1 checking, 2 checked, matching tb1 to tb3 and
     * count states 0 to 2.
     */
    private List<Fragment> fragments;
    /**
     * isHideBusiness, isNewPage and bussinessType are only passed on to the child pages.
     */
    private boolean isHideBusiness = false;
    private boolean isNewPage;
    private String bussinessType = "";
    private TextView reformingNums;
    private TextView checkingNums;
    private TextView checkedNums;
    private String storeName = "";
    private String storeId = "";
    private RecordCountPresenterForB presenter;
    private List<ResGetStoreStateCount.ContentBean> list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_record_reform_manger, container, false);
        beginTransaction = getChildFragmentManager().beginTransaction();
        // Needs an arguments bundle. Missing boolean keys read as false and missing string keys as
        // null, which then replaces the "" defaults above.
        isHideBusiness = getArguments().getBoolean("isHideBusiness");
        isNewPage = getArguments().getBoolean("isNewPage");
        bussinessType = getArguments().getString("bussinessType");
        storeName = getArguments().getString("storeName");
        storeId = getArguments().getString("storeId");
        initData();
        // initView must run before initVp, because initVp attaches the adapter and listener to
        // vpReform, which is looked up here.
        initView(rootView);
        initVp();
        return rootView;
    }

    private void initData() {
        presenter = new RecordCountPresenterForB(this);
        AIExamineUseSearchEventForBOrG searchEvent = new AIExamineUseSearchEventForBOrG();
        searchEvent.storeId = storeId;
        searchEvent.storeName = storeName;
        // The count request is scoped only by the store id and name from the arguments. The result
        // arrives through this fragment's IRecordReformCountCallBack methods.
        presenter.getAIRefromCountForB(getContext(), 0, searchEvent, 10, null);
    }

    private void initView(View rootView) {
        tb1 = (LinearLayout) rootView.findViewById(R.id.ll_reform_tb1);
        tb2 = (LinearLayout) rootView.findViewById(R.id.ll_reform_tb2);
        tb3 = (LinearLayout) rootView.findViewById(R.id.ll_reform_tb3);
        tvReforming = (TextView) rootView.findViewById(R.id.tv_reforming);
        tvChecking = (TextView) rootView.findViewById(R.id.tv_checking);
        tvChecked = (TextView) rootView.findViewById(R.id.tv_checked);
        viewReforming = (View) rootView.findViewById(R.id.view_reforming);
        viewChecking = (View) rootView.findViewById(R.id.view_checking);
        viewChecked = (View) rootView.findViewById(R.id.view_checked);
        vpReform = (ViewPager) rootView.findViewById(R.id.vp_reform);
        flScreeen = (FrameLayout) rootView.findViewById(R.id.fl_screen);
        ivRight = (ImageView) rootView.findViewById(R.id.iv_reform_manager_right);
        iv_reform_manager_search = (ImageView) rootView.findViewById(R.id.iv_reform_manager_search);
        // On this result page the header's right and search icons are hidden, and the result label
        // shows the store name instead.
        ivRight.setVisibility(View.GONE);
        iv_reform_manager_search.setVisibility(View.GONE);
        ivReturn = (ImageView) rootView.findViewById(R.id.iv_reform_manager_return);
        tvSearchResult = (TextView) rootView.findViewById(R.id.tv_reform_search_result);
        reformingNums = rootView.findViewById(R.id.tv_reforming_nums);
        checkingNums = rootView.findViewById(R.id.tv_checking_nums);
        checkedNums = rootView.findViewById(R.id.tv_checked_nums);
        tvSearchResult.setVisibility(View.VISIBLE);
        tvSearchResult.setText(storeName);
        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tb3.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivReturn.setOnClickListener(this);
    }

    private void initVp() {
        fragments = new ArrayList<>();
        reformingFragment = new RecordReformingFragment();
        // All three pages get identical arguments, with the literal "search" marking this entry
        // point. Only the page class differs.
        reformingFragment.setData(false, isHideBusiness, bussinessType, storeId, storeName, "search", isNewPage);
        checkingFragment = new RecordCheckingFragment();
        checkingFragment.setData(false, isHideBusiness, bussinessType, storeId, storeName, "search", isNewPage);
        checkedFragment = new RecordCheckedFragment();
        checkedFragment.setData(false, isHideBusiness, bussinessType, storeId, storeName, "search", isNewPage);
        fragments.add(reformingFragment);
        fragments.add(checkingFragment);
        fragments.add(checkedFragment);
        ReformFragmentAdapter reformFragmentAdapter = new ReformFragmentAdapter(getChildFragmentManager(),
                fragments);
        vpReform.setAdapter(reformFragmentAdapter);
        // This listener routes swipes into updateTextView, the same path header taps take.
        vpReform.addOnPageChangeListener(this);
        // Passing false jumps straight to page 0 without an animated scroll.
        vpReform.setCurrentItem(0, false);
    }

    @Override
    public void onClick(View v) {
        // Header taps map to pager positions 0 to 2. The return icon closes the whole host
        // activity rather than popping this fragment.
        if (v.getId() == R.id.ll_reform_tb1) {
            updateTextView(0);
        } else if (v.getId() == R.id.ll_reform_tb2) {
            updateTextView(1);
        } else if (v.getId() == R.id.ll_reform_tb3) {
            updateTextView(2);
        } else if (v.getId() == R.id.iv_reform_manager_return) {
            getActivity().finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe lands here with the new index, so the header styling follows the page even when
        // no header was tapped.
        updateTextView(position);
    }

    /**
     * Only positions 0 to 2 change anything. The chosen header gets color_04A174 at 18 and its
     * underline, while the other two get color_5E637B at 16 with underlines hidden. The chosen
     * tab's badge is also hidden, and it stays hidden until a later count result makes it visible
     * again.
     */
    private void updateTextView(int position) {
        if (position == 0) {
            reformingNums.setVisibility(View.GONE);
            vpReform.setCurrentItem(0, false);
            tvReforming.setTextColor(getResources().getColor(R.color.color_04A174));
            tvReforming.setTextSize(18);
            viewReforming.setVisibility(View.VISIBLE);
            tvChecking.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvChecking.setTextSize(16);
            viewChecking.setVisibility(View.GONE);
            tvChecked.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvChecked.setTextSize(16);
            viewChecked.setVisibility(View.GONE);
        } else if (position == 1) {
            checkingNums.setVisibility(View.GONE);
            vpReform.setCurrentItem(1, false);
            tvChecking.setTextColor(getResources().getColor(R.color.color_04A174));
            tvChecking.setTextSize(18);
            viewChecking.setVisibility(View.VISIBLE);
            tvChecked.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvChecked.setTextSize(16);
            viewChecked.setVisibility(View.GONE);
            tvReforming.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvReforming.setTextSize(16);
            viewReforming.setVisibility(View.GONE);
        } else if (position == 2) {
            checkedNums.setVisibility(View.GONE);
            vpReform.setCurrentItem(2, false);
            tvChecked.setTextColor(getResources().getColor(R.color.color_04A174));
            tvChecked.setTextSize(18);
            viewChecked.setVisibility(View.VISIBLE);
            tvChecking.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvChecking.setTextSize(16);
            viewChecking.setVisibility(View.GONE);
            tvReforming.setTextColor(getResources().getColor(R.color.color_5E637B));
            tvReforming.setTextSize(16);
            viewReforming.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void getAIReformCountSuccess(List<ResRecordReformNum.ContentBean> list) {
        // Each entry's state picks a badge: 0 reforming, 1 checking, 2 checked. Entries with any
        // other state are skipped, and when a state repeats, the later entry's values win.
        for (int i = 0; i < list.size(); i++) {
            String num = "";
            // Caps the label so the badge stays short. A count of 150 shows "99+", and a count of
            // 7 shows "7".
            if (list.get(i).getCount() > 99) {
                num = "99+";
            } else {
                num = list.get(i).getCount() + "";
            }
            if (list.get(i).getState() == 0) {
                reformingNums.setText(num);
                // A zero count still sets the text "0", but the badge is hidden.
                reformingNums.setVisibility(list.get(i).getCount() > 0 ? View.VISIBLE : View.GONE);
            } else if (list.get(i).getState() == 1) {
                checkingNums.setText(num);
                checkingNums.setVisibility(list.get(i).getCount() > 0 ? View.VISIBLE : View.GONE);
            } else if (list.get(i).getState() == 2) {
                checkedNums.setText(num);
                checkedNums.setVisibility(list.get(i).getCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * Errors are ignored, and the badges keep whatever they last showed.
     */
    @Override
    public void getAIReformCountError(String err) {

    }
}
