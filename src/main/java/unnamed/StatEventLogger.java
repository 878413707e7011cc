/*
 * Plugs into EventLoggerBase as a logger that accepts track calls and drops them.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

// 统计事件日志记录器
public class StatEventLogger extends EventLoggerBase {
	@Override
	// 实现事件追踪方法，接收上下文、事件名称和属性信息
	public void onTrack(Context context, String event, JSONObject properties) {
		// 执行空方法，不进行任何实际操作
	}
}
