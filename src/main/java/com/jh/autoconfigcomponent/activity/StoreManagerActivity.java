/*
 * Lets the user move stores between a frequently-used list and an other list. Stores passed in the
 * "data" parcelable extra all start in the frequently-used list. Each row's button takes the store
 * out of its list, adds it to the other list, and then refreshes both adapters. The two lists live
 * only in this activity's fields.
 */
package com.jh.autoconfigcomponent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.adapter.WstorAdapter;
import com.jh.autoconfigcomponent.adapter.WstoreViewHodle;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.ArrayList;

public class StoreManagerActivity extends JHFragmentActivity implements View.OnClickListener {
    private ImageView store_task_back;
    private RecyclerView visi_recy, unvisi_recy;
    private WstorAdapter<ResChangeStore.DataBean> visadapter , unvisadapter;
    /**
     * Stores marked frequently used; it backs visadapter and is changed in place by the row
     * buttons.
     */
    private ArrayList< ResChangeStore.DataBean> visi = new ArrayList<>();
    /**
     * Stores not marked frequently used; it starts empty and is filled only by "cancel common"
     * taps.
     */
    private ArrayList< ResChangeStore.DataBean> unvisi = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manager);
        initview();
        initdata();

    }

    private void initdata() {
           // The extra is copied one item at a time into visi, so the row buttons change this
           // activity's own list.
           ArrayList< ResChangeStore.DataBean> visis =  getIntent().getParcelableArrayListExtra("data");
        for (int i = 0; i <visis.size() ; i++) {
            visi.add(visis.get(i));
        }

        visadapter = new WstorAdapter<ResChangeStore.DataBean>(this, visi, R.layout.store_recy_item) {
            @Override
            public void setAdpetData(WstoreViewHodle hodle, ResChangeStore.DataBean data, int i) {
                hodle.setText(R.id.stroe_name_item, data.getStoreName());

                hodle.setText(R.id.store_bt_visi , "取消常用");
                hodle.settextColor(R.id.store_bt_visi , "#EA3149");

                hodle.setviewBackgroud(R.id.store_bt_visi, R.drawable.store_button_ash_bg);

                    // Position i is the one captured at bind time, and it is used to remove the
                    // item from the source list.
                    hodle.setviewCliklistener(R.id.store_bt_visi, i, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The item is added to the other list before it is removed here, so it
                            // stays in one of the two lists.
                            unvisi.add(data );

                            visi.remove(i);
                            // Both adapters are refreshed, since each move changes both lists.
                            adapterRefash();

                        }
                    });

            }
        };




        unvisadapter = new WstorAdapter<ResChangeStore.DataBean>(this, unvisi, R.layout.store_recy_item) {
            @Override
            public void setAdpetData(WstoreViewHodle hodle, ResChangeStore.DataBean data, int i) {
                hodle.setText(R.id.stroe_name_item, data.getStoreName());
                hodle.setText(R.id.store_bt_visi , "设为常用");
                hodle.settextColor(R.id.store_bt_visi , "#EA3149");
                hodle.setviewBackgroud(R.id.store_bt_visi, R.drawable.store_button_blue_bg);

                    hodle.setviewCliklistener(R.id.store_bt_visi, i, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // This mirrors the frequently-used adapter: the item is appended to
                            // visi and removed from unvisi by its bound position.
                            visi.add(data);
                            unvisi.remove(i);
                          adapterRefash();
                        }
                    });

            }
        };


        visi_recy.setAdapter(visadapter);

        unvisi_recy.setAdapter(unvisadapter);
    }

    /**
     * Full data-set notifications rebind every row, so each button's captured index matches the
     * updated lists.
     */
    private void adapterRefash() {
        if (unvisadapter != null) {
            unvisadapter.notifyDataSetChanged();
        }
        if (visadapter != null) {
            visadapter.notifyDataSetChanged();
        }

    }

    private void initview() {

        store_task_back = (ImageView) findViewById(R.id.store_task_back);

        visi_recy = (RecyclerView) findViewById(R.id.visi_recy);
        unvisi_recy = (RecyclerView) findViewById(R.id.unvisi_recy);
        visi_recy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        unvisi_recy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        store_task_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.store_task_back) {
            finish();
        }
    }

    /**
     * The list is put in the intent as the "data" extra that initdata reads.
     */
    public static void toStartStoreManagerActivity(Context context , ArrayList< ResChangeStore.DataBean> list){
        Intent intent = new Intent(context, StoreManagerActivity.class);
        intent.putParcelableArrayListExtra("data" , list);
        context.startActivity(intent);
    }
}
