/*
 * Shared constants for Ketch: plain string names, the prefixes "stage/" and "refs/txn/", and a
 * JGit FooterKey that matches a "Term" footer in commit messages. The private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import org.eclipse.jgit.revwalk.FooterKey;

/**
 * Constants used by Ketch.
 */
public class KetchConstants {

        private KetchConstants() {
        }

        public static final String KETCH = "ketch";

        public static final String COMMITTED = "committed";

        public static final String ACCEPTED = "accepted";

        public static final String KETCH_TYPE = "ketch-type";

        public static final String STAGE_PREFIX = "stage/";

        public static final String KETCH_COMMIT = "ketch-commit";

        public static final String KETCH_SPEED = "ketch-speed";

        public static final FooterKey TERM = new FooterKey("Term");

        public static final String TXN_REF_PREFIX = "refs/txn/";
}
