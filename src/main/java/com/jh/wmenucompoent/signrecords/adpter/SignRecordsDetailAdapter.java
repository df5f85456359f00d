/*
 * Binds a timeline of records, one row per work item, showing time, state, address and an
 * expandable media preview. onBindViewHolder first sets connector lines, default expanded state
 * and bottom padding by position, with only the first row opened, then text, colors and images,
 * then for "log" rows decides which of three media containers is shown, and last picks the
 * timeline marker. The expand button keeps each row's state in its tag. Image taps go to the
 * OnImgClickListner from the constructor, and an empty list posts RecordNoData.
 */
package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.eventControler.EventControler;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.signrecords.bean.RecordNoData;
import com.jh.wmenucompoent.util.DeviceUtils;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description: (签到记录详情adapter)
 */
public class SignRecordsDetailAdapter extends RecyclerView.Adapter<SignRecordsDetailAdapter.ViewHolder> {
    //数据集合
    private List<ResSignRecords.DataListBean.WorkListBean> data = new ArrayList<ResSignRecords.DataListBean.WorkListBean>();
    /**
     * Receives taps on rlPic and on the single log image; it may be null, and then taps do
     * nothing.
     */
    private OnImgClickListner mOnImgClickListner;
    //上下文
    private Context context;

    /**
     * This is one flag for the whole adapter, not one per row. Every bind and every toggle
     * overwrites it, and the expand button reads the row's own state from its tag.
     */
    private boolean isShow = false;

