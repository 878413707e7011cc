/*
 * Runs an idiom matching game: fetched idioms are each split into their first two characters and
 * the remainder, and the halves are shuffled into a left and a right list of up to five items
 * each. Tapping one item on each side draws a line between them, coloured by whether the two
 * halves join into an idiom of the current batch. After 500 ms the line is cleared and a correct
 * pair is recorded. Once every left item is matched, a dialog offers either finishing the host
 * activity or moving on to the next five idioms. Progress lives in the view model, which is saved
 * on release and restored on init.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import java.util.Collections

import unnamed.ClickThrottle
import unnamed.StringDecoder

class IdiomLineView : JsonBaseView {

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

  constructor(context: Context) : this(context, null)

  override fun setViewJson(viewJson: String) {
  }

  override fun onShow() {

  }

  override fun onHide() {
  }

  override fun setDataListJson(dataListJson: String) {
  }

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so this binding exists
   * before the init block below adds its root.
   */
  val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))
  /**
   * Blank input keeps the default data object, so code and themeColor fall back to their defaults
   * where they are read.
   */
  override fun setDataJson(dataJson: String) {
    if (dataJson.isNotBlank()) {
      val request = Gson().fromJson<IdiomLineViewData>(
        dataJson, IdiomLineViewData::class.java
      )

      data = request
    }
  }

  val adapterLeft = IdiomLineAdapter()
  val adapterRight = IdiomLineAdapter()

  var data = IdiomLineViewData()

  val viewmodel = IdiomLineViewmodel()

  /**
   * Kept so onRelease can cancel a settle step that has not run yet.
   */
  private var pendingRunnable: Runnable? = null

  init {
    addView(binding.root)
  }

  private fun initView() {
    binding.recycler.layoutManager = LinearLayoutManager(
      context, RecyclerView.VERTICAL, false
    )
    binding.recycler.adapter = adapterLeft
    binding.recycler2.layoutManager = LinearLayoutManager(
      context, RecyclerView.VERTICAL, false
    )
    binding.recycler2.adapter = adapterRight
    // Each click is wrapped in ClickThrottle.runFirstThenAlways with an empty second action, and
    // it is ignored while a pair is being settled.
    adapterLeft.setOnItemClickListener { adapter, view, position ->
      ClickThrottle.runFirstThenAlways({
        if (!viewmodel.enabled) return@runFirstThenAlways
        // selectPair holds the (left, right) positions, with -1 meaning none. For example, tapping
        // left 2 gives (2, -1), and then tapping right 4 gives (2, 4), which triggers setLineView.
        viewmodel.selectPair = viewmodel.selectPair.copy(first = position)
        // The lookup returns null for an item that has no view holder, and recordSelectionPosition
        // then leaves the previous start point unchanged.
        val itemView = binding.recycler.findViewHolderForAdapterPosition(position)?.itemView
        recordSelectionPosition(itemView, true)
        viewmodel.startText = viewmodel.idiomLeftList[position]
        if (viewmodel.selectPair.second != -1) {
          setLineView()
        }
      }, {})
    }
    adapterRight.setOnItemClickListener { adapter, view, position ->
      ClickThrottle.runFirstThenAlways({
        if (!viewmodel.enabled) return@runFirstThenAlways
        viewmodel.selectPair = viewmodel.selectPair.copy(second = position)
        val itemView = binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView
        recordSelectionPosition(itemView, false)
        viewmodel.endText = viewmodel.idiomRightList[position]
        if (viewmodel.selectPair.first != -1) {
          setLineView()
        }
      }, {})
    }
  }

  private fun loadIdiomLines() {
    val dataViewModel = JsonEducationViewModel()
    // Each fetched item is reduced to its idiom string, and that list becomes both the full list
    // and the current list before the adapters are filled.
    dataViewModel.idiomLineHttpList.observe(this) { idioms ->
      idioms ?: return@observe
      viewmodel.idiomTotalList = idioms.map { it.idiom }.toMutableList()
      viewmodel.idiomList = viewmodel.idiomTotalList
      populateAdapters()
    }
    dataViewModel.requestSplitData(
      data.code ?: StringDecoder.decode(""),
      1, 100,
      IdiomLineHttpData::class.java,
      dataViewModel.idiomLineHttpList
    )
  }

  /**
   * Clearing stateMap drops the item states left from the last batch. Each of the first five
   * idioms is split so that "ABCD" gives "AB" on the left and "CD" on the right. Both sides are
   * shuffled independently, so rows no longer line up.
   */
  private fun populateAdapters() {
    adapterLeft.stateMap.clear()
    adapterRight.stateMap.clear()
    viewmodel.idiomList.take(5).forEach {
      viewmodel.idiomLeftList.add(it.take(2))
      viewmodel.idiomRightList.add(it.drop(2))
    }
    Collections.shuffle(viewmodel.idiomLeftList)
    Collections.shuffle(viewmodel.idiomRightList)
    adapterLeft.setList(viewmodel.idiomLeftList.take(5))
    adapterRight.setList(viewmodel.idiomRightList.take(5))
  }

  /**
   * The endpoint is taken relative to the root layout. The left item uses its right edge and the
   * right item uses its left edge. For example, with the view at screen x 100, the root at 20 and
   * a width of 80, the centre is 120 and the start point is 160.
   */
  private fun recordSelectionPosition(itemView: View?, isFirst: Boolean) {
    itemView?.findViewById<RoundTextView>(R.id.bg)?.let { roundTextView ->
      val viewLocation = IntArray(2)
      val rootLocation = IntArray(2)
      roundTextView.getLocationOnScreen(viewLocation)
      binding.root.getLocationOnScreen(rootLocation)
      // 计算相对于root布局的坐标
      val x = (viewLocation[0] - rootLocation[0]) + (roundTextView.width / 2f)
      val y = (viewLocation[1] - rootLocation[1]) + (roundTextView.height / 2f)
      if (isFirst) {
        viewmodel.startPosition = Pair(x + roundTextView.width / 2, y)
      } else {
        viewmodel.endPosition = Pair(x - roundTextView.width / 2, y)
      }
    }
  }

  /**
   * Returns 1 when the concatenated halves equal any trimmed idiom in the current batch of five,
   * and 2 otherwise. Any left and right halves that form one of those idioms count, not only the
   * halves that came from the same idiom.
   */
  private fun checkAnswer(): Int {
    val original = viewmodel.startText.toString() + viewmodel.endText.toString()
    val dataList = viewmodel.idiomList.take(5)
    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + original)
    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataList)
    dataList.forEach {
      if (it.trim() == original) return 1
    }
    return 2
  }

  /**
   * Input stays disabled from here until the delayed runnable finishes, so no second pair can
   * start while one is shown.
   */
  private fun setLineView() {
    viewmodel.enabled = false

    if (checkAnswer() == 1) {
      binding.line.setColor(StringDecoder.decode(""))
    } else {
      binding.line.setColor(StringDecoder.decode(""))
    }
    binding.line.setPoints(viewmodel.startPosition, viewmodel.endPosition)
    // Both items first get the raw result 1 or 2. The delayed step replaces it with 3 for a match
    // or 0 otherwise.
    adapterRight.setItemState(viewmodel.selectPair.second, checkAnswer())
    adapterLeft.setItemState(viewmodel.selectPair.first, checkAnswer())

    // Clear the line and settle the selected pair after a short delay
    pendingRunnable = Runnable {
      binding.line.setPoints(
        Pair(0f, 0f),
        Pair(0f, 0f)
      )
      val result = if (checkAnswer() == 1) {
        viewmodel.selectList.add(viewmodel.selectPair)
        viewmodel.totalSelectList.add(viewmodel.selectPair)
        3
      } else {
        0
      }
      adapterLeft.setItemState(viewmodel.selectPair.first, result)
      adapterRight.setItemState(viewmodel.selectPair.second, result)
      // Resets both positions to -1 so the next pair starts empty.
      viewmodel.selectPair = viewmodel.selectPair.copy(-1, -1)

      judgeIsFinish()
      viewmodel.enabled = true
    }.also {
      handler.postDelayed(it, 500)
    }
  }

  override fun onRelease() {
    pendingRunnable?.let { handler.removeCallbacks(it) }
    viewmodel.saveState(context)
  }

  /**
   * initView runs before loadState. An empty restored list triggers a fetch. Otherwise the saved
   * lists are shown again and every recorded pair is re-marked with state 3.
   */
  override fun onInit() {
    initView()
    viewmodel.loadState(context)
    if (viewmodel.idiomList.isEmpty()) {
      loadIdiomLines()
    } else {
      adapterLeft.setList(viewmodel.idiomLeftList.take(5))
      adapterRight.setList(viewmodel.idiomRightList.take(5))
      Log.d(StringDecoder.decode(""), viewmodel.selectList.toString())
      viewmodel.selectList.forEach {
        adapterLeft.setItemState(it.first, 3)
        adapterRight.setItemState(it.second, 3)
      }
    }
  }

  private fun judgeIsFinish() {
    // The game is finished when the number of matched pairs reaches the number of left items,
    // which is five for a full batch.
    if (viewmodel.selectList.size < viewmodel.idiomLeftList.size) return
    val title = StringDecoder.decode("")
    IdiomTrainsDialog(
      context,
      title,
      {
        // Finishes the host activity, then advances the batch with a no-op callback.
        getHostActivity().finish()
        handleDismiss {}
      },
      { handleDismiss(it) }, data.themeColor ?: StringDecoder.decode("")
    ).show()
  }

  private fun handleDismiss(onDismiss: () -> Unit) {
    // Drops the five idioms just played. When none remain, the game restarts from the full fetched
    // list. Otherwise it moves on to the next five. Both paths reset the view model and refill the
    // adapters before calling onDismiss.
    viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()

    if (viewmodel.idiomList.isEmpty()) {
      Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
      viewmodel.reset()
      viewmodel.idiomList = viewmodel.idiomTotalList
      populateAdapters()
      onDismiss()
    } else {
      viewmodel.reset()
      populateAdapters()
      onDismiss()
    }
  }
}
