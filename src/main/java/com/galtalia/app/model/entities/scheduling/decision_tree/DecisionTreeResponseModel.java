package com.galtalia.app.model.entities.scheduling.decision_tree;

import java.util.ArrayList;

/**
 * The decision tree step shown on screen: its table type, the tree session and the answer options
 * built from the step's questions.
 */
public class DecisionTreeResponseModel {

    public String type;
    public String sessionID;
    public ArrayList<DecisionTreeAnswerModel> answerModels = new ArrayList<>();
}
