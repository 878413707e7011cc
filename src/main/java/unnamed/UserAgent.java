package unnamed;

import org.eclipse.jgit.util.StringUtils;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds the user agent string used by JGit.
 */
public class UserAgent {
	/**
	 * Set once at class load. The field is volatile so a later setUserAgent from one thread is
	 * seen by readers on other threads.
	 */
	private static volatile String userAgent = computeUserAgent();

	private UserAgent() {
	}

	/**
	 * Sanitizes a product token for use as a user agent.
	 * @param token product token
	 * @return the trimmed token with each run of spaces, control or non-ASCII
	 *         characters replaced by a single period, or {@code null} if the
	 *         result is empty
	 */
	public static String sanitize(String token) {
		// Trimming first keeps leading and trailing whitespace from turning into periods. A null
		// token throws here.
		token = token.trim();
		StringBuilder toReturn = new StringBuilder(token.length());

		for (int i=0; i< token.length(); ++i) {
			char c = token.charAt(i);
			// if char is a space, a control character or non-ASCII
			// print a period instead
			if (c <= 0x20 || c >= 0x7F) {
				// do not print more than one period for an invalid
				// character sub-string
				if(toReturn.length() > 0
						&& toReturn.charAt(toReturn.length() - 1) == '.') {
					// A run of invalid characters after any '.', even one from the input, adds
					// nothing. For example "a. \tb" gives "a.b", and "a \t b" also gives "a.b".
					continue;
				}
				// print '.'
				c = 0x2e;
			}
			toReturn.append(c);
		}

		// The result can be empty only when the trimmed input was empty, e.g. "   ".
		return toReturn.length() > 0 ? toReturn.toString() : null;
	}

	/**
	 * Check whether the given tokens contain an agent token.
	 *
	 * @param tokens tokens to search
	 * @return {@code true} if an {@code agent=} token is present,
	 *         {@code false} otherwise
	 */
	public static boolean hasAgent(Set<String> tokens) {
		String agentValue = findAgent(tokens, null);
		return agentValue != null;
	}

	private static String computeVersion() {
		String version = null;
		Package pkg = UserAgent.class.getPackage();

		if (pkg != null) {
			version = pkg.getImplementationVersion();
		}

		// The version is null when the manifest has no Implementation-Version, giving
		// "JGit/unknown".
		if (StringUtils.isEmptyOrNull(version)) {
			version = "unknown"; //$NON-NLS-1$
		}

		return version;
	}

	private static String computeUserAgent() {
		return sanitize("JGit/" + computeVersion()); //$NON-NLS-1$
	}

	/**
	 * Set the user agent used by JGit
	 *
	 * <p>
	 * Default is set to "JGit/&lt;VERSION&gt;".
	 *
	 * The version information is extracted from the package manifest, if it can
	 * be found, "unknown" otherwise.
	 *
	 * @param agent user agent; {@code null} or empty clears it
	 */
	public static void setUserAgent(String agent) {
		if (StringUtils.isEmptyOrNull(agent)) {
			userAgent = null;
		} else {
			// Whitespace-only input makes sanitize return null, so the agent can be cleared here
			// too.
			userAgent = sanitize(agent);
		}
	}

	/**
	 * Get the user agent used by JGit
	 *
	 * @return current user agent value, may be {@code null}
	 */
	public static String getUserAgent() {
		return userAgent;
	}

	/**
	 * Finds agent token from tokens list.
	 *
	 * <p>If tokens list contains a token starting with agent= and extracts
	 * token value after agent=;
	 *
	 * @param tokens list of tokens to be searched
	 * @param defaultName value to fall back to if there is no agent token in
	 *            the tokens list
	 * @return value of the agent token if found any, defaultName otherwise
	 */
	public static String findAgent(Set<String> tokens, String defaultName) {
		if (tokens == null || tokens.isEmpty()) {
			return defaultName;
		}
		for (String tok : tokens) {
			// Index 5 must be '=', so "agent" and "agentx=1" do not match. "agent=" returns an
			// empty string, not defaultName. With several matches, the set's iteration order picks
			// the winner.
			if (tok.startsWith("agent") && tok.length() > 5 && tok.charAt(5) == '=') { //$NON-NLS-1$
				return tok.substring(6);
			}
		}
		return defaultName;
	}
}
