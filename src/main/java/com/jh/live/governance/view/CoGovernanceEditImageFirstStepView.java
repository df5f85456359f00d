/*
 * Shows one stored picture with its store name, title and audit-status icon, and lets the user
 * mark it compliant or not before committing. The public initView must run after construction to
 * store the inputs, inflate the layout into this view, bind the children and run initData.
 * initData fills in the texts and icon, loads the picture through Glide and applies the first
 * styling. Clicks set choiceResult and restyle the buttons through showChoiceView. Commit reports
 * the choice to the DragStepBackListener, but a non-compliant choice is blocked unless darkSetting
 * carries violation attributes.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.activity.PreviewActivity;
import com.jh.live.governance.interfaces.DragStepBackListener;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.pelmedor.commonlib.livecom.R;

public class CoGovernanceEditImageFirstStepView extends LinearLayout implements View.OnClickListener {
    private TextView tv_true, tv_no, bottom_commit, tv_title;
    private View bg_view;
    private ImageView img_drag, iv_tips, bg_img;
    private RelativeLayout mainLayout, topimg,rl_btn;
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Total width passed in by the caller; it is used only to derive imageWidth in initData.
     */
    private int sumWidth = 0;
    private Context mContext;
    private DragStepBackListener listener;
    private CoImage mData;
    private int imageRealWidth = 0;
    private int imageRealHeight = 0;
    /**
     * Starts at -1 for no choice yet, which keeps the commit button unclickable in showChoiceView.
     */
    private int choiceResult = -1; //0 是不合规，1是合规
    private TextView tv_storename;
    private LinearLayout img_bottom;
    /**
     * Violation settings that the commit button checks before it accepts a non-compliant choice.
     */
    private ResDragSettingListDto.DragSetting darkSetting;
    public CoGovernanceEditImageFirstStepView(Context context) {
        super(context);
    }

    public CoGovernanceEditImageFirstStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGovernanceEditImageFirstStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoGovernanceEditImageFirstStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The arguments are stored before inflation because initData reads them right after. Inflating
     * with this as the root attaches the layout directly to this view.
     */
    public void initView(Context context, DragStepBackListener listener, CoImage mData,
                         ResDragSettingListDto.DragSetting darkSetting, int sumWidth) {
        this.mContext = context;
        this.mData = mData;
        this.sumWidth = sumWidth;
        this.listener = listener;
        this.darkSetting = darkSetting;
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_co_drag_img_first_step, this);
        initView(rootView);
        initData();
    }

    private void initView(View v) {
        tv_storename = v.findViewById(R.id.tv_storename);
        iv_tips = v.findViewById(R.id.iv_tips);
        img_drag = v.findViewById(R.id.img_drag);
        mainLayout = v.findViewById(R.id.imgfirst_mainLayout);
        topimg = v.findViewById(R.id.topimg);
        topimg.setOnClickListener(this);
        bg_img = v.findViewById(R.id.bg_img);
        rl_btn = v.findViewById(R.id.rl_btn);
        tv_true = v.findViewById(R.id.tv_true);
        tv_true.setOnClickListener(this);
        bottom_commit = v.findViewById(R.id.bottom_commit);
        bottom_commit.setOnClickListener(this);
        bg_view = v.findViewById(R.id.bg_view);
        bg_view.setOnClickListener(this);
        tv_no = v.findViewById(R.id.tv_no);
        img_bottom = v.findViewById(R.id.img_bottom);
        tv_no.setOnClickListener(this);
        tv_title = v.findViewById(R.id.tv_title);
    }

    private void initData() {
        // Takes away both paddings, each doubled, plus 27dp twice. Example: sumWidth 1080,
        // paddings 20 and 10, density 3 gives 858. setHeight replaces this value once the bitmap
        // has loaded.
        imageWidth = sumWidth - (mainLayout.getPaddingLeft() * 2) - (topimg.getPaddingLeft() * 2) - dip2px(27) * 2;
        if (mData != null) {
            tv_storename.setText(mData.getStoreName());
            if(!TextUtils.isEmpty(mData.getTitle())){
                tv_title.setText(mData.getTitle());
                // Visibility is set in both branches so the title shows or hides according to the
                // current data, whatever the layout default is.
                tv_title.setVisibility(VISIBLE);
            }else{
                tv_title.setVisibility(GONE);
            }
            // The codes "0", "1" and "2" each pick a status icon. Calling equals on the literal
            // makes a null code safe, and any other value leaves iv_tips with its layout drawable.
            if ("0".equals(mData.getAuditResult())) {
                iv_tips.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_approved));
            } else if ("1".equals(mData.getAuditResult())) {
                iv_tips.setImageDrawable(getResources().getDrawable(R.drawable.icon_qualified));
            }else if ("2".equals(mData.getAuditResult())){
                iv_tips.setImageDrawable(getResources().getDrawable(R.drawable.icon_co_unqualified));
            }
            // Loads the original picture as a bitmap, falling back to a default drawable. Both
            // listener methods return false, so Glide still puts the result or the error image
            // into img_drag.
            Glide.with(mContext).load(mData.getOriginalPicture()).asBitmap().error(R.drawable.icon_drag_default_img)
                    .animate(R.anim.drag_img_show_anim)
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // On load failure the strip under the image is hidden, while the error
                            // drawable is still shown.
                            img_bottom.setVisibility(GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            setHeight(width, height);
                            return false;
                        }
                    }).into(img_drag);
            // Tapping the image opens PreviewActivity. The URL travels under the literal extra key
            // "ORIGINAL_PICTURE", so whatever reads it must use the same spelling.
            img_drag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), PreviewActivity.class);
                    intent.putExtra("ORIGINAL_PICTURE", mData.getOriginalPicture());
                    v.getContext().startActivity(intent);
                }
            });
            // Applies the styling for no choice yet. It is skipped when mData is null, so the
            // buttons then keep their layout defaults.
            showChoiceView();
        }
    }

    /**
     * The null check covers calls made before initView has bound rl_btn.
     */
    public void showClickBtn() {
        if (rl_btn != null) {
            rl_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets img_drag to the bitmap's raw pixel size and records it. It then hides the placeholder
     * bg_img once the image is ready.
     */
    private void setHeight(int width, int height) {
        ViewGroup.LayoutParams params = img_drag.getLayoutParams();
        params.width = width;
        params.height = height;
        imageHeight = height;
        imageWidth = width;
        img_drag.setLayoutParams(params);
        bg_img.setVisibility(GONE);
    }

    /********
     * 像素转换
     **********/
    private int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 27dp at density 3 is 81.0,
        // which becomes 81.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_true) {
            choiceResult = 1;
            showChoiceView();
        } else if (v.getId() == R.id.tv_no) {
            choiceResult = 0;
            showChoiceView();
        } else if (v.getId() == R.id.bottom_commit) {
            // Only a non-compliant choice is checked. It needs a non-null darkSetting with a
            // non-empty attribute list; otherwise a toast saying violation settings are missing
            // appears and nothing is reported.
            if (choiceResult == 0) {
                if (null == darkSetting || darkSetting.getAttrList() == null || darkSetting.getAttrList().size() <= 0) {
                    JHToastUtils.showShortToast("缺少违规项配置");
                    return;
                }
            }
            // Maps 0 to false and 1 to true. While choiceResult is -1, the button is unclickable.
            listener.ImageResultChoiceBack(choiceResult == 0 ? false : true);
        } else if (v.getId() == R.id.bg_view) {
            // Tapping the background shows or hides the button row.
            rl_btn.setVisibility(rl_btn.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    /**
     * Same three-state styling as the landscape view, but with the plain border drawables. A grey
     * commit label marks that no choice has been made yet. The commit text becomes "next step" for
     * non-compliant and "submit" for compliant.
     */
    private void showChoiceView() {
        if (choiceResult == -1) {
            tv_true.setBackgroundResource(R.drawable.drag_border_tv_normal);
            tv_no.setBackgroundResource(R.drawable.drag_border_tv_normal);
            bottom_commit.setBackgroundResource(R.drawable.drag_border_tv_normal);
            tv_true.setTextColor(getColorResource(R.color.color_04A174));
            tv_no.setTextColor(getColorResource(R.color.color_DE354B));
            bottom_commit.setTextColor(getColorResource(R.color.color_99A0B6));
            bottom_commit.setClickable(false);
        } else if (choiceResult == 0) {
            tv_true.setBackgroundResource(R.drawable.drag_border_tv_normal);
            tv_no.setBackgroundResource(R.drawable.drag_border_tv_no);
            bottom_commit.setBackgroundResource(R.drawable.drag_border_tv_submit);
            tv_true.setTextColor(getColorResource(R.color.color_04A174));
            tv_no.setTextColor(getColorResource(R.color.white));
            bottom_commit.setTextColor(getColorResource(R.color.white));
            bottom_commit.setClickable(true);
            bottom_commit.setText("下一步");
        } else {
            tv_true.setBackgroundResource(R.drawable.drag_border_tv_yes);
            tv_no.setBackgroundResource(R.drawable.drag_border_tv_normal);
            bottom_commit.setBackgroundResource(R.drawable.drag_border_tv_submit);
            tv_true.setTextColor(getColorResource(R.color.white));
            tv_no.setTextColor(getColorResource(R.color.color_DE354B));
            bottom_commit.setTextColor(getColorResource(R.color.white));
            bottom_commit.setClickable(true);
            bottom_commit.setText("提交");
        }
    }


    /**
     * Resolves colors through the stored mContext, so it is valid only after initView.
     */
    private int getColorResource(int resId){
        return ContextCompat.getColor(mContext,resId);
    }
}
