/*
 * Exposes two script-callable PDF displays, a scrolling PDFView and a paged PDFViewPager, each
 * held in a nullable field that also serves as its open flag. Opening parses an OpenParam, inserts
 * the view into the current window and reports events such as 'show' back through the calling
 * context. Hide and show only toggle visibility, while close and onClean remove the view and clear
 * the field so it can be opened again.
 */
package com.dorrobex.pdfplus

import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import com.dorrobex.pdfplus.Utils.MouleUtil
import com.dorrobex.pdfplus.listener.PdfLoadCompleteListener
import com.dorrobex.pdfplus.listener.PdfPageChangeListener
import com.dorrobex.pdfplus.listener.PdfViewPageListener
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.dorrobex.pdfplus.pdfviewpager.library.PDFViewPager
import com.uzmap.pkg.uzcore.UZWebView
import com.uzmap.pkg.uzcore.uzmodule.UZModule
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext
import com.uzmap.pkg.uzkit.UZUtility

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class PdfPlusKTModule(webView: UZWebView) : UZModule(webView) {

    /**
     * Background pool used only by openPdfPage, to resolve the read path before the pager is built
     * on the UI thread.
     */
    val threadUtil: ScheduledExecutorService =
            Executors.newScheduledThreadPool(2);

    /**
     * Non-null while a PDFView is open; openPdfViewer refuses a second open until closePdfViewer
     * or onClean clears it.
     */
    var pdfViewer:PDFView? = null
    var pdfPage:PDFViewPager? = null

    fun jsmethod_test(uzModuleContext: UZModuleContext) {
        Log.i("devtest", "widget - " + makeRealPath("widget://res/test1.pdf"));
        Log.i("devtest", "fs - " + makeRealPath("fs://test1.pdf"));
        Log.i("devtest", "cache - " + UZUtility.getExternalCacheDir());
        val viewPager = PDFViewPager(this.context(),
                MouleUtil.getReadPath(this, "widget://res/test1.pdf"))
        val layout = RelativeLayout.LayoutParams(300, 400)
        insertViewToCurWindow(viewPager, layout)
        MouleUtil.succes(uzModuleContext)
    }

    ///////////////////////////////////////////////////////////////////// PDFView
    @Throws(IOException::class)
    fun jsmethod_openPdfViewer(uzModuleContext: UZModuleContext) {
        if (pdfViewer != null) {
            MouleUtil.error(uzModuleContext, "open already")
            return
        }
        val params = OpenParam(uzModuleContext)
        // The view is inserted before the document is configured, and the input stream is opened
        // on the calling thread from the path resolved by makeRealPath.
        pdfViewer = PDFView(this.context(), null)
        MouleUtil.insertView(this,pdfViewer,
                params.x,params.y,params.w,params.h,
                params.fixedOn,params.fixed)
        pdfViewer!!.setBackgroundColor(UZUtility.parseCssColor(params.backGroundColor))
        pdfViewer!!.fromStream(UZUtility.guessInputStream(makeRealPath(params.path)))
                .scrollHandle(DefaultScrollHandle(this.context()))
                .onLoad(PdfLoadCompleteListener(uzModuleContext))
                .onPageChange(PdfPageChangeListener(uzModuleContext))
                .defaultPage(params.index-1)
                .pageSnap(false)//自动对齐功能，viewpager那种自动贴靠功能
                .enableAnnotationRendering(true)//也会渲染注释
                .spacing(1)//页与页之间的间隔
                .pageFitPolicy(FitPolicy.BOTH)//页的对齐方式
                .load()
        // Posting queues the 'show' event on the view's message queue instead of sending it
        // inline, so it does not wait for the document to finish loading.
        pdfViewer!!.post(Runnable { showCallback(uzModuleContext) })
    }

    internal fun showCallback(uzModuleContext: UZModuleContext) {
        val ret = HashMap<String, Any>(3)
        ret.put("eventType", "show")
        MouleUtil.succes(uzModuleContext, ret, false)

    }

    fun jsmethod_hidePdfViewer(uzModuleContext: UZModuleContext) {
        // Visibility only: the view keeps its place and document, and the safe call ignores this
        // before any open.
        pdfViewer?.visibility = View.INVISIBLE
    }

    fun jsmethod_showPdfViewer(uzModuleContext: UZModuleContext) {
        pdfViewer?.visibility = View.VISIBLE
    }

    fun jsmethod_closePdfViewer(uzModuleContext: UZModuleContext) {
        if (pdfViewer != null) {
            removeViewFromCurWindow(pdfViewer)
            pdfViewer = null
        }
    }

    ///////////////////////////////////////////////////////////////////// PDFViewPager
    fun jsmethod_openPdfPage(uzModuleContext: UZModuleContext) {
        if (pdfPage != null) {
            MouleUtil.error(uzModuleContext, "open already")
            return
        }
        val params = OpenParam(uzModuleContext)
        // The read path is resolved off the UI thread, then the view is built back on the UI
        // thread, so the open check above can pass twice before pdfPage is assigned; it is made
        // again there.
        threadUtil.execute {
            val path = MouleUtil.getReadPath(this, params.path)
            runOnUiThread {
                if (pdfPage != null) {
                    MouleUtil.error(uzModuleContext, "open already")
                    return@runOnUiThread
                }
                // The pager is assigned before it is inserted, so the recheck above blocks any
                // duplicate open that is already queued.
                pdfPage = PDFViewPager(context(), path)
                pdfPage!!.setBackgroundColor(UZUtility.parseCssColor(params.backGroundColor))
                // Converts the one-based param to a zero-based item; the start page is set before
                // the page listener is added.
                pdfPage!!.setCurrentItem((params.index - 1));
                pdfPage!!.addOnPageChangeListener(PdfViewPageListener(uzModuleContext))
                MouleUtil.insertView(this@PdfPlusKTModule, pdfPage,
                        params.x, params.y, params.w, params.h,
                        params.fixedOn, params.fixed)
                // Posting defers both callbacks until after the inserted view is queued for
                // layout; the adapter count is read then, not at construction, from this pager,
                // which closePdfPage may have cleared from pdfPage by that time.
                val pager = pdfPage!!
                pager.post {
                    showCallback(uzModuleContext);
                    val ret = HashMap<String, Any>()
                    ret.put("eventType", "loadComplete")
                    ret.put("pageCount", pager.adapter.count)
                    MouleUtil.succes(uzModuleContext, ret, false)
                }
            }
        }
    }

    fun jsmethod_hidePdfPage(uzModuleContext: UZModuleContext) {
        pdfPage?.visibility = View.INVISIBLE
    }

    fun jsmethod_showPdfPage(uzModuleContext: UZModuleContext) {
        pdfPage?.visibility = View.VISIBLE
    }

    fun jsmethod_closePdfPage(uzModuleContext: UZModuleContext) {
        if (pdfPage != null) {
            removeViewFromCurWindow(pdfPage)
            pdfPage = null
        }
    }

    /**
     * Removes and clears both views when both are open.
     */
    override fun onClean() {
        super.onClean()
        // Each view is checked and removed on its own, so either one may be open alone.
        if (pdfViewer != null) {
            removeViewFromCurWindow(pdfViewer);
            pdfViewer = null;
        }
        if (pdfPage != null) {
            removeViewFromCurWindow(pdfPage);
            pdfPage = null;
        }
    }
}
