// Stand-in for the audit SDK's tab description (com.torrerix.audit, not available); callers read no field of it.
package com.torrerix.audit.data

class TorreRixAuditTabInfoData
