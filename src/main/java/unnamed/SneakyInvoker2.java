/*
 * Single shared resolver whose resolve never returns normally: after RepositoryResolver.open,
 * throw null raises a NullPointerException, and any Throwable is rethrown unchanged.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;

public final class SneakyInvoker2 implements RepositoryResolver {
   public final static SneakyInvoker2 instance = new SneakyInvoker2();

   @Override
   public final Repository resolve(Object req, String name) {
      try {
         RepositoryResolver.open(req, name);
         throw null;
      } catch (Throwable ex) {
         throw sneakyThrow(ex);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
      throw (T) t;
   }
}
