/*
 * Compound view that inflates a layout holding a single number label into itself and lets callers
 * set its text.
 */
package com.crm.qpcrm.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crm.qpcrm.R;

public class NumberView extends FrameLayout {

    @BindView(R.id.tv_number)
    TextView tvNumber;

    public NumberView(Context context) {
        super(context);
        initView();
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Every constructor calls this. The layout must be attached to this view before
     * ButterKnife.bind, or tvNumber would not be found.
     */
    public void initView() {
        View.inflate(getContext(), R.layout.view_number, this);
        ButterKnife.bind(this);
    }

    public void setNumber(String number) {
        tvNumber.setText(number);
    }
}
