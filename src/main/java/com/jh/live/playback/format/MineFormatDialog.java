package com.jh.live.playback.format;

import android.content.Context;

import com.jh.live.playback.DeviceFormatResponse2;
import com.jh.live.playback.ISelect;
import com.jh.live.playback.MineSelectDialog;

import java.util.List;

/**
 * Lists business formats: a tap chooses one and offers its sub formats (ISelect.getdata), confirm
 * hands on the chosen format (null while none is chosen).
 */
public class MineFormatDialog extends MineSelectDialog<DeviceFormatResponse2.Content> {

    public MineFormatDialog(Context context, String title, ISelect<DeviceFormatResponse2.Content> select) {
        super(context, select, android.R.layout.simple_list_item_single_choice);
        tvTitle.setText(title);
    }

    @Override
    protected String nameOf(DeviceFormatResponse2.Content content) {
        return content.getOperateName();
    }

    public void setInitData(DeviceFormatResponse2.Content headContent) {
        setContent(headContent.getSubData());
    }

    public void setContent(List<DeviceFormatResponse2.Content> subData) {
        if (subData != null) {
            setItems(subData);
        }
    }
}
