/*
 * Shows a centred, full-width dialog that lists candidate promoters in a three-column grid and
 * lets the user pick one. The choice is handed to the subclass through onSureClick when the
 * confirm button is tapped. The selected position is held in selectIndex. Item clicks update it,
 * the adapter reads it to highlight a cell, and the confirm button reads it to choose the list
 * element. Back presses are ignored, while touching outside the dialog cancels it.
 */
package com.jh.qgp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.app.util.BaseToast;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.dto.BigVUserBean;
import com.jh.qgp.utils.ViewUtils;
import com.pelmedor.commonlib.qgppubliccomponent.R;

import java.util.List;

public abstract class SmartFenPromotionDialog extends Dialog {

    private List<BigVUserBean.DataBean> mList;
    private Context mContext;
    private TextView tv_sure;
    private RecyclerView rv_list;
    /**
     * A value of -1 means nothing is chosen. An item click sets it to that item's position, and no
     * path resets it to -1.
     */
    private int selectIndex = -1;

    public SmartFenPromotionDialog(Context context, List<BigVUserBean.DataBean> mlist) {
        super(context, R.style.TipDialogStyle);
        this.mList = mlist;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_smart_fen_promotion_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        // The window is widened to match its parent after the content view is set, because the
        // style's default width would otherwise apply.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initView();
    }

    private void initView() {

        tv_sure = findViewById(R.id.tv_sure);
        rv_list = findViewById(R.id.rv_list);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If nothing is selected, a toast is shown and the dialog stays open. Otherwise
                // the list element at the stored position is passed on, and the dialog does not
                // dismiss itself.
                if (selectIndex == -1){
                    BaseToast.getInstance(mContext,"请选择您的推广人").show();
                }else {
                    onSureClick(mList.get(selectIndex));
                }
            }
        });

        rv_list.setLayoutManager(new GridLayoutManager(mContext,3));
        final BaseQuickAdapter mAdapter =  new BaseQuickAdapter<BigVUserBean.DataBean, BaseViewHolder>(R.layout.lay_fen_promotion_item,mList) {
            @Override
            protected void convert(BaseViewHolder helper, BigVUserBean.DataBean item) {
                // The icon is a square whose side is 13% of ViewUtils.getWidth(mContext). For
                // example, a value of 1080 gives a side of 140.4.
                ViewUtils.setViewSize(helper.getView(R.id.iv_icon),ViewUtils.getWidth(mContext)*0.13,ViewUtils.getWidth(mContext)*0.13);
                if (TextUtils.isEmpty(item.getIcon())) {
                    helper.setImageResource(R.id.iv_icon,R.drawable.icon_default_head);
                }else {
                    JHImageLoader.with(mContext).url(item.getIcon()).error(R.drawable.icon_default_head).into(helper.getView(R.id.iv_icon));
                }

                helper.setText(R.id.tv_user_name,item.getUserName());
                // Highlights the cell whose layout position equals the position stored by the last
                // item click.
                if (selectIndex == helper.getLayoutPosition()){
                    helper.setBackgroundRes(R.id.rl_lay,R.drawable.shape_solidf8f8f8_stroke1377e3_corner6);
                    helper.setVisible(R.id.iv_select,true);
                }else {
                    helper.setVisible(R.id.iv_select,false);
                    helper.setBackgroundRes(R.id.rl_lay,R.drawable.shape_solidf8f8f8_corner6);
                }
            }
        };
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view,int position) {
                selectIndex = position;
                // The whole list is refreshed so that the previously highlighted cell is also
                // rebound and drawn unselected.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * This empty override disables the Back key for this dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Receives the chosen element, and the subclass decides whether to dismiss the dialog.
     */
    public abstract void onSureClick(BigVUserBean.DataBean item);
}
