package com.dorrobex.pdfplus.listener

import com.dorrobex.pdfplus.Utils.MouleUtil
import com.dorrobex.pdfplus.pdfviewer.listener.OnPageChangeListener
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class PdfPageChangeListener(moduleContext: UZModuleContext) : OnPageChangeListener {

    var uzModuleContext: UZModuleContext = moduleContext

    /**
     * The page number is passed through unchanged and pageCount is not sent, so callers get only
     * currentPage.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        val ret = HashMap<String, Any?>(4)
        //返回的json对象
        ret["eventType"] = "pageChanged"
        ret["currentPage"] = page
        MouleUtil.succes(uzModuleContext, ret, false)
    }
}
