/*
 * Reads the whole PDF into memory, opens it with PdfiumCore and takes the page count from that
 * document. The adapter's page count is all that decides how many items the pager has.
 * instantiateItem and destroyItem come as a pair: the first renders a page into a new ImageView
 * and adds it, the second removes that view and frees its bitmap. Each bitmap therefore lives only
 * as long as its view is in the pager.
 */
package com.dorrobex.pdfplus.pdfviewpager.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrobex.pdfplus.Utils.LogUtil;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A ViewPager with one page of a PDF file per item. Pages are rendered to bitmaps that fit the
 * pager; the ViewPager keeps only the pages beside the current one, and a dropped page's bitmap is
 * recycled. A file that can't be read gives an empty pager.
 */
public class PDFViewPager extends ViewPager {

    /**
     * The adapter is built, and the file is read, on whatever thread calls this constructor.
     */
    public PDFViewPager(Context context, String path) {
        super(context);
        setAdapter(new PdfPagerAdapter(context, path));
    }

    private static class PdfPagerAdapter extends PagerAdapter {
        private final PdfiumCore pdfiumCore;
        private PdfDocument document;
        private int pageCount;

        PdfPagerAdapter(Context context, String path) {
            pdfiumCore = new PdfiumCore(context);
            try {
                // Only an IOException from reading or opening is caught. Either leaves document
                // null and pageCount 0, so getCount is 0 and render is never reached.
                document = pdfiumCore.newDocument(Files.readAllBytes(new File(path).toPath()));
                pageCount = pdfiumCore.getPageCount(document);
            } catch (IOException e) {
                LogUtil.loge("PDFViewPager can't open " + path + ": " + e);
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // Uses the container's measured size. Before the first measure both are 0, which makes
            // scale 0 and render falls back to a 1×1 bitmap.
            imageView.setImageBitmap(render(position, container.getMeasuredWidth(), container.getMeasuredHeight()));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView imageView = (ImageView) object;
            container.removeView(imageView);
            // The cast holds because instantiateItem set this drawable from a Bitmap.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // The drawable is detached before recycle so the view never draws a recycled bitmap.
            imageView.setImageDrawable(null);
            bitmap.recycle();
        }

        private Bitmap render(int page, int maxWidth, int maxHeight) {
            // openPage loads the page anew each time; a page the pager shows again stays loaded.
            if (!document.hasPage(page)) {
                pdfiumCore.openPage(document, page);
            }
            int pageWidth = pdfiumCore.getPageWidthPoint(document, page);
            int pageHeight = pdfiumCore.getPageHeightPoint(document, page);
            // Scales to fit inside both limits while keeping the aspect ratio. For example, a
            // 612×792 page in a 300×400 pager gives scale min(0.490, 0.505) = 0.490, so the bitmap
            // is 300×388.
            float scale = Math.min((float) maxWidth / pageWidth, (float) maxHeight / pageHeight);
            // Math.max keeps the size at least 1, since createBitmap rejects a zero width or
            // height.
            int width = Math.max(1, Math.round(pageWidth * scale));
            int height = Math.max(1, Math.round(pageHeight * scale));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(document, bitmap, page, 0, 0, width, height);
            return bitmap;
        }
    }
}
