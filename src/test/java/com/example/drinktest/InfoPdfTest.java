/*
 * Drives two screens under Robolectric. The info screen must show text mentioning alcohol, and
 * back must finish it and start MenuPrincipal. The PDF screen must end with a page count of 1 on
 * its PDFView. A later load through TaskRunnable on that same, unrecycled view must fail with the
 * viewer's IllegalStateException.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valvatia.TaskRunnable;

import base.ValueHolder;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pdfsource.PdfSource;

@RunWith(RobolectricTestRunner.class)
public class InfoPdfTest {

    @Test
    public void infoShowsItsTextAndBackOpensTheMenu() {
        InfoAlcohol info = Robolectric.buildActivity(InfoAlcohol.class).setup().get();
        ViewGroup content = info.findViewById(android.R.id.content);
        // Assumes the content root's first child holds the info TextView as its own first child; a
        // layout that wraps or reorders it breaks this cast.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("alcohol"));
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertEquals(MenuPrincipal.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pdfLoadsTheShippedDocumentOnceAndASecondLoadWithoutRecyclingThrows() throws Exception {
        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        PDFView view = activity.findViewById(R.id.pdfView);
        // pageCount is written by the decoding task's onPostExecute on the main thread, so the
        // looper is idled both before and after the view.v.get() call.
        shadowOf(Looper.getMainLooper()).idle();
        view.v.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, view.pageCount);

        TaskRunnable again = new TaskRunnable(new ValueHolder(view, new PdfSource(), 3, false), 5);
        IllegalStateException e = assertThrows(IllegalStateException.class, again::run);
        assertEquals("Don't call load on a PDF View without recycling it first.", e.getMessage());
    }
}
