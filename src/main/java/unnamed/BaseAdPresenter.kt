/*
 * Exposes an ad's summary and mirrors an observable state into a view container. attachParams
 * stores the state, seeds a new AdContainer from its current values and registers the presenter as
 * a change listener. After that, propertyChange copies each changed field into the subclass's
 * binding. destroy unregisters the listener, so it belongs after attachParams when the presenter
 * is released.
 */
package unnamed

import androidx.annotation.CallSuper

import com.ju.lang.ad.constants.TorreRixAdType

import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

abstract class BaseAdPresenter : AdUnit, PropertyChangeListener {
    abstract val adData: AdBean?
    abstract val binding: AdContainer?
    private val adInfo = AdInfo2()
    private var params: ObservableState? = null

    /**
     * An unknown name makes valueOf throw, and that exception is mapped to ERROR instead of
     * propagating.
     */
    private fun parseAdType(value: String): TorreRixAdType {
        return try {
            TorreRixAdType.valueOf(value)
        } catch (e: Exception) {
            TorreRixAdType.ERROR
        }
    }

    override fun getAdType(): AdInfo2 {
        // With no adData, the previously filled values or the defaults are returned unchanged.
        adData?.let {
            adInfo.price = it.price
            adInfo.adUnitId = it.adUnitId
            adInfo.type = parseAdType(it.sourceType.name)
            adInfo.skipped = it.isSkipped
            adInfo.loaded = it.isLoaded
            adInfo.adName = it.adName
        }
        return adInfo
    }

    @CallSuper
    override fun destroy() {
        params?.removeChangeListener(this)
    }

    override fun getParams(): ObservableState? = params

    override fun propertyChange(evt: PropertyChangeEvent?) {
        // Changes are ignored until both a binding and params exist; each branch copies only the
        // field whose property name matched.
        val bind = binding ?: return
        val data = params ?: return
        when (evt?.propertyName) {
            StringDecoder.decode("") -> {
                bind.setContainer(data.container)
            }

            StringDecoder.decode("") -> {
                bind.setVisible(data.visible)
            }

            StringDecoder.decode("") -> {
                bind.setEnabled(data.enabled)
            }

            StringDecoder.decode("") -> {
                bind.setExpanded(data.expanded)
            }

            StringDecoder.decode("") -> {
                bind.setTitle(data.title)
            }
        }
    }

    fun attachParams(boundParams: ObservableState?): AdContainer {
        params = boundParams
        val adContainer = AdContainer()
        params?.let { observableState ->
            adContainer.setEnabled(observableState.enabled)
            adContainer.setExpanded(observableState.expanded)
            adContainer.setContainer(observableState.container)
            adContainer.setVisible(observableState.visible)
            adContainer.setTitle(observableState.title)
            observableState.addChangeListener(this)
        }
        return adContainer
    }
}
