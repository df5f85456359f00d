package com.jh.live.utils;

import com.jh.ssquare.common.EmojiData;

import java.util.TreeMap;

/**
 * The emoticons that comments may hold, by their text keys: the yellow faces are the square's
 * emoji; no spirit set is shipped.
 */
public class ExpressionStorage {
    private static ExpressionStorage instance;
    private final TreeMap<String, Integer> yellow_map = new TreeMap<>();
    private final TreeMap<String, Integer> spirit_map = new TreeMap<>();

    private ExpressionStorage() {
        for (int i = 0; i < EmojiData.KEYS.length; i++) {
            yellow_map.put(EmojiData.KEYS[i], EmojiData.IMAGES[i]);
        }
    }

    public static synchronized ExpressionStorage getInstance() {
        if (instance == null) {
            instance = new ExpressionStorage();
        }
        return instance;
    }

    public TreeMap<String, Integer> getYellow_map() {
        return yellow_map;
    }

    public TreeMap<String, Integer> getSpirit_map() {
        return spirit_map;
    }
}
