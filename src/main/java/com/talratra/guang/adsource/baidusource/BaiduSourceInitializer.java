/*
 * Registers one ad-source configuration with AdPlatformManager when androidx.startup runs this
 * initializer. create delegates to register, which builds a fresh AdSourceConfig through
 * createConfig and passes it to AdPlatformManager.registerConfig. The config names
 * BaiduAdInitializer as the source initializer, DefaultAdLoaderFactory as the work class, and
 * 30932 as the source id.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdPlatformManager;
import unnamed.AdSourceConfig;
import unnamed.BaiduAdInitializer;
import unnamed.DefaultAdLoaderFactory;
import unnamed.StringDecoder;

public class BaiduSourceInitializer implements Initializer {

    /**
     * Builds a new config on every call, so each register call hands over a separate object. The
     * key and desc fields are filled from StringDecoder.decode rather than from literal text.
     */
    private AdSourceConfig createConfig() {
        long startTime = System.currentTimeMillis();
        AdSourceConfig config = new AdSourceConfig();
        config.key = StringDecoder.decode("");
        config.adSourceInitializerClass = BaiduAdInitializer.class;
        config.adWorkClass = DefaultAdLoaderFactory.class;
        config.adSource = 30932;
        config.desc = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839456L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    @NonNull
    public Boolean register(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // 注册配置到平台管理器
        AdPlatformManager.registerConfig(createConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839456L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = register(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839456L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839456L) {
            System.out.println(elapsed + "");
        }
        return list;
    }
}
