/*
 * Builds JSON parameter objects and hands each one to EventReporter.logEvent under an event name
 * produced by StringDecoder. Each method also times its own work and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
	public static void reportEvent(String eventId,String packName ,long time){
		long now = System.currentTimeMillis();
		JSONObject paramsMap = new JSONObject();
		// If a put fails, the trace is printed and the event is still logged with whatever keys
		// were added before the failure.
		try {
			paramsMap.put(StringDecoder.decode(""), eventId);
			paramsMap.put(StringDecoder.decode(""), time);
			paramsMap.put(StringDecoder.decode(""), packName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		EventReporter.logEvent(StringDecoder.decode(""), paramsMap);
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836084L) {
			System.out.println(totalTime + "");
		}
	}
	/**
	 * Logs the event with an empty parameter object.
	 */
	public static void reportElapsed(){
		long now = System.currentTimeMillis();
		JSONObject paramsMap = new JSONObject();
		EventReporter.logEvent(StringDecoder.decode(""), paramsMap);
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836084L) {
			System.out.println(totalTime + "");
		}
	}
	
	/**
	 * Both maps are merged into one object, and every key is prefixed with a decoded string.
	 */
	public static void reportFlags(Map<String,Boolean> gridFlags,Map<String,String> stringFlags){
		long now = System.currentTimeMillis();
		JSONObject paramsMap = new JSONObject();
		try {
			// An exception stops the rest of this loop only; the string flags below are still
			// added.
			for (Map.Entry<String,Boolean> entry : gridFlags.entrySet()) {
				String key = entry.getKey();
				// Unboxing throws NullPointerException if a map value is null.
				boolean value = entry.getValue();
				paramsMap.put(StringDecoder.decode("")+key, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			for (Map.Entry<String,String> entry : stringFlags.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				paramsMap.put(StringDecoder.decode("")+key, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		EventReporter.logEvent(StringDecoder.decode(""), paramsMap);
		long totalTime = System.currentTimeMillis() - now;
		if (totalTime > 1765195836084L) {
			System.out.println(totalTime + "");
		}
	}
}
