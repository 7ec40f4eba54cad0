/*
 * Stand-in for the PDF viewer view of com.mindev.mindev_pdfviewer, which no registry serves: the app only
 * places it in fragment_pdf, so it is a plain container that inflates there.
 */
package com.mindev.mindev_pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library view, it shows no PDF.
 */
public class MindevPDFViewer extends FrameLayout {
    public MindevPDFViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
