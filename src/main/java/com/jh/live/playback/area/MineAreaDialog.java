package com.jh.live.playback.area;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.live.playback.ISelect;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the area tree: a tap chooses an area and asks for its children (ISelect.getdata), confirm
 * hands on the chosen area (the head while none is chosen).
 */
public class MineAreaDialog extends Dialog {
    private final ISelect<AreaInfo> select;
    private final List<AreaInfo> areaInfos = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final TextView tvTitle;
    private AreaInfo headInfo;
    private AreaInfo chosen;

    public MineAreaDialog(Context context, ISelect<AreaInfo> select) {
        super(context);
        this.select = select;
        setContentView(R.layout.dialog_mine_select);
        tvTitle = findViewById(R.id.tv_select_title);
        ListView listView = findViewById(R.id.lv_select);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = areaInfos.get(position);
                tvTitle.setText(chosen.getName());
                MineAreaDialog.this.select.getdata(chosen);
            }
        });
        findViewById(R.id.tv_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MineAreaDialog.this.select.confirm(chosen == null ? headInfo : chosen);
            }
        });
    }

    public void setInitData(AreaInfo headInfo) {
        this.headInfo = headInfo;
        tvTitle.setText(headInfo.getName());
        if (headInfo.getChildArea() != null) {
            setAreaInfos(headInfo.getChildArea());
        }
    }

    public void setAreaInfos(List<AreaInfo> infos) {
        areaInfos.clear();
        areaInfos.addAll(infos);
        adapter.clear();
        for (AreaInfo info : infos) {
            adapter.add(info.getName());
        }
    }
}
