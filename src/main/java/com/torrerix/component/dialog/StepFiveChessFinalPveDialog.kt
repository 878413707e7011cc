package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding

import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepFiveChessFinalPveDialog(context: Context, val player: Int, val timer: String, val exi: () -> Unit, val again: () -> Unit) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {
    override fun inflateBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        val headUrl = StringDecoder.decode("")
        ImageLoader3.with(context).load(headUrl).into(getBinding().exist)
        getBinding().time.text = StringDecoder.decode("") + timer
        when (player) {
            1 -> {
                getBinding().title.visibility = View.VISIBLE
                getBinding().title1.visibility = View.GONE
                getBinding().content.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                ImageLoader3.with(context).load(titleUrl).into(getBinding().title)
                getBinding().titleText.text = StringDecoder.decode("")

            }
            2 -> {
                getBinding().title.visibility = View.VISIBLE
                getBinding().title1.visibility = View.GONE
                getBinding().content.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                ImageLoader3.with(context).load(titleUrl).into(getBinding().title)
                getBinding().titleText.text = StringDecoder.decode("")
            }
            else -> {
                getBinding().title.visibility = View.GONE
                getBinding().title1.visibility = View.VISIBLE
                getBinding().content.text = StringDecoder.decode("")
                val titleUrl = StringDecoder.decode("")
                ImageLoader3.with(context).load(titleUrl).into(getBinding().title1)
                getBinding().titleText.text = StringDecoder.decode("")
            }
        }
        getBinding().exist.setOnClickListener {
            dismiss()
            exi.invoke()
        }
        getBinding().again.setOnClickListener {
            dismiss()
            again.invoke()
        }

    }
}
