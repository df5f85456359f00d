package com.jh.placerTemplate.external.news;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's news columns for the news widgets of the home page, read from the news service
 * ("NewsAddress" + News/GetNewsParts) when the main screen opens.
 */
public class NewsController {
    private static NewsController instance;
    private List<NewsPart> parts;

    public static synchronized NewsController getInstance() {
        if (instance == null) {
            instance = new NewsController();
        }
        return instance;
    }

    /** A news column. */
    public static class NewsPart {
        public String PartId;
        public String PartName;
    }

    static class PartsAnswer {
        boolean IsSuccess;
        List<NewsPart> Data;
    }

    public void getNewsData() {
        Map<String, String> request = new HashMap<>();
        request.put("AppId", AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(request, AddressConfig.getInstance().getAddress("NewsAddress")
                + "News/GetNewsParts", new ICallBack<PartsAnswer>() {
            @Override
            public void success(PartsAnswer answer) {
                if (answer != null && answer.IsSuccess) {
                    parts = answer.Data;
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
            }
        }, PartsAnswer.class);
    }

    /** The columns read last, or null. */
    public List<NewsPart> getParts() {
        return parts;
    }
}
