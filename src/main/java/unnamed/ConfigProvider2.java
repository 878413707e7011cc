/*
 * Declares a source that opens a set of configuration values for a path, a size and a key. It also
 * provides an EMPTY value set whose every lookup finds nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.NonNull;

public interface ConfigProvider2 {

  interface ConfigValues {

    List<String> getValues(String key);

    @NonNull Map<String, String> getOptions();

    String getValue(String key);

    @NonNull Map<String, List<String>> getAllValues();
  }

  /**
   * EMPTY gives immutable empty collections from the list and map lookups and null from getValue.
   * Callers must null-check single values but can iterate the others safely.
   */
  ConfigValues EMPTY =
      new ConfigValues() {

        @Override
        public List<String> getValues(String key) {
          return Collections.emptyList();
        }

        @Override
        public Map<String, String> getOptions() {
          return Collections.emptyMap();
        }

        @Override
        public Map<String, List<String>> getAllValues() {
          return Collections.emptyMap();
        }

        @Override
        public String getValue(String key) {
          return null;
        }
      };

  @NonNull ConfigValues open(@NonNull String path, int size, String key);
}
