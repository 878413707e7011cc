/*
 * Defines an Android Activity whose lifecycle work is limited to two overrides: onCreate inflates
 * its own layout after the superclass setup, and onNewIntent lets the framework handle a new
 * Intent before passing it, with the activity itself, to the analytics SDK's push tracking helper.
 * The other public methods are standalone helpers that print to standard output, throw, read the
 * wall clock, build Date objects or run short empty loops. The class declares no fields, so these
 * helpers share no state and no call order is required between them.
 */
package com.drabeno.xrfx.code.iprkda0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.drabeno.xrfx.R;

import java.util.Date;

public class Omlcxa0Activity extends Activity {
	/**
	 * Static, so it runs without an Activity instance. The args array is never read, and each call
	 * writes the single line Hello to standard output.
	 */
	public static void printGreetingA(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Never returns normally. The checked Exception thrown inside the try is caught at once and
	 * rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause and can
	 * reach the original Failed message through getCause().
	 */
	public void failA(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingB(String[] args) {
		System.out.println("Hello");
	}
	public void failB(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingC(String[] args) {
		System.out.println("Hello");
	}
	public void failC(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Makes up to three separate clock reads: timeNow first, a fresh read for the less-than test,
	 * and, only if that test fails, another fresh read for the equality test. Example: timeNow
	 * 5000, second read 5000 fails less-than, third read 5001 fails equality, so the last branch
	 * prints even though the second read matched.
	 */
	public void checkClockA(){
    	long timeNow = System.currentTimeMillis();
    	// System.currentTimeMillis follows the wall clock, so this branch can be taken only if the
    	// system time is set back between the two reads.
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printGreetingD(String[] args) {
		System.out.println("Hello");
	}
	public void failD(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each call allocates a new Date holding the current time to the millisecond and keeps no
	 * reference to it, so a caller that changes the returned object with setTime affects no other
	 * caller.
	 */
	public Date currentDateA() {
        final Date currentTime = new Date();
        return currentTime;
    }
	public static void printGreetingE(String[] args) {
		System.out.println("Hello");
	}
	public void failE(){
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
	public static void printGreetingF(String[] args) {
		System.out.println("Hello");
	}
	public void failF(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void checkClockB(){
    	long timeNow = System.currentTimeMillis();
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printGreetingG(String[] args) {
		System.out.println("Hello");
	}
	public void failG(){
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
	
	public Date currentDateD() {
        final Date currentTime = new Date();
        return currentTime;
    }
	/**
	 * The condition is tested eleven times and the empty body runs ten times, for counter 0
	 * through 9. The method touches no field and returns nothing, so a call costs only the time
	 * spent.
	 */
	public void idleLoopA(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void idleLoopB(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void checkClockC(){
    	long timeNow = System.currentTimeMillis();
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void idleLoopC(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void idleLoopD(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void checkClockD(){
    	long timeNow = System.currentTimeMillis();
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void idleLoopE(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void checkClockE(){
    	long timeNow = System.currentTimeMillis();
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void failH(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void idleLoopF(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void failI(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void idleLoopG(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void idleLoopH(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public Date currentDateE() {
        final Date currentTime = new Date();
        return currentTime;
    }
	public void checkClockF(){
    	long timeNow = System.currentTimeMillis();
    	if(System.currentTimeMillis() < timeNow){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == timeNow){
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void idleLoopI(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public void idleLoopJ(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public Date currentDateF() {
        final Date currentTime = new Date();
        return currentTime;
    }
	public void idleLoopK(){
		final int countUntil = 10;
		for(int counter = 0; counter < countUntil; counter++){
		}

	}
	public Date currentDateG() {
        final Date currentTime = new Date();
        return currentTime;
    }
	/**
	 * The annotation marks this callback for the analytics SDK's instrumentation. The framework's
	 * own handling runs first, and the helper then receives this activity together with the Intent
	 * that was delivered.
	 */
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this,intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because the Android framework throws if an Activity's
		// onCreate returns without calling it. setContentView then inflates this activity's layout
		// resource as the window content.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xrfxhuawei_com_drabeno_xrfx_code_iprkda0_activity_omlcxa0);
	}
}
