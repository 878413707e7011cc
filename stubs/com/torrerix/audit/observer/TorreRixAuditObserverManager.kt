// Stand-in for the audit SDK's observer hub (com.torrerix.audit, not available): no observer is registered
// outside the SDK, so a notification reaches no one.
package com.torrerix.audit.observer

object TorreRixAuditObserverManager {
    fun notified(data: Any?) {}
}
