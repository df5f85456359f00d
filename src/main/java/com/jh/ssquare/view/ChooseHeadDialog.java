/*
 * Shows a cancelable dialog with up to three text choices, each given its own click listener
 * through the setters. setItemContent decides which of the three rows appear and what string
 * resource each shows.
 */
package com.jh.ssquare.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmedor.commonlib.ssquarecomponent.R;

public class ChooseHeadDialog extends Dialog {

    /**
     * Public so callers can reach the first two rows directly; the third is reachable only through
     * its setter.
     */
    public TextView btnOne;
    public TextView btnTwo;
    private TextView btnThree;
    
    public ChooseHeadDialog(Context context) {
        super(context,  R.style.process_dialog);
        setContentView(R.layout.ssquare_dialog_choose_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btnOne = (TextView) findViewById(R.id.tv_one);
        btnTwo = (TextView) findViewById(R.id.tv_two);
        btnThree = (TextView) findViewById(R.id.tv_three);
    }


    public void setCameraOnClickListener(View.OnClickListener onClickListener) {
        btnOne.setOnClickListener(onClickListener);
    }
    public void setFileOnClickListener(View.OnClickListener onClickListener) {
        btnTwo.setOnClickListener(onClickListener);
    }
    public void setShotOnClickListener(View.OnClickListener onClickListener) {
        btnThree.setOnClickListener(onClickListener);
    }

    /**
     * A negative id hides that row and blanks its text. For example, setItemContent(a, b, -1)
     * shows two rows and hides the third.
     */
    public void setItemContent(int id1, int id2,int id3) {
        btnOne.setVisibility(id1<0?View.GONE:View.VISIBLE);
        btnTwo.setVisibility(id2<0?View.GONE:View.VISIBLE);
        btnThree.setVisibility(id3<0?View.GONE:View.VISIBLE);
        // If a lookup throws for an unknown resource, the exception is printed and the rows after
        // it keep their previous text, though visibility is already applied.
        try{
        btnOne.setText(id1<0?"":getContext().getString(id1));
        btnTwo.setText(id2<0?"":getContext().getString(id2));
        btnThree.setText(id3<0?"":getContext().getString(id3));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
