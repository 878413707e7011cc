/*
 * Fixed build flags: debugging off, release build type, and the library's application identifier.
 */
package unnamed;

public final class BuildConfig10 {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.talratra.guang.channel.library";
	public static final String BUILD_TYPE = "release";
}
