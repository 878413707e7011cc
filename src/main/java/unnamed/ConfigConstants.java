/*
 * Groups named constants into nested interfaces, each acting as its own namespace: string groups
 * get their values from StringDecoder.decode and int groups from literals. The int literals are
 * compile-time constants, so callers compile the values into their own class files and must be
 * recompiled when one changes. The decoded strings and fileSeparator are not constants; each
 * interface computes them when it is first initialized. Field names repeat from group to group,
 * and their numeric suffixes often differ from the int values, so callers should name the group
 * and compare against the field rather than rely on the suffix.
 */
package unnamed;

import java.io.File;

/**
 * A class implementing this interface inherits its top-level fields and nested group names, but a
 * group's fields still need the group prefix, as in IntGroupA.FIELD_1; a class that also
 * implements a group sharing a name with the top level, such as FIELD_1, cannot use that name
 * unqualified.
 */
public interface ConfigConstants {
	
	/**
	 * Computed by StringDecoder.decode when this interface is initialized; if decode throws,
	 * initialization fails with ExceptionInInitializerError and later uses of the interface get
	 * NoClassDefFoundError.
	 */
	public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
	
	/**
	 * The top level defines FIELD_1 and FIELD_3 only; there is no FIELD_2 here.
	 */
	public static final String FIELD_3 = StringDecoder.decode(""); //$NON-NLS-1$
	
	/**
	 * Holds the platform's name separator, such as a slash on Unix-like systems or a backslash on
	 * Windows; File.separator is set at run time, so this value is not inlined into callers.
	 */
	public static final String fileSeparator = File.separator;
	
	/**
	 * The //$NON-NLS-1$ markers only tell the IDE's string-externalization check to skip each
	 * literal; they do not change what decode receives.
	 */
	public interface StringGroupI {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	/**
	 * Within this group the values 1 to 3 are distinct, so all three can serve as case labels in
	 * one switch.
	 */
	public interface IntGroupA {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		/**
		 * Declaration order does not matter here: each value comes from its literal, not from its
		 * position.
		 */
		public static final int FIELD_2 = 2;
	}
	
	public interface StringGroupB {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	public interface IntGroupB {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_2 = 2;
	}
	
	/**
	 * Same values as IntGroupA and IntGroupE, yet a separate type; nothing in the code links them,
	 * so a change to one group does not carry over to the others.
	 */
	public interface IntGroupC {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
	}
	
	public interface IntGroupD {
		
		/**
		 * Single-member group; IntGroupT and IntGroupU hold the same value 1 under separate names.
		 */
		public static final int FIELD_1 = 1;
	}
	
	public interface IntGroupE {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
	}
	
	/**
	 * Values run 1 to 6 and then 9; 7 and 8 are unused, and FIELD_7 is the one holding 9.
	 */
	public interface IntGroupF {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 9;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	/**
	 * Values 1, 2, 3, 4, 8 and 12 are distinct; the suffix does not follow the value, since
	 * FIELD_5 holds 8 and FIELD_6 holds 12.
	 */
	public interface IntGroupG {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 12;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 8;
	}
	
	/**
	 * Runs 1 to 6, with FIELD_7 jumping to 12 and leaving 7 through 11 unused.
	 */
	public interface IntGroupH {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 12;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	/**
	 * Distinct values 1, 2, 3, 4, 8, 9 and 10; FIELD_7 holds 8 while FIELD_5 holds 9, so the order
	 * of names is not the order of values.
	 */
	public interface IntGroupI {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 10;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 8;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 9;
	}
	
	/**
	 * FIELD_3 holds 4, not 3, leaving 3 unused; IntGroupO uses the same three values.
	 */
	public interface IntGroupJ {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 2;
	}
	
	/**
	 * Distinct values 1, 2, 4, 8, 9 and 12; 3 is unused even though FIELD_3 exists.
	 */
	public interface IntGroupK {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 12;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 8;
		
		
		public static final int FIELD_5 = 9;
	}
	
	/**
	 * The values 1 to 6 are spread over the suffixes without matching them: FIELD_3 holds 5,
	 * FIELD_4 holds 2 and FIELD_7 holds 3.
	 */
	public interface IntGroupL {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 5;
		
		
		
		/**
		 * Deprecated, so any use draws a compiler warning; it is the only negative value in the
		 * group, so code that only accepts values of 1 or above will not match it.
		 */
		@Deprecated
		public static final int FIELD_2 = -1;
		
		
		public static final int FIELD_7 = 3;
		
		
		public static final int FIELD_4 = 2;
		
		
		public static final int FIELD_5 = 4;
	}
	
