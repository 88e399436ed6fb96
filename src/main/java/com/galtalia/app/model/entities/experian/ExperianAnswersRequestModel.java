/*
 * Request model holding a profile id, a session id and a list of answer indexes, set and read
 * through plain accessors. The list stays null until setAnswerIndex is called.
 */
package com.galtalia.app.model.entities.experian;

import java.util.ArrayList;

public class ExperianAnswersRequestModel {

    private int ProfileId;
    private String SessionId;
    private ArrayList<Integer> AnswerIndex = null;

    public void setProfileId(int profileId) {
        ProfileId = profileId;
    }

    public int getProfileId() {
        return ProfileId;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public ArrayList<Integer> getAnswerIndex() {
        return AnswerIndex;
    }

    public void setAnswerIndex(ArrayList<Integer> answerIndex) {
        AnswerIndex = answerIndex;
    }
}
