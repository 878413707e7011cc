package com.talratra.guang.debugtools.model;

/**
 * A debug page; the registry finds it again by its tag.
 */
public interface DebugModel {

    long getDebugModelTag();
}
