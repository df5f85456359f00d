/*
 * Wraps a list of product-ID items for a currency lookup: the outer list and each nested item both
 * store their data under the name productId, and each toString renders its content for logging.
 */
package com.jh.smartecommproductdetailscomponent.bean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyQuestBean {

  /**
   * Starts as an empty list, but setList replaces it with the caller's reference, which may be
   * null.
   */
  List<productItem> productId = new ArrayList<>();


  public List<productItem> getList() {
    return productId;
  }

  public void setList(List<productItem> productId) {
    this.productId = productId;
  }

  @Override
  public String toString() {
    return "CurrencyQuestBean{" +
        "productId=" + productId +
        '}';
  }

  public static class productItem {
    String productId;

    public String getProductId() {
      return productId;
    }

    public void setProductId(String productId) {
      this.productId = productId;
    }



    @Override
    public String toString() {
      return "product{" +
          "productId='" + productId + '\'' +
          '}';
    }
  }
}
