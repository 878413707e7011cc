/*
 * Builds a ContextDatabase from an Android Context and a DatabaseConfig.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ProviderFactory {
    @NonNull
    ContextDatabase create(@NonNull Context context, @NonNull DatabaseConfig databaseConfig);
}
