package unnamed;

/** Base of the ad server's JSON responses (read with fastjson); the subclasses carry the fields. */
public class BaseResponse {
}
