/*
 * Turns the PDF viewer's load-complete callback into a loadComplete event that carries the page
 * count and is passed through MouleUtil.succes to the stored module context.
 */
package com.dorrobex.pdfplus.listener

import com.dorrobex.pdfplus.Utils.MouleUtil
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class PdfLoadCompleteListener(var uzModuleContext: UZModuleContext) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        val ret = HashMap<String, Any>(4)
        //返回的json对象
        ret["eventType"] = "loadComplete"
        // The page count goes out unchanged, so a 12-page document gives pageCount 12.
        ret["pageCount"] = nbPages
        MouleUtil.succes(uzModuleContext, ret, false)
    }
}
