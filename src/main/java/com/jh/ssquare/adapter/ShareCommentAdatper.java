/*
 * Lists comments on a share, each row showing the commenter's avatar, a name line, emoji-rendered
 * text and a formatted time. The list comes from setmPraiseList, and getCount treats null as
 * empty. Tapping the avatar or the commenter's name opens that user's personal share page. For a
 * reply, a second span opens the reply target's page instead. Only the first row shows the comment
 * icon container.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.activity.PersonalShareActivity;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

public class ShareCommentAdatper extends BaseAdapter {

	private Context mContext ;
	/**
	 * 评论列表
	 */
	private List<NoticeCommentDTO>  mPraiseList;
	
	
	public void setmPraiseList(List<NoticeCommentDTO> mPraiseList) {
		this.mPraiseList = mPraiseList;
	}

	public ShareCommentAdatper (Context context){
		this.mContext = context ;
	}
	@Override
	public int getCount() {
		return mPraiseList == null ? 0 : mPraiseList.size();
	}

	@Override
	public Object getItem(int position) {
		return mPraiseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		NoticeCommentDTO info = mPraiseList.get(position);
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.ssquare_item_list_share_details_comment,
                    null);
		}
		
		// No holder is kept here, so each bind looks its views up again through EmojiAdapter.get.
		RelativeLayout rl = (RelativeLayout) EmojiAdapter.get(convertView, R.id.rl_comment_ico);
		ImageView ivHeader = (ImageView) EmojiAdapter.get(convertView, R.id.header_view);
		
		TextView tvName = (TextView) EmojiAdapter.get(convertView, R.id.tv_friend_name);
		TextView tvContent = (TextView) EmojiAdapter.get(convertView, R.id.tv_mes_content);
		TextView tvData = (TextView) EmojiAdapter.get(convertView, R.id.tv_mes_date);
        ivHeader.setOnClickListener(startPerson);
        // The comment is stored as the avatar's tag because the single startPerson listener serves
        // every row.
        ivHeader.setTag(info);
		// Later rows use INVISIBLE rather than GONE, so the icon area still takes its space and
		// the rows stay aligned.
		if (0 == position) {
			rl.setVisibility(View.VISIBLE);
		}else {
			rl.setVisibility(View.INVISIBLE);
		}
		
		
		String showName = info.getCommentUserName();
		JHImageLoader.with(mContext).url(info.getCommentUserPhotoUrl()).into(ivHeader);
		// With no reply uid the row is a plain comment, and the whole name becomes one clickable
		// span.
		if(TextUtils.isEmpty(info.getReplyuid())){
			SpannableStringBuilder builder = new SpannableStringBuilder(showName);  
			builder.setSpan(new MyClickablieSpan(info), 0, showName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			tvName.setText(builder);
		}else{
			// Text is name + reply word + target. For example, with lengths 3, 2 and 2 the spans
			// are clickable [0,3), black [3,5) and clickable [5,7). The first opens the commenter's
			// profile, the second the reply target's.
			String toUser = info.getReplyName();
			String relayText = mContext.getResources().getString(R.string.square_str_reply_to);
			showName = showName+relayText+toUser;
		    SpannableStringBuilder builder = new SpannableStringBuilder(showName);
		    builder.setSpan(new MyClickablieSpan(info), 0, info.getCommentUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)),info.getCommentUserName().length(),info.getCommentUserName().length()+relayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    builder.setSpan(new MyClickablieSpan(info, true),info.getCommentUserName().length()+relayText.length(),showName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    tvName.setText(builder);
		}
    	// LinkMovementMethod is what routes taps to the ClickableSpans; without it the spans are
    	// drawn but onClick never fires.
    	tvName.setClickable(true);
    	tvName.setFocusable(true);
    	tvName.setMovementMethod(LinkMovementMethod.getInstance());
		
		String strAffName = info.getCometContent();
		tvContent.setText(EmojiUtil.getInstace(mContext).getEmoji(mContext,strAffName));
		// Content taps are handled by the listener that StringUtils supplies, not by this adapter.
		tvContent.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
		tvData.setText(TimeUtils.formatDateTime(info.getCometTime(), AppSystem.getInstance()
                .getContext()));
			
		return convertView;
	}
	
	 /**
	  * Opens a personal share page on tap. With replyTarget false it uses the comment's userId,
	  * userName and userIcon; with true it uses replyuid and replyName with no icon.
	  */
	 class MyClickablieSpan extends ClickableSpan {
		
		private NoticeCommentDTO commentDTO ;
		private boolean replyTarget;
		public MyClickablieSpan(NoticeCommentDTO commentDTO){
			this.commentDTO = commentDTO;
		}
		public MyClickablieSpan(NoticeCommentDTO commentDTO, boolean replyTarget){
			this(commentDTO);
			this.replyTarget = replyTarget;
		}
		@Override
		public void onClick(View widget) {
			if (replyTarget) {
				PersonalShareActivity.startPersonalShare(mContext,commentDTO.getReplyuid(),commentDTO.getReplyName(), null, null, AppSystem.getInstance().getAppId());
				return;
			}
			PersonalShareActivity.startPersonalShare(mContext,commentDTO.getUserId(),commentDTO.getUserName(), commentDTO.getUserIcon(), null, AppSystem.getInstance().getAppId());
		}
		
		@Override         
		public void updateDrawState(TextPaint ds) {             
            // Replaces the default link look with the comment_user color and no underline.
            ds.setColor(mContext.getResources().getColor(R.color.comment_user));
            ds.setUnderlineText(false);            
		}
	}
	
	
	
	private View.OnClickListener startPerson = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The tag holds the NoticeCommentDTO set in getView for this row.
            NoticeCommentDTO tag = (NoticeCommentDTO) view.getTag();
            PersonalShareActivity.startPersonalShare(mContext, tag.getUserId(),
                    tag.getUserName(), tag.getUserIcon(), null,
                    AppSystem.getInstance().getAppId());
        }
    };
}
