/*
 * A landscape screen for marking a photo with violation labels. The public initView must run
 * first: it copies the violation list, inflates the layout, wires the listeners and starts loading
 * the picture with Glide. The user picks one violation from the list, or types a custom reason,
 * then taps the picture. Each tap places a draggable label in the DragView and stores an ImageMark
 * in markList under a running integer tag. The same tag identifies the label's view, its delete
 * buttons and the drag callback. The commit button passes the whole map to the
 * DragStepBackListener.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.adapter.GovernanceMarketAdapter;
import com.jh.live.governance.drag.DragView;
import com.jh.live.governance.interfaces.DragStepBackListener;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.ImageMark;
import com.jh.live.governance.model.Violations;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.views.FlowLinearLayout;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**   屏幕翻转调整布局文件
 */
public class CoGovernanceEditStepMarkLandView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "CoGovernanceImgEditMainFragment";
    private TextView tv_storename;
    private ImageView img_drag;
    private RelativeLayout mainLayout,topimg;
    private FlowLinearLayout fl_mark;
    private View empty_view;
    private TextView tv_add,bottom_commit;
    private EditText ed_mark;
    private DragView mDragView;
    private Context mContext;
    private RelativeLayout rl_label;
    private RecyclerView rcy_label;
    private LinearLayout ll_mark;
    private DragStepBackListener listener;
    private CoImage mData;

    /**
     * Holds the placed marks keyed by the imageMark counter value in use when each was added;
     * entries leave only through a label's delete button.
     */
    private HashMap<Integer,ImageMark> markList=new HashMap<>();
    private int imageMark=0;//用来唯一确定一个布局的tag值
    /**
     * Set only by a selection in the recycler list or on a custom chip; addViewMark refuses to
     * place a label while it is null.
     */
    private Violations nowCheckedViolations = null;
    List<Violations> violationsList = new ArrayList<>();
    List<CoGovernanceMarkLandView> violationsViewList = new ArrayList<>();
    /**
     * Starts as an estimate from the container width in initData, then setHeight replaces it and
     * imageHeight with the loaded bitmap's pixel size; addViewMark uses both for its edge checks.
     */
    private int imageWidth=0;
    private int imageHeight=0;
    private int sumWidth =0;
    /**
     * The bitmap's own pixel size from a separate Glide load, copied into every new ImageMark.
     */
    private int imageRealWidth = 0;
    private int imageRealHeight = 0;
    /**
     * Touch-down position recorded by the DragView listener and compared with the touch-up
     * position to tell a tap from a slide.
     */
    float x1=0F;
    float y1 =0F;
    float x2 = 0F;
    float y2 =0F;
    boolean isclick = false;
    long startTime = 0L;
    long endTime = 0L;
    public CoGovernanceEditStepMarkLandView(Context context) {
        super(context);
    }

    public CoGovernanceEditStepMarkLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGovernanceEditStepMarkLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoGovernanceEditStepMarkLandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The fields must be set before inflating, because initView(view) calls setMarkList, which
     * reads violationsList and mContext, and initData reads sumWidth. Incoming items are unchecked
     * and copied into this view's own list, so an earlier selection state is not shown.
     */
    public void initView(Context context, DragStepBackListener listener, CoImage data, List<Violations> violationsList1 , int modelWidth){
        mContext=context;
        mData =data;
        violationsList.clear();
        for(Violations violations : violationsList1){
            violations.setChecked(false);
            violationsList.add(violations);
        }
        sumWidth = modelWidth;
        this.listener=listener;
        // Inflating with this view as root attaches the layout directly inside this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_co_drag_img_edit_land,this);
        initView(view);
        initData();
    }
    private void initView(View view){
        tv_storename=view.findViewById(R.id.tv_storename);
        img_drag=view.findViewById(R.id.img_drag);
        mainLayout = view.findViewById(R.id.mainLayout);
        topimg=view.findViewById(R.id.topimg);
        fl_mark=view.findViewById(R.id.fl_mark);
        ed_mark=view.findViewById(R.id.ed_mark);
        empty_view=view.findViewById(R.id.empty_view);
        tv_add=view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        bottom_commit=view.findViewById(R.id.bottom_commit);
        bottom_commit.setOnClickListener(this);
        mDragView=view.findViewById(R.id.dragview);
        ll_mark = view.findViewById(R.id.ll_mark);
        rl_label = view.findViewById(R.id.rl_label);
        rcy_label = view.findViewById(R.id.rcy_market_label);
        ll_mark.setOnClickListener(this);
        mDragView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true for ACTION_DOWN keeps the touch stream coming, so ACTION_UP
                // reaches this listener.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    x1 = motionEvent.getX();
                    y1 =motionEvent.getY();
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    x2 = motionEvent.getX();
                    y2 = motionEvent.getY();
                    // Only horizontal movement is tested: a release within 6 px of the press in x
                    // counts as a tap and adds a label at the release point, whatever the vertical
                    // travel.
                    if (Math.abs(x1-x2)<6){
                        ll_mark.setVisibility(GONE);
                        addViewMark((int) motionEvent.getX(),(int) motionEvent.getY());
                        bottom_commit.setBackgroundColor(Color.parseColor("#1377E3"));
                        return false;
                    }else if (Math.abs(x1-x2)>6){
                        // 当前是在滑动
                    }
                }
                return true;
            }
        });

        // DragView reports a label's new top-left corner after a drag. The stored point is turned
        // back into the anchor that addViewMark used, so it stays where the label points. Example:
        // a left-side label 120 px wide and 40 px high dropped at (300, 100) stores left 420 and
        // top 120. A right-side label keeps its left edge as the anchor.
        mDragView.setOnMoveDragView(new DragView.MoveDragViewStop() {
            @Override
            public void onDeleteDragView(int tag,int Left, int Top) {
                ImageMark mark = markList.get(tag);
                if (mark != null) {
                    if (mark.isLeftMark()) {
                        mark.setLeft(Left + mark.getMarkWidth());
                        mark.setTop(Top +(mark.getMarkHeight() / 2));
                    } else {
                        mark.setLeft(Left);
                        mark.setTop(Top +(mark.getMarkHeight() / 2));
                    }
                    Log.e("ImageMark", "left:" + mark.getLeft()  + ";top:" + mark.getTop() + ";ImageWidth:" + mark.getInitWidth() + ";ImageHeight:" + mark.getInitHeight());
                }
            }
        });

        ed_mark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Enter key also counts, because some keyboards send a key event instead of
                // IME_ACTION_DONE.
                if (actionId==EditorInfo.IME_ACTION_DONE||(event!=null&&event.getKeyCode()== KeyEvent.KEYCODE_ENTER)){
                    addMark();
                    return true;
                }

                return false;
            }
        });
        setMarkList();
    }
    private void initData(){

        int height = DeviceUtils.getScreenHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topimg.getLayoutParams();
        // The image frame is sized from the screen height at a fixed 1.6 ratio. For example, a
        // height of 1080 gives a width of 1728.
        params.width= (int) (height * 1.6);
        params.height=height;
        // Subtracts the outer and inner left padding and 27 dp on each side, with both paddings
        // assumed equal on the left and right.
        imageWidth =  (sumWidth-mainLayout.getPaddingLeft() * 2-topimg.getPaddingLeft() * 2 - dip2px(27 )* 2);

        if(mData !=null){

            // This first load fills img_drag. Its listener sizes the DragView to the bitmap, and
            // returning false lets Glide still apply the error image and animation as usual.
            Glide.with(mContext)
                    .load(mData.getOriginalPicture())
                    .asBitmap()
                    .animate(R.anim.drag_img_show_anim)
                    .error(R.drawable.icon_drag_default_img)
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            setHeight(width,height);
                            return false;
                        }
                    }).into(img_drag);
            // A second load of the same picture only records the bitmap's dimensions for
            // imageRealWidth and imageRealHeight.
            Glide.with(mContext).load(mData.getOriginalPicture()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // 可以保存下来 这个bitmap
                    imageRealWidth = resource.getWidth();
                    imageRealHeight = resource.getHeight();

                }
            });

        }


        // The label column gets a fixed 80 dp width and the full screen height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_label.getLayoutParams();
        layoutParams.width = DeviceUtils.dip2px(mContext,80);
        layoutParams.height = height;
        rl_label.setLayoutParams(layoutParams);

    }

    /**
     * Builds the label view, picks its side, checks the edges, then stores the mark and hands the
     * view to DragView under the current tag. The counter is raised before the edge check, so a
     * rejected tap still uses up a tag number.
     */
    private void addViewMark(int touchX, int touchY){
        if (nowCheckedViolations == null){
            JHToastUtils.showShortToast("请先选择不合格项");
            return;
        }
        imageMark++;
        String attrCode = nowCheckedViolations.getAttrCode();
        // When the selected violation has no attribute code, as with custom reasons from addMark,
        // its name goes into the last argument instead of the first.
        final ImageMark mark = new ImageMark(
                TextUtils.isEmpty(attrCode)?"":nowCheckedViolations.getAttrName(),
                nowCheckedViolations.getAttrCode(),
                imageHeight,
                imageWidth,
                50,
                50,
                touchX,
                touchY,
                TextUtils.isEmpty(attrCode)?nowCheckedViolations.getAttrName():""
                );


        final View view = LayoutInflater.from(mContext).inflate(R.layout.drag_self_view,null);
        RelativeLayout drag_right=view.findViewById(R.id.drag_right);
        RelativeLayout drag_left=view.findViewById(R.id.drag_left);
        TextView ed_drag=view.findViewById(R.id.ed_drag_left);
        ed_drag.setText(TextUtils.isEmpty(mark.getAttrTxt())?mark.getText():mark.getAttrTxt());
        final ImageView iv_drag_del_left=view.findViewById(R.id.iv_drag_del_left);
        // The delete icons carry the tag so their click can remove the label from DragView and its
        // entry from markList.
        iv_drag_del_left.setTag(imageMark);
        iv_drag_del_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final int tag = (int) iv_drag_del_left.getTag();
                mDragView.onDeleteMoveLayout(tag);
                markList.remove(tag);
                if (markList==null||markList.size()<=0){
                    bottom_commit.setBackgroundColor(Color.parseColor("#9C9C9C"));
                }
            }
        });
        TextView ed_drag_right=view.findViewById(R.id.ed_drag_right);
        ed_drag_right.setText(TextUtils.isEmpty(mark.getAttrTxt())?mark.getText():mark.getAttrTxt());
        final ImageView iv_drag_del_right=view.findViewById(R.id.iv_drag_del_right);
        iv_drag_del_right.setTag(imageMark);
        iv_drag_del_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final int tag = (int) iv_drag_del_right.getTag();
                mDragView.onDeleteMoveLayout(tag);
                markList.remove(tag);
                if (markList == null || markList.size() <= 0) {
                    bottom_commit.setBackgroundColor(Color.parseColor("#9C9C9C"));
                }
            }
        });
        // Measuring with unspecified specs gives the label's natural size before it has a parent,
        // which is needed for choosing its side and its offset.
        view.measure(0,0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int touchPointX=touchX;
        boolean isMarkOnLeft=false;
        // If the label would run past the right edge of the image, it is drawn to the left of the
        // touch point instead. Example: imageWidth 560, touchX 500 and width 120 leave only 60 px,
        // so the label starts at x 380 and is flagged as a left mark.
        if(imageWidth - touchX <width){
            drag_right.setVisibility(GONE);
            drag_left.setVisibility(VISIBLE);
            touchPointX=touchX-width;
            isMarkOnLeft=true;
        }else{
            drag_right.setVisibility(VISIBLE);
            drag_left.setVisibility(GONE);
            touchPointX=touchX;
            isMarkOnLeft=false;
        }
        // Rejects taps closer than half the label height to the top or bottom edge, where the
        // vertically centred label would not fit.
        if (touchY<(height/2)||Math.abs(touchY-imageHeight)<(height/2)){
            JHToastUtils.showShortToast("点击位置太靠边缘");
            return;
        }
        mark.setLeftMark(isMarkOnLeft);
        mark.setMarkWidth(width);
        mark.setMarkHeight(height);
        mark.setImageRealHeight(imageRealHeight);
        mark.setImageRealWidth(imageRealWidth);
        markList.put(imageMark,mark);
        Log.e("ImageMark", "left:" + mark.getLeft()  + ";top:" + mark.getTop() + ";ImageWidth:" + mark.getInitWidth() + ";ImageHeight:" + mark.getInitHeight());
        // The label is placed so its vertical centre lines up with the touch point.
        mDragView.addDragView(view,touchPointX,(touchY-(height/2)),true,false,imageMark);
    }

    /**
     * Called from the Glide listener once the bitmap is decoded. It hides the placeholder view and
     * makes the DragView match the bitmap's pixel size, so touch coordinates and the edge checks
     * use the same scale.
     */
    private void setHeight(int width,int height) {
        empty_view.setVisibility(GONE);
        final ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageHeight=height;
        imageWidth = width;
        mDragView.setLayoutParams(layoutParams);
    }

    /**
     * Shows the violations in a vertical list with single selection. A click checks only the item
     * at that position, refreshes the adapter and makes that item the current choice for new
     * labels.
     */
    public void setMarkList(){
        if(violationsList!=null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rcy_label.setLayoutManager(layoutManager);
            final GovernanceMarketAdapter adapter = new GovernanceMarketAdapter(mContext, violationsList);
            rcy_label.setAdapter(adapter);
            adapter.setOnClickItemListener(new GovernanceMarketAdapter.OnClickItemListener() {
                @Override
                public void onClick(int position) {
                    for(int i = 0 ; i<violationsList.size() ; i++){
                        if(position == i){
                            violationsList.get(i).setChecked(true);
                        }else {
                            violationsList.get(i).setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                        nowCheckedViolations = violationsList.get(position);
                    }
                }
            });
        }else{
            fl_mark.setVisibility(GONE);
        }

    }


    //动态创建标签视图
    private View getTipsText(final Violations violations,int index){

        CoGovernanceMarkLandView tv= new CoGovernanceMarkLandView(mContext);
        tv.initView(mContext,index, violations);
        tv.setOnClickListener(this);
        tv.setTag(index);
        tv.setClickBackListener(new CoGovernanceMarkLandView.ClickBackListener() {
            @Override
            public void onClickBack(int index) {
                for(int i = 0 ; i<violationsList.size() ; i++){
                    if(index == i){
                        violationsList.get(i).setChecked(true);
                    }else {
                        violationsList.get(i).setChecked(false);
                    }
                }
                for(CoGovernanceMarkLandView markView : violationsViewList){
                    markView.changeView();
                }
                nowCheckedViolations = violationsList.get(index);
                fl_mark.invalidate();
                ll_mark.setVisibility(GONE);
            }
        });
        violationsViewList.add(tv);
        return tv;
    }


    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 27 dp at density 2.0
     * gives 54.5, which becomes 54.
     */
    private int dip2px(int dp){
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale +0.5f);
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_true){
            ImageMark mark = markList.get(imageMark);
            JHToastUtils.showShortToast("点击位置:"+mark.getLeft()+","+mark.getTop());
        }else if(view.getId() == R.id.tv_add){
            addMark();
        }else if(view.getId()==R.id.bottom_commit){
            // Only a non-empty map is handed back; otherwise a toast asks the user to mark the
            // picture first.
            if(markList.size()>0){
                listener.ImageMarkBack(markList);
            }else {
                JHToastUtils.showShortToast("请先点击图片标注不合格项");
            }

        }
    }

    /**
     * A typed reason becomes a new unchecked Violations with an empty first argument, is added to
     * the end of violationsList and is shown as a chip in fl_mark. The keyboard is then hidden.
     * The input box is cleared in both branches.
     */
    private void addMark() {
        String s = ed_mark.getText().toString();
        if(TextUtils.isEmpty(s)){
            JHToastUtils.showShortToast("请先输入不合格原因");
        }else {
            violationsList.add(new Violations("",s,"0",false));
            fl_mark.addView(getTipsText(violationsList.get(violationsList.size()-1),violationsList.size()-1));
            fl_mark.invalidate();
            InputMethodManager imm =(InputMethodManager)mContext. getSystemService(Context. INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_mark. getWindowToken(), 0); //强制隐藏键盘
        }
        ed_mark.setText("");
    }


}
