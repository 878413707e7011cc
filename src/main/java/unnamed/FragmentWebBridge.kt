package unnamed

import androidx.fragment.app.Fragment

/**
 * 审核标签页的网页 Fragment：AuditTabConverter 把标签数据转成它，HookGuard 检查它
 */
open class FragmentWebBridge : Fragment()
