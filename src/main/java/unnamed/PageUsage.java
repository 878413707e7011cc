package unnamed;

/** Time spent on the tracked page since the last report (ms) and the page's visits today. */
public class PageUsage {
    public final long duration;
    public final int dayCount;

    public PageUsage(long duration, int dayCount) {
        this.duration = duration;
        this.dayCount = dayCount;
    }
}
