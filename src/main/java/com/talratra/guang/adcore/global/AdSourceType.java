package com.talratra.guang.adcore.global;

/**
 * Kind of ad a position or loader serves.
 */
public enum AdSourceType {
    FEED, INTERACTION, REWARD_VIDEO, SPLASH, FULL_VIDEO, BANNER, ERROR, OTHER
}
