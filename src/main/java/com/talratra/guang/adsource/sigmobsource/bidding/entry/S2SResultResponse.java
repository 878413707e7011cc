package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob server-to-server bid answer, read from JSON (fastjson fills the public fields): the bid id, the
 * seat bids with their price and win/loss notice urls, and the no-bid reason.
 */
public class S2SResultResponse {
    public String bidid;
    public List<Seatbid> seatbid;
    public String nbr;

    /** The bids of one seat. */
    public static class Seatbid {
        public List<Bid> bid;

        /** One bid: its price and the urls to call when it wins or loses. */
        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
