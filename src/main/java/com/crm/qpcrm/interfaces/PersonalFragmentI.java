/*
 * Three callbacks: the personal info payload, plus plain-string results for branch change and
 * agent verification.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.personal.PersonalInfoModel;

public interface PersonalFragmentI {
    void onPersonalInfoResult(PersonalInfoModel.DataBean dataBean);

    void onBranchChangeResult(String result);

    void onAgentVerifyResult(String result);
}
