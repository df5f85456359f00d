/*
 * Fills a ListView with notice rows built from MessageDTO objects handed in through refreshData.
 * getView reuses row views through a CommnicateListHd stored as the view tag, and it resets every
 * part on each call because a recycled row still holds the previous message's state. Each row
 * shows a tip banner, title, body, date, sender label and avatar. It also shows a horizontal
 * attachment strip run by a nested CommunicateListGridAdpater, plus address and link lists.
 * Confirm clicks and attachment clicks go to the IMsgCommunicateList callback, and the talk button
 * records a recent contact and then opens ContactDetailActivity.
 */
package com.jh.intelligentcommunicate.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.interfaces.IMsgCommunicateList;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.intelligentcommunicate.presenter.CommunicateListPresenter;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publiccomtactinterface.model.ContactDTO;
import com.jh.publiccomtactinterface.model.NewlyContactsDto;
import com.jh.publiccontact.activity.ContactDetailActivity;
import com.jh.publiccontact.db.NewlyContactsHelperNew;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Description :综合通告的列表显示
 */


public class CommunicateListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stays null until refreshData is called, and getCount reports 0 while it is null.
     */
    private List<MessageDTO> list;
    /**
     * Shares its name with getView's convert-view parameter, so code inside getView reaches this
     * field as CommunicateListAdapter.this.view.
     */
    private IMsgCommunicateList view;    //点击处理

    public CommunicateListAdapter(Context c, IMsgCommunicateList view) {
        this.context = c;
        this.view = view;
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The model is final so the click listeners and the async state callback created below can
        // capture it.
        final MessageDTO model = list.get(i);
        final CommnicateListHd holder;
        // A null convert view means a fresh row: inflate it, look up each child once, and cache
        // them in the holder tag so later binds skip findViewById.
        if (view == null) {
            holder = new CommnicateListHd();
            view = LayoutInflater.from(context).inflate(R.layout.item_list_communicate, null);
            holder.simpleDrawHead = view.findViewById(R.id.sample_head);
            holder.communicateTitle = view.findViewById(R.id.text_commnication_title);
            holder.communicateContent = view.findViewById(R.id.text_communicate_content);
            holder.coumunicateResouce = view.findViewById(R.id.rcy_source);
            holder.iv_commnication_segmentation = view.findViewById(R.id.iv_commnication_segmentation);
            holder.commnicationSpeak = view.findViewById(R.id.text_commnication_speak);
            holder.btnSure = view.findViewById(R.id.btn_communicate_sure);
            holder.btnTalk = view.findViewById(R.id.btn_talk);
            holder.communicateName = view.findViewById(R.id.text_communicate_name);
            holder.communicateDate = view.findViewById(R.id.text_communicate_date);
            holder.viewFile = view.findViewById(R.id.view_parent_file);

            holder.coumunicateResouce.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // One grid adapter is created per row view and kept for that row's lifetime. Later
            // binds only swap its data and release id, and the grid adapter sizes its cells from
            // the screen width rather than from this argument.
            holder.adapter = new CommunicateListGridAdpater(context, holder.coumunicateResouce.getWidth(), this.view);
            holder.coumunicateResouce.setAdapter(holder.adapter);
            holder.llayoutBtn = view.findViewById(R.id.llayout_button);
            holder.text_file = view.findViewById(R.id.text_file);
            holder.addressList = view.findViewById(R.id.list_address);
            holder.linkList = view.findViewById(R.id.list_link);
            holder.llayout_address = view.findViewById(R.id.llayout_address);
            holder.llContentGroup = view.findViewById(R.id.ll_content_group);
            holder.v_separator = view.findViewById(R.id.v_separator);

            view.setTag(holder);

        } else {
            holder = (CommnicateListHd) view.getTag();
        }
        //重置内容组的背景色
        holder.llContentGroup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_communicate_list_content));

        //设置提示语flag
        String tip = model.getTip();
        // Both tip views are hidden first, and the branch below shows them again only when the tip
        // text is non-empty.
        holder.commnicationSpeak.setVisibility(View.GONE);
        holder.iv_commnication_segmentation.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tip)) {
            holder.commnicationSpeak.setVisibility(View.GONE);
            holder.iv_commnication_segmentation.setVisibility(View.GONE);
        } else {
            holder.commnicationSpeak.setVisibility(View.VISIBLE);
            holder.commnicationSpeak.setText(tip);
            holder.iv_commnication_segmentation.setVisibility(View.VISIBLE);
        }
        //设置标题
        final String title = model.getTitle();
        TextUtil.setTextViewValue(holder.communicateTitle, title, "");
        //正文内容
        String content = model.getContent();
        TextUtil.setTextViewValue(holder.communicateContent, content, "");
        //发布日期
        TextUtil.setTextViewValue(holder.communicateDate, model.getSubDate(), "");
        //发布人
        String label = model.getRoleName();
        // The role name is preferred as the sender label, and the nickname is used only when the
        // role name is null or empty.
        if (TextUtils.isEmpty(label)) {
            label = model.getNickName();
        }
        TextUtil.setTextViewValue(holder.communicateName, label, "");

        //设置多媒体文件列表
        holder.adapter.setReleaseId(model.getReleaseId());
        holder.viewFile.setVisibility(View.GONE);
        // The strip is shown only for a non-null, non-empty attachment list. Otherwise it is
        // hidden and the grid adapter keeps its old data, which stays out of sight.
        if (model.getAttachList() != null) {
            if (model.getAttachList().size() != 0) {
                holder.viewFile.setVisibility(View.VISIBLE);
                holder.adapter.refreshData(model.getAttachList());

            } else {
                holder.viewFile.setVisibility(View.GONE);
            }
        } else {
            holder.viewFile.setVisibility(View.GONE);
        }
        //设置发布人图像
        if (!TextUtils.isEmpty(model.getUserImg())) {
            JHImageLoader.with(context)
                    .url(model.getUserImg())
                    .asCircle().placeHolder(R.drawable.icon_defalt_people).into(holder.simpleDrawHead);
        } else {
            JHImageLoader.with(context)
                    .url(R.drawable.icon_defalt_people)
                    .asCircle().placeHolder(R.drawable.icon_defalt_people).into(holder.simpleDrawHead);
        }
        final CommnicateListHd finalHolder = holder;
        // Tagging the button with its model lets the async confirm callback check whether the row
        // still shows the same message when the result arrives.
        holder.btnSure.setTag(model);
        holder.btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Asks the callback to move this release to state "2" for this user. The result
                // comes back through OnStateChange, either as onSure or as onErrow.
                CommunicateListAdapter.this.view.setCommunicateStateView(model.getReleaseId(), model.getUserId(), "2", new CommunicateListPresenter.OnStateChange() {
                    @Override
                    public void onSure() {
                        // The model is always updated so the state survives scrolling. The button
                        // itself is restyled only if its tag still points at this model, because
                        // by now the row may have been recycled for a different message.
                        model.setBtnState("2");
                        if (finalHolder.btnSure.getTag() != model) {
                            return;
                        }
                        finalHolder.btnSure.setText("已确认");
                        finalHolder.btnSure.setTextColor(Color.parseColor("#99A0B6"));
                        finalHolder.btnSure.setClickable(false);
                    }

                    @Override
                    public void onErrow(boolean isNetError) {
                        // The same network toast is shown whether or not isNetError is true.
                        Toast.makeText(context, "你的网络好像不给力，稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });


        // State "2", compared without regard to case, means already confirmed: the button reads
        // "已确认", turns grey and stops taking clicks. Any other value, including null, restores the
        // blue, clickable "确认" button.
        String state = model.getBtnState();
        if (!TextUtils.isEmpty(state) && state.equalsIgnoreCase("2")) {
            holder.btnSure.setText("已确认");
            holder.btnSure.setTextColor(Color.parseColor("#99A0B6"));
            holder.btnSure.setClickable(false);
        } else {
            holder.btnSure.setText("确认");
            holder.btnSure.setTextColor(Color.parseColor("#146FD1"));
            holder.btnSure.setClickable(true);
        }

        // 地址信息
        if (model.getAddressInfo() != null && model.getAddressInfo().size() > 0) {
            if (model.getAddressInfo().get(0) == null) {
                holder.llayout_address.setVisibility(View.GONE);
            } else {
                holder.llayout_address.setVisibility(View.VISIBLE);
                holder.addressAdapter = new AddressAdapter(context);
                holder.addressList.setAdapter(holder.addressAdapter);
                holder.addressAdapter.setData(model.getAddressInfo());
            }
        } else {
            holder.llayout_address.setVisibility(View.GONE);
        }

        // 链接信息
        if (model.getLinkUrlInfo() != null && model.getLinkUrlInfo().size() > 0) {
            if (model.getLinkUrlInfo().get(0) == null) {
                holder.linkList.setVisibility(View.GONE);
            } else {
                holder.linkList.setVisibility(View.VISIBLE);
                holder.linkAdapter = new LinkAdapter(context);
                holder.linkList.setAdapter(holder.linkAdapter);
                holder.linkAdapter.setData(model.getLinkUrlInfo());
            }
        } else {
            holder.linkList.setVisibility(View.GONE);
        }

        // The button bar is visible only when isBtn equals "1", ignoring case. The talk listener
        // is attached only on that path.
        if (!TextUtils.isEmpty(model.getIsBtn()) && model.getIsBtn().equalsIgnoreCase("1")) {
            holder.llayoutBtn.setVisibility(View.VISIBLE);

            holder.btnTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //加到聊天框
                    final NewlyContactsDto dto = new NewlyContactsDto();
                    dto.setName(model.getNickName());
                    dto.setRead(true);
                    dto.setDate(new Date());
                    // The recent-contact record ties the current login user and app id to the
                    // message sender under a fixed scene-type id.
                    dto.setLoginUserId(ILoginService.getIntance().getLastUserId());
                    dto.setOthersideuserid(model.getUserId());
                    dto.setSceneType("1920af7d-2aae-416c-a5e7-bcd108f91455");
                    dto.setHeadsculpture(model.getUserImg());
                    dto.setUserAppId(AppSystem.getInstance().getAppId());
                    // The update is matched on login user, app id, other-side user and user
                    // status, and the scene type is passed as the final argument.
                    NewlyContactsHelperNew.getInstance().updateNewlyContactsDto(dto, "logined_userid=? and user_app_id=? and from_id=? and user_status=? ", new String[]{dto.getLoginUserId(), dto.getUserAppId(), dto.getOthersideuserid(), dto.getUserStatus() + ""}, dto.getSceneType());
                    final ContactDTO contactDTO = new ContactDTO();
                    // Falls back to "匿名" when the sender has no nickname, so the detail screen
                    // always receives a name.
                    contactDTO.setName(TextUtils.isEmpty(dto.getName()) ? "匿名" : dto.getName());
                    contactDTO.setUserid(dto.getOthersideuserid());
                    contactDTO.setUrl(dto.getHeadsculpture());
                    contactDTO.setSceneType("1920af7d-2aae-416c-a5e7-bcd108f91455");
                    contactDTO.setUserAppId(AppSystem.getInstance().getAppId());


                    Intent intent = new Intent(context, ContactDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's Context is
                    // not an Activity. CLEAR_TOP reuses an existing ContactDetailActivity in the
                    // stack instead of stacking another one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("ContactDTO", contactDTO);
                    intent.putExtra("scene_type", contactDTO.getSceneType());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.llayoutBtn.setVisibility(View.GONE);
        }
        //指定应用不显示分割线和发消息按钮
        if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId())) {
            holder.v_separator.setVisibility(View.GONE);
            holder.btnTalk.setVisibility(View.GONE);
        } else {
            holder.v_separator.setVisibility(View.VISIBLE);
            holder.btnTalk.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Inserts manual line breaks so each line fits the view's width without padding. When
     * spaceWidthStr is given, wrapped lines are indented by spaces as wide as that text, but only
     * if that text is narrower than the view.
     */
    private String autoSplitText(final  TextView tv, String spaceWidthStr) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();

        //生成与给定文本等宽的空格串，用于换行后的缩进
        String spaceStr = "";
        float spaceWidth = 0;
        if(!TextUtils.isEmpty(spaceWidthStr)) {
            float removeWidth =  tvPaint.measureText(spaceWidthStr);
            if (removeWidth < tvWidth) {
                spaceWidth = tvPaint.measureText(spaceStr);
                // Spaces are appended one at a time until the run is at least as wide as
                // spaceWidthStr. For example, if a space measures 5px and the text measures 12px,
                // three spaces (15px) are used.
                while (spaceWidth < removeWidth) {
                    spaceStr = spaceStr + " ";
                    spaceWidth = tvPaint.measureText(spaceStr);
                }
            }
        }

        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // A line width near zero after the first character means a break has just been
                    // inserted, so the indent is written and its width counted.
                    if (lineWidth < 0.1f && cnt != 0) {
                        sbNewText.append(spaceStr);
                        lineWidth = lineWidth + spaceWidth;
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }

            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /*
     半角转全角
    */
    public static String ToSBC(String input) {
        // Space becomes U+3000, and every other char below '\177' is shifted up by 65248. For
        // example, 'A' (65) becomes 65313.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    //全角转半角
    public static String ToDBC(String input) {
        // Reverses ToSBC: U+3000 becomes a space, and chars strictly between U+FF00 and U+FF5F are
        // shifted down by 65248. For example, 65313 becomes 'A' (65).
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);

            }
        }

        String returnString = new String(c);

        return returnString;
    }

    /**
     * Swaps in the caller's list without copying it and asks the ListView to rebind every visible
     * row.
     */
    public void refreshData(List<MessageDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static String StringFilter(String str) throws PatternSyntaxException {
        // 去掉空格并替换部分全角符号
        String s = str.replaceAll(" ", "").
                replaceAll(" ", "")
                .replaceAll("：", ":")
                .replaceAll("：", "：")
                .replaceAll("【", "[")
                .replaceAll("】", "]")
                .replaceAll("！", "!");


        // After the replacements, the 『 and 』 brackets are removed and the result is trimmed, so
        // the fixed pattern never raises the declared PatternSyntaxException.
        Pattern p = Pattern.compile("[『』]");
        Matcher m = p.matcher(s);
        str = m.replaceAll("").trim();
        return str;
    }

    /**
     * Per-row cache stored in the row view's tag. Besides the child views, it owns that row's
     * attachment adapter and the most recent address and link adapters.
     */
    public class CommnicateListHd {
        public ImageView simpleDrawHead;
        public TextView communicateTitle;
        public TextView communicateContent;
        public TextView commnicationSpeak;
        public RecyclerView coumunicateResouce; //资源
        public ImageView iv_commnication_segmentation;
        public TextView btnSure;
        public View btnTalk;
        public TextView communicateName;
        public View viewFile; //资源（图片、视频、文件）
        public TextView communicateDate;
        public View llayoutBtn;
        public CommunicateListGridAdpater adapter;
        public View text_file;
        public ListView addressList;
        public AddressAdapter addressAdapter;
        public ListView linkList;
        public LinkAdapter linkAdapter;
        public View llayout_address;
        public LinearLayout llContentGroup;
        public View v_separator;

    }

}
