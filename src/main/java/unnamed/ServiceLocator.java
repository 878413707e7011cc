package unnamed;

/** The same registry as {@link ServiceLocator2}, under the name part of the code uses. */
public class ServiceLocator extends ServiceLocator2 {
}
