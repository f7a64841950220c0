package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the guess game binding. Field letters follow the alphabetical order of the view ids:
 * back, last, next, prompt, stop, board, seek bar, level, subject, time.
 */
public abstract class IdiomGuessBaseBinding
  extends ViewDataBinding
{
  public final ImageView a;
  public final ImageView b;
  public final ImageView c;
  public final ImageView d;
  public final ImageView e;
  public final RecyclerView f;
  public final SeekBar g;
  public final TextView h;
  public final TextView i;
  public final TextView j;
  
  public IdiomGuessBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, RecyclerView f, SeekBar g, TextView h, TextView i, TextView j)
  {
    super(bindingComponent, view, localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
