/*
 * Builds a lookup table the first time the object is accessed. The table maps each widget
 * provider's Java class name to a LingDongWidget holding its class, a style string, a request
 * code, a preview image from the module config, common and mini flags, and a
 * WidgetPendingIntentBase factory. Callers look a widget up by provider class name, or turn the
 * config's configured or default name lists into provider classes. The table is filled once in
 * init and written nowhere else, so registration order fixes each request code.
 */
package unnamed

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo

object WidgetRegistry {
    /**
     * These names come from Class.getName, the fully qualified binary name, and serve as the keys
     * of widgetMap, so lookups must pass names in the same form.
     */
    val widgetProviderName: String = WidgetProvider::class.java.name
    val widgetProviderTwoName: String = WidgetProviderTwo::class.java.name

    val commonWidgetThreeName: String = CommonWidgetProviderThree::class.java.name
    val commonWidgetFourName: String = CommonWidgetProviderFour::class.java.name
    val commonWidgetFiveName: String = CommonWidgetProviderFive::class.java.name
    val commonWidgetSixName: String = CommonWidgetProviderSix::class.java.name
    val commonWidgetSevenName: String = CommonWidgetProviderSeven::class.java.name
    val commonWidgetEightName: String = CommonWidgetProviderEight::class.java.name
    val commonWidgetNineName: String = CommonWidgetProviderNine::class.java.name
    val commonWidgetTenName: String = CommonWidgetProviderTen::class.java.name
    val chargeWidgetName: String = ChargeWidgetProvider::class.java.name

    val stepWidgetOneName: String = StepWidgetOneProvider::class.java.name

    val stepWidgetTwoName: String = StepWidgetTwoProvider::class.java.name


    /**
     * This is declared after the name fields and before init because Kotlin runs initializers in
     * textual order. If init were moved above this line, registerWidgets would run while the map
     * and its keys are still null.
     */
    private val widgetMap: HashMap<String, LingDongWidget> = HashMap()

    /**
     * This runs when the object is first touched, so LingDongWidgetModule.holder.instance.config
     * must be usable by then, since every entry reads its image from it.
     */
    init {
        registerWidgets()
    }

