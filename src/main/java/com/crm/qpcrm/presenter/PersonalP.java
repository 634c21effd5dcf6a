/*
 * Runs three account requests for the personal screen through PersonalHM and reports results to
 * the PersonalFragmentI view: loading the personal info, switching the current branch and fetching
 * the agent verification URL. Each public method builds a new callback of its own type, and the
 * callbacks share only the view and the context. None shows a loading dialog, since their onBefore
 * and onAfter just call the superclass. Results reach the view only when the parsed status is 1.
 * Other statuses are shown in a toast by the branch and agent callbacks and dropped by the info
 * callback.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.PersonalFragmentI;
import com.crm.qpcrm.manager.http.PersonalHM;
import com.crm.qpcrm.model.branchs.BranchsChangeResp;
import com.crm.qpcrm.model.personal.AgentVefiryRsp;
import com.crm.qpcrm.model.personal.PersonalInfoModel;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.StringUtils;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PersonalP
{

	private PersonalFragmentI	mPersonalFragmentI;
	private Context				mContext;

	public PersonalP(PersonalFragmentI personalFragmentI, Context context)
	{
		mPersonalFragmentI = personalFragmentI;
		mContext = context;
	}

	public void getPersonalInfo(String token)
	{
		PersonalHM.getPersonalInfo(new GetPersonalInfoCB(), token);
	}

	public void changeBranchs(String token, String branchCode)
	{
		PersonalHM.changeBranchs(new ChangeBranchCB(), token, branchCode);
	}

	public void agentH5Verify(String token)
	{
		PersonalHM.agentVerify(new GetAgentVerifyCB(), token);

	}

	public class GetAgentVerifyCB extends Callback<AgentVefiryRsp>
	{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);

		}

		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
		}

		@Override
		public AgentVefiryRsp parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(),
					AgentVefiryRsp.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			e.printStackTrace();
			// Unlike the personal info callback here, a failed agent check tells the user with a
			// toast.
			ToastUtils.showTextToast(mContext, "服务器出错");
		}

		@Override
		public void onResponse(AgentVefiryRsp response, int id)
		{
			if (null != response)
			{
				if (response.getStatus() == 1)
				{
					AgentVefiryRsp.DataBean dataBean = response.getData();
					// With status 1 but no data, the view is not called and no toast appears.
					if (null!=dataBean) {
						mPersonalFragmentI.onAgentVerifyResult(StringUtils.isEmptyInit(dataBean.getUrl()));
					}

				} else
				{
					// The server message goes to the toast as is here, while ChangeBranchCB passes
					// it through StringUtils.isEmptyInit first.
					ToastUtils.showTextToast(mContext, response.getMsg());
				}
			}
		}
	}

	public class ChangeBranchCB extends Callback<BranchsChangeResp>
	{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);

		}

		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
		}

		@Override
		public BranchsChangeResp parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(),
					BranchsChangeResp.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			// Network errors are logged and shown in a toast; the view gets no result for a
			// failed branch change.
			e.printStackTrace();
			ToastUtils.showTextToast(mContext, "服务器出错");
		}

		@Override
		public void onResponse(BranchsChangeResp response, int id)
		{
			if (null != response)
			{
				if (response.getStatus() == 1)
				{
					// Unlike the other two callbacks, the result here is the reply's data itself,
					// passed through StringUtils.isEmptyInit.
					mPersonalFragmentI.onBranchChangeResult(StringUtils
							.isEmptyInit(response.getData()));
				} else
				{
					// A failed branch change uses EasyToast, which is called without a Context,
					// while the server error above uses ToastUtils with mContext.
					EasyToast.showShort(StringUtils.isEmptyInit(response
							.getMsg()));
				}
			}
		}
	}

	public class GetPersonalInfoCB extends Callback<PersonalInfoModel>
	{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);

		}

		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
		}

		@Override
		public PersonalInfoModel parseNetworkResponse(Response response, int id)
				throws Exception
		{
			return JSON.parseObject(response.body().string(),
					PersonalInfoModel.class);
		}

		/**
		 * Errors are only printed; the view is not told and no toast is shown.
		 */
		@Override
		public void onError(Call call, Exception e, int id)
		{
			e.printStackTrace();
		}

		@Override
		public void onResponse(PersonalInfoModel response, int id)
		{
			// A null reply, a status other than 1, or null data all leave the view untouched.
			if (null != response && response.getStatus() == 1)
			{
				PersonalInfoModel.DataBean data = response.getData();
				if (null != data)
				{
					mPersonalFragmentI.onPersonalInfoResult(data);
				}
			}
		}
	}
}
