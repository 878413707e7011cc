/*
 * Holds a bid response read by fastjson, mapping the short JSON keys token, nbr, seatbid, bid,
 * price, nurl and lurl onto readable public fields; price is kept as a string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidResponse
{
	@JSONField(name = "token")
	public String token;

	@JSONField(name = "nbr")
	public String noBidReason;

	@JSONField(name = "seatbid")
	public List<SeatBid> seatBids;

	public static class SeatBid
	{
		@JSONField(name = "bid")
		public List<Bid> bids;

		public static class Bid
		{
			@JSONField(name = "price")
			public String price;

			@JSONField(name = "nurl")
			public String noticeUrl;

			@JSONField(name = "lurl")
			public String lossUrl;
		}
	}
}
