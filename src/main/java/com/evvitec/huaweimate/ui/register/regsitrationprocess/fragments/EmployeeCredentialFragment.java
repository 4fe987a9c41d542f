package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.AutoAnalyzeCredentialRequestModel;
import com.evvitec.huaweimate.model.AutoAnalyzeModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;

/**
 * Registration step 3: the user picks a picture of the employee credential (badge), which is
 * uploaded as a temporal media file and auto-analysed against the registration data. The media id
 * and the analysis result are kept in Constants for the final registration. Picking and uploading
 * are step 2's (ProfilePictureFragment, whose binding serves this class too).
 */
public class EmployeeCredentialFragment extends ProfilePictureFragment {

    public EmployeeCredentialFragment() {
        // Required empty public constructor
    }

    @Override
    protected int layout() {
        return R.layout.fragment_employee_credential;
    }

    @Override
    protected void analyze(String temporalMediaId, ResponseCallback<GenericResponse<AutoAnalyzeModel>> callback) {
        Constants.BADGE_TEMPORAL_MEDIA_ID = temporalMediaId;
        AutoAnalyzeCredentialRequestModel autoAnalyzeCredentialRequestModel = new AutoAnalyzeCredentialRequestModel();
        autoAnalyzeCredentialRequestModel.setUuid(Constants.UUID);
        autoAnalyzeCredentialRequestModel.setPlan_id(Constants.COMPANY_ID);
        autoAnalyzeCredentialRequestModel.setCompany_id(Constants.EMPLOYEE_ID);
        autoAnalyzeCredentialRequestModel.setName(Constants.NAME);
        autoAnalyzeCredentialRequestModel.setLast_name_1(Constants.LAST_NAME);
        autoAnalyzeCredentialRequestModel.setLast_name_2(Constants.MOTHER_NAME);
        autoAnalyzeCredentialRequestModel.setTemporal_media_id(temporalMediaId);
        NetworkAdapter.getInstance(getContext()).autoAnalyzeCredential(autoAnalyzeCredentialRequestModel, callback);
    }

    @Override
    protected void keepAnalysis(AutoAnalyzeModel analysis) {
        Constants.BADGE_ACCEPTANCE_STATUS = analysis.getAcceptance_status();
        Constants.BADGE_ACCEPTANCE_SCORE = analysis.getAcceptance_score();
    }

    @Override
    protected void moveToNextFragment() {
        AddEmailFragment addEmailFragment = new AddEmailFragment();
        ((RegistrationStepsActivity) getContext()).replace(addEmailFragment, addEmailFragment.getClass().getName(), 4);
    }
}
