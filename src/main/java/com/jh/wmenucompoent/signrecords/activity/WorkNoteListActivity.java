/*
 * Shows one day of work logs for an organization. The signed-in user's own logs appear as a flat
 * list, and a pager holds one page per colleague, chosen from a horizontal strip of heads.
 * onCreate reads the day and the organization, then asks the presenter for the user's log and for
 * the colleague relation; the presenter answers through the IjournalLists callbacks. A tab click
 * sets type and asks for the relation again, and each relation answer rebuilds heads, the strip
 * and the pager. A page change marks the matching head so the strip can highlight it.
 */
package com.jh.wmenucompoent.signrecords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.login.ILoginService;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.wmenucompoent.persenter.WorkTrackListPersenter;
import com.jh.wmenucompoent.resp.IsAttenRespon;
import com.jh.wmenucompoent.resp.LogRelationRspon;
import com.jh.wmenucompoent.resp.NoteListDataResp;
import com.jh.wmenucompoent.signrecords.adpter.KnoteAdpter;
import com.jh.wmenucompoent.signrecords.fragment.NoteKbFragment;
import com.jh.wmenucompoent.view.IjournalLists;
import com.pelmedor.commonlib.wmenucompoent.R;
import com.pelmedor.commonlib.wmenucompoent.databinding.ActivityWorkNoteListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The work logs of a day: the user's own logs, and a page for each colleague whose logs the user
 * sees (all, unread or followed), picked from the row of heads.
 */
public class WorkNoteListActivity extends JHFragmentActivity implements IjournalLists, View.OnClickListener {

    /**
     * The user's own log rows as plain strings for KnoteAdpter: "text,time" for each log, then one
     * entry with all image paths joined by commas, and one with all videos as "small。path" joined
     * by commas.
     */
    public ArrayList<String> lists = new ArrayList<>();
    /**
     * Colleagues from the last relation answer. The pager reads this list live for its page count
     * and user ids, while the head strip gets a copy of the list that holds the same objects.
     */
    public List<LogRelationRspon.DataBean.UserListBean> heads = new ArrayList<>();

    private ActivityWorkNoteListBinding binding;
    private WorkTrackListPersenter persenter;
    private String date;
    private String orgId;
    /**
     * The relation filter sent to the presenter: "0" all, "1" unread, "2" followed, matching tabs
     * one to three.
     */
    private String type = "0";

