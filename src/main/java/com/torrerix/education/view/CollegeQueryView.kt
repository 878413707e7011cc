/*
 * Shows a searchable, filterable list of schools inside a JSON-configured base view. setDataJson
 * parses the configuration into queryData, and onInit then uses it to request the school list,
 * colour the search button and build the adapter, so onInit relies on setDataJson having run
 * first. When the view model publishes the list, the observer stores it in allSchools, shows its
 * first 100 entries and attaches the spinner listeners. The search button and both spinners all
 * route into filterSchools, which combines the stored type and province selections with the typed
 * keyword.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

class CollegeQueryView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))

    private var queryData: CollegeQueryViewData? = null

    private val viewModel by lazy {
        JsonEducationViewModel()
    }

    private lateinit var schoolAdapter: CollegeQueryAdapter

    /**
     * Full list from the most recent view-model update; filterSchools slices it into per-type
     * blocks.
     */
    private var allSchools: List<SchoolData> = ArrayList()

    /**
     * Block chosen for the current type; it keeps its previous value when the type matches none of
     * the decoded constants, so it starts empty.
     */
    private var pageSchools: List<SchoolData> = ArrayList()

    /**
     * Current spinner selections, updated by the item-selected listeners and passed explicitly
     * into filterSchools.
     */
    private var schoolType = StringDecoder.decode("")

    private var schoolProvince = StringDecoder.decode("")

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun onInit() {
        binding.typeSpinner.adapter = ArrayAdapter.createFromResource(
            context,
            R.array.university_type_string,
            R.layout.component_cus_spinner_text_item
        ).apply {
            setDropDownViewResource(R.layout.component_cus_spinner_down)
        }
        binding.provinceSpinner.adapter = ArrayAdapter.createFromResource(
            context,
            R.array.province_string,
            R.layout.component_cus_spinner_text_item
        ).apply {
            setDropDownViewResource(R.layout.component_cus_spinner_down)
        }
        // Clears focus and hides the soft keyboard, then filters with the typed text and both
        // current selections.
        binding.searchButton.setOnClickListener {
            binding.searchInput.clearFocus()
            val imm =
                context.getSystemService(StringDecoder.decode("")) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
        }
        // Taps on the surrounding containers are forwarded to the spinners, so the whole row opens
        // the dropdown.
        binding.typeSelectContainer.setOnClickListener {
            binding.typeSpinner.performClick()
        }
        binding.provinceSelectContainer.setOnClickListener {
            binding.provinceSpinner.performClick()
        }
        // Each update replaces allSchools and shows its first 100 entries, the same range as the
        // first type block. The spinner listeners are attached only here, so selections start
        // filtering only once data has arrived.
        viewModel.schoolList.observe(this) { list ->
            allSchools = list.orEmpty()
            schoolAdapter.setList(allSchools.take(100))
            binding.typeSpinner.dropDownVerticalOffset = 48
            binding.typeSpinner.dropDownHorizontalOffset = -20
            binding.provinceSpinner.dropDownHorizontalOffset = -20
            binding.provinceSpinner.dropDownVerticalOffset = 48
            binding.typeSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stores the selected label and refilters with the current keyword and
                    // province.
                    schoolType = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            binding.provinceSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Same as the type listener, but updates the province selection.
                    schoolProvince = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // 检查数据是否已加载
        queryData?.let {
            // Runs only when setDataJson has supplied configuration; without it no request is made
            // and schoolAdapter is never assigned.
            viewModel.requestSplitData(
                it.dataCode,
                1,
                1000,
                SchoolData::class.java,
                viewModel.schoolList
            )
            binding.searchButton.setBackgroundColor(Color.parseColor(it.themeColor))
            schoolAdapter = CollegeQueryAdapter(it)
            setupRecyclerView()
        }
    }

    /**
     * Picks a 100-entry block of allSchools by type, narrows it by province and keyword, and hands
     * the result to the adapter. Each block needs allSchools to reach the block's end index, or
     * subList throws; for example, the fourth type needs at least 400 entries.
     */
    private fun filterSchools(
        searchKeyword: String? = null,
        schoolType: String,
        schoolProvince: String
    ) {
        // each school type maps to its own block of 100 entries
        when (schoolType) {
            StringDecoder.decode("") -> pageSchools = allSchools.subList(0, 100)
            StringDecoder.decode("") -> pageSchools = allSchools.subList(100, 200)
            StringDecoder.decode("") -> pageSchools = allSchools.subList(200, 300)
            StringDecoder.decode("") -> pageSchools = allSchools.subList(300, 400)
        }

        // A province other than the decoded constant keeps only schools whose province contains
        // every character of the selected string. A keyword keeps schools where either name
        // contains the other, ignoring case; for example, the keyword "north college" matches a
        // school named "North".
        if (searchKeyword.isNullOrBlank()) {
            if (schoolProvince == StringDecoder.decode("")) {
                schoolAdapter.replaceData(pageSchools)
                schoolAdapter.replaceData(pageSchools.toMutableList())
            } else {
                val protoFilteredSchools = pageSchools.filter {
                    schoolProvince.all { s -> it.province.contains(s) }
                }.toMutableList()
                schoolAdapter.replaceData(protoFilteredSchools)
            }
        } else {
            if (schoolProvince == StringDecoder.decode("")) {
                schoolAdapter.replaceData(pageSchools)
                val protoFilteredSchools = pageSchools.filter { school ->
                    school.name.contains(
                        searchKeyword,
                        ignoreCase = true
                    ) || searchKeyword.contains(school.name, ignoreCase = true)
                }.toMutableList()
                schoolAdapter.replaceData(protoFilteredSchools)
            } else {
                val protoFilteredSchools = pageSchools.filter { school ->
                    schoolProvince.all { s -> school.province.contains(s) }
                            && (school.name.contains(
                        searchKeyword,
                        ignoreCase = true
                    ) || searchKeyword.contains(school.name, ignoreCase = true))
                }.toMutableList()
                schoolAdapter.replaceData(protoFilteredSchools)
            }
        }
    }

    /**
     * Sets up a vertical, non-reversed list bound to schoolAdapter, so it must be called only
     * after the adapter is created.
     */
    private fun setupRecyclerView() {
        binding.schoolList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.schoolList.adapter = schoolAdapter
    }

    /**
     * Only stores the parsed configuration, which takes effect at the next onInit.
     */
    override fun setDataJson(dataJson: String) {
        queryData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
    }

    /**
     * This and the remaining lifecycle and JSON hooks do nothing for this view.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    fun resetState() {}
}
