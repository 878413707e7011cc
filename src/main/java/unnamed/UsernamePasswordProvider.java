package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class UsernamePasswordProvider extends CredentialsGate {
   private String username;
   private char[] password;
   public UsernamePasswordProvider(String username, String password) {
      this(username, password.toCharArray());
   }

   @Override
   public boolean promptItems(final URIish uri,
                              final SensitiveValue... values) throws UnsupportedCredentialItem {
      for (SensitiveValue v : values) {
         if (v instanceof SensitiveValue.DefaultStringSecret) {
            ((SensitiveValue.DefaultStringSecret) v).setValue(username);
         } else if (v instanceof SensitiveValue.DefaultCharSecret) {
            ((SensitiveValue.DefaultCharSecret) v).setCharsCopy(password);
         } else if (v instanceof SensitiveValue.StringSecret
                 && v.getName().equals("Password: ")) {
            ((SensitiveValue.StringSecret) v).setValue(new String(password));
         } else {
            throw new UnsupportedCredentialItem(uri,
                    (new StringBuilder(v.getClass().getName())).append(
                            ":").append(v.getName()).toString());
         }
      }

      return true;
   }

   @Override
   public boolean canSatisfy(SensitiveValue... values) {
      for (SensitiveValue v : values) {
         if (!(v instanceof SensitiveValue.DefaultStringSecret) && !(v instanceof SensitiveValue.DefaultCharSecret)) {
            return false;
         }
      }
      return true;
   }

   public void clear() {
      username = null;
      if (password != null) {
         Arrays.fill(password, '\u0000');
         password = null;
      }
   }


   public UsernamePasswordProvider(String username, char[] password) {
      this.username = username;
      this.password = password;
   }

   @Override
   public boolean isInteractive() {
      return false;
   }
}
