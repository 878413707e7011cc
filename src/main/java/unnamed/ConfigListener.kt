package unnamed

/** Receives the campaign (attribution) state the core got for a code; see SdkCore.addLogListener. */
interface ConfigListener {
    fun onItemUpdated(it: AdCampaignState)
}
