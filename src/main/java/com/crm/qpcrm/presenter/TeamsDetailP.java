/*
 * Loads team detail rows through TeamsDetailHM and passes the parsed data to the
 * TeamsDetailActivityI view. getTeamsDetail forwards the branch, node, date, order and paging
 * values unchanged, together with a new GetTeamsDetailCB. That callback shows the loading dialog,
 * parses the body JSON into a TeamsDetailResp and hands over the data when status is 1. It
 * dismisses the dialog afterwards.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.TeamsDetailActivityI;
import com.crm.qpcrm.manager.http.TeamsDetailHM;
import com.crm.qpcrm.model.TeamsDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class TeamsDetailP
{

	private TeamsDetailActivityI	mTeamsDetailActivityI;
	private Context					mContext;
	/**
	 * Created on the first request and reused afterwards, unlike TaskP, which makes a new dialog
	 * on every request.
	 */
	private CustomDialog			mLoadingView;

	public TeamsDetailP(TeamsDetailActivityI teamsDetailActivityI,
			Context context)
	{
		mTeamsDetailActivityI = teamsDetailActivityI;
		mContext = context;
	}

	public void getTeamsDetail(String token, String branch, String nodeid,
			String targetdate, String order, int pagesize, int currentpage,
			int isTop100)
	{
		TeamsDetailHM.getTeamsDetail(new GetTeamsDetailCB(), token, branch,
				nodeid, targetdate, order, pagesize, currentpage, isTop100);
	}

	public class GetTeamsDetailCB extends Callback<TeamsDetailResp>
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
		public TeamsDetailResp parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(),
					TeamsDetailResp.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			// Failures are only printed, so the view gets no call.
			e.printStackTrace();
		}

		@Override
		public void onResponse(TeamsDetailResp response, int id)
		{
			// A status other than 1 or null data is dropped without telling the view.
			if (null != response && response.getStatus() == 1)
			{
				TeamsDetailResp.DataBean data = response.getData();
				if (null != data)
				{
					mTeamsDetailActivityI.onTeamsDetailResult(data);
				}
			}
		}
	}
}
