/*
 * Registers one ad-source configuration with AdPlatformManager when androidx.startup runs this
 * initializer. The path is create, then register, then createConfig, and the new config goes to
 * AdPlatformManager.registerConfig. The config names AdSdkInitializer as the source initializer,
 * AdLoaderProvider as the work class, and 30931 as the source id.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderProvider;
import unnamed.AdPlatformManager;
import unnamed.AdSdkInitializer;
import unnamed.AdSourceConfig;
import unnamed.StringDecoder;

public class CsjSourceInitializer implements Initializer {

    /**
     * Creates a fresh AdSourceConfig per call. The key and desc fields come from
     * StringDecoder.decode, and the two class fields tell the platform manager which types serve
     * this source.
     */
    private AdSourceConfig createConfig() {
        long startTime = System.currentTimeMillis();
        AdSourceConfig config = new AdSourceConfig();
        config.key = StringDecoder.decode("");
        config.adSourceInitializerClass = AdSdkInitializer.class;
        config.adWorkClass = AdLoaderProvider.class;
        config.adSource = 30931;
        config.desc = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195825818L) {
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
        if (elapsed > 1765195825818L) {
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
        if (elapsed > 1765195825818L) {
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
        if (elapsed > 1765195825818L) {
            System.out.println(elapsed + "");
        }
        return list;
    }
}
