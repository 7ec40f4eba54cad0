/*
 * Typed view access for the PDF screen: the concrete binding passes the three views to the
 * constructor, which keeps them in final fields, and implements setConfiguration.
 */
package com.zensator.visentevents.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mindev.mindev_pdfviewer.MindevPDFViewer;
import com.zensator.visentevents.model.Configuration;

/**
 * Base type for the PDF screen's binding: the views of fragment_pdf and the bindable configuration.
 */
public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final MindevPDFViewer pdfViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Holds the value given to setConfiguration; setVariable with BR.configuration at inflation
   * reaches it too.
   */
  @Bindable
  protected Configuration mConfiguration;

  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MindevPDFViewer pdfViewPager, ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfViewPager = pdfViewPager;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  public abstract void setConfiguration(@Nullable Configuration configuration);
}
