/*
 * Adds error_type and result_info JSON fields, mapped by fastjson, to BaseResponse.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse extends BaseResponse {
    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;
}
