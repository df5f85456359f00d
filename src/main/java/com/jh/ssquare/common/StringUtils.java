package com.jh.ssquare.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.ssquare.dto.TopicParamDTO;
import com.jh.ssquare.relect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text helpers for the square: loose checks for email, phone and URL strings, trimming and parsing
 * of strings, extraction of #topic# keywords, and link handling in TextViews.
 * getLinkedTextViewListener returns one shared touch listener that tells taps from long presses by
 * time and movement and sends taps to textOnClick, which finds the span under the finger and then
 * dials, mails, opens a web view or performs a plain click.
 */
public class StringUtils {
    /**
     * Body of a regex character class: ASCII letters and digits plus three ranges of non-ASCII
     * UTF-16 code units; it needs surrounding square brackets to be used in a pattern.
     */
    public static final String GOOD_IRI_CHAR = "a-zA-Z0-9\u00A0-\uD7FF\uF900-\uFDCF\uFDF0-\uFFEF";

    /**
     * 是否为合法的Email地址
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email))
            return false;
        // Only the presence of "@" is checked, so "a@" returns true and "a.b.com" returns false.
        return email.contains("@");
    }

    /**
     * 是否为合法的电话号码
     *
     * @param tel
     * @return
     */
    public static boolean isTel(String tel) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Accepts exactly 11 digits starting with 13, 15 (third digit not 4) or 18 (third digit 0
        // or 3 to 9); for example 13812345678 passes and 15412345678 fails. tel must not be null.
        p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,3-9]))\\d{8}$"); // 验证手机号
        m = p.matcher(tel);
        b = m.matches();
        return b;
    }

    /**
     * Shared listener built once by getLinkedTextViewListener and reused by every TextView that
     * asks for it.
     */
    static View.OnTouchListener onTouchListener;

    /**
     * <p>
     * 是否为合法的URL
     * </p>
     *
     * @param url
     * @return
     */
    public static boolean isUrl(String url) {
        if (url.toLowerCase().startsWith("www."))
            return true;
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * <p>
     * HTML文字下划线
     * </p>
     *
     * @param content
     * @return
     */
    public static Spanned fromHtml(String content) {
        // content is parsed as HTML together with the wrapping u tags, so markup or entities
        // inside it are interpreted rather than shown.
        StringBuilder str = new StringBuilder("<u>");
        str.append(content);
        str.append("</u>");
        return Html.fromHtml(str.toString());
    }



    /**
     * Not a JSON parser: all quotes and brackets are removed and the rest is split on commas, so
     * "[\"a\",\"b\"]" gives [a, b] and a value containing a comma becomes two items. Null or empty
     * input returns null.
     */
    public static ArrayList<String> json2List(String json) {
        if (null == json || json.equals(""))
            return null;
        ArrayList<String> list = new ArrayList<String>();
        String[] array = json.replace("\"", "").replace("[", "")
                .replace("]", "").split(",");
        for (String str : array) {
            list.add(str);
        }
        return list;
    }

    /**
     * Any failure, including null or non-numeric input, prints the stack trace and yields 0.
     */
    public static int parseInt(String vlaue) {
        int i = 0;
        try {
            i = Integer.parseInt(vlaue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static String subTitleString(String spstr) {
        // Strings longer than 10 characters are cut to their first 10 plus "...", so a
        // 12-character title becomes 13 characters; null, empty and short strings come back
        // unchanged.
        if (!TextUtils.isEmpty(spstr) && spstr.length() > 10) {
            return spstr.substring(0, 10) + "...";
        } else {
            return spstr;
        }
    }

    public static String subTitleString(String spstr,String spstr2) {
        // The kept length is 10 minus the length of spstr2, e.g. a 3-character spstr2 keeps 7;
        // spstr2 must not be null, and if it is longer than 10 the end index is negative and
        // substring throws.
        if (!TextUtils.isEmpty(spstr) && spstr.length() > 10-spstr2.length()) {
            return spstr.substring(0, 10-spstr2.length()) + "...";
        } else {
            return spstr;
        }
    }

    public static String getImagePath(Context context,Uri uri) {

        if(uri.toString().startsWith("file"))
        {
            return uri.toString().replace("file://","");
        }
        String[] images = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, images, null, null, null);
        String selectedImagePath;
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            selectedImagePath = cursor.getString(column_index);
        } finally {
            // The cursor is closed even when the column lookup or read throws.
            cursor.close();
        }
        return selectedImagePath;

    }

    /**
     * One listener is cached for all callers. Each click uses the context of the view that was
     * touched.
     */
    public static View.OnTouchListener getLinkedTextViewListener(final Context context) {
        if (onTouchListener == null) {
            onTouchListener = new View.OnTouchListener() {


                // Times of the last down and up events, compared on up to tell a tap from a long
                // press.
                long startTime = 0L, endTime = 0L;

                private final int LONG_PRESSED_TIME = 650;

                // Largest move, in pixels on either axis between two move events, that still keeps
                // a pending long press.
                private final float DEVIATION = 4;

                private float oldX, oldY, newX, newY;

                // Bound to the Looper of the thread that first builds the listener; long-press
                // runnables are posted to it.
                private Handler handler = new Handler();

                private Runnable runnable;

                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    if(Looper.myLooper() == null){
                        Looper.prepare();
                    }
                    // The runnable captures the view of the event that creates it; it is set back
                    // to null after a large move, cancel or up, so each new gesture on the shared
                    // listener builds one bound to its own view.
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                v.performLongClick();
                            }
                        };
                    }
                    // Movement is measured between consecutive move events, not from the down
                    // point: a finger drifting 3 pixels per event never cancels the long press.
                    if (event.ACTION_MOVE == event.getAction()) {
                        v.setPressed(true);
                        // 表明触点有移动的情况
                        oldX = newX;
                        newX = event.getX();
                        oldY = newY;
                        newY = event.getY();
                        // Movement counts when either the x or the y delta exceeds 4, so a move
                        // along a single axis also cancels the long press.
                        if (Math.abs(newX - oldX) > DEVIATION || Math.abs(newY - oldY) > DEVIATION) {
                            // 当手指移动的时候取消长按事件的发生
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                    }
                    if (MotionEvent.ACTION_CANCEL == event.getAction()
                            || MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                        // 当为系统自己取消操作时也对长按的线程进行移除操作
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        v.setPressed(false);

                    }
                    // Seeding newX and newY with the down point makes the first move delta
                    // relative to where the finger landed; the long click is scheduled
                    // LONG_PRESSED_TIME later.
                    if (event.getAction() == event.ACTION_DOWN) {
                        v.setPressed(true);
                        newX = event.getX();
                        newY = event.getY();
                        startTime = System.currentTimeMillis();
                        // 当按钮被按下的时候抛送一个执行long事件的消息
                        handler.postDelayed(runnable, LONG_PRESSED_TIME);
                    } else if (MotionEvent.ACTION_UP == event.getAction()) {
                        // 当手指弹起时同时移除long事件执行
                        v.setPressed(false);
                        endTime = System.currentTimeMillis();
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        // A release under 650 ms counts as a tap even if movement cancelled the
                        // long press; held 650 ms or more, the long click has already run unless
                        // movement cancelled it, and no tap is sent.
                        if (endTime - startTime < LONG_PRESSED_TIME) {
                            textOnClick(v, event, v.getContext());
                        }
                    }
                    // Returning true consumes every event, so the view's click and long-click
                    // handling is driven only by this listener.
                    return true;
                }
            };
        }
        return onTouchListener;
    }

    /**
     * Maps the touch point to a character: the point is moved into text coordinates by removing
     * total padding and adding scroll, then the layout gives the line and offset. With x 50, left
     * padding 10 and no scroll, the offset is looked up at x 40. v must be a TextView that has a
     * layout.
     */
    public static void textOnClick(View v, MotionEvent event, Context context) {
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);

        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // Touches past the last character, as on blank space after the text, fall back to a plain
        // click.
        if (off >= stext.length()) {
            v.performClick();
            return;
        }
        // Only the first clickable span covering the offset is used.
        ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);

        if (link.length == 0) {
            v.performClick();
        } else {
            // Non-URL spans, such as the keyword spans set by getKeyword, handle the click
            // themselves.
            if (!(link[0] instanceof URLSpan)) {
                link[0].onClick(widget);
                return;
            }
            String urlStr = ((URLSpan) link[0]).getURL();
            // tel links open the dialer with the number filled in rather than placing a call.
            if (urlStr.startsWith("tel")) {
                Uri number = Uri.parse(urlStr);

                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            } else if (urlStr.startsWith("mail")) {
                // mail links use the span's own handling; any exception, such as no app able to
                // take the intent, shows a not-supported toast instead.
                try {

                    link[0].onClick(widget);
                } catch (Exception e) {
                    BaseToastV.getInstance(context).showToastShort(context.getString(R.string.square_str_application_of_no_support));
                }
            } else {
                // Every other URL opens in the web view with an empty title.
                JHWebReflection.startJHWebview(context, new JHWebViewData(urlStr, ""));
            }
        }
    }

    /**
     * Reads the stream to its end in 1 KB chunks and decodes the bytes with the platform default
     * charset; both streams are closed on success, and an IOException returns null.
     */
    public static String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            return null;
        }
        return outputStream.toString();
    }

    /**
     * Plain substring test for common domain endings, so "a.company" and "note.pro" both return
     * true; content must not be null.
     */
    public static boolean hasUrl(String content){
        return (content.contains(".com")||content.contains(".net")||content.contains(".org")||content.contains(".gov")||content.contains(".cn")||content.contains(".edu")
                ||content.contains(".biz")||content.contains(".name")||content.contains(".info")||content.contains(".mobi")||content.contains(".pro"));

    }


    /**
     * Expects a JSON object with bmpcount, bmpguidN and bmpPicPathN for N from 0 to bmpcount-1,
     * and content. A guid-to-path map is built, then each /:<bo...ob>:/ marker in content adds its
     * guid's path, in order. For example bmpguid0 "g1", bmpPicPath0 "p.jpg" and content
     * "hi/:<bog1ob>:/" give [p.jpg]; a marker with no matching guid adds null, and a missing key
     * throws JSONException.
     */
    public static List<String> changePicTxt(String TxtStr) throws JSONException {
        List<String> rsa = new  ArrayList<String>();
        Map<String,String> mpivs = new HashMap<String,String>();
        JSONObject jo = new JSONObject(TxtStr);
        int count = jo.getInt("bmpcount");
        for (int i = 0; i < count; i++) {
            String picUrl = jo.getString("bmpPicPath" + i);
            String keyVal = jo.getString("bmpguid" +i);
            mpivs.put(keyVal, picUrl);
        }
        String content = jo.getString("content");
        Matcher macher = Pattern.compile("/:<bo[\\d|\\w]+ob>:/").matcher(content);
        while (macher.find()) {
            rsa.add(mpivs.get(macher.group().replace("/:<bo", "").replace("ob>:/", "").replace("\"","")));
        }
        return rsa;
    }


    public static SpannableString getKeyword(Context context, SpannableString builder){
        // With no limit, every #topic# match gets a span.
        return getKeyword(context, builder,Integer.MAX_VALUE);
    }

    /**
     * Works on a copy, so builder itself gains no spans. Each #topic# becomes a
     * KeywordClickablieSpan until the first match that ends past index; with index 10, "#ab#
     * #cdefgh#" spans only #ab#, since the second match ends at 13.
     */
    public static SpannableString getKeyword(Context context, SpannableString builder,int index){
        SpannableString _builder = new SpannableString(builder);
        Matcher macher = Pattern.compile("#([^#]+)#").matcher(_builder);
        while (macher.find()) {
            String keyword = macher.group();
            if(macher.start()>index || macher.start() + keyword.length() > index)
                break;
            _builder.setSpan(new KeywordClickablieSpan(keyword,
                            context), macher.start(), macher.start() + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return _builder;

    }

    /**
     * Returns topic names without the hash marks; "#a##b#" gives [a, b] and "##" gives nothing,
     * since a topic needs at least one non-hash character.
     */
    public static List<String> getKeyword(String text){
        List<String> list = new ArrayList<String>();
        Matcher macher = Pattern.compile("#([^#]+)#").matcher(text);
        while (macher.find()) {
            String keyword = macher.group();
            String topic = keyword.substring(1, keyword.length() - 1);
            list.add(topic);
        }
        return list;
    }

    /**
     * Same parsing as getKeyword(String), but each topic is wrapped in a TopicParamDTO whose
     * topicId is set to the userId argument.
     */
    public static List<TopicParamDTO> getKeywordParseTopic(String text, String userId){
        List<TopicParamDTO> list = new ArrayList<TopicParamDTO>();
        Matcher macher = Pattern.compile("#([^#]+)#").matcher(text);
        while (macher.find()) {
            String keyword = macher.group();
            String topic = keyword.substring(1, keyword.length() - 1);
            TopicParamDTO topicParamDTO = new TopicParamDTO();
            topicParamDTO.setTopic(topic);
            topicParamDTO.setTopicId(userId);
            list.add(topicParamDTO);
        }
        return list;
    }

    /**
     * Returns the first substring matched by Patterns.WEB_URL, or null when none is found.
     */
    public static String containsUrl(String str) {
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(str);
        boolean flag = matcher.find();
        if (flag) {
            String url = matcher.group();
            return url;
        }
        return null;

    }

    public static String regexBlank(String txt){
        return txt;
    }
}
