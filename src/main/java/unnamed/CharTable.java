/*
 * Turns a character-to-replacement map into an array indexed by character code. Each slot holds
 * that character's replacement chars, or null when the character has no entry.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;

@Beta
@GwtCompatible
public final class CharTable {
  private final char[][] table;

  private CharTable(char[][] table) {
    this.table = table;
  }

  public static CharTable of(Map<Character, String> replacementMap) {
    return new CharTable(toTable(replacementMap));
  }

  private static final char[][] EMPTY = new char[0][0];

  @VisibleForTesting
  public static char[][] toTable(Map<Character, String> replacementMap) {
    Preconditions.checkNotNull(replacementMap);
    // An empty map returns the shared EMPTY array, so an empty map gives no per-call allocation.
    if (replacementMap.isEmpty()) {
      return EMPTY;
    }
    // The array is sized by the largest key so every key indexes in bounds. For example, keys 'a'
    // (97) and 'c' (99) give length 100, with slot 98 left null.
    char[][] table = new char[Collections.max(replacementMap.keySet()) + 1][];
    for (char key : replacementMap.keySet()) {
      table[key] = replacementMap.get(key).toCharArray();
    }
    return table;
  }

  public char[][] getTable() {
    return table;
  }
}
