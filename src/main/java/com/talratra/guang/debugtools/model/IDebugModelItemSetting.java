package com.talratra.guang.debugtools.model;

/**
 * The setting that one item of a debug page shows; each item type has its own.
 */
public interface IDebugModelItemSetting {
}
