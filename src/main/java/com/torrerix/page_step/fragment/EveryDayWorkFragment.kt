/*
 * Shows three reward rows (video, 3-day and 7-day layouts) whose behaviour follows viewData.type,
 * read as JSON from the fragment arguments. Type 0 drives a daily video counter and 3-day and
 * 7-day sign-in rewards, and type 1 drives a video/wheel task and two idiom tasks. onViewInflate
 * registers the reward observers, then initView binds placeholder rows and click listeners, and
 * initData parses the arguments and refreshes the rows. onResume refreshes them again. Clicks end
 * in rewardViewModel.requestDoublingReward, whose doublingReward result is forwarded to
 * RewardLiveDataHolder for type 0 or opened as a cash dialog for type 1. That dialog then advances
 * counters, marks tasks done or opens the wheel, with progress kept in the view models through
 * requireContext().
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.EveryWorkData
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunItemEverydayWorkBinding
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ColorHelper
import unnamed.ImageLoader3
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.UrlRouter

class EveryDayWorkFragment :
    BaseFragment<CommonSdkFunFragmentEverydayWokBinding>(){

    /**
     * Starts as a default instance until initData replaces it; every listener and refresh branches
     * only on type 0 or 1, so any other type leaves the rows without behaviour.
     */
    private var viewData=EveryWorkViewData()

    /**
     * Progress is read and written through requireContext() on every call, while rewardViewModel
     * also carries the doublingReward LiveData observed in onViewInflate.
     */
    private val everyDayWorkViewModel= EveryDayWorkViewModel()
    private val signInViewModel= SignInViewmodel()
    private val rewardViewModel= RewardViewModel()
    private val idiomGuessViewModel =IdiomGuessViewmodel()
    private val defaultBannerUrl=StringDecoder.get("")
    private val defaultVideoUrl=StringDecoder.get("")
    private val defaultSignInUrl=StringDecoder.get("")
    /**
     * Placeholder rows bound by initView before the arguments are parsed; for type 1, initItemData
     * replaces all three with theme-coloured versions.
     */
    private var videoItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),defaultVideoUrl)
    private var signInItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),defaultSignInUrl)
    private var tabItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),defaultSignInUrl)

    /**
     * Copies one EveryWorkData into a row layout: image, title, content text and colour, and
     * reward background from themeColor through Color.parseColor, which throws on an unparsable
     * colour string; it never touches isEnabled.
     */
    private fun bindItem(data:EveryWorkData,view: CommonSdkFunItemEverydayWorkBinding){
        ImageLoader3.with(requireContext().applicationContext).load(data.iv).into(view?.iv!!)
        view?.title!!.text=data.title
        view?.content!!.text=data.content
        view?.content!!.setTextColor(data.contentColor)
        view?.reward!!.setBackgroundColor(Color.parseColor(data.themeColor))
        // Only type 1 relabels the reward button here; type 0 keeps the layout label until the
        // refresh methods change it.
        when(viewData.type){
            1->{
                view?.reward!!.text=StringDecoder.get("")
            }
        }
    }

    /**
     * Rebuilds the three rows from viewData, using themeColor and a content colour derived from it
     * with alpha factor 0.5f; the 3-day and 7-day rows share signInUrl, falling back to
     * defaultSignInUrl when it is null.
     */
    private fun initItemData(){
        videoItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),viewData?.videoUrl?:defaultVideoUrl,viewData?.themeColor,ColorHelper.parseColorWithAlpha(viewData.themeColor, 0.5f))
        signInItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),viewData?.signInUrl?:defaultSignInUrl,viewData?.themeColor,ColorHelper.parseColorWithAlpha(viewData.themeColor, 0.5f))
        tabItemData=EveryWorkData(StringDecoder.get(""),StringDecoder.get(""),viewData?.signInUrl?:defaultSignInUrl,viewData?.themeColor,ColorHelper.parseColorWithAlpha(viewData.themeColor, 0.5f))
        // Rebinding resets reward backgrounds to the theme colour, so callers run refreshIdiomUi
        // afterwards to reapply finished states.
        bindItem(videoItemData,binding.videoLayout)
        bindItem(signInItemData,binding.day3Layout)
        bindItem(tabItemData,binding.day7Layout)
    }


    //zh-CN: 步数奖励按钮点击
    //en: Handle click for step reward
    //ru: Обработка клика по кнопке награды за шаги
    private fun onStepRewardClick(){
        // Once the day is marked complete the click does nothing, even if the button is still
        // enabled.
        if(everyDayWorkViewModel.isTodayComplete(requireContext())){
            return
        }
        // Counts 0–4 each play one video that may add one; for example count 4, a rewarded finish
        // makes it 5, and the next click takes the else branch to request the reward.
        if(everyDayWorkViewModel.getTodayCount(requireContext())<5){
            // The ad listener callbacks are empty; counting is driven only by the VideoCallback
            // below.
            VideoUtils.playVideo(requireActivity(),object : BusinessAdLoader.AdListener{
                override fun onStart() {

                }

                override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {

                }

                override fun onEcpmChanged(ecpm: Int?) {

                }

            },object :VideoUtils.VideoCallback{
                // A failed load still adds one, so the counter can reach 5 without any video being
                // watched.
                override fun onFailed() {
                    //zh-CN: 加载失败直接累计
                    //en: Count directly on load failure
                    //ru: При ошибке загрузки считаем сразу
                    everyDayWorkViewModel!!.incrementTodayCount(requireContext())
                    refreshStepUi()

                }

                // A skipped video adds nothing.
                override fun onSkipped() {

                }

                // A finish adds one only when isReward is true; an unrewarded finish leaves the
                // count unchanged.
                override fun onFinished(isReward: Boolean) {
                    if (isReward){
                        //zh-CN: 播放完成且奖励回调
                        //en: Count when finished and rewarded
                        //ru: Считаем при завершении и награде
                        everyDayWorkViewModel!!.incrementTodayCount(requireContext())
                        refreshStepUi()
                    }
                }

            })
        }else{
            // Disabling the button stops further click callbacks in this view, and
            // markTodayComplete makes the early return above hold on later visits.
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.videoLayout.reward.isEnabled = false
            // The result comes back through the doublingReward observer in onViewInflate, which
            // for type 0 forwards it to RewardLiveDataHolder.
            rewardViewModel.requestDoublingReward(doubling = false)
            everyDayWorkViewModel.markTodayComplete(requireContext())
        }
    }

    //zh-CN: 刷新步数UI
    //en: Refresh step UI
    //ru: Обновить UI шагов
    private fun refreshStepUi(){
        // Both row texts are rebuilt from the persisted count, so this can run any number of times
        // without drifting.
        val todayCount = everyDayWorkViewModel.getTodayCount(requireContext())
        binding.videoLayout.title.text=StringDecoder.get("")+todayCount+StringDecoder.get("")
        when(viewData.type){
            1->{
                binding.videoLayout.content.text=StringDecoder.get("")+todayCount+StringDecoder.get("")
                // Relabels the button at 5 or more while the day is open; the type 1 click
                // listener in initView compares this label to choose the wheel over the video
                // dialog.
                if (todayCount>=5&&!everyDayWorkViewModel.isTodayComplete(requireContext())){
                    binding.videoLayout.reward.text=StringDecoder.get("")
                }
            }
        }
    }

    /**
     * Called only from the doublingReward observer for type 1; endMoney comes from
     * calcDoublingPoint and actionTypeData chooses which task the dialog settles.
     */
    private fun showCashRewardDialog(
        endMoney: Float,
        actionTypeData: ActionTypeData = ActionTypeData.NULL
    ){
        //zh-CN: 红包弹窗
        //en: Cash reward dialog
        //ru: Диалог с красным пакетом
        BaseScrollTurnDialog(
            context = requireContext(),
            endMoney = endMoney,
            layoutId = R.layout.common_sdk_base_dialog_scroll_turn,
            reward = {
                //zh-CN: Show fly view
                //en: Show fly view
                //ru: Показать fly view
                showFlyView()
                when (actionTypeData) {
                    // The idiom-guess result disables the 3-day row and persists the guessed flag,
                    // which refreshIdiomUi and onIdiomGuessClick later read.
                    ActionTypeData.IDIOM_GUESS -> {
                        //zh-CN: 处理成语入口按钮状态
                        //en: Update idiom-guess entry button state
                        //ru: Обновить состояние кнопки «угадать идиому»
                        binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
                        binding.day3Layout.reward.isEnabled = false
                        binding.day3Layout.reward.text=StringDecoder.get("")
                        idiomGuessViewModel.setGuessed(requireContext(),true)
                    }
                    // The idiom-different result does the same for the 7-day row through the
                    // different flag.
                    ActionTypeData.IDIOM_DIFFERENT -> {
                        //zh-CN: 处理成语不同按钮状态
                        //en: Update idiom-different entry button state
                        //ru: Обновить состояние кнопки «отличающиеся»
                        binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
                        binding.day7Layout.reward.isEnabled = false
                        binding.day7Layout.reward.text=StringDecoder.get("")
                        idiomGuessViewModel.setDifferent(requireContext(),true)
                    }
                    else -> {
                        //zh-CN: 普通流程：累加后达到次数则弹出转盘
                        //en: Normal flow: increment, then show the wheel once the count is reached
                        //ru: Обычный поток: увеличиваем, затем показываем колесо
                        if(everyDayWorkViewModel!!.isTodayComplete(requireContext())){
                            // The labelled return leaves only this lambda, not
                            // showCashRewardDialog.
                            return@BaseScrollTurnDialog
                        }
                        everyDayWorkViewModel!!.incrementTodayCount(requireContext())
                        refreshStepUi()
                        if(everyDayWorkViewModel.getTodayCount(requireContext())>=5){
                            showWheelTurnDialog()
                        }
                    }
                }
            },
            dismiss = {
                //zh-CN: 拒绝时的逻辑（与主逻辑保持一致）
                //en: Negative action same as main
                //ru: Негативное действие — то же, что основное
                showFlyView()
                when (actionTypeData) {
                    ActionTypeData.IDIOM_GUESS -> {
                        binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
                        binding.day3Layout.reward.isEnabled = false
                        binding.day3Layout.reward.text=StringDecoder.get("")
                        idiomGuessViewModel.setGuessed(requireContext(),true)
                    }
                    ActionTypeData.IDIOM_DIFFERENT -> {
                        binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
                        binding.day7Layout.reward.isEnabled = false
                        binding.day7Layout.reward.text=StringDecoder.get("")
                        idiomGuessViewModel.setDifferent(requireContext(),true)
                    }
                    else -> {
                        if(everyDayWorkViewModel!!.isTodayComplete(requireContext())){
                            return@BaseScrollTurnDialog
                        }
                        everyDayWorkViewModel!!.incrementTodayCount(requireContext())
                        refreshStepUi()
                        if(everyDayWorkViewModel.getTodayCount(requireContext())>=5){
                            showWheelTurnDialog()
                        }
                    }
                }
            }
        ).apply {
            // The image setters are chained on the dialog after it is shown.
            show()
            setRedPackImageUrl(StringDecoder.get(""))
                .setCloseImageUrl(StringDecoder.get(""))
                .setFingerImageUrl(StringDecoder.get(""))
        }
    }

    /**
     * The listeners read viewData.type at click time, so they follow the type that initData sets
     * after this runs.
     */
    private fun initView(){
        bindItem(videoItemData,binding.videoLayout)
        bindItem(signInItemData,binding.day3Layout)
        bindItem(tabItemData,binding.day7Layout)
        ImageLoader3.with(requireContext().applicationContext).load(defaultBannerUrl).into(binding.title)
        binding.videoLayout.reward.setOnClickListener{
            when(viewData.type){
                0->{
                    onStepRewardClick()
                }
                1->{
                    // A match with the label set by refreshStepUi at a count of 5 or more opens
                    // the wheel; any other label offers a video instead.
                    if(binding.videoLayout.reward.text==StringDecoder.get("") ){
                        showWheelTurnDialog()
                    }else{
                        showVideoDialog()
                    }
                }
            }

        }
        // Type 0 handles the 3-day sign-in reward and type 1 handles idiom guessing on the same
        // button.
        binding.day3Layout.reward.setOnClickListener {
            when(viewData.type){
                0->{
                    onSignInThreeDays()
                }
                1->{
                    onIdiomGuessClick()
                }
            }
        }
        // Type 0 handles the 7-day sign-in reward and type 1 handles the idiom-different task on
        // the same button.
        binding.day7Layout.reward.setOnClickListener{
            when(viewData.type){
                0->{
                    onSignInSevenDays()
                }
                1->{
                    onIdiomDifferentClick()
                }
            }

        }
    }

    /**
     * A missing or blank argument leaves viewData and the placeholder rows untouched, so no
     * refresh runs from here.
     */
    private fun initData(){
        val data=arguments?.getString(StringDecoder.get(""))?:""
        if(!data.isBlank()){
            viewData=Gson().fromJson(data,EveryWorkViewData::class.java)
            // isBlank()==false holds only for a non-null, non-blank URL, so absent images keep the
            // placeholder.
            if(viewData?.videoUrl?.isBlank()==false){
                ImageLoader3.with(requireContext().applicationContext).load(viewData?.videoUrl).into(binding.videoLayout.iv)
            }
            if(viewData?.signInUrl?.isBlank()==false){
                ImageLoader3.with(requireContext().applicationContext).load(viewData?.signInUrl).into(binding.day3Layout.iv)
            }
            if(viewData?.signInUrl?.isBlank()==false){
                ImageLoader3.with(requireContext().applicationContext).load(viewData?.signInUrl).into(binding.day7Layout.iv)
            }
            if(viewData?.titleUrl?.isBlank()==false){
                ImageLoader3.with(requireContext().applicationContext).load(viewData?.titleUrl).into(binding.title)
            }
            // themeColor goes straight to Color.parseColor for all three buttons; later refreshes
            // may repaint finished buttons.
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(viewData?.themeColor))
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(viewData?.themeColor))
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(viewData?.themeColor))

            // For type 1, refreshIdiomUi runs last so finished states are reapplied after
            // initItemData resets the row colours.
            when(viewData.type){
                0->{
                    refreshStepUi()
                    refreshSignInUi()
                }
                1->{
                    disableFinishedButtons()
                    initItemData()
                    refreshStepUi()
                    refreshIdiomUi()
                }
            }

        }
    }

    /**
     * The Yes button plays a video and asks for the reward when it starts or loads, not when it
     * finishes; the result reaches showCashRewardDialog through the doublingReward observer,
     * carrying action. The No button does nothing.
     */
    private fun showVideoDialog(
        action:ActionTypeData=ActionTypeData.NULL
    ){
        BaseYesNoDialog(
            context=requireContext(),
            layoutId =R.layout.common_sdk_base_dialog_is_show_video,
            yesCallback ={
                VideoUtils.playVideo(requireActivity(),object : BusinessAdLoader.AdListener{
                    // one play can call back onStart and then onLoaded: the reward is asked for once
                    var rewarded = false

                    override fun onStart() {
                        if (rewarded) return
                        rewarded = true
                        rewardViewModel.requestDoublingReward(showPayoutsDialog = false,doubling = false,actionTypeData = action)
                    }

                    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        if (rewarded) return
                        rewarded = true
                        rewardViewModel.requestDoublingReward(showPayoutsDialog = false,doubling = false,actionTypeData = action)
                    }

                    override fun onEcpmChanged(ecpm: Int?) {

                    }

                })
            },
            noCallback ={
            }
        ).apply {
            show()
            setLayoutBackground(StringDecoder.get(""))
                .setCloseImage(StringDecoder.get(""))
        }
    }

    /**
     * Posting to flyView's queue defers the task to the UI thread's message loop instead of
     * running it inside the dialog callback.
     */
    private fun showFlyView(){
        binding.flyView.post(ShowFlyViewTask(this))
    }

    /**
     * The 3-day row shows getCount and the 7-day row shows getTodayGuessCount; at 5 or more each
     * button is relabelled, and persisted flags disable finished buttons.
     */
    private fun refreshIdiomUi(){
        val dayCount = idiomGuessViewModel.getCount(requireContext())
        val different = idiomGuessViewModel.getTodayGuessCount(requireContext())
        binding.day7Layout.content.text=StringDecoder.get("")+different+StringDecoder.get("")
        binding.day3Layout.content.text=StringDecoder.get("")+dayCount+StringDecoder.get("")
        binding.day3Layout.title.text=StringDecoder.get("")+dayCount+StringDecoder.get("")
        binding.day7Layout.title.text=StringDecoder.get("")+different+StringDecoder.get("")
        // A count of 5 relabels the button, matching the threshold at which onIdiomGuessClick
        // switches from opening tabUrl to offering a video.
        if(dayCount>=5){
            binding.day3Layout.reward.text=StringDecoder.get("")
        }
        if(different>=5){
            binding.day7Layout.reward.text=StringDecoder.get("")
        }
        // The video row is disabled here as well, because initItemData rebinding resets its
        // colour.
        if(everyDayWorkViewModel!!.isTodayComplete(requireContext())){
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.videoLayout.reward.isEnabled = false
            binding.videoLayout.reward.text=StringDecoder.get("")
        }
        if(idiomGuessViewModel.isGuessed(requireContext())){
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day3Layout.reward.isEnabled = false
            binding.day3Layout.reward.text=StringDecoder.get("")
        }
        if(idiomGuessViewModel.isDifferent(requireContext())){
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day7Layout.reward.isEnabled = false
            binding.day7Layout.reward.text=StringDecoder.get("")
        }
    }

    /**
     * Only the video row is covered; the idiom rows are disabled by refreshIdiomUi.
     */
    private fun disableFinishedButtons(){
        if(everyDayWorkViewModel!!.isTodayComplete(requireContext())){
            binding.videoLayout.reward.isEnabled = false
            binding.videoLayout.reward.text=StringDecoder.get("")
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
        }
    }


    /**
     * Once guessed, further clicks do nothing; below 5 guesses the tabUrl page opens, and from 5
     * the video dialog tagged IDIOM_GUESS settles the task.
     */
    private fun onIdiomGuessClick(){
        if(idiomGuessViewModel.isGuessed(requireContext())){
            return
        }
        if(idiomGuessViewModel.getCount(requireContext())<5){
            UrlRouter.openUrl(requireContext(),viewData?.tabUrl?:"")
        }else{
            showVideoDialog(ActionTypeData.IDIOM_GUESS)
        }
    }

    /**
     * The same flow as onIdiomGuessClick, gated by isDifferent and getTodayGuessCount, opening
     * tab2Url or the IDIOM_DIFFERENT video dialog.
     */
    private fun onIdiomDifferentClick(){
        if(idiomGuessViewModel.isDifferent(requireContext())){
            return
        }
        if(idiomGuessViewModel.getTodayGuessCount(requireContext())<5){
            UrlRouter.openUrl(requireContext(),viewData?.tab2Url?:"")
        }else{
            showVideoDialog(ActionTypeData.IDIOM_DIFFERENT)
        }
    }

    /**
     * Needs a current sign-in day of 3 or more; below that only a toast is shown. Success disables
     * the button, requests the reward and sets the pending-done flag, which refreshSignInUi clears
     * when the cycle restarts.
     */
    private fun onSignInThreeDays(){
        if(everyDayWorkViewModel.isFinished(requireContext())){
            return
        }
        if(signInViewModel.getCurrentSignDay(requireContext())<3){
            ToastHelper.showToast(requireContext(),StringDecoder.get(""),1000)
        }else{
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day3Layout.reward.isEnabled = false
            rewardViewModel.requestDoublingReward(doubling = false)
            everyDayWorkViewModel.setPendingDone(requireContext(),true)
        }
    }

    /**
     * The 7-day counterpart of onSignInThreeDays, gated by isSaved and a sign-in day of at least
     * 7, setting the pending-saved flag.
     */
    private fun onSignInSevenDays(){
        if(everyDayWorkViewModel.isSaved(requireContext())){
            return
        }
        if(signInViewModel.getCurrentSignDay(requireContext())<7){
            ToastHelper.showToast(requireContext(),StringDecoder.get(""),1000)
        }else{
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day7Layout.reward.isEnabled = false
            rewardViewModel.requestDoublingReward(doubling = false)
            everyDayWorkViewModel.setPendingSaved(requireContext(),true)
        }
    }

    /**
     * Closing the wheel through its callback marks the day complete, disables the video row and
     * requests a reward without the payouts dialog.
     */
    private fun showWheelTurnDialog(){
        WheelTurnDialog(
            context = requireContext(),
            stepData = StepViewData().apply {
                this.isMan=4
            },
            callback = {
                //zh-CN: 领取奖励后标记完成
                //en: Mark daily complete
                //ru: Отметить, что день завершён
                everyDayWorkViewModel.markTodayComplete(requireContext())
                disableFinishedButtons()
                rewardViewModel.requestDoublingReward(showPayoutsDialog = false,doubling = false)
            }
        ).show()
    }

    /**
     * Restarts the sign-in cycle when day 7 or later was reached and at least one day has passed;
     * for example day 7 signed yesterday gives days 1, so the day becomes 0 and both pending flags
     * are cleared.
     */
    private fun refreshSignInUi(){
        var signInDay = signInViewModel.getCurrentSignDay(requireContext())
        val last = signInViewModel.getLastSignTime(requireContext())
        val days = TimeUtils.daysBetweenStamps(last,System.currentTimeMillis())
        if(signInDay>=7&&days>=1){
            signInViewModel.saveSignDay(requireContext(),0)
            signInDay=0
            everyDayWorkViewModel.setPendingDone(requireContext(),false)
            everyDayWorkViewModel.setPendingSaved(requireContext(),false)
        }
        binding.day7Layout.title.text=StringDecoder.get("")+signInDay+StringDecoder.get("")
        binding.day3Layout.title.text=StringDecoder.get("")+signInDay+StringDecoder.get("")
        // After a possible reset, buttons whose tasks are already done are disabled again.
        if(everyDayWorkViewModel.isTodayComplete(requireContext())){
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.videoLayout.reward.isEnabled = false
        }
        if(everyDayWorkViewModel.isFinished(requireContext())){
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day3Layout.reward.isEnabled = false
        }
        if(everyDayWorkViewModel.isSaved(requireContext())){
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringDecoder.get("")))
            binding.day7Layout.reward.isEnabled = false
        }
    }

    /**
     * Reruns the refresh for the current type so counts changed elsewhere, such as while a page
     * opened by UrlRouter was showing, appear on return.
     */
    override fun onResume() {
        super.onResume()
        when(viewData.type){
            0->{
                refreshStepUi()
                refreshSignInUi()
            }
            1->{
                disableFinishedButtons()
                initItemData()
                refreshStepUi()
                refreshIdiomUi()
            }
        }
    }

    /**
     * Inflated without a parent view.
     */
    override fun inflateBinding(): CommonSdkFunFragmentEverydayWokBinding {
        return CommonSdkFunFragmentEverydayWokBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Both observers use the fragment as lifecycle owner and are registered before initView and
     * initData run.
     */
    override fun onViewInflate() {
        rewardViewModel.doublingReward.observe(this){
            when(viewData.type){
                0->{
                    // Type 0 results are forwarded unchanged to the shared holder for its
                    // observers.
                    RewardLiveDataHolder.rewardLiveData.postValue(it)
                }
                1->{

                    //zh-CN: 复用红包弹窗展示
                    //en: Reuse cash reward dialog
                    //ru: Повторно используем диалог
                    val myNumber = rewardViewModel.calcDoublingPoint(it)
                    val currentMoney = rewardViewModel.calcPointValue(it)
                    rewardViewModel.savePointsIfNotEnabled(currentMoney,requireContext())
                    rewardViewModel.accumulatePoints(it,requireContext())
                    showCashRewardDialog(myNumber,it?.actionTypeData?:ActionTypeData.NULL)
                }
            }

        }
        // Any emission of the shared boolean reruns the sign-in refresh, including the cycle reset
        // check.
        RewardLiveDataHolder.boolLiveData.observe(this){
            refreshSignInUi()
        }
        // initView runs before initData so the parsed arguments override the placeholder rows and
        // colours.
        initView()
        initData()
    }
}
