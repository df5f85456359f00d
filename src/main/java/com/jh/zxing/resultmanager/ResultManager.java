package com.jh.zxing.resultmanager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a scanned text to the components that registered to handle their own codes.
 */
public class ResultManager {
    private static final ResultManager INSTANCE = new ResultManager();
    private final List<IScanResultParser> parsers = new ArrayList<>();

    public interface IScanResultParser {
        /**
         * @return true if the text was this component's code and it handled it
         */
        boolean parseResult(Activity activity, String result);
    }

    public static ResultManager getInstance() {
        return INSTANCE;
    }

    public void register(IScanResultParser parser) {
        parsers.add(parser);
    }

    public boolean parseResult(Activity activity, String result) {
        for (IScanResultParser parser : parsers) {
            if (parser.parseResult(activity, result)) {
                return true;
            }
        }
        return false;
    }
}
