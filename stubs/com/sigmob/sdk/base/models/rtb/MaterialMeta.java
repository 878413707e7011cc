package com.sigmob.sdk.base.models.rtb;

/** Stand-in for the Sigmob SDK's ad material (com.sigmob.sdk.base.models.rtb.MaterialMeta): the texts the app reads. */
public class MaterialMeta {
    public String creative_title;
    public String title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