	/**
	 * Distinct values 1, 2, 4, 5, 8, 9 and 12, with FIELD_7 holding the largest.
	 */
	public interface IntGroupM {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 9;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 12;
		
		
		public static final int FIELD_4 = 5;
		
		
		public static final int FIELD_5 = 8;
	}
	
	/**
	 * FIELD_2 holds 6 and FIELD_3 holds 8, so values 2 through 5 and 7 are unused.
	 */
	public interface IntGroupN {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 8;
		
		
		public static final int FIELD_2 = 6;
	}
	
	public interface IntGroupO {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 2;
	}
	
	public interface IntGroupP {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 7;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	/**
	 * Each nested interface initializes separately from ConfigConstants, so these four decode
	 * calls run together the first time any field of this group is read.
	 */
	public interface StringGroupC {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_3 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_4 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	public interface StringGroupD {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_3 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	public interface IntGroupQ {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
	}
	
	/**
	 * Starts at 0 rather than 1, unlike the other int groups, so a zero value is a real member
	 * here.
	 */
	public interface IntGroupR {
		
		
		public static final int FIELD_1 = 0;
		
		
		public static final int FIELD_2 = 1;
	}
	
	/**
	 * FIELD_2 holds 3 and no field holds 2; the values are 1, 3, 4, 5, 6 and 8.
	 */
	public interface IntGroupS {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 8;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 3;
		
		
		public static final int FIELD_4 = 5;
		
		
		public static final int FIELD_5 = 6;
	}
	
	public interface IntGroupT {
		
		
		public static final int FIELD_1 = 1;
	}
	
	public interface IntGroupU {
		
		
		public static final int FIELD_1 = 1;
	}
	
	public interface IntGroupV {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
	}
	
	public interface IntGroupW {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 7;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	/**
	 * Same four values as IntGroupQ, IntGroupV and IntGroupZ, with each suffix equal to its value.
	 */
	public interface IntGroupX {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
	}
	
	
	/**
	 * Values 1 through 6 with each suffix equal to its value; IntGroupAD, IntGroupAE and
	 * IntGroupAF repeat the same set.
	 */
	public interface IntGroupY {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	public interface IntGroupZ {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
	}
	
	
	/**
	 * Twelve distinct values from 1 to 13 with 8 missing; FIELD_8 holds 12 and FIELD_10 holds 13.
	 */
	public interface IntGroupAA {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_8 = 12;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_10 = 13;
		
		
		public static final int FIELD_9 = 11;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 7;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
		
		
		public static final int FIELD_11 = 9;
		
		
		public static final int FIELD_12 = 10;
	}
	
	
	public interface IntGroupAB {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
	}
	
	
	/**
	 * Same values as IntGroupP and IntGroupW, 1 through 7, with each suffix equal to its value.
	 */
	public interface IntGroupAC {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_7 = 7;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	public interface IntGroupAD {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	public interface IntGroupAE {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	public interface IntGroupAF {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_6 = 6;
		
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	public interface IntGroupAG {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
	}
	
	
	public interface IntGroupAH {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_2 = 2;
	}
	
	
	public interface IntGroupAI {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
	}
	
	
	/**
	 * The values cover 1 through 11; FIELD_3, FIELD_5 and FIELD_8B are deprecated but still hold
	 * their values.
	 */
	public interface IntGroupAJ {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_8 = 10;
		
		
		public static final int FIELD_6 = 5;
		
		
		public static final int FIELD_10 = 11;
		
		
		public static final int FIELD_9 = 9;
		
		
		@Deprecated
		public static final int FIELD_3 = 3;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 6;
		
		
		public static final int FIELD_4 = 4;
		
		
		/**
		 * Deprecated; it holds 5, the same value as FIELD_6, so an int comparison cannot tell the
		 * two apart and a switch cannot list both as cases.
		 */
		@Deprecated
		public static final int FIELD_5 = 5;
		
		
		/**
		 * Deprecated; FIELD_8B holds 7 while FIELD_8 holds 10, so the B suffix names a separate
		 * code, not a variant of the same value.
		 */
		@Deprecated
		public static final int FIELD_8B = 7;
		
		
		public static final int FIELD_11 = 8;
	}
	
	
	/**
	 * Unlike most groups, FIELD_1 holds 2 and no field holds 1; the values cover 2 to 15 plus 18,
	 * leaving 16 and 17 unused.
	 */
	public interface IntGroupAK {
		
