/*
 * Holds a dotted name split into category, subCategory and detail, plus an optional value, with
 * prefix, suffix and extra carried alongside. toString rebuilds the text form, copyWithValue
 * clones the name with a new value, and the match methods compare parts, where null matches only
 * null.
 */
package unnamed;

public class RefName {
    public String prefix;

    public String category;

    public String subCategory;

    public String detail;

    public String value;

    public String suffix;

    public String extra;

    @Override
    public String toString() {
        // Without a category nothing else is printed; prefix, suffix and extra never appear in the
        // output.
        if (category == null) return "<empty>";
        final StringBuilder sb = new StringBuilder(category);
        if (subCategory != null) {
            sb.append('.').append(subCategory);
        }
        if (detail != null) {
            sb.append('.').append(detail);
        }
        // Example: category core, subCategory null, detail x and value 1 give core.x=1.
        if (value != null) {
            sb.append('=').append(value);
        }
        return sb.toString();
    }

    public RefName copyWithValue(String newValue) {
        RefName copy = new RefName();
        copy.prefix = prefix;
        copy.category = category;
        copy.subCategory = subCategory;
        copy.detail = detail;
        copy.value = newValue;
        copy.suffix = suffix;
        copy.extra = extra;

        return copy;
    }

    /**
     * Compares category ignoring case but subCategory exactly; detail is not checked here.
     */
    public boolean matchesPair(String firstCategory, String subCategory1) {
        return matchesOptional(category, firstCategory) &&
                equalsOptional(subCategory, subCategory1);
    }

    /**
     * Like matchesPair, plus a case-insensitive detail check.
     */
    public boolean matchesTriple(String category1, String sub1, String detail2) {
        return matchesOptional(category, category1) &&
                equalsOptional(subCategory, sub1) &&
                matchesOptional(detail, detail2);
    }

    private static boolean matchesOptional(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        return CharMapper.equalsIgnoreCase(a, b);
    }

    private static boolean equalsOptional(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        return a.equals(b);
    }
}
