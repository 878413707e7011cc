/*
 * Provides an Android Activity that, on creation, runs the superclass setup and then inflates its
 * own layout, and that forwards each new Intent to the analytics SDK's push tracking helper after
 * the framework handles it. The remaining public methods are self-contained: static Hello
 * printers, throwing methods, two-read clock comparisons, Date factories and ten-step empty loops.
 * The class has no fields, so none of these helpers depends on another or on call order.
 */
package com.drabeno.xrfx.code.iprkda0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.drabeno.xrfx.R;

import java.util.Date;

public class Ytazwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must be reached before returning, or Android throws. The call is
        // placed before setContentView so the framework setup is done before this activity's
        // layout resource is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xrfxhuawei_com_drabeno_xrfx_code_iprkda0_activity_ytazwc2);
    }

    /**
     * Static, so it can be called without creating the activity. The args array is not read, and
     * each call emits one Hello line on standard output.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a freshly allocated Date set to the current time in milliseconds. No copy is held
     * here, so changing the returned object affects only the caller.
     */
    public Date currentDateA() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Two clock reads are taken here. With timeNow = 5000 and a second read of 5002,
     * "<" fails. The same read is then compared again, so "==" does not hold.
     */
    public void checkClockA() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // This branch runs only when the second read is below the first, which happens when the
        // wall clock is set back between them. With timeNow 5000 and now 5000 the equality branch
        // prints instead.
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateB() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public void checkClockB() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The Exception thrown in the try is caught immediately and rethrown as the cause of a
     * RuntimeException. The method therefore never returns normally and needs no throws clause.
     */
    public void failA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }
    public void failB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateC() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public void checkClockC() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }
    public void failC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateD() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateE() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each checkClock method here carries its own copy of this comparison. A change to one leaves
     * the others as they are.
     */
    public void checkClockD() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }
    public void checkClockE() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }
    public void checkClockF() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop runs its empty body ten times, for counter 0 to 9, and ends when counter reaches
     * 10. No field or return value is affected.
     */
    public void idleLoopA() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopB() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopC() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopD() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopE() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    /**
     * The annotation marks this override for the analytics SDK's instrumentation. The framework
     * processes the new Intent first, and the helper is then given both this activity and that
     * Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    public void idleLoopF() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopG() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopH() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopI() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopJ() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void idleLoopK() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    /**
     * Last of the counting loops. It makes the same ten passes from 0 to 9, with no effect beyond
     * the time they take.
     */
    public void idleLoopL() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
}
