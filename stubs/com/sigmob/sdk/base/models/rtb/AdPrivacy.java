package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

/** Stand-in for the Sigmob SDK's ad privacy facts (com.sigmob.sdk.base.models.rtb.AdPrivacy). */
public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
