/*
 * Draws the 27 index labels in equal-height slots down the view and maps each touch to a slot by
 * the finger's vertical position. mChoose holds the slot under the finger, and onDraw highlights
 * it. A change of slot reports the new letter to the listener and to the overlay. Lifting or
 * cancelling the touch clears the slot and hides the overlay. Both the listener and the overlay
 * TextView may be left unset.
 */
package com.crm.qpcrm.views.contacts.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.crm.qpcrm.R;

/**
 * Vertical index of the letters A to Z and '#'. Touching it reports the letter under the finger
 * and shows it in the overlay TextView until the finger is lifted.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is under the finger, so onDraw highlights none.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height; e.g. 540 px over 27 letters gives 20 px
        // slots.
        float itemHeight = (float) getHeight() / LETTERS.length;
        // Text is 80% of a slot but at most 12 sp, so a tall bar does not get oversized letters.
        mPaint.setTextSize(Math.min(itemHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(getResources().getColor(i == mChoose ? R.color.default_blue : R.color.gray_66));
            // Baseline of slot i: the slot's bottom edge minus half the space left over after the
            // text size. With 20 px slots and 12 px text, slot 0 draws at 20 - 4 = 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Example: y 250 in a 540 px view gives 250 / 540 * 27 = 12.5, truncated to 12, which is
        // M. Indexes outside 0 to 26, from moves far past an edge, are skipped by the check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Reports only when the slot changes, so moving within one letter does not call the
        // listener again.
        if (index != mChoose && index >= 0 && index < LETTERS.length) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
