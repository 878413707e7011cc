package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.Callback3;
import unnamed.ErrorCallback;

/**
 * In-app purchase: goods list, orders, payment with WeChat or Alipay, the account's purchase expiry.
 * Implemented by {@link unnamed.InnerBuyService}; {@link unnamed.InnerBuyProxy} is the service provider that
 * hands every call to it.
 */
public interface FunctionInnerBuy {

    /** Kind of goods asked for in {@link #getGoodsList}. */
    @interface CommodityType {
    }

    void setUserId(String userId);

    String getUserId();

    void getGoodsList(@CommodityType String goodsAppId, Callback3<JSONArray> onSuccess, ErrorCallback onError);

    void getDefaultGoodsList(Callback3<JSONArray> onSuccess, ErrorCallback onError);

    void getOrderList(Callback3<JSONArray> onSuccess, ErrorCallback onError);

    void bindPhone(String phoneNumber, Callback3<String> onSuccess, ErrorCallback onError);

    void createOrder(PayRequest request, Callback3<PayResult> onSuccess, ErrorCallback onError);

    /** Pays over the current top activity. */
    void pay(PayRequest request, Callback3<PayResult> onSuccess, ErrorCallback onError);

    /** payType: 0 or 1 WeChat, 2 Alipay, 4 refused; any other answers an error. */
    void payInActivity(Activity activity, int payType, PayRequest request, Callback3<PayResult> onSuccess, ErrorCallback onError);

    void queryOrderStatus(String orderId, Callback3<OrderStatus> onSuccess, ErrorCallback onError);

    /** Purchase expiry time (0 when nothing was paid) and bound phone. */
    void getAccountInfo(Callback3<AccountInfo> onSuccess);

    class PayRequest {
        private String goodsId;
        private int payParam;
        private String extra;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getPayParam() {
            return payParam;
        }

        public void setPayParam(int payParam) {
            this.payParam = payParam;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    class OrderStatus {
        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    class AccountInfo {
        private long expireTime;
        private String phone;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
