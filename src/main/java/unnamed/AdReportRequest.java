/*
 * Builds a JSON object of four string fields and posts it to the PART_THREE endpoint through the
 * inherited postRequest, using the application context and passing the callback through. If a put
 * fails, the stack trace is printed and the request is still sent with the fields added so far.
 */
package unnamed;

import org.json.JSONObject;

public class AdReportRequest extends DefaultProvider<Object> {

    public void postReport(String reportV, String posId, String result, String msg, ResultCallback7<Object> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringCipher.decode(""), reportV);
            jo.put(StringCipher.decode(""), posId);
            jo.put(StringCipher.decode(""), result);
            jo.put(StringCipher.decode(""), msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonString = jo.toString();
        postRequest(SdkCore.getApplication(), StringConstants2.PART_THREE, jsonString, callback);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195846001L) {
            System.out.println(l + "");
        }
    }


}
