/*
 * Shows one error-notebook record read-only, using two serializable intent extras: a view config
 * that sets the page background and the record itself. onViewInflate stores both extras in fields
 * and then calls initView. initView fills the page from these fields: background, close buttons,
 * image grid, remark, date and recording way. setupImageList turns the record's image URLs into
 * adapter items for a two-column grid.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.page.travel.activity.BaseActivity
import unnamed.DateUtils3
import unnamed.StringDecoder

class ErrorNoteBooksDetailActivity : BaseActivity<EducationActivityErrorNotebooksDetailBinding>(){

    /**
     * Set in onViewInflate from the intent and read only after that, by initView and
     * setupImageList.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    private var notesData: ErrorNoteBooksData? = null

    private val booksAdapter: ErrorNoteBooksAddAdapter by lazy { ErrorNoteBooksAddAdapter() }


    override fun inflateBinding(): EducationActivityErrorNotebooksDetailBinding {
        return EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Both casts are to non-null types, so a missing extra or one of another type throws here
        // and initView is never reached.
        parkourData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData
        notesData = intent.getSerializableExtra(StringDecoder.decode("")) as ErrorNoteBooksData

        initView()
    }


    @SuppressLint("")
    private fun initView() {
        // If either field is null, initView returns before it touches any view.
        val data = parkourData ?: return
        val notes = notesData ?: return

        // A non-blank image URL takes priority; otherwise the background is a top-to-bottom
        // gradient from bgColorStart to bgColorEnd, and Color.parseColor throws on a string it
        // cannot parse.
        if (data.bgImgUrl.isNotBlank()) {
            val url = data.bgImgUrl
            GlideUtils.loadBackground(url, binding.root)
        } else {
            val bColorS = Color.parseColor(data.bgColorStart)
            val bColorE = Color.parseColor(data.bgColorEnd)

            val backGd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bColorS, bColorE)
            )
            binding.root.background = backGd
        }

        // top: close iv click, title click
        binding.back.setOnClickListener { finish() }

        // Tapping the title closes the page as well, the same as the back button.
        binding.toolbarTitle.setOnClickListener { finish() }

        // add url items
        if (notes.imgUrls.size > 0) {
            // The photo group is hidden when there are no images, so the grid is built only when
            // it will be shown.
            setupImageList()
        } else {
            binding.photoGp.visibility = View.GONE
        }

        // remark text, hidden when empty
        if (notes.recordRemark.isNotEmpty()) {
            binding.edRemark.setText(notes.recordRemark)
        } else {
            binding.remarkGp.visibility = View.GONE
        }

        // record date
        binding.tvDate.text = StringBuilder().append(StringDecoder.decode("")).append(
            DateUtils3.formatTimestampAsDate(notes.recordDate)
        )

        // record way
        binding.tvWay.text = StringBuilder().append(StringDecoder.decode("")).append(
            notes.recordWay.type
        )

    }

    private fun setupImageList() {
        //data
        val mImageDataLs: MutableList<ErrorNoteBooksAddContent> = ArrayList()
        // setupImageList is only called from initView after notesData has passed the null check
        // there.
        val notes = notesData!!
        // Each entry carries only its imgUrl into a new NotesUrls and is shown with the large
        // image item layout.
        for(item in notes.imgUrls){
            mImageDataLs.add(
                ErrorNoteBooksAddContent(
                    content= ErrorNoteBooksData.NotesUrls(imgUrl = item.imgUrl),
                    layoutId = R.layout.education_item_notebooks_iv_large,
                )
            )
        }
        // Two columns, so five images take three rows, with one image in the last row.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 2)
        binding.rvPhoto.adapter = booksAdapter
        booksAdapter.setList(mImageDataLs)
    }


}
