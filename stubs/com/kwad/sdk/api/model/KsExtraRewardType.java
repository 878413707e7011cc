package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Kuaishou (KsAd) ad SDK extra reward kind marker (com.kwad.sdk.api.model.KsExtraRewardType). */
@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
