/*
 * Holds view settings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package unnamed;

import android.view.ViewGroup;
import lombok.Data;

@Data
public class ViewConfig {
    private String title;
    private String tag;
    private AdCallback2 listener;
    private ViewGroup container;
    private boolean enabled;
    private String key;
    private double ratio;
}
