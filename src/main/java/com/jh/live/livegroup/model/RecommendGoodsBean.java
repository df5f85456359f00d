package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A shop's hot products (ShopGoodsAddress api/Shops/HotProducts): one page of them; where the
 * store's benefit is off, the picture to show instead, the benefit's status and whether the user
 * may open it.
 */
public class RecommendGoodsBean {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<ItemsBean> Items;
        private String Picture;
        private int BenefitStatus;
        private boolean HasBenefitPermission;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public String getPicture() {
            return Picture;
        }

        public int getBenefitStatus() {
            return BenefitStatus;
        }

        public boolean isHasBenefitPermission() {
            return HasBenefitPermission;
        }
    }

    public static class ItemsBean {
        private String Id;
        private String Name;
        private String Pic;
        private String Price;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPic() {
            return Pic;
        }

        public String getPrice() {
            return Price;
        }
    }
}
