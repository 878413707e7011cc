package unnamed;

/** A push message as the SDK reports it: its kind, title and text. */
public class PushPayload extends BaseResponse {
    public String type;
    public String title;
    public String body;
}
