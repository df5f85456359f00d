/*
 * Builds a map filter bar that the caller creates with a listener. It has a server-filled row of
 * category menus, a horizontal strip of type chips, and an "all" button, each of which opens or
 * updates its own popup. Construction resets the shared project selection in AmapRoleAdminUtils,
 * inflates the layout and starts a chain of two requests: the user's projects are fetched and
 * stored in static fields, then a statistics request reads the chosen project and, on a non-empty
 * reply, replaces the placeholder rows in llMenus with one row per category. The fields select,
 * tvSelectTitle and tvSelectCount track the highlighted row across both the placeholder rows and
 * the server rows. A chip's popup opens only once the chip is fully on screen, scrolling first if
 * needed, and window dimming needs an Activity context.
 */
package com.jh.amapcomponent.supermap.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.adapter.VenueSievingAdapter;
import com.jh.amapcomponent.adapter.VenueSievingAllAdapter;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.requset.GetUserProjectReq;
import com.jh.amapcomponent.supermap.mode.requset.SurveyRequest;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mode.response.SurveyReponse;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.utils.ViewUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 地图筛选
 */
public class VenueSieving extends FrameLayout implements  View.OnClickListener{
    /**
     * Set only by the listener constructor; backgroundAlpha casts it to Activity.
     */
    private Context mContext;
    private  LinearLayout menusContain;
    /**
     * Title and count of the currently highlighted row, repainted to the unselected color when
     * another row is chosen; tvSelectCount stays null until a server row has been picked.
     */
    private TextView tvSelectTitle, tvSelectCount;
    private RecyclerView spinner,spinner_two;
    private FrameLayout recyclerView2_container, two_lin;
    /**
     * Projects from the last successful user-project reply; while this is null or empty,
     * calulateMenuWidth leaves menuWidths untouched.
     */
    private List<GetUserProjectReponse.ContentDTO> mSubjects;
    private LinearLayout llMenus,root_item,all_top_lin,root;
    // PopupWindow相关属性
    PopupWindow popWindow;
    private View line,triangle_indicator,currentItemView;
    private int  menuWidths;
    VenueSievingAdapter adapter;
    /**
     * Index of the chip last tapped in the strip, -1 before any tap.
     */
    int selectPosition =-1;
    /**
     * Index of the highlighted row in llMenus, shared by the placeholder and server rows; it
     * starts at 0, so in addMneus a tap on row 0 is ignored until another row has been picked.
     */
    private int select = 0;
    /**
     * True while the placeholder menu shows the full listString, false while it shows only the
     * single toggle row of listOneString; addText reads it to choose the divider visibility and
     * arrow icon.
     */
    private   boolean isOpen =false;
    private  ImageView select_icon;
    private TextView tv_title,tvCount;
    /**
     * Kept as a field so isItemFullyVisible can look up chip views by adapter position.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * The inflation constructors only call super, leaving mContext, the listener and every child
     * view unset; initView never runs for them, so no content is added.
     */
    public VenueSieving(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VenueSieving(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Row titles for the placeholder menu: listString is the expanded form with blank toggle rows
     * at both ends, listOneString the collapsed form with a single blank toggle row.
     */
    private List<String> listString,listOneString;
    /**
     * Set by the constructor; each instance keeps its own listener.
     */
    private OnVenueSievingListener mOnVenueSievingListener;

    public VenueSieving(Context context,OnVenueSievingListener mOnVenueSievingListener1) {
        super(context);
        mContext = context;
        mOnVenueSievingListener = mOnVenueSievingListener1;
        // The static index and list are reset before fetching, so requestDatas uses the first
        // project of this instance's reply, or sends no project id if that reply never fills the
        // list.
        AmapRoleAdminUtils.subjectSelect = 0;
        AmapRoleAdminUtils.subject = null;
        initView();
    }

    private void initView() {
       // Inflated without a parent, so the layout root's own params are dropped and addView later
       // gives it FrameLayout's default match-parent params.
       View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_venue_sieving,null);
       llMenus = (LinearLayout) view.findViewById(R.id.ll_menus);
       menusContain=(LinearLayout)view.findViewById(R.id.menus_contain);
       all_top_lin=(LinearLayout)view.findViewById(R.id.all_top_lin);
       spinner=(RecyclerView)view.findViewById(R.id.spinner);
       line=(View)view.findViewById(R.id.line);
       root=(LinearLayout) view.findViewById(R.id.root);
       spinner_two=(RecyclerView) view.findViewById(R.id.spinner_two);
        two_lin=(FrameLayout) view.findViewById(R.id.two_lin);
        triangle_indicator=(View) view.findViewById(R.id.triangle_indicator);
        recyclerView2_container=(FrameLayout)view.findViewById(R.id.recyclerView2_container);
        line.setVisibility(VISIBLE);
        root_item=(LinearLayout) view.findViewById(R.id.root_item);
        tv_title=(TextView) view.findViewById(R.id.tv_title);
        select_icon=(ImageView) view.findViewById(R.id.select_icon);
        tvCount=(TextView) view.findViewById(R.id.tv_count);
        root_item.setOnClickListener(this);
        MapCommonViewUtils.setViewShape(all_top_lin,mContext,4);
        MapCommonViewUtils.setViewShape(two_lin,mContext,4);
        MapCommonViewUtils.setViewShape(menusContain,mContext,4);
        // Starts the user-project request; its success handler chains into requestDatas, which
        // replaces whatever rows llMenus holds at that point.
        getUserProject();
        addView(view);


        List<String> listTwoString=new ArrayList<>();
        listTwoString.add("全部");
        List<String> listThree=new ArrayList<>();
        listThree.add("工业企业");
        listThree.add("食品生产");
        listThree.add("药店");
        listThree.add("药店");
        listThree.add("药店");
        listThree.add("药店");
        // Chip strip: adapter type 1 with a fixed six-entry list, laid out horizontally so chips
        // can run past the right edge and need scrolling.
        adapter=new VenueSievingAdapter(mContext,1);
        adapter.setList(listThree);
        linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        spinner.setLayoutManager(linearLayoutManager);
        spinner.setAdapter(adapter);
        spinner.requestFocus();
        spinner.setOnTouchListener(new OnTouchListener() {
            // Returning false leaves the event to the RecyclerView, so dragging and chip clicks
            // still work; any touch also hides the secondary panel and its triangle.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                goneTriangleIndicator();
                Log.e("VenueLog", "onTouch: "+event.getAction() );
                return false;
            }
        });
       adapter.setOnItemClickListener(new VenueSievingAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(int i, View view,int type) {
               // currentItemView is stored because the scroll listener shows the popup later and
               // has no view of its own; noSelectAll drops the all button's highlight when a chip
               // is chosen.
               currentItemView=view;
               selectPosition = i;
               noSelectAll();
               Log.e("VenueLog", "onItemClick: "+isItemFullyVisible(i));
               // Example: a strip starting at x=20 with width 1000 ends at 1020; a chip at x=900
               // with width 150 ends at 1050, so the strip scrolls first and the popup waits for
               // the scroll to settle.
               if (isItemFullyVisible(i))
               {
                   showPopup(view);
               }
               else
               {
                   smoothScrollToPosition(i);
               }
           }

           @Override
           public void onFocusItemClick(boolean isOut) {
               Log.e("VenueLog", "onFocusChange111: "+isOut );
           }
       });
        spinner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is checked, so the popup opens once motion stops; if the
                // chip is still clipped, targetPosition stays set and a later idle can still open
                // it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    if (targetPosition != -1) // 检查是否有目标位置待滚动
                    {
                        if (isItemFullyVisible(targetPosition))
                        {
                            // 滚动停止，目标项已完全显示，执行后续操作
                            showPopup(currentItemView);
                            targetPosition = -1; // 重置目标位置
                        }
                    }
                }
            }
        });
        spinner.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the secondary panel, just as a touch does.
                if (!hasFocus)
                {
                    goneTriangleIndicator();
                }
            }
        });
       initTextView();
    }

 /**
  * Shows the two measuring options in a focusable popup at the anchor's screen x, directly below
  * its bottom edge, and dims the window to half alpha; the dismiss listener restores full alpha
  * however the popup closes.
  */
 public void measureMapOperation(View view)
 {
     Log.e("VenueLog", "measureMapOperation: ");
         View pop = LayoutInflater.from(mContext).inflate(R.layout.layout_venue_all_pop,null);
         final int[] location = new int[2];
         view.getLocationOnScreen(location);
         // This local window shadows the popWindow field, so measureItemOperation and setMargin
         // never see or dismiss it.
         final PopupWindow popWindow = new PopupWindow(pop,
                 ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
         popWindow.setBackgroundDrawable(null);
         // Outside taps close the popup, which fires the dismiss listener and undoes the dimming.
         popWindow.setOutsideTouchable(true);
         popWindow.setFocusable(true);
         backgroundAlpha((float) 0.5);
         int dx=location[0];
         popWindow.setContentView(pop);
         popWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
         List<String> listString=Arrays.asList(new String[]{"测距","测面"});
         VenueSievingAllAdapter adapter=new VenueSievingAllAdapter(mContext,listString);
         RecyclerView popRecy=(RecyclerView)pop.findViewById(R.id.pop_recy);
         popRecy.setLayoutManager(new LinearLayoutManager(mContext));
         popRecy.setAdapter(adapter);
         MapCommonViewUtils.setViewShape(popRecy,mContext,4);
         adapter.setOnItemClickListener(new VenueSievingAllAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(int i, View view) {
             }
         });
         popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
             @Override
             public void onDismiss() {
                 backgroundAlpha(1);
             }
         });
     }
    /**
     * Keeps at most one chip popup: a showing one is dismissed first, which also runs its dismiss
     * listener and resets the margin, before the field is replaced.
     */
    public void measureItemOperation(View view)
    {
        if (popWindow != null && popWindow.isShowing())
        {
            popWindow.dismiss();
            popWindow=null;
        }
        Log.e("VenueLog", "measureMapOperation: ");
        View pop = LayoutInflater.from(mContext).inflate(R.layout.layout_venue_item_pop,null);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        RelativeLayout trangleImage=(RelativeLayout) pop.findViewById(R.id.triangle_s);
        RecyclerView popRecy1=(RecyclerView)pop.findViewById(R.id.pop_item_recy);

        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) popRecy1.getLayoutParams();
        // 将recyclerView的宽度设置为spinner的宽度
        layoutParams.width=spinner.getMeasuredWidth();
        popRecy1.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams1 =(LinearLayout.LayoutParams) trangleImage.getLayoutParams();

        Log.e("VenueLog", "measureItemOperation: "+trangleImage.getWidth()+"==="+trangleImage.getMeasuredWidth()+"==="+ DensityUtil.dip2px(mContext,9));
        // Positions the pointer from the tapped chip's screen x. Example: a chip at x=300 with
        // width 120, and 15dp = 45px at density 3, gives 300 - 120 + 45 = 225px.
        layoutParams1.leftMargin=location[0]  -view.getWidth() + DensityUtil.dip2px(mContext,15);
        layoutParams1.topMargin=0;
        trangleImage.setLayoutParams(layoutParams1);
         popWindow = new PopupWindow(pop,
                 ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
         popWindow.setBackgroundDrawable(null);
         popWindow.setOutsideTouchable(true);
         popWindow.setFocusable(true);
        popWindow.setContentView(pop);
         int[] location1 = new int[2];
         spinner.getLocationOnScreen(location1);
         // 显示PopupWindow在spinner左侧、下移一个item高度的位置
         popWindow.showAtLocation(spinner, Gravity.NO_GRAVITY, location1[0], location1[1]+view.getHeight());

         List<String> listString= new ArrayList<>();
         listString.add("制造业");
         listString.add("危化企业");
         listString.add("食品生产");
         listString.add("药店");
         listString.add("药店");
         listString.add("药店");
         listString.add("药店");
        popRecy1.setLayoutManager(new LinearLayoutManager(view.getContext()));
        VenueSievingAdapter adapter=new VenueSievingAdapter(mContext,2);
        adapter.setList(listString);
        popRecy1.setBackground(mContext.getResources().getDrawable(R.drawable.shape_map_survey_top_bg));
        // This horizontal manager replaces the vertical one set a few lines earlier before the
        // adapter is attached, so the items lay out in a row.
        popRecy1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        popRecy1.setAdapter(adapter);
        MapCommonViewUtils.setViewShape(popRecy1,mContext,4);
        adapter.setOnItemClickListener(new VenueSievingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view, int type) {

            }

            @Override
            public void onFocusItemClick(boolean isOut) {

            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // setMargin runs after the window has closed, so isShowing is false and
                // menusContain returns to the 8dp margin.
                popWindow.dismiss();
                setMargin();
            }
        });
        // Runs after showAtLocation, so isShowing is true and menusContain moves down to 50dp, out
        // from under the popup.
        setMargin();
    }

    /**
     * Compares window coordinates of both the chip and the strip so their offsets match directly;
     * a chip that has no laid-out view counts as not visible, which sends its click down the
     * scroll path.
     */
    private boolean isItemFullyVisible(int position) {


        // 获取目标位置的视图
        View targetView = linearLayoutManager.findViewByPosition(position);
        if (targetView == null) return false; // 如果视图不存在，直接返回false

        // 获取item的左边缘和右边缘位置
        int[] itemLocation = new int[2];
        targetView.getLocationInWindow(itemLocation);
        int itemLeft = itemLocation[0];
        int itemRight = itemLeft + targetView.getWidth();

        // 获取RecyclerView的左边缘和右边缘位置
        int[] recyclerViewLocation = new int[2];
        spinner.getLocationInWindow(recyclerViewLocation);
        int recyclerViewLeft = recyclerViewLocation[0];
        int recyclerViewRight = recyclerViewLeft + spinner.getWidth();

        // 判断item是否完全在RecyclerView的可视区域内
        return itemLeft >= recyclerViewLeft && itemRight <= recyclerViewRight;
    }
    /**
     * Casts mContext to Activity, so any other context throws ClassCastException; 0.5 dims the
     * whole window behind a popup and 1 restores it.
     */
    public  void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp =((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    /**
     * Needs popWindow to be non-null and menusContain to sit in a LinearLayout, since its params
     * are cast to LinearLayout.LayoutParams.
     */
    private void setMargin()
    {
        LinearLayout.LayoutParams constraintLayoutParams = (LinearLayout.LayoutParams) menusContain.getLayoutParams();
        if (popWindow.isShowing()){
            constraintLayoutParams.topMargin = DensityUtil.dip2px(mContext,50);
        }else{
            constraintLayoutParams.topMargin = DensityUtil.dip2px(mContext,8);
        }
        menusContain.setLayoutParams(constraintLayoutParams);
    }

    /**
     * Hides the secondary panel and its triangle pointer; called on strip touch, on focus loss and
     * when the all button is selected.
     */
    public  void goneTriangleIndicator()
    {
        two_lin.setVisibility(View.GONE);
        triangle_indicator.setVisibility(View.GONE);
    }

    /**
     * Every chip popup goes through measureItemOperation, which replaces any chip popup already
     * showing.
     */
    public void showPopup(View view)
    {

        measureItemOperation(view);
    }
    /**
     * Starts collapsed with the single toggle row; mSubjects is still null here, so
     * calulateMenuWidth changes nothing until a project reply arrives.
     */
    private void initTextView() {
        listString = new ArrayList<>();
        listOneString = new ArrayList<>();
        listString.add("");
        listString.add("全部");
        listString.add("生产产品");
        listString.add("药材");
        listString.add("一般");
        listString.add("");
        listOneString.add("");
        calulateMenuWidth(listOneString.size());
        setCheck(1);
    }
    /**
     * Position 1 builds the collapsed rows and any other value the expanded ones; old row views
     * are removed first so each row's tag matches its child index.
     */
    private void setCheck(int position){
        llMenus.removeAllViews();
        if (position == 1)
            addText(listOneString);
        else
            addText(listString);
    }
    /**
     * Row 0 shows the select_lin arrow layout and the others show rootItem. Example with the
     * six-entry listString: row 4 is size-2 and hides its divider, and row 5 is the last row and
     * collapses on tap. For listOneString, size-2 is -1, so no divider is hidden and row 0 is both
     * first and last.
     */
    private void addText(List<String> content){
        Log.e("VenueLog", "addText: "+content.size() );
        for (int i=0;i<content.size();i++) {
            Log.e("VenueLog", "addText: " );
            String title = content.get(i);
            View menu = LayoutInflater.from(getContext()).inflate(R.layout.layout_sieving_menu, this, false);
            // A freshly inflated view has not been measured, so getWidth returns 0 here.
            int width = menu.getWidth();
            TextView tvTitle = (TextView) menu.findViewById(R.id.tv_title);


            TextView tvCount = (TextView) menu.findViewById(R.id.tv_count);
            LinearLayout rootItem=(LinearLayout) menu.findViewById(R.id.root_item);
            LinearLayout select_lin=(LinearLayout) menu.findViewById(R.id.select_lin);
            ImageView select_image=(ImageView) menu.findViewById(R.id.select_image);
            View line = (View) menu.findViewById(R.id.line);
            if (isOpen) {
                line.setVisibility(View.VISIBLE);
                select_image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_risk_left));
            } else {
                line.setVisibility(View.GONE);
                select_image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_risk_left_expand));
            }

            llMenus.addView(menu);
            if (i == content.size()-2) {
                line.setVisibility(View.GONE);
            }
            if (i==0)
            {
                select_lin.setVisibility(VISIBLE);
                rootItem.setVisibility(GONE);
            }
            else
            {
                rootItem.setVisibility(VISIBLE);
                select_lin.setVisibility(GONE);
            }
            tvTitle.setText(title);

            menu.setTag(i);
            // Only the row matching select is painted blue and recorded as tvSelectTitle; the
            // other rows keep the layout's color.
            if (i == select) {
                tvSelectTitle = tvTitle;
                tvSelectTitle.setTextColor(Color.parseColor("#1377E3"));
            }
            // 首尾项：展开/收起；其余项：切换选中
            menu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = Integer.valueOf(v.getTag().toString());
                    // isOpen flips before setCheck() rebuilds the rows, so the new rows read the
                    // value after the toggle. When collapsed, only index 0 expands.
                    if (index == content.size()-1 || index==0) {
                        if (isOpen) {
                            select_image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_risk_left_expand));
                            line.setVisibility(View.VISIBLE);
                            isOpen = false;
                            setCheck(1);
                        } else {
                            if (index == 0){
                                isOpen = true;
                                setCheck(2);
                                line.setVisibility(View.GONE);
                                select_image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_risk_left));
                            }
                        }
                        return;

                    }
                    // A middle row moves the blue highlight from the previous title to its own and
                    // records its index; a repeat tap on the current row changes nothing.
                    if (index != select) {
                        if (tvSelectTitle != null) {
                            tvSelectTitle.setTextColor(Color.parseColor("#2D2F32"));
                        }
                        tvSelectTitle = tvTitle;
                        tvSelectTitle.setTextColor(Color.parseColor("#1377E3"));
                        select = index;
                    }
                }
            });
        }
    }

    /**
     * Formats the current time in the default time zone with year, month, day and 24-hour hour and
     * minute, joined by the pattern's literal characters.
     */
    public String getNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(new Date(System.currentTimeMillis()));
    }


    /**
     * The count is capped at 5. Example: a 1080px screen with 70dp = 210px at density 3 and 7
     * menus gives (1080 - 210) / 5 = 174px per menu. The callers here pass 1 or a non-empty list
     * size, so the divisor is never 0.
     */
    private void calulateMenuWidth(int size){
        if (mSubjects != null &&  mSubjects.size() > 0) {
            int menuSize = size;
            if (size >= 5)
                menuSize = 5;
            menuWidths = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),70)) / menuSize;
        }
    }

    /**
     * 获取当前用户可查看项目
     */
   public void getUserProject() {
        // Identifies the app and the last logged-in user.
        GetUserProjectReq req = new GetUserProjectReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(req, HttpUrls.GetUserProject(), new ICallBack<GetUserProjectReponse>() {
            @Override
            public void success(GetUserProjectReponse user) {
                // On an unsuccessful or empty reply the statics keep their reset values, yet
                // requestDatas still runs, and then it sends no project id.
                if (user.getIsSuccess() && user.getContent() != null) {
                    AmapRoleAdminUtils.subject = user.getContent();
                    mSubjects = user.getContent();
                    AmapRoleAdminUtils.projectLeader = user.getData();
                }

                requestDatas();
            }

            // A failed request ends the chain: no statistics request is sent and the placeholder
            // rows stay.
            @Override
            public void fail(String message, boolean isNetWork) {

            }
        }, GetUserProjectReponse.class);
    }
    private void requestDatas() {
        SurveyRequest request = new SurveyRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ILoginService.getIntance().getLastUserId());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        // Sends only the project at subjectSelect, which must lie inside the list; after the
        // constructor's reset this is the first project unless other code has changed the static
        // index.
        if (AmapRoleAdminUtils.subject != null && AmapRoleAdminUtils.subject.size() > 0) {
            List<String> subjectIds = new ArrayList<>();
            subjectIds.add(AmapRoleAdminUtils.subject.get(AmapRoleAdminUtils.subjectSelect).getProjectId());
            request.setProjectIds(subjectIds);
        }
        request.setIsProjectLeader(AmapRoleAdminUtils.projectLeader);

        HttpRequestUtils.postHttpData(request, HttpUrls.GetPuChaStatistics(), new ICallBack<SurveyReponse>() {
            @Override
            public void success(SurveyReponse bean) {
                // Unsuccessful or empty replies leave the placeholder rows and the visibility of
                // root unchanged.
                if (bean.getIsSuccess() && bean.getContent() != null && bean.getContent().size() > 0) {
                    List<SurveyReponse.ContentDTO> menuList = bean.getContent();
                    calulateMenuWidth(menuList.size());
                    llMenus.removeAllViews();
                    addMneus(menuList);
                    root.setVisibility(VISIBLE);
                }
            }

            @Override
            public void fail(String s, boolean b) {
            }
        }, SurveyReponse.class);
    }
    /**
     * Each row shows the type remark and its count in parentheses, for example a count of 12 reads
     * "(12)"; only the last row hides its divider.
     */
    private void addMneus(List<SurveyReponse.ContentDTO> listData){
        for (int i = 0; i < listData.size(); i++) {
            SurveyReponse.ContentDTO menuData = listData.get(i);
            View menu = LayoutInflater.from(getContext()).inflate(R.layout.layout_sieving_menu, this, false);
            menu.setLayoutParams(menu.getLayoutParams());
            TextView tvTitle = (TextView) menu.findViewById(R.id.tv_title);
            TextView tvCount = (TextView) menu.findViewById(R.id.tv_count);
            ImageView selectIcon=(ImageView) menu.findViewById(R.id.select_icon);
            LinearLayout linContent=(LinearLayout) menu.findViewById(R.id.lin_content);
            View lineView = (View) menu.findViewById(R.id.line);
            tvTitle.setText(menuData.getTypeRemark());
            tvCount.setText("("+menuData.getTypeNumber()+")");

            llMenus.addView(menu);
            if (i==listData.size()-1)
            {
                lineView.setVisibility(View.GONE);
            }
            else
            {
                Log.e("tag","addMneus: ");
                lineView.setVisibility(View.VISIBLE);
            }
            menu.setTag(i);
            menu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = Integer.valueOf(v.getTag().toString());
                    // Selecting a row repaints the previous title, count, arrow and background to
                    // the unselected style, then paints this row white on the highlight
                    // background.
                    if (index != select) {
                        if (tvSelectTitle != null) {
                            tvSelectTitle.setTextColor(Color.parseColor("#3C3E40"));
                            // 标题可能来自addText，此时尚无数量控件
                            if (tvSelectCount != null) {
                                tvSelectCount.setTextColor(Color.parseColor("#3C3E40"));
                            }
                            // The child index equals the old select because llMenus was cleared
                            // before these rows were added; when select came from a placeholder
                            // row there may be no child there, hence the null check.
                            View prevMenu = llMenus.getChildAt(select);
                            if (prevMenu != null) {
                                prevMenu.findViewById(R.id.select_icon).setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_down));
                                prevMenu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_seach_style));
                            }

                        }
                        tvSelectTitle = tvTitle;
                        tvSelectCount = tvCount;
                        tvSelectTitle.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSelectCount.setTextColor(Color.parseColor("#FFFFFF"));
                        menu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_select_head_change_button));
                        selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_downw));
                        Log.e("tag","onClick: "+index);
                        select = index;
                        if (mOnVenueSievingListener != null)
                        {
                            // Reports the tapped row's type id so the host can redraw the map for
                            // that category.
                            mOnVenueSievingListener.onSievingRefreshMap(menuData.getTypeId());
                        }
                    }
                }
            });
        }

    }

    /**
     * root_item toggles selectAll: the first tap paints it as selected with a blue shadow, passes
     * -1 to the chip adapter, hides the secondary panel and opens the measuring popup below it;
     * the next tap resets it through noSelectAll.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.root_item)
        {
            if (!selectAll){
                selectAll =true;
                tv_title.setTextColor(Color.parseColor("#FFFFFF"));
                tvCount.setTextColor(Color.parseColor("#FFFFFF"));
                select_icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_downw));
                root_item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_amap_select_head_change_button));
                ViewUtils.setShadowDrawable(root_item, Color.parseColor("#1377E3"), TextUtil.dp2px(mContext,4), Color.parseColor("#24000000"), TextUtil.dp2px(mContext,1.5f), 0, TextUtil.dp2px(mContext,0));
                adapter.setIndex(-1);
                goneTriangleIndicator();
                measureMapOperation(root_item);
            }
            else {
                noSelectAll();
            }
        }
    }

  private   boolean selectAll = false;
    /**
     * Restores grey text, the down arrow and an empty background; closing the measuring popup does
     * not call this, so selectAll stays true until the next tap or a chip click.
     */
    private void noSelectAll()
    {
        selectAll =false;
        tv_title.setTextColor(Color.parseColor("#3C3E40"));
        tvCount.setTextColor(Color.parseColor("#3C3E40"));
        select_icon.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sieving_arrow_down));
        root_item.setBackground(null);
    }
    /**
     * -1 means no scroll is pending; set by smoothScrollToPosition and cleared by the scroll
     * listener once the popup is shown.
     */
    private int targetPosition = -1; // 目标位置

    private void smoothScrollToPosition(int position) {
        targetPosition = position; // 设置目标位置
        spinner.smoothScrollToPosition(position);
    }

    public interface OnVenueSievingListener
    {
        /**
         * Receives the type id of the category row the user selected.
         */
        void onSievingRefreshMap(int menuId);
        void refreshMap();
    }
}
