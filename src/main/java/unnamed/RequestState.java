/*
 * Holds the state of one request as plain mutable fields with getters and setters, and derives a
 * few values from them. classifyStatus stores a raw status code in category and picks a numeric
 * bucket for count. codeToString turns a code into text. getRemaining and getDuration subtract
 * baseTime from deadline and from endTime. Every method up to getTimeout wraps its work in two
 * System.currentTimeMillis reads and prints the difference only above a fixed threshold, while the
 * accessors from setSourceName on read and write their fields directly. Because the time fields
 * start at 0, baseTime should be set before either derived time is read.
 */
package unnamed;

/**
 * 请求状态数据类，含状态码分类
 */
public class RequestState {

    // 状态常量
    public static final int INVALID = -2;
    /**
     * INVALID (-2) and NONE (-1) are the two codes that codeToString tests for by name. Any other
     * int falls through to its plain decimal text.
     */
    public static final int NONE = -1;
    /**
     * CLIENT_ERROR and SERVER_ERROR both hold 2, so a value of 2 compares equal to either one, and
     * the two cannot be told apart by value alone.
     */
    public static final int CLIENT_ERROR = 2;
    public static final int SERVER_ERROR = 2;
    /**
     * TRANSIENT holds 1, the same number classifyStatus writes into count for its first group of
     * status codes.
     */
    public static final int TRANSIENT = 1 ;
    /**
     * DEFAULT and FALLBACK both hold 4. classifyStatus uses DEFAULT as the count for any status
     * code that none of its other branches match. LOW holds 3, the same value as the private MINOR
     * used for codes of 1000 and above.
     */
    public static final int DEFAULT = 4;
    public static final int LOW = 3;
    public static final int FALLBACK = 4;

