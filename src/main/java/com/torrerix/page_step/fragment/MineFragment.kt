/*
 * Builds a profile screen: menu rows whose clicks hand off to StatReporter launch methods, an
 * external-link button, and a payouts image that opens PayoutsActivity. onViewInflate calls
 * initView, which wires the rows and then calls applyArguments. applyArguments styles the title,
 * avatar, background gradient and setting row from MineData JSON found in the fragment arguments.
 * The parsed MineData is kept in mineData, so the payouts click can copy its fields into a
 * StepViewData sent as JSON. onResume refreshes the total point text every time the fragment comes
 * back to the foreground.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.MineData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkBaseFragmentMineBinding

import unnamed.ImageLoader3
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.UrlRouter
import unnamed.StatReporter

class MineFragment : BaseFragment<CommonSdkBaseFragmentMineBinding>() {
    /**
     * Used only in onResume, to read the stored point total.
     */
    private val sizeHelper = RewardViewModel()
    /**
     * Starts as a default instance, so the payouts click has a source even when the arguments are
     * missing or blank. applyArguments replaces it, and can set it to null, in which case every
     * copied StepViewData field stays null.
     */
    private var mineData: MineData? = MineData()

    private fun initView() {
        binding.itemPrivacy.setIcon(R.mipmap.common_sdk_ic_mine_privacy_policy)
        binding.itemPrivacy.setTitle(StringDecoder.matchPrefixOne(""))
        binding.itemPrivacy.setOnClickListener {
            StatReporter.launchWithKhid(requireContext())
        }

        binding.itemAgreement.setIcon(R.mipmap.common_sdk_ic_mine_user_agreement)
        binding.itemAgreement.setTitle(StringDecoder.matchPrefixOne(""))
        binding.itemAgreement.setOnClickListener {
            StatReporter.launchWithPresetRegId(requireContext())
        }

        binding.itemFeedback.setIcon(R.mipmap.common_sdk_ic_mine_feedback)
        // The feedback title depends on whether both UrlRouter prefixes equal their decoded
        // values. The same check below hides the record button.
        if (UrlRouter.primaryPrefix
            == StringDecoder.matchPrefixOne("") && UrlRouter
                .secondaryPrefix == StringDecoder.matchPrefixOne("")
        ) {
            binding.itemFeedback.setTitle(StringDecoder.matchPrefixOne(""))
        } else {
            binding.itemFeedback.setTitle(StringDecoder.matchPrefixOne(""))
        }
        binding.itemFeedback.setOnClickListener {
            StatReporter.launchWithDeviceInfo(requireContext())
        }

        binding.itemSetting.setIcon(R.mipmap.common_sdk_ic_mine_setting)
        binding.itemSetting.setTitle(StringDecoder.matchPrefixOne(""))
        binding.itemSetting.setOnClickListener {
            StatReporter.launchDeviceInfoWithSuffix(requireContext())
        }
        if (UrlRouter.primaryPrefix
            == StringDecoder.matchPrefixOne("") && UrlRouter
                .secondaryPrefix == StringDecoder.matchPrefixOne("")
        ) {
            binding.btnRecord.visibility = View.GONE
        }


        // Opens the configured URI in an external activity, if one can handle it
        binding.btnRecord.setOnClickListener {
            val uri = Uri.parse(StringDecoder.matchPrefixOne(""))
            val packageManager = requireContext().packageManager
            val intent = Intent(StringDecoder.matchPrefixOne(""), uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Checking resolveActivity first avoids an exception when no app can handle the
            // intent; in that case the click does nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
        ImageLoader3.with(requireContext().applicationContext)
            .load(StringDecoder.matchPrefixOne(""))
            .into(binding.payoutsBt)
        binding.payoutsBt.setOnClickListener {

            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            // The fields are read when the click happens, so they reflect whatever applyArguments
            // last stored.
            val stepViewData: StepViewData = StepViewData().also{it.crashUrl=mineData?.bgImgUrl;it.crashStartColor=mineData?.bgColorStart;it.crashEndColor=mineData?.bgColorEnd;it.redPacketUrl=mineData?.redPackUrl}
            intent.putExtra(StringDecoder.matchPrefixOne(""), Gson().toJson(stepViewData))
            startActivity(intent)

        }
        // This runs after the listeners and titles are set up, so its visibility and background
        // choices override the defaults applied above.
        applyArguments()
    }

    private fun applyArguments() {
        val arguments = this.arguments
        val rawData = arguments?.getString(StringDecoder.matchPrefixOne("")) ?: ""
        // A missing or blank argument returns before any styling, which leaves the layout defaults
        // and the default mineData in place.
        if (rawData.isBlank()) return
        val data = Gson().fromJson(rawData, MineData::class.java)
        mineData = data
        // Gson yields null for JSON that is the literal null. The fallback then uses the default
        // avatar, a fixed gradient and a visible setting row.
        if (data == null) {
            binding.tvTitle.text = StringDecoder.matchPrefixOne("")
            binding.ivAvatar.setImageResource(R.mipmap.common_sdk_ic_mine_avatar_default)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(StringDecoder.matchPrefixOne("")),
                    Color.parseColor(StringDecoder.matchPrefixOne(""))
                )
            )
            binding.root.background = gradientDrawable
            binding.itemSetting.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = StringDecoder.matchPrefixOne("")
            ImageLoader3.with(requireContext()).load(data.icon)
                .placeholder(R.mipmap.common_sdk_ic_mine_avatar_default)
                .into(binding.ivAvatar)
            data.recordNumber?.takeIf { it.isNotBlank() }?.let {
                binding.itemRecord.visibility = View.VISIBLE
                binding.tvRecord.text = it
            }
            // The gradient is applied only when both colours are non-blank; if either is missing,
            // the background is left unchanged.
            data.startColour?.takeIf { it.isNotBlank() }?.let { startColour ->
                data.endColour?.takeIf { it.isNotBlank() }?.let { endColour ->
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.parseColor(startColour),
                            Color.parseColor(endColour)
                        )
                    )
                    binding.root.background = gradientDrawable
                }
            }
            // Only a value of 1 shows the setting row; any other value hides it.
            binding.itemSetting.visibility = if (data.showSetting == 1) View.VISIBLE else View.GONE
            // btnRecord is recoloured only when themeColor is non-blank; otherwise it keeps its
            // layout colour.
            data.themeColor.takeIf { !it.isNullOrBlank() }?.let {
                binding.btnRecord.setBackgroundColor(Color.parseColor(it))
            }
        }
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun inflateBinding() =
        CommonSdkBaseFragmentMineBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onResume() {
        super.onResume()
        val point = sizeHelper.loadTotalPoint(requireContext())
        // The point total is converted to Double before formatting, so 1500 is passed as 1500.0.
        // Reading it on every resume means a changed total shows up when the user returns from
        // another screen.
        binding.totalMoney.text = String.format(StringDecoder.matchPrefixOne(""), point.toDouble())
    }

    override fun onViewInflate() {
        // initView touches binding throughout, so it depends on binding already being inflated
        // when this hook runs.
        initView()
    }
}
