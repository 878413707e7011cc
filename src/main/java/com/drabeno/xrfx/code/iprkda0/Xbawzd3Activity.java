/*
 * Provides an Android Activity that inflates its own layout in onCreate and, in onNewIntent, lets
 * the framework handle the new Intent before handing it, with the activity, to the analytics SDK's
 * push tracking helper. Beside these overrides sit independent public helpers: static greeting
 * printers, methods that always throw, clock comparisons, Date factories and empty counting loops.
 * No fields are declared, so no helper reads or changes state that another uses. Each result
 * depends only on the clock at the moment of the call.
 */
package com.drabeno.xrfx.code.iprkda0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.drabeno.xrfx.R;

import java.util.Date;

public class Xbawzd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come before setContentView. Android checks that onCreate
        // reached Activity.onCreate and throws if it did not, and only then is the window ready to
        // take this activity's layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xrfxhuawei_com_drabeno_xrfx_code_iprkda0_activity_xbawzd3);
    }

    /**
     * Static and independent of any activity instance. The args parameter is ignored, and each
     * call prints Hello followed by a line separator on standard output.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The try block always throws, so control always reaches the catch. There the checked
     * Exception becomes the cause of a new RuntimeException, and the method exits only by throwing
     * it.
     */
    public void failA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A new Date is built on every call from the current clock reading in milliseconds. The
     * activity keeps no reference to it, so each caller owns the object it receives.
     */
    public Date currentDateA() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The first reading is fixed in timeNow, and both branch tests share one later read. The "=="
     * branch needs that read to land in the same millisecond as the first.
     */
    public void checkClockA() {
        long timeNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Worked case: timeNow 5000 and now 5000 skip this branch and print Time stood still!.
        // With now 5003, both tests fail and the last message prints.
        if (now < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateB() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each checkClock method in this class holds its own copy of the two-read comparison. Editing
     * one leaves the branches of the others unchanged.
     */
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
    public void failC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateC() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }
    public void failD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateD() {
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
    public void failE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateE() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }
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
    /**
     * Counts counter from 0 up to 9 with an empty body; at 10 the test fails and the method
     * returns. Nothing outside the loop variable changes.
     */
    public void idleLoopA() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public void failF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoopB() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

    }
    public Date currentDateF() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public static void printGreetingF(String[] args) {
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
    public void failG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateG() {
        final Date currentTime = new Date();
        return currentTime;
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
    public void failH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateH() {
        final Date currentTime = new Date();
        return currentTime;
    }
    public void idleLoopE() {
        final int countUntil = 10;
        for (int counter = 0; counter < countUntil; counter++) {
        }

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
    public Date currentDateI() {
        final Date currentTime = new Date();
        return currentTime;
    }
    /**
     * Like the other fail methods, a call always ends in a RuntimeException whose cause carries
     * the message Failed. Callers that need to recover must catch RuntimeException.
     */
    public void failJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateJ() {
        final Date currentTime = new Date();
        return currentTime;
    }
    /**
     * The annotation marks this override for the analytics SDK's instrumentation.
     * super.onNewIntent runs before the push helper sees the Intent, so the framework's handling
     * is done by the time tracking starts.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
