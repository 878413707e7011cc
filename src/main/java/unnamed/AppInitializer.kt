/*
 * Hands the application context to the file-reading utility, the context provider and the database
 * provider in one call, and is deprecated in favour of the global application extension property.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils

/**
 * 应用初始化
 */
@Deprecated(
    message = "该类已弃用，请使用全局扩展属性 application 代替",
    replaceWith = ReplaceWith("com.torrerix.component.providers.application"),
    level = DeprecationLevel.WARNING
)
object AppInitializer {

    @Deprecated(
        message = "该类已弃用，请使用全局扩展属性 application 代替",
        replaceWith = ReplaceWith("com.torrerix.component.providers.application"),
        level = DeprecationLevel.WARNING
    )
    fun initialize(context: Context) {
        // Each component gets applicationContext rather than the passed context, so a stored
        // reference does not keep an Activity alive.
        FileReadUtils.init(context.applicationContext)
        ContextProvider2.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
    }

}
