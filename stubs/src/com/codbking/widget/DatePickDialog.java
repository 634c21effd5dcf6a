// A small replacement written for this project, standing in for the codbking date picker library
// (com.codbking.widget); members taken from the callers.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date (and, for TYPE_YMDHM, time) picker dialog made of NumberPickers: year (this year +/- the
 * year limit), month, day and optionally hour and minute, starting at the start date. A message
 * line shows the picked moment in the message format. The sure button calls OnSureLisener with
 * the picked moment and leaves the dialog open (the caller dismisses it); cancel dismisses.
 */
public class DatePickDialog extends Dialog {
    private int mYearLimit = 10;
    private DateType mType = DateType.TYPE_YMDHM;
    private Date mStartDate;
    private String mMessageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;
    private final List<NumberPicker> mPickers = new ArrayList<>();
    private TextView mMessage;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setType(DateType type) {
        mType = type;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setMessageFormat(String messageFormat) {
        mMessageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        mOnChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        mOnSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar start = Calendar.getInstance();
        if (mStartDate != null) {
            start.setTime(mStartDate);
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        root.addView(mMessage);

        LinearLayout pickers = new LinearLayout(context);
        addPicker(pickers, thisYear - mYearLimit, thisYear + mYearLimit, start.get(Calendar.YEAR));
        addPicker(pickers, 1, 12, start.get(Calendar.MONTH) + 1);
        addPicker(pickers, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (mType == DateType.TYPE_YMDHM) {
            addPicker(pickers, 0, 23, start.get(Calendar.HOUR_OF_DAY));
            addPicker(pickers, 0, 59, start.get(Calendar.MINUTE));
        }
        root.addView(pickers);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText(android.R.string.ok);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getSelectDate());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        updateMessage();
    }

    private void addPicker(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
                updateMessage();
                if (mOnChangeLisener != null) {
                    mOnChangeLisener.onChanged(getSelectDate());
                }
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mPickers.add(picker);
    }

    /** Keeps the day picker within the length of the picked month. */
    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mPickers.get(0).getValue(), mPickers.get(1).getValue() - 1, 1);
        mPickers.get(2).setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void updateMessage() {
        mMessage.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(getSelectDate()));
    }

    private Date getSelectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mPickers.get(0).getValue(), mPickers.get(1).getValue() - 1, mPickers.get(2).getValue());
        if (mType == DateType.TYPE_YMDHM) {
            calendar.set(Calendar.HOUR_OF_DAY, mPickers.get(3).getValue());
            calendar.set(Calendar.MINUTE, mPickers.get(4).getValue());
        }
        return calendar.getTime();
    }
}
