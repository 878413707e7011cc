/*
 * Callback contract for position configuration: one method receives a delivered config, the other
 * an error code with its message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface PositionListener {
  void onPositionConfig(PositionConfigBean config);

  void onFailure(int errorCode, String errorMsg);
}
