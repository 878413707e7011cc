/*
 * An Android activity that shows a layout when created and passes each newly delivered intent to
 * the analytics SDK's push tracking helper. The other members stand alone: static printers write
 * "Hello" to standard output, getters return a fresh Date for the current moment, and clock checks
 * read the wall clock twice and report how the two readings compare. Further methods always throw
 * an unchecked exception, and loop methods count through ten empty passes. None of these members
 * read or write instance state, so they can be called in any order.
 */
package com.drabeno.xrfx.code.iprkda0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.drabeno.xrfx.R;

import java.util.Date;

public class Cowste4Activity extends Activity {

    /**
     * Ignores args, which may be null or empty, and prints one line; each print method below
     * behaves the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time on every call, so a caller may change the returned
     * object without affecting other callers; the other Date getters work the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Takes two back-to-back readings of System.currentTimeMillis and picks one of three messages
     * from their comparison.
     */
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();

        // The wall clock can be set back between reads, so now may be below before. When both
        // reads land in the same millisecond, for example before 5000 and now 5000, the second
        // message prints; before 5000 and now 5001 prints the third.
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and wraps it at once in a RuntimeException, so the method needs
     * no throws clause. It never returns normally: the caller gets an unchecked exception whose
     * message is the cause's toString, "java.lang.Exception: Failed", with the original available
     * through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats checkTimeOrder's two reads and three-way comparison; nothing is returned, so the
     * outcome is visible only on standard output.
     */
    public void verifyClockForward() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void compareSystemTime() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Calls super.onCreate first, as Activity requires before any other setup, then inflates this
     * activity's layout resource as its content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xrfxhuawei_com_drabeno_xrfx_code_iprkda0_activity_cowste4);
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimeStamp() {
        return new Date();
    }

    public void logTimeDirection() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeState() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockStatus() {
        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateInstance() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing; the other loop methods below do
     * the same.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Calls super.onNewIntent before handing this activity and the intent to PushAutoTrackHelper,
     * so the analytics SDK sees each intent delivered to an existing instance of this activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoopC() {
        for (int i = 0; i < 10; i++) {}
    }
}