    /**
     * 实例化适配器
     *
     * @param context 上下文
     * @param data    数据对象
     */
    public SignRecordsDetailAdapter(Context context, List<ResSignRecords.DataListBean.WorkListBean> data, OnImgClickListner mOnImgClickListner) {
        // The caller's list is kept by reference, replacing the empty ArrayList from the field
        // initializer; it may be null, which getItemCount reports as no rows.
        this.context = context;
        this.data = data;
        this.mOnImgClickListner = mOnImgClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_sign_records_detail into the parent without attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_records_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so each branch sets both connector lines, the expand icon and the
        // bottom padding again. Example: with 3 items position 0 takes the first branch, 2 the
        // last and 1 the middle; with a single item position 0 takes the first branch, so the last
        // branch never runs for it.
        if (position == 0) {
            //第一个
            if (data.size() <= 1) {
                //只有一个值的
                holder.viewDown.setVisibility(View.INVISIBLE);
            } else {
                holder.viewDown.setVisibility(View.VISIBLE);
            }
            // The first row has nothing above it; INVISIBLE rather than GONE keeps the line's
            // space so the layout does not shift, and the lower line is hidden the same way when
            // there is only one item.
            holder.viewUp.setVisibility(View.INVISIBLE);
            // The first row starts expanded, so its media container is made visible here: a single
            // "image" file uses rl_note, a single "files" file uses rlPic, more than one file uses
            // the grid in rl_noteimgs, and non-log rows show rlPic whenever they have any file.
            if ("log".equals(data.get(position).getWorkType())) {
                if (data.get(position).getFiles() != null && data.get(position).getFiles().size() == 1) {
                    if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                        holder.rl_note.setVisibility(View.VISIBLE);
                        holder.rlPic.setVisibility(View.GONE);
                    }
                    if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                        holder.rlPic.setVisibility(View.VISIBLE);
                    }
                }
                if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 1) {
                    holder.rl_noteimgs.setVisibility(View.VISIBLE);
                    holder.rlPic.setVisibility(View.GONE);
                }
            } else {
                if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 0) {
                    holder.rlPic.setVisibility(View.VISIBLE);
                } else {
                    holder.rlPic.setVisibility(View.GONE);
                }

            }
            holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_up);
            isShow = true;
            holder.llDetail.setPadding(0, 0, 0, DeviceUtils.dip2px(context, 24));
        } else if (position == data.size() - 1) {
            //最后一个
            holder.viewUp.setVisibility(View.VISIBLE);
            holder.viewDown.setVisibility(View.INVISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
            isShow = false;
            // The last row gets 16 dp of bottom padding instead of the 24 dp used by the others.
            holder.llDetail.setPadding(0, 0, 0, DeviceUtils.dip2px(context, 16));
        } else {
            //中间的
            holder.viewUp.setVisibility(View.VISIBLE);
            holder.viewDown.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
            isShow = false;
            holder.llDetail.setPadding(0, 0, 0, DeviceUtils.dip2px(context, 24));
        }

        // Position 0 stores true here and every other row false, so only the first row collapses
        // on its first tap.
        holder.ivShow.setTag(isShow);

        // The listener reads the item at the position captured in this bind and replaces any
        // listener the recycled row had.
        holder.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Boolean.TRUE.equals(holder.ivShow.getTag())) {
                    // Collapsing hides the note text and whichever media container the expand
                    // branch would show, using the same file-count and file-type tests.
                    holder.note_nrtitle.setVisibility(View.GONE);
                    if ("log".equals(data.get(position).getWorkType())) {
                        if (data.get(position).getFiles() != null && data.get(position).getFiles().size() == 1) {
                            if (data.get(position).getFiles().get(0).getFileType().equals("image")) {

                                holder.rl_note.setVisibility(View.GONE);
                            }
                            if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                                holder.rlPic.setVisibility(View.GONE);
                            }
                        }
                        if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 1) {
                            holder.rl_noteimgs.setVisibility(View.GONE);
                        }
                    } else {
                        holder.rlPic.setVisibility(View.GONE);
                    }

                    holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
                    isShow = false;
                    holder.ivShow.setTag(false);
                } else {
                    if ("log".equals(data.get(position).getWorkType())) {
                        // On expand, the note text reappears only for log rows whose text is
                        // non-empty.
                        if (!TextUtils.isEmpty(data.get(position).getText())) {
                            holder.note_nrtitle.setVisibility(View.VISIBLE);
                        }

                        if (data.get(position).getFiles() != null && data.get(position).getFiles().size() == 1) {
                            if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                                holder.rl_note.setVisibility(View.VISIBLE);
                            }
                            if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                                holder.rlPic.setVisibility(View.VISIBLE);
                            }
                        }
                        if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 1) {
                            holder.rl_noteimgs.setVisibility(View.VISIBLE);
                        }
                    } else if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 0) {
                        holder.rlPic.setVisibility(View.VISIBLE);
                    }
                    holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_up);
                    isShow = true;
                    holder.ivShow.setTag(true);
                }

            }
        });
        //根据类型设置字体颜色
        if ("3".equals(data.get(position).getTypeCode()) || "4".equals(data.get(position).getTypeCode()) || "901".equals(data.get(position).getTypeCode())) {
            // Both branches set both colors so a recycled row never keeps the previous item's
            // color.
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_EA3149));
            holder.tvState.setTextColor(context.getResources().getColor(R.color.color_EA3149));
        } else {
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_2D2F32));
            holder.tvState.setTextColor(context.getResources().getColor(R.color.color_2D2F32));
        }

        // A null or empty address hides the address line entirely.
        holder.tvAddress.setVisibility(TextUtils.isEmpty(data.get(position).getAddress()) ? View.GONE : View.VISIBLE);

        holder.tvTime.setText(data.get(position).getTime());
        holder.tvAddress.setText(data.get(position).


                getAddress());
        holder.tvState.setText(data.get(position).


                getTypeName());

        // The play icon and default picture are reset first, so a recycled row keeps neither the
        // previous item's icon nor its image while the new one loads or when the first file has no
        // URL.
        holder.ivPlay.setVisibility(View.GONE);
        holder.ivPic.setImageResource(R.drawable.ic_sign_records_default);
        //设置图片
        if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 0) {
            if (data.get(position).getFiles().get(0).getUrl() != null) {
                // A first file whose URL ends in ".mp4" is treated as video: the play icon shows
                // and Glide loads getSmallUrl instead of the full URL; any other URL is loaded
                // directly, with the default picture as both placeholder and error image.
                if (data.get(position).getFiles().get(0).getUrl().endsWith(".mp4")) {
                    holder.ivPlay.setVisibility(View.VISIBLE);
                    Glide.with(context).load(data.get(position).getFiles().get(0).getSmallUrl()).bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).placeholder(R.drawable.ic_sign_records_default).error(R.drawable.ic_sign_records_default).into(holder.ivPic);
                } else {
                    //设置显示隐藏
                    holder.ivPlay.setVisibility(View.GONE);
                    Glide.with(context).load(data.get(position).getFiles().get(0).getUrl()).bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).placeholder(R.drawable.ic_sign_records_default).error(R.drawable.ic_sign_records_default).into(holder.ivPic);
                }
            }


        }

        // The note text follows the default expanded state: it is visible only on the first row
        // until the expand button is tapped.
        if (!TextUtils.isEmpty(data.get(position).getText())) {
            holder.note_nrtitle.setText(data.get(position).getText());
            if (position == 0) {
                holder.note_nrtitle.setVisibility(View.VISIBLE);
            } else {
                holder.note_nrtitle.setVisibility(View.GONE);
            }

        } else {
            holder.note_nrtitle.setVisibility(View.GONE);
        }
        // Both taps report the first file's URL and the whole row view to the listener.
        holder.rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImgClickListner != null) {
                    mOnImgClickListner.onImgClick(data.get(position).getFiles().get(0).getUrl(), holder.itemView);
                }
            }
        });

        holder.iv_sign_note_dimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImgClickListner != null) {
                    mOnImgClickListner.onImgClick(data.get(position).getFiles().get(0).getUrl(), holder.itemView);
                }
            }
        });

        // This block runs after the position-based setup and decides the final media containers of
        // log rows, apart from the 901 branch below, so changing the first block alone does not
        // change what log rows show.
        if (data.get(position).getWorkType() != null) {
            if (data.get(position).getWorkType().equals("log")) {
                //设置笔记的一张展示的
                if (data.get(position).getFiles() != null && data.get(position).getFiles().size() == 1) {
                    // With exactly one file, an "image" type goes into rl_note via
                    // iv_sign_note_dimg, while any other type is drawn as a getSmallUrl thumbnail
                    // in rlPic with the play icon; either way the container stays visible only on
                    // position 0.
                    holder.rl_noteimgs.setVisibility(View.GONE);
                    if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                        holder.rlPic.setVisibility(View.GONE);
                        holder.rl_note.setVisibility(View.VISIBLE);
                        Glide.with(context).load(data.get(position).getFiles().get(0).getUrl()).bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).placeholder(R.drawable.ic_sign_records_default).error(R.drawable.ic_sign_records_default).into(holder.iv_sign_note_dimg);
                        if (position == 0) {
                            holder.rl_note.setVisibility(View.VISIBLE);
                        } else {
                            holder.rl_note.setVisibility(View.GONE);

                        }

                    } else {
                        holder.rl_noteimgs.setVisibility(View.GONE);
                        holder.rl_note.setVisibility(View.GONE);
                        holder.rlPic.setVisibility(View.VISIBLE);
                        holder.ivPlay.setVisibility(View.VISIBLE);
                        Glide.with(context).load(data.get(position).getFiles().get(0).getSmallUrl()).bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).placeholder(R.drawable.ic_sign_records_default).error(R.drawable.ic_sign_records_default).into(holder.ivPic);

                        if (position == 0) {
                            holder.rlPic.setVisibility(View.VISIBLE);
                        } else {
                            holder.rlPic.setVisibility(View.GONE);

                        }
                    }
                }


                //设置笔记的多张展示的
                if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 1) {
                    // Several files become a three-column grid over all their URLs, with a new
                    // SimpleLogImgsAdapter and GridLayoutManager on every bind; for example 5
                    // files fill two grid rows of 3 and 2.
                    holder.rl_note.setVisibility(View.GONE);
                    holder.rlPic.setVisibility(View.GONE);
                    holder.rl_noteimgs.setVisibility(View.VISIBLE);
                    holder.iv_sign_note_list.setLayoutManager(new GridLayoutManager(context, 3));
                    ArrayList<String> strings = new ArrayList<String>();
                    for (int i = 0; i < data.get(position).getFiles().size(); i++) {
                        strings.add(data.get(position).getFiles().get(i).getUrl());
                    }
                    SimpleLogImgsAdapter simplenoteimgsAdapter = new SimpleLogImgsAdapter(context, strings);
                    holder.iv_sign_note_list.setAdapter(simplenoteimgsAdapter);
                    if (position == 0) {
                        holder.rl_noteimgs.setVisibility(View.VISIBLE);
                    } else {
                        holder.rl_noteimgs.setVisibility(View.GONE);

                    }


                }
                // A log row without files hides all three media containers, which a recycled row
                // may still show.
                if (data.get(position).getFiles() == null || data.get(position).getFiles().size() == 0) {
                    holder.rl_note.setVisibility(View.GONE);
                    holder.rlPic.setVisibility(View.GONE);
                    holder.rl_noteimgs.setVisibility(View.GONE);
                }


            }
        }

        // The expand button is made visible again here because the 901 branch hides it and rows
        // are recycled.
        holder.ivShow.setVisibility(View.VISIBLE);
        // Type "901" is checked before the end and start flags, so such a row shows the star
        // marker even when it is also a start or end, and it gets no preview and no expand button.
        if ("901".equals(data.get(position).getTypeCode()))

        {
            holder.ivTimeLine.setVisibility(View.VISIBLE);
            holder.tvTimeLine.setVisibility(View.GONE);
            //标星
            holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center_red);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setVisibility(View.GONE);
        } else if (data.get(position).isEnd())

        {
            //终
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1), DeviceUtils.dip2px(context, 4));
            // Start and end rows give the upper connector 1 × 4 dp and middle rows 1 × 9 dp; the
            // params are set on each of these binds so a recycled row does not keep the other
            // height.
            holder.viewUp.setLayoutParams(layoutParams);
            holder.ivTimeLine.setVisibility(View.GONE);
            holder.tvTimeLine.setVisibility(View.VISIBLE);
            holder.tvTimeLine.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_records_time_line_end));
            holder.tvTimeLine.setText("终");
        } else if (data.get(position).isStart())

        {
            //起
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1), DeviceUtils.dip2px(context, 4));
            holder.viewUp.setLayoutParams(layoutParams);
            holder.ivTimeLine.setVisibility(View.GONE);
            holder.tvTimeLine.setVisibility(View.VISIBLE);
            holder.tvTimeLine.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_records_time_line_start));
            holder.tvTimeLine.setText("起");
        } else
        {
            //中间
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1), DeviceUtils.dip2px(context, 9));
            holder.viewUp.setLayoutParams(layoutParams);
            holder.ivTimeLine.setVisibility(View.VISIBLE);
            holder.tvTimeLine.setVisibility(View.GONE);
            //点
            if ("3".equals(data.get(position).getTypeCode()) || "4".equals(data.get(position).getTypeCode())) {
                // Middle markers use the red dot drawable for type codes "3" and "4", the same
                // codes that get color_EA3149 text above; "901" never reaches this branch.
                holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center_red);
            } else {
                holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list posts a RecordNoData event on EventControler's default instance and
        // reports no rows; RecyclerView may ask for the count many times, and each call posts
        // again.
        if (data == null || data.size() == 0) {
            //本地发送通知容器 该页面无数据
            EventControler controler = EventControler.getDefault();
            RecordNoData recordNoData = new RecordNoData();
            controler.post(recordNoData);
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Looks up all child views once per holder, so binds only read these fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final View viewUp;
        private final View viewDown;
        private final TextView tvTime;
        private final TextView tvState;
        private final ImageView ivShow;
        private final ImageView ivPic;
        private final TextView tvAddress;
        private final ImageView ivTimeLine;
        private final TextView tvTimeLine;
        private final ImageView ivPlay;
        private final RelativeLayout rlPic;
        private final LinearLayout llDetail;
        private final RelativeLayout rl_noteimgs;
        private final RelativeLayout rl_note;
        private final RecyclerView iv_sign_note_list;
        private final TextView note_nrtitle;
        private final ImageView iv_sign_note_dimg;

        public ViewHolder(View view) {
            super(view);
            viewUp = view.findViewById(R.id.view_sign_ling_up);
            viewDown = view.findViewById(R.id.view_sign_ling_down);

            tvTime = (TextView) view.findViewById(R.id.tv_sign_records_time);
            tvState = (TextView) view.findViewById(R.id.tv_sign_records_state);
            ivShow = (ImageView) view.findViewById(R.id.iv_sign_list_show);
            ivPic = (ImageView) view.findViewById(R.id.iv_sign_records_pic);
            tvAddress = (TextView) view.findViewById(R.id.tv_sign_records_address);
            ivTimeLine = (ImageView) view.findViewById(R.id.iv_sign_time_line);
            tvTimeLine = (TextView) view.findViewById(R.id.tv_sign_time_line);
            ivPlay = (ImageView) view.findViewById(R.id.iv_sign_records_video);
            rlPic = (RelativeLayout) view.findViewById(R.id.rl_pic);
            llDetail = (LinearLayout) view.findViewById(R.id.ll_sign_detail);
            rl_noteimgs = view.findViewById(R.id.rl_noteimgs);
            rl_note = view.findViewById(R.id.rl_note);
            note_nrtitle = view.findViewById(R.id.note_nrtitle);
            iv_sign_note_list = view.findViewById(R.id.iv_sign_note_list);
            iv_sign_note_dimg = view.findViewById(R.id.iv_sign_note_dimg);

        }
    }

    /**
     * Callback for image taps: receives the first file's URL and the row's root view.
     */
    public interface OnImgClickListner {
        void onImgClick(String imgurl, View view);
    }
}
