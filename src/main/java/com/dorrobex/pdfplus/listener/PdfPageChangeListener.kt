package com.dorrobex.pdfplus.listener

import com.dorrobex.pdfplus.Utils.MouleUtil
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class PdfPageChangeListener(moduleContext: UZModuleContext) : OnPageChangeListener {

    var uzModuleContext: UZModuleContext = moduleContext

    /**
     * PDFView's page is 0-based; one is added so that currentPage is 1-based like the open index.
     * pageCount is not sent, so callers get only currentPage.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        val ret = HashMap<String, Any?>(4)
        //返回的json对象
        ret["eventType"] = "pageChanged"
        ret["currentPage"] = page + 1
        MouleUtil.succes(uzModuleContext, ret, false)
    }
}
