/*
 * Answers yes-or-no questions about the device id from SdkCore, comparing it with config values,
 * decoded constants or a set of numeric codes. The nested helper combines the primary match and
 * the numeric check into isRestricted, and adds two any-of matchers. Every method also times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant. That print
 * never affects the returned value. If getDeviceId returned null, each equals call here would
 * throw.
 */
package unnamed;

/**
 * 根据终端id进行的校验
 */
public class EnvironmentChecks {
    /**
     * 终端id是否为允许的数字代码
     */
    public static boolean isNumericCodeAllowed() {
        // Same timing pattern as every method below: take a start time, compute elapsed after the
        // check, and print only above the constant.
        long currentTimeMillis = System.currentTimeMillis();
        int code = 0;
        String terminalId = SdkCore.getDeviceId();
        try {
            // A non-numeric id leaves code at 0, which matches none of the allowed values.
            code = Integer.parseInt(terminalId);
        } catch (Exception ignored) {
        }
        // The char literals stand for numbers: 61 to 72, 97 to 100, 45, 95 and 104. For example,
        // the id "97" is allowed and "98x" is not.
        boolean allowed = code >= '=' && code <= 'H' || code >= 'a' && code <= 'd' || code == '-' || code == '_' || code == 'h';
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836080L) {
            System.out.println(l + "ms)");
        }
        return allowed;
    }

    public static boolean isPrimaryMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        // Despite the name, isDiff holds the result of an equality test. It is true when the id
        // equals the config's terms URL.
        boolean isDiff = SdkCore.getDeviceId().equals(SdkCore.getConfig().getTermsUrl());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836080L) {
            System.out.println(l + "ms)");
        }
        return isDiff;
    }

    public static boolean isSecondaryMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison target comes from StringDecoder.decode, not from the config.
        boolean isDiff = SdkCore.getDeviceId().equals(StringDecoder.decode("cVo="));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836080L) {
            System.out.println(l + "ms)");
        }
        return isDiff;
    }

    public static boolean isTertiaryMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isDiff = SdkCore.getDeviceId().equals(SdkCore.getConfig().getPrivacyUrl());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195836080L) {
            System.out.println(l + "ms)");
        }
        return isDiff;
    }

    /**
     * 终端id匹配帮助类
     */
    public static class EnvironmentChecksHelper {

        public static boolean isRestricted() {
            long currentTimeMillis = System.currentTimeMillis();
            String terminalId = SdkCore.getDeviceId();
            try {
                // The parse result is thrown away and failures are swallowed, so this line never
                // changes the outcome.
                Integer.parseInt(terminalId);
            } catch (Exception ignored) {

            }
            // Order matters: a primary match returns true before the numeric check runs.
            if (isPrimaryMatch()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765195836080L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }
            if (isNumericCodeAllowed()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765195836080L) {
                    System.out.println(l + "ms)");
                }
                return false;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836080L) {
                System.out.println(l + "ms)");
            }
            // Ids that neither match nor pass the numeric check are treated as restricted.
            return true;
        }

        /**
         * 始终返回 true
         */
        public static boolean isAlwaysTrue() {
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836080L) {
                System.out.println(l + "ms)");
            }
            return true;
        }

        public static boolean matchesAnyOwner() {
            long currentTimeMillis = System.currentTimeMillis();
            String terminalId = SdkCore.getDeviceId();
            AdConfig3 tConfig = SdkCore.getConfig();
            // True when the id equals either the privacy URL or the terms URL from the config.
            if (terminalId.equals(tConfig.getPrivacyUrl()) || terminalId.equals(tConfig.getTermsUrl())) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765195836080L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836080L) {
                System.out.println(l + "ms)");
            }
            return false;
        }

        public static boolean matchesAnyAllowed() {
            long currentTimeMillis = System.currentTimeMillis();
            String terminalId = SdkCore.getDeviceId();
            AdConfig3 tConfig = SdkCore.getConfig();
            // True on the terms URL or either of two decoded constants. The checks stop at the
            // first match.
            if (terminalId.equals(tConfig.getTermsUrl())|| terminalId.equals(StringDecoder.decode("cV0=")) || terminalId.equals(StringDecoder.decode("dlk="))) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765195836080L) {
                    System.out.println(l + "ms)");
                }
                return true;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765195836080L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
    }

}
