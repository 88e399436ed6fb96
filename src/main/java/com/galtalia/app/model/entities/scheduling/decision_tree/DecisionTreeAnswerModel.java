/*
 * Flattens any one decision tree question kind, or a result, into a single answer record with
 * shared fields: answer, pointer, table, extra, isActive, showOtherFreetext and providerID. Each
 * constructor takes one source object, copies what it has, and fills the rest with empty strings
 * or false. Apart from the no-argument and other-provider constructors, providerID is read from
 * the AppointmentSchedulingFactory singleton when the model is built, so it holds whatever
 * provider id the factory has at that moment. The field names answer, pointer, table, extra and
 * providerID match those in NavigateDecisionTreeRequest.
 */
package com.galtalia.app.model.entities.scheduling.decision_tree;

import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;

public class DecisionTreeAnswerModel {

    public String answer;
    public String pointer;
    public String table;
    public String extra;
    /**
     * Boxed, but every constructor sets it from a primitive or a literal, so it is non-null unless
     * setIsActive(null) is called.
     */
    public Boolean isActive;
    public Boolean showOtherFreetext;
    /**
     * Set to a fresh Doctor before any constructor body runs. Only the other-provider constructor
     * replaces it, with the Doctor it is given, which may be null.
     */
    public Doctor doctorDetails = new Doctor();

    /**
     * Three pointer/table pairs, one per BMI band. Only the BMI constructor or the setters fill
     * them; every other constructor leaves all six null.
     */
    public String low_BMI_pointer;
    public String low_BMI_table;
    public String middle_BMI_pointer;
    public String middle_BMI_table;
    public String high_BMI_pointer;
    public String high_BMI_table;

    /**
     * A String even though the factory's provider id goes through String.valueOf. For example, a
     * numeric id of 42 becomes "42".
     */
    public String providerID;

    //result
    public String logic;
    /**
     * This field and logic, visittype, epicCID, duration and note are set only by the
     * DecisionTreeResult constructor and have no accessors. Under any other constructor they stay
     * null.
     */
    public String result_text;
    public String visittype;
    public String epicCID;
    public String duration;
    public String note;


    /**
     * Blank model with empty strings and false flags. Unlike the question constructors, providerID
     * is "" here, not the factory's id.
     */
    public DecisionTreeAnswerModel() {
        this.answer = "";
        this.pointer = "";
        this.table = "";
        this.extra = "";
        this.isActive = false;
        this.showOtherFreetext = false;
        this.providerID = "";
    }

