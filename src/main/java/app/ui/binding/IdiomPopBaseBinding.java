/*
 * Abstract data binding for the pop game screen, keeping the board view, five image views, slot
 * list, seek bar and two labels as final fields assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.xx.view.IdiomXxView;

/**
 * Base for the idiom pop game binding. Subclasses pass the views in this constructor's
 * parameter order, the board view first.
 */
public abstract class IdiomPopBaseBinding
  extends ViewDataBinding
{
  public final IdiomXxView idiomXxView;
  public final ImageView ivBack;
  public final ImageView ivLast;
  public final ImageView ivNext;
  public final ImageView ivPrompt;
  public final ImageView ivStop;
  public final SeekBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView tvLevel;
  public final TextView tvTime;
  
  /**
   * Parameter order differs from field order: recyclerView precedes progressBar, and tvTime
   * precedes tvLevel. The two TextViews share a type, so a subclass that passes them in
   * declaration order would compile yet swap level and time.
   */
  public IdiomPopBaseBinding(Object bindingComponent, View view, int localFieldCount, IdiomXxView idiomXxView, ImageView ivBack, ImageView ivLast, ImageView ivNext, ImageView ivPrompt, ImageView ivStop, RecyclerView recyclerView, SeekBar progressBar, TextView tvTime, TextView tvLevel)
  {
    super(bindingComponent, view, localFieldCount);
    this.idiomXxView = idiomXxView;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPrompt = ivPrompt;
    this.ivStop = ivStop;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
    this.tvLevel = tvLevel;
  }
}
