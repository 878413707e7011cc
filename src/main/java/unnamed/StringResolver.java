/*
 * Declares a resolver that builds a string from a map of named variables, plus constants each
 * computed by StringDecoder.decode when the nested interface is initialised.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface StringResolver {
    String resolveKey(@NonNull Map<String, String> variables);

    interface Constants {
        String stringConst1 = StringDecoder.decode("");
        String stringConst2 = StringDecoder.decode("");
        String stringConst3 = StringDecoder.decode("");
        String stringConst4 = StringDecoder.decode("");
        String stringConst5 = StringDecoder.decode("");
    }
}
