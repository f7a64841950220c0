/*
 * Abstract data binding for the picture guess screen that keeps each view as a final field, set
 * once by the constructor. ViewDataBinding receives the component, root view and localFieldCount,
 * and every other argument is stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base for the picture guess game binding. Subclasses pass the views in this constructor's
 * parameter order.
 */
public abstract class GameKtccyBaseBinding
  extends ViewDataBinding
{
  public final ImageView ivKtccyBack;
  public final ImageView ivKtccyImg;
  public final ImageView ivKtccyLast;
  public final ImageView ivKtccyNext;
  public final ImageView ivKtccyPrompt;
  public final ImageView ivKtccyStop;
  public final StkLinearLayout llGame5;
  public final SeekBar pbKtccy;
  public final RecyclerView rvKtccy;
  public final TextView tvKtccy1;
  public final TextView tvKtccy2;
  public final TextView tvKtccy3;
  public final TextView tvKtccy4;
  public final TextView tvKtccyLevel;
  public final TextView tvKtccyTime;
  
  /**
   * Parameters follow field order except that rvKtccy comes before pbKtccy; swapping those two
   * fails to compile because their types differ, while swapping any of the same-typed TextViews
   * compiles and silently assigns the wrong views.
   */
  public GameKtccyBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivKtccyBack, ImageView ivKtccyImg, ImageView ivKtccyLast, ImageView ivKtccyNext, ImageView ivKtccyPrompt, ImageView ivKtccyStop, StkLinearLayout llGame5, RecyclerView rvKtccy, SeekBar pbKtccy, TextView tvKtccy1, TextView tvKtccy2, TextView tvKtccy3, TextView tvKtccy4, TextView tvKtccyLevel, TextView tvKtccyTime)
  {
    // The superclass must run first; localFieldCount sizes its tracking of observable fields.
    super(bindingComponent, view, localFieldCount);
    this.ivKtccyBack = ivKtccyBack;
    this.ivKtccyImg = ivKtccyImg;
    this.ivKtccyLast = ivKtccyLast;
    this.ivKtccyNext = ivKtccyNext;
    this.ivKtccyPrompt = ivKtccyPrompt;
    this.ivKtccyStop = ivKtccyStop;
    this.llGame5 = llGame5;
    this.rvKtccy = rvKtccy;
    this.pbKtccy = pbKtccy;
    this.tvKtccy1 = tvKtccy1;
    this.tvKtccy2 = tvKtccy2;
    this.tvKtccy3 = tvKtccy3;
    this.tvKtccy4 = tvKtccy4;
    this.tvKtccyLevel = tvKtccyLevel;
    this.tvKtccyTime = tvKtccyTime;
  }
}
