// Stand-in for the Shuzilm device-id SDK callback (cn.shuzilm.core.Listener).
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
