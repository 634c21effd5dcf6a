/*
 * Fetches team options for a filter by user, department and keywords and delivers them to
 * FilterTeamI. filterTeam hands a new FilterTeamCB to FilterHM. That callback parses the body into
 * TeamBean and forwards the data list on success, and shows no loading dialog.
 */
package com.crm.qpcrm.presenter;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.FilterTeamI;
import com.crm.qpcrm.manager.http.FilterHM;
import com.crm.qpcrm.model.filter.TeamBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FilterTeamP {
    private FilterTeamI mFilterTeamI;
    public FilterTeamP(FilterTeamI mFilterTeamI) {
        this.mFilterTeamI = mFilterTeamI;
    }
    public void filterTeam(String userId, String depId, String keyWords){
        FilterHM.filterTeam(new FilterTeamCB(),userId,depId,keyWords);
    }
    public class FilterTeamCB extends Callback<TeamBean>{
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
        }

        @Override
        public TeamBean parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(),TeamBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(TeamBean response, int id) {
            // On status 1 a null data list becomes an empty one, so onFilterTeamResult never
            // receives null; other statuses and failed requests produce no callback.
            if(response!=null&& response.getStatus()==1){
                List<TeamBean.DataBean> data = response.getData();
                if(data==null){
                    data = new ArrayList<>();
                }
                mFilterTeamI.onFilterTeamResult(data);
            }
        }
    }
}
