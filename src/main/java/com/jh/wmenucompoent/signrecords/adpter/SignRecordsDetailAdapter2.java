/*
 * Renders sign-in timeline rows from WorkListBean entries into a RecyclerView, deciding per row
 * which of the photo preview, note, image grid, movement, stay and visit sections appear.
 * onBindViewHolder works in layers. Position sets the connector lines and padding, then come text
 * and colours, a first-file preview, the log-note layout and the timeline dot. A baseline reset
 * and a sceneType switch run last and have the final say over the views they touch. Each holder
 * carries its own expand flag, which the row's toggle tap reads and flips to show or hide the note
 * and file sections. getItemCount prunes the shared list on every call and posts a RecordNoData
 * event when it is null or empty.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.eventControler.EventControler;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.signrecords.bean.RecordNoData;
import com.jh.wmenucompoent.util.DeviceUtils;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * All rows share one layout and a single view type, so every visual difference comes from the
 * visibility and content set during binding.
 */
public class SignRecordsDetailAdapter2 extends RecyclerView.Adapter<SignRecordsDetailAdapter2.ViewHolder> {

    private Context context;
    private boolean isShow = false;
    private OnImgClickListner mOnImgClickListner;
    private List<ResSignRecords.DataListBean.WorkListBean> data = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so entries removed in getItemCount
     * also disappear from the list the caller holds. The listener may be null; both tap handlers
     * check it before calling.
     */
    public SignRecordsDetailAdapter2(Context context, List<ResSignRecords.DataListBean.WorkListBean> data, OnImgClickListner mOnImgClickListner) {
        this.context = context;
        this.data = data;
        this.mOnImgClickListner = mOnImgClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_records_detail2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // First row: the up connector is hidden, and the down connector shows only when another
        // row follows. With a single entry, position 0 is also the last index, but this branch
        // wins, so that row gets 24dp bottom padding and no down connector. The log sections and
        // the up arrow set here are rewritten by the log block and the baseline reset below.
        if (position == 0) {
            if (data.size() <= 1) {
                holder.viewDown.setVisibility(View.INVISIBLE);
            } else {
                holder.viewDown.setVisibility(View.VISIBLE);
            }
            holder.viewUp.setVisibility(View.INVISIBLE);
            if (data.get(position).getWorkType() != null && data.get(position).getWorkType().equals("log")) {
                if (data.get(position).getFiles() != null) {
                    if (data.get(position).getFiles().size() == 1) {
                        if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                            holder.rl_note.setVisibility(View.VISIBLE);
                            holder.rlPic.setVisibility(View.GONE);
                        }
                        if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                            holder.rlPic.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (data.get(position).getFiles() != null) {
                    if (data.get(position).getFiles().size() > 1) {
                        holder.rl_noteimgs.setVisibility(View.VISIBLE);
                        holder.rlPic.setVisibility(View.GONE);
                    }
                }

            } else {
                // For a non-log first row the preview area is shown only when the entry has at
                // least one file.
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
            holder.viewUp.setVisibility(View.VISIBLE);
            holder.viewDown.setVisibility(View.INVISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
            isShow = false;
            holder.llDetail.setPadding(0, 0, 0, DeviceUtils.dip2px(context, 16));
        } else {
            holder.viewUp.setVisibility(View.VISIBLE);
            holder.viewDown.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
            isShow = false;
            holder.llDetail.setPadding(0, 0, 0, DeviceUtils.dip2px(context, 24));
        }

        // The handler reads data.get(position) at tap time, using the position captured at bind,
        // and flips holder.isShow so consecutive taps alternate. Collapsing hides the note text
        // and, by file count, the single-image note, the single-file preview or the grid.
        // Expanding shows the same set again, with the note text only when it is non-empty. For a
        // non-log entry only rlPic is toggled, and expanding shows it only when there is at least
        // one file.
        holder.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null workType takes the non-log path. The single-file branches need a
                // non-null fileType.
                if (holder.isShow) {
                    holder.note_nrtitle.setVisibility(View.GONE);
                    if ("log".equals(data.get(position).getWorkType())) {
                        if (data.get(position).getFiles() != null) {
                            if (data.get(position).getFiles().size() == 1) {
                                if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                                    holder.rl_note.setVisibility(View.GONE);
                                }
                                if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                                    holder.rlPic.setVisibility(View.GONE);
                                }
                            }
                        }
                        if (data.get(position).getFiles() != null) {
                            if (data.get(position).getFiles().size() > 1) {
                                holder.rl_noteimgs.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.rlPic.setVisibility(View.GONE);
                    }
                    holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
                    holder.isShow = false;
                } else {
                    if ("log".equals(data.get(position).getWorkType())) {
                        if (!TextUtils.isEmpty(data.get(position).getText())) {
                            holder.note_nrtitle.setVisibility(View.VISIBLE);
                        }
                        if (data.get(position).getFiles() != null) {
                            if (data.get(position).getFiles().size() == 1) {
                                if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                                    holder.rl_note.setVisibility(View.VISIBLE);
                                }
                                if (data.get(position).getFiles().get(0).getFileType().equals("files")) {
                                    holder.rlPic.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (data.get(position).getFiles() != null) {
                            if (data.get(position).getFiles().size() > 1) {
                                holder.rl_noteimgs.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (data.get(position).getFiles() != null && data.get(position).getFiles().size() > 0) {
                        holder.rlPic.setVisibility(View.VISIBLE);
                    }
                    holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_up);
                    holder.isShow = true;
                }
            }
        });

        // typeCode "3", "4" and "901" colour the time and state text with the red resource; any
        // other code, null included, uses the dark one. Both branches set both views, so a
        // recycled holder never keeps the previous row's colour.
        if ("3".equals(data.get(position).getTypeCode()) || "4".equals(data.get(position).getTypeCode()) || "901".equals(data.get(position).getTypeCode())) {
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_EA3149));
            holder.tvState.setTextColor(context.getResources().getColor(R.color.color_EA3149));
        } else {
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_2D2F32));
            holder.tvState.setTextColor(context.getResources().getColor(R.color.color_2D2F32));
        }
        // A later baseline step sets tvAddress visible for every row, and the sceneType branches
        // adjust it after that, so the final visibility is decided there.
        holder.tvAddress.setVisibility(TextUtils.isEmpty(data.get(position).getAddress()) ? View.GONE : View.VISIBLE);
        holder.tvTime.setText(data.get(position).getTime());
        holder.tvAddress.setText(data.get(position).getAddress());
        holder.tvState.setText(data.get(position).getTypeName());

        // Clears the video overlay and restores the default picture first. Holders are recycled,
        // and a row with no files or a null first URL would otherwise keep the previous row's
        // image.
        holder.ivPlay.setVisibility(View.GONE);
        holder.ivPic.setImageResource(R.drawable.ic_sign_records_default);
        if (null != data.get(position).getFiles() && data.get(position).getFiles().size() > 0) {
            if (null != data.get(position).getFiles().get(0).getUrl()) {
                // Only the first file decides the preview. A URL ending in ".mp4" shows the play
                // overlay and loads getSmallUrl, and any other URL loads itself. A null URL keeps
                // the default picture without the overlay.
                if (data.get(position).getFiles().get(0).getUrl().endsWith(".mp4")) {
                    holder.ivPlay.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(data.get(position).getFiles().get(0).getSmallUrl())
                            .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                            .placeholder(R.drawable.ic_sign_records_default) // 占位图资源
                            .error(R.drawable.ic_sign_records_default)//加载失败图片
                            .into(holder.ivPic);
                } else {
                    holder.ivPlay.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(data.get(position).getFiles().get(0).getUrl())
                            .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                            .placeholder(R.drawable.ic_sign_records_default) // 占位图资源
                            .error(R.drawable.ic_sign_records_default)//加载失败图片
                            .into(holder.ivPic);
                }
            }

        }

        // Note text is visible only on the first row; other rows get the text but keep it hidden
        // until the toggle expands them.
        if (!TextUtils.isEmpty(data.get(position).getText())) {
            holder.note_nrtitle.setText(data.get(position).getText());
            holder.note_nrtitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.note_nrtitle.setVisibility(View.GONE);
        }

        // Both click handlers pass the URL of the first file only. A tap on rlPic does nothing
        // for a row without files; a tap on iv_sign_note_dimg requires at least one file.
        holder.rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImgClickListner != null && data.get(position).getFiles() != null && !data.get(position).getFiles().isEmpty()) {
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

        // Log entries choose among three sections by file count. With exactly one file, an "image"
        // file goes to rl_note with iv_sign_note_dimg, and any other fileType goes to rlPic. With
        // more than one file they go to rl_noteimgs as a grid. With none, or a null list, all
        // three sections are hidden. In the one-file and many-file cases the section stays visible
        // only on position 0.
        if (data.get(position).getWorkType() != null) {
            if (data.get(position).getWorkType().equals("log")) {
                if (data.get(position).getFiles() != null) {
                    if (data.get(position).getFiles().size() == 1) {
                        holder.rl_noteimgs.setVisibility(View.GONE);
                        if (data.get(position).getFiles().get(0).getFileType().equals("image")) {
                            holder.rlPic.setVisibility(View.GONE);
                            holder.rl_note.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(data.get(position).getFiles().get(0).getUrl())
                                    .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                                    .placeholder(R.drawable.ic_sign_records_default) // 占位图资源
                                    .error(R.drawable.ic_sign_records_default)//加载失败图片
                                    .into(holder.iv_sign_note_dimg);

                            if (position == 0) {
                                holder.rl_note.setVisibility(View.VISIBLE);
                            } else {
                                holder.rl_note.setVisibility(View.GONE);
                            }
                        } else {
                            holder.rl_noteimgs.setVisibility(View.GONE);
                            holder.rl_note.setVisibility(View.GONE);
                            holder.rlPic.setVisibility(View.VISIBLE);
                            // Any single file whose fileType is not "image" gets the play overlay
                            // and its smallUrl, whatever its URL ends with.
                            holder.ivPlay.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(data.get(position).getFiles().get(0).getSmallUrl())
                                    .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                                    .placeholder(R.drawable.ic_sign_records_default) // 占位图资源
                                    .error(R.drawable.ic_sign_records_default)//加载失败图片
                                    .into(holder.ivPic);
                            if (position == 0) {
                                holder.rlPic.setVisibility(View.VISIBLE);
                            } else {
                                holder.rlPic.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                if (data.get(position).getFiles() != null) {
                    if (data.get(position).getFiles().size() > 1) {
                        holder.rl_note.setVisibility(View.GONE);
                        holder.rlPic.setVisibility(View.GONE);
                        holder.rl_noteimgs.setVisibility(View.VISIBLE);

                        // A new three-column GridLayoutManager and a new SimpleLogImgsAdapter are
                        // set on each bind, fed every file URL in order; five files lay out as a
                        // row of three and a row of two.
                        holder.iv_sign_note_list.setLayoutManager(new GridLayoutManager(context, 3));
                        ArrayList<String> list = new ArrayList<>();

                        for (int i = 0; i < data.get(position).getFiles().size(); i++) {
                            list.add(data.get(position).getFiles().get(i).getUrl());
                        }
                        holder.iv_sign_note_list.setAdapter(new SimpleLogImgsAdapter(context, list));
                        if (position == 0) {
                            holder.rl_noteimgs.setVisibility(View.VISIBLE);
                        } else {
                            holder.rl_noteimgs.setVisibility(View.GONE);
                        }
                    }
                }

                if (data.get(position).getFiles() == null || data.get(position).getFiles().size() == 0) {
                    holder.rl_note.setVisibility(View.GONE);
                    holder.rlPic.setVisibility(View.GONE);
                    holder.rl_noteimgs.setVisibility(View.GONE);
                }
            }
        }

        // typeCode "901" picks the red centre image and hides the toggle and preview, but the
        // baseline and sceneType steps below set both again. Otherwise isEnd and isStart each
        // shorten the up connector to 1x4dp and hide the dot. Other rows get a 1x9dp connector and
        // a red dot for typeCode "3" or "4". The dot is hidden again below and reappears only in
        // the default branch when typeName is empty, so these images are seen only there.
        if ("901".equals(data.get(position).getTypeCode())) {
            holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center_red);
            holder.rlPic.setVisibility(View.GONE);
            holder.ivShow.setVisibility(View.GONE);
        } else {
            if (data.get(position).isEnd()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1), DeviceUtils.dip2px(context, 4));
                holder.viewUp.setLayoutParams(params);
                holder.ivTimeLine.setVisibility(View.GONE);
            } else if (data.get(position).isStart()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1), DeviceUtils.dip2px(context, 4));
                holder.viewUp.setLayoutParams(params);
                holder.ivTimeLine.setVisibility(View.GONE);

            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1),
                        DeviceUtils.dip2px(context, 9));
                holder.viewUp.setLayoutParams(params);
                if ("3".equals(data.get(position).getTypeCode()) || "4".equals(data.get(position).getTypeCode())) {
                    holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center_red);
                } else {
                    holder.ivTimeLine.setImageResource(R.drawable.ic_sign_records_time_line_center);
                }
            }
        }

        // These steps run after every block above and set a shared baseline for the sceneType
        // branches. The badge is shown, while the distance text and dot are hidden. The toggle
        // arrow points down, and the top row, preview and address are shown. The state text, visit
        // lines and rl_note are hidden. As a result, a single-image log note appears only after
        // the toggle expands the row.
        holder.tvSignTimeLineState.setVisibility(View.VISIBLE);
        holder.tv_time_distance_info.setVisibility(View.GONE);
        holder.ivTimeLine.setVisibility(View.GONE);

        // 默认显示
        holder.ivShow.setImageResource(R.drawable.ic_sign_records_list_down);
        // Each row keeps its own toggle flag. Each bind ends by setting it false, so the next
        // tap on this row's toggle takes the expand path.
        holder.isShow = false;
        holder.rl_top.setVisibility(View.VISIBLE);
        holder.rlPic.setVisibility(View.VISIBLE);
        holder.tvAddress.setVisibility(View.VISIBLE);
        holder.tvState.setVisibility(View.GONE);
        holder.tvOutSignGotoVisit.setVisibility(View.GONE);
        holder.llOutSignGotoVisitTimeLong.setVisibility(View.GONE);
        holder.rl_note.setVisibility(View.GONE);

        // Only the first mark is used. With a null or empty mark list, markListBean stays null and
        // every sceneType falls through to the default branch.
        List<ResSignRecords.DataListBean.WorkListBean.MarkListBean> markList = data.get(position).getMarkList();
        ResSignRecords.DataListBean.WorkListBean.MarkListBean markListBean = null;
        if (markList != null && !markList.isEmpty()) {
            markListBean = markList.get(0);
        }

        // sceneType: 3. 移动/停留 4. 起 5. 止 2. 拜访
        if (data.get(position).getSceneType() == 3 && markListBean != null) {
            // Movement and stay rows hide the toggle. Scene 1 swaps the badge for a
            // duration-and-distance line and hides the top row, preview and address. For example,
            // hour 0 and min 12 give "移动12分钟 /" followed by the km value and " 公里", and hour 1
            // inserts "1小时" before the minutes. Scene 2 draws a vertical stay badge. Any other
            // scene keeps the baseline, which leaves rlPic visible.
            holder.ivShow.setVisibility(View.GONE);
            //移动图标
            if (data.get(position).getScene() == 1) {
                holder.tvSignTimeLineState.setVisibility(View.GONE);
                holder.tvSignTimeLineState.setText("移动");
                holder.tv_time_distance_info.setVisibility(View.VISIBLE);
                if (data.get(position).getHour() == 0) {
                    holder.tv_time_distance_info.setText("移动" + data.get(position).getMin() + "分钟" + " /" + data.get(position).getKm() + " 公里");
                } else {
                    holder.tv_time_distance_info.setText("移动" + data.get(position).getHour() + "小时" + data.get(position).getMin() + "分钟" + " /" + data.get(position).getKm() + " 公里");
                }
                holder.rl_top.setVisibility(View.GONE);
                holder.rlPic.setVisibility(View.GONE);
                holder.tvAddress.setVisibility(View.GONE);
            } else if (data.get(position).getScene() == 2) {
                //停留图标
                holder.tvSignTimeLineState.setText("\n\n\n" + "\n\n" + "停\n留" + "\n\n\n" + "\n\n");
                holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_stay));
                // Characters 11 to 15 of subTime are shown, which for a value laid out as
                // "yyyy-MM-dd HH:mm:ss" is the "HH:mm" part. The stay duration goes into
                // llOutSignGotoVisitLong and the visit time is cleared.
                String substring = markListBean.getSubTime().substring(11, 16);
                holder.tvTime.setText(substring);
                holder.rlPic.setVisibility(View.GONE);
                holder.tvAddress.setText(markListBean.getAddress());
                holder.tvAddress.setVisibility(View.VISIBLE);
                holder.tvOutSignGotoVisit.setVisibility(View.GONE);
                holder.llOutSignGotoVisitTimeLong.setVisibility(View.VISIBLE);
                holder.llOutSignGotoVisitTime.setText("");
                // hour is compared through its string form. Hour 0 with min 25 reads "停留25分钟", and
                // hour 2 with min 5 reads "停留2小时5分钟".
                if ("0".equals(String.valueOf(data.get(position).getHour()))) {
                    holder.llOutSignGotoVisitLong.setText("停留" + data.get(position).getMin() + "分钟");
                } else {
                    holder.llOutSignGotoVisitLong.setText("停留" + data.get(position).getHour() + "小时" + data.get(position).getMin() + "分钟");
                }
            }
        } else if (data.get(position).getSceneType() == 4 && markListBean != null) {
            //起图标
            holder.ivShow.setVisibility(View.GONE);
            holder.tvSignTimeLineState.setText("起");
            holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_start));
            // This branch is taken only when the sceneType 4 row carries at least one mark, and
            // its subTime must be at least 16 characters.
            String substring = markListBean.getSubTime().substring(11, 16);
            holder.tvTime.setText(substring);
            holder.tvAddress.setText(markListBean.getAddress());
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);
        } else if (data.get(position).getSceneType() == 5 && markListBean != null) {
            //止图标
            holder.ivShow.setVisibility(View.GONE);
            holder.tvSignTimeLineState.setText("止");
            holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_stop));
            String substring = markListBean.getSubTime().substring(11, 16);
            holder.tvTime.setText(substring);
            holder.tvAddress.setText(markListBean.getAddress());
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            // Unlike the other branches, a stop row forces the up connector on, so a stop entry at
            // position 0 still shows it.
            holder.viewUp.setVisibility(View.VISIBLE);
        } else if (data.get(position).getSceneType() == 2 && markListBean != null) {
            //拜访图标
            holder.ivShow.setVisibility(View.GONE);
            // The two visit characters sit stacked between equal runs of blank lines, and the
            // company name follows "外勤拜访：". A present endTime is cut to characters 11 to 15 and
            // followed by a space, while a null endTime leaves a single space. visitEndTime is
            // appended after "停留" as given, or the text is cleared when it is empty.
            holder.tvSignTimeLineState.setText("\n\n\n" + "\n\n" + "拜" + "\n访" + "\n\n\n" + "\n\n");
            holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_stay));
            String substring = markListBean.getSubTime().substring(11, 16);
            holder.tvTime.setText(substring);
            holder.rlPic.setVisibility(View.GONE);
            holder.tvAddress.setText(markListBean.getAddress());
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.tvOutSignGotoVisit.setVisibility(View.VISIBLE);
            holder.llOutSignGotoVisitTimeLong.setVisibility(View.VISIBLE);
            holder.tvOutSignGotoVisit.setText("外勤拜访：" + markListBean.getCompanyName());
            String endTime = markListBean.getEndTime();
            if (endTime != null) {
                String timeStr = endTime.substring(11, 16);
                holder.llOutSignGotoVisitTime.setText(timeStr + " ");
            } else {
                holder.llOutSignGotoVisitTime.setText(" ");
            }
            if (!TextUtils.isEmpty(markListBean.getVisitEndTime())) {
                holder.llOutSignGotoVisitLong.setText("停留" + markListBean.getVisitEndTime());
            } else {
                holder.llOutSignGotoVisitLong.setText("");
            }
        } else {
            // Default branch for every other sceneType, and for any sceneType when the row has no
            // mark. The toggle shows except for scene 901. Scenes 3, 4, 901 and any unlisted
            // non-zero value share the not-online background. Scene 0 sets no background, so the
            // holder keeps whatever the layout or an earlier bind left.
            holder.ivShow.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);
            // 设置打卡状态
            if (data.get(position).getScene() != 0) {
                if (data.get(position).getScene() == 1) {
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_sign));
                } else if (data.get(position).getScene() == 2) {
                    // 外勤拜访
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_sign_out));
                } else if (data.get(position).getScene() == 3) {
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_not_online));
                } else if (data.get(position).getScene() == 4) {
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_not_online));
                } else if (data.get(position).getScene() == 901) {
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_not_online));
                    holder.ivShow.setVisibility(View.GONE);
                } else {
                    holder.tvSignTimeLineState.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_sign_records_state_not_online));
                }

            }
            // Without a typeName the row shows the timeline dot instead of the badge and the up
            // connector grows to 1x16dp; otherwise the badge carries typeName as its text.
            if (TextUtils.isEmpty(data.get(position).getTypeName())) {
                holder.tvSignTimeLineState.setVisibility(View.GONE);
                holder.ivTimeLine.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dip2px(context, 1),
                        DeviceUtils.dip2px(context, 16));
                holder.viewUp.setLayoutParams(params);
            } else {
                holder.tvSignTimeLineState.setVisibility(View.VISIBLE);
                holder.tvSignTimeLineState.setText(data.get(position).getTypeName());
            }
        }
    }

    /**
     * RecyclerView calls this repeatedly, so the pruning and the event run on each call, not once.
     * Entries with sceneType 3 and scene 3 are dropped through the iterator, which avoids
     * ConcurrentModificationException. For example, five entries with one such entry report 4, and
     * the caller's list shrinks too. A null or empty list returns 0 and posts RecordNoData. If
     * pruning removes every entry, this call returns 0 without posting, and the event follows on
     * the next call.
     */
    @Override
    public int getItemCount() {
        if (data != null && data.size() != 0) {
            // 移除不需要的List（离线）
            Iterator<ResSignRecords.DataListBean.WorkListBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                ResSignRecords.DataListBean.WorkListBean item = iterator.next();
                if (item.getSceneType() == 3) {
                    if (item.getScene() == 3) {
                        iterator.remove();
                    }
                }
            }
            return data.size();
        } else {
            EventControler.getDefault().post(new RecordNoData());
            return 0;
        }
    }

    /**
     * Holds the row's views, looked up once when the holder is created, plus the isShow flag
     * shared by the bind step and the toggle handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSignTimeLineState;
        private final TextView tv_time_distance_info;
        private final TextView tvOutSignGotoVisit;
        private final TextView llOutSignGotoVisitTime;
        private final TextView llOutSignGotoVisitLong;
        private final ImageView ivPic;
        private final ImageView ivPlay;
        private final View viewUp;
        private final View viewDown;
        private final TextView tvTime;
        private final TextView tvState;
        private final ImageView ivShow;
        private final TextView tvAddress;
        private final ImageView ivTimeLine;
        private final TextView tvTimeLine;
        private final RelativeLayout rlPic;
        private final LinearLayout llDetail;
        private final LinearLayout llOutSignGotoVisitTimeLong;
        private final RelativeLayout rl_noteimgs;
        private final RelativeLayout rl_note;
        private final TextView note_nrtitle;
        private final RecyclerView iv_sign_note_list;
        private final ImageView iv_sign_note_dimg;
        private RelativeLayout rl_top;
        private boolean isShow;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_time_distance_info = itemView.findViewById(R.id.tv_time_distance_info);
            tvOutSignGotoVisit = itemView.findViewById(R.id.tv_out_sign_goto_visit);
            viewUp = itemView.findViewById(R.id.view_sign_ling_up);
            viewDown = itemView.findViewById(R.id.view_sign_ling_down);
            tvTime = itemView.findViewById(R.id.tv_sign_records_time);
            tvState = itemView.findViewById(R.id.tv_sign_records_state);
            llOutSignGotoVisitTime = itemView.findViewById(R.id.ll_out_sign_goto_visit_time);
            llOutSignGotoVisitLong = itemView.findViewById(R.id.ll_out_sign_goto_visit_long);
            ivShow = itemView.findViewById(R.id.iv_sign_list_show);
            ivPic = itemView.findViewById(R.id.iv_sign_records_pic);
            tvAddress = itemView.findViewById(R.id.tv_sign_records_address);
            ivTimeLine = itemView.findViewById(R.id.iv_sign_time_line);
            tvTimeLine = itemView.findViewById(R.id.tv_sign_time_line);
            ivPlay = itemView.findViewById(R.id.iv_sign_records_video);
            rlPic = itemView.findViewById(R.id.rl_pic);
            llDetail = itemView.findViewById(R.id.ll_sign_detail);
            llOutSignGotoVisitTimeLong = itemView.findViewById(R.id.ll_out_sign_goto_visit_time_long);
            rl_noteimgs = itemView.findViewById(R.id.rl_noteimgs);
            rl_note = itemView.findViewById(R.id.rl_note);
            rl_top = itemView.findViewById(R.id.rl_top);
            note_nrtitle = itemView.findViewById(R.id.note_nrtitle);
            iv_sign_note_list = itemView.findViewById(R.id.iv_sign_note_list);

            iv_sign_note_dimg = itemView.findViewById(R.id.iv_sign_note_dimg);
            tvSignTimeLineState = itemView.findViewById(R.id.tv_sign_time_line_state);

        }
    }

    /**
     * Receives the first file's URL, which may be null, and the tapped row's itemView; both the
     * rlPic and iv_sign_note_dimg taps fire it.
     */
    public interface OnImgClickListner {
        public void onImgClick(String url, View view);
    }

}
