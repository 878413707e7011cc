/*
 * Puts a fragment, created by reflection, inside this view. setDataJson and setDataListJson parse
 * JSON into a PuzzleViewData and a PuzzleListData list. onInit turns both back into JSON, stores
 * them as the fragment's arguments and adds the fragment to the host fragment's child manager. The
 * fragment uses this view's id as its container. Only data set before onInit reaches the fragment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import unnamed.StringDecoder

class PuzzleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
	private var dataList: List<PuzzleListData> = arrayListOf()
	private var data = PuzzleViewData()
	
	init {
		// A generated id gives the fragment transaction in onInit a container to attach to.
		id = FrameLayout.generateViewId()
	}
	
	override fun onInit() {
		try {
			val clazz = ReflectUtils.reflect(StringDecoder.decode(""))
			val fragment = clazz.newInstance().get<Fragment>()
			
			fragment.arguments = Bundle().apply {
				this.putString(StringDecoder.decode(""), Gson().toJson(data))
				this.putString(StringDecoder.decode(""), Gson().toJson(dataList))
			}
			
			// commitAllowingStateLoss lets the add run even after the host has saved its state.
			getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
		} catch (e : Exception) {
			e.printStackTrace()
		}
	}
	
	override fun setDataJson(dataJson: String) {
		// Blank input keeps the previous value, so the default PuzzleViewData stays in place.
		if (dataJson.isNotBlank()) {
			data = Gson().fromJson(dataJson, PuzzleViewData::class.java)
		}
	}
	
	override fun setDataListJson(dataListJson: String) {
		if (dataListJson.isNotBlank()) {
			dataList = Gson().fromJson(dataListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
		}
	}
	
	override fun setViewJson(viewJson: String) {
	}
	
	override fun onShow() {
	
	}
	
	override fun onHide() {
	
	}
	
	override fun onRelease() {
	
	}
}
