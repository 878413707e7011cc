/*
 * Collects a code, a message, a success flag and a value set through chained setters, and build
 * returns a Result that answers with them. Fields never set read as 0, null or false.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Builds a plugin bridge {@link Result} (code, message, success, values), as the bridge converters
 * read one back from its reserved keys.
 */
public class ResultBuilder {
    private int code;
    private String message;
    private boolean success;
    private ValueSet values;

    public static ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder code(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder message(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder success(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder values(ValueSet values) {
        this.values = values;
        return this;
    }

    public Result build() {
        // The fields are copied into finals first, so each built Result keeps the values it had at
        // build time. Later setter calls on the same builder change only the Results built after
        // them, so one builder can make several.
        final int c = code;
        final String m = message;
        final boolean s = success;
        final ValueSet v = values;
        return new Result() {
            @Override
            public int code() {
                return c;
            }

            @Override
            public boolean isSuccess() {
                return s;
            }

            @Override
            public String message() {
                return m;
            }

            @Override
            public ValueSet values() {
                return v;
            }
        };
    }
}
