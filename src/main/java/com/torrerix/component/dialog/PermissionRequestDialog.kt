/*
 * Fragment that requests one runtime permission, optionally after a two-button explanation. The
 * launcher result calls onGranted on success and then removes the fragment, so each request ends
 * with the same cleanup. Without tips, the request starts in onCreate, and no view or dialog
 * window is made.
 */
package com.torrerix.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding

/**
 * 权限申请弹窗：showTips 为 true 时先显示说明 permissionTips，点确定后向系统申请 permission；
 * 为 false 时不显示界面，直接申请。授予后回调 onGranted，拒绝则只关闭
 */
class PermissionRequestDialog(
    private val activity: FragmentActivity,
    private val permission: String,
    private val permissionTips: String,
    private val showTips: Boolean,
    private val onGranted: () -> Unit
) : DialogFragment() {

    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog false, the fragment shows no dialog window, which matches the null view
        // returned below.
        showsDialog = showTips
        if (!showTips) {
            launcher.launch(permission)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!showTips) {
            return null
        }
        val binding = ComponentDialogTwoButtonBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.component_permission_title)
        binding.content.text = permissionTips
        binding.tvCancel.setText(android.R.string.cancel)
        binding.tvSure.setText(android.R.string.ok)
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // Confirm does not dismiss; the fragment stays until the permission result arrives.
        binding.tvSure.setOnClickListener { launcher.launch(permission) }
        return binding.root
    }
}
