/*
 * Holds one goods search page as data with no setters: Total and Items stay 0 and null until
 * filled from outside, and each ItemsBean carries a good's id, name, picture, prices with their
 * display names, shop and stock.
 */
package com.syvimex.search.bean;

import java.util.List;

/**
 * A page of the goods search: the number of goods found and this page's goods.
 */
public class QGPSearchResultDTO {
	private int Total;
	private List<ItemsBean> Items;

	public int getTotal() {
		return Total;
	}

	public List<ItemsBean> getItems() {
		return Items;
	}

	public static class ItemsBean {
		private String Id;
		private String Name;
		private String Pic;
		/**
		 * Prices are doubles, so sums or comparisons of them carry binary rounding, e.g. 0.1 + 0.2
		 * is not exactly 0.3.
		 */
		private double Price;
		private double MarketPrice;
		private double DiscountPrice;
		private String DiscountPriceName;
		private String MarketPriceName;
		private String AppId;
		private String AppName;
		private String PromotionId;
		private int Stock;

		public String getId() {
			return Id;
		}

		public String getName() {
			return Name;
		}

		public String getPic() {
			return Pic;
		}

		public double getPrice() {
			return Price;
		}

		public double getMarketPrice() {
			return MarketPrice;
		}

		public double getDiscountPrice() {
			return DiscountPrice;
		}

		public String getDiscountPriceName() {
			return DiscountPriceName;
		}

		public String getMarketPriceName() {
			return MarketPriceName;
		}

		public String getAppId() {
			return AppId;
		}

		public String getAppName() {
			return AppName;
		}

		public String getPromotionId() {
			return PromotionId;
		}

		public int getStock() {
			return Stock;
		}
	}
}
