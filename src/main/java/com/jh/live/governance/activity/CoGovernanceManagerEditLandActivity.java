/*
 * Shows a full-screen gallery of governance images that the user swipes through, with one page
 * fragment per image. A caller passes the list through the DragListUtils singleton, and the intent
 * carries only the start position and the playback flag. onCreate reads these back and then asks
 * GragGetSettingPresenter for drag settings keyed by the first image's type and store id. The
 * fragments are built and the pager, dots and title are wired only when loadListSuccess returns a
 * setting, so fragmentList stays empty until then. Page changes update nowPosition, the title and
 * the selected dot; SubmitResult events write an audit result into the current image and rebuild
 * the pages.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.governance.fragment.CoGovernanceImgEditMainLandFragment;
import com.jh.live.governance.interfaces.GetGargSettingInterface;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.model.SubmitResult;
import com.jh.live.governance.model.VpCoImageRemove;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.governance.present.GragGetSettingPresenter;
import com.jh.live.governance.view.AnimalUtils;
import com.jh.live.governance.view.DragListUtils;
import com.jh.live.governance.view.PageAnimation;
import com.jh.live.utils.DeviceUtils;
import com.jh.publicintelligentsupersion.utils.LocationImageUpLoadUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.utils.StatusBarUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class CoGovernanceManagerEditLandActivity extends JHBaseSkinFragmentActivity implements GetGargSettingInterface,View.OnClickListener {
    private static final String TAG = "CoGovernanceManagerEditActivity";
    private TextView tv_title;
    private ImageView iv_return;
    private ViewPager mViewPager;
    private LinearLayout ll_indicator;
    private RelativeLayout rl_firstpow;
    private LinearLayout ll_click;
    /**
     * Read from the intent extra, defaulting to false, and passed to every page fragment.
     */
    private boolean isPlayBack;

    /**
     * Name of the preferences file opened in onCreate, in which loadListSuccess sets a flag.
     */
    public final String SharedPreferences = "PictureReviewSharedPreferences";
    GragGetSettingPresenter settingPresenter;


    private ResDragSettingListDto.DragSetting dragSetting;
    /**
     * Replaced in onCreate by the list held in DragListUtils; element 0 decides the title label,
     * the settings request and the upload source.
     */
    List<CoImage> imageList = new ArrayList<>();
    /**
     * One fragment per image in the same order, so an index into one list also indexes the other.
     */
    List<CoGovernanceImgEditMainLandFragment> fragmentList = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Page that was selected before the current one; onPageSelected clamps it into the fragment
     * range before comparing, then stores the new position.
     */
    private int lastPositionVideo = 0;
    /**
     * Index of the shown page, starting from the intent extra; it drives the title, the dots and
     * which image a SubmitResult updates.
     */
    private int nowPosition = 0;

    /**
     * The list travels through the DragListUtils singleton rather than the intent, so it is stored
     * before startActivity; isPlayBack is left at its false default.
     */
    public static void startActivity(Context context, int nowPosition, List<CoImage> imageList) {
        Intent intent = new Intent(context, CoGovernanceManagerEditLandActivity.class);
        intent.putExtra("nowPosition", nowPosition);
        DragListUtils.getInstance().addImageList(imageList);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, but it also puts the isPlayBack extra that is handed to the page
     * fragments.
     */
    public static void startActivity(Context context, int nowPosition, List<CoImage> imageList, boolean isPlayBack) {
        Intent intent = new Intent(context, CoGovernanceManagerEditLandActivity.class);
        intent.putExtra("nowPosition", nowPosition);
        intent.putExtra("isPlayBack", isPlayBack);
        DragListUtils.getInstance().addImageList(imageList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied around setContentView: full screen here, hardware acceleration
        // below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_co_drag_manager_land);

        StatusBarUtils.control(this, false);
        // Paired with the unregister in onDestroy; it lets the onEventMainThread handlers receive
        // SubmitResult and VpCoImageRemove events.
        EventControler.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        sp = JHSharedPreferencesUtils.init(this, SharedPreferences);

        nowPosition = getIntent().getIntExtra("nowPosition", 0);
        isPlayBack= getIntent().getBooleanExtra("isPlayBack", false);

        imageList = DragListUtils.getInstance().getImageList();
        // Later code indexes element 0, so an empty or missing list shows a toast and finishes
        // before any view is wired.
        if(imageList == null || imageList.size() ==0){
            JHToastUtils.showShortToast("数据异常");
            finish();
            return;
        }

        settingPresenter = new GragGetSettingPresenter(this);
        tv_title = findViewById(R.id.tv_land_title);
        iv_return = findViewById(R.id.iv_land_return);
        ll_indicator = findViewById(R.id.ll_land_indicator);
        iv_return.setOnClickListener(this);
        // Provisional title taken from the first image's type; setTitleText later replaces it with
        // the current image's store name when that name is present.
        tv_title.setText(GovernanceType.EXAMINATION_PICTURES.getValue()==imageList.get(0).getPicType()?"自查照片":"自查监控");

        mViewPager = findViewById(R.id.vp_manager);
        ll_click = findViewById(R.id.ll_click);
        rl_firstpow = findViewById(R.id.rl_firstpow);

        ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragmentBtn();
            }
        });
        applySkin();

        // Starts the settings request; the pager itself is built only in loadListSuccess.
        initData();
    }

    /**
     * Picks the label from the first image's type, then prefers the store name of the image at
     * nowPosition; it returns unchanged if nowPosition is past the end of the list.
     */
    private  void setTitleText(){
        if (imageList == null ||imageList.size() <= nowPosition){
            return;
        }
        String topic = GovernanceType.EXAMINATION_PICTURES.getValue()==imageList.get(0).getPicType()?"自查照片":"自查监控";
        if(!TextUtils.isEmpty(imageList.get(nowPosition).getStoreName())){
            topic = imageList.get(nowPosition).getStoreName();
        }
        tv_title.setText((topic));
    }

    private void initView() {
        ll_indicator.removeAllViews();
        // getItemPosition returns POSITION_NONE, so every notifyDataSetChanged makes the pager
        // drop and recreate all attached pages; this is how a new audit result reaches the current
        // page.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (fragmentList.get(position));
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //arg1，是偏移量，即前一个页面向左便宜的百分比，0-1
            //arg2, 偏移量的像素值
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("fkq", "onPageScrolled:" + position + ";positionOffsetPixels:" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("fkq","onPageSelected:" + position);
                nowPosition = position;
                // Clamps the previous index into 0..size-1, then shows the end toast only when
                // moving forward onto the last page. With 5 pages and lastPositionVideo 3,
                // selecting 4 gives 3 < 4 and 4 == 4, so the toast shows; going back from 4 to 3
                // does not.
                if (lastPositionVideo >= fragmentList.size()) {
                    lastPositionVideo = fragmentList.size() - 1;
                }
                if (lastPositionVideo < 0) {
                    lastPositionVideo = 0;
                }
                if (lastPositionVideo < nowPosition && nowPosition == (fragmentList.size() - 1)) {
                    fragmentList.get(nowPosition).showEndToast();
                }
                lastPositionVideo = position;
                setTitleText();
                setLl_indicator(position);
                // The newly selected page is told to report each time it becomes current.
                fragmentList.get(nowPosition).reportWrap();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setOffscreenPageLimit(0);

        mViewPager.setCurrentItem(nowPosition);
        // setCurrentItem on the item that is already current does not fire onPageSelected, so page
        // 0 would miss its report; it is called directly here.
        if (nowPosition == 0) {
            fragmentList.get(nowPosition).reportWrap();
        }

        //给ViewPager添加动画效果
        mViewPager.setPageTransformer(false, new PageAnimation());
        mViewPager.setPageMargin(dip2px(7));
        setTitleText();
        // Dots are built only for more than one image; with a single image the container stays
        // empty and setLl_indicator loops over nothing.
        if (imageList.size() > 1) {
            for (int i = 0; i < imageList.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setBackground(getResources().getDrawable(R.drawable.dialog_type_indicator_bg));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ll_indicator.addView(imageView);
                // addView has already given the view LinearLayout params, which are resized here
                // to 15x6 dp with 4 dp side margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = DeviceUtils.dip2px(this, 6);
                params.leftMargin = DeviceUtils.dip2px(this, 4);
                params.rightMargin = DeviceUtils.dip2px(this, 4);
                params.width = DeviceUtils.dip2px(this, 15);
                if (i == 0) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                imageView.setLayoutParams(params);
            }
        }
        // The loop selected dot 0; this call moves the selection to the starting page.
        setLl_indicator(nowPosition);
    }

    private void initData() {
        // Settings are fetched for the first image's type and store only, and the same setting is
        // given to every page.
        settingPresenter.loadDragSetting(  imageList.get(0).getPicType(), imageList.get(0).getStoreId());
    }

    private void upLoadUrl() {

        if(imageList != null && imageList.size() >0){
            // Uploads the first image's original picture and, on success, replaces its path with
            // the returned string.
            LocationImageUpLoadUtils upLoad = new LocationImageUpLoadUtils(this, imageList.get(0).getOriginalPicture(), new LocationImageUpLoadUtils.ImageUpLoadSuccessedCallBack() {

                @Override
                public void upLoadSuccess(String paramString) {
                    imageList.get(0).setOriginalPicture(paramString);
                }

                @Override
                public void upLoadFail(String msg) {
                    JHToastUtils.showShortToast("图片上传失败");
                }
            });

        }
    }

    /**
     * Selects only the dot at currentPosition; a position outside the range leaves every dot
     * unselected.
     */
    private void setLl_indicator(int currentPosition) {
        for (int i = 0; i < ll_indicator.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_indicator.getChildAt(i).getLayoutParams();
            if (i == currentPosition) {
                ll_indicator.getChildAt(i).setSelected(true);
            } else {
                ll_indicator.getChildAt(i).setSelected(false);
            }
            ll_indicator.getChildAt(i).setLayoutParams(params);
        }
    }

    /**
     * Converts dp to px, rounding to the nearest pixel: at density 2.0, 7 dp gives 7 * 2 + 0.5 =
     * 14.5, truncated to 14.
     */
    private int dip2px(int diasize) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (diasize * scale + 0.5f);
    }


    @Override
    public void loadListSuccess(ResDragSettingListDto.DragSetting settingList) {
        // The settings answer can arrive after the activity has started closing, and it is ignored
        // then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dragSetting = settingList;
        // Without a setting no pages can be built, so the activity closes.
        if (dragSetting == null) {
            this.finish();
            return;
        }
        // Fragments must exist before initView, which indexes fragmentList by nowPosition.
        for (int i = 0; i < imageList.size(); i++) {
            fragmentList.add( CoGovernanceImgEditMainLandFragment.newInstance(imageList.get(i), dragSetting, i,isPlayBack));
        }
        initView();
        // Sets the PictureReviewValue flag to true once the pages are shown.
        if(sp != null){
            sp.getBoolean("PictureReviewValue");
            sp.putBoolean("PictureReviewValue",true);
        }
    }

    private JHSharedPreferencesUtils sp = null;

    public void onEventMainThread(SubmitResult model) {
        // Stores the audit result on the image at nowPosition, then rebuilds the pages so the
        // change shows; this relies on pagerAdapter, which is set in initView.
        imageList.get(nowPosition).setAuditResult(model.getAuditResult());
        pagerAdapter.notifyDataSetChanged();
    }

    private void showFragmentBtn() {
        // Hides the rl_firstpow overlay over 300 ms and asks the fragment at lastPositionVideo to
        // show its buttons.
        AnimalUtils.hiddenViewAnimalOne(rl_firstpow, 300);
        if (fragmentList != null && fragmentList.size() > nowPosition) {
            fragmentList.get(lastPositionVideo).showBtn();
        }
    }


    @Override
    public void showMessage(String message) {
        JHToastUtils.showShortToast(message);
    }

    ProgressDialog progressDialog = null;

    @Override
    public void showLoading() {
        // Skips when the activity is going away; the dialog is created once and reused, and an
        // exception thrown by show is swallowed.
        if(isFinishing() ||isDestory()){
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        try {
            progressDialog.show();
        }catch (Exception e){

        }
    }

    @Override
    public void hiddenLoading() {
        // Hides rather than dismisses, so the same dialog can be shown again; onDestroy dismisses
        // it and clears the field.
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
        super.onDestroy();
    }

    @Override
    public Context getViewContext() {
        return this;
    }


    public void onEventMainThread(VpCoImageRemove model) {
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_land_return) {
            finish();
        }
    }

}
