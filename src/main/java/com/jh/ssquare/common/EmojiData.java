package com.jh.ssquare.common;

import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * The square's emoji: text keys and their pictures, in the panel's order.
 */
public class EmojiData {
    /** Emoji on one page of the panel, besides its delete key. */
    public static final int PAGE_SIZE = 20;

    public static final String[] KEYS = {"[微笑]", "[大笑]", "[流泪]", "[发怒]", "[强]", "[爱心]", "[玫瑰]", "[再见]"};

    public static final int[] IMAGES = {R.drawable.ssquare_emoji_smile, R.drawable.ssquare_emoji_laugh,
            R.drawable.ssquare_emoji_cry, R.drawable.ssquare_emoji_angry, R.drawable.ssquare_emoji_good,
            R.drawable.ssquare_emoji_heart, R.drawable.ssquare_emoji_rose, R.drawable.ssquare_emoji_bye};

    /**
     * The number of the panel's pages.
     */
    public static int infalateCount() {
        return (KEYS.length + PAGE_SIZE - 1) / PAGE_SIZE;
    }
}
