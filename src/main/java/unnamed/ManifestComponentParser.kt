/*
 * A SAX handler that records the android:name attribute of each application, activity, provider,
 * receiver and service element into a separate set per tag. Elements are matched by qualified
 * name, and the attribute by the literal "android:name". Other tags such as intent-filter are
 * ignored. The sets fill as parsing runs, so read them only after the parse ends.
 */
package unnamed

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class ManifestComponentParser: DefaultHandler() {

    /**
     * Sets drop duplicate names, for example an activity that is declared twice.
     */
    private val applicationNames = mutableSetOf<String>()
    private val activityNames = mutableSetOf<String>()
    private val serviceNames = mutableSetOf<String>()
    private val providerNames = mutableSetOf<String>()
    private val receiverNames = mutableSetOf<String>()

    /**
     * This returns the live mutable set, not a copy, so later parsing still changes what callers
     * hold.
     */
    fun getActivityNames(): Set<String> {
        return activityNames
    }

    override fun startElement(
        uri: String, localName: String,
        qName: String, attributes: Attributes) {

        val name = attributes.getValue("android:name")
        if (name != null) {
            when(qName) {
                "application" -> {
                    applicationNames.add(name)
                }
                "activity" -> {
                    activityNames.add(name)
                }
                "provider" -> {
                    providerNames.add(name)
                }
                "receiver" -> {
                    receiverNames.add(name)
                }
                "service" -> {
                    serviceNames.add(name)
                }
            }
        }
    }

    fun getProviderNames() = providerNames

    fun getApplicationNames() = applicationNames

    fun getReceiverNames() = receiverNames

    fun getServiceNames() = serviceNames
}
