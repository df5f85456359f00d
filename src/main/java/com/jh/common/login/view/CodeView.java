/*
 * Shows a six-box verification-code entry: one EditText receives the typed text while six
 * CodeItemView boxes each display one character of it. initView inflates the layout, sizes and
 * spaces the boxes from the screen width, and registers this view as the EditText's TextWatcher.
 * afterTextChanged then redraws the boxes and tells the optional listener whether exactly six
 * characters are present. showKey and hideKey manage the soft keyboard for the same EditText.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jh.common.login.activity.CodeActivity;
import com.pelmedor.commonlib.publiccomponent.R;

import java.util.ArrayList;
import java.util.List;

public class CodeView extends LinearLayout implements TextWatcher{
    private View view;
    private LinearLayout container;
    /**
     * initView fills this with six boxes in left-to-right order, and afterTextChanged addresses
     * them by index 0 to 5.
     */
    private List<CodeItemView> views = new ArrayList<CodeItemView>();
    private EditText editText;
    /**
     * Kept for the keyboard calls. showKey also casts it to CodeActivity, so the view must be
     * created with that activity as its context whenever showKey is used.
     */
    private Context context;
    private OnCodeViewListener listener;
    /**
     * Completion is reported only at exactly six characters after trimming; every other change,
     * clearing included, reports not complete.
     */
    public interface OnCodeViewListener{
        /**
         * 输入完成
         * @param str 输入的文本内容
         */
        public void onCodeInputCompelet(String str);
        /**
         * 输入未完成
         */
        public void onCodeInputCompeletNot();
    }

    public CodeView(Context context) {
        super(context);
        initView(context);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_code,this);
        container = (LinearLayout)view.findViewById(R.id.container);
        editText = (EditText)view.findViewById(R.id.editText);
        editText.addTextChangedListener(this);
        // The width left after a 40dp edge on each side and six 35dp boxes is split into ten
        // half-gaps, because each inner box has a margin on both sides and the outer boxes only on
        // their inner side. At density 3 on a 1080px screen: edge 120px, boxes 105px each for
        // 630px, between (1080-240-630)/10 = 21px, giving five 42px gaps. A screen narrower than
        // 870px there makes between negative.
        int screenWidth = getScreenWidth(context);
        int edgeSpace = dip2px(context,40);
        int boxesWidth = dip2px(context,35)*6;
        int between = (screenWidth-edgeSpace*2-boxesWidth)/10;
        int size = dip2px(context,35);
        for(int i=0;i<6;i++){
            CodeItemView itemView = new CodeItemView(context);
            int leftMargin = 0;
            int rightMargin = 0;
            // The first box gets no left margin and the last no right margin, so margins fall only
            // between boxes.
            if(i!=0){
                leftMargin = between;
            }
            if(i!=5){
                rightMargin = between;
            }
            itemView.setLayoutParam(size,size,leftMargin,rightMargin);
            container.addView(itemView);
            views.add(itemView);
        }
    }

    /**
     * 获取屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context){

        // Uses the default display's full width in pixels, not this view's measured width.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context,float dpValue) {
        // A null context yields 1 instead of a scaled value.
        if(context == null){
            return 1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 35dp at density
        // 2.75 gives 96.25 + 0.5, which truncates to 96.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming keeps leading or trailing spaces out of the boxes and out of the listener call.
        String code = s.toString().trim();
        Log.e("CodeView",code);
        // Each branch writes character i into box i and clears the boxes after it, so deleting a
        // character also empties its box. Text longer than six characters matches no branch and
        // leaves the boxes as they were.
        if(!TextUtils.isEmpty(code)){
            if(code.length()==1){
                views.get(0).setText(code);
                views.get(1).setText("");
                views.get(2).setText("");
                views.get(3).setText("");
                views.get(4).setText("");
                views.get(5).setText("");
            }else if(code.length()==2){
                views.get(0).setText(String.valueOf(code.charAt(0)));
                views.get(1).setText(String.valueOf(code.charAt(1)));
                views.get(2).setText("");
                views.get(3).setText("");
                views.get(4).setText("");
                views.get(5).setText("");
            }else if(code.length()==3){
                views.get(0).setText(String.valueOf(code.charAt(0)));
                views.get(1).setText(String.valueOf(code.charAt(1)));
                views.get(2).setText(String.valueOf(code.charAt(2)));
                views.get(3).setText("");
                views.get(4).setText("");
                views.get(5).setText("");
            }else if(code.length()==4){
                views.get(0).setText(String.valueOf(code.charAt(0)));
                views.get(1).setText(String.valueOf(code.charAt(1)));
                views.get(2).setText(String.valueOf(code.charAt(2)));
                views.get(3).setText(String.valueOf(code.charAt(3)));
                views.get(4).setText("");
                views.get(5).setText("");
            }else if(code.length()==5){
                views.get(0).setText(String.valueOf(code.charAt(0)));
                views.get(1).setText(String.valueOf(code.charAt(1)));
                views.get(2).setText(String.valueOf(code.charAt(2)));
                views.get(3).setText(String.valueOf(code.charAt(3)));
                views.get(4).setText(String.valueOf(code.charAt(4)));
                views.get(5).setText("");
            }else if(code.length()==6){
                views.get(0).setText(String.valueOf(code.charAt(0)));
                views.get(1).setText(String.valueOf(code.charAt(1)));
                views.get(2).setText(String.valueOf(code.charAt(2)));
                views.get(3).setText(String.valueOf(code.charAt(3)));
                views.get(4).setText(String.valueOf(code.charAt(4)));
                views.get(5).setText(String.valueOf(code.charAt(5)));
            }
        }else{
            views.get(0).setText("");
            views.get(1).setText("");
            views.get(2).setText("");
            views.get(3).setText("");
            views.get(4).setText("");
            views.get(5).setText("");
        }

        // The boxes are updated even without a listener; only the notification is skipped.
        if(listener==null){
            return;
        }
        if(!TextUtils.isEmpty(code)){
            if(code.length()==6){
                listener.onCodeInputCompelet(code);
            }else{
                listener.onCodeInputCompeletNot();
            }
        }else{
            listener.onCodeInputCompeletNot();
        }

    }

    /**
     * 清空验证码
     */
    public void clearCode(){
        // Goes through the TextWatcher, so the boxes empty and the listener hears
        // onCodeInputCompeletNot.
        editText.setText("");
    }

    /**
     * 呼起软键盘
     */
    public void showKey(){

        ((CodeActivity)context).getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the activity's decor view 300 ms after showKey is called, then focuses
                // the EditText, puts the cursor at position 0 and forces the keyboard open.
                editText.requestFocus();
                editText.setFocusable(true);
                editText.setSelection(0);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

            }
        },300);

    }

    /**
     * 隐藏软键盘
     */
    public void hideKey(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 ask for an unconditional hide for the window that holds the EditText.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * Holds one listener at a time; passing null stops notifications while the boxes keep
     * updating.
     */
    public void setOnCodeViewListener(OnCodeViewListener listener){
        this.listener = listener;
    }
}
