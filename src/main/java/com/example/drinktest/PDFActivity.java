/*
 * Opens a PDF view and sets it up through a fixed series of calls on the view, its fields and its
 * gesture handler. It then queues a task that receives a holder bundling the view, a new
 * PdfSource, 3 and false. The post call runs that task later on the view's message queue, after
 * every configuration step above has finished.
 */
package com.example.drinktest;

import base.ValueHolder;

import app.valvatia.TaskRunnable;

import gestures.PinchGestureHandler;

import pdfsource.PdfSource;

import android.app.Activity;
import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf);
        PDFView pDFView = findViewById(R.id.pdfView);

        ValueHolder holder = new ValueHolder(pDFView, new PdfSource(), 3, false);
        pDFView.s();
        PDFView.a(pDFView);
        PDFView.d(pDFView);
        PDFView.e(pDFView);
        PDFView.f(pDFView);
        PDFView.g(pDFView);
        PDFView.h(pDFView);
        PDFView.i(pDFView);
        PinchGestureHandler gestureHandler = pDFView.h;
        gestureHandler.doubleTapEnabled = true;
        // Once the flag is set, the handler registers itself with its own gesture detector to
        // receive double-tap events.
        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler);
        PDFView.j(pDFView);
        pDFView.setSwipeVertical(true);
        pDFView.F = false;
        PDFView.k(pDFView);
        pDFView.G = true;
        PDFView.b(pDFView);
        PDFView.c(pDFView);
        // The task uses action index 5 and receives the holder built at the start of this method.
        pDFView.post(new TaskRunnable(holder, 5));
    }

}
