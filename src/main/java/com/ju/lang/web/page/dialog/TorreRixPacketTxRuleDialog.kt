/*
 * Shows a full-width, centered dialog that loads rule text from the network and puts it in its
 * content view. onCreate inflates the layout, sets up the window and views, and only then sends
 * the request, because the response callback writes into the content view that initDialog assigns.
 * Calls to show and dismiss are ignored while the host activity is finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.ju.lang.red.packet.R
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

class TorreRixPacketTxRuleDialog(private val activity: Activity):AppCompatDialog(activity) {

    /**
     * Assigned in initDialog from tv_content; the !! there throws if the layout has no such view.
     */
    private lateinit var contentView : AppCompatTextView

    // Only show or dismiss while the host activity is still alive
    override fun show() {
        if(activity.isFinishing || activity.isDestroyed){
            return
        }
        super.show()
    }
    override fun dismiss() {
        if(activity.isFinishing || activity.isDestroyed){
            return
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_rule)
        initDialog()
        // Must run after initDialog so contentView is already assigned when the response arrives.
        getData()
    }

    private fun initDialog(){
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
        }
        // Neither the back key nor a touch outside closes the dialog, so the close icon is the way
        // to dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<AppCompatTextView>(R.id.tv_title)?.text = StringDecoder.decode("")
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        contentView = findViewById(R.id.tv_content)!!
    }

    private fun getData(){
        val map = JSONObject()
        // The request body is a single key-value pair built from decoded strings.
        map.put(StringDecoder.decode(""),StringDecoder.decode(""))
        RequestNetData.getData(map,object : JsonCallback{
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.decode(""))
                // Only a 2xx code goes on to parse; any other code, or a missing code (optInt
                // gives 0), leaves the content text unchanged.
                if(code in 200..299){
                    val data = jsonObject.optString(StringDecoder.decode(""),"")
                    if(data.isNotBlank()){
                        // The rule text sits inside a nested JSON string
                        val result = JSON.parseObject(data)?.getString(StringDecoder.decode("") ) ?:""
                        if(result.isNotEmpty()){
                            // The extracted value is parsed again as a second JSON object, and its
                            // field becomes the displayed text.
                            val obj = JSON.parseObject(result)
                            // A null object or a missing field sets the text to an empty string.
                            contentView.text = obj?.getString(StringDecoder.decode(""))  ?:""
                        }
                    }
                }
            }
        })
    }
}
