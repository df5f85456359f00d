/*
 * Lazy singleton holding the emoji list that getFileText reads from the assets file "emoji", one
 * trimmed entry per non-blank line.
 */
package com.jh.publiccontact.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The emoji that messages may carry, one a line of the assets file "emoji" (none without it).
 */
public class FaceConversionUtil {
    private static FaceConversionUtil instance;
    public List<String> emojiLists = new ArrayList<>();

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    public void getFileText(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji"),
                StandardCharsets.UTF_8))) {
            // Calling getFileText again appends to the existing list, so entries repeat unless the
            // list is cleared first.
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    emojiLists.add(line.trim());
                }
            }
        } catch (IOException e) {
            // A read error empties the whole list, including lines added earlier, so callers see
            // either a complete list or none.
            emojiLists.clear();
        }
    }
}
