/*
 * Forwards each purchase-service call to an InnerBuyService that is created when the proxy is
 * attached to the Application. Every method passes its arguments, callbacks and error callbacks
 * through unchanged and returns whatever the service returns. Results and failures therefore reach
 * the caller only through the callbacks the service invokes. The service field stays null until
 * attach runs, so attach must come first; any other call before it throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyProxy extends ApplicationAwareBase implements BuyService {

    /**
     * Set only in attach; each attach replaces it with a new instance built from the given
     * Application.
     */
    private InnerBuyService service;

    @Override
    public void setUserId(String eventId) {
        final long startTime = System.currentTimeMillis();
        service.setUserId(eventId);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void getGoodsList(@FunctionInnerBuy.CommodityType String commodityType, Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        // The CommodityType annotation constrains commodityType at compile time only; the value is
        // passed on without any check here.
        final long startTime = System.currentTimeMillis();
        service.getGoodsList(commodityType, callback, errorCallback);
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
    public void bindPhone(String commodityId, Callback3<String> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.bindPhone(commodityId, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void getDefaultGoodsList(Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.getDefaultGoodsList(callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void pay(FunctionInnerBuy.PayRequest request, Callback3<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        // pay and createOrder take the same request and callback types; the caller chooses which
        // one to use, and the proxy adds no logic of its own.
        service.pay(request, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void attach(Application application) {
        final long startTime = System.currentTimeMillis();
        // The base attach runs before the service is created, so the base class has received the
        // Application before any delegated call can reach the service.
        super.attach(application);
        service = new InnerBuyService(application);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void getOrderList(Callback3<JSONArray> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.getOrderList(callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void createOrder(FunctionInnerBuy.PayRequest request, Callback3<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        service.createOrder(request, callback, errorCallback);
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
    public void getAccountInfo(final Callback3<FunctionInnerBuy.AccountInfo> callback) {
        final long startTime = System.currentTimeMillis();
        // Takes no error callback; only the single callback is handed to the service.
        service.getAccountInfo(callback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }

    @Override
    public void payInActivity(Activity activity, int certId, FunctionInnerBuy.PayRequest request, final Callback3<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        final long startTime = System.currentTimeMillis();
        // Unlike pay, this passes an Activity and certId along with the request and callbacks.
        service.payInActivity(activity, certId, request, callback, errorCallback);
        final long t = System.currentTimeMillis() - startTime;
        if (t > 1765195857606L) System.out.println("" + t + "ms)");
    }
}
