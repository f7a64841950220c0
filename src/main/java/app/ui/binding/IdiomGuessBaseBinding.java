/*
 * Abstract data binding for the guess game screen. It stores the image views, choice list, seek
 * bar and three labels as final fields, assigned once in the constructor after ViewDataBinding is
 * set up with the component, root and localFieldCount.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the guess game binding. Fields are named after their view ids.
 */
public abstract class IdiomGuessBaseBinding
  extends ViewDataBinding
{
  public final ImageView ivIdiomGuessBack;
  public final ImageView ivIdiomGuessLast;
  public final ImageView ivIdiomGuessNext;
  public final ImageView ivIdiomGuessPrompt;
  public final ImageView ivIdiomGuessStop;
  public final RecyclerView rvIdiomGuess;
  public final SeekBar sbIdiomGuess;
  public final TextView tvIdiomGuessLevel;
  public final TextView tvIdiomGuessSubject;
  public final TextView tvIdiomGuessTime;
  
  /**
   * Parameters follow field order, so a subclass passes views in this sequence; tvIdiomGuessLevel,
   * tvIdiomGuessSubject and tvIdiomGuessTime share a type, so swapping them compiles but binds the
   * wrong views to those names.
   */
  public IdiomGuessBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIdiomGuessBack, ImageView ivIdiomGuessLast, ImageView ivIdiomGuessNext, ImageView ivIdiomGuessPrompt, ImageView ivIdiomGuessStop, RecyclerView rvIdiomGuess, SeekBar sbIdiomGuess, TextView tvIdiomGuessLevel, TextView tvIdiomGuessSubject, TextView tvIdiomGuessTime)
  {
    super(bindingComponent, view, localFieldCount);
    this.ivIdiomGuessBack = ivIdiomGuessBack;
    this.ivIdiomGuessLast = ivIdiomGuessLast;
    this.ivIdiomGuessNext = ivIdiomGuessNext;
    this.ivIdiomGuessPrompt = ivIdiomGuessPrompt;
    this.ivIdiomGuessStop = ivIdiomGuessStop;
    this.rvIdiomGuess = rvIdiomGuess;
    this.sbIdiomGuess = sbIdiomGuess;
    this.tvIdiomGuessLevel = tvIdiomGuessLevel;
    this.tvIdiomGuessSubject = tvIdiomGuessSubject;
    this.tvIdiomGuessTime = tvIdiomGuessTime;
  }
}
