// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of letters in equal cells. Touching it selects the letter under the finger; the
 * selected letter's cell background is drawn by the bg listener, and the letter itself in bold dark
 * red, which reads both on such a background and on none.
 */
public class IndexBar extends View {
    private static final int SELECTED_COLOR = Color.rgb(0x8B, 0, 0);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCellRect = new RectF();
    private List<String> mLetters = new ArrayList<>();
    private int mSelected = -1;
    private OnLetterChangeListener mLetterChangeListener;
    private OnDrawLetterBgListener mDrawLetterBgListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        mLetters = new ArrayList<>(letters);
        mSelected = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mLetterChangeListener = listener;
    }

    public void setOnDrawLetterBgListener(OnDrawLetterBgListener listener) {
        mDrawLetterBgListener = listener;
        invalidate();
    }

    /** Leaves no letter selected. */
    public void clearIndex() {
        mSelected = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mLetters.size();
        if (n == 0) {
            return;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cell = cellHeight();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < n; i++) {
            float top = getPaddingTop() + i * cell;
            mCellRect.set(left, top, right, top + cell);
            String letter = mLetters.get(i);
            if (i == mSelected && mDrawLetterBgListener != null) {
                mDrawLetterBgListener.onDrawLetterBg(canvas, mCellRect, i, letter);
            }
            mTextPaint.setColor(i == mSelected ? SELECTED_COLOR : Color.DKGRAY);
            mTextPaint.setFakeBoldText(i == mSelected);
            float baseline = mCellRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letter, mCellRect.centerX(), baseline, mTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && !mLetters.isEmpty()) {
            int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
            index = Math.max(0, Math.min(mLetters.size() - 1, index));
            if (index != mSelected) {
                mSelected = index;
                invalidate();
                if (mLetterChangeListener != null) {
                    mLetterChangeListener.onLetterChange(index, mLetters.get(index));
                }
            }
        }
        return true;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(mLetters.size(), 1);
    }

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    public interface OnDrawLetterBgListener {
        void onDrawLetterBg(Canvas canvas, RectF rectF, int position, String letter);
    }
}
