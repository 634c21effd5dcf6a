package com.crm.qpcrm.adapter.visit;

import android.content.Context;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.base.BaseViewHolder;
import com.crm.qpcrm.base.CommonAdapter;
import com.crm.qpcrm.model.visit.VisitSuggestBean;
import com.crm.qpcrm.utils.StringUtils;

import java.util.List;

/**
 * The visits of one day on the visit situation page, in the same row as My visits. Rows look
 * the same for type 1 (upcoming) and type 2 (after the visit).
 */
public class VisitSuggestListChildAdapter extends CommonAdapter<VisitSuggestBean> {

	public VisitSuggestListChildAdapter(Context context, List<VisitSuggestBean> list, int type) {
		super(context, list, R.layout.item_my_visit);
	}

	@Override
	public void convert(BaseViewHolder helper, VisitSuggestBean item) {
		TextView tvVisitTime = helper.getView(R.id.tv_visit_time);
		TextView tvVisitCompany = helper.getView(R.id.tv_visit_company);
		TextView tvVisitPerson = helper.getView(R.id.tv_visit_person);
		TextView tvVisitStatus = helper.getView(R.id.tv_visit_status);
		tvVisitTime.setText(StringUtils.isEmptyInit(item.getStartAt()));
		tvVisitCompany.setText(StringUtils.isEmptyInit(item.getCustomerName()));
		tvVisitPerson.setText(StringUtils.isEmptyInit(item.getExecutName()));
		tvVisitStatus.setText(StringUtils.isEmptyInit(item.getStatusDesc()));
	}
}
