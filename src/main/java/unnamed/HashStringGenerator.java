/*
 * Returns the resource path's String hashCode as decimal text; different paths can collide.
 */
package unnamed;

public class HashStringGenerator implements TokenGenerator {

    @Override
    public String generate(String resourcePath) {
        return String.valueOf(resourcePath.hashCode());
    }
}
