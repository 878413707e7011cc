/*
 * Registers an ad source configuration with AdPlatformManager during app startup through
 * androidx.startup. App Startup calls create, which calls initialize. Initialize builds the
 * config, registers it, and returns true as this initializer's result. The empty dependency list
 * means no other initializer has to run first. Each method times its own body and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdPlatformManager;
import unnamed.GdtWorker;
import unnamed.GdtAdSourceInitializer;
import unnamed.StringDecoder;
import unnamed.AdSourceConfig;

public class GdtInitializer implements Initializer {
    /**
     * Fills a new AdSourceConfig with a decoded key and description, the initializer and worker
     * classes to use, and the numeric source id 30932; a new object is built on every call.
     */
    private AdSourceConfig buildConfig() {
        long initializeTimes = System.currentTimeMillis();
        AdSourceConfig adSourceConfig = new AdSourceConfig();
        adSourceConfig.key = StringDecoder.decode("");
        adSourceConfig.adSourceInitializerClass = GdtAdSourceInitializer.class;
        adSourceConfig.adWorkClass = GdtWorker.class;
        adSourceConfig.adSource = 30932;
        adSourceConfig.desc = StringDecoder.decode("");
        // Elapsed time is the difference of two wall-clock reads; it prints only when above the
        // threshold, and the config is returned either way.
        long initializeTimes2 = System.currentTimeMillis() - initializeTimes;
        if (initializeTimes2 > 1765195837072L) {
            System.out.println(initializeTimes2 + "");
        }
        return adSourceConfig;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long initializeTimes = System.currentTimeMillis();
        AdPlatformManager.registerConfig(buildConfig());
        Boolean boolean1 = true;
        long initializeTimes1 = System.currentTimeMillis() - initializeTimes;
        if (initializeTimes1 > 1765195837071L) {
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
        if (createTimes1 > 1765195837072L) {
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
        if (dependenciesTimes1 > 1765195837072L) {
            System.out.println(dependenciesTimes1 + "");
        }
        return list;

    }
}
