/*
 * Shows a scrolling list of recommended notices, each with its comments and praises, and lets a
 * logged-in user comment on a notice or toggle a praise on it. The list is first filled from a
 * per-user local cache and then, when a refresh is due and the network is up, from a paged
 * recommendations request. Network results are merged into the cache, and completion is posted to
 * `handler`, which rebuilds the list from the cache and switches between the list, the loading
 * animation and the no-data panel. Comment and praise requests run as tasks on `excutor`; their
 * callbacks update the notice in place and post SENDSUCCESS to redraw. A second handler refreshes
 * a new-message header when the shared message hub reports new messages.
 */
package com.jh.ssquare.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.exception.JHException;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.activity.MyNewMessagesActivity;
import com.jh.ssquare.adapter.SquareMessageAdapter;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.MyMessagesDAO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.callback.IGetCirclesRecommend;
import com.jh.ssquare.callback.ISendComment;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.StoreUtils;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.CommentParam;
import com.jh.ssquare.dto.CommentReqDTO;
import com.jh.ssquare.dto.DeleteSupportReqDTO;
import com.jh.ssquare.dto.GetReCommendsParms;
import com.jh.ssquare.dto.GetReCommendsReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.dto.ReturnData;
import com.jh.ssquare.dto.SupportParam;
import com.jh.ssquare.dto.SupportReqDTO;
import com.jh.ssquare.message.CircleMessageHandler;
import com.jh.ssquare.webservices.DeleteSupportTask;
import com.jh.ssquare.webservices.GetRecommendsTask;
import com.jh.ssquare.webservices.SubmitNoticeCommentTask;
import com.jh.ssquare.webservices.SubmitNoticePraiseTask;
import com.jh.ssquareinterfacecomponent.callback.IMessageHandler;
import com.jh.utils.NetUtils;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Besides being the list screen, the view is the header/footer pull listener for its
 * PullToRefreshView and the click listener for the adapter's praise action.
 */
