/*
 * Maps a JSON ad response through fastjson: requestId sits at the top level, and the nested
 * OriginResponse carries status text and a list of AdBid entries. Each @JSONField name matches its
 * field name. Every leaf value is held as a String, so any numeric meaning has to be parsed by the
 * caller.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdResponse2 {
    @JSONField(name = "requestId")
    public String requestId;
    @JSONField(name = "ksOriginResponse")
    public OriginResponse ksOriginResponse;

    public static class OriginResponse {
        @JSONField(name = "llsid")
        public String llsid;
        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "result")
        public String result;

        @JSONField(name = "errorMsg")
        public String errorMsg;
        @JSONField(name = "adBids")
        public List<AdBid> adBids;
        @JSONField(name = "impAdInfo")
        public String impAdInfo;
        @JSONField(name = "egid")
        public String egid;
        @JSONField(name = "extra")
        public String extra;

        /**
         * Static and given a public no-arg constructor, so the JSON reader can build each entry of
         * adBids without an enclosing OriginResponse instance.
         */
        public static class AdBid {
            @JSONField(name = "creativeId")
            public String creativeId;
            @JSONField(name = "bidEcpm")
            public String bidEcpm;
            @JSONField(name = "ecpm")
            public String ecpm;
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;
            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;

            public AdBid() {
            }
        }

        public OriginResponse() {
        }
    }
}
