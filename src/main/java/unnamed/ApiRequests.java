package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequests extends BaseRequestHandler {

    private static final String CONFIG_PATH = StringDecoder.decode("");
    private static final String CHECK_PATH = StringDecoder.decode("");
    private static final String SUBMIT_PATH = StringDecoder.decode("");
    private static final String DELETE_PATH = StringDecoder.decode("");
    private static final String UPDATE_PATH = StringDecoder.decode("");

    public ApiRequests(Context context) {
        super(context);
    }

    @Override
    public String getKey(){
        long __prof_t0 = System.currentTimeMillis();
        String key = StringDecoder.decode("");
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");
        return key;
    }

    public void postPair(
            String appId,
            String account,
            Callbacks.ResponseListener<JSONObject> listener,
            Callbacks.ErrorListener errorListener) {
        long __prof_t0 = System.currentTimeMillis();
 
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), appId); //payload
            params.put(StringDecoder.decode(""), account); //payload
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path1 = DeviceInfoBuilder.getOaid() ;
        String path2 = StringDecoder.decode("");
        String encPath = DeviceInfoBuilder.buildSignature(path1, path2, SUBMIT_PATH);
        JsonRequestBuilder2 builder = this.getDbInstance()
                .url(encPath)
                .params(params)
                .responseListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST);
        ApiRequest2 request = (ApiRequest2) builder.build();
        request.sendAsync();
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");

    }


    public void fetchStatus(Callbacks.ResponseListener<JSONObject> listener,
                                           Callbacks.ErrorListener errorListener0){
        long __prof_t0 = System.currentTimeMillis();
 
        String path1 = DeviceInfoBuilder.getOaid() ;
        String path2 = StringDecoder.decode("");
        String encPath = DeviceInfoBuilder.buildSignature(path1, path2, CHECK_PATH);
        JsonRequestBuilder2 builder = this.
                getDbInstance()
                .url(encPath)
                .params(null)
                .responseListener(listener)
                .errorListener(errorListener0)
                .method(Request.Method.POST);
        ApiRequest2 request = (ApiRequest2) builder.build();
        request.sendAsync();
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");

    }

    public void postUpdate(
            String account,
            String newAccount,
            Callbacks.ResponseListener<JSONObject> listener,
            Callbacks.ErrorListener errorListener) {
        long __prof_t0 = System.currentTimeMillis();
 
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), account); //payload
            params.put(StringDecoder.decode(""), newAccount); //payload
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path1 = DeviceInfoBuilder.getOaid() ;
        String path2 = StringDecoder.decode("");
        String encPath = DeviceInfoBuilder.buildSignature(path1, path2, UPDATE_PATH);
        JsonRequestBuilder2 builder = this.getDbInstance()
                .url(encPath)
                .params(params)
                .responseListener(listener)
                .errorListener(errorListener)
                .method(Request.Method.POST);
        ApiRequest2 request = (ApiRequest2) builder.build();
        request.sendAsync();
        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");

    }

    public void postReport(
            String appId,
            String account)
        {
            long __prof_t0 = System.currentTimeMillis();
 
            String path1 = DeviceInfoBuilder.getOaid() ;
            String path2 = StringDecoder.decode("");
            String encPath = DeviceInfoBuilder.buildSignature(path1, path2, DELETE_PATH);
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(""), appId); //payload
                params.put(StringDecoder.decode(""), account); //payload
            } catch (JSONException e) {

            }
            JsonRequestBuilder2 builder = this.getDbInstance()
                .url(encPath)
                .params(params)
                .responseListener(new Callbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        long __prof_t0 = System.currentTimeMillis();
                        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");

                    }
                })
                .errorListener(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long __prof_t0 = System.currentTimeMillis();
                        long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");
                    }
                })
                .method(Request.Method.POST);
            ApiRequest2 request = (ApiRequest2) builder.build();
            request.sendAsync();
            long __prof_l = System.currentTimeMillis() - __prof_t0; if (__prof_l > 1765195857610L) System.out.println(__prof_l + "");

    }


}
