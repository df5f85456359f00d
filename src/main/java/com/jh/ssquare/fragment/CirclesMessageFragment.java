/*
 * Shows a scrollable list of notices with their comments and praises, filled first from a local
 * cache and then refreshed by network loading that subclasses supply. Subclasses override
 * getDataFromLocal, getAppForumDataFromNetServices, getHeadView, needFresh and
 * getChildFragmentType. The handler ends the pull-to-refresh states and reloads mNotices from the
 * cache on messages 0, 1 and 2, so a loader can post those when its data is stored. Comments and
 * praises are built locally and submitted as tasks on the shared executor. On success the
 * callbacks write the result into the notice's in-memory lists and into CommentsDAO or PraisesDAO,
 * then post 273 to redraw the adapter. The comment editor, the soft keyboard and per-notice drafts
 * in StoreUtils are coordinated by sendComment, hideInputLayout, setDraft and OnResize.
 */
package com.jh.ssquare.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.adapter.SquareMessageAdapter;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.callback.ISendComment;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.StoreUtils;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.CommentParam;
import com.jh.ssquare.dto.CommentReqDTO;
import com.jh.ssquare.dto.DeleteSupportReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.dto.ReturnData;
import com.jh.ssquare.dto.SupportParam;
import com.jh.ssquare.dto.SupportReqDTO;
import com.jh.ssquare.interfaces.RedPointManager;
import com.jh.ssquare.view.ShareEditView;
import com.jh.ssquare.view.SoftInputLayout;
import com.jh.ssquare.webservices.DeleteSupportTask;
import com.jh.ssquare.webservices.SubmitNoticeCommentTask;
import com.jh.ssquare.webservices.SubmitNoticePraiseTask;
import com.jh.utils.NetUtils;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CirclesMessageFragment extends BaseCollectFragment implements View.OnClickListener,
        SoftInputLayout.OnResizeListener, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {
    /**
     * The handler accepts this message but takes no action on it. It is protected so subclasses
     * can use it.
     */
    protected static final int SET_HEADER_VIEW = 0x10011;
    /**
     * Handler message that toggles the soft keyboard through changeInputSoftWare.
     */
    private static final int SHOW_INPUTSOFT = 10;
    protected String actionbarTitle;
    /**
     * The same list instance is handed to the adapter in initView, so it must be cleared and
     * refilled in place. Assigning a new list would leave the adapter showing the old one.
     */
    protected List<NoticeContentDTO> mNotices;
    /**
     * Runs every comment, praise and praise-delete task that this fragment starts.
     */
    protected ConcurrenceExcutor excutor;
    protected PullToRefreshView mRefreshView;
    protected ListView mListView;
    protected SquareMessageAdapter adapter;
    protected ShareEditView editView;

    private Context mContext;
    protected InputMethodManager imm;
    protected RelativeLayout mRlNoData;
    protected ImageView loadingImageView;
    protected TextView mHint;
    private ImageView iv_no_data_icon;
    private AnimationDrawable proDrawable;

    // 软键盘键盘显示
    private SoftInputLayout moInputLayout;
    private RelativeLayout toplayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both DAOs are created here, before any view exists, because the network callbacks use
        // them to persist results.
        commentsDAO = new CommentsDAO(getActivity());
        praisesDAO = new PraisesDAO(getActivity());
        // Clears the RedPointManager cache each time the fragment is created.
        RedPointManager.getInstance().clearCache();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mContext = getActivity();
        excutor = new ConcurrenceExcutor(5);
    }

    /**
     * 如果为true 每次都会刷新
     **/
    protected boolean needFresh() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View moView = inflater.inflate(R.layout.ssquare_activity_micro_share, null);

        initView(moView);
        // The cache is shown before any network request, so the list has content at once. This
        // also restores the saved scroll position.
        getAppForumDataFromLocalCache();

        // A network load (status 0) starts on creation only when a subclass opts in and the
        // network is up. Otherwise setVisible chooses between the list and the empty panel, based
        // on how many notices were cached.
        boolean isFresh = needFresh() && NetworkUtils.isNetworkAvailable(getActivity());
        if (isFresh) {
            getAppForumDataFromNetServices(0);
        } else {
            setVisible();
        }
        return moView;
    }


    /**
     * Looks up the views, sets up the empty panel, the header, the adapter and its callbacks, and
     * the scroll, touch and refresh listeners. It has to run before any cache load, because that
     * load uses mNotices and adapter.
     */
    private void initView(View moView) {
        iv_no_data_icon = (ImageView) moView.findViewById(R.id.iv_no_data_icon);
        loadingImageView = (ImageView) moView.findViewById(R.id.loading_ImageView);
        mRlNoData = (RelativeLayout) moView.findViewById(R.id.rl_no_data);
        toplayout = (RelativeLayout) moView.findViewById(R.id.rl_root);
        mHint = (TextView) moView.findViewById(R.id.tv_no_data_hint);

        mRefreshView = (PullToRefreshView) moView.findViewById(R.id.refresh_view);
        mListView = (ListView) moView.findViewById(R.id.list_view);
        editView = (ShareEditView) moView.findViewById(R.id.edietext);
        mRlNoData.setVisibility(View.GONE);
        moInputLayout = (SoftInputLayout) moView.findViewById(R.id.main_layout);
        moInputLayout.setOnResizeListener(this);
        moInputLayout.setVisibility(View.VISIBLE);

        // Stamps the header with the current time as the last refresh.
        mRefreshView.onHeaderRefreshComplete(TimeUtils.formatDateTime(new Date(), AppSystem
                .getInstance().getContext()));
        // Tapping the empty panel works as a retry: it hides the panel, sets the loading hint and
        // requests the first page with status 0.
        mRlNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlNoData.setVisibility(View.GONE);
                setHide(getString(R.string.square_str_loading));
                getAppForumDataFromNetServices(0);
            }
        });
        View headView = getHeadView();
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        if (headView != null) {
            mListView.addHeaderView(headView);
        }
        mNotices = new ArrayList<NoticeContentDTO>();
        adapter = new SquareMessageAdapter(getActivity(), mNotices,getChildFragmentType());
        adapter.setSendComment(new ISendComment() {
            // The adapter's send action opens the editor for a top-level comment, so no reply
            // target or reply name is passed.
            public void send(NoticeContentDTO mContentdto) {
                sendComment(mContentdto, null, null);
            }
        });
        mListView.setAdapter(adapter);
        // The fragment is the praise click listener, and its onClick toggles the praise on
        // adapter.getPopupwindowNotice().
        adapter.setClickPraise(this);
        editView.setVisibility(View.GONE);

        mListView.setOnScrollListener(mListViewScrollListener);
        mListView.setOnTouchListener(new View.OnTouchListener() {

            // Any touch on the list closes the editor and saves its draft. Returning false lets
            // the list still scroll and handle clicks.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputLayout();
                return false;
            }
        });
        mRefreshView.setOnFooterRefreshListener(this);
        mRefreshView.setOnHeaderRefreshListener(this);

    }

    /**
     * The first visible position and its pixel offset, saved when scrolling stops and restored
     * after every cache reload.
     */
    private int listViewCurPos;
    private int listViewTopPos;
    /**
     * When true, the next message the handler processes scrolls the list to listViewCurPos, and
     * the flag is then cleared.
     */
    private boolean isSend;


    /**
     * 滚动监听
     */
    private AbsListView.OnScrollListener mListViewScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // During a fling, the image loader and the adapter are told the list is scrolling.
            // When it goes idle, the flag is cleared and the list is redrawn so deferred images
            // can load.
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    ImageLoader.getInstance(mContext).setScroll(false);
                    adapter.setScroll(false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    int moCurPos = mListView.getFirstVisiblePosition();
                    View moFirstChildView = mListView.getChildAt(0);
                    // With no child views, for example an empty list, the offset defaults to 0.
                    int moTop = (moFirstChildView != null) ? moFirstChildView.getTop() : 0;
                    // 保存listViewCurPos ,listViewTopPos
                    saveState(moCurPos, moTop);
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case SCROLL_STATE_FLING:
                    ImageLoader.getInstance(mContext).setScroll(true);
                    adapter.setScroll(true);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    private void saveState(int listViewCurPos, int listViewTopPos) {
        this.listViewCurPos = listViewCurPos;
        this.listViewTopPos = listViewTopPos;

    }

    public void updateDataCache() {
        getAppForumDataFromLocalCache();
    }

    public void setProgressViewVisible(boolean visible) {
        // The drawable is read lazily from the loading view's background. That background must be
        // an AnimationDrawable, or the cast throws.
        if (proDrawable == null) {
            proDrawable = (AnimationDrawable) loadingImageView.getBackground();
        }
        if (visible) {
            // The loading state reuses the empty panel, showing the spinner in place of the
            // no-data icon.
            setHide(getString(R.string.square_str_loading));
            mRlNoData.setVisibility(View.VISIBLE);
            iv_no_data_icon.setVisibility(View.GONE);
            loadingImageView.setVisibility(View.VISIBLE);
            proDrawable.start();
        } else {
            proDrawable.stop();
            mRlNoData.setVisibility(View.GONE);

        }
    }

    /**
     * 从本地缓存取数据
     */
    private void getAppForumDataFromLocalCache() {
        mNotices.clear();
        List<NoticeContentDTO> dto = getDataFromLocal(Long.MAX_VALUE, -1);
        if (dto != null && dto.size() > 0) {
            processData(dto);
            mNotices.addAll(dto);
        }
        adapter.notifyDataSetChanged();
        // Restores the position saved by the scroll listener, so a reload does not jump back to
        // the top.
        mListView.setSelectionFromTop(listViewCurPos, listViewTopPos);
    }

    protected SquarePartType getChildFragmentType() {
        // The default type is recommend. This value tags DAO rows, is passed to the adapter, and,
        // when it is topicDetail, stops setVisible from showing the empty panel.
        return SquarePartType.recommend;
    }

    protected List<NoticeContentDTO> getDataFromLocal(long time, int type) {
        return null;
    }

    protected void processData(List<NoticeContentDTO> result) {
        // For each notice, this sets a relative date string from its send time and marks it as the
        // current user's own when the ids match. A notice with a null userId throws a
        // NullPointerException here.
        for (NoticeContentDTO dto : result) {
            dto.setDateString(TimeUtils.getInterval(dto.getSendTime()));
            String currentUserId = ContextDTO.getCurrentUserId();
            dto.setMime(dto.getUserId().equals(currentUserId));
        }
    }

    /**
     * Hook for network loading; the base version does nothing. The status values used in this file
     * are 0 for the first load or a retry, 1 for header refresh and loadRefresh, and 2 for footer
     * load-more.
     */
    protected void getAppForumDataFromNetServices(int status) {
    }

    protected View getHeadView() {
        return null;
    }

    private void setHide(String hintstr) {
        // Changes only the hint text; panel visibility is set by the callers.
        SpannableStringBuilder add = new SpannableStringBuilder(hintstr);
        mHint.setText(add);
    }


    protected void loadRefresh() {
        // Offline, this does nothing. With notices present it refreshes with status 1; with an
        // empty list it only clears the header's refreshing flag.
        if (!NetUtils.isNetworkConnected(mContext)) {
            return;
        }
        if (mNotices.size() > 0) {
            getAppForumDataFromNetServices(1);
        } else {
            mRefreshView.setNoRefresh(false);
        }
    }

    public void sendComment(final NoticeContentDTO mNotice, final String replyuid, final String replyName) {
        // A logged-out user is sent to login and no editor opens. For a reply, the hint names the
        // person being answered and no draft is loaded. For a top-level comment, the saved draft
        // for that notice is restored and the cursor is placed at its end.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(getActivity());
        } else {
            editView.setVisibility(View.VISIBLE);
            editView.onBack();
            editView.editTextRequestFocus();
            if (!TextUtils.isEmpty(replyuid)) {
                String to = mContext.getResources().getString(R.string.square_str_reply_to);
                editView.setHint(to + replyName + ":");
            } else {
                editView.setHint(getString(R.string.square_str_comment));
                String oldString = StoreUtils.getInstance(mContext).getChatDraft(mContext,
                        ContextDTO.getCurrentUserId(), mNotice.getNoticeId());
                if (TextUtils.isEmpty(oldString)) {
                    oldString = "";
                }
                editView.setText(oldString);
                editView.setSelection(oldString.length());

            }

            // The keyboard is toggled only when the input method manager reports it is active.
            if (imm.isActive()) {
                changeInputSoftWare();
            }

            editView.setOnSendListener(new ShareEditView.OnSendListener() {
                @Override
                public void onSend(String commitStr) {
                    // Emptiness is checked on the trimmed raw text, so whitespace-only input shows
                    // the empty-content toast. The text that is sent is the trimmed text after
                    // StringUtils.regexBlank.
                    String comment = StringUtils.regexBlank(commitStr.trim());
                    if (!TextUtils.isEmpty(commitStr.trim())) {
                        // Only top-level comments clear the stored draft, because replies never
                        // loaded one.
                        if (TextUtils.isEmpty(replyuid)) {
                            clearEditText(mNotice);
                        }

                        editView.setText("");
                        editView.setVisibility(View.GONE);
                        imm.hideSoftInputFromWindow(editView.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        // Calls the private four-argument overload, which builds the comment
                        // object.
                        sendComment(mNotice, comment, replyuid, replyName);
                    } else {
                        showToast(R.string.square_str_content_cannot_be_empty);
                    }
                }
            });
        }
    }

    private void sendComment(NoticeContentDTO mNotice, String comment, String replyuid, String replyName) {

        final NoticeCommentDTO dto = new NoticeCommentDTO();
        dto.setCometContent(comment);
        dto.setCometTime(new Date());
        dto.setUserId(ILoginService.getIntance().getLastUserId());
        dto.setCommentUserName(CircleUserInfoManager.getInstance().getCurUserName());
        dto.setCommentUserPhotoUrl(CircleUserInfoManager.getInstance().getCurUserHeader());
        dto.setId(UUID.randomUUID().toString());
        if (!TextUtils.isEmpty(replyuid)) {
            dto.setReplyuid(replyuid);
            dto.setReplyName(replyName);
        }
        dto.setNoticeId(mNotice.getNoticeId());
        sendNoticeComment(mNotice, dto);
    }

    /**
     * 提交评论的网络请求
     *
     * @param dto
     */
    protected void sendNoticeComment(final NoticeContentDTO mNotice, final NoticeCommentDTO dto) {
        // Maps the local comment onto the request parameters and queues a SubmitNoticeCommentTask.
        // The comment is added to the notice only in the success callback, so a failed request
        // leaves the list unchanged.
        CommentParam mParam = new CommentParam();
        mParam.setAppId(AppSystem.getInstance().getAppId());
        // This field carries the notice owner's id; the commenter goes in setUserId below.
        mParam.setComentUserId(mNotice.getUserId());
        mParam.setCometAudio("");
        mParam.setCometContent(dto.getCometContent());
        mParam.setId(dto.getId());
        mParam.setIUSInfoId(mNotice.getNoticeId());
        mParam.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
        mParam.setUserId(ILoginService.getIntance().getLastUserId());
        mParam.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
        mParam.setReplyuid(dto.getReplyuid());
        CommentReqDTO mDto = new CommentReqDTO();
        mDto.setDto(mParam);

        SubmitNoticeCommentTask mTask = new SubmitNoticeCommentTask(mContext, mDto,
                new ISubmitNoticeCommentCallback() {

                    @Override
                    public void submitNoticeComment(int what, CircleReturnInfoDTO result) {
                        // Only a callback value of 1 is treated as a response; any other value
                        // shows the offline toast. A null result with a value of 1 does nothing.
                        if (what == 1) {
                            if (result != null) {
                                if (result.isIsSuccess()) {
                                    ReturnData data = result.getData();
                                    dto.setId(data.getId());
                                    dto.setSendState(true);
                                    dto.setCometTime(data.getSubTime());
                                    List<NoticeCommentDTO> mComments = mNotice.getComments();
                                    // 最多保留5条评论
                                    if (mComments.size() == 5) {
                                        mComments.remove(0);
                                        mNotice.setHasMoreComment(true);
                                    }
                                    mComments.add(dto);
                                    // Persists the comment under this fragment's type and the
                                    // current user, so the next cache reload still shows it.
                                    commentsDAO.insertComment(dto, getChildFragmentType(), ContextDTO.getCurrentUserId());
                                    // Message 273 makes the handler redraw the adapter.
                                    handler.sendEmptyMessage(273);
                                } else {
                                    BaseToastV.getInstance(mContext).showToastShort(result.getMessage());
                                }
                            }
                        } else {
                            BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
                        }
                    }
                });
        excutor.addTask(mTask);
    }

    private void clearEditText(NoticeContentDTO mNotice) {
        // Storing an empty string is how a draft is cleared after its comment is sent.
        StoreUtils.getInstance(mContext).setChatDraft(mContext, ContextDTO.getCurrentUserId(),
                mNotice.getNoticeId(), "");
    }

    private CommentsDAO commentsDAO;
    private PraisesDAO praisesDAO;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK reply to request code 1000 reloads the list from the cache; other request
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    getAppForumDataFromLocalCache();
                    break;
            }
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Once the fragment is detached (getActivity() is null), messages are dropped. Cases 0, 1 and
     * 2 end the matching refresh states and reload from the cache. Cases 99 and 88 show a network
     * hint and a toast.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SET_HEADER_VIEW:
                    break;
                case 273:
                    adapter.notifyDataSetChanged();
                    break;
                case 0:
                    // Message 0 ends both the header refresh and the footer load, then reloads and
                    // updates visibility.
                    mRefreshView.setNoRefresh(false);
                    mRefreshView.onHeaderRefreshComplete(TimeUtils.formatDateTime(new Date(), AppSystem
                            .getInstance().getContext()));
                    mRefreshView.setNoAddMore(false);
                    mRefreshView.onFooterRefreshComplete();
                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                case 2:
                    // Message 2 ends only the footer load-more.
                    mRefreshView.setNoAddMore(false);
                    mRefreshView.onFooterRefreshComplete();
                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                case 1:
                    // Message 1 ends only the header refresh and updates its timestamp.
                    mRefreshView.setNoRefresh(false);
                    mRefreshView.onHeaderRefreshComplete(TimeUtils.formatDateTime(new Date(), AppSystem
                            .getInstance().getContext()));
                    getAppForumDataFromLocalCache();
                    setVisible();
                    break;
                case 99:
                    // Message 99 is posted by the refresh listeners when offline. setVisible comes
                    // first so the hint lands on the empty panel if that panel is shown.
                    setVisible();
                    setHide(getString(R.string.square_str_network_connection_is_not_available));
                    showToast(R.string.square_str_network_connection_is_not_available);
                    break;
                case 88:
                    setVisible();
                    setHide(getString(R.string.square_str_network_connect_timeout));
                    showToast(R.string.square_str_get_fail);
                    break;
                case SHOW_INPUTSOFT:
                    changeInputSoftWare();
                    break;
            }

            // This runs after every message, whichever case handled it.
            if (isSend) {
                isSend = false;
                mListView.setSelection(listViewCurPos);
            }

        }
    };

    private void changeInputSoftWare() {
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideInputLayout() {
        // Acts only while the editor is visible. The draft is saved first, because the editor text
        // is about to be discarded.
        if (editView.getVisibility() != View.GONE) {

            setDraft();
            editView.onBack();
            editView.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(editView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void setDraft() {
        // The text is read before the checks. Nothing is saved when no user is logged in or when
        // the adapter has no popup notice to key the draft on.
        String oldString = editView.getText();
        if (ContextDTO.getCurrentUserId() == null) {
            return;
        }
        if (adapter.getPopupwindowNotice() == null) {
            return;
        }
        StoreUtils.getInstance(mContext).setChatDraft(mContext, ContextDTO.getCurrentUserId(),
                adapter.getPopupwindowNotice().getNoticeId(), oldString);
    }

    public void setVisible() {
        // With no notices, the empty panel and its icon are shown and the input layout is hidden,
        // unless the type is topicDetail. For example, with zero notices and type recommend, only
        // the no-data panel is visible.
        if ((mNotices == null || mNotices.size() <= 0) && getChildFragmentType() != SquarePartType.topicDetail) {
            setHide(getString(R.string.square_no_data));
            mRlNoData.setVisibility(View.VISIBLE);
            loadingImageView.setVisibility(View.GONE);
            iv_no_data_icon.setVisibility(View.VISIBLE);
            moInputLayout.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.GONE);
            moInputLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggles the current user's praise on the popup notice. If a praise whose Support_UId
        // matches the user exists, it is deleted; otherwise a new one is submitted. The popup is
        // dismissed in both the logged-in and logged-out branches.
        if (ILoginService.getIntance().isUserLogin()) {
            final NoticeContentDTO mNotice = adapter.getPopupwindowNotice();
            // The adapter's praise cache for this notice is cleared before toggling.
            adapter.removePraiseCache(mNotice.getNoticeId());
            final List<NoticePraiseDTO> praises = mNotice.getPraises();
            NoticePraiseDTO mNoticePraiseDTO = null;
            for (NoticePraiseDTO dto : praises) {
                if (dto.getSupport_UId().equals(ContextDTO.getCurrentUserId())) {
                    mNoticePraiseDTO = dto;
                    break;
                }
            }
            if (mNoticePraiseDTO != null) {
                deletePraiseStatus(mNotice, mNoticePraiseDTO, praises);
            } else {
                submitPriaseStatus(mNotice, praises);
            }
            adapter.getPopupWindow().dismiss();
        } else {
            LoginActivity.startLogin(mContext);
            adapter.getPopupWindow().dismiss();
        }
    }

    private void deletePraiseStatus(final NoticeContentDTO mNotice, NoticePraiseDTO mNoticePraiseDTO,
                                    final List<NoticePraiseDTO> praises) {
        // The praise status is removed from PraiseStatusManager before the request returns, so the
        // UI can reflect the change at once.
        PraiseStatusManager.getInstance().removePraise(mNotice.getNoticeId(), ContextDTO.getCurrentUserId());

        DeleteSupportReqDTO mDeleteSupportDTO = new DeleteSupportReqDTO();
        mDeleteSupportDTO.setIUSInfoId(mNotice.getNoticeId());
        mDeleteSupportDTO.setSupportId(mNoticePraiseDTO.getId());
        String mUserID = ILoginService.getIntance().getLastUserId();
        mDeleteSupportDTO.setUserId(mUserID);
        DeleteSupportTask mTask = new DeleteSupportTask(mContext, mDeleteSupportDTO, new IDeleteSupportCallback() {
            @Override
            public void deleteSupport(CircleReturnInfoDTO result) {
                if (result != null) {
                    if (result.isIsSuccess()) {
                        // Matching praises are collected into a separate list first, because
                        // removing from praises while looping over it would throw
                        // ConcurrentModificationException. Every praise by the current user is
                        // removed from memory and from the DAO, not just the one that was clicked.
                        List<NoticePraiseDTO> mSupportsNew = new ArrayList<NoticePraiseDTO>();
                        for (NoticePraiseDTO praise : praises) {
                            String supportIsOrderNumber = praise.getSupport_UId();
                            if (ContextDTO.getCurrentUserId().equals(supportIsOrderNumber)) {
                                mSupportsNew.add(praise);
                            }
                        }
                        for (NoticePraiseDTO shareSupport : mSupportsNew) {
                            praises.remove(shareSupport);
                            praisesDAO.deletePraise(shareSupport.getNoticeId(), shareSupport.getId(),
                                    getChildFragmentType(), ContextDTO.getCurrentUserId());
                        }
                        handler.sendEmptyMessage(273);
                    } else {
                        showToast(result.getMessage());
                    }
                } else {
                    // A null result is reported as no network connection.
                    showToast("当前网络未连接，您只能使用部分功能");
                }
            }
        });

        excutor.addTask(mTask);
    }

    private void submitPriaseStatus(final NoticeContentDTO mNotice, final List<NoticePraiseDTO> praises) {
        // The praise is marked in PraiseStatusManager before the request. Each failure branch
        // below removes that mark again.
        PraiseStatusManager.getInstance().addPraise(mNotice.getNoticeId(), ContextDTO.getCurrentUserId());

        SupportReqDTO mSupportDTO = new SupportReqDTO();
        SupportParam param = new SupportParam();
        param.setAppId(AppSystem.getInstance().getAppId());
        param.setCometUserId(mNotice.getUserId());
        param.setId(UUID.randomUUID().toString());
        param.setIUSInfoId(mNotice.getNoticeId());
        param.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
        param.setUserId(ILoginService.getIntance().getLastUserId());
        param.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
        mSupportDTO.setDto(param);
        SubmitNoticePraiseTask mTask = new SubmitNoticePraiseTask(mContext, mSupportDTO,
                new ISubmitNoticePraiseCallback() {

                    @Override
                    public void submitNoticePraise(int what, NoticePraiseDTO praise) {
                        // A value of -1 or a null praise is treated as offline. A value of 3
                        // undoes the mark and shows the returned praise's user name as a toast.
                        // Any other value adds the praise only if the current user is not already
                        // in the list, so repeated taps cannot duplicate it.
                        if (what != -1 && praise != null) {
                            if (what != 3) {
                                boolean isContain = false;
                                for (NoticePraiseDTO praise2 : praises) {
                                    String supportIsOrderNumber = praise2.getSupport_UId();
                                    if (supportIsOrderNumber.equals(ContextDTO.getCurrentUserId())) {
                                        isContain = true;
                                        break;
                                    }
                                }
                                if (isContain == false) {
                                    praises.add(praise);
                                    praisesDAO.insertPraise(praise, getChildFragmentType(),
                                            ContextDTO.getCurrentUserId());
                                }
                            } else {
                                PraiseStatusManager.getInstance().removePraise(mNotice.getNoticeId(),
                                        ContextDTO.getCurrentUserId());
                                BaseToastV.getInstance(mContext).showToastShort(praise.getUserName());
                            }
                        } else {
                            PraiseStatusManager.getInstance().removePraise(mNotice.getNoticeId(),
                                    ContextDTO.getCurrentUserId());
                            BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
                        }
                        // The list is redrawn after every outcome, so the optimistic mark and its
                        // undo both become visible.
                        handler.sendEmptyMessage(273);
                    }
                });

        excutor.addTask(mTask);
    }

    /**
     * Public entry point for refreshing, with the same rules as loadRefresh.
     */
    public void updataNow() {
        loadRefresh();
    }

    @Override
    public void OnResize(int w, int h, int oldw, int oldh) {
        toplayout.invalidate();
        // A shrinking height means the keyboard has opened. The adjustment is posted so it runs
        // after the list lays out at its new size.
        if (h < oldh) {
            mListView.post(new Runnable() {
                public void run() {
                    // The adapter position is the notice's index plus any header rows. Selecting
                    // the next row at the editor's top leaves the notice just above the editor.
                    // For example, notice index 3 with one header gives position 4, so row 5 is
                    // placed at the editor's top.
                    int position = mNotices.indexOf(adapter.getPopupwindowNotice()) + mListView.getHeaderViewsCount();
                    int top = editView.getTop();
                    mListView.setSelectionFromTop(position + 1, top);
                }
            });
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Offline, the header refresh ends at once and message 99 shows the hint. Online, the view
        // is marked as refreshing and status 1 is requested.
        if (!NetUtils.isNetworkConnected(mContext)) {
            mRefreshView.setNoRefresh(false);
            mRefreshView.onHeaderRefreshComplete(TimeUtils.formatDateTime(new Date(), AppSystem
                    .getInstance().getContext()));
            handler.sendEmptyMessage(99);
            return;
        }
        mRefreshView.setNoRefresh(true);
        getAppForumDataFromNetServices(1);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Same as header refresh, but for the footer, using the load-more flag and status 2.
        if (!NetUtils.isNetworkConnected(mContext)) {
            mRefreshView.setNoAddMore(false);
            mRefreshView.onFooterRefreshComplete();
            handler.sendEmptyMessage(99);
            return;
        }
        mRefreshView.setNoAddMore(true);
        getAppForumDataFromNetServices(2);

    }

    private void showToast(String str) {
        BaseToast.getInstance(getActivity(), str).show();
    }

    private void showToast(int resId) {
        showToast(getActivity().getString(resId));
    }

    @Override
    public void onDestroy() {
        // Removing pending messages stops queued refreshes and redraws from touching views after
        // the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