    /**
     * Passes the day as text, plus the organization; either may be null, and onCreate then fills
     * it in.
     */
    public static void startActivity(Context context, String date, String orgId) {
        Intent intent = new Intent(context, WorkNoteListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkNoteListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        date = getIntent().getStringExtra("date");
        // A missing or empty date falls back to today in yyyy-MM-dd form, which is also the text
        // shown in the header.
        if (TextUtils.isEmpty(date)) {
            date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        orgId = getIntent().getStringExtra("orgId");
        // Only null falls back to the app's organization; an empty string is kept as given.
        if (orgId == null) {
            orgId = AppCommonParamUtils.getOrgId();
        }
        binding.dataNr.setText(date);
        binding.outOff.setOnClickListener(this);
        binding.titleR1.setOnClickListener(this);
        binding.titleR2.setOnClickListener(this);
        binding.titleR3.setOnClickListener(this);
        binding.noteList.setLayoutManager(new LinearLayoutManager(this));
        binding.noteList.setAdapter(new KnoteAdpter<>(R.layout.kjournal_listitem, lists, new WorkNoteBindListener(this), this));
        binding.noteViprecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // heads is still empty here, so the strip starts blank until getLogRelationSuccess
        // installs a filled adapter.
        binding.noteViprecycle.setAdapter(new KnoteAdpter<>(R.layout.hear_dan_item, new ArrayList<>(heads), new HeadBinder(this), this));
        binding.nrNotevp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the head at the selected position keeps visb true. The strip holds the same
                // head objects, so refreshing it shows the change.
                for (int i = 0; i < heads.size(); i++) {
                    heads.get(i).setVisb(i == position);
                }
                binding.noteViprecycle.getAdapter().notifyDataSetChanged();
            }
        });
        persenter = new WorkTrackListPersenter(this, this);
        // The two requests are made one after the other without waiting. Their answers can arrive
        // in either order, because each one updates separate views.
        persenter.getnJobLog(date, orgId, ILoginService.getIntance().getLastUserId());
        persenter.getLogRelation(date, orgId, type, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.out_off) {
            finish();
            return;
        }
        // Any clicked view other than out_off, title_r1 and title_r2 maps to "2"; only the three
        // tabs and the back view carry this listener.
        type = v.getId() == R.id.title_r1 ? "0" : v.getId() == R.id.title_r2 ? "1" : "2";
        binding.zhishi1.setVisibility("0".equals(type) ? View.VISIBLE : View.INVISIBLE);
        binding.zhishi2.setVisibility("1".equals(type) ? View.VISIBLE : View.INVISIBLE);
        binding.zhishi3.setVisibility("2".equals(type) ? View.VISIBLE : View.INVISIBLE);
        // Reloads the relation for the new filter; the strip and the pager are replaced when the
        // answer arrives.
        persenter.getLogRelation(date, orgId, type, this);
    }

    @Override
    public void getIjournalListsSuccess(NoteListDataResp result) {
        // Cleared first, so each answer replaces the rows rather than adding to them.
        lists.clear();
        if (result.getData() != null) {
            binding.useNam.setText(result.getData().getName());
            binding.useAdress.setText(result.getData().getDepartmentName());
        }
        if (result.getData() != null && result.getData().getLogs() != null) {
            List<String> images = new ArrayList<>();
            List<String> videos = new ArrayList<>();
            // Example: a log with text A at 9:00, image p1 and video (s1, v1), followed by a log
            // with empty text and image p2, gives lists = "A,9:00", "p1,p2", "s1。v1". Texts come
            // in log order, and all media are gathered into one image entry and one video entry at
            // the end.
            for (NoteListDataResp.DataBean.LogsBean bean : result.getData().getLogs()) {
                if (!TextUtils.isEmpty(bean.getText())) {
                    lists.add(bean.getText() + "," + bean.getTime());
                }
                if (bean.getFiles() != null && !bean.getFiles().isEmpty()) {
                    for (NoteListDataResp.DataBean.LogsBean.FilesBean file : bean.getFiles()) {
                        // Any fileType other than "image", null included, is treated as a video.
                        boolean image = "image".equals(file.getFileType());
                        if (image) {
                            images.add(file.getPath());
                        } else {
                            videos.add(file.getSmallPath() + "。" + file.getPath());
                        }
                    }
                }
            }
            if (!images.isEmpty()) {
                lists.add(TextUtils.join(",", images));
            }
            if (!videos.isEmpty()) {
                lists.add(TextUtils.join(",", videos));
            }
        }
        // The empty marker shows when no log gave either text or media.
        binding.noteNulldata.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noteList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getIjournalListsError(String msg) {
        binding.noteNulldata.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIsAttenRespon(IsAttenRespon isAtten) {
    }

    @Override
    public void getLogRelationSuccess(LogRelationRspon result) {
        // Cleared before the answer is checked, so a null answer leaves no colleagues, while the
        // tab counts keep their previous text.
        heads.clear();
        if (result != null && result.getData() != null) {
            LogRelationRspon.DataBean data = result.getData();
            binding.titleText1.setText("全部(" + data.getTotal() + ")");
            binding.titleText2.setText("未读(" + data.getNoReadCount() + ")");
            binding.titleText3.setText("关注(" + data.getAttentionCount() + ")");
            if (data.getUserList() != null) {
                heads.addAll(data.getUserList());
            }
        }
        if (!heads.isEmpty()) {
            // The pager starts at position 0, so the first head is marked to match it.
            heads.get(0).setVisb(true);
        }
        binding.nullList.setVisibility(heads.isEmpty() ? View.VISIBLE : View.GONE);
        // The more control appears only past eight heads: 9 shows it, 8 hides it.
        binding.morePh.setVisibility(heads.size() > 8 ? View.VISIBLE : View.GONE);
        // A new strip adapter with a fresh copy of heads, because the earlier adapter still holds
        // the old copy.
        binding.noteViprecycle.setAdapter(new KnoteAdpter<>(R.layout.hear_dan_item, new ArrayList<>(heads), new HeadBinder(this), this));
        // A new pager adapter for each answer. Each page builds a NoteKbFragment for that
        // colleague's id, on the same day and organization.
        binding.nrNotevp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return NoteKbFragment.newInstance(date, orgId, heads.get(position).getUserId());
            }

            @Override
            public int getCount() {
                return heads.size();
            }
        });
    }

    @Override
    public void getLogRelationError(String msg) {
        binding.nullList.setVisibility(View.VISIBLE);
    }
}
