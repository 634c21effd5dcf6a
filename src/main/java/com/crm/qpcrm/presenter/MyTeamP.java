/*
 * Fetches the user's team list through FilterHM and hands it to the MyTeamActivityI view.
 * getMyTeam starts the request with a new GetMyTeamCB. That callback shows a loading dialog in
 * onBefore, parses the body JSON into a TeamBean and forwards the list in onResponse. onAfter then
 * dismisses the dialog held in the shared field.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MyTeamActivityI;
import com.crm.qpcrm.manager.http.FilterHM;
import com.crm.qpcrm.model.filter.TeamBean;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyTeamP
{

	private MyTeamActivityI	mMyTeamActivityI;
	private Context			mContext;
	/**
	 * Holds the dialog of the latest request; onBefore sets it and onAfter dismisses it.
	 */
	private CustomDialog	mCustomDialog;

	public MyTeamP(Context context,MyTeamActivityI myTeamActivityI)
	{
		mMyTeamActivityI = myTeamActivityI;
		mContext = context;
	}

	public void getMyTeam(String token)
	{
		// Both filters are sent as empty strings, so the team list is requested without them.
		String mOnlyScreen= "";
		String mIsTaskState= "";
		FilterHM.filterTeam(new GetMyTeamCB(), token, mOnlyScreen, mIsTaskState);
	}
	public class GetMyTeamCB extends Callback<TeamBean>{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);
			if (null!=mCustomDialog) {
				mCustomDialog.dismiss();
			}
		}
		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
			// A new dialog is made for every request and replaces the field, so any earlier one
			// is dismissed first.
			if (null!=mCustomDialog) {
				mCustomDialog.dismiss();
			}
			mCustomDialog = CustomDialog.createDialog(mContext, true);
			mCustomDialog.show();
		}
		@Override
		public TeamBean parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(), TeamBean.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			e.printStackTrace();
		}
		@Override
		public void onResponse(TeamBean response, int id)
		{
			if (null!=response) {
				if(response.getStatus()==1)
				{
					List<TeamBean.DataBean> teamBeans = response.getData();
					// A missing list is swapped for an empty one, so the view always gets a
					// non-null list when status is 1.
					if (null==teamBeans)
					{
						teamBeans = new ArrayList<>();
					}
						mMyTeamActivityI.onGetTeamResult(teamBeans);
				}
			}
		}

	}
}
