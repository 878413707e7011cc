/*
 * Builds a new error-notebook entry from a typed remark and images picked from documents. itemList
 * is shared by the picker callback, the adapter and the save handler; it starts with one add tile,
 * and each picked image appends a content tile. On save, the image URIs are collected and wrapped
 * in an ErrorNoteBooksData stamped with the current time. That entry goes to the view model
 * together with the notebooks it already holds, then the screen closes. onViewInflate must read
 * the intent extra before initView runs, because every style and listener is set inside the
 * viewData block.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksAddTitle
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.page.travel.activity.BaseActivity
import unnamed.PermissionHelper
import unnamed.StringDecoder

class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {

    private var viewData: KnowledgeParkourViewData? = null
    private val noteBooksAdapter: ErrorNoteBooksAddAdapter by lazy { ErrorNoteBooksAddAdapter() }
    private val viewModel: ErrorNoteBooksViewModel by lazy { ErrorNoteBooksViewModel() }
    /**
     * Registering in a field initializer puts the launcher in place before the activity starts, as
     * the result API requires. The callback gets null when the user cancels. A persistable read
     * grant keeps the saved URI string readable later. Each pick appends a small-image tile and
     * resubmits the whole list.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            applicationContext?.contentResolver?.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            itemList.add(
                ErrorNoteBooksAddContent(
                    ErrorNoteBooksData.NotesUrls(uri.toString()),
                    layoutId = R.layout.education_item_notebooks_iv_small
                )
            )
            noteBooksAdapter.setList(itemList)
        }
    }

    /**
     * This is declared after the launcher, but the launcher callback only runs after construction,
     * so the list is ready by then.
     */
    private val itemList = mutableListOf<BaseMultiItemData>(
        ErrorNoteBooksAddTitle(
            0,
            R.layout.education_item_notebooks_add
        )
    )


    override fun inflateBinding(): EducationActivityErrorNotebooksAddBinding {
        return EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        binding.apply {
            viewData?.apply {
                if (bgImgUrl.isNotBlank())
                    GlideUtils.loadImage(bgImgUrl, binding.root)
                else {
                    val colorStart = Color.parseColor(
                        this.bgColorStart
                    )
                    val colorEnd = Color.parseColor(this.bgColorEnd)
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            colorStart, colorEnd
                        )
                    )
                    binding.root.background = gradientDrawable
                }
                tvSave.setTextColor(Color.parseColor(this.themeColor))
                back.setOnClickListener {
                    finish()
                }
                toolbarTitle.setOnClickListener {
                    finish()
                }
                tvSave.setOnClickListener {
                    // Only a truly empty remark is refused. Whitespace-only text passes, because
                    // isEmpty is used rather than isBlank.
                    if (edRemark.text.toString().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else {
                        val nativeImageList = arrayListOf<ErrorNoteBooksData.NotesUrls>()
                        // Only items with itemType 1 contribute. For example, [add tile, image A,
                        // image B] yields [A, B] in pick order.
                        itemList.forEach {
                            if (it.itemType == 1) {
                                nativeImageList.add((it as ErrorNoteBooksAddContent).imgUri)
                            }
                        }
                        // The toast and finish run right after addNoteBook returns, with no check
                        // of its outcome.
                        viewModel.addNoteBook(
                            this@ErrorNoteBooksAddActivity,
                            viewModel.getNoteBooks(),
                            ErrorNoteBooksData(
                                System.currentTimeMillis(),
                                ErrorNoteBooksEnum.NATIVE_LOAD,
                                edRemark.text.toString(),
                                notesUrls = nativeImageList
                            )
                        )
                        ToastUtils.showShort(StringDecoder.decode(""))
                        finish()
                    }
                }

                edRemark.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The counter shows the current length, for example "abc" gives 3, and
                        // null text gives 0.
                        tvInputNumber.text = "${s?.length ?: 0}"
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                initAdapter()
            }
        }

    }

    private fun initAdapter() {
        // The grid has three columns, so the add tile and image tiles wrap every three items.
        binding.addRv.layoutManager = GridLayoutManager(this, 3)
        binding.addRv.adapter = noteBooksAdapter
        // A click on the addRoot view in any item whose layout has that id opens the picker.
        noteBooksAdapter.addChildClickViewIds(R.id.addRoot)
        noteBooksAdapter.setOnItemChildClickListener { _, _, _ ->
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                imagePickerLauncher.launch(arrayOf(StringDecoder.decode("")))
            } else {
                PermissionHelper.requestPermissionSilently(
                    this,
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) {
                    imagePickerLauncher.launch(arrayOf(StringDecoder.decode("")))
                }
            }
        }
        // The list first shows only the add tile; the picker callback later resubmits the same
        // list.
        noteBooksAdapter.setList(itemList)
    }

}
