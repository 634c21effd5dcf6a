/*
 * Loads one salesperson's detail page through SaleMenDetailHM and passes the parsed data to the
 * SaleMenDetailActivityI view. getSaleMenDetail forwards its filter and paging arguments
 * unchanged, together with a new GetSaleMenDetailCB. That callback shows the loading dialog before
 * the request and parses the body JSON into a SaleMenDetailResp. It hands over the data when
 * status is 1 and dismisses the dialog afterwards.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.SaleMenDetailActivityI;
import com.crm.qpcrm.manager.http.SaleMenDetailHM;
import com.crm.qpcrm.model.salemen.SaleMenDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SaleMenDetailP
{

	private SaleMenDetailActivityI	mSaleMenDetailActivityI;
	private Context					mContext;
	/**
	 * Built on the first request and kept, so later requests show and dismiss the same instance.
	 */
	private CustomDialog			mLoadingView;

	public SaleMenDetailP(SaleMenDetailActivityI saleMenDetailActivityI,
			Context context)
	{
		mSaleMenDetailActivityI = saleMenDetailActivityI;
		mContext = context;
	}

	public void getSaleMenDetail(String token, String targetDate,
			String userId, String branch, String status, int pagesize,
			int currentPage, int isTop100)
	{
		SaleMenDetailHM.getSaleMenDetail(new GetSaleMenDetailCB(), token,
				targetDate, userId, branch, status, pagesize, currentPage,
				isTop100);
	}

	public class GetSaleMenDetailCB extends Callback<SaleMenDetailResp>
	{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);
			if (null != mLoadingView)
			{
				mLoadingView.dismiss();
			}
		}

		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
			if (null == mLoadingView)
			{
				mLoadingView = CustomDialog.createDialog(mContext, true);

			}
			mLoadingView.show();
		}

		@Override
		public SaleMenDetailResp parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(),
					SaleMenDetailResp.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			// Failures are only printed; the view gets no call.
			e.printStackTrace();
		}

		@Override
		public void onResponse(SaleMenDetailResp response, int id)
		{
			// Data reaches the view only when the reply is non-null, its status is 1 and its data
			// is non-null.
			if (null != response && response.getStatus() == 1)
			{
				SaleMenDetailResp.DataBean data = response.getData();
				if (null != data)
				{
					mSaleMenDetailActivityI.onSaleMenDetailResult(data);
				}
			}
		}
	}
}
