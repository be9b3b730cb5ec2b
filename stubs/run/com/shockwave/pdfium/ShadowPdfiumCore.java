/*
 * Stand-in for pdfium's native renderer, whose .so files load only on Android: a Robolectric shadow
 * of PdfiumCore's native methods that the viewers reach. It reads the page count and page sizes from
 * the real PDF bytes with PDFBox and paints every page plain white; pages have no links.
 */
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    /** Page sizes in points, {width, height}, by document pointer. */
    private static final Map<Long, List<float[]>> documents = new ConcurrentHashMap<>();
    private static final AtomicLong nextPointer = new AtomicLong(1);

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        try (PDDocument document = PDDocument.load(data, password == null ? "" : password)) {
            List<float[]> sizes = new ArrayList<>();
            for (PDPage page : document.getPages()) {
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                sizes.add(turned ? new float[]{box.getHeight(), box.getWidth()} : new float[]{box.getWidth(), box.getHeight()});
            }
            long pointer = nextPointer.getAndIncrement();
            documents.put(pointer, sizes);
            return pointer;
        }
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) {
        documents.remove(docPtr);
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return documents.get(docPtr).size();
    }

    /** A page pointer holds its document's pointer in the high half and the page index in the low. */
    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        return docPtr << 32 | pageIndex;
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long pagePtr) {
        return (int) pageSize(pagePtr)[0];
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long pagePtr) {
        return (int) pageSize(pagePtr)[1];
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
        float[] size = documents.get(docPtr).get(pageIndex);
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawSizeHor, int drawSizeVer, boolean renderAnnot) {
        // Position and draw size are ignored and the whole bitmap turns white. PdfiumCore draws
        // the page only into that area of the bitmap.
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long pagePtr) {
        return new long[0];
    }

    private static float[] pageSize(long pagePtr) {
        return documents.get(pagePtr >>> 32).get((int) pagePtr);
    }
}
