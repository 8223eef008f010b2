// Stand-in for the PDF viewer's view: a renderer that loads its source document and counts its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import gestures.PinchGestureHandler;

public class PDFView extends View {
    public PinchGestureHandler h;
    public boolean F, G, u;
    public int[] i;
    public Object D;
    public D0.c_2 v;
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.h = new PinchGestureHandler(context);
    }

    /** Recycles the view so that it may load a document again. */
    public final void s() {
        this.u = true;
    }

    /**
     * This stub ignores the flag, unlike the library's PDFView, which sets its swipe direction.
     */
    public final void setSwipeVertical(boolean vertical) {
    }

    // The static configuration steps of the viewer's builder; the stand-in keeps no such setting.
    public static void a(PDFView view) {
    }

    public static void b(PDFView view) {
    }

    public static void c(PDFView view) {
    }

    public static void d(PDFView view) {
    }

    public static void e(PDFView view) {
    }

    public static void f(PDFView view) {
    }

    public static void g(PDFView view) {
    }

    public static void h(PDFView view) {
    }

    public static void i(PDFView view) {
    }

    public static void j(PDFView view) {
    }

    public static void k(PDFView view) {
    }
}
