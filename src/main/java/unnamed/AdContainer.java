/*
 * Carries the settings of one ad request's display as plain mutable fields behind getters and
 * setters, plus a copy method that clones them for another request. Only enabled starts true. The
 * other flags start false, the strings and the view group start null, and btnTextColor starts 0.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Where and for which page an ad request shows: the view group the ad is added to, the page
 * name, extra json for the reports, and the cache switches of the request.
 */
public class AdContainer {
    /**
     * Returned unchanged by getContainer, getContainerView, getViewGroup and getView, which are
     * four names for the same field.
     */
    private ViewGroup container;
    private String name;
    private String pageName;
    private String extraJson;
    private boolean allowCache;
    private boolean forceLoad;
    /**
     * Starts true, unlike the other flags, so a new container is enabled until setEnabled(false)
     * is called.
     */
    private boolean enabled = true;
    private boolean visible;
    private boolean expanded;
    private String title;
    /** Gradient colors and button text color of the draw-video template (0 / null: the template's own). */
    private int[] colors;
    private int btnTextColor;

    /**
     * Leaves the view group null until setContainer is called, so every getter for it returns null
     * until then.
     */
    public AdContainer() {
    }

    /**
     * Stores the view group as given; null is accepted.
     */
    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getViewGroup() {
        return container;
    }

    public ViewGroup getView() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public void setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array change the colors this
     * container reports.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getBtnTextColor() {
        return btnTextColor;
    }

    public void setBtnTextColor(int btnTextColor) {
        this.btnTextColor = btnTextColor;
    }

    /**
     * A copy for another request of the same page: same view group, names and switches.
     */
    public AdContainer copy() {
        // The copy shares the same ViewGroup object; no new view is made.
        AdContainer copy = new AdContainer(container);
        copy.name = name;
        copy.pageName = pageName;
        copy.extraJson = extraJson;
        copy.allowCache = allowCache;
        copy.forceLoad = forceLoad;
        copy.enabled = enabled;
        copy.visible = visible;
        copy.expanded = expanded;
        copy.title = title;
        // Copies the array reference, so the copy and the original share one colors array, and a
        // change to its elements shows in both.
        copy.colors = colors;
        copy.btnTextColor = btnTextColor;
        return copy;
    }
}
