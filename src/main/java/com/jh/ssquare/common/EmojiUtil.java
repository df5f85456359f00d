/*
 * Builds a key-to-drawable map once from EmojiData's parallel arrays, inside a lazily created
 * singleton. getEmoji finds every bracketed token in a text and overlays a picture on each token
 * in the map, leaving unknown tokens as plain text. getEmojiDatas cuts the keys into panel pages
 * of PAGE_SIZE, each closed by a delete entry.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.jh.ssquare.dto.Emoji;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the emoji keys of a text ("[微笑]") as their pictures and gives the panel's pages.
 */
public class EmojiUtil {
    /**
     * Matches "[", one or more characters that are not brackets, then "]". "[微笑]" matches, "[]"
     * does not, and in "[[a]" only the inner "[a]" matches.
     */
    private static final Pattern KEY = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static EmojiUtil instance;
    private final Map<String, Integer> emojiMap = new HashMap<String, Integer>();

    private EmojiUtil() {
        // Relies on KEYS and IMAGES having the same order. If KEYS is longer than IMAGES, this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < EmojiData.KEYS.length; i++) {
            emojiMap.put(EmojiData.KEYS[i], EmojiData.IMAGES[i]);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized EmojiUtil getInstace(Context context) {
        if (instance == null) {
            instance = new EmojiUtil();
        }
        return instance;
    }

    public Map<String, Integer> getEmojiMap() {
        return emojiMap;
    }

    public SpannableString getEmoji(Context context, String text) {
        // A null text is treated as empty.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = KEY.matcher(spannable);
        // Pictures are 20 dp square. At a density of 3.0 that is 60 px.
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        while (matcher.find()) {
            Integer image = emojiMap.get(matcher.group());
            // Tokens with no picture, such as "[abc]", stay as plain text.
            if (image != null) {
                Drawable drawable = context.getResources().getDrawable(image);
                drawable.setBounds(0, 0, size, size);
                // The span covers the whole key, so the key's characters stay in the text but are
                // drawn as the picture.
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * The panel's pages, each ending with the delete key.
     */
    public List<List<Emoji>> getEmojiDatas(Context context) {
        List<List<Emoji>> pages = new ArrayList<List<Emoji>>();
        // infalateCount rounds up. With 8 keys and a page size of 20, (8+19)/20 gives 1 page.
        for (int page = 0; page < EmojiData.infalateCount(); page++) {
            List<Emoji> emojis = new ArrayList<Emoji>();
            // The last page may be shorter. With 25 keys, page 1 covers indexes 20 to 24.
            int end = Math.min(EmojiData.KEYS.length, (page + 1) * EmojiData.PAGE_SIZE);
            for (int i = page * EmojiData.PAGE_SIZE; i < end; i++) {
                emojis.add(new Emoji(EmojiData.IMAGES[i], EmojiData.KEYS[i]));
            }
            // The empty key marks this entry as the delete key rather than an emoji.
            emojis.add(new Emoji(R.drawable.square_selector_express_del, ""));
            pages.add(emojis);
        }
        return pages;
    }
}
