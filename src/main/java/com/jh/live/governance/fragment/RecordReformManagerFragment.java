/*
 * Builds a pager of three reform list pages in the order reforming, checking and checked. Each
 * page gets a screen DTO whose pageType is its index, and the tab labels and underlines follow the
 * selected page. Header taps switch pages, close the host activity, open the store search, or show
 * and hide an area panel. The panel is created on first use inside fl_screen. Confirming an area
 * builds a DTO for the current page from the first chosen area and posts it through
 * EventControler. setIsNew must run before onCreateView, because the pages read isNew only when
 * they are created.
 */
package com.jh.live.governance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes;
import com.jh.eventControler.EventControler;
import com.jh.live.governance.activity.RecordReformSearchStoreActivity;
import com.jh.live.governance.adapter.ReformFragmentAdapter;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reform management over all stores of the user's areas: the reforming, checking and checked tabs,
 * the store search, and the area filter, whose choice is posted to the tab shown.
 */
public class RecordReformManagerFragment extends Fragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener, RecordReformChooseAreaFragment.OnClickListener {

    /**
     * Read when the pages are built in onCreateView and again on every search tap, so a change
     * made after the view exists reaches only the search.
     */
    private boolean isNew;
    private ViewPager vpReform;
    private View flScreen;
    /**
     * tabs and lines share indexes 0 to 2 in page order. onPageSelected walks both by tabs.length,
     * so both arrays must match the three pages given to the adapter.
     */
    private TextView[] tabs = new TextView[3];
    private View[] lines = new View[3];
    /**
     * Null until the first filter tap creates it; after that the same instance is only shown or
     * hidden.
     */
    private RecordReformChooseAreaFragment chooseAreaFragment;

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_record_reform_manger, container, false);
        tabs[0] = rootView.findViewById(R.id.tv_reforming);
        tabs[1] = rootView.findViewById(R.id.tv_checking);
        tabs[2] = rootView.findViewById(R.id.tv_checked);
        lines[0] = rootView.findViewById(R.id.view_reforming);
        lines[1] = rootView.findViewById(R.id.view_checking);
        lines[2] = rootView.findViewById(R.id.view_checked);
        vpReform = rootView.findViewById(R.id.vp_reform);
        flScreen = rootView.findViewById(R.id.fl_screen);
        // The area panel starts hidden and appears only after the filter icon is tapped.
        flScreen.setVisibility(View.GONE);
        ImageView ivSearch = rootView.findViewById(R.id.iv_reform_manager_search);
        ImageView ivRight = rootView.findViewById(R.id.iv_reform_manager_right);
        ImageView ivReturn = rootView.findViewById(R.id.iv_reform_manager_return);
        ivSearch.setImageResource(UniversalImageUtils.getInstance().getIconSearchDark());
        ivRight.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());
        ((TextView) rootView.findViewById(R.id.tv_reform_search_result)).setText("整改管理");
        ivSearch.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivReturn.setOnClickListener(this);
        rootView.findViewById(R.id.ll_reform_tb1).setOnClickListener(this);
        rootView.findViewById(R.id.ll_reform_tb2).setOnClickListener(this);
        rootView.findViewById(R.id.ll_reform_tb3).setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        RecordReformingFragment reformingFragment = new RecordReformingFragment();
        // The index passed to screenDto must equal the page's position in the list below.
        // onClickSure builds its posted DTO from getCurrentItem(), so a mismatch would label the
        // filter with the wrong page.
        reformingFragment.setData(false, false, "", "", "", screenDto(0), isNew);
        RecordCheckingFragment checkingFragment = new RecordCheckingFragment();
        checkingFragment.setData(false, false, "", "", "", screenDto(1), isNew);
        RecordCheckedFragment checkedFragment = new RecordCheckedFragment();
        checkedFragment.setData(false, false, "", "", "", screenDto(2), isNew);
        fragments.add(reformingFragment);
        fragments.add(checkingFragment);
        fragments.add(checkedFragment);
        // The pages are owned by this fragment's child fragment manager, so they follow this
        // fragment's lifecycle.
        vpReform.setAdapter(new ReformFragmentAdapter(getChildFragmentManager(), fragments));
        vpReform.addOnPageChangeListener(this);
        // Adding the listener does not report the page already shown, so this call highlights tab
        // 0 and its underline at start.
        onPageSelected(0);
        return rootView;
    }

    /**
     * Sets only pageType. Level and parent code stay unset unless onClickSure fills them.
     */
    private RecordReformMangerScreenDto screenDto(int pageType) {
        RecordReformMangerScreenDto dto = new RecordReformMangerScreenDto();
        dto.setPageType(pageType);
        return dto;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_reform_tb1) {
            // Passing false jumps without a scroll animation. The page change listener still fires
            // onPageSelected, so the tab colours update.
            vpReform.setCurrentItem(0, false);
        } else if (v.getId() == R.id.ll_reform_tb2) {
            vpReform.setCurrentItem(1, false);
        } else if (v.getId() == R.id.ll_reform_tb3) {
            vpReform.setCurrentItem(2, false);
        } else if (v.getId() == R.id.iv_reform_manager_return) {
            getActivity().finish();
        } else if (v.getId() == R.id.iv_reform_manager_search) {
            RecordReformSearchStoreActivity.startActivity(getActivity(), "", false, "", isNew);
        } else if (v.getId() == R.id.iv_reform_manager_right) {
            // The panel is added to fl_screen once; later taps skip this block and only toggle
            // visibility.
            if (chooseAreaFragment == null) {
                chooseAreaFragment = new RecordReformChooseAreaFragment();
                chooseAreaFragment.setOnClickListener(this);
                getChildFragmentManager().beginTransaction().add(R.id.fl_screen, chooseAreaFragment).commit();
            }
            // Flips the panel: the first tap shows it, the second hides it, the third shows it
            // again.
            flScreen.setVisibility(flScreen.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClickCancel() {
        // Cancelling only hides the panel; nothing is posted.
        flScreen.setVisibility(View.GONE);
    }

    @Override
    public void onClickSure(List<UserAreaQueryRes.ContentBean> areaInfoResChecks) {
        flScreen.setVisibility(View.GONE);
        // The DTO is tagged with the page showing now, for example pageType 1 on the checking tab.
        RecordReformMangerScreenDto dto = screenDto(vpReform.getCurrentItem());
        // Only the first chosen area is used. An empty selection still posts a DTO that carries
        // just the pageType.
        if (areaInfoResChecks.size() > 0) {
            dto.setLevel(areaInfoResChecks.get(0).getLevel());
            dto.setParentCode(areaInfoResChecks.get(0).getCode());
        }
        EventControler.getDefault().post(dto);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For position 1, tab 1 gets color_04A174 and its underline shows. Tabs 0 and 2 get
        // color_5E637B and their underlines are hidden.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_04A174 : R.color.color_5E637B));
            lines[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
