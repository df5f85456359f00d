package com.jh.ssquare.common;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.jh.app.util.BaseToastV;
import com.jh.ssquare.view.ChooseHeadDialog;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * Long-click listener that shows a ChooseHeadDialog with copy and delete labels and its second
 * button hidden, and copies the pressed view's tag text to the clipboard. The dialog is built once
 * per listener and reused; each long click installs a new click handler so it copies the tag of
 * the view just pressed, then shows a toast and closes the dialog.
 */
public class TextOnLongClickListenCopy implements View.OnLongClickListener{
    private Context mContext;
    private ChooseHeadDialog showCopyDeleteDialog;
    public TextOnLongClickListenCopy(Context mContext){
        this.mContext = mContext;
        showCopyDeleteDialog = new ChooseHeadDialog(mContext);
        showCopyDeleteDialog.setItemContent(R.string.square_str_copy, R.string.square_str_delete, -1);
        showCopyDeleteDialog.btnTwo.setVisibility(View.GONE);
    }
    
	@Override
	public boolean onLongClick(View v) {
	    // The view's tag must be a String or null, since it is cast before use.
	    final String content = (String) v.getTag();
	    showCopyDeleteDialog.setCameraOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboard.setText(content);
                BaseToastV.getInstance(mContext).showToastShort(mContext.getString(R.string.square_str_copied_to_the_clipboard));
                showCopyDeleteDialog.dismiss();
            }
        });
	    showCopyDeleteDialog.show();
	    
	    // Returning false reports the long click as not consumed.
	    return false;
	}

}
