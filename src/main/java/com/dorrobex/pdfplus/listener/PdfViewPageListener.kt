/*
 * Reports ViewPager page selections to the module context as pageChanged events, with the 0-based
 * position turned into a 1-based currentPage.
 */
package com.dorrobex.pdfplus.listener

import android.support.v4.view.ViewPager
import com.dorrobex.pdfplus.Utils.MouleUtil
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class PdfViewPageListener(moduleContext: UZModuleContext) : ViewPager.OnPageChangeListener{

    val uzModuleContext = moduleContext;

    /**
     * Scroll callbacks send nothing; only onPageSelected sends an event.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        var ret = HashMap<String,Any>();
        ret.put("eventType","pageChanged");
        // Position 0 becomes currentPage 1, and position 4 becomes 5.
        ret.put("currentPage",(position+1));
        MouleUtil.succes(uzModuleContext,ret,false);
    }
}
