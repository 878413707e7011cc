/*
 * Shows an idiom-learning panel: a two-column grid of idioms, a progress bar toward 300 learned
 * idioms, and today's learn and review counts, with counters and the current batch kept in MMKV.
 * setDataJson parses the style and data settings. onInit then opens storage, registers two local
 * broadcast receivers and binds the UI, so setDataJson must run first or bindData does nothing.
 * The learn receiver swaps in a new idiom list and advances the progress and today counters. The
 * review receiver advances the review counter, capped at the size of the stored batch; onRelease
 * unregisters both receivers.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomLearnDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager

class IdiomLearnView: JsonBaseView {
	private val binding = EducationViewIdiomLearnBinding.inflate(LayoutInflater.from(context))

	private val idiomLearnViewModel by lazy {
		IdiomLearnViewModel()
	}

	private val idiomLearnAdapter by lazy {
		IdiomLearnAdapter()
	}

	private val jsonViewModel by lazy {
		JsonViewModel()
	}

	/**
	 * Assigned in onInit; both receivers and bindData read it, so touching it before onInit throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mmkv : MMKV

	private var viewData: IdiomLearnViewData? = null
	/**
	 * Holds the batch shown in the grid; it is replaced by whole new lists rather than edited in
	 * place.
	 */
	private var idiomList: MutableList<IdiomStoreData> = mutableListOf()

	constructor(
		context: Context,
		attrs: AttributeSet? = null
	) : super(context, attrs) {
		addView(binding.root)
	}

	constructor(context: Context) : this(context, null)

	private val idiomLearnReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		@SuppressLint("")
		override fun onReceive(context: Context?, intent: Intent?) {
			// The list is replaced only when the extra is non-empty, but the counters below
			// advance either way.
			if (intent != null && intent.action == "") {
				val json = intent.getStringExtra("")
				if (json?.isNotEmpty() == true) {
					idiomList =
						Gson().fromJson(
							json,
							object : TypeToken<List<IdiomStoreData>>() {}.type
						)
					idiomLearnAdapter.setList(idiomList)
				}
				// Read before the progress update so today's count is raised by exactly one per
				// broadcast, with no cap.
				val learnCount = mmkv.getInt("", 0)
				var count = mmkv.getInt("", 0)
				// progress is capped at 300 learned idioms
				count = if (count >= 300) 300 else count + 1
				mmkv.putInt("", count)
				binding.learnPb.setProgress(count.toFloat() / 300)
				binding.tvPb.text = "" + count + ""
				val todayLearnCount = learnCount + 1
				mmkv.putInt("", todayLearnCount)
				binding.tvLearn.text = todayLearnCount.toString()
			}
		}
	}

	private val idiomReviewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		@SuppressLint("")
		override fun onReceive(context: Context?, intent: Intent?) {
			if (intent != null && intent.action == "") {
				// Reads the batch that the list observer in bindData saved, so the cap below
				// tracks the current batch size.
				val json = mmkv.getString("", "")
				val idiomList: List<IdiomStoreData> =
					if (json?.isNotEmpty() == true) {
						Gson().fromJson(
							json,
							object : TypeToken<List<IdiomStoreData>>() {}.type
						)
					} else {
						mutableListOf()
					}
				var count = mmkv.getInt("", 0)
				// Example: with a 20-idiom batch, a stored 5 shows 6, while a stored 20 gives 21,
				// which is cut back to 20 and saved.
				if (++count > idiomList.size) {
					binding.tvReview.text = idiomList.size.toString()
					count = idiomList.size
				} else {
					binding.tvReview.text = count.toString()
				}
				mmkv.putInt("", count)
			}
		}

	}

	override fun setDataJson(dataJson: String) {
		// Only the parsed config is kept here; nothing is drawn until bindData runs from onInit.
		viewData = Gson().fromJson(
			dataJson,
			IdiomLearnViewData::class.java
		)

	}

	override fun setDataListJson(dataListJson: String) {
	}

	override fun setViewJson(viewJson: String) {
	}

	override fun onInit() {
		mmkv = MmkvManager.getInstance(context)
		// Registration comes after mmkv is set because the receivers read it as soon as a
		// broadcast arrives.
		LocalBroadcastManager.getInstance(context).registerReceiver(
			idiomLearnReceiver,
			IntentFilter("")
		)
		LocalBroadcastManager.getInstance(context).registerReceiver(
			idiomReviewReceiver,
			IntentFilter("")
		)
		bindData()
	}

	override fun onShow() {
	}

	override fun onHide() {
	}

	override fun onRelease() {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(
			idiomLearnReceiver
		)
		LocalBroadcastManager.getInstance(context).unregisterReceiver(
			idiomReviewReceiver
		)
	}

	@SuppressLint("")
	private fun bindData() {
		// Without a parsed config, no observers, colors or click handlers are set up.
		viewData?.let { data ->
			jsonViewModel.listLiveData<IdiomStoreData>().observe(this) {
				// keep a random batch of 20 idioms
				idiomList = it.shuffled().take(20).toMutableList()
				mmkv.putString("", Gson().toJson(idiomList))
				setupRecyclerView()
			}
			// Color.parseColor throws IllegalArgumentException on a malformed color string, so bad
			// config fails during init.
			val startColor = Color.parseColor(data.bgColorStart)
			val endColor = Color.parseColor(data.bgColorEnd)
			val gd = GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				intArrayOf(
					startColor, endColor
				)
			)
			binding.signView.setData(
				ChouQianBaseData(
					data.signImgUrl
				)
			)
			binding.signView.invalidate()
			binding.learnClContainer.background = gd
			binding.bottomContainer.background = gd
			binding.todayLearnContainer.setBackgroundColor(startColor)
			binding.todayReviewContainer.setBackgroundColor(startColor)
			binding.tvReviewContainer.setBackgroundColor(startColor)
			binding.learnPb.setBgColor(Color.parseColor(data.pbBackgroundColor))
			binding.learnPb.setFgColor(Color.parseColor(data.themeColor))
			// A stored count above 300 is clamped, so 150 gives progress 0.5 and 400 shows a full
			// bar.
			var count = mmkv.getInt("", 0)
			if (count > 300) {
				count = 300
			}
			binding.learnPb.setProgress(count.toFloat() / 300)
			binding.tvPb.text = "" + count + ""
			// Passes the last stored check time, or the current time when none is stored yet.
			idiomLearnViewModel.updateLastTimeCheck(
				mmkv.getLong(
					"",
					System.currentTimeMillis()
				)
			)
			idiomLearnViewModel.getLastTimeCheck().observe(this) { ready ->
				if (!ready) {
					mmkv.putInt("", 0)
					mmkv.putInt("", 0)
					mmkv.putString("", "")
					binding.tvLearn.text = ""
					binding.tvReview.text = ""
					jsonViewModel.requestList(
						data.dataCode,
						1,
						500,
						IdiomStoreData::class.java,
						jsonViewModel.listLiveData()
					)
				} else {
					binding.tvLearn.text = mmkv.getInt("", 0).toString()
					binding.tvReview.text = mmkv.getInt("", 0).toString()
					val json = mmkv.getString("", "")
					// With no saved batch, a fresh list is requested. The grid set up just below
					// starts from the old list until the observer replaces it.
					if (json?.isNotEmpty() == true) {
						idiomList =
							Gson().fromJson(
								json,
								object : TypeToken<List<IdiomStoreData>>() {}.type
							)
					} else {
						jsonViewModel.requestList(
							data.dataCode,
							1,
							500,
							IdiomStoreData::class.java,
							jsonViewModel.listLiveData()
						)
					}
					setupRecyclerView()
				}
				// Runs after every emission, so the next check compares against this moment.
				mmkv.putLong("", System.currentTimeMillis())
			}
			binding.tvReviewContainer.setOnClickListener {
				val intent = Intent(context, IdiomLearnReviewActivity::class.java)
				intent.putExtra("", viewData)
				context.startActivity(intent)
			}
		}
	}

	private fun setupRecyclerView() {
		// Runs on each list arrival, so the layout manager, adapter and click listener are set
		// again each time.
		binding.idiomRv.layoutManager = GridLayoutManager(context, 2)
		binding.idiomRv.adapter = idiomLearnAdapter
		idiomLearnAdapter.addChildClickViewIds(R.id.idiom)
		idiomLearnAdapter.setOnItemClickListener { adapter, view, position ->
			val intent = Intent(context, IdiomLearnDetailActivity::class.java)
			intent.putExtra("", viewData)
			intent.putExtra("", true)
			// The clicked grid position is passed so the detail screen can open at that item.
			intent.putExtra("", position)
			context.startActivity(intent)
		}
		idiomLearnAdapter.setList(idiomList)
	}
}