    /**
     * The answer starts empty because a freetext question carries no preset answer. Pointer,
     * table, extra and isActive come straight from the question.
     */
    public DecisionTreeAnswerModel(DecisionTreeFreetextQuestion freetextQuestion) {
        this.answer = "";
        this.pointer = freetextQuestion.pointer;
        this.table = freetextQuestion.table;
        this.extra = freetextQuestion.extra;
        this.isActive = freetextQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    /**
     * Copies the question's answer directly, so a yes/no item's answer text becomes this model's
     * answer.
     */
    public DecisionTreeAnswerModel(DecisionTreeYesNoQuestion yesNoQuestion) {
        this.answer = yesNoQuestion.answer;
        this.pointer = yesNoQuestion.pointer;
        this.table = yesNoQuestion.table;
        this.extra = yesNoQuestion.extra;
        this.isActive = yesNoQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    /**
     * The checkbox's choice becomes the answer. This is the only constructor that copies
     * showOtherFreetext; all others force it to false.
     */
    public DecisionTreeAnswerModel(DecisionTreeCheckboxQuestion checkboxQuestion) {
        this.answer = checkboxQuestion.choice;
        this.pointer = checkboxQuestion.pointer;
        this.table = checkboxQuestion.table;
        this.extra = checkboxQuestion.extra;
        this.isActive = checkboxQuestion.isActive;
        this.showOtherFreetext = checkboxQuestion.showOtherFreetext;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    /**
     * Copies the multiple-choice question's answer as is, like the yes/no constructor.
     */
    public DecisionTreeAnswerModel(DecisionTreeMultipleChoiceQuestion multipleChoiseQuestion) {
        this.answer = multipleChoiseQuestion.answer;
        this.pointer = multipleChoiseQuestion.pointer;
        this.table = multipleChoiseQuestion.table;
        this.extra = multipleChoiseQuestion.extra;
        this.isActive = multipleChoiseQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    /**
     * The symptom text becomes the answer.
     */
    public DecisionTreeAnswerModel(DecisionTreeProviderSymptomQuestion symptomQuestion) {
        this.answer = symptomQuestion.symptom;
        this.pointer = symptomQuestion.pointer;
        this.table = symptomQuestion.table;
        this.extra = symptomQuestion.extra;
        this.isActive = symptomQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    /**
     * Uses the question's providerID as both answer and providerID instead of the factory's id,
     * and stores the given doctor as doctorDetails.
     */
    public DecisionTreeAnswerModel(DecisionTreeOtherProviderQuestion otherProviderQuestion, Doctor doctor) {
        this.answer = otherProviderQuestion.providerID;
        this.pointer = otherProviderQuestion.pointer;
        this.table = otherProviderQuestion.table;
        this.extra = otherProviderQuestion.extra;
        this.isActive = otherProviderQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = otherProviderQuestion.providerID;
        this.doctorDetails = doctor;
    }

    /**
     * Pointer and table are left empty because a BMI question routes through three pointer/table
     * pairs instead of one. Callers pick a pair by BMI band.
     */
    public DecisionTreeAnswerModel(DecisionTreeBmiQuestion bmiQuestion) {
        this.answer = "";
        this.pointer = "";
        this.table = "";
        this.extra = bmiQuestion.extra;
        this.isActive = bmiQuestion.isActive;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
        this.low_BMI_pointer = bmiQuestion.low_BMI_pointer;
        this.low_BMI_table = bmiQuestion.low_BMI_table;
        this.middle_BMI_pointer = bmiQuestion.middle_BMI_pointer;
        this.middle_BMI_table = bmiQuestion.middle_BMI_table;
        this.high_BMI_pointer = bmiQuestion.high_BMI_pointer;
        this.high_BMI_table = bmiQuestion.high_BMI_table;
    }

    /**
     * Copies the result fields and blanks every question field. providerID still comes from the
     * factory.
     */
    public DecisionTreeAnswerModel(DecisionTreeResult result) {
        this.logic = result.logic;
        this.result_text = result.result_text;
        this.visittype = result.visittype;
        this.epicCID = result.epicCID;
        this.duration = result.duration;
        this.note = result.note;

        this.answer = "";
        this.pointer = "";
        this.table = "";
        this.extra = "";
        this.isActive = false;
        this.showOtherFreetext = false;
        this.providerID = String.valueOf(AppointmentSchedulingFactory.getInstance().getProviderId());
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPointer() {
        return pointer;
    }

    public void setPointer(String pointer) {
        this.pointer = pointer;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getShowOtherFreetext() {
        return showOtherFreetext;
    }

    public void setShowOtherFreetext(Boolean showOtherFreetext) {
        this.showOtherFreetext = showOtherFreetext;
    }

    public String getProviderID() {
        return providerID;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    /**
     * The BMI accessors below return null unless the model came from a BMI question or a setter
     * filled the field.
     */
    public String getLow_BMI_pointer() {
        return low_BMI_pointer;
    }

    public void setLow_BMI_pointer(String low_BMI_pointer) {
        this.low_BMI_pointer = low_BMI_pointer;
    }

    public String getLow_BMI_table() {
        return low_BMI_table;
    }

    public void setLow_BMI_table(String low_BMI_table) {
        this.low_BMI_table = low_BMI_table;
    }

    public String getMiddle_BMI_pointer() {
        return middle_BMI_pointer;
    }

    public void setMiddle_BMI_pointer(String middle_BMI_pointer) {
        this.middle_BMI_pointer = middle_BMI_pointer;
    }

    public String getMiddle_BMI_table() {
        return middle_BMI_table;
    }

    public void setMiddle_BMI_table(String middle_BMI_table) {
        this.middle_BMI_table = middle_BMI_table;
    }

    public String getHigh_BMI_pointer() {
        return high_BMI_pointer;
    }

    public void setHigh_BMI_pointer(String high_BMI_pointer) {
        this.high_BMI_pointer = high_BMI_pointer;
    }

    public String getHigh_BMI_table() {
        return high_BMI_table;
    }

    public void setHigh_BMI_table(String high_BMI_table) {
        this.high_BMI_table = high_BMI_table;
    }
}
