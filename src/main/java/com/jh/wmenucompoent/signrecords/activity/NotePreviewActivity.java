/*
 * Shows a swipeable preview of the strings passed in the "url" extra, one PhotonoteFragment per
 * entry, with a "current/total" counter above the pager. After a confirmation dialog, the delete
 * icon removes the shown page from both the fragment list and the string list. Closing through the
 * out_of area, the back button or deleting the last entry finishes the activity. It returns the
 * list in the result under "url", with result code 10 or 11 chosen by the "type" extra.
 */
package com.jh.wmenucompoent.signrecords.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.utils.DialogUtils;
import com.jh.wmenucompoent.fragments.PhotonoteFragment;
import com.jh.wmenucompoent.signrecords.adpter.NotePrevoewPageAdapter;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;

public  class NotePreviewActivity extends JHFragmentActivity implements View.OnClickListener ,ViewPager.OnPageChangeListener{
    private ViewPager viewpager_img;
    /**
     * listf and list stay index-aligned, so pager page i shows list entry i and a deletion must
     * remove the same index from both.
     */
    public ArrayList<Fragment> listf=new ArrayList<>();
    public  ArrayList<String> list;
    private NotePrevoewPageAdapter adapter;
    private ImageView del_icon;
    private ImageView download_icon;
    private TextView current_num;
    /**
     * Total shown in the counter: first taken from the "size" extra, not from the list, and
     * recomputed from list.size() after each deletion.
     */
    private int size=0;
    private int now=0;
    /**
     * Passed to every fragment and later selects result code 10 (true) or 11 (false); defaults to
     * true when the extra is absent.
     */
    private boolean type;
    private RelativeLayout out_of;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_preview);
        // initView must run first because initData writes to the views it looks up.
        initView();
        initData();

    }

    /**
     * When true the delete icon is made INVISIBLE, so it keeps its layout space but cannot be
     * seen.
     */
    private boolean del;

    private void initData() {
        Intent intent = getIntent();
        list = (ArrayList<String>) intent.getSerializableExtra("url");
        size = intent.getIntExtra("size",0);
         now = intent.getIntExtra("now", 0);
       type = intent.getBooleanExtra("type", true);
       del = intent.getBooleanExtra("del", false);
       if(del){
           del_icon.setVisibility(View.INVISIBLE);
       }else{
           del_icon.setVisibility(View.VISIBLE);
       }
        Log.i("onViewCreated: ", type+": at");
        // The null check sits in the loop condition, so a missing "url" extra leaves the pager
        // without an adapter and the counter untouched.
        for (int i = 0; list != null && i < list.size(); i++) {
            listf.add(PhotonoteFragment.newInstance(list.get(i),type));
        }
        if(list!=null){
            adapter = new NotePrevoewPageAdapter(getSupportFragmentManager(), listf,this);
            viewpager_img.setAdapter(adapter);
            // Set by hand because the listener is added only afterwards, so this setCurrentItem
            // does not reach onPageSelected; e.g. now=2, size=5 shows "3/5".
            current_num.setText((now + 1) + "/" + size);
            viewpager_img.setCurrentItem(now);
        }
        viewpager_img.addOnPageChangeListener(this);
    }

    private void initView() {
        viewpager_img = (ViewPager) findViewById(R.id.viewpager_img);
        del_icon = (ImageView) findViewById(R.id.del_icon);
        download_icon = (ImageView) findViewById(R.id.download_icon);
        current_num = (TextView) findViewById(R.id.current_num);
        out_of = (RelativeLayout) findViewById(R.id.out_of);
        download_icon.setOnClickListener(this);
        del_icon.setOnClickListener(this);
        out_of.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.del_icon) {
            if (list != null) {
                DialogUtils.createAlertDialog(this, "确定删除吗？", "取消", " 确定", new DialogUtils.OnDiaLogClick() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        // Deleting the only remaining entry does not leave an empty pager; it
                        // finishes and returns an empty list.
                        if (list.size() == 1) {
                            setresulData(false);
                        } else {
                            int currentItem = viewpager_img.getCurrentItem();
                            listf.remove(currentItem);
                            adapter.notifyDataSetChanged();
                            list.remove(currentItem);
                            size = list.size();
                            // With 3 entries, deleting index 2 gives size 2, shows "2/2" and moves
                            // to index 1; deleting index 0 shows "1/2" and stays on index 0.
                            if(currentItem==size){
                                current_num.setText(size + "/" + size);
                            }else{
                                current_num.setText((currentItem + 1) + "/" + size);
                            }
                            if (currentItem == size&&currentItem>0) {
                            viewpager_img.setCurrentItem(currentItem-1);
                            } else if(currentItem!=size){
                                viewpager_img.setCurrentItem(currentItem);
                            }

                        }

                    }
                }).show();
            }
        } else if (view.getId() == R.id.download_icon) {

        }else if (view.getId() == R.id.out_of) {
            setresulData(true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // i is zero-based, so the first page reads "1/size".
        current_num.setText((i+1) + "/" + size);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 关闭页面并且返回数据
     *
     * @param isResult 是否返回数据
     */
    public void setresulData(boolean isResult) {
        Intent intent = new Intent();
        if (isResult){
            // true returns the current, possibly shortened, list; false returns an empty list.
            intent.putExtra("url", list);
        } else {
            intent.putExtra("url", new ArrayList<String>());
        }
        if (type)
        {
            setResult(10, intent);
        }else{
            setResult(11, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closing with the back button also returns the current list.
        setresulData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
