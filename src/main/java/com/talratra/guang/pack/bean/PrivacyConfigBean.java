package com.talratra.guang.pack.bean;

/**
 * One entry of the privacy config asset: the category it maps and the text stored for it.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
