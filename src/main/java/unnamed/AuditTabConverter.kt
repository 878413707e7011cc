/*
 * Declares the contract for turning a TorreRixAuditTabInfoData into a FragmentWebBridge.
 */
package unnamed

import com.torrerix.audit.data.TorreRixAuditTabInfoData

/**
 * 审核标签数据转换抽象类
 */
abstract class AuditTabConverter {
    abstract fun convert(tabData: TorreRixAuditTabInfoData): FragmentWebBridge
}
