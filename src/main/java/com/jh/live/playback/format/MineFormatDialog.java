package com.jh.live.playback.format;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.live.playback.DeviceFormatResponse2;
import com.jh.live.playback.ISelect;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists business formats: a tap chooses one and offers its sub formats (ISelect.getdata), confirm
 * hands on the chosen format (null while none is chosen).
 */
public class MineFormatDialog extends Dialog {
    private final ISelect<DeviceFormatResponse2.Content> select;
    private final List<DeviceFormatResponse2.Content> contents = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private DeviceFormatResponse2.Content chosen;

    public MineFormatDialog(Context context, String title, ISelect<DeviceFormatResponse2.Content> select) {
        super(context);
        this.select = select;
        setContentView(R.layout.dialog_mine_select);
        ((TextView) findViewById(R.id.tv_select_title)).setText(title);
        ListView listView = findViewById(R.id.lv_select);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = contents.get(position);
                MineFormatDialog.this.select.getdata(chosen);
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
                MineFormatDialog.this.select.confirm(chosen);
            }
        });
    }

    public void setInitData(DeviceFormatResponse2.Content headContent) {
        setContent(headContent.getSubData());
    }

    public void setContent(List<DeviceFormatResponse2.Content> subData) {
        if (subData == null) {
            return;
        }
        contents.clear();
        contents.addAll(subData);
        adapter.clear();
        for (DeviceFormatResponse2.Content content : subData) {
            adapter.add(content.getOperateName());
        }
    }
}
