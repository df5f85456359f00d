/*
 * Collects a free-text remark in a bottom sheet and hands it to the subclass through sumbitMark.
 * Input is limited to 50 characters, with symbol and surrogate characters rejected. A counter
 * under the field tracks the current length. Submit refuses an empty remark with a toast;
 * otherwise it dismisses and passes on the text and the field.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.ordermeal.R;

public abstract class OrderMealTakeOutFoodRemarkDialog extends Dialog{
    private Context context;
    private EditText etMark;
    private TextView tv_et_max_length;
 
    public OrderMealTakeOutFoodRemarkDialog( Context context) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
    }
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.dialog_order_meal_take_out_food_remarkk);
        setCancelable(true);
        // Unlike the other dialogs here, back and outside taps both close the sheet, discarding
        // the text without a callback.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        etMark = (EditText) findViewById(R.id.et_mark);
        tv_et_max_length = (TextView)findViewById(R.id.tv_et_max_length);
      findViewById(R.id.tv_submit_mark).setOnClickListener(new View.OnClickListener(){
 
          @Override
          public void onClick(View v) {
              String data =   etMark.getText().toString();
              // TextUtils.isEmpty only checks for length 0, so a remark made of spaces passes.
              if(TextUtils.isEmpty( etMark.getText().toString())){
                  BaseToast.getInstance(context,"备注不能为空!").show();
                  return;
              }
              // Dismiss runs before sumbitMark, so the sheet is already closing when the callback
              // gets the text; the EditText is still passed along.
              dismiss();
              sumbitMark(data,etMark);
          }
      });
      findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){

          @Override
          public void onClick(View v) {
              dismiss();
          }
      });
        // The emoji filter runs first, and the length filter then trims whatever would push the
        // text past 50 chars.
        etMark.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(50)});//限制了输入的表情和字符数
        etMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
 
            }
 
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
 
 
            }
 
            @Override
            public void afterTextChanged(Editable s) {
                String strDescribe = etMark.getText().toString();
                if (!TextUtils.isEmpty(strDescribe)) {
 
                    // Counts UTF-16 chars, the same unit the length filter uses. Example: typing
                    // "abc" shows 3/50.
                    tv_et_max_length.setText(strDescribe.length() + "/50");
                } else {
                    tv_et_max_length.setText("0/50");
                }
            }
        });
    }


    private class EmojiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
           for(int i=start;i<end;i++){
               int type = Character.getType(source.charAt(i));
               // One matching character rejects the whole inserted chunk, since returning an empty
               // string replaces the source. Pasting "ok" plus a surrogate pair inserts nothing.
               if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                   return "";
               }
           }
            // null tells the framework to keep the input unchanged.
            return null;
        }
    }
    public abstract void sumbitMark(String mark, EditText view);
}
