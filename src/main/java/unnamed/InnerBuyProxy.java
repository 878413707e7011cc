package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyProxy extends ApplicationAwareBase implements BuyService {

    private InnerBuyService service;

    @Override
    public void reportEvent(String eventId) {
        final long startTime = System.currentTimeMillis();
        service.reportEvent(eventId);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void queryCommodities(@FunctionInnerBuy.CommodityType String commodityType, Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.queryCommodities(commodityType, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public String getUserId() {
        final long startTime = System.currentTimeMillis();
        String ret = service.getUserId();
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
        return ret;
    }

    @Override
    public void createOrder(String commodityId, Callback3<String> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.createOrder(commodityId, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void queryCommodityList(Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.queryCommodityList(callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void purchase(FunctionInnerBuy.PurchaseRequest request, Callback3<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.purchase(request, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void attach(Application application) {
        final long startTime = System.currentTimeMillis();
        super.attach(application);
        service = new InnerBuyService(application);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void queryPurchaseHistory(Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.queryPurchaseHistory(callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void subscribe(FunctionInnerBuy.PurchaseRequest request, Callback3<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.subscribe(request, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void queryOrderStatus(String paymentId, Callback3<FunctionInnerBuy.OrderStatus> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.queryOrderStatus(paymentId, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void queryAccountInfo(final Callback3<FunctionInnerBuy.AccountInfo> callback) {
        final long startTime = System.currentTimeMillis();
        service.queryAccountInfo(callback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void payWithActivity(Activity activity, int certId, FunctionInnerBuy.PurchaseRequest request, final Callback3<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.payWithActivity(activity, certId, request, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }
}
