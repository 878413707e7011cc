/*
 * Fluent contract for collecting attributes: labels, arrays and item collections under three keys,
 * single tags, a value and a name. Each add returns a builder, so calls can be chained in any
 * order. NO_OP is one shared instance whose methods ignore their arguments and return themselves,
 * so callers can chain on it without null checks.
 */
package unnamed;

public interface AttributeBuilder {

    AttributeBuilder NO_OP = new NoOpAttributeBuilder();

    AttributeBuilder addLabels(String key, String secondaryKey, String tertiaryKey, Iterable<? extends Attribute2> entries);

    AttributeBuilder addTag(Attribute2 entry);

    AttributeBuilder addValue(Object value);

    AttributeBuilder addName(String name);

    <T> AttributeBuilder addArray(String key, String secondaryKey, String tertiaryKey, T... values);

    <T> AttributeBuilder addItems(String key, String secondaryKey, String tertiaryKey, Iterable<T> entities);

    /**
     * No-op builder.
     */
    final class NoOpAttributeBuilder implements AttributeBuilder {
        /**
         * Every method in this class returns this without reading its arguments, so null, empty or
         * repeated inputs all pass through and nothing is stored.
         */
        @Override
        public AttributeBuilder addLabels(String key, String secondaryKey, String tertiaryKey, Iterable<? extends Attribute2> entries) {
            return this;
        }

        @Override
        public AttributeBuilder addTag(Attribute2 entry) {
            return this;
        }

        /**
         * toString is overridden as well, so anything built through NO_OP renders as an empty
         * string.
         */
        @Override
        public String toString() {
            return "";
        }

        @Override
        public AttributeBuilder addValue(Object value) {
            return this;
        }

        @Override
        public AttributeBuilder addName(String name) {
            return this;
        }

        @Override
        public <T> AttributeBuilder addArray(String key, String secondaryKey, String tertiaryKey, T... values) {
            return this;
        }

        @Override
        public <T> AttributeBuilder addItems(String key, String secondaryKey, String tertiaryKey, Iterable<T> entities) {
            return this;
        }
    }
}
