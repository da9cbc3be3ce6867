// Stand-in for com.github.barteksc android-pdf-viewer (not served by any registry): only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A vertical list of the PDF's pages, each drawn by the platform's PdfRenderer into an ImageView.
 * The configurator's options are accepted and the plain layout is kept.
 */
public class PDFView extends LinearLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;
        private int spacing;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        /**
         * This option and the others except spacing are ignored in this stub, while
         * android-pdf-viewer applies them; pages here always stack vertically from the first.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        /**
         * Renders every page at once on the calling thread and only prints a failure, unlike
         * android-pdf-viewer, which decodes the document in the background.
         */
        public void load() {
            removeAllViews();
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    image.setPadding(0, 0, 0, spacing);
                    addView(image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
