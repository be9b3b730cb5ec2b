/*
 * Gathers the rectangle, start page, background colour, path and pinning options from a call's
 * arguments into one object. Keys read with a fallback keep the field's initial value when they
 * are absent.
 */
package com.dorrobex.pdfplus

import android.view.ViewGroup
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class OpenParam(uzModuleContext: UZModuleContext) {
    var w = ViewGroup.LayoutParams.MATCH_PARENT
    var h = ViewGroup.LayoutParams.MATCH_PARENT
    var x = 0
    var y = 0
    /**
     * One-based page number; both open methods subtract 1 before use, so the default 1 opens the
     * first page.
     */
    var index = 1
    var backGroundColor = "#CCCCCC"
    var path:String? = null
    var fixedOn:String? = null
    var fixed:Boolean = false

    init {
        // Without a rect object, position stays at 0,0 and size at MATCH_PARENT.
        var rectObj = uzModuleContext.optJSONObject("rect")
        if(rectObj!=null){
            x = rectObj.optInt("x",x)
            y = rectObj.optInt("y",y)
            w = rectObj.optInt("w",w)
            h = rectObj.optInt("h",h)
        }
        path = uzModuleContext.optString("path")
        index = uzModuleContext.optInt("index",index)
        backGroundColor = uzModuleContext.optString("backGroundColor",backGroundColor)
        fixedOn = uzModuleContext.optString("fixedOn",fixedOn)
        fixed = uzModuleContext.optBoolean("fixed",fixed)
    }
}
