/*
 * One method that turns a request hash string into a token string.
 */
package unnamed;

public interface TokenGenerator {
  public String generate(String requestHash);
}
