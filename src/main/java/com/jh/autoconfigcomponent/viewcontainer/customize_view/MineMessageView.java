/*
 * Shows a one-line scrolling strip of the newest message-center messages, with an unread dot, and
 * falls back to a fixed notice text when there is nothing to show. initView inflates and sizes the
 * layout and registers with EventControler; onViewDestory unregisters it. initData and the event
 * handlers all go through getMsg. getMsg looks up the message-center implementation; if it has
 * items, getMsg refreshes the dot and starts getHttpMsg, which builds the text on a worker thread
 * and applies it on the UI thread. Clicking the strip opens login or the message center.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.weight.MarqueeTextView;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.List;

/**
 * 消息组件
 */


public class MineMessageView extends BaseView implements View.OnClickListener {
    /**
     * Container that shows either the fetched text or defaultText; getMsg and getHttpMsg make it
     * visible.
     */
    private LinearLayout messageContainer;
    private MarqueeTextView messageView;
    private ImageView imgMessageLogo;
    private View msgHint;
    /**
     * Container that getMsg and getHttpMsg hide whenever they show messageContainer.
     */
    private LinearLayout defaultMessageContaier;
    private ImageView iv_right_arrow;
    /**
     * Fallback text, shown when there is no message implementation or when the fetched text is
     * blank after trimming.
     */
    private String defaultText = "重要通知";

    public static MineMessageView getInstance(Context context) {
        return new MineMessageView(context);
    }

    public MineMessageView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.mine_message_view, null);
        messageContainer = rootView.findViewById(R.id.message_contaier);
        messageView = rootView.findViewById(R.id.message_view);
        imgMessageLogo = rootView.findViewById(R.id.img_message_logo);
        msgHint = rootView.findViewById(R.id.msg_hint);
        defaultMessageContaier = rootView.findViewById(R.id.default_message_contaier);
        iv_right_arrow = rootView.findViewById(R.id.iv_right_arrow);
        iv_right_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        LinearLayout.LayoutParams messageLayoutParams = (LinearLayout.LayoutParams) messageContainer.getLayoutParams();
        // Both containers get the screen width minus an 11dp margin on each side. If dip2px(11f)
        // returns 33, a 1080-pixel screen gives 1080 - 66 = 1014.
        messageLayoutParams.width = DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2px(mContext, 11f) * 2;
        messageContainer.setLayoutParams(messageLayoutParams);
        messageContainer.setOnClickListener(this);
        LinearLayout.LayoutParams defaultLayoutParams = (LinearLayout.LayoutParams) defaultMessageContaier.getLayoutParams();
        defaultLayoutParams.width = DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2px(mContext, 11f) * 2;
        defaultMessageContaier.setLayoutParams(defaultLayoutParams);
        // Paired with the unregister in onViewDestory. The handlers below are onEventMainThread
        // and onEventPostPro.
        EventControler.getDefault().register(this);
        addView(rootView);
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{messageView});
        AppSetFontSizeUtils.imageSizeSetting(new ImageView[]{imgMessageLogo, iv_right_arrow});
    }

    @Override
    public void initData() {
        defaultText = "重要通知";
        getMsg();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.message_contaier) {
            // Login is checked first, so a user who is not logged in is sent to login and no click
            // is logged.
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginActivity.startLogin(mContext);
            } else {
                IMessageCenterInterface impl = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
                if (impl != null) {
                    impl.startMsgCenterActivity(mContext);

                } else {
                    Toast.makeText(mContext, "应用未开通智慧沟通功能", Toast.LENGTH_SHORT).show();

                }
                // Logged whether or not the message center was found.
                collectPageData("clk_btn_xiaoxi");

            }
        }
    }

    /**
     * 收集数据
     *
     * @param operType
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_wode");
        collectLocationDto.setService_type("page_wode");
        collectLocationDto.setOper_type(operType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void onViewDestory() {
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    public void getMsg() {
        final IMessageCenterInterface message = getMessage();
        // A missing implementation and one with no items both take the fallback branch. That
        // branch leaves msgHint untouched.
        if (message != null && message.hasMessageItem()) {
            getUnreadMsg();
            getHttpMsg(message);

        } else {
            defaultMessageContaier.setVisibility(View.GONE);
            messageContainer.setVisibility(View.VISIBLE);
            messageView.setText(defaultText == null ? "" : defaultText);
        }
    }

    public void getUnreadMsg() {
        IMessageCenterInterface message = getMessage();
        if (message != null) {
            // INVISIBLE keeps the dot's space in the layout, so the strip does not shift. If no
            // implementation exists, the dot keeps its current state.
            if (message.getUnReadNum(mContext) > 0) {
                msgHint.setVisibility(View.VISIBLE);
            } else {
                msgHint.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onEventMainThread(CommunicateEvent event) {
        // getMsg runs first, so its synchronous getUnreadMsg call is overridden by event.mum. The
        // worker thread started by getMsg may later reset the dot from getUnreadNum.
        getMsg();
        if (msgHint != null) {
            if (event.mum > 0) {
                msgHint.setVisibility(View.VISIBLE);
            } else {
                msgHint.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Returns the same implementation lookup that onClick does, or null when none exists.
     */
    public static IMessageCenterInterface getMessage() {
        return (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);

    }

    public void getHttpMsg(final IMessageCenterInterface inter) {

        // The fetch runs off the UI thread. Views are only touched inside runOnUiThread, which
        // requires mContext to be an Activity because of the cast.
        final Thread newThread = new Thread() {
            @Override
            public void run() {
                List<BusinessMessageDTO> newestMessage = inter.getNewestMessage(ILoginService.getIntance().getLoginUserId(), "", "", 3);
                final StringBuffer buffer = new StringBuffer();
                if (newestMessage != null && newestMessage.size() > 0) {
                    for (int i = 0; i < newestMessage.size(); i++) {
                        BusinessMessageDTO businessMessageDTO = newestMessage.get(i);
                        // Null contents are skipped. Each kept message is followed by five spaces,
                        // so the contents "A" and "B" give "A     B     ", and the trim at display
                        // time leaves "A     B".
                        if (businessMessageDTO.getMessageContent() != null) {
                            buffer.append(businessMessageDTO.getMessageContent());
                            buffer.append("     ");
                        }
                    }
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        defaultMessageContaier.setVisibility(View.GONE);
                        messageContainer.setVisibility(View.VISIBLE);
                        // A null or empty result, or one made only of spaces, shows defaultText
                        // instead. The unread dot is refreshed only when real text is shown.
                        if (!TextUtils.isEmpty(buffer.toString().trim())) {
                            messageView.setText(buffer.toString().trim() == null ? "" : buffer.toString().trim());
                            getUnreadMsg();
                        } else {
                            messageView.setText(defaultText == null ? "" : defaultText);
                        }
                    }
                });
            }
        };
        newThread.start();
    }

    /**
     * Re-runs getMsg for every BusinessMessageClickEvent and always returns false.
     */
    public boolean onEventPostPro(BusinessMessageClickEvent obj) {
        getMsg();
        return false;
    }
}