public class SquareView extends RelativeLayout
        implements SoftInputLayout.OnResizeListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener,
        View.OnClickListener {
    /**
     * Message code for `handler`; the codes handled by `handler` must stay distinct from one
     * another and from the GET_* load types, because the load types are also sent as message
     * codes.
     */
    private static final int SHOW_INPUTSOFT = 10;
    /**
     * Only reacts to message 1, which the IMessageHandler callback sends. Routing it through a
     * Handler runs the header update on the thread that built this view, whatever thread the hub
     * calls back on.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateNewMessageView();
            }
        }
    };
    private ShareEditView editView;
    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout root;
    private RelativeLayout mRlNoData;
    private ImageView iv_no_data_icon;
    private ImageView loadingImageView;
    private TextView mHint;
    private AnimationDrawable animationDrawable;
    /**
     * Backing list handed to the adapter in initView. It is created once there and afterwards only
     * cleared and refilled in place, so the adapter keeps seeing the same list object.
     */
    private ArrayList<NoticeContentDTO> mNotices;
    private SquareMessageAdapter adapter;
    private PullToRefreshView mRefreshView;
    private ListView mListView;
    private PraisesDAO praisesDAO;
    private CommentsDAO commentsDAO;

    /**
     * First visible list position and its pixel offset, captured when scrolling stops and restored
     * after each reload from the cache.
     */
    private int listViewCurPos;
    private int listViewTopPos;
    private SoftInputLayout softInputLayout;
    protected InputMethodManager imm; // 输入法管理
    private RecommendsDAO recommendsDAO;
    /**
     * Created with an argument of 1; every request in this view (recommendations, comments, praise
     * add and remove) is queued on it.
     */
    protected ConcurrenceExcutor excutor;
    /**
     * Header row at the top of the list that shows the new-message count and opens the message
     * list when clicked.
     */
    private View mNoticeMessageView; // 通知消息布局/消息头
    private MyMessagesDAO myMessagesDAO;
    private TextView mTvMessageNum; // 新消息个数控件
    /**
     * Kept in a field so that the same listener object can be removed from and added back to the
     * hub on detach and attach.
     */
    private IMessageHandler messageHandler;

    public SquareView(Context context) {
        super(context);
        init(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void showToast(int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after the field initializers, so `handler`, `myHandler` and the scroll listener already
     * exist. The order matters: views and DAOs first, then the cached list, then an optional
     * network load.
     */
    private void init(Context context) {
        messageHandler = new IMessageHandler() {
            @Override
            public void hasNewMessage() {
                myHandler.sendEmptyMessage(1);
            }
        };
        // The listener goes to a process-wide singleton; the view leaving its window unregisters
        // it, and its coming back registers it again.
        CircleMessageHandler.getInstance().registMessage(messageHandler);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so `view` is this layout with
        // the inflated children added under it.
        View view = inflater.inflate(R.layout.ssquare_activity_micro_share, this, true);
        myMessagesDAO = new MyMessagesDAO(context);
        recommendsDAO = new RecommendsDAO(context);
        imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        initView(view);
        // The executor is created after initView, which only attaches listeners that use it later.
        excutor = new ConcurrenceExcutor(1);
        // Shows whatever the cache holds right away, before any network result arrives.
        getAppForumDataFromLocalCache();
        // A network load happens only when the refresh manager says recommendations are due and a
        // connection exists. Otherwise setVisible picks between the cached list and the no-data
        // panel.
        if (needFresh()) {
            if (NetworkUtils.isNetworkAvailable(context))
                getAppForumDataFromNetServices(GET_FROMENT);
            else
                setVisible();
        } else setVisible();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener added in init is removed before it is added again, so attach always ends
        // with exactly this call's registration.
        CircleMessageHandler.getInstance().unregistMessage(messageHandler);
        CircleMessageHandler.getInstance().registMessage(messageHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        CircleMessageHandler.getInstance().unregistMessage(messageHandler);
        super.onDetachedFromWindow();
    }

    /**
     * 更新新消息提示
     */
    private void updateNewMessageView() {
        // Reads the unread count for the current user from the local message store. A count of
        // zero hides the header, and any positive count shows it with the number followed by the
        // new-message label.
        int num = myMessagesDAO.getNewMessageCount(ContextDTO.getCurrentUserId());
        mTvMessageNum.setText(num + "条新消息");
        mNoticeMessageView.findFocus();
        if (num > 0) {
            mNoticeMessageView.setVisibility(View.VISIBLE);
        } else {
            mNoticeMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one page request of 20 items. GET_FROMENT and GET_REFRESH ask with pager 0, while
     * GET_MORE asks with pager 1 and anchors on the last notice. The callback merges the page into
     * `mNotices` and the cache, then posts the load type to `handler`, which redraws from the
     * cache.
     */
    private void getAppForumDataFromNetServices(int loadType) {
        // Every load except paging further marks the recommendations as updated in the refresh
        // manager, so needFresh can skip the next automatic load.
        if (loadType != GET_MORE) {
            ListRefreshManager.getInstance().recommendsUpdateStatus();
        }
        GetReCommendsParms param = new GetReCommendsParms();
        param.setLoginUserId(ILoginService.getIntance().getLastUserId());
        param.setPageCount(20);
        // Stays empty for a first load, or when there is nothing to anchor on. Otherwise it
        // carries the packet of the anchoring notice.
        String packet = "";
        if (loadType == GET_FROMENT) {
            // The full-screen loading animation appears only when the list is empty and the
            // network is up; a list that already has items keeps showing them while the load runs.
            if (mNotices == null || mNotices.size() == 0) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    setProgressViewVisible(true);
                }
            }
            param.setIUSInfoPager((short) 0);
        } else if (loadType == GET_REFRESH) {
            param.setIUSInfoPager((short) 0);
            // A refresh anchors on the newest notice, index 0, so the server can return the items
            // that come before it.
            if (mNotices != null && mNotices.size() > 0) {
                param.setLastId(mNotices.get(0).getNoticeId());
                packet = mNotices.get(0).getPacket();
            }
        } else if (loadType == GET_MORE) {
            param.setIUSInfoPager((short) 1);

            // Paging anchors on the oldest notice, the last index. With an empty list a random
            // UUID is sent as the last id, because no real anchor exists.
            if (mNotices != null && mNotices.size() > 0) {
                param.setLastId(mNotices.get(mNotices.size() - 1).getNoticeId());
                packet = mNotices.get(mNotices.size() - 1).getPacket();
            } else
                param.setLastId(UUID.randomUUID().toString());
        }
        // Captured as a final local variable so the anonymous callback can branch on the load
        // type.
        final int type = loadType;
        GetReCommendsReqDTO getReCommendsReqDTO = new GetReCommendsReqDTO();
        getReCommendsReqDTO.setAppId(AppSystem.getInstance().getAppId());
        getReCommendsReqDTO.setParam(param);
        getReCommendsReqDTO.setPacket(packet);
        GetRecommendsTask task = new GetRecommendsTask(context, getReCommendsReqDTO, new IGetCirclesRecommend() {
            @Override
            public void onSuccess(List<NoticeContentDTO> notices) {
                // Stops the loading animation only when the list was empty, which matches the
                // condition under which it was started.
                if (mNotices == null || mNotices.size() == 0)
                    setProgressViewVisible(false);
                // An empty or null page leaves both the list and the cache unchanged, but the
                // completion message is still posted so the pull views reset.
                if (notices != null && notices.size() > 0) {
                    processData(notices);
                    // A first load replaces everything: the in-memory list is cleared and the
                    // user's cached recommendations are deleted before the new page is inserted.
                    // For example, 20 fetched notices replace any number of old ones.
                    if (type == GET_FROMENT) {
                        mNotices.clear();
                        mNotices.addAll(0, notices);
                        recommendsDAO.deleteRecommends(ContextDTO.getCurrentUserId());
                    } else if (type == GET_REFRESH) {
                        mNotices.addAll(0, notices);
                    } else
                        mNotices.addAll(notices);
                    recommendsDAO.insertRecommends(notices, ContextDTO.getCurrentUserId());
                }
                if (type == GET_FROMENT) {
                    handler.sendEmptyMessage(GET_FROMENT);
                } else if (type == GET_REFRESH) {
                    handler.sendEmptyMessage(GET_REFRESH);
                } else if (type == GET_MORE) {
                    handler.sendEmptyMessage(GET_MORE);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // Failure takes the same completion path as success, so the header or footer
                // spinner always ends and the list is redrawn from the cache.
                if (mNotices == null || mNotices.size() == 0)
                    setProgressViewVisible(false);
                if (type == GET_FROMENT) {
                    handler.sendEmptyMessage(GET_FROMENT);
                } else if (type == GET_REFRESH) {
                    handler.sendEmptyMessage(GET_REFRESH);
                } else if (type == GET_MORE) {
                    handler.sendEmptyMessage(GET_MORE);
                }
            }
        });
        // The id checked here is the same one placed in the request parameters above.
        String userId = getReCommendsReqDTO.getParam().getLoginUserId();
        // The request is queued only for a non-empty login user id. Otherwise the exception is
        // logged and the load is completed as a failure.
        if (!TextUtils.isEmpty(userId)) {
            excutor.addTask(task);
        } else {
            try {
                throw new JHException("Network_requests_userId_is_empty");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mNotices == null || mNotices.size() == 0)
                setProgressViewVisible(false);
            handler.sendEmptyMessage(type);
        }
    }

    /**
     * Decided entirely by the shared ListRefreshManager, which getAppForumDataFromNetServices
     * updates on every non-paging load.
     */
    private boolean needFresh() {
        return ListRefreshManager.getInstance().recommendsNeedRefresh();
    }

    /**
     * Wires the child views, the adapter and the listeners. Any exception is only printed, so a
     * failure here leaves later fields null.
     */
    private void initView(View view) {
        try {
            iv_no_data_icon = (ImageView) view.findViewById(R.id.iv_no_data_icon);
            loadingImageView = (ImageView) view.findViewById(R.id.loading_ImageView);
            mRlNoData = (RelativeLayout) view.findViewById(R.id.rl_no_data);
            root = (RelativeLayout) view.findViewById(R.id.rl_root);
            mHint = (TextView) view.findViewById(R.id.tv_no_data_hint);
            mRefreshView = (PullToRefreshView) view.findViewById(R.id.refresh_view);
            mListView = (ListView) view.findViewById(R.id.list_view);
            editView = (ShareEditView) view.findViewById(R.id.edietext);
            praisesDAO = new PraisesDAO(context);
            commentsDAO = new CommentsDAO(context);
            // The no-data panel starts hidden; setVisible or setProgressViewVisible decide later
            // whether it shows.
            mRlNoData.setVisibility(View.GONE);
            softInputLayout = (SoftInputLayout) view.findViewById(R.id.main_layout);
            softInputLayout.setOnResizeListener(this);
            softInputLayout.setVisibility(View.VISIBLE);

            // Seeds the header's last-refresh label with the current time, formatted by TimeUtils.
            mRefreshView.onHeaderRefreshComplete(
                    TimeUtils.formatDateTime(new Date(), AppSystem.getInstance().getContext()));
            // A tap on the no-data panel retries: it hides the panel, sets the loading hint and
            // starts a full first-page load.
            mRlNoData.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRlNoData.setVisibility(View.GONE);
                    setHide(context.getString(R.string.square_str_loading));
                    getAppForumDataFromNetServices(GET_FROMENT);
                }
            });
            // 添加消息头
            View headView = getHeadView();
            // The header is added before setAdapter. Because of this, list positions, including
            // those saved by the scroll listener, count the header as position 0.
            if (headView != null) {
                mListView.addHeaderView(headView);
            }
            mNotices = new ArrayList<NoticeContentDTO>();
            // The context is cast to Activity, so this view must be created with an Activity
            // context.
            adapter = new SquareMessageAdapter((Activity) context, mNotices,
                    SquarePartType.recommend);
            // The adapter's comment action opens the input box for a plain comment, with no reply
            // target.
            adapter.setSendComment(new ISendComment() {
                @Override
                public void send(NoticeContentDTO notice) {
                    sendComment(notice, null, null);
                }
            });
            mListView.setAdapter(adapter);
            // This view's onClick handles the praise button in the adapter's popup.
            adapter.setClickPraise(this);
            editView.setVisibility(View.GONE);
            mListView.setOnScrollListener(mListViewScrollListener);
            // Any touch on the list closes the comment box, first saving its draft. Returning
            // false lets the list still handle the touch.
            mListView.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideInputLayout();
                    return false;
                }
            });
            mRefreshView.setOnFooterRefreshListener(this);
            mRefreshView.setOnHeaderRefreshListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取消息头
     */
    private View getHeadView() {
        // The click both opens the new-message list and hides the row until the next count update
        // shows it again.
        mNoticeMessageView = View.inflate(context, R.layout.ssquare_view_message_notice, null);
        mNoticeMessageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNewMessagesActivity.startActivity(context);
                v.setVisibility(View.GONE);
            }
        });
        mTvMessageNum = (TextView) mNoticeMessageView.findViewById(R.id.tv_notice_message_num);
        // Sets the initial header state from the stored unread count, using the same rule as
        // updateNewMessageView.
        int num = myMessagesDAO.getNewMessageCount(ContextDTO.getCurrentUserId());
        if (num > 0) {
            mTvMessageNum.setText(num + "条新消息");
        } else {
            mNoticeMessageView.setVisibility(View.GONE);
        }
        // The notice view is placed inside a plain LinearLayout that takes list-row layout params.
        // Hiding the inner view then collapses the wrap-content row without removing the header
        // from the list.
        LinearLayout ll = new LinearLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(params);
        ll.addView(mNoticeMessageView);
        return ll;
    }

    /**
     * Only sets the text of the no-data hint; showing or hiding the panel is left to callers.
     */
    private void setHide(String hintStr) {
        SpannableStringBuilder span = new SpannableStringBuilder(hintStr);
        mHint.setText(span);

    }

    /**
     * Opens the comment box for a notice, or starts the login screen when no user is logged in.
     * Each call installs a new send listener bound to this notice and reply target, replacing the
     * previous one.
     */
    public void sendComment(final NoticeContentDTO notice, final String replyuid, final String replyName) {
        if (ILoginService.getIntance().isUserLogin()) {
            editView.setVisibility(View.VISIBLE);
            editView.onBack();
            editView.editTextRequestFocus();
            // A plain comment restores the draft saved for this user and notice and puts the
            // cursor at its end. A reply instead shows the reply hint with the target's name and
            // keeps whatever text the box already holds.
            if (TextUtils.isEmpty(replyuid)) {
                editView.setHint(context.getString(R.string.square_str_comment));
                String drfatStr = StoreUtils.getInstance(context).getChatDraft(context,
                        ContextDTO.getCurrentUserId(), notice.getNoticeId());
                // A missing draft becomes an empty string, so setText and the length used for the
                // cursor never see null.
                if (TextUtils.isEmpty(drfatStr)) {
                    drfatStr = "";
                }
                editView.setText(drfatStr);
                int len = drfatStr.length();
                editView.setSelection(len);

            } else {
                String hint = context.getResources().getString(R.string.square_str_reply_to)
                        + replyName + ":";
                editView.setHint(hint);
            }
            if (imm.isActive()) {
                changeInputSoftWare();
            }

            editView.setOnSendListener(new ShareEditView.OnSendListener() {

                @Override
                public void onSend(String message) {
                    // The emptiness check uses the trimmed original message, while the text sent
                    // is the trimmed message after StringUtils.regexBlank.
                    String mes = StringUtils.regexBlank(message.trim());
                    if (!TextUtils.isEmpty(message.trim())) {
                        if (TextUtils.isEmpty(replyuid)) {
                        } else {
                        }
                        editView.setText("");
                        // Before sending, the stored draft for this notice is cleared and the
                        // input box and keyboard are closed.
                        StoreUtils.getInstance(context).setChatDraft(context,
                                ContextDTO.getCurrentUserId(), notice.getNoticeId(), "");
                        editView.setVisibility(View.GONE);
                        imm.hideSoftInputFromWindow(
                                editView
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        sendComment(notice, mes, replyuid, replyName);
                    }
                }

            });
        } else {
            LoginActivity.startLogin(context);
        }
    }

    /**
     * Builds the local comment record with the current user's name and photo and a random UUID as
     * a temporary id. That id is replaced by the server id once the submit succeeds.
     */
    private void sendComment(NoticeContentDTO notice, String mes, String replyuid, String replyName) {
        NoticeCommentDTO cusCommentDto = new NoticeCommentDTO();
        cusCommentDto.setCometContent(mes);
        cusCommentDto.setCometTime(new Date());
        cusCommentDto.setUserId(ILoginService.getIntance().getLastUserId());
        String cusUserName = CircleUserInfoManager.getInstance().getCurUserName();
        cusCommentDto.setCommentUserName(cusUserName);
        String photo = CircleUserInfoManager.getInstance().getCurUserHeader();
        cusCommentDto.setCommentUserPhotoUrl(photo);
        cusCommentDto.setId(UUID.randomUUID().toString());
        // Reply fields are set only when a reply target id is present; a plain comment leaves them
        // unset.
        if (!TextUtils.isEmpty(replyuid)) {
            cusCommentDto.setReplyuid(replyuid);
            cusCommentDto.setReplyName(replyName);
        }
        cusCommentDto.setNoticeId(notice.getNoticeId());
        sendNoticeComment(notice, cusCommentDto);
    }

    @Override
    public void OnResize(int w, int h, int oldw, int oldh) {

    }

    /**
     * Posted after any comment or praise change so the adapter redraws the changed notice.
     */
    private static final int SENDSUCCESS = 0x111;

    /**
     * 评论
     */
    protected void sendNoticeComment(final NoticeContentDTO notice,
                                     final NoticeCommentDTO cusCommentDto) {
        // `ComentUserId` is set to the notice author's id, while `UserId` carries the commenter's
        // id. The local comment's id is sent, so the request and the local record share one id
        // until the server answers.
        CommentParam param = new CommentParam();
        param.setAppId(AppSystem.getInstance().getAppId());
        param.setComentUserId(notice.getUserId());
        param.setCometAudio("");
        param.setCometContent(cusCommentDto.getCometContent());
        param.setId(cusCommentDto.getId());
        param.setIUSInfoId(notice.getNoticeId());
        param.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
        param.setUserId(ILoginService.getIntance().getLastUserId());
        param.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
        param.setReplyuid(cusCommentDto.getReplyuid());
        CommentReqDTO reqDTO = new CommentReqDTO();
        reqDTO.setDto(param);
        SubmitNoticeCommentTask task = new SubmitNoticeCommentTask(context, reqDTO,
                new ISubmitNoticeCommentCallback() {
                    @Override
                    public void submitNoticeComment(int errorCode,
                                                    CircleReturnInfoDTO dto) {
                        // Nothing changes locally unless errorCode is 1 and the returned info
                        // reports success. A failed submit leaves the notice's comments untouched.
                        if (errorCode == 1) {
                            if (dto != null && dto.isIsSuccess()) {
                                ReturnData mData = dto.getData();
                                // The local record takes the server's id and submit time and is
                                // marked as sent.
                                cusCommentDto.setId(mData.getId());
                                cusCommentDto.setSendState(true);
                                cusCommentDto.setCometTime(mData.getSubTime());

                                List<NoticeCommentDTO> comments = notice.getComments();
                                // A notice keeps a window of 5 comments here. At exactly 5, the
                                // oldest at index 0 is dropped and the notice is flagged as having
                                // more; at 4 the new comment simply makes 5.
                                if (comments.size() == 5) {
                                    comments.remove(0);
                                    notice.setHasMoreComment(true);
                                }
                                comments.add(cusCommentDto);
                                // The comment is also written to the comment cache under the
                                // recommend part and the current user.
                                commentsDAO.insertComment(cusCommentDto,
                                        SquarePartType.recommend, ContextDTO.getCurrentUserId());
                                handler.sendEmptyMessage(SENDSUCCESS);
                            }
                        }
                    }
                });
        excutor.addTask(task);
    }

    /**
     * Also reached from the SHOW_INPUTSOFT message and when the input method is active as the
     * comment box opens.
     */
    private void changeInputSoftWare() {
    }

    /**
     * Does nothing when the box is already gone. Otherwise it saves the draft first, while the
     * text is still in the box, then closes the box and the keyboard.
     */
    private void hideInputLayout() {
        if (editView.getVisibility() != View.GONE) {
            setDraft();
            editView.onBack();
            editView.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(
                    editView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    /**
     * Stores the values that getAppForumDataFromLocalCache passes to setSelectionFromTop.
     */
    private void saveState(int listViewCurPos, int listViewTopPos) {
        this.listViewCurPos = listViewCurPos;
        this.listViewTopPos = listViewTopPos;
    }

    private AbsListView.OnScrollListener mListViewScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // When scrolling stops, the image loader and the adapter are told scrolling is
                // over and the list is redrawn. The scroll position is then saved for the next
                // reload.
                case OnScrollListener.SCROLL_STATE_IDLE:
                    ImageLoader.getInstance(context).setScroll(false);
                    adapter.setScroll(false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The offset is the top of the first visible child, zero when there is none.
                    // For example, item 3 scrolled up by 40 pixels is saved as (3, -40) and
                    // restored at that offset.
                    int curPos = mListView.getFirstVisiblePosition();
                    int topPos = 0;
                    View v = mListView.getChildAt(0);
                    if (v != null)
                        topPos = v.getTop();
                    saveState(curPos, topPos);
                    break;
                // During a fling, only the scroll flags are set; no position is saved and no
                // redraw is asked for.
                case OnScrollListener.SCROLL_STATE_FLING:
                    ImageLoader.getInstance(context).setScroll(true);
                    adapter.setScroll(true);
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * 从本地缓存加载推荐列表
     */
    public void getAppForumDataFromLocalCache() {
        // Rebuilds the in-memory list from the cache, so every handler reload shows exactly what
        // the cache holds. mNotices and adapter must already exist, which means initView must have
        // run.
        mNotices.clear();
        // The arguments passed here do not affect the result; getDataFromLocal reads all cached
        // recommends for the current user.
        List<NoticeContentDTO> notices = getDataFromLocal(
                Long.MAX_VALUE, -1);
        if (notices != null && notices.size() > 0) {
            processData(notices);
            mNotices.addAll(notices);
        }
        adapter.notifyDataSetChanged();
        // Restores the saved position so that a reload does not jump back to the top.
        mListView.setSelectionFromTop(listViewCurPos, listViewTopPos);

    }

    /**
     * Saves the box text as the draft for the notice whose popup the adapter last opened. It does
     * nothing when there is no current user or no such notice.
     */
    protected void setDraft() {
        String draft = editView.getText();
        String userId = ContextDTO.getCurrentUserId();
        if (userId == null)
            return;
        NoticeContentDTO notice = adapter.getPopupwindowNotice();
        if (notice == null)
            return;
        String noticeId = notice.getNoticeId();
        StoreUtils.getInstance(context).setChatDraft(context, userId, noticeId, draft);

    }

    /**
     * With at least one notice, the list area shows and the no-data panel hides. Otherwise the
     * panel shows the no-data hint with its icon instead of the loading image, and the list area
     * is hidden.
     */
    public void setVisible() {
        if ((mNotices != null && mNotices.size() > 0) || SquarePartType.recommend == SquarePartType.topicDetail) {
            mRlNoData.setVisibility(View.GONE);
            softInputLayout.setVisibility(View.VISIBLE);
        } else {
            setHide(context.getString(R.string.square_no_data));
            mRlNoData.setVisibility(View.VISIBLE);
            loadingImageView.setVisibility(View.GONE);
            iv_no_data_icon.setVisibility(View.VISIBLE);
            softInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The animation is read lazily from the loading image's background and then cached; that
     * background must be an AnimationDrawable or the cast fails. Showing swaps the panel to the
     * loading hint and image, while hiding stops the animation and the whole panel.
     */
    public void setProgressViewVisible(boolean vis) {
        if (animationDrawable == null)
            animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        if (vis) {
            setHide(context.getString(R.string.square_str_loading));
            mRlNoData.setVisibility(View.VISIBLE);
            iv_no_data_icon.setVisibility(View.GONE);
            loadingImageView.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            animationDrawable.stop();
            mRlNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in display fields on each notice: a relative time text from TimeUtils and whether the
     * current user wrote it. equals is called on the notice's user id, so a notice without a user
     * id throws.
     */
    protected void processData(List<NoticeContentDTO> data) {
        for (NoticeContentDTO notice : data) {
            String dateStr = TimeUtils.getInterval(notice.getSendTime());
            notice.setDateString(dateStr);
            notice.setMime(notice.getUserId().equals(ContextDTO.getCurrentUserId()));
        }
    }

    /**
     * Overridable hook for the cache read.
     */
    protected List<NoticeContentDTO> getDataFromLocal(long loadTime, int loadType) {
        return recommendsDAO.getRecommends(ContextDTO.getCurrentUserId());
    }


    // 底部拉加载更多数据
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Without a connection, the footer load is not started and the no-network message resets
        // both pull views. Otherwise paging is blocked until the GET_MORE message clears it.
        if (!NetUtils.isNetworkConnected(context)) {
            mRefreshView.setNoRefresh(false);
            handler.sendEmptyMessage(GET_NONETWORK);
        } else {
            mRefreshView.setNoAddMore(true);
            getAppForumDataFromNetServices(GET_MORE);
        }
    }

    // 头部的刷新获取新数据
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull on the header reloads the first page with GET_FROMENT, so it replaces the list
        // and the cache instead of adding newer items on top.
        if (!NetUtils.isNetworkConnected(context)) {
            mRefreshView.setNoRefresh(false);
            mRefreshView.onHeaderRefreshComplete(
                    TimeUtils.formatDateTime(new Date(), AppSystem.getInstance().getContext()));
            handler.sendEmptyMessage(GET_NONETWORK);
        } else {
            mRefreshView.setNoRefresh(true);
            getAppForumDataFromNetServices(GET_FROMENT);
        }

    }

    /**
     * Toggles the current user's praise on the notice whose popup is open. An existing praise by
     * this user is deleted, otherwise one is submitted. The popup is dismissed in both the
     * logged-in and logged-out branches.
     */
    @Override
    public void onClick(View v) {
        if (ILoginService.getIntance().isUserLogin()) {
            NoticeContentDTO notice = adapter.getPopupwindowNotice();
            // The adapter's praise cache for this notice is cleared before the toggle, so the next
            // redraw works from the notice's own praise list.
            adapter.removePraiseCache(notice.getNoticeId());
            final List<NoticePraiseDTO> praises = notice.getPraises();
            NoticePraiseDTO tempSearchMaPriase = null;
            // Stops at the first praise whose supporter id equals the current user id; that
            // praise's id is what the delete request sends.
            for (NoticePraiseDTO praise : praises) {
                if (praise.getSupport_UId()
                        .equals(ContextDTO.getCurrentUserId())) {
                    tempSearchMaPriase = praise;
                    break;
                }
            }
            if (tempSearchMaPriase != null) {
                deletePraiseStatus(notice, tempSearchMaPriase, praises);
            } else {
                submitPriaseStatus(notice, praises);
            }
            adapter.getPopupWindow().dismiss();
        } else {
            LoginActivity.startLogin(context);
            adapter.getPopupWindow().dismiss();
        }

    }

    /**
     * The shared praise status is cleared before the request is sent, so the UI already shows the
     * praise as removed. When the server reports failure, nothing is restored here.
     */
    private void deletePraiseStatus(final NoticeContentDTO notice,
                                    NoticePraiseDTO tempSearchMaPriase, final List<NoticePraiseDTO> praises) {
        PraiseStatusManager.getInstance().removePraise(notice.getNoticeId(),
                ContextDTO.getCurrentUserId());
        DeleteSupportReqDTO reqDTO = new DeleteSupportReqDTO();
        reqDTO.setIUSInfoId(notice.getNoticeId());
        reqDTO.setSupportId(tempSearchMaPriase.getId());
        reqDTO.setUserId(ILoginService.getIntance().getLastUserId());
        DeleteSupportTask task = new DeleteSupportTask(context, reqDTO, new IDeleteSupportCallback() {
            @Override
            public void deleteSupport(CircleReturnInfoDTO dto) {
                // On success, every praise by the current user is removed, not only the one sent.
                // Matches are gathered first and removed afterwards, so the list is not changed
                // while it is being iterated.
                if (dto != null && dto.isIsSuccess()) {
                    List<NoticePraiseDTO> deletePraiseList = new ArrayList<NoticePraiseDTO>();
                    for (NoticePraiseDTO praise : praises) {
                        String userId = praise.getSupport_UId();
                        if (ContextDTO.getCurrentUserId().equals(userId)) {
                            deletePraiseList.add(praise);
                        }
                    }
                    for (NoticePraiseDTO praise : deletePraiseList) {
                        praises.remove(praise);
                        praisesDAO.deletePraise(praise.getNoticeId(),
                                praise.getId(), SquarePartType.recommend,
                                ContextDTO.getCurrentUserId());
                    }
                    handler.sendEmptyMessage(SENDSUCCESS);
                }
            }
        });
        excutor.addTask(task);
    }

    /**
     * The shared praise status is set before the request, so the praise shows at once. Each
     * failure branch in the callback clears that status again.
     */
    private void submitPriaseStatus(final NoticeContentDTO notice, final List<NoticePraiseDTO> praises) {
        PraiseStatusManager.getInstance().addPraise(notice.getNoticeId(), ContextDTO.getCurrentUserId());
        SupportReqDTO reqDTO = new SupportReqDTO();
        SupportParam param = new SupportParam();
        param.setAppId(AppSystem.getInstance().getAppId());
        // The notice author's id goes in `CometUserId`, while the current user's id, name and
        // photo identify the praiser. Each request gets a fresh random UUID as its id.
        param.setCometUserId(notice.getUserId());
        param.setId(UUID.randomUUID().toString());
        param.setIUSInfoId(notice.getNoticeId());
        param.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
        param.setUserId(ILoginService.getIntance().getLastUserId());
        param.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
        reqDTO.setDto(param);

        SubmitNoticePraiseTask task = new SubmitNoticePraiseTask(context, reqDTO, new ISubmitNoticePraiseCallback() {
            @Override
            public void submitNoticePraise(int errorCode, NoticePraiseDTO praise) {
                // Three outcomes are handled. With errorCode -1 or no praise returned, the status
                // is reverted and a no-network toast shows. With errorCode 3, the status is
                // reverted and the returned praise's user name field is shown as the toast text.
                // Any other code adds the praise locally.
                if (errorCode != -1 && praise != null) {
                    if (errorCode != 3) {
                        NoticePraiseDTO myPraise = null;
                        for (NoticePraiseDTO p : praises) {
                            if (p.getSupport_UId().equals(
                                    ContextDTO.getCurrentUserId())) {
                                myPraise = p;
                                break;
                            }
                        }
                        // The returned praise is added to the list and the cache only when the
                        // list holds none by this user yet, so a repeated success does not add a
                        // duplicate.
                        if (myPraise == null) {
                            praises.add(praise);
                            praisesDAO.insertPraise(praise,
                                    SquarePartType.recommend,
                                    ContextDTO.getCurrentUserId());
                        }

                    } else {
                        PraiseStatusManager.getInstance().removePraise(notice.getNoticeId(),
                                ContextDTO.getCurrentUserId());
                        BaseToastV.getInstance(context).showToastShort(praise.getUserName());
                    }

                } else {
                    PraiseStatusManager.getInstance().removePraise(notice.getNoticeId(),
                            ContextDTO.getCurrentUserId());
                    BaseToastV.getInstance(context).showToastShort("当前网络未连接，您只能使用部分功能");
                }
                // Posted after every outcome, so the adapter always redraws the notice's praise
                // state.
                handler.sendEmptyMessage(SENDSUCCESS);
            }
        });
        excutor.addTask(task);
    }

    // 获得推荐圈子网絡請求數據类型
    public static final int GET_FROMENT = 0;
    /**
     * The load types also serve as message codes for `handler`, so each completed load is handled
     * by the case that has the same name.
     */
    public static final int GET_REFRESH = 1;
    public static final int GET_MORE = 2;
    /**
     * Handled by `handler`, which shows the timeout hint and a failure toast.
     */
    private static final int GET_FAIL = 88;
    /**
     * Sent by both pull listeners when there is no connection.
     */
    private static final int GET_NONETWORK = 99;

    /**
     * Created on the thread that builds the view, so every load completion and redraw sent here
     * runs on that thread.
     */
    protected Handler handler = new Handler() {
        private boolean isSend;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A completed first load resets both the header and the footer, because either
                // pull can lead here: the header through onHeaderRefresh and the retry tap, the
                // footer only indirectly.
                case GET_FROMENT:
                    mRefreshView.setNoRefresh(false);
                    mRefreshView
                            .onHeaderRefreshComplete(TimeUtils.formatDateTime(
                                    new Date(), AppSystem.getInstance().getContext()));
                    mRefreshView.setNoAddMore(false);
                    mRefreshView.onFooterRefreshComplete();

                    // Every load type finishes the same way: the list is rebuilt from the cache
                    // and setVisible then picks between the list and the no-data panel.
                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                // Resets only the header state, since only a refresh type load reaches this case.
                case GET_REFRESH:
                    mRefreshView.setNoRefresh(false);
                    mRefreshView
                            .onHeaderRefreshComplete(TimeUtils.formatDateTime(
                                    new Date(), AppSystem.getInstance().getContext()));

                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                // Clears the paging block set in onFooterRefresh and ends the footer spinner.
                case GET_MORE:
                    mRefreshView.setNoAddMore(false);
                    mRefreshView.onFooterRefreshComplete();
                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                case SENDSUCCESS:
                    adapter.notifyDataSetChanged();
                    break;
                case SHOW_INPUTSOFT:
                    changeInputSoftWare();
                    break;

                // Runs setVisible first and then replaces the hint text, so an empty list shows
                // the timeout hint rather than the no-data hint.
                case GET_FAIL:
                    setVisible();
                    setHide(context.getString(R.string.square_str_network_connect_timeout));
                    showToast(R.string.square_str_get_fail);
                    break;
                // Same order as GET_FAIL but with the no-connection hint. Both pull views are then
                // told their refresh is over, so neither spinner stays open.
                case GET_NONETWORK:
                    setVisible();
                    setHide(context.getString(R.string.square_str_network_connection_is_not_available));
                    showToast(R.string.square_str_network_connection_is_not_available);
                    if (mRefreshView != null) {
                        mRefreshView.onHeaderRefreshComplete();
                        mRefreshView.onFooterRefreshComplete();
                    }
                    break;
            }

            if (isSend) {
                isSend = false;
                mListView.setSelection(listViewCurPos);
            }
        }

    };

}
