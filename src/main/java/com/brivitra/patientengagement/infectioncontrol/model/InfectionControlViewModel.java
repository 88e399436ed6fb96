/*
 * Holds one patient's infection status as LiveData. The first call to getStatus creates the holder
 * and starts a web request, and refreshStatus reruns the request into that same holder, so
 * getStatus must be called first.
 */
package com.brivitra.patientengagement.infectioncontrol.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.webservice.WebService;

public class InfectionControlViewModel extends ViewModel {
    MutableLiveData<PatientInfectionStatus> statusLiveData;

    private void loadStatus(@NonNull PatientContext patientContext) {
        WebService<PatientInfectionStatus> wsRequest = PatientInfectionStatus.createStatusRequest(patientContext);
        // postValue lets the callback run off the main thread; an error posts null, so observers
        // must treat null as failure.
        wsRequest.setCompleteListener(result -> statusLiveData.postValue(result));
        wsRequest.setErrorListener((error, exception) -> statusLiveData.postValue(null));
        wsRequest.run();
    }

    public LiveData<PatientInfectionStatus> getStatus(@NonNull PatientContext patientContext) {
        if(statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
            loadStatus(patientContext);
        }
        return statusLiveData;
    }

    public void refreshStatus(@NonNull PatientContext patientContext) {
        loadStatus(patientContext);
    }
}
