package com.jh.elevator.bean;

import java.io.Serializable;

/**
 * Serializable, as is ContentDTO. Every field value must stay serializable for that to hold.
 */
public class GetLiveUrlResponseBean  implements Serializable {


    /**
     * Code : string
     * Message : string
     * Content : {"HlsUrl":"string","RtmpUrl":"string","FlvUrl":{},"OnlineState":"string"}
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    public ContentDTO Content;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;

    public static class ContentDTO  implements Serializable {
        /**
         * HlsUrl : string
         * RtmpUrl : string
         * FlvUrl : {}
         * OnlineState : string
         */

        public String HlsUrl;
        public String RtmpUrl;
        /**
         * Left as Object, so its runtime type depends on the JSON that Gson finds.
         */
        public Object FlvUrl;
        public String OnlineState;//直播在线状态
    }
}
