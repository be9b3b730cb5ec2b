package com.dorrobex.pdfplus

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import com.dorrobex.pdfplus.Utils.LogUtil
import com.dorrobex.pdfplus.Utils.MouleUtil
import com.dorrobex.pdfplus.pdfviewpager.library.PDFViewPager
import com.uzmap.pkg.uzcore.UZWebView
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext
import com.uzmap.pkg.uzkit.UZUtility
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PdfPlusKTModuleTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var pdf: File
    private lateinit var webView: UZWebView
    private lateinit var module: PdfPlusKTModule

    /** One JS call that records its callbacks. */
    private class Call(args: String = "{}") : UZModuleContext("call", JSONObject(args)) {
        /**
         * Every success payload, in arrival order. The delete flag is ignored, so later events are
         * still recorded.
         */
        val events = mutableListOf<JSONObject>()
        /**
         * Only the most recent error is kept.
         */
        var error: JSONObject? = null

        override fun success(ret: JSONObject, delete: Boolean) {
            events.add(ret)
        }

        override fun error(ret: JSONObject, err: JSONObject, delete: Boolean) {
            error = err
        }

        /**
         * Latest event whose eventType matches, or null when none has come.
         */
        fun event(type: String) = events.lastOrNull { it.optString("eventType") == type }
    }

    @Before
    fun setUp() {
        val root = folder.newFolder("widget")
        pdf = File(root, "res/test1.pdf")
        pdf.parentFile.mkdirs()
        PDDocument().use { document ->
            repeat(3) { document.addPage(PDPage()) }
            document.save(pdf)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        webView = UZWebView(activity, root.path, root.path)
        module = PdfPlusKTModule(webView)
    }

    private fun waitFor(done: () -> Boolean) {
        // Waits at most ten seconds in all.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the looper's clock 50 ms and runs what is due, then sleeps so background
            // work can progress; the final assert fails the test on timeout.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("no callback in time", done())
    }

    /** While open, a second open fails; hide, show and close act on the view; then a new open succeeds. */
    private fun assertOpensOnceHidesShowsCloses(view: View, open: (Call) -> Unit, hide: (Call) -> Unit,
                                                 show: (Call) -> Unit, close: (Call) -> Unit) {
        val again = Call("""{"path":"fs://res/test1.pdf"}""")
        open(again)
        // A second open while one is showing must fail with this message, before any hide or
        // close.
        assertEquals("open already", again.error!!.getString("msg"))
        hide(Call())
        assertEquals(View.INVISIBLE, view.visibility)
        show(Call())
        assertEquals(View.VISIBLE, view.visibility)
        close(Call())
        // indexOfChild gives -1 once the view is gone from the window.
        assertEquals(-1, webView.window.indexOfChild(view))

        val reopen = Call("""{"path":"fs://res/test1.pdf"}""")
        open(reopen)
        waitFor { reopen.event("loadComplete") != null }
        // The reopen must succeed, so close has to clear the module's open state.
        assertNull(reopen.error)
    }

    @Test
    fun openPdfViewerOpensAtIndexOnceAndHidesShowsCloses() {
        // With three pages, index 2 is expected back as currentPage 2 for the viewer; without an
        // index the first page reports 1, as the test near the end shows.
        val open = Call("""{"rect":{"w":300,"h":400},"path":"fs://res/test1.pdf","index":2}""")
        module.jsmethod_openPdfViewer(open)
        waitFor { open.event("pageChanged") != null }
        assertNotNull(open.event("show"))
        assertEquals(3, open.event("loadComplete")!!.getInt("pageCount"))
        assertEquals(2, open.event("pageChanged")!!.getInt("currentPage"))

        assertOpensOnceHidesShowsCloses(module.pdfViewer!!, module::jsmethod_openPdfViewer, module::jsmethod_hidePdfViewer,
                module::jsmethod_showPdfViewer, module::jsmethod_closePdfViewer)
    }

    @Test
    fun openPdfPageReportsOneBasedPagesOpensOnceAndCloses() {
        val open = Call("""{"rect":{"w":300,"h":400},"path":"fs://res/test1.pdf"}""")
        module.jsmethod_openPdfPage(open)
        waitFor { open.event("loadComplete") != null }
        assertNotNull(open.event("show"))
        assertEquals(3, open.event("loadComplete")!!.getInt("pageCount"))
        // currentItem is zero-based, so item 2 is the third page. The assert runs right away
        // because ViewPager reports the selection synchronously, and the expected value is the
        // one-based 3.
        module.pdfPage!!.currentItem = 2
        assertEquals(3, open.event("pageChanged")!!.getInt("currentPage"))

        assertOpensOnceHidesShowsCloses(module.pdfPage!!, module::jsmethod_openPdfPage, module::jsmethod_hidePdfPage,
                module::jsmethod_showPdfPage, module::jsmethod_closePdfPage)
    }

    /** Two opens before the path is resolved give one pager; a close before its callbacks run doesn't break them. */
    @Test
    fun openPdfPageTwiceAtOnceOrClosedEarlyKeepsOnePagerAndCallsBack() {
        val first = Call("""{"path":"fs://res/test1.pdf"}""")
        val second = Call("""{"path":"fs://res/test1.pdf"}""")
        module.jsmethod_openPdfPage(first)
        module.jsmethod_openPdfPage(second)
        // Waits for both the first call's load and the second call's refusal before counting
        // views.
        waitFor { first.event("loadComplete") != null && second.error != null }
        assertEquals("open already", second.error!!.getString("msg"))
        // Only one pager reached the window even though both opens started before either finished.
        assertEquals(1, webView.window.childCount)
        module.jsmethod_closePdfPage(Call())

        val early = Call("""{"path":"fs://res/test1.pdf"}""")
        module.jsmethod_openPdfPage(early)
        val looper = shadowOf(getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        // Runs main-looper tasks one at a time and stops as soon as pdfPage is set. This places
        // the close before the load callbacks that come after it.
        while (module.pdfPage == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        module.jsmethod_closePdfPage(Call())
        // Those later callbacks must still report loadComplete with three pages and must not put
        // the closed pager back in the window.
        waitFor { early.event("loadComplete") != null }
        assertEquals(3, early.event("loadComplete")!!.getInt("pageCount"))
        assertEquals(0, webView.window.childCount)
    }

    @Test
    fun testShowsWidgetPdfInPager() {
        val call = Call()
        // No waitFor: jsmethod_test is expected to add the pager and call back before it returns.
        module.jsmethod_test(call)
        val pager = webView.window.getChildAt(0) as PDFViewPager
        assertEquals(300, pager.layoutParams.width)
        assertEquals(400, pager.layoutParams.height)
        // The page count comes from the three-page file written in setUp.
        assertEquals(3, pager.adapter.count)
        assertTrue(call.events.single().getBoolean("status"))
    }

    @Test
    fun onCleanRemovesBothViews() {
        val viewer = Call("""{"path":"fs://res/test1.pdf"}""")
        val page = Call("""{"path":"fs://res/test1.pdf"}""")
        module.jsmethod_openPdfViewer(viewer)
        module.jsmethod_openPdfPage(page)
        waitFor { viewer.event("loadComplete") != null && page.event("loadComplete") != null }
        module.onClean()
        assertEquals(0, webView.window.childCount)
        // onClean must clear both fields as well as removing the views.
        assertNull(module.pdfViewer)
        assertNull(module.pdfPage)
    }

    @Test
    fun hideShowCloseWithNothingOpenDoNothing() {
        // One context serves all six calls, so a single empty events list shows that none of them
        // called back.
        val call = Call()
        module.jsmethod_hidePdfViewer(call)
        module.jsmethod_showPdfViewer(call)
        module.jsmethod_closePdfViewer(call)
        module.jsmethod_hidePdfPage(call)
        module.jsmethod_showPdfPage(call)
        module.jsmethod_closePdfPage(call)
        assertTrue(call.events.isEmpty())
        assertNull(call.error)
        assertEquals(0, webView.window.childCount)
    }

    @Test
    fun openWithoutRectFillsWindowAtFirstPage() {
        val open = Call("""{"path":"fs://res/test1.pdf"}""")
        module.jsmethod_openPdfViewer(open)
        waitFor { open.event("pageChanged") != null }
        assertEquals(1, open.event("pageChanged")!!.getInt("currentPage"))
        val viewer = module.pdfViewer!!
        // With no rect, the viewer is expected to span the whole window from its top-left corner.
        assertEquals(0, viewer.left)
        assertEquals(0, viewer.top)
        assertEquals(webView.window.width, viewer.width)
        assertEquals(webView.window.height, viewer.height)
    }

    @Test
    fun getReadPathCopiesFileUrlIntoCache() {
        assertEquals(pdf.path, MouleUtil.getReadPath(module, "fs://res/test1.pdf"))
        val copy = File(MouleUtil.getReadPath(module, "file://" + pdf.path))
        assertEquals(File(UZUtility.getExternalCacheDir()), copy.parentFile)
        assertArrayEquals(pdf.readBytes(), copy.readBytes())
    }

    @Test
    fun writeToFileAppendsTimedLinesUnlessDebugIsOff() {
        val log = File(UZUtility.getExternaStoragePath() + ".timer/info.log")
        LogUtil.writeToFile("first")
        LogUtil.writeToFile("second")
        // With debug off, writeToFile must not append. The finally block turns debug back on so
        // other tests are not affected.
        LogUtil.setDebug(false)
        try {
            LogUtil.writeToFile("third")
        } finally {
            LogUtil.setDebug(true)
        }
        val lines = log.readLines()
        assertEquals(2, lines.size)
        // The first line must be a timestamp of date, space and hyphen-separated time, then a
        // colon and the message.
        assertTrue(lines[0].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d:first")))
        assertTrue(lines[1].endsWith(":second"))
    }
}
