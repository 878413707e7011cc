package com.ju.lang.ad.constants

/** What happened to an ad, as the SDK reports it to the pages. */
enum class TorreRixAdState {
    UN_KNOW,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_LOAD_FAILED,
    AD_VIEW,
    AD_VIEW_FAILED,
    AD_SHOWED,
    AD_SHOW_FAIL,
    AD_CLICK,
    AD_CLICKED,
    AD_CLICK_FAILED,
    AD_CLOSED,
    AD_EXTRA_REWARD,
    VIDEO_FINISH,
    SKIPPED_VIDEO,
    REWARD_FINISH,
    STIMULATE_SUCCESS,
    STIMULATE_FAIL
}
