/*
 * Gson container for everything a tree step can return, with one list per question kind plus
 * results. Each list maps to a DecisionTreeAnswerModel constructor.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NavigateDecisionTreeResponseData {

    /**
     * Any of these lists is null, not empty, when its key is absent, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("freetext")
    public ArrayList<DecisionTreeFreetextQuestion> freetext;

    @Expose
    @SerializedName("yesNoQuestions")
    public ArrayList<DecisionTreeYesNoQuestion> yesNoQuestions;

    @Expose
    @SerializedName("checkboxes")
    public ArrayList<DecisionTreeCheckboxQuestion> checkboxes;

    @Expose
    @SerializedName("multipleChoiceQuestions")
    public ArrayList<DecisionTreeMultipleChoiceQuestion> multipleChoiceQuestions;

    @Expose
    @SerializedName("symptoms")
    public ArrayList<DecisionTreeProviderSymptomQuestion> symptoms;

    @Expose
    @SerializedName("otherProviders")
    public ArrayList<DecisionTreeOtherProviderQuestion> otherProviders;

    /**
     * BMI questions come as a list under the key bmi, separate from the numeric bmi in
     * NavigateDecisionTreeRequest.
     */
    @Expose
    @SerializedName("bmi")
    public ArrayList<DecisionTreeBmiQuestion> bmi;

    @Expose
    @SerializedName("results")
    public ArrayList<DecisionTreeResult> results;

}
