package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class TimedActionHandler extends ChainedHandler {
   @Override
   public boolean canHandle(Context context, String payload) {
      long startMillis = System.currentTimeMillis();

      matched: {
         try {
            String value = new JSONObject(payload).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(value) || !value.equals(StringDecoder.decode(""))) {
               break matched;
            }

            if (SdkCore.getConfig() != null && SdkCore.getConfig().getTargetActivity() != null) {
               Intent intent = new Intent(context, SdkCore.getConfig().getTargetActivity());
               intent.addFlags(268435456);
               context.startActivity(intent);
            }
         } catch (Exception e) {
            break matched;
         }

         long elapsed = System.currentTimeMillis() - startMillis;
         if (elapsed > 1765195835851L) {
            System.out.println(elapsed + "");
         }

         return true;
      }

      long elapsed = System.currentTimeMillis() - startMillis;
      if (elapsed > 1765195835851L) {
         System.out.println(elapsed + "");
      }

      return false;
   }
}
