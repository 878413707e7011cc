/*
 * Carries adpos_id, result_info and error_type as public fields, bound to those JSON keys by
 * fastjson.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdResponse extends BaseResponse {
    @JSONField(name = "adpos_id")
    public String adposId;
    @JSONField(name = "result_info")
    public String resultInfo;
    @JSONField(name = "error_type")
    public String errorType;
}
