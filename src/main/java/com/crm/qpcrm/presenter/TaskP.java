/*
 * Loads a page of tasks through TaskHM and passes the parsed data to the TaskFragmentI view.
 * getTask forwards the date range, title, paging values and onlyAttention flag, together with a
 * new GetTaskCB. That callback shows a loading dialog, then parses and logs the body. It hands
 * over the data when status is 1 and dismisses the dialog at the end.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.TaskFragmentI;
import com.crm.qpcrm.manager.http.TaskHM;
import com.crm.qpcrm.model.task.TaskResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class TaskP
{

	private TaskFragmentI	mTaskFragmentI;
	private Context			mContext;
	private CustomDialog	mCustomDialog;

	/**
	 * The parameter has the same name as the field, hence this.mContext in the assignment.
	 */
	public TaskP(TaskFragmentI taskFragmentI, Context mContext)
	{
		mTaskFragmentI = taskFragmentI;
		this.mContext = mContext;
	}

	public void getTask(String token, String endTime, String startTime,
			String title, int currentPage, int pageSize, int onlyAttention)
	{
		TaskHM.getTask(new GetTaskCB(), token, endTime, startTime,title, currentPage, pageSize,onlyAttention);
	}

	public class GetTaskCB extends Callback<TaskResp>
	{

		@Override
		public void onAfter(int id)
		{
			super.onAfter(id);
			if (null != mCustomDialog)
			{
				mCustomDialog.dismiss();
			}
		}

		@Override
		public void onBefore(Request request, int id)
		{
			super.onBefore(request, id);
			// A new dialog is made on every request and replaces the field after the previous one is
			// dismissed; onAfter dismisses the one currently held.
			if (null != mCustomDialog)
			{
				mCustomDialog.dismiss();
			}
			mCustomDialog = CustomDialog.createDialog(mContext, true);
			mCustomDialog.show();
		}

		@Override
		public TaskResp parseNetworkResponse(Response response, int id)
				throws Exception
		{
			// An OkHttp response body can be read only once, so the text is kept in a local to be
			// both logged and parsed.
			String string = response.body().string();
			Log.i("response", "response=" + string);
			return JSON.parseObject(string, TaskResp.class);
		}

		@Override
		public void onError(Call call, Exception e, int id)
		{
			// Errors are only printed; the view is not told.
			e.printStackTrace();
		}

		@Override
		public void onResponse(TaskResp response, int id)
		{
			// A null reply, a status other than 1, or null data all skip the view.
			if (null != response)
			{
				if (response.getStatus() == 1)
				{
					TaskResp.DataBean data = response.getData();
					if (null != data)
					{
						mTaskFragmentI.onTaskResult(data);
					}
				}
			}
		}
	}
}