    private String region;
    public void setRegion(String region) {
        // Every method from here down to getTimeout uses this pattern: read the wall clock, do one
        // field access, read the clock again, and print the elapsed milliseconds as a bare number
        // to standard output only when the difference is above the constant. The field access runs
        // unconditionally, so the print branch never changes what is stored or returned.
        long start = System.currentTimeMillis();
        this.region = region;
        long end = System.currentTimeMillis();
        // Both readings come from System.currentTimeMillis, which follows the system clock. A
        // clock adjusted between the two calls can make the difference negative or large, and only
        // a difference above the constant reaches the print.
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        // The field is copied to a local before the second clock read, so the returned value is
        // the one read inside the timed span.
        String value = this.region;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String key;
    /**
     * key is stored exactly as passed, including null, with no trimming or validation.
     */
    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.key = key;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String value = this.key;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int delay;
    /**
     * delay is not range-checked, so zero and negative values are kept as given.
     */
    public void setDelay(int delay) {
        long start = System.currentTimeMillis();
        this.delay = delay;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getDelay() {
        long start = System.currentTimeMillis();
        int value = this.delay;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int retries;
    /**
     * retries is stored unchecked. Nothing in this class counts down or compares against it.
     */
    public void setRetries(int retries) {
        long start = System.currentTimeMillis();
        this.retries = retries;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getRetries() {
        long start = System.currentTimeMillis();
        int value = this.retries;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int limit;
    /**
     * limit is a plain int with no bounds check, and it defaults to 0 until set.
     */
    public void setLimit(int limit) {
        long start = System.currentTimeMillis();
        this.limit = limit;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getLimit() {
        long start = System.currentTimeMillis();
        int value = this.limit;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * ok is a boxed Boolean, so it stays null until setOk is called and getOk can return null. A
     * caller that unboxes the result into a boolean throws NullPointerException in that case.
     */
    private Boolean ok;
    public void setOk(Boolean ok) {
        long start = System.currentTimeMillis();
        this.ok = ok;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public Boolean getOk() {
        long start = System.currentTimeMillis();
        Boolean value = this.ok;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String host;
    /**
     * host and path are independent strings. Nothing here joins them or checks them against url.
     */
    public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.host = host;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getHost() {
        long start = System.currentTimeMillis();
        String value = this.host;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String path;
    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String value = this.path;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private double weight;
    /**
     * weight is a double stored as given, so NaN or infinities pass straight through. It defaults
     * to 0.0.
     */
    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.weight = weight;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public double getWeight() {
        long start = System.currentTimeMillis();
        double value = this.weight;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int priority;
    private static final int MEDIUM = 2;

    /**
     * priority is stored without reference to the private MEDIUM constant declared beside it.
     */
    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int value = this.priority;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * category has no setter beside it. setCategory further down writes it, and classifyStatus
     * calls that setter with the raw status code before it picks a bucket.
     */
    private int category;
    private static final int DEBUG = 4;

    /**
     * Returns the raw code last recorded, e.g. 503 after classifyStatus(503), or 0 if neither
     * classifyStatus nor setCategory has run.
     */
    public int getCategory() {
        long start = System.currentTimeMillis();
        int value = this.category;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int index;
    /**
     * index defaults to 0 and is stored without a bounds check, so negative values are kept.
     */
    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int value = this.index;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private double ratio;
    /**
     * ratio and scale below are doubles with no validation, and neither is combined with weight
     * anywhere in this class.
     */
    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.ratio = ratio;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public double getRatio() {
        long start = System.currentTimeMillis();
        double value = this.ratio;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private double scale;
    private static final int MINOR = 3;

    public void setScale(double scale) {
        long start = System.currentTimeMillis();
        this.scale = scale;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public double getScale() {
        long start = System.currentTimeMillis();
        double value = this.scale;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String url;
    /**
     * url is held separately from host and path. Setting one does not update the others.
     */
    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = this.url;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int offset;
    /**
     * offset is a plain int. Nothing here adds it to index or limit.
     */
    public void setOffset(int offset) {
        long start = System.currentTimeMillis();
        this.offset = offset;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getOffset() {
        long start = System.currentTimeMillis();
        int value = this.offset;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String caption;
    /**
     * The caption getter is declared before its setter, but it behaves like the other timed
     * accessors.
     */
    public String getCaption() {
        long start = System.currentTimeMillis();
        String value = this.caption;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    public void setCaption(String caption) {
        long start = System.currentTimeMillis();
        this.caption = caption;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    private String name;
    /**
     * name is stored as given. Its getter reads the field without this, which gives the same value
     * because no local shadows it.
     */
    public void setName(String name) {
        long start = System.currentTimeMillis();
        this.name = name;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String value = name;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String text;
    public void setText(String text) {
        long start = System.currentTimeMillis();
        this.text = text;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getText() {
        long start = System.currentTimeMillis();
        String value = this.text;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private int mode;
    /**
     * mode is a free int, and nothing in this class compares it to the status constants.
     */
    public void setMode(int mode) {
        long start = System.currentTimeMillis();
        this.mode = mode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getMode() {
        long start = System.currentTimeMillis();
        int value = this.mode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String reason;
    /**
     * reason and the later message and detail strings are separate fields. None is derived from
     * failureCode or from codeToString.
     */
    public void setReason(String reason) {
        long start = System.currentTimeMillis();
        this.reason = reason;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getReason() {
        long start = System.currentTimeMillis();
        String value = this.reason;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private boolean enabled;
    /**
     * enabled and selected are primitive booleans, so they read false until set and can never be
     * null, unlike ok.
     */
    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private boolean selected;
    public void setSelected(boolean selected) {
        long start = System.currentTimeMillis();
        this.selected = selected;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public boolean isSelected() {
        long start = System.currentTimeMillis();
        boolean value = this.selected;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String label;
    /**
     * label, summary and title are independent stored strings with no length or null checks.
     */
    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String summary;
    public void setSummary(String summary) {
        long start = System.currentTimeMillis();
        this.summary = summary;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getSummary() {
        long start = System.currentTimeMillis();
        String value = this.summary;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * endTime and baseTime are the two operands of getDuration, and baseTime is also subtracted
     * from deadline in getRemaining. All start at 0.
     */
    private long endTime;
    private long baseTime;
    private String prefix;
    /**
     * endTime is not checked against baseTime, so an endTime earlier than baseTime later makes
     * getDuration negative.
     */
    public void setEndTime(long endTime) {
        long start = System.currentTimeMillis();
        this.endTime = endTime;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public long getEndTime() {
        long start = System.currentTimeMillis();
        long value = this.endTime;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * Changing baseTime after deadline or endTime is set shifts both derived values. For example,
     * moving baseTime from 1000 to 1200 lowers getDuration and getRemaining by 200 each.
     */
    public void setBaseTime(long baseTime) {
        long start = System.currentTimeMillis();
        this.baseTime = baseTime;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public long getBaseTime() {
        long start = System.currentTimeMillis();
        long value = this.baseTime;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * prefix is stored on its own and is never prepended to any other field in this class.
     */
    public void setPrefix(String prefix) {
        long start = System.currentTimeMillis();
        this.prefix = prefix;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getPrefix() {
        long start = System.currentTimeMillis();
        String value = this.prefix;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * deadline is a boxed Long so that null can mean unset. getRemaining checks for null and
     * returns -1 instead of subtracting.
     */
    private Long deadline;
    public void setDeadline(Long deadline) {
        long start = System.currentTimeMillis();
        this.deadline = deadline;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public Long getDeadline() {
        long start = System.currentTimeMillis();
        Long value = this.deadline;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String detail;
    public void setDetail(String detail) {
        long start = System.currentTimeMillis();
        this.detail = detail;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getDetail() {
        long start = System.currentTimeMillis();
        String value = this.detail;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    private String title;
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = this.title;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    // 类变量
    private int count;
    /**
     * count, declared just above, holds the bucket chosen by classifyStatus. depth, message and
     * timeout are plain stored values that nothing in this class derives or reads back internally.
     */
    private int depth;
    private String message;
    private long timeout;

    // 状态码解码为字符串描述
    public String codeToString(int code) {
        // Tests the two named codes first, INVALID then NONE. Any other value, e.g. 503, becomes
        // its decimal text "503". Each exit reads the clock again so that the timing print covers
        // every return path.
        long start = System.currentTimeMillis();
        if (code == INVALID) {
            // For INVALID the text comes from StringDecoder.decode applied to this literal, not
            // from the number itself.
            String result = StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if ((end - start) > 1765195835762L) {
                System.out.println((end - start) + "");
            }
            return result;
        }
        if (code == NONE) {
            // NONE yields "-1", the same text the general branch below would produce for that
            // value.
            String result = String.valueOf(NONE);
            long end = System.currentTimeMillis();
            if ((end - start) > 1765195835762L) {
                System.out.println((end - start) + "");
            }
            return result;
        }
        String result = String.valueOf(code);
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return result;
    }

    // 记录原始状态码
    public void setCategory(int category) {
        // Stores the code unchanged. classifyStatus relies on this call to keep the raw code
        // alongside the bucket it writes to count.
        long start = System.currentTimeMillis();
        this.category = category;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    // 截止时间减去起始时间，未设置截止时间时返回 -1
    public long getRemaining() {
        // Reads deadline once into a local so the null test and the subtraction see the same
        // value. For example, deadline 5000 with baseTime 3000 gives 2000, and a deadline earlier
        // than baseTime gives a negative result.
        long start = System.currentTimeMillis();
        Long dl = this.deadline;
        if (dl != null) {
            // The Long is unboxed here after the null check, so this subtraction cannot throw. If
            // baseTime was never set, the result equals the deadline itself.
            long result = dl - this.baseTime;
            long end = System.currentTimeMillis();
            if ((end - start) > 1765195835762L) {
                System.out.println((end - start) + "");
            }
            return result;
        } else {
            long end = System.currentTimeMillis();
            if ((end - start) > 1765195835762L) {
                System.out.println((end - start) + "");
            }
            // A set deadline exactly one below baseTime also yields -1, so a caller cannot tell
            // "unset" from that case by the number alone.
            return -1L;
        }
    }

    // 获取总耗时
    public long getDuration() {
        long start = System.currentTimeMillis();
        // Has no null or ordering checks. endTime 1500 with baseTime 1200 gives 300, while an
        // endTime left at 0 with baseTime 1200 gives -1200.
        long duration = this.endTime - this.baseTime;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return duration;
    }

    // 状态分类方法
    public void classifyStatus(int statusCode) {
        long start = System.currentTimeMillis();
        // category is written first, so it holds the raw code even when the code lands in the
        // default bucket.
        setCategory(statusCode);

        // Codes 501, 502, 503, 504, 506 and 507 set count to 1. Each code appears in only one
        // list, so the order of these first two branches does not change the outcome.
        if (statusCode == 503 || statusCode == 501 || // 服务器错误
                statusCode == 502 || statusCode == 504 || // 网关错误
                statusCode == 507 || statusCode == 506)
        {
            setCount(1);
        } else if (statusCode == 500 || statusCode == 509 ||
                statusCode == 505)
        {
            // Codes 500, 505 and 509 set count to 2. Code 508 appears in neither list, so it falls
            // through to the default bucket.
            setCount(2);
        } else if (statusCode >= 1000) {
            // Any code of 1000 or more, e.g. 1200, gets MINOR (3). Both lists above hold only
            // values below 1000, so none of their matches ever reaches this test.
            setCount(MINOR);
        } else {
            // Everything else gets DEFAULT (4), including 200, 404, 508, 0 and negative codes.
            // DEFAULT is static, so this.DEFAULT reads the same constant as DEFAULT.
            setCount(this.DEFAULT);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * count is public to set, so a caller can overwrite the bucket classifyStatus chose, and a
     * later classifyStatus call overwrites it again.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int value = this.count;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * depth is stored unchecked and defaults to 0.
     */
    public void setDepth(int depth) {
        long start = System.currentTimeMillis();
        this.depth = depth;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public int getDepth() {
        long start = System.currentTimeMillis();
        int value = this.depth;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    public void setMessage(String message) {
        long start = System.currentTimeMillis();
        this.message = message;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public String getMessage() {
        long start = System.currentTimeMillis();
        String value = this.message;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /**
     * timeout is a long stored as given. Nothing in this class compares it to deadline or to
     * getDuration.
     */
    public void setTimeout(long timeout) {
        long start = System.currentTimeMillis();
        this.timeout = timeout;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
    }

    public long getTimeout() {
        long start = System.currentTimeMillis();
        long value = this.timeout;
        long end = System.currentTimeMillis();
        if ((end - start) > 1765195835762L) {
            System.out.println((end - start) + "");
        }
        return value;
    }

    /* Where the request came from: ad source, alternative position, session and trace, page, app and its version. */
    private String sourceName;

    /**
     * From here on, the accessors are bare field reads and writes, without the clock reads or
     * prints used above, so they cost only the field access.
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
    }

    private int adType;

    /**
     * adType defaults to 0 until set, and it is not checked against any of the constants above.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    private String altPath;

    /**
     * altPath and altName are stored independently of path and name. Setting one pair leaves the
     * other untouched.
     */
    public void setAltPath(String altPath) {
        this.altPath = altPath;
    }

    public String getAltPath() {
        return altPath;
    }

    private String altName;

    public void setAltName(String altName) {
        this.altName = altName;
    }

    public String getAltName() {
        return altName;
    }

    private String sessionId;

    /**
     * sessionId and traceId are plain strings with no format check, and both stay null until set.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    private String traceId;

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    private String pageName;

    /**
     * pageName, appId and version are stored as given and only ever read back through their
     * getters.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    private String version;

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    /**
     * visible is a primitive boolean that defaults to false. It is a separate field from the int
     * visibility declared below.
     */
    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    private static final int TRANSIENT2 = 1;

    /* Filled by the position's request chain (AdPositionManager2): winner source id, cache hit, visibility, first deadline, strategy id, failure code. */
    private String sourceId;
    /**
     * fromCache is false until set, so a request for which no source has been recorded reads as
     * not cached.
     */
    private boolean fromCache;
    /**
     * visibility is an int that defaults to 0 and is unrelated to the boolean visible field above.
     */
    private int visibility;
    /**
     * firstRecord is a boxed Long, so it stays null until setFirstRecord is called, and
     * getFirstRecord can return null.
     */
    private Long firstRecord;
    private String hint;
    /**
     * failureCode defaults to 0, so a code that was never set reads the same as an explicit 0. It
     * is independent of the category and count that classifyStatus writes.
     */
    private int failureCode;

    /**
     * sourceId is stored as given, including null, and nothing here compares it with sourceName.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setFirstRecord(Long firstRecord) {
        this.firstRecord = firstRecord;
    }

    public Long getFirstRecord() {
        return firstRecord;
    }

    /**
     * hint is a free string, and nothing in this class reads or parses it.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Setting failureCode does not run classifyStatus or touch category or count. Callers who want
     * the bucket must call classifyStatus separately.
     */
    public void setFailureCode(int failureCode) {
        this.failureCode = failureCode;
    }

    public int getFailureCode() {
        return failureCode;
    }
}