    private fun registerWidgets() {
        // Each request code is computed before the put, so it equals the number of entries already
        // present plus 22000. The charge widget gets 22000, WidgetProvider 22001, and so on up to
        // 22012 for the second step widget.
        widgetMap[chargeWidgetName] = createWidget(
            ChargeWidgetProvider::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.chargeImg,
            common = false,
            mini = false,
            factory = BatteryWidgetProvider()
        )
        widgetMap[widgetProviderName] = createWidget(
            WidgetProvider::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.widgetImg,
            common = false,
            mini = false,
            factory = LingDongWidgetProvider()
        )
        widgetMap[widgetProviderTwoName] = createWidget(
            WidgetProviderTwo::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.widgetTwoImg,
            common = false,
            mini = false,
            factory = LingDongWidgetProvider()
        )

        // Entries three to six are common, non-mini widgets. Each gets its own ImageWidgetProvider
        // instance.
        widgetMap[commonWidgetThreeName] = createWidget(
            CommonWidgetProviderThree::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonThreeImg,
            common = true,
            mini = false,
            factory = ImageWidgetProvider(),
        )

        widgetMap[commonWidgetFourName] = createWidget(
            CommonWidgetProviderFour::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonFourImg,
            common = true,
            mini = false,
            factory = ImageWidgetProvider(),
        )
        widgetMap[commonWidgetFiveName] = createWidget(
            CommonWidgetProviderFive::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonFiveImg,
            common = true,
            mini = false,
            factory = ImageWidgetProvider(),
        )
        widgetMap[commonWidgetSixName] = createWidget(
            CommonWidgetProviderSix::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonSixImg,
            common = true,
            mini = false,
            factory = ImageWidgetProvider(),
        )
        // The mini entries, seven to ten, use MiniImgAppWidget and pass a shortName. Non-mini
        // entries leave shortName at its null default, which createWidget turns into an empty
        // string.
        widgetMap[commonWidgetSevenName] = createWidget(
            CommonWidgetProviderSeven::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonSevenImg,
            common = true,
            mini = true,
            factory = MiniImgAppWidget(),
            shortName = StringDecoder.decode("")
        )

        widgetMap[commonWidgetEightName] = createWidget(
            CommonWidgetProviderEight::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonEightImg,
            common = true,
            mini = true,
            factory = MiniImgAppWidget(),
            shortName = StringDecoder.decode("")
        )
        widgetMap[commonWidgetNineName] = createWidget(
            CommonWidgetProviderNine::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonNineImg,
            common = true,
            mini = true,
            factory = MiniImgAppWidget(),
            shortName = StringDecoder.decode("")
        )
        widgetMap[commonWidgetTenName] = createWidget(
            CommonWidgetProviderTen::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.commonTenImg,
            common = true,
            mini = true,
            factory = MiniImgAppWidget(),
            shortName = StringDecoder.decode("")
        )

        // The step widgets use the LingDongWidgetProvider factory type, as the two plain widget
        // entries do, and receive request codes 22011 and 22012.
        widgetMap[stepWidgetOneName] = createWidget(
            StepWidgetOneProvider::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.stepOneImg,
            common = false,
            mini = false,
            factory = LingDongWidgetProvider()
        )

        widgetMap[stepWidgetTwoName] = createWidget(
            StepWidgetTwoProvider::class.java,
            StringDecoder.decode(""), nextRequestCode(),
            LingDongWidgetModule.holder.instance.config.stepTwoImg,
            common = false,
            mini = false,
            factory = LingDongWidgetProvider()
        )
    }

    /**
     * Returns null for any name not registered above, including simple class names that lack the
     * package.
     */
    fun findWidget(widgetProviderName:String): LingDongWidget? {
        return widgetMap[widgetProviderName]
    }

    /**
     * Walks the config's configured names in their given order and keeps only those registered
     * here, skipping unknown names without error. A name listed twice yields its class twice, no
     * match gives an empty list, and each call returns a new list.
     */
    fun getConfiguredWidgetClasses(): MutableList<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        for (name in LingDongWidgetModule.holder.instance.config.getConfiguredWidgetNames()) {
            widgetMap[name]?.let { list.add(it.clazz) }
        }
        return list
    }

    /**
     * Applies the same mapping as getConfiguredWidgetClasses to the config's default name list.
     */
    fun getDefaultWidgetClasses(): MutableList<Class<out LingDongBaseWidgetProvider>> {
        val list = mutableListOf<Class<out LingDongBaseWidgetProvider>>()
        for (name in LingDongWidgetModule.holder.instance.config.getDefaultWidgetNames()) {
            widgetMap[name]?.let { list.add(it.clazz) }
        }
        return list
    }

    /**
     * Builds the descriptor and passes it to its factory before the caller stores it.
     */
    private fun createWidget(
        clazz: Class<out LingDongBaseWidgetProvider>,
        style: String,
        requestCode: Int,
        img: Int,
        common: Boolean,
        mini: Boolean,
        factory: WidgetPendingIntentBase,
        shortName: String? = null
    ): LingDongWidget {
        val widget = LingDongWidget(
            clazz = clazz,
            style = style,
            requestCode = requestCode,
            img = img,
            common = common,
            mini = mini,
            factory = factory,
            shortName = shortName ?: ""
        )
        // refresh is called while init is still running and before this widget has been put into
        // widgetMap.
        factory.refresh(widget)
        return widget
    }

    /**
     * Request codes stay distinct only because every key is a different class name, so each put
     * grows the map by one. Registering an existing key again would repeat a code, and reordering
     * the entries shifts every later code.
     */
    private fun nextRequestCode(): Int {
        return widgetMap.size + 22000
    }

}
