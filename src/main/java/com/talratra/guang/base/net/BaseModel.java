package com.talratra.guang.base.net;

/** Base of the SDK server's answer models that BaseRequestHandler's model requests parse into. */
public abstract class BaseModel {
}
