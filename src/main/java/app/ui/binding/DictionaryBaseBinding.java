package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Abstract base for the dictionary binding. Subclasses pass six views in this constructor's
 * parameter order.
 */
public abstract class DictionaryBaseBinding
  extends ViewDataBinding
{
  public DictionaryBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView collectionIcon, StkLinearLayout idiomLayout, TextView explanationText, TextView letterText, TextView pinYinText, TextView wordText)
  {
    super(bindingComponent, view, localFieldCount);
  }
}
