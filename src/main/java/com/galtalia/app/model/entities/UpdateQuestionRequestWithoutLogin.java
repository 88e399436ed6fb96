/*
 * Request body that pairs a profile id with the security questions and answers the user chose. It
 * has no annotations, so Gson would map it by the field names securityQuestionsWithAnswers and
 * profileId, not by the accessor names.
 */
package com.galtalia.app.model.entities;

import java.util.ArrayList;

public class UpdateQuestionRequestWithoutLogin {
    public void setSelectedQuestionsAnswers(ArrayList<Questions> securityQuestionsWithAnswers) {
        this.securityQuestionsWithAnswers = securityQuestionsWithAnswers;
    }

    public ArrayList<Questions> getSelectedQuestionsAnswers() {
        return securityQuestionsWithAnswers;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getProfileId() {
        return profileId;
    }

    private ArrayList<Questions> securityQuestionsWithAnswers;
    private int profileId;
}
