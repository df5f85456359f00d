package com.jh.live.playback.area;

import android.content.Context;

import com.jh.live.playback.ISelect;
import com.jh.live.playback.MineSelectDialog;

import java.util.List;

/**
 * Walks the area tree: a tap chooses an area and asks for its children (ISelect.getdata), confirm
 * hands on the chosen area (the head while none is chosen).
 */
public class MineAreaDialog extends MineSelectDialog<AreaInfo> {
    private AreaInfo headInfo;

    public MineAreaDialog(Context context, ISelect<AreaInfo> select) {
        super(context, select, android.R.layout.simple_list_item_1);
    }

    @Override
    protected String nameOf(AreaInfo info) {
        return info.getName();
    }

    @Override
    protected void onChosen(AreaInfo info) {
        tvTitle.setText(info.getName());
    }

    @Override
    protected AreaInfo confirmed() {
        return chosen == null ? headInfo : chosen;
    }

    public void setInitData(AreaInfo headInfo) {
        this.headInfo = headInfo;
        tvTitle.setText(headInfo.getName());
        if (headInfo.getChildArea() != null) {
            setAreaInfos(headInfo.getChildArea());
        }
    }

    public void setAreaInfos(List<AreaInfo> infos) {
        setItems(infos);
    }
}
