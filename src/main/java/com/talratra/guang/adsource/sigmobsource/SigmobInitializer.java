/*
 * Hooks an ad source into AdPlatformManager at app startup by way of androidx.startup. When App
 * Startup calls create, it calls initialize, which registers the config from buildConfig and
 * yields true. That Boolean becomes this initializer's startup result. No dependencies are
 * declared, so ordering against other initializers is not enforced. Each method wraps its body in
 * a timing check that prints only past a fixed limit.
 */
package com.talratra.guang.adsource.sigmobsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdPlatformManager;
import unnamed.StringDecoder;
import unnamed.SigmobWorker;
import unnamed.AdSourceConfig;
import unnamed.SigmobService;

public class SigmobInitializer implements Initializer {
    /**
     * Returns a new AdSourceConfig per call, holding decoded key and desc strings, SigmobService
     * as the initializer class, SigmobWorker as the worker class, and source id 30923.
     */
    private AdSourceConfig buildConfig() {
        long buildConfigTimes = System.currentTimeMillis();
        AdSourceConfig adSourceConfig = new AdSourceConfig();
        adSourceConfig.key = StringDecoder.decode("");
        adSourceConfig.adSourceInitializerClass = SigmobService.class;
        adSourceConfig.adWorkClass = SigmobWorker.class;
        adSourceConfig.adSource = 30923;
        adSourceConfig.desc = StringDecoder.decode("");
        long buildConfigTimes1 = System.currentTimeMillis() - buildConfigTimes;
        if (buildConfigTimes1 > 1765195840037L) {
            System.out.println(buildConfigTimes1 + "");
        }
        return adSourceConfig;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long initializeTimes = System.currentTimeMillis();
        // Building and registering happen in one expression, so a config is registered only after
        // buildConfig has filled every field.
        AdPlatformManager.registerConfig(buildConfig());
        Boolean boolean1 = true;
        long initializeTimes1 = System.currentTimeMillis() - initializeTimes;
        if (initializeTimes1 > 1765195840037L) {
            System.out.println(initializeTimes1 + "");
        }
        return boolean1;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long createTimes = System.currentTimeMillis();
        Boolean boolean1 = initialize(context);
        long createTimes1 = System.currentTimeMillis() - createTimes;
        // Elapsed milliseconds are printed only above the limit; the Boolean from initialize is
        // returned unchanged.
        if (createTimes1 > 1765195840037L) {
            System.out.println(createTimes1 + "");
        }
        return boolean1;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long dependenciesTimes = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long dependenciesTimes1 = System.currentTimeMillis() - dependenciesTimes;
        if (dependenciesTimes1 > 1765195840037L) {
            System.out.println(dependenciesTimes1 + "");
        }
        return list;
    }
}
