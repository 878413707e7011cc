package unnamed

/** The Sensors Data event hub [AnalyticsHub], under the name part of its callers use. */
typealias SensorsAnalyticsHelper = AnalyticsHub