		public static final int FIELD_1 = 2;
		
		
		public static final int FIELD_8 = 12;
		
		
		public static final int FIELD_6 = 6;
		
		
		public static final int FIELD_14 = 15;
		
		
		public static final int FIELD_13 = 14;
		
		
		public static final int FIELD_15 = 18;
		
		
		public static final int FIELD_10 = 13;
		
		
		public static final int FIELD_9 = 11;
		
		
		/**
		 * Deprecated, as is FIELD_7; they still hold 9 and 7, so giving either value to a new
		 * field would make code that compares against the old field match the new one as well.
		 */
		@Deprecated
		public static final int FIELD_3 = 9;
		
		
		public static final int FIELD_2 = 3;
		
		
		@Deprecated
		public static final int FIELD_7 = 7;
		
		
		public static final int FIELD_4 = 4;
		
		
		public static final int FIELD_5 = 5;
		
		
		public static final int FIELD_16 = 8;
		
		
		public static final int FIELD_11 = 10;
	}
	
	
	/**
	 * Nineteen distinct values between 1 and 29; 3, 9, 10, 11, 13, 14, 18, 19, 24 and 28 are
	 * unused.
	 */
	public interface IntGroupAL {
		
		public static final int FIELD_1 = 1;
		
		
		public static final int FIELD_8 = 16;
		
		
		public static final int FIELD_6 = 7;
		
		
		public static final int FIELD_14 = 21;
		
		
		public static final int FIELD_13 = 20;
		
		
		/**
		 * FIELD_16 holds 26 while FIELD_16B holds 8, and FIELD_8 holds 16 while FIELD_8B holds 12,
		 * so paired names do not share values.
		 */
		public static final int FIELD_16 = 26;
		
		
		public static final int FIELD_17 = 25;
		
		
		public static final int FIELD_15 = 23;
		
		
		public static final int FIELD_12 = 17;
		
		
		public static final int FIELD_10 = 15;
		
		
		public static final int FIELD_18 = 27;
		
		
		public static final int FIELD_19 = 29;
		
		
		public static final int FIELD_3 = 4;
		
		
		public static final int FIELD_2 = 2;
		
		
		public static final int FIELD_7 = 22;
		
		
		public static final int FIELD_4 = 5;
		
		
		public static final int FIELD_5 = 6;
		
		
		public static final int FIELD_16B = 8;
		
		
		public static final int FIELD_8B = 12;
	}
	
	
	/**
	 * Starts at 3 rather than 1; the values are 3, 5 through 13, 22 and 23, leaving 1, 2, 4 and 14
	 * through 21 unused.
	 */
	public interface IntGroupAM {
		
		public static final int FIELD_1 = 3;
		
		
		public static final int FIELD_8 = 13;
		
		
		public static final int FIELD_6 = 22;
		
		
		
		public static final int FIELD_12 = 23;
		
		
		
		
		public static final int FIELD_10 = 12;
		
		
		
		
		
		public static final int FIELD_3 = 6;
		
		
		public static final int FIELD_2 = 5;
		
		
		public static final int FIELD_7 = 9;
		
		
		
		public static final int FIELD_4 = 7;
		
		
		public static final int FIELD_5 = 8;
		
		
		public static final int FIELD_16 = 10;
		
		
		public static final int FIELD_9 = 11;
	}
	
	
	/**
	 * Initializing this group makes 27 decode calls in declaration order, so one failing call
	 * leaves the whole group unusable; there is no FIELD_8, FIELD_16 takes its place and FIELD_16B
	 * follows FIELD_15.
	 */
	public interface StringGroupE {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
		
		
		/**
		 * Deprecated, but its decode call still runs during initialization like the rest.
		 */
		@Deprecated
		public static final String FIELD_3 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_4 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_5 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_6 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_7 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_16 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_9 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_10 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_11 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_12 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_13 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_14 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_15 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_16B = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_17 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_18 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_19 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_20 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_21 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_22 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_23 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_24 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_25 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_26 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_27 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	
	/**
	 * Two-field groups like this one and StringGroupG reuse the names FIELD_1 and FIELD_2, but
	 * each is its own namespace with its own decode calls.
	 */
	public interface StringGroupF {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	
	public interface StringGroupG {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
	}
	
	
	/**
	 * Carries the same 18 names as the first 18 fields of StringGroupE, from FIELD_1 to FIELD_18
	 * with no FIELD_8, yet it is initialized and referenced separately.
	 */
	public interface StringGroupH {
		public static final String FIELD_1 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_2 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_3 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_4 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_5 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_6 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_7 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_16 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_9 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_10 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_11 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_12 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_13 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_14 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_15 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_16B = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_17 = StringDecoder.decode(""); //$NON-NLS-1$
		
		public static final String FIELD_18 = StringDecoder.decode(""); //$NON-NLS-1$
	}
}
