// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.xx.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The idiom-clearing board: a 6x6 grid with one TextView per character cell (tagged with its
 * IdiomXxCharCell). Tapping cells selects them; four cells selected as one idiom in order
 * clear that idiom, any other four are deselected.
 */
public class IdiomXxView extends ViewGroup {
    private static final int COLOR_NORMAL = Color.parseColor("#FFF3D6");
    private static final int COLOR_SELECTED = Color.parseColor("#FFB74D");
    private static final int GAP_PX = 2;

    /** The selected cells, in selection order. */
    public final List<View> selectedViews = new ArrayList<>();
    private Listener mListener;

    /** Told after each judged selection of four cells. */
    public interface Listener {
        void onMoveResult(boolean result);
    }

    public IdiomXxView(Context context) {
        super(context);
    }

    public IdiomXxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** @return how long a cell's fly animation lasts, in ms */
    public long getCellAnimDuration() {
        return 300;
    }

    /** Replaces the board with these cells. */
    public void setData(List<IdiomXxCharCell> cells) {
        removeAllViews();
        selectedViews.clear();
        for (IdiomXxCharCell cell : cells) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setText(cell.word);
            tv.setTag(cell);
            tv.setBackgroundColor(COLOR_NORMAL);
            tv.setOnClickListener(this::onCellClick);
            addView(tv);
        }
    }

    private void onCellClick(View v) {
        if (selectedViews.remove(v)) {
            setCellSelected(v, false);
        } else {
            selectedViews.add(v);
            setCellSelected(v, true);
        }
        checkSelectedCells(false);
    }

    /** Shows a cell as selected or not. */
    public void setCellSelected(View v, boolean selected) {
        v.setSelected(selected);
        v.setBackgroundColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * Judges the selection once four cells are selected: one idiom's cells 4k+1..4k+4 in order
     * tell the listener true (while selectedViews still holds them) and are then removed;
     * anything else is deselected and tells the listener false.
     */
    public void checkSelectedCells(boolean fromTip) {
        if (selectedViews.size() < 4) {
            return;
        }
        int first = ((IdiomXxCharCell) selectedViews.get(0).getTag()).number;
        boolean right = selectedViews.size() == 4 && first % 4 == 1;
        for (int i = 1; i < selectedViews.size(); i++) {
            right &= ((IdiomXxCharCell) selectedViews.get(i).getTag()).number == first + i;
        }
        if (right) {
            if (mListener != null) {
                mListener.onMoveResult(true);
            }
            for (View v : selectedViews) {
                removeView(v);
            }
            selectedViews.clear();
        } else {
            for (View v : selectedViews) {
                setCellSelected(v, false);
            }
            selectedViews.clear();
            if (mListener != null) {
                mListener.onMoveResult(false);
            }
        }
    }

    private int cellSize() {
        return getMeasuredWidth() / IdiomXxProvider.GRID_SIZE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
        int size = Math.max(cellSize() - 2 * GAP_PX, 0);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getTextSize() != size * 0.5f && size > 0) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.5f);
            }
            child.measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            IdiomXxCharCell c = (IdiomXxCharCell) child.getTag();
            int left = c.x * cell + GAP_PX;
            int top = c.y * cell + GAP_PX;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
