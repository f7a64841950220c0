/*
 * Holds the six views of a dictionary entry layout as public final fields, so screens can reach
 * them without findViewById. A subclass finds the views and passes them to the constructor, which
 * only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class DictionaryBaseBinding
  extends ViewDataBinding
{
  public final ImageView collectionIcon;
  public final TextView explanationText;
  public final StkLinearLayout idiomLayout;
  public final TextView letterText;
  public final TextView pinYinText;
  public final TextView wordText;
  
  /**
   * Arguments come in the order collectionIcon, idiomLayout, explanationText, letterText,
   * pinYinText, wordText, which differs from the field order. localFieldCount goes straight to
   * ViewDataBinding.
   */
  public DictionaryBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView collectionIcon, StkLinearLayout idiomLayout, TextView explanationText, TextView letterText, TextView pinYinText, TextView wordText)
  {
    super(bindingComponent, view, localFieldCount);
    this.collectionIcon = collectionIcon;
    this.idiomLayout = idiomLayout;
    this.explanationText = explanationText;
    this.letterText = letterText;
    this.pinYinText = pinYinText;
    this.wordText = wordText;
  }
}
