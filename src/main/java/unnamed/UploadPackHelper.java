package unnamed;

import org.eclipse.jgit.transport.UploadPack;

public class UploadPackHelper {
    private UploadPackHelper() {
    }

    /**
     * 设置接收上下文中的配置值
     *
     * @param context     接收上下文对象
     * @param configValue 要设置的配置值字符串
     */
    public static void setConfigValue(ReceiveContext context, String configValue) {
        context.configValue = configValue;
    }

    /**
     * 设置上传包对象中的代理标识
     *
     * @param pack  Git 上传包对象
     * @param agent 代理标识字符串
     */
    public static void setAgent(UploadPack pack, String agent) {
        pack.OoO08oxrfx = agent;
    }
}
